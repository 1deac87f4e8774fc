/*
 * Offers five requests that each fetch a list of ChapterReportEntity from the repository, show a
 * loading dialog while they run and post the list on chapterreportevent. gettype records which
 * request produced the latest list, so the one observer can tell them apart. isvisbaogao and
 * isvisxunlian hold View visibility constants for the layout: each request shows the first, and
 * only the two training requests also show the second. On error the dialog is dismissed and no
 * event is posted.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.ChapterReportEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ChapterVM extends ToolbarViewModel<DemoRepository> {
    public int subjectid;
    public String subject;
    public ObservableField<Integer> isvisbaogao = new ObservableField<>(View.GONE);//0显示，8隐藏
    /**
     * Request tag set just before each post: 0 chapters, 1 chapter report, 2 chapter training, 3
     * general report, 4 training list.
     */
    public  ObservableField<Integer> gettype = new ObservableField<>();
    public ObservableField<Integer> isvisxunlian = new ObservableField<>(View.GONE);//0显示，8隐藏
    public SingleLiveEvent<ChapterReportEntity> noticedialog = new SingleLiveEvent<>();
    /**
     * Holds the id given to getChapterTrain or the subject_id given to getTrainList; starts at 0.
     */
    public ObservableField<Integer> is_done = new ObservableField<>(0);
    public SingleLiveEvent<List<ChapterReportEntity>> chapterreportevent = new SingleLiveEvent<>();

    public ChapterVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void inittitle(String title) {
        setTitleText(title);
    }

    /**
     * Tag 0 request; it shows the report area but leaves isvisxunlian as it was.
     */
    public void getChapters(int subject_id) {
        isvisbaogao.set(View.VISIBLE);
        model.getChapters(subject_id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                // Runs when the request is subscribed, so the dialog appears before the network
                // call starts.
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<ChapterReportEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChapterReportEntity>> response) {
                        dismissDialog();
                        // Set before setValue so an observer reading gettype inside its callback
                        // already sees this request's tag.
                        gettype.set(0);
                        chapterreportevent.setValue(response.getData());
                    }

                    // Dismisses the dialog after the base error handling; without this a failed
                    // request would leave it on screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Tag 1 request; apart from the repository call and the tag it matches getChapters.
     */
    public void ChapterReport(int subject_id) {
        isvisbaogao.set(View.VISIBLE);
        model.ChapterReport(subject_id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<ChapterReportEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChapterReportEntity>> response) {
                        dismissDialog();
                        gettype.set(1);
                        chapterreportevent.setValue(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Tag 2 request; it also reveals the training area.
     */
    public void getChapterTrain(int subject_id, int id) {
        isvisbaogao.set(View.VISIBLE);
        isvisxunlian.set(View.VISIBLE);
        // Stores the second argument, id, whereas getTrainList stores its subject_id.
        is_done.set(id);
        model.getChapterTrain(subject_id, id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<ChapterReportEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChapterReportEntity>> response) {
                        dismissDialog();
                        gettype.set(2);
                        chapterreportevent.setValue(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Tag 3 request for the overall report of a subject.
     */
    public void GeneralReport(int subject_id) {
        isvisbaogao.set(View.VISIBLE);
        model.GeneralReport(subject_id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<ChapterReportEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChapterReportEntity>> response) {
                        dismissDialog();
                        gettype.set(3);
                        chapterreportevent.setValue(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Tag 4 request; chapter_id and type are passed on to the repository unchanged.
     */
    public void getTrainList(int subject_id, int chapter_id, int type) {
        isvisbaogao.set(View.VISIBLE);
        isvisxunlian.set(View.VISIBLE);
        // Stores subject_id here, not chapter_id.
        is_done.set(subject_id);
        model.getTrainList(subject_id, chapter_id, type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<ChapterReportEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChapterReportEntity>> response) {
                        dismissDialog();
                        gettype.set(4);
                        chapterreportevent.setValue(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
