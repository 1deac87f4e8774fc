package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.adapter.ExeriseBookListViewPagerBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The exercise book as pages of a ViewPager, one page a book, with the total over them.
 */
public class ExeriseBookListViewPagerViewModel extends ToolbarViewModel<DemoRepository> {
    public ObservableField<String> total = new ObservableField<>("0");
    public ObservableList<ExeriseBookListViewPagerItemViewModel> items = new ObservableArrayList<>();
    public OnItemBind<ExeriseBookListViewPagerItemViewModel> onItemBind =
            (itemBinding, position, item) -> itemBinding.set(12, R.layout.exerisebooklist_one_item_viewpager);
    public ExeriseBookListViewPagerBindingAdapter viewPagerBindingAdapter = new ExeriseBookListViewPagerBindingAdapter();
    public BindingViewPagerAdapter.PageTitles<ExeriseBookListViewPagerItemViewModel> pageTitles =
            (position, item) -> item.title;
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(position -> { });

    public ExeriseBookListViewPagerViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
