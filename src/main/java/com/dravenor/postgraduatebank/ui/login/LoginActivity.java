/*
 * Hosts the login screen: it sets up the status bar, inflates activity_login, binds LoginViewModel
 * to the layout's viewModel variable and gets that view model from the app factory.
 */
package com.dravenor.postgraduatebank.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityLoginBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The login screen, started by SplashActivity when no "Authorization" is stored.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Runs before the layout id is returned, making the status bar transparent with dark icons
        // over the page.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so a recreated screen reuses the same view model with its phone
        // and password.
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }
}
