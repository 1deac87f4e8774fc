/*
 * Collects invoice details and submits them, with the view model's uc events driving the screen.
 * When uc.Strtype emits an invoice-type label, the activity toggles the shuihao field and stores
 * the matching code in uc.type. When uc.commitEvent fires, it copies five text inputs into uc
 * fields and only then calls viewModel.Request, so the request sees the current form text.
 * initData makes the included toolbar the action bar before the view model's setToolBar runs.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityInvoiceLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.InvoiceViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InvoiceAcitvity extends BaseActivity<ActivityInvoiceLayoutBinding, InvoiceViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_invoice_layout;
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.setToolBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.Strtype.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only two labels are recognised: "个人" hides shuihao and sets type "1", while "单位"
                // shows it and sets type "2". Any other string changes nothing, so the previous
                // type stays in place.
                switch (s){
                    case "个人":
                        binding.shuihao.setVisibility(View.GONE);
                        viewModel.uc.type.setValue("1");
                        break;
                    case "单位":
                        binding.shuihao.setVisibility(View.VISIBLE);
                        viewModel.uc.type.setValue("2");
                        break;

                }
            }
        });

        viewModel.uc.commitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Form values are read from the EditTexts at submit time rather than bound
                // two-way. All five setValue calls must come before Request, though their order
                // among themselves does not matter.
                viewModel.uc.address.setValue(binding.address.getText().toString());
                viewModel.uc.code.setValue(binding.codeEd.getText().toString());
                viewModel.uc.name.setValue(binding.nameEd.getText().toString());
                viewModel.uc.phone.setValue(binding.phone.getText().toString());
                viewModel.uc.title.setValue(binding.titleEd.getText().toString());
                viewModel.Request();

            }
        });



    }

    @Override
    public InvoiceViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this,factory).get(InvoiceViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
