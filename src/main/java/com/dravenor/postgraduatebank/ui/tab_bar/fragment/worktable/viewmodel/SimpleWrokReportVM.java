/*
 * Loads the report for one question from the repository, rewrites each entry's my_answer in the
 * raw JSON, then lets Gson map the result into SimpleWrokReportEntity and publishes it through
 * entityObservableField for data binding. getBasicReport subscribes and shows the dialog. onResult
 * then reads the body, normalizes the testinfo array in place, converts it and sets the field. A
 * read or JSON error is only printed and leaves the field with its previous value. The
 * ExerciseBook command is independent of the report and opens ExerciseBookAcitvity with a bundle
 * naming this screen.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.SimpleWrokReportEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ExerciseBookAcitvity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SimpleWrokReportVM extends ToolbarViewModel<DemoRepository> {

    /**
     * Holds the last report that parsed; it stays null until a response gets through without an
     * IOException or JSONException, and each later success replaces it.
     */
    public ObservableField<SimpleWrokReportEntity> entityObservableField = new ObservableField<>();

    public SimpleWrokReportVM(Application application, DemoRepository repository) {
        super(application, repository);


    }

    /**
     * Fetches the report for the given question with a fixed second argument "2". The dialog opens
     * on subscribe and is closed on result or failure.
     */
    public void getBasicReport(String question) {
        // The first doOnSubscribe hands the request's Disposable to the view model itself as a
        // Consumer, and the second opens the dialog.
        model.getBasicReport(question, "2")
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .doOnSubscribe(this)
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Throwable {
                    showDialog();
                }
            })
            .subscribe(new ApiDisposableObserver<ResponseBody>() {
                @Override
                public void onResult(ResponseBody responseBody) {
                    dismissDialog();
                    try {
                        // The body can be read only once; a read failure goes to the IOException
                        // branch, and a missing "data" object or "testinfo" array goes to the
                        // JSONException branch, so the entity is not set.
                        String s = responseBody.string();
                        JSONObject jsonObject = new JSONObject(s);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray testinfo = data.getJSONArray("testinfo");
                        for (int i = 0; i < testinfo.length(); i++) {
                            JSONObject jsonObject1 = testinfo.getJSONObject(i);
                            // get(...).toString() turns any stored value into text, so a number 3
                            // becomes "3" and an array becomes its JSON text. JSONTokener then
                            // parses that text back into a typed value. The empty check keeps an
                            // unanswered "" as a String so it is wrapped instead of being handed
                            // to the tokener.
                            String my_answer = jsonObject1.get("my_answer").toString();

                            // wrap a single answer value into an array so Gson can parse it as a list
                            Object myanser = my_answer.isEmpty() ? my_answer : new JSONTokener(my_answer).nextValue();
                            // The entity expects my_answer as a list. Only String and Integer
                            // scalars are wrapped, for example "B" becomes ["B"], "3" becomes [3]
                            // and an unanswered "" becomes [""]. Arrays and other types pass
                            // through unchanged.
                            if (myanser instanceof String || myanser instanceof Integer) {
                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put(myanser);
                                // put replaces the value in the same JSONObject that sits inside
                                // data's array, so data.toString() below already contains the
                                // wrapped answer.
                                jsonObject1.put("my_answer", jsonArray);
                            }
                        }

                        // Gson maps the whole data object, not only testinfo, so other fields
                        // under data reach the entity too.
                        SimpleWrokReportEntity entity = new Gson().fromJson(data.toString(), SimpleWrokReportEntity.class);
                        // Setting the ObservableField notifies any views bound to it.
                        entityObservableField.set(entity);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // The base observer's error handling runs first, then the dialog opened on
                    // subscribe is closed.
                    super.onError(e);
                    dismissDialog();
                }
            });
    }

    //练习本
    public BindingCommand ExerciseBook = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bundle holds the fixed value "SimpleWrokReportActivity" under the key "activity"
            // for the opened screen.
            Bundle bundle = new Bundle();
            bundle.putString("activity", "SimpleWrokReportActivity");
            startActivity(ExerciseBookAcitvity.class, bundle);
        }
    });


}
