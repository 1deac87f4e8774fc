/*
 * Wraps one school and its city name as a row of the school picker. A tap on the row hands the
 * school to the owning CitySchoolViewModel through its schoolBeanSingleLiveEvent, which the screen
 * observes.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.CitySchoolEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One school of the picker, with its city; a tap picks it.
 */
public class CitySchoolItemVM extends ItemViewModel<CitySchoolViewModel> {
    public String cityname;
    /**
     * The school sits in an ObservableField so the row layout can bind to it; the constructor sets
     * it once.
     */
    public ObservableField<CitySchoolEntity.CityBean.SchoolBean> entity = new ObservableField<>();

    public CitySchoolItemVM(@NonNull CitySchoolViewModel viewModel, String cityname, CitySchoolEntity.CityBean.SchoolBean school) {
        super(viewModel);
        this.cityname = cityname;
        entity.set(school);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.schoolBeanSingleLiveEvent.setValue(entity.get());
        }
    });
}
