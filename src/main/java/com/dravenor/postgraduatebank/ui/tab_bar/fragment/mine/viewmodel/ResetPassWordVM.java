/*
 * Keeps the three password inputs in ObservableFields bound to the form. On the save command it
 * checks that the two new entries match, then asks the repository to reset the password with the
 * old and new values. A progress dialog covers the request and closes on both result and error.
 * inittitle, a separate call, sets the page title.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Changing the password of the signed-in user: the old password and the new one twice.
 */
public class ResetPassWordVM extends ToolbarViewModel<DemoRepository> {
    /**
     * All three start as empty strings rather than null, so the comparison in savedata can run
     * even before any typing.
     */
    public ObservableField<String> oldpassword = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> repassword = new ObservableField<>("");

    public ResetPassWordVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void inittitle() {
        setTitleText("修改密码");
    }

    /**
     * The two new entries must match before anything is sent; then the server's message shows,
     * and the screen closes once the change is taken.
     */
    public BindingCommand savedata = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // String.equals compares content: "abc" and "abc" pass, while "abc" and "abd" stop
            // here with a toast and no request.
            if (!password.get().equals(repassword.get())) {
                ToastUtils.showShortSafe("两次密码不一致");
                return;
            }
            // Only the first new entry is sent; repassword serves only for the match check above.
            model.resetPassword(oldpassword.get(), password.get()).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(ResetPassWordVM.this)
                    .doOnSubscribe(disposable -> showDialog())
                    .subscribe(new ApiDisposableObserver<BaseResponse>() {
                        @Override
                        public void onResult(BaseResponse response) {
                            dismissDialog();
                            ToastUtils.showShortSafe(response.getMsg());
                            if (response.getCode() == 200) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
        }
    });
}
