/*
 * Holds two navigation commands. One opens WorkQuestionsetActivity with no extras. The other opens
 * WrongWeekendActivity with a bundle of two fixed string extras, so each tap opens the same mode.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.WorkQuestionsetActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongWeekendActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoadTjVM extends ToolbarViewModel<DemoRepository> {
    public LoadTjVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public BindingCommand GoWorkQuestionSet = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WorkQuestionsetActivity.class);
        }
    });

    public BindingCommand GoExamQuestionSet = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both extras are constants: "type" set to "wrongexam" and "examtype" set to "2". They
            // are the only input the started activity gets from this command.
            Bundle bundle = new Bundle();
            bundle.putString("type", "wrongexam");
            bundle.putString("examtype", "2");
            startActivity(WrongWeekendActivity.class, bundle);
        }
    });
}
