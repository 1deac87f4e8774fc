/*
 * Drives the forgot-password screen, whose phone, code and password fields start as empty strings
 * rather than null. The code button asks the server to check the current phone with key type 1 and
 * shows the reply. The save button only fires updataui and sends nothing itself. savePass takes
 * its three values as arguments instead of reading the fields. Both requests open a loading dialog
 * on subscribe and close it on result or error.
 */
package com.dravenor.postgraduatebank.ui.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RememberPasswordVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Fired with no value by savedata.
     */
    public SingleLiveEvent updataui = new SingleLiveEvent();
    /**
     * An initial "" keeps get() from returning null before the user types.
     */
    public ObservableField<String> phonenum =new ObservableField<>("");
    public ObservableField<String> code =new ObservableField<>("");
    public ObservableField<String> password =new ObservableField<>("");
    public ObservableField<String> repassword =new ObservableField<>("");


    public RememberPasswordVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
    public void inittitle() {
        setTitleText("忘记密码");
    }

    /**
     * Shows the server's message and closes the screen once the password is saved (code 200).
     */
    public void savePass(String phonenum, String code, String password) {
        model.savePass(phonenum, code, password) .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        dismissDialog();
                        ToastUtils.showShortSafe(response.getMsg());
                        // Any other code leaves the screen open after the message is shown.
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

    /**
     * Sends no request; it only signals the view through updataui.
     */
    public BindingCommand savedata = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        updataui.call();
        }
    });

    /**
     * Checks the current phone field with key type 1.
     */
    public BindingCommand clickgetcode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RequestcheckUser(phonenum.get(),1);
        }
    });

    /**
     * Rejects a null or empty number locally. Otherwise it sends the phone with keytype as a
     * string, so 1 becomes "1", and shows the server's message whatever the response code.
     */
    public void RequestcheckUser(String phonenum, int keytype) {
        if (TextUtils.isEmpty(phonenum)){
            ToastUtils.showShortSafe("手机号不能为空！");
            return;
        }
        model.checkUser(phonenum, String.valueOf(keytype)) .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable) throws Exception {
                                       showDialog();
                                           }
                }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                dismissDialog();
                ToastUtils.showShortSafe(response.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

}
