/*
 * Holds the invoice form state in the uc holder and sends it through the repository's saveInvoice.
 * The kind selector feeds typeChecked, which stores the checked text in uc.Strtype. The submit
 * button only raises uc.commitEvent, and the screen reacts by filling uc.type, title, code, name,
 * phone and address and then calling Request. Request reads those values when it runs, so it must
 * come after that filling step. A progress dialog covers the request and closes on both result and
 * error.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The invoice form: the chosen kind ("个人" or "单位", which the screen turns into type "1" or
 * "2"), the fields the screen copies in on submit, and the request.
 */
public class InvoiceViewModel extends ToolbarViewModel<DemoRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * LiveData shared with the screen. Strtype and commitEvent flow from this view model out to
     * the screen; the other six fields are read back by Request.
     */
    public class UIChangeObservable {
        // starts on the personal kind, the button the form shows checked
        public MutableLiveData<String> Strtype = new MutableLiveData<>("个人");
        public MutableLiveData<String> type = new MutableLiveData<>();
        public MutableLiveData<String> address = new MutableLiveData<>();
        public MutableLiveData<String> code = new MutableLiveData<>();
        public MutableLiveData<String> name = new MutableLiveData<>();
        public MutableLiveData<String> phone = new MutableLiveData<>();
        public MutableLiveData<String> title = new MutableLiveData<>();
        public SingleLiveEvent commitEvent = new SingleLiveEvent();
    }

    public InvoiceViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Bound to the kind selector. The value it receives is the checked option's text, and it is
     * stored unchanged.
     */
    public BindingCommand<String> typeChecked = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            uc.Strtype.setValue(text);
        }
    });

    /**
     * Sends nothing by itself. It only signals the screen, which must gather the fields before
     * Request runs.
     */
    public BindingCommand commit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.commitEvent.call();
        }
    });

    public void setToolBar() {
        setTitleText("开具发票");
    }

    /**
     * Sends the form; the server's message shows, and the screen closes once it is taken.
     */
    public void Request() {
        // A field that was never filled is still null, and it goes into the map as a null value,
        // which HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("type", uc.type.getValue());
        params.put("title", uc.title.getValue());
        params.put("code", uc.code.getValue());
        params.put("name", uc.name.getValue());
        params.put("phone", uc.phone.getValue());
        params.put("address", uc.address.getValue());
        model.saveInvoice(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        dismissDialog();
                        ToastUtils.showShort(response.getMsg());
                        // The message shows on success and failure alike. Only code 200 closes the
                        // screen; any other code leaves the form open with its inputs.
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
}
