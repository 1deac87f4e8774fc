/*
 * Screen where the user enters a phone number, verification code and a new password twice, bound
 * to RememberPasswordVM through the BR.viewModel variable. The view model comes from
 * AppViewModelFactory and is scoped to this activity. Each time the view model's updataui emits,
 * the activity checks the fields in a fixed order and calls savePass only when all of them pass.
 * initData sets up the toolbar before asking the view model to fill in the title.
 */
package com.dravenor.postgraduatebank.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityRememberpasswordLayoutBinding;
import com.dravenor.postgraduatebank.ui.login.viewmodel.RememberPasswordVM;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RememberPasswordActivity extends BaseActivity<ActivityRememberpasswordLayoutBinding, RememberPasswordVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons so the light layout shows through
        // behind it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        return R.layout.activity_rememberpassword_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted value is ignored; the fields are read straight from the view model's
        // observables. The first failed check shows its toast and stops, so with a phone number
        // filled in and an empty code, only the "code can't be empty" toast appears.
        viewModel.updataui.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (TextUtils.isEmpty(viewModel.phonenum.get())) {
                    ToastUtils.showShortSafe("手机号不能为空");
                } else if (TextUtils.isEmpty(viewModel.code.get())) {
                    ToastUtils.showShortSafe("验证码不能为空");
                } else if (TextUtils.isEmpty(viewModel.password.get())) {
                    ToastUtils.showShortSafe("密码不能为空");
                } else if (!viewModel.password.get().equals(viewModel.repassword.get())) {
                    ToastUtils.showShortSafe("两次密码不一致");
                } else {
                    //保存
                    viewModel.savePass(viewModel.phonenum.get(), viewModel.code.get(), viewModel.password.get());
                }
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        // The toolbar comes from the included layout in the binding and becomes the action bar
        // before inittitle runs.
        setSupportActionBar(binding.include.toolbar);
        viewModel.inittitle();
    }

    @Override
    public RememberPasswordVM initViewModel() {
        // ViewModelProvider keyed to this activity returns the same RememberPasswordVM across
        // configuration changes, so entered values survive rotation.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(RememberPasswordVM.class);
    }
}
