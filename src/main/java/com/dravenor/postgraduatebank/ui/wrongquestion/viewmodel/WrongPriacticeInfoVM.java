/*
 * Holds the questions shown by the question pages and the answers picked on them.
 * getQuestionsByKnowledge sends the knowledge, textbook and subject ids as a map and shows a
 * progress dialog while waiting. On a 200 reply it decrypts the data, reads its data array and
 * posts the result as a list on questions, which the activity observes to build its pager. Each
 * page calls AnswerPaream to record its answer under the page index.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.WrongPriacticeInfoEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.utils.AES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model of the question pages: loads the questions of the knowledge points and keeps the
 * answer chosen on each page.
 */
public class WrongPriacticeInfoVM extends ToolbarViewModel<DemoRepository> {
    /**
     * The list arrives either from the request below or directly from the activity when it was
     * handed one.
     */
    public SingleLiveEvent<ArrayList<WrongPriacticeInfoEntity>> questions = new SingleLiveEvent<>();
    //每页选中的答案
    public Map<Integer, String> answers = new HashMap<>();

    public WrongPriacticeInfoVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getQuestionsByKnowledge(String knowledge_id, String textbook_id, String subject_id) {
        // The request keys are fixed; the caller's knowledge_ids value is sent under the singular
        // knowledge_id key.
        Map<String, String> map = new HashMap<>();
        map.put("knowledge_id", knowledge_id);
        map.put("textbook_id", textbook_id);
        map.put("subject_id", subject_id);
        model.getQuestionsByKnowledge(map)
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
                    public void onResult(BaseResponse response) {
                        // The dialog is dismissed first, so every reply, accepted or not, closes
                        // it.
                        dismissDialog();
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        try {
                            // The decrypted text must be a JSON object with a data array, e.g.
                            // {"data":[...]}; only that array is parsed and other fields are
                            // ignored.
                            JSONObject date = new JSONObject(AES.getInstance().decrypt(response.getData().toString()));
                            // The TypeToken keeps the element type at runtime, so Gson builds
                            // WrongPriacticeInfoEntity objects rather than maps.
                            questions.setValue(new Gson().fromJson(date.getJSONArray("data").toString(),
                                    new TypeToken<ArrayList<WrongPriacticeInfoEntity>>() {
                                    }.getType()));
                        } catch (JSONException e) {
                            // Text that does not parse, or that has no data array, ends here with
                            // a stack trace; questions is not set, so no pager is built.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer does the error handling; this override only adds
                        // closing the dialog.
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    public void AnswerPaream(int pos, String answer) {
        // One entry is kept per page index, so answering a page again replaces its earlier answer:
        // pos 2 answered "A" and then "B" keeps "B".
        answers.put(pos, answer);
    }
}
