/*
 * Shows a school list and returns the chosen school to the screen that opened it. initData sets
 * the title and starts the view model's Request. When schoolBeanSingleLiveEvent emits a
 * SchoolBean, the activity puts it in the result Intent under "cityschoolentity", sets result code
 * 1002 and finishes. The status bar is configured inside initContentView, before the layout id is
 * returned.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.AvtivityCityschoolLayoutBinding;
import com.dravenor.postgraduatebank.entity.CitySchoolEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.CitySchoolViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CitySchoolAcitvity extends BaseActivity<AvtivityCityschoolLayoutBinding, CitySchoolViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        return R.layout.avtivity_cityschool_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("学校列表");
        viewModel.Request();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.schoolBeanSingleLiveEvent.observe(this, new Observer<CitySchoolEntity.CityBean.SchoolBean>() {
            @Override
            public void onChanged(CitySchoolEntity.CityBean.SchoolBean school) {

                Intent intent = new Intent();
                intent.putExtra("cityschoolentity",school);

                // Callers must match on result code 1002 and read the "cityschoolentity" extra.
                // putExtra with an object compiles only if SchoolBean is Serializable or
                // Parcelable.
                setResult(1002,intent);

                finish();

            }
        });



    }

    @Override
    public CitySchoolViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this,factory).get(CitySchoolViewModel.class);
    }


}
