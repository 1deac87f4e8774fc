/*
 * Backs the past-exam analysis screen, whose textbook_id and subject_id must be set before any
 * request, because each request and outgoing Bundle reads them at call time. requestMerge builds
 * the frequency rows, then fires the paper-years and chapter-analysis requests together. Each
 * reply's AES-encrypted data is decrypted and parsed into the year rows or posted through
 * chapterUI. Actions on a knowledge point enter through vipAuth, which, on code 200, opens the
 * video screen, loads questions into the answering screen, or runs a chain. In that chain,
 * getStrengQuestionsDown gets a paper id, JoinPaperHomeWork registers it, and geMyUserInfo fills
 * Email and then fires SendEmailCallBack with the registration reply.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.MineUserInfoEntity;
import com.dravenor.postgraduatebank.entity.ResponseChapterAnalyze;
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.entity.ResponseYears;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.LearnVideoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.SortHistroyExamAnaylzeListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HistroyExamAnalyzeVM extends ToolbarViewModel<DemoRepository> {

    /**
     * Read with get() when each request or Bundle is built, so a later change affects only calls
     * made after it; an unset value goes out as null.
     */
    public ObservableField<String> textbook_id = new ObservableField<>();
    public ObservableField<String> subject_id = new ObservableField<>();
    /**
     * Holds the last decoded year list; yearitems is rebuilt from it each time a code 200 years
     * reply arrives.
     */
    public ObservableField<List<ResponseYears>> yearsObservableField = new ObservableField<>();
    public ItemBinding yearitemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_years_layout);
    public ObservableList<YearsItemVM> yearitems = new ObservableArrayList<>();
    /**
     * Labels kept in step with frequencyitems by position; requestMerge clears and refills both.
     */
    public List<String> frequency = new ArrayList<>();
    public ItemBinding frequencyitemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_frequency_layout);
    public ObservableList<FrequencyItemVM> frequencyitems = new ObservableArrayList<>();
    /**
     * Fires once for each chapter-analysis reply, carrying the whole decoded list.
     */
    public SingleLiveEvent<List<ResponseChapterAnalyze>> chapterUI = new SingleLiveEvent<>();
    /**
     * Fires with the raw text of the JoinPaperHomeWork reply, and only after Email has been
     * refreshed from the user info request.
     */
    public SingleLiveEvent SendEmailCallBack = new SingleLiveEvent();

    /**
     * Filled from the decrypted user info just before SendEmailCallBack fires, so an observer of
     * that event reads the current address here.
     */
    public String Email;

    public HistroyExamAnalyzeVM(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Opens the sorted list screen, passing the caller's typoid under "type" and paream under
     * "paream", together with the current textbook and subject ids.
     */
    public void GoNextPage(int typoid, String paream) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", typoid);
        bundle.putString("paream", paream);
        bundle.putString("textbook_id", textbook_id.get());
        bundle.putString("subject_id", subject_id.get());
        startActivity(SortHistroyExamAnaylzeListActivity.class, bundle);
    }

    /**
     * Builds the five frequency filters, then sends the paper-years and chapter-analysis requests
     * together. A second call (the screen built again) replaces the rows of the first.
     */
    public void requestMerge() {
        // Both lists are emptied first because each item in frequencyitems is built from the label
        // at the same position in frequency.
        frequency.clear();
        frequencyitems.clear();
        frequency.add("五年以上");
        frequency.add("四年");
        frequency.add("三年");
        frequency.add("二年");
        frequency.add("一年");

        // Counts down as the labels are walked, so the first label, "五年以上", gets 5, then 4, 3, 2,
        // and the last, "一年", gets 1.
        int i = 5;

        for (String item : frequency) {
            FrequencyItemVM itemVM = new FrequencyItemVM(this, item, i);
            frequencyitems.add(itemVM);
            i--;
        }

        //同时发送多个请求
        Observable.merge(model.getPaperYears(textbook_id.get()), model.getZhongkaoFenXi(textbook_id.get()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(@NonNull Object response) {
                        // Runs for whichever reply comes first, so the dialog closes then, even if
                        // the second request is still running.
                        dismissDialog();
                        if (response instanceof ResponseYears) {
                            ResponseYears responseYears = (ResponseYears) response;
                            // Only a code 200 years reply is decoded; any other code leaves the
                            // previous year rows as they are.
                            if (responseYears.getCode() == 200) {
                                // The payload is AES-encrypted text that decrypts to a JSON array,
                                // which Gson reads through a TypeToken because a plain class
                                // literal can't carry the List element type.
                                String productstr = AES.getInstance().decrypt(responseYears.getData().toString());
                                Gson gson = new Gson();

                                List<ResponseYears> yearlst = gson.fromJson(productstr, new TypeToken<List<ResponseYears>>() {
                                }.getType());
                                yearsObservableField.set(yearlst);
                                yearitems.clear();
                                // Indexes restart at 0 for each reply, so the row built from the
                                // third year gets index 2.
                                int i = 0;
                                for (ResponseYears item : yearsObservableField.get()) {
                                    YearsItemVM itemVM = new YearsItemVM(HistroyExamAnalyzeVM.this, item, i);
                                    yearitems.add(itemVM);
                                    i++;
                                }
                            }
                        }
                        // The chapter reply is decoded and posted whatever its code, and setValue
                        // hands the list to the observer on the main thread.
                        if (response instanceof ResponseChapterAnalyze) {
                            ResponseChapterAnalyze responseChapterAnalyze = (ResponseChapterAnalyze) response;
                            String productstr = AES.getInstance().decrypt(responseChapterAnalyze.getData().toString());
                            Gson gson = new Gson();
                            List<ResponseChapterAnalyze> analyzeList = gson.fromJson(productstr, new TypeToken<List<ResponseChapterAnalyze>>() {
                            }.getType());
                            chapterUI.setValue(analyzeList);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Shows the exception's own message; after an error, a reply that has not
                        // yet arrived is no longer delivered.
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Starts the paper-download chain: the server returns an encrypted id for the knowledge point,
     * and JoinPaperHomeWork then registers that id under the given name.
     */
    public void getStrengQuestionsDown(String name, String knowledge_id) {
        Map<String, String> map = new HashMap<>();
        map.put("knowledge_id", knowledge_id);
        map.put("textbook_id", textbook_id.get());
        map.put("subject_id", subject_id.get());

        model.getStrengQuestionsDown(map)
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
                        // The decrypted data is used directly as the paper id for the next
                        // request.
                        String id = AES.getInstance().decrypt(response.getData().toString());
                        System.out.println(id);
                        JoinPaperHomeWork(name, id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();

    /**
     * Builds the registration request from the login record cached as JSON under "userinfo" in
     * SPUtils, storing it in loginEnity before reading its school id and username.
     */
    private void JoinPaperHomeWork(String name, String id) {
        String userinfo = SPUtils.getInstance().getString("userinfo");
        LoginEnity loginEnity1 = new Gson().fromJson(userinfo, LoginEnity.class);
        loginEnity.set(loginEnity1);
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("id", id);
        map.put("schoolId", String.valueOf(loginEnity.get().getSchool_id()));
        map.put("userName", loginEnity.get().getUsername());

        model.JoinPaperHomeWork(map)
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
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        dismissDialog();
                        try {
                            String contents = null;
                            // string() reads the whole body once; the raw text goes on to
                            // geMyUserInfo, which later emits it unchanged through
                            // SendEmailCallBack.
                            contents = responseBody.string();
                            geMyUserInfo(contents);
                        } catch (IOException e) {
                            // A read failure is only printed, so the chain stops here and the
                            // email event never fires.
                            e.printStackTrace();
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
     * Sends the paper at path to the given address and shows the server's message as a toast.
     */
    public void sendPaperEmail(String email, String path) {
        model.sendPaperEmail(email, path)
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
                        ToastUtils.showShort(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }


    /**
     * Shows no dialog of its own; modelurl is only carried through to SendEmailCallBack.
     */
    public void geMyUserInfo(String modelurl) {
        model.geMyUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onNext(@NonNull ResponseUserInfo responseuserInfo) {
                        String productstr = AES.getInstance().decrypt(responseuserInfo.getData().toString());
                        MineUserInfoEntity entity = new Gson().fromJson(productstr, MineUserInfoEntity.class);
                        // Email is assigned before setValue, so an observer that reacts to the
                        // event sees the fresh address.
                        Email = entity.getEmail();
                        SendEmailCallBack.setValue(modelurl);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * status picks the action once access is confirmed: 0 opens the video screen, 1 loads
     * questions into the answering screen, and 2 starts the paper-download chain.
     */
    public void vipAuth(int status, String knowledge_id, String name){
        model.vipAuth(textbook_id.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull BaseResponse response) {
                        AES.getInstance().decrypt(response.getData().toString());
                        // The same Bundle serves both outcomes, so the membership screen also
                        // receives the subject, textbook and knowledge ids.
                        Bundle bun = new Bundle();
                        bun.putString("subject_id", subject_id.get());
                        bun.putString("textbook_id", textbook_id.get());
                        bun.putString("knowledge_id", knowledge_id);
                        // Code 200 grants access; any other code opens the membership screen, and
                        // a status other than 0, 1 or 2 does nothing.
                        if (response.getCode() == 200) {
                            if (status == 0) {
                                startActivity(LearnVideoActivity.class, bun);
                            } else if (status == 1) {
                                getQuestionsByKnowledge(knowledge_id, textbook_id.get(), subject_id.get(), name);
                            } else if (status == 2) {
                                getStrengQuestionsDown(name, knowledge_id);
                            }
                        }else {
                            startActivity(MemberShipActivity.class,bun);
                        }
                    }
                });
    }


    /**
     * The parameters shadow the fields of the same names, so the map and Bundle use the values
     * passed in, not textbook_id.get() or subject_id.get().
     */
    public void getQuestionsByKnowledge(String knowledge_id, String textbook_id, String subject_id, String name) {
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
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull BaseResponse response) {
                        dismissDialog();
                        String productstr = AES.getInstance().decrypt(response.getData().toString());
                        try {
                            JSONObject object = new JSONObject(productstr);
                            // Copies the "data" array under the "questions" key as well, so both
                            // keys hold the same array before Gson maps the object into
                            // AnswerInfoEntity.
                            object.put("questions", object.getJSONArray("data"));
                            Gson gson = new Gson();
                            AnswerInfoEntity answerInfoEntity = gson.fromJson(object.toString(), AnswerInfoEntity.class);
                            Bundle bun = new Bundle();
                            bun.putParcelable("data", answerInfoEntity);
                            // These string tags go to the answering screen along with the parsed
                            // questions.
                            bun.putString("type", "strangth");
                            bun.putString("textbook_id", textbook_id); //课本ID
                            bun.putString("subject_id", subject_id); //科目ID
                            bun.putString("subject_name", name); //科目名称
                            bun.putString("knowledge_id", knowledge_id);//章节ID
                            bun.putString("savetype", "sortHistroy");
                            startActivity(DoAnswerActivity.class, bun);
                        } catch (JSONException jsonException) {
                            // A JSON failure is only printed, and the answering screen is not
                            // opened.
                            jsonException.printStackTrace();
                        }
                    }
                });
    }


}
