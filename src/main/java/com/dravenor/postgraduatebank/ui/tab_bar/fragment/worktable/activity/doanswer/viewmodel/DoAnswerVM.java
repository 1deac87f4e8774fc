/*
 * Holds no state or commands of its own. It only gives DoAnswerActivity a ToolbarViewModel over
 * DemoRepository, created through AppViewModelFactory.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

public class DoAnswerVM extends ToolbarViewModel<DemoRepository> {

    public DoAnswerVM(@NonNull Application application, DemoRepository model) {
        super(application, model);

    }

}
