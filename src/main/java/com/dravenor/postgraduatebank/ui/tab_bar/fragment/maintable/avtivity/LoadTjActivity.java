/*
 * Hosts the question-set entry screen. The base activity inflates the layout from initContentView,
 * creates the view model through initViewModel and binds it to the layout's viewModel variable,
 * then runs initData. All data work sits in LoadTjVM. This class only supplies the layout, the
 * binding variable and the toolbar setup.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityLoadtjLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LoadTjVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Question-set entry: work question sets or exam question sets.
 */
public class LoadTjActivity extends BaseActivity<ActivityLoadtjLayoutBinding, LoadTjVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_loadtj_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoadTjVM initViewModel() {
        // The application-wide factory builds the view model with the repository its constructor
        // takes. ViewModelProvider, scoped to this activity, hands back the same instance after a
        // configuration change.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoadTjVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The action bar is the toolbar from the layout's included bar. The title text goes to the
        // view model on the next line.
        setSupportActionBar(binding.include.toolbar);
        viewModel.setTitleText("题集下载");
    }
}
