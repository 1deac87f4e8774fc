/*
 * Loads the study videos for one knowledge point. The encrypted reply is decrypted and parsed into
 * a list kept in learnvideolist, then learnvideoCallBack fires with no payload, so the observer
 * reads the list from the field.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.LearnVideoEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LearnVideoVM extends ToolbarViewModel<DemoRepository> {

    /**
     * Carries no value; it only signals that learnvideolist has just been replaced.
     */
    public SingleLiveEvent learnvideoCallBack = new SingleLiveEvent();
    /**
     * Replaced as a whole on each successful reply.
     */
    public ObservableField<List<LearnVideoEntity>> learnvideolist = new ObservableField<>();
    public LearnVideoVM(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * The dialog shows on subscribe and closes when the result or a failure arrives.
     */
    public void getStudyVideo(String knowledge_id){
        model.getStudyVideo(knowledge_id)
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
                        Gson gson = new Gson();
                        // The TypeToken is needed because the payload decrypts to a JSON array of
                        // video entries.
                        List<LearnVideoEntity> data = gson.fromJson(productstr, new TypeToken<List<LearnVideoEntity>>() {
                        }.getType());
                        // The list is stored before call(), so the observer reading it on this
                        // signal gets the new data.
                        learnvideolist.set(data);
                        learnvideoCallBack.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
