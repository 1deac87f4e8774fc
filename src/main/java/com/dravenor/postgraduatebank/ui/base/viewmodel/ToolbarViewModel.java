package com.dravenor.postgraduatebank.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces.backOnclickInterface;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Base view model of the screens with a title bar (layout_toolbar): the title, the right text and
 * icon, and the back button, which closes the screen unless onClickBack gives it another action.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableField<Integer> rightTextVisibleObservable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> rightIconVisibleObservable = new ObservableField<>(View.GONE);
    // read by the bindings into the included layout_toolbar
    public ToolbarViewModel toolbarViewModel;
    private backOnclickInterface backOnclick;

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public void onClickBack(backOnclickInterface backOnclick) {
        this.backOnclick = backOnclick;
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (backOnclick != null) {
                backOnclick.Onback();
            } else {
                finish();
            }
        }
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    /**
     * The right text or icon was tapped; screens override this.
     */
    protected void rightTextOnClick() {
    }
}
