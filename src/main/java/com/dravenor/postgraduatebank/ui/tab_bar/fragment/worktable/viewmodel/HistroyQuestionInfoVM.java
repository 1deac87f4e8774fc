/*
 * Fetches either one question's detail or one of two kinds of history data, decrypts the reply,
 * and publishes the text through Histroydata. Because all three requests share that one event, tag
 * records which kind arrived: 0 for question detail, 1 for an exam log or wrong-question list. tag
 * is always set before setValue, so an observer reading tag when the event fires sees the matching
 * value. Only the detail request shows a loading dialog.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.HistroyQuestionInfoEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HistroyQuestionInfoVM extends ToolbarViewModel<DemoRepository> {

    /**
     * Must be set before getQuestionDetail, which reads it when the request is built.
     */
    public ObservableField<String> question_id = new ObservableField<>();
    public SingleLiveEvent<String> Histroydata = new SingleLiveEvent<>();

    public ObservableField<HistroyQuestionInfoEntity> histroyQuestionEntity = new ObservableField<>();
    /**
     * 0 after a question detail reply and 1 after a log or wrong-question reply; it keeps the last
     * value until the next reply arrives.
     */
    public int tag = 0;

    public HistroyQuestionInfoVM(@NonNull Application application, DemoRepository repository) {
        super(application, repository);

    }

    public void getQuestionDetail() {
        model.getQuestionDetail(question_id.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull BaseResponse response) {
                        dismissDialog();
                        String productstr = AES.getInstance().decrypt(response.getData().toString());
                        HistroyQuestionInfoEntity histroyQuestionInfoEntity = new Gson().fromJson(productstr, HistroyQuestionInfoEntity.class);
                        // The parsed entity is stored before the event fires, so an observer can
                        // use either the object or the raw JSON string.
                        histroyQuestionEntity.set(histroyQuestionInfoEntity);
                        tag = 0;
                        Histroydata.setValue(productstr);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }


    /**
     * Loads the exam log for log_id with no dialog; the decrypted text is published with tag 1.
     */
    public void getKSLog(String log_id){
        model.getKSLog(log_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull BaseResponse response) {
                        String productstr = AES.getInstance().decrypt(response.getData().toString());
                        tag = 1;
                        Histroydata.setValue(productstr);
                    }
                });
    }

    /**
     * Loads the wrong questions for knowledge_id with no dialog, publishing them through the same
     * event with the same tag 1 as getKSLog.
     */
    public void getTestWrongQuestions(String knowledge_id){
        model.getTestWrongQuestions(knowledge_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull BaseResponse response) {
                        String productstr = AES.getInstance().decrypt(response.getData().toString());
                        tag = 1;
                        Histroydata.setValue(productstr);
                    }
                });
    }



}
