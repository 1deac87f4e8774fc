/*
 * Loads a list of knowledge-point entries, opens a video, a notice or a question screen for a
 * tapped entry, and chains the requests that fetch a paper for sending by email. Each list request
 * returns AES-encrypted data, which is decrypted, parsed with Gson into StrangthListEntity
 * objects, and wrapped one by one in StrangthListItemVM rows shown through itemBinding. A tap on
 * any position other than 0 first goes through vipAuth, which leads to either the download chain
 * or the question screen, or to the membership screen. The download chain is
 * getStrengQuestionsDown, then JoinPaperHomeWork, then geMyUserInfo, which ends by firing
 * SendEmailCallBack. The textbook_id and subject_id fields are shared by these requests and must
 * be set before a row is tapped.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel;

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
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.entity.StrangthListEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.adapter.StrangthAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.LearnVideoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrangthListVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Carries the tapped entry's notice text on the special-case branch of a position-0 tap;
     * knowledgetitle is set just before it, so observers can read the entry name together with the
     * notice.
     */
    public SingleLiveEvent<String> ShowNoticeInfo = new SingleLiveEvent<>();
    //知识点的名称
    public ObservableField<String> knowledgetitle = new ObservableField<>();
    /**
     * Holds the most recently parsed list; each successful load replaces it entirely.
     */
    public ObservableField<List<StrangthListEntity>> strangthList = new ObservableField();
    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();
    /**
     * Only checked for null in getQuestionsByKnowledge: any non-null value sends isAllknowLedge
     * "0", and null sends "1".
     */
    public String is_get;
    public String Email;
    /**
     * Read by getStrengQuestionsDown and vipAuth, and also overwritten by the click handler when a
     * non-zero position is tapped.
     */
    public String subject_id;
    public String textbook_id;

    public StrangthListVM(@NonNull Application application, DemoRepository model) {
        super(application, model);



    }

    /**
     * Fires with the raw response text from JoinPaperHomeWork, after Email has been filled in by
     * geMyUserInfo.
     */
    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent<>();
    //Adapter
    public StrangthAdapter strangthAdapter = new StrangthAdapter(new StrangthAdapter.OnclickItem() {
        @Override
        public void Onclick(int pos,int knowledegeId,int textbook_id,int subject_id,String name,String notice) {

            // Position 0 stays local unless the pair matches one of the listed subject/textbook
            // combinations. For example, subject 2 with textbook 405 shows the notice, while
            // subject 2 with textbook 398 opens the video screen with the knowledge id.
            if (pos == 0){
                if (subject_id == 18 && textbook_id == 398
                ||  subject_id == 31 && textbook_id == 424
                ||  subject_id == 2 && textbook_id == 405
                ||  subject_id == 2 && textbook_id == 420
                ||  subject_id == 2 && textbook_id == 421){
                    knowledgetitle.set(name);
                  ShowNoticeInfo.setValue(notice);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("knowledge_id", String.valueOf(knowledegeId));
                    startActivity(LearnVideoActivity.class, bundle);
                }

            }else {
                // Positions 1 and 2 act only after the membership check succeeds. The subject_id
                // field is updated so that the later download request, which reads the field after
                // the network reply, uses the tapped entry's subject.
                vipAuth(pos,knowledegeId,textbook_id,subject_id,name,notice);
                StrangthListVM.this.subject_id = String.valueOf(subject_id);


            }

        }
    });

    /**
     * Each row binds a StrangthListItemVM to the layout through the itemviewModel variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_strangthfirstlayer_layout);
    /**
     * Rebuilt from strangthList on every successful load.
     */
    public ObservableList<StrangthListItemVM> strangthlistvm = new ObservableArrayList<>();


    /**
     * Fetches the entries for one textbook chapter. The arguments go only into the request; they
     * are not stored in the matching fields.
     */
    public void getStrengList(String textbook_id,
                              String chapter_id,
                              String subject_id) {

        // Every request in this class runs through the scheduler and exception transformers and
        // hands its Disposable to the view model itself. The requests that show a loading dialog
        // when subscribed dismiss it again on both result and error.
        model.getStrengList(textbook_id, chapter_id, subject_id)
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
                        dismissDialog();
                        // The response data is an encrypted string; after decryption it is a JSON
                        // array of entries.
                        String date = AES.getInstance().decrypt(response.getData().toString());
                        List<StrangthListEntity> list = new Gson().fromJson(date, new TypeToken<List<StrangthListEntity>>() {
                        }.getType());
                        strangthList.set(list);
                        // The list is cleared first, so a reload replaces the rows instead of
                        // appending to them.
                        strangthlistvm.clear();
                        for (StrangthListEntity innerPractice : strangthList.get()) {
                            strangthlistvm.add(new StrangthListItemVM(StrangthListVM.this, innerPractice));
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
     * Same flow as getStrengList, but asks for every knowledge point of a subject. Its result
     * replaces the same list and rows.
     */
    public void getAllKnowledge(String subject_id) {

        model.getTotalKnowledges(subject_id)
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
                        dismissDialog();
                        String date = AES.getInstance().decrypt(response.getData().toString());
                        List<StrangthListEntity> list = new Gson().fromJson(date, new TypeToken<List<StrangthListEntity>>() {
                        }.getType());
                        strangthList.set(list);
                        strangthlistvm.clear();
                        for (StrangthListEntity innerPractice : strangthList.get()) {
                            strangthlistvm.add(new StrangthListItemVM(StrangthListVM.this, innerPractice));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    public void DownloadTest(String name,String knowledgetid){
        getStrengQuestionsDown(name,knowledgetid);

    }

    /**
     * First step of the download chain. Besides the knowledge id, it sends the textbook_id and
     * subject_id fields, so these must already be set.
     */
    public void getStrengQuestionsDown(String name, String knowledgetid) {
        Map<String, String> map = new HashMap<>();
        map.put("knowledge_id", knowledgetid);
        map.put("textbook_id", textbook_id);
        map.put("subject_id", subject_id);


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
                    public void onResult(BaseResponse response) {
                        dismissDialog();
                        // The decrypted payload is passed on unchanged as the id of the paper to
                        // create.
                        String dates = AES.getInstance().decrypt(response.getData().toString());
                        JoinPaperHomeWork(name,dates);


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Reads the login record saved as JSON under userinfo, and takes the school id and user name
     * from it. A login record must therefore be stored before this runs.
     */
    private void JoinPaperHomeWork(String name,String dates) {
        String userinfo = SPUtils.getInstance().getString("userinfo");
        loginEnity.set(new Gson().fromJson(userinfo, LoginEnity.class));
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("id", dates);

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
                    public void onResult(ResponseBody responseBody)  {
                        {
                            dismissDialog();
                            // If reading the body fails, the error message is shown as a toast and
                            // the chain stops here, so SendEmailCallBack never fires.
                            try {
                                String string = responseBody.string();
                                geMyUserInfo(string);

                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    private void getEmail(){

    }


    /**
     * Asks the server to send the file at path to the given address, and shows the server's
     * message as a toast.
     */
    public void sendPaperEmail(String email,String path) {
        model.sendPaperEmail(email,path)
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

    //获取个人的Email
    public void geMyUserInfo(String url) {
        // This runs without a loading dialog. Email is stored before the callback fires, so
        // observers of SendEmailCallBack can read it. An error shows its message and the
        // callback then never fires.
        model.geMyUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onNext(ResponseUserInfo response) {
                        // Only the email field of the decrypted user record is used here.
                        String date = AES.getInstance().decrypt(response.getData().toString());
                        MineUserInfoEntity userInfoEntity = new Gson().fromJson(date, MineUserInfoEntity.class);
                        Email = userInfoEntity.getEmail();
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
     * The membership check sends the textbook_id field, not the textbookid argument; textbookid
     * and subjectid are only forwarded to getQuestionsByKnowledge.
     */
    public void vipAuth(int pos,int knowledgeid,int textbookid,int subjectid,String name,String notime){
        model.vipAuth(textbook_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {

                    @Override
                    public void onResult(BaseResponse response) {
                        AES.getInstance().decrypt(response.getData().toString());
                        Bundle bundle = new Bundle();
                        bundle.putString("subject_id", subject_id);
                        bundle.putString("textbook_id", textbook_id);
                        // With code 200, position 1 starts the download chain and position 2 opens
                        // the questions; any other position does nothing. For any other code, the
                        // membership screen opens with the subject_id and textbook_id fields.
                        if (response.getCode() == 200){
                            if (pos == 1) {
                                DownloadTest(name,
                                        String.valueOf(knowledgeid));
                            } else if (pos == 2) {
                                getQuestionsByKnowledge(
                                        String.valueOf(knowledgeid),
                                        String.valueOf(textbookid),
                                        String.valueOf(subjectid),
                                        name);
                            }
                        }else {
                            startActivity(MemberShipActivity.class, bundle);
                        }

                    }
                });
    }

    //题信息统一调用
    public void getQuestionsByKnowledge(String knowledge_id,
                                        String textbook_id,
                                        String subject_id,
                                        String name) {
        // Fetches the questions for one knowledge point and opens the answer screen with them. The
        // arguments shadow the fields of the same names.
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
                        dismissDialog();
                        String date = AES.getInstance().decrypt(response.getData().toString());
                        JSONObject datejson = null;
                        try {
                            datejson = new JSONObject(date);
                            // The decrypted object carries its question array under data. The
                            // array is also added under questions before the object is parsed into
                            // AnswerInfoEntity, so the parsed text holds it under both keys.
                            JSONArray questionarr = datejson.getJSONArray("data");
                            datejson.put("questions", questionarr);
                            AnswerInfoEntity answerInfoEntity = new Gson().fromJson(datejson.toString(), AnswerInfoEntity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", answerInfoEntity);
                            bundle.putString("type", "strangth");
                            bundle.putString("textbook_id", textbook_id);
                            bundle.putString("subject_id", subject_id);
                            bundle.putString("subject_name", name);
                            bundle.putString("knowledge_id", knowledge_id);
                            // The type and savetype values tell the answer screen that these
                            // questions come from this list.
                            bundle.putString("savetype", "saveStrengStatus");
                            if (is_get != null) {
                                bundle.putString("isAllknowLedge", "0");
                            } else {
                                bundle.putString("isAllknowLedge", "1");
                            }

                            startActivity(DoAnswerActivity.class, bundle);
                        } catch (JSONException e) {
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
