/*
 * Loads the books for textbook_id, makes the first one current and then loads its chapters; both
 * responses arrive as encrypted strings that are decrypted with AES and parsed by Gson into lists.
 * The loaded data and the user's choices live in observable fields that the layout binds to. Two
 * SingleLiveEvents, one fired by the changSubject command and one after chapters load, tell the
 * view to open the subject dialog or redraw the chapter list. vipAuth bundles the current
 * selection and opens one of two upload activities, chosen by clicktype.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.BookMarkCapterEntity;
import com.dravenor.postgraduatebank.entity.BookMarkEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.BookMarkUpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class BookMarkViewModel extends ToolbarViewModel<DemoRepository> {
    /**
     * Must be set before getDaZhongKaoW, which sends it as the request parameter.
     */
    public ObservableField<String> textbook_id = new ObservableField<>();
    public ObservableField<String> subject_id = new ObservableField<>();
    public ObservableField<String> subject_name = new ObservableField<>();
    public ObservableField<List<BookMarkEntity>> books = new ObservableField<>();
    public SingleLiveEvent changeSubjectDialogEvent = new SingleLiveEvent<>();
    /**
     * Index into books for the selected entry, starting at 0; vipAuth reads the book at this
     * index.
     */
    public ObservableField<Integer> selectedSubject = new ObservableField<>(0);
    public ObservableField<String> currentBook = new ObservableField<>();
    public ObservableField<List<BookMarkCapterEntity>> capters = new ObservableField<>();
    /**
     * "zizhumark" opens UpLoadWorkActivity and "mark" opens BookMarkUpLoadWorkActivity; it must be
     * non-null when vipAuth runs.
     */
    public String clicktype;
    /**
     * Fired only after capters has been replaced, so observers read the new chapter list.
     */
    public SingleLiveEvent setCapters = new SingleLiveEvent<>();
    public BindingCommand changSubject = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeSubjectDialogEvent.call();
        }
    });
    public BookMarkViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application, DemoRepository model) {
        super(application, model);
    }
    /**
     * Loads the book list and then chains into getDaZhongKaoD for the first book.
     */
    public void getDaZhongKaoW()
    {
        model.getDaZhongKaoW(textbook_id.get())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // The payload is cipher text; decrypting gives JSON, which is parsed as a
                        // list through the TypeToken so Gson keeps the element type.
                        String en = AES.getInstance().decrypt(response.getData().toString());
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<BookMarkEntity>>(){}.getType();
                        List<BookMarkEntity> data = gson.fromJson(en, type);
                        books.set(data);
                        // A null or empty list leaves currentBook unchanged and requests no
                        // chapters.
                        if(books.get() != null && books.get().size() > 0)
                        {
                            currentBook.set(books.get().get(0).getName());
                            // The numeric id is turned into a String because getDaZhongKaoD takes
                            // the id as text.
                            getDaZhongKaoD(String.valueOf(books.get().get(0).getId()));
                        }
                    }
                });
    }
    /**
     * Loads chapters for one book id, stores them in capters and then fires setCapters.
     */
    public void getDaZhongKaoD(String daZhongId)
    {
        model.getDaZhongKaoD(daZhongId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        String en = AES.getInstance().decrypt(response.getData().toString());
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<BookMarkCapterEntity>>(){}.getType();
                        List<BookMarkCapterEntity> data = gson.fromJson(en, type);
                        capters.set(data);
                        setCapters.call();
                    }
                });
    }

    /**
     * Maps its arguments to bundle keys under other names: data goes to "temp_id", modelname to
     * "id", title to "subject_name". books must be loaded and selectedSubject must be a valid
     * index into it.
     */
    public void vipAuth(String data, String modelname, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("temp_id", data);
            bundle.putString("id", modelname);
            bundle.putString("subject_id", subject_id.get());
            bundle.putString("textbook_id", textbook_id.get());
            bundle.putString("subject_name", title);
            bundle.putString("clicktype", clicktype);
            bundle.putString("booktype", books.get().get(selectedSubject.get()).getType());
            bundle.putString("is_agree", books.get().get(selectedSubject.get()).getIs_agree());
            // Any other clicktype builds the bundle but opens no activity.
            if(clicktype.equals("zizhumark")){
                startActivity(UpLoadWorkActivity.class, bundle);
            }
            else if(clicktype.equals("mark")){
                startActivity(BookMarkUpLoadWorkActivity.class, bundle);
            }
    }
}
