/*
 * Loads the subject list through the repository and publishes the result three ways: the first
 * subject's name as the toolbar's right text, its id in subjectid, and the whole list in
 * callgetsubjectfinished for observers to build the subject choices from. Tapping the right text
 * fires event so the view can open its picker. initToobBar has to run for the right text and icon
 * to be visible.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * View model of the wrong-question pager: the user's subjects, the chosen one (shown as the right
 * text) and the change-subject icon.
 */
public class WrongQuestionBaseViewModel extends ToolbarViewModel<DemoRepository> {
    /**
     * Set only after a successful, non-empty load, so observers never receive an empty list from
     * here.
     */
    public MutableLiveData<List<SubjectEntity>> callgetsubjectfinished = new MutableLiveData<>();
    //点击切换科目
    public SingleLiveEvent event = new SingleLiveEvent();
    /**
     * The chosen subject's id; getSubjects sets it, and bound views follow it because the field is
     * observable.
     */
    public ObservableField<Integer> subjectid = new ObservableField<>();

    public WrongQuestionBaseViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void initToobBar() {
        setTitleText("错题本");
        setRightTextVisible(View.VISIBLE);
        setRightIconVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        // The event carries no payload; the observing view decides what to show.
        event.call();
    }

    /**
     * The subjects come as a plain list; the first one is chosen until the user picks another.
     */
    public void getSubjects() {
        // doOnSubscribe(this) hands the subscription to the view model itself as its Consumer.
        model.getSubjects()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse<List<SubjectEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SubjectEntity>> response) {
                        // A non-200 code or an empty list returns early, so the right text and
                        // subjectid keep their earlier values and observers are not notified.
                        if (response.getCode() != 200 || response.getData().isEmpty()) {
                            return;
                        }
                        // The name and id are set before the list is published, so an observer
                        // reading subjectid when the list arrives sees the new id.
                        setRightText(response.getData().get(0).getSubjectName());
                        subjectid.set(response.getData().get(0).getSubjectId());
                        // setValue, unlike postValue, has to be called on the main thread.
                        callgetsubjectfinished.setValue(response.getData());
                    }
                });
    }
}
