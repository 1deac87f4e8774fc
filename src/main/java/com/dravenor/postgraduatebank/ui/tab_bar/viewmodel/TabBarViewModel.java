/*
 * Finds the tab host's starting textbook in two chained requests. getSubjects fetches the user's
 * subjects and, on a 200 reply with at least one subject, passes the first one to getBooks.
 * getBooks fetches that subject's textbooks and, again only on a 200 reply with a non-empty list,
 * posts a Bundle built from the first textbook and the subject on startbook. Callers start the
 * chain with getSubjects alone. If either reply fails its check, the chain stops quietly and
 * startbook gets no new value.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.BooksEntity;
import com.dravenor.postgraduatebank.entity.SubjectEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The tab host's start: the first of the user's subjects and the first textbook of that subject
 * (as the diagnosis and wrong-question screens pick their first subject), handed to the tabs.
 */
public class TabBarViewModel extends BaseViewModel<DemoRepository> {
    //{textbook_id, subject_id, subject_name} the tabs are created with
    public SingleLiveEvent<Bundle> startbook = new SingleLiveEvent<>();

    public TabBarViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getSubjects() {
        // doOnSubscribe(this) registers the subscription with this view model; getBooks follows
        // the same pattern.
        model.getSubjects()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse<List<SubjectEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SubjectEntity>> response) {
                        // A non-200 code and an empty subject list are handled alike: nothing
                        // further is requested.
                        if (response.getCode() != 200 || response.getData().isEmpty()) {
                            return;
                        }
                        // Only index 0 is used, so with subjects [A, B] the tabs start on A's
                        // textbooks.
                        getBooks(response.getData().get(0));
                    }
                });
    }

    private void getBooks(SubjectEntity subject) {
        model.getBooks(subject.getSubjectId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse<List<BooksEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<BooksEntity>> response) {
                        if (response.getCode() != 200 || response.getData().isEmpty()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Ids are stored as strings through String.valueOf, so a numeric textbook
                        // id 12 reaches the receiver as "12" and must be read with getString.
                        bundle.putString("textbook_id", String.valueOf(response.getData().get(0).getId()));
                        bundle.putString("subject_id", String.valueOf(subject.getSubjectId()));
                        bundle.putString("subject_name", subject.getSubjectName());
                        // SingleLiveEvent delivers this bundle once to its observer, which creates
                        // the tabs from it.
                        startbook.setValue(bundle);
                    }
                });
    }
}
