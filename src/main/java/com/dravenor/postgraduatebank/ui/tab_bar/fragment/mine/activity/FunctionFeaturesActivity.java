/*
 * Shows the feature page for one textbook. initData titles the screen and reads textbook_id from
 * the starting Intent, where MineViewModel's FunctionFeatures command puts it. It then hands that
 * id and four bound views to a SetNoDataViewImage. The instance is not stored, so any effect it
 * has must come through its constructor or the views it holds.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityFunctionfeaturesBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.FunctionFeatureVM;
import com.dravenor.postgraduatebank.ui.view.SetNoDataViewImage;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FunctionFeaturesActivity extends BaseActivity<ActivityFunctionfeaturesBinding, FunctionFeatureVM> {
    @Override
    public void initData() {
        super.initData();
        viewModel.titleText.set("功能特点");
        // getExtras() is null when the activity is started without a bundle, so every launcher
        // must supply one carrying textbook_id.
        String textbook_id = getIntent().getExtras().getString("textbook_id");

        SetNoDataViewImage setNoDataViewImage = new SetNoDataViewImage(this,textbook_id,
                binding.modeone,
                binding.modetwo,
                binding.bookpaicture,
                binding.goToTestBt,
                false);

    }

    @Override
    public FunctionFeatureVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this,factory).get(FunctionFeatureVM.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_functionfeatures;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
