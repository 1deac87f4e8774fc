package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of one question page: the screen that opened it (acttype), which picks the page.
 */
public class WrongPriacticeInfoFragmentVM extends BaseViewModel<DemoRepository> {
    public String acttype;

    public WrongPriacticeInfoFragmentVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
