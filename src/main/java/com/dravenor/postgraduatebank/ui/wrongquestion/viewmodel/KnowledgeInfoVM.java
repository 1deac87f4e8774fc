/*
 * Loads one knowledge point for the knowledge page. getKnowledgeInfo requests it and shows a
 * progress dialog while the request runs. On a 200 reply it decrypts the data with AES, parses the
 * JSON into a KnowledgeInfoEntity and posts it on knowledgeInfo for the activity to render. A
 * non-200 reply shows its message as a toast instead. On an error, the base observer handles it
 * and the dialog is then closed.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.KnowledgeInfoEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.utils.AES;
import com.google.gson.Gson;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * View model of the knowledge point page: its toolbar and the knowledge point (name, description,
 * weight).
 */
public class KnowledgeInfoVM extends ToolbarViewModel<DemoRepository> {
    /**
     * SingleLiveEvent hands each loaded entity to the observer once.
     */
    public SingleLiveEvent<KnowledgeInfoEntity> knowledgeInfo = new SingleLiveEvent<>();

    public KnowledgeInfoVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getKnowledgeInfo(String knowledge_id) {
        model.getKnowledgeInfo(knowledge_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The dialog opens as the subscription starts; onResult and onError both
                        // close it, so it closes after a reply or a failure.
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // The dialog is dismissed before the code check, so it also closes on
                        // rejected replies.
                        dismissDialog();
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        // The data object is turned into text with toString and decrypted into
                        // JSON text, which Gson then maps onto KnowledgeInfoEntity.
                        String date = AES.getInstance().decrypt(response.getData().toString());
                        knowledgeInfo.setValue(new Gson().fromJson(date, KnowledgeInfoEntity.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first; the dialog must then be
                        // closed here because onResult is never reached on an error.
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
