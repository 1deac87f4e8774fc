/*
 * Hosts the password form on mvvmhabit's BaseActivity. The base class inflates the layout from
 * initContentView, gets the view model from initViewModel and binds it to the viewModel variable.
 * Only after that does it call initData.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityResetpasswordLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.ResetPassWordVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Changes the password of the signed-in user (started from the mine tab).
 */
public class ResetPassWordActivity extends BaseActivity<ActivityResetpasswordLayoutBinding, ResetPassWordVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_resetpassword_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The toolbar of the included layout becomes the action bar before inittitle runs, so the
        // view model works on a toolbar already in place.
        setSupportActionBar(binding.include.toolbar);
        viewModel.inittitle();
    }

    @Override
    public ResetPassWordVM initViewModel() {
        // The app's factory builds ResetPassWordVM with its constructor arguments. Scoping the
        // provider to this activity keeps the same instance across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ResetPassWordVM.class);
    }
}
