/*
 * Hosts the activity_mineupdateadress layout, bound to DemoViewModel as the viewModel variable,
 * and calls the view model's Request once in initData. It observes no events of its own, so all
 * behaviour after that comes from the view model and the layout bindings.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityMineupdateadressBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.DemoViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DemoAcitvity extends BaseActivity<ActivityMineupdateadressBinding, DemoViewModel> {


    @Override
    public void initData() {
        super.initData();
        viewModel.Request();


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }


    @Override
    public DemoViewModel initViewModel() {
        // ViewModelProvider scopes the instance to this activity, so the same DemoViewModel is
        // reused across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DemoViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mineupdateadress;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }




}
