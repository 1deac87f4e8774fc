/*
 * Drives a diagnosis screen: it sets the toolbar, loads the subject list and then the books for a
 * chosen subject, and turns clicks into events for the view. Three binding commands post 0, 1 or 2
 * on popviewevent, and a click on the toolbar's right text is passed on as righttextevent. After
 * subjects load, the right text shows the first subject's name. Each request shows a loading
 * dialog while it runs and dismisses it on success or error.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.BooksEntity;
import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DiagnosisVM extends ToolbarViewModel<DemoRepository> {
    public SingleLiveEvent<List<SubjectEntity>> getsubjectfinished = new SingleLiveEvent<>();
    public SingleLiveEvent righttextevent = new SingleLiveEvent<>();
    /**
     * Carries 0 from onclickdiagnosis, 1 from onclickreport and 2 from onclickxunlian.
     */
    public SingleLiveEvent<Integer> popviewevent = new SingleLiveEvent<>();
    public ObservableField<List<BooksEntity>> booklist = new ObservableField<>();
    public BindingCommand onclickdiagnosis = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            popviewevent.setValue(0);
        }
    });
    public BindingCommand onclickreport = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            popviewevent.setValue(1);
        }
    });
    public BindingCommand onclickxunlian = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            popviewevent.setValue(2);
        }
    });

    public DiagnosisVM(@NonNull @org.jetbrains.annotations.NotNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Shows the right icon and text so the right-text click can open the subject choice.
     */
    public void inittitle() {
        setTitleText("诊断");
        setRightIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        // Calls the base handler first, then signals the view.
        super.rightTextOnClick();
        righttextevent.call();
    }

    public void getSubjects() {
        model.getSubjects()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<SubjectEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SubjectEntity>> response) {
                        dismissDialog();
                        // Only code 200 publishes the list and updates the right text; any other
                        // code just closes the dialog.
                        if (response.getCode() == 200) {
                            getsubjectfinished.setValue(response.getData());
                            // Needs at least one subject, since get(0) throws on an empty list.
                            setRightText(response.getData().get(0).getSubjectName());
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
     * Replaces booklist with the books of one subject; a failed request leaves the old list in
     * place.
     */
    public void getBooks(int subject_id) {
        model.getBooks(subject_id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<BooksEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<BooksEntity>> response) {
                        dismissDialog();
                        booklist.set(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
