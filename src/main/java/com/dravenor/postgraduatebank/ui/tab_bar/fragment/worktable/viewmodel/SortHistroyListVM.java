/*
 * Backs a screen that lists a textbook's knowledge points and carries out the actions started from
 * its rows. getKnowledgeList fetches and AES-decrypts the list, then replaces `list` with
 * SortHistroyItemVM rows numbered from 1. Row commands call back into GoNextPage or vipAuth. On
 * code 200, vipAuth opens the video screen, starts training through getQuestionsByKnowledge, or
 * runs the download chain. That chain goes getStrengQuestionsDown, then JoinPaperHomeWork with the
 * stored login user, then geMyUserInfo, which stores Email and emits the previous body through
 * SendEmailCallBack. sendPaperEmail is called from outside that chain. textbook_id and subject_id
 * are read when requests are built, so they must be set first.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.app.Application;
import android.os.Bundle;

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
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.entity.SortHistroyEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.LearnVideoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.SortHistroyAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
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

public class SortHistroyListVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Binds each outer row to item_sorthistroy through the itemviewModel binding variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_sorthistroy);

    /**
     * Filled only by geMyUserInfo's onNext and stays null before that; it is assigned before
     * SendEmailCallBack fires, so the event's observer can read it.
     */
    public String Email;
    /**
     * Carries the body text returned by JoinPaperHomeWork, passed on by geMyUserInfo as its url
     * argument.
     */
    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent<>();
    public ObservableList<SortHistroyItemVM> list = new ObservableArrayList<>();
    /**
     * Neither id is set in this class; vipAuth, getStrengQuestionsDown and the row items read them
     * at call time, and each SortHistroyItemVM shares the subject_id instance.
     */
    public ObservableField<String> textbook_id = new ObservableField<>();
    public ObservableField<String> subject_id = new ObservableField<>();


    /**
     * Overwritten from the "userinfo" preference each time JoinPaperHomeWork runs.
     */
    public ObservableField<LoginEnity> loginEnity = new ObservableField<LoginEnity>();

    public SortHistroyListVM(Application application, DemoRepository repository) {
        super(application, repository);


    }

    public SortHistroyAdapter sortHistroyAdapter = new SortHistroyAdapter();

    //    获取数据
    public void getKnowledgeList(String textbook, int kind, String year_rate) {
        // kind 0 adds "year" and kind 1 adds "rate"; any other kind sends textbook_id alone. For
        // example, kind 1 with year_rate "5" sends {textbook_id, rate=5}.
        HashMap<String, String> params = new HashMap<>();
        params.put("textbook_id", textbook);
        if (kind == 0) {
            params.put("year", year_rate);//    年份
        } else if (kind == 1) {
            params.put("rate", year_rate);//    评分
        }
        model.getKnowledgeList(params)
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
                public void onResult(BaseResponse baseResponse) {
                    dismissDialog();
                    // The response data is an encrypted string; the decrypted text is a JSON array
                    // of SortHistroyEntity.
                    String decrypt = AES.getInstance().decrypt(baseResponse.getData().toString());
                    Gson gson = new Gson();
                    // Counting starts at 1 and rises once per entity, so the first row's title
                    // carries 1, the second 2, and so on.
                    int i=1;
                    List<SortHistroyEntity> knowledges = gson.fromJson(decrypt, new TypeToken<List<SortHistroyEntity>>() {
                    }.getType());
                    // A new answer replaces the rows of the one before.
                    list.clear();
                    for (SortHistroyEntity knowledge : knowledges) {
                        SortHistroyItemVM sortHistroyItemVM = new SortHistroyItemVM(SortHistroyListVM.this, knowledge,i);
                        list.add(sortHistroyItemVM);
                        i++;
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissDialog();
                }
            });

    }

    //    去往详情页面
    public void GoNextPage(SortHistroyEntity.DataDTO inneritem) {
        Bundle bundle = new Bundle();
        // Only the question id, as a string, and the mode value under the key "Type" (capital T)
        // are passed on.
        bundle.putString("question_id", String.valueOf(inneritem.getQuestion_id()));
        //        强化筛选试题
        bundle.putString("Type", "HistroyStrangth");
        startActivity(HistroyQuestionInfoActivity.class, bundle);
    }

    //    下载试卷事件
    public void DownloadTest(String name, String id) {
//        发送邮箱

        getStrengQuestionsDown(name, id);

    }

    /**
     * Combines the given knowledge id with the current textbook_id and subject_id; a null field is
     * sent as a null map value.
     */
    public void getStrengQuestionsDown(String name,String knowiledgeid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("knowledge_id", knowiledgeid);
        params.put("textbook_id", textbook_id.get());
        params.put("subject_id", subject_id.get());

        model.getStrengQuestionsDown(params)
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
                public void onResult(BaseResponse baseResponse) {
                    dismissDialog();
                    // The decrypted text is not parsed here; it is forwarded whole as the "id"
                    // value of JoinPaperHomeWork, together with the name.
                    String decrypt = AES.getInstance().decrypt(baseResponse.getData().toString());
                    //                根据用户信息跳转活动，加入压题任务
                    JoinPaperHomeWork(name, decrypt);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissDialog();
                }
            });
    }

    /**
     * Needs a login JSON saved under "userinfo"; its school id (as a string) and username are sent
     * with the name and the question data.
     */
    private void JoinPaperHomeWork(String name, String questionslist) {
        String userinfo = SPUtils.getInstance().getString("userinfo");

        loginEnity.set(new Gson().fromJson(userinfo, LoginEnity.class));
        HashMap map = new HashMap<>();
        map.put("name", name);
        map.put("id", questionslist);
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
                public void onResult(ResponseBody baseResponse) {
                    dismissDialog();
                    try {
                        // The body is read once and its text becomes the url argument of
                        // geMyUserInfo; an IOException is only printed and ends the chain there.
                        String s = baseResponse.string();
                        geMyUserInfo(s);
                    } catch (IOException e) {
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
     * Not part of the download chain; on success the server's msg is shown as a short toast.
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
                public void onResult(BaseResponse baseResponse) {
                    dismissDialog();
                    ToastUtils.showShort(baseResponse.getMsg());

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissDialog();
                }
            });
    }

    private void getEmail() {
    }

    /**
     * Uses a plain observer with no dialog. On error its message is shown, nothing is emitted and
     * Email stays unchanged.
     */
    public void geMyUserInfo(String url) {
        // The url argument is not sent to the server; it is only passed through to
        // SendEmailCallBack after Email is assigned. setValue is the main-thread LiveData call, so
        // onNext must arrive on the main thread.
        model.geMyUserInfo()
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .doOnSubscribe(this)
            .subscribe(new DisposableObserver<ResponseUserInfo>() {
                @Override
                public void onNext(ResponseUserInfo responseUserInfo) {
                    String decrypt = AES.getInstance().decrypt(responseUserInfo.getData().toString());
                    MineUserInfoEntity mineUserInfoEntity = new Gson().fromJson(decrypt, MineUserInfoEntity.class);
                    Email = mineUserInfoEntity.getEmail();
                    SendEmailCallBack.setValue(url);
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * kind picks the action: 0 for video, 1 for training, 2 for download. abc is the knowledge id
     * and ad the name. The bundle is built before the code check and is reused both for
     * LearnVideoActivity and for MemberShipActivity.
     */
    public void vipAuth(int kind, String abc, String ad) {
        model.vipAuth(textbook_id.get())
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .doOnSubscribe(this)
            .subscribe(new ApiDisposableObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse baseResponse) {
                    String decrypt = AES.getInstance().decrypt(baseResponse.getData().toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("subject_id", subject_id.get());
                    bundle.putString("textbook_id", textbook_id.get());
                    bundle.putString("knowledge_id", abc);
                    // Only code 200 grants the action; any other code opens MemberShipActivity.
                    // With 200 and a kind outside 0 to 2, nothing happens. For kind 2, the
                    // arguments are swapped into name-first order for getStrengQuestionsDown.
                    if (baseResponse.getCode() == 200) {
                        if (kind == 0) {
                            startActivity(LearnVideoActivity.class, bundle);
                        } else if (kind == 1) {
                            //                            强化训练
                            getQuestionsByKnowledge(abc, textbook_id.get(), subject_id.get(), ad);
                        } else if (kind == 2) {
                            //                            下载试卷
                            getStrengQuestionsDown(ad,abc);
                        }
                    } else {
                        startActivity(MemberShipActivity.class, bundle);

                    }

                }
            });
    }


    //    获取数据
    public void getQuestionsByKnowledge(String knowledge_id, String textbook_id, String subject_id, String name) {
        // The textbook_id and subject_id parameters hide the fields of the same names, so the
        // request and the bundle use the String arguments, not the ObservableFields.
        HashMap<String, String> params = new HashMap<>();
        params.put("knowledge_id", knowledge_id);
        params.put("textbook_id", textbook_id);
        params.put("subject_id", subject_id);
        model.getQuestionsByKnowledge(params)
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
                public void onResult(BaseResponse baseResponse) {
                    dismissDialog();
                    String decrypt = AES.getInstance().decrypt(baseResponse.getData().toString());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(decrypt);
                        // Copies the "data" array under "questions" so Gson fills that field of
                        // AnswerInfoEntity; {"data":[q1,q2]} becomes
                        // {"data":[q1,q2],"questions":[q1,q2]}.
                        jsonObject.put("questions", jsonObject.getJSONArray("data"));
                        Gson gson = new Gson();
                        AnswerInfoEntity answerInfoEntity = gson.fromJson(jsonObject.toString(), AnswerInfoEntity.class);
                        Bundle bundle = new Bundle();
                        // The parsed questions travel as a Parcelable, together with the ids, the
                        // name as "subject_name", and the fixed "savetype" value.
                        bundle.putParcelable("data", answerInfoEntity);
                        //                 强化特训型
                        bundle.putString("type", "strangth");
                        bundle.putString("textbook_id", textbook_id);
                        bundle.putString("subject_id", subject_id);
                        bundle.putString("subject_name", name);
                        bundle.putString("knowledge_id", knowledge_id);
                        bundle.putString("savetype", "sortHistroy");
                        startActivity(DoAnswerActivity.class, bundle);
                    } catch (JSONException e) {
                        // A missing "data" array or undecryptable text that is not JSON ends here;
                        // the stack trace is printed and no screen opens.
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

}
