/*
 * Holds the bound phone and password and turns the login button into a repository call. The reply
 * is decrypted, stored in SPUtils and used to choose the next screen. The forgot-password command
 * only opens another screen. A progress dialog is shown on subscribe and dismissed on a result, a
 * refusal or an error.
 */
package com.dravenor.postgraduatebank.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.login.activity.BindingSchoolSectionActivity;
import com.dravenor.postgraduatebank.ui.login.activity.RememberPasswordActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for the login screen: phone and password, the login call, and the way to the
 * forgot-password screen.
 */
public class LoginViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Both fields start as empty strings, so login() sends "" rather than null when a field was
     * never typed in.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    public LoginViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public BindingCommand loginOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    public BindingCommand forgetOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RememberPasswordActivity.class);
        }
    });

    /**
     * A refusal shows the server's message. On success the token becomes "Authorization" and the
     * decrypted user info "userinfo"; a user with no exam phase yet has not filled in the profile
     * and goes to that screen with the phone, the others to the tabs.
     */
    public void login() {
        // The view model itself is passed to doOnSubscribe as a Consumer of the Disposable, so it
        // holds the subscription; the second doOnSubscribe shows the progress dialog once the call
        // starts.
        model.login(phone.get(), password.get())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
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
                        // Dismissed before the code check, so a refusal and a success both hide
                        // the progress dialog.
                        dismissDialog();
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        // The data field arrives encrypted; the same decrypted string is both
                        // parsed here and stored whole as "userinfo".
                        String decry = AES.getInstance().decrypt(response.getData().toString());
                        try {
                            JSONObject userinfo = new JSONObject(decry);
                            // getString throws if "token" is absent, so then nothing is stored, no
                            // screen opens and the catch only prints the trace.
                            SPUtils.getInstance().put("Authorization", userinfo.getString("token"));
                            SPUtils.getInstance().put("userinfo", decry);
                            // optInt gives 0 when pharse_id is missing or not a number, so such a
                            // reply, like an explicit 0, leads to the profile screen; pharse_id 3,
                            // for example, goes to the tabs.
                            if (userinfo.optInt("pharse_id") == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", phone.get());
                                startActivity(BindingSchoolSectionActivity.class, bundle);
                            } else {
                                startActivity(TabBarActivity.class);
                            }
                            // Reached only after both keys are saved, so Back from the next screen
                            // does not return to login.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the dialog is then hidden so
                        // the screen is usable again.
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
