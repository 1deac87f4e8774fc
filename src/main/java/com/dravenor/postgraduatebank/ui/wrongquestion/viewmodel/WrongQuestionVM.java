/*
 * Fetches the wrong questions for subject_id and type, decrypts the payload, parses it as a JSON
 * list, keeps the entities in questions and wraps each one for binding in items. subject_id and
 * type must be set before getWrongQuestions runs. type indexes both ITEMS and TITLES, so it must
 * be 0, 1 or 2. lookQuestion hands the whole list and the tapped position to
 * WrongPriacticeInfoActivity.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.WrongPriacticeInfoEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongPriacticeInfoActivity;
import com.dravenor.postgraduatebank.utils.AES;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One page of the wrong-question tab: the subject's wrong questions of one kind (type 0 homework, 1
 * exam, 2 diagnosis).
 */
public class WrongQuestionVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Indexed by type, so every row on one page shares one layout.
     */
    private static final int[] ITEMS = {R.layout.item_wrongpractice_layout, R.layout.item_wrongpracticetwo_layout, R.layout.item_examwrongqueiston_layout};
    /**
     * Same index as ITEMS; it becomes the title of the detail screen.
     */
    private static final String[] TITLES = {"作业错题", "考试错题", "诊断错题"};
    public String subject_id;
    public int type;
    /**
     * Replaced, not cleared, on each load; the same instance is what lookQuestion puts in the
     * bundle.
     */
    public ArrayList<WrongPriacticeInfoEntity> questions = new ArrayList<>();
    public ObservableList<ItemWrongQuestionVM> items = new ObservableArrayList<>();
    public OnItemBind onItemBind = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // position is ignored: every row gets the layout of the page's type, and a type
            // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            itemBinding.set(BR.itemviewModel, ITEMS[type]);
        }
    };

    public WrongQuestionVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getWrongQuestions() {
        // type goes out as text, for example 1 becomes "1".
        model.getWrongQuestions(subject_id, String.valueOf(type))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // On a non-200 code, the rows of the previous load stay on screen.
                        if (response.getCode() != 200) {
                            return;
                        }
                        // The data is Base64 ciphertext; its toString text is what AES decrypts
                        // into JSON.
                        String date = AES.getInstance().decrypt(response.getData().toString());
                        // A TypeToken is needed because erasure hides the ArrayList's element type
                        // from Gson.
                        questions = new Gson().fromJson(date, new TypeToken<ArrayList<WrongPriacticeInfoEntity>>() {
                        }.getType());
                        // Clearing first keeps a reload from doubling the rows. Each row view
                        // model gets this view model as its parent.
                        items.clear();
                        for (WrongPriacticeInfoEntity question : questions) {
                            items.add(new ItemWrongQuestionVM(WrongQuestionVM.this, question));
                        }
                    }
                });
    }

    //错题详情：本页的错题，从点中的那道开始
    public void lookQuestion(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("roottitle", TITLES[type]);
        bundle.putInt("gototype", 2);
        // putParcelableArrayList requires the entities to be Parcelable.
        bundle.putParcelableArrayList("info", questions);
        // items was built in the same order as questions, so a row's position indexes both.
        // Tapping the third row passes 2, and the detail screen opens at the third question.
        bundle.putInt("position", position);
        startActivity(WrongPriacticeInfoActivity.class, bundle);
    }
}
