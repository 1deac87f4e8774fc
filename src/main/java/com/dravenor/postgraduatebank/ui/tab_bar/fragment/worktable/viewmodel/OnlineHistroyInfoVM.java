/*
 * Loads practice questions, answer history, question counts and paper reports from DemoRepository,
 * and sends answers and results back to it. Most results reach the page as a string on
 * WebviewCallback, and the tag field tells the observer which request sent it. Others open a
 * follow-up screen, post an EventBus string or fire a SingleLiveEvent. Callers must set fields
 * such as textbook_id, subject_id, subject_name, knowledge_ids and is_blank before calling,
 * because requests read them at call time. Some calls chain: submit_read_que3 leads into
 * que_detail3, GenerateWrongSetWord can lead into geMyUserInfo, and vipAuth picks the next step
 * from its download argument. saveAllKSLog needs Questions, which only the three-argument
 * getQuestionsByKnowledge fills.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.MineUserInfoEntity;
import com.dravenor.postgraduatebank.entity.OnlineStrangthInfoEntity;
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.entity.TestStrengEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.pdfviewer.RemotePDFActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.AES;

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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineHistroyInfoVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Holds the question entity parsed by the three-argument getQuestionsByKnowledge; no other
     * method here sets it.
     */
    public ObservableField<OnlineStrangthInfoEntity> obserlist = new ObservableField<>();
    /**
     * Carries a JSON string or, after saveStrengStatus, a URL to the page; read it together with
     * tag to know its shape.
     */
    public SingleLiveEvent<String> WebviewCallback = new SingleLiveEvent<>();
    /**
     * savePaper sends this field as it stands; getQuestionsByTempCode takes a parameter of the
     * same name and does not write it.
     */
    public String temp_code;
    /**
     * Set by the caller and read when each request is built. submit_read_que3 sets is_blank to "0"
     * when it is null, and get_count_que3 picks its query keys from knowledge_ids.
     */
    public String subject_id, textbook_id, knowledge_id,knowledge_ids, subject_name,is_blank;
    /**
     * savePaper and GenerateWrongSetWord reload this from the "userinfo" JSON in SPUtils right
     * before they read the user name, uid or school id.
     */
    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();
    /**
     * Read by the GenerateWrongSetWord result. 0 opens the PDF viewer and any other value goes to
     * the email path. It must be set before that result arrives, because comparing it with 0
     * unboxes it.
     */
    public ObservableField<Integer> selectedindex = new ObservableField<>();
    /**
     * Fires with the download URL once geMyUserInfo has stored Email.
     */
    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent<>();
    /**
     * Fired with no value by vipAuth when the check returns code 200 and download is 0.
     */
    public SingleLiveEvent DownLoadCallButton = new SingleLiveEvent();
    /**
     * Filled from the user-info response in geMyUserInfo.
     */
    public String Email;
    /**
     * Questions keeps the decrypted JSON from the three-argument getQuestionsByKnowledge, and
     * saveAllKSLog merges answers into its "data" array. knowledge_name is sent by saveAllKSLog.
     */
    public String id, Questions, knowledge_name;
    public String isAllknowLedge;
    /**
     * Says which request produced the latest WebviewCallback value: 2 for the read_que3 list, 3
     * for the que_detail3 detail, 4 for a question payload, 5 for a saved result, 6 for count
     * data, 7 for a report. Each handler sets it before setValue, so it already holds the
     * matching value when observers get the string.
     */
    public int tag;

    /**
     * Passes the application and repository up to ToolbarViewModel, which exposes the repository
     * as model.
     */
    public OnlineHistroyInfoVM(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Fetches one knowledge point's questions without a loading dialog, stores them in obserlist
     * and Questions, and posts the decrypted JSON with tag 4. The four-argument overload opens
     * DoAnswerActivity instead.
     */
    public void getQuestionsByKnowledge(String knowledge_id_, String textbook_id_, String subject_id_) {
        Map<String, String> map = new HashMap<>();
        map.put("knowledge_id", knowledge_id_);
        map.put("textbook_id", textbook_id_);
        map.put("subject_id", subject_id_);
        model.getQuestionsByKnowledge(map)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // The response data holds an encrypted string, so it goes through the
                        // shared AES instance before Gson parses it.
                        String parsedata = AES.getInstance().decrypt(response.getData().toString());
                        OnlineStrangthInfoEntity answerInfoEntity = new Gson().fromJson(parsedata, OnlineStrangthInfoEntity.class);
                        obserlist.set(answerInfoEntity);
                        tag = 4;
                        // Keeping the raw JSON here lets saveAllKSLog later add my_answer to these
                        // same question objects.
                        Questions = parsedata;
                        WebviewCallback.setValue(parsedata);
                    }
                });
    }

    /**
     * Posts the decrypted questions for a temp code with tag 4, the same tag as
     * getQuestionsByKnowledge, so the observer cannot tell the two apart by tag.
     */
    public void getQuestionsByTempCode(String temp_code) {
        model.getQuestionsByTempCode(temp_code)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        String parsedata = AES.getInstance().decrypt(response.getData().toString());
                        AnswerInfoEntity answerInfoEntity = new Gson().fromJson(parsedata, AnswerInfoEntity.class);
                        tag = 4;
                        WebviewCallback.setValue(parsedata);
                    }
                });

    }

    /**
     * The tag parameter picks the query key: 0 sends id as is_blank, and any other value sends it
     * as knowledge_ids. textbook_id always comes from the field. The raw body is posted
     * undecrypted with tag 2, and the dialog is closed on both success and error.
     */
    public void get_read_que3(int tag,String id) {
        Map<String, String> map = new HashMap<>();
        map.put("textbook_id", textbook_id);
        if (tag == 0){
            map.put("is_blank",id);
        }
        else {
            map.put("knowledge_ids", id);
        }
        model.get_read_que3(map)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<ResponseBody>() {
                    @Override
                    public void onResult(ResponseBody response) {
                        // The dialog is closed before the body is read, so a failed read does not
                        // leave it open.
                        dismissDialog();
                        try {
                            // string() reads the whole body at once. If it throws IOException,
                            // nothing is posted and tag keeps its old value.
                            String body = response.string();
                            // The parameter tag shadows the field, so the field is reached through
                            // the outer instance.
                            OnlineHistroyInfoVM.this.tag = 2;
                            WebviewCallback.setValue(body);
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
     * Submits one answer. Only after the server accepts it does the method fetch the detail
     * through que_detail3, which sends the same id and the current is_blank and knowledge_ids.
     */
    public void submit_read_que3(String id, String answer) {
        // Defaulting to "0" also meets que_detail3's non-null need. Example: is_blank null becomes
        // "0", so que_detail3 sends knowledge_ids instead of is_blank.
        if (is_blank == null){
            is_blank = "0";
        }
        model.submit_read_que3(id,is_blank, answer,textbook_id)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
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
                        que_detail3(id, is_blank, knowledge_ids);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Fetches the answered question's detail and posts the raw body with tag 3. It is only called
     * from submit_read_que3's success path.
     */
    private void que_detail3(String ids, String is_blank_,String knowledge_ids) {
        Map<String, String> map = new HashMap<>();
        map.put("id",ids);
        map.put("textbook_id", textbook_id);
        // Only the exact string "1" sends is_blank. Anything else, "0" included, sends
        // knowledge_ids. is_blank_ must not be null.
        if (is_blank_.equals("1")){
            map.put("is_blank", is_blank_);
        }
        else {
            map.put("knowledge_ids",knowledge_ids);
        }
        model.que_detail3(map)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<ResponseBody>() {
                    @Override
                    public void onResult(ResponseBody response) {
                        dismissDialog();
                        try {
                            String body = response.string();
                            System.out.println(body);
                            OnlineHistroyInfoVM.this.tag = 3;
                            WebviewCallback.setValue(body);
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

    /*
     * 提交试卷后跳转到报告页
     * */
    public void savePaper(String answerlist, String timeslist) {
        String info = SPUtils.getInstance().getString("userinfo");
        Gson gson = new Gson();
        // The user name and uid sent below come from this stored login JSON, so the "userinfo"
        // entry must exist.
        loginEnity.set(gson.fromJson(info, LoginEnity.class));
        List<String> ids_list = new ArrayList<String>();
        List<String> times_list = new ArrayList<String>();
        try {
            JSONArray sampleArray = new JSONArray(answerlist);
            for (int i = 0; i < sampleArray.length(); i++) {
                ids_list.add(sampleArray.getString(i));
            }
            JSONArray sampleArray1 = new JSONArray(timeslist);
            for (int i = 0; i < sampleArray1.length(); i++) {
                times_list.add(sampleArray1.getString(i));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        model.savePaper(textbook_id, ids_list, loginEnity.get().getUsername(), temp_code, String.valueOf(loginEnity.get().getUid()), "100", times_list)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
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
                        String parsedata = AES.getInstance().decrypt(response.getData().toString());
                        String paperid = "";
                        // A decrypted body of "null" skips parsing, so paperid stays "" and the
                        // report page opens with an empty id.
                        if (!parsedata.equals("null")) {
                            try {
                                JSONObject jsonpaper = new JSONObject(parsedata);
                                String type = jsonpaper.getString("type");
                                paperid = jsonpaper.getString("id");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ReportView");
                        bundle.putString("id", paperid);
                        bundle.putString("subject_name", subject_name);
                        bundle.putString("textbook_id", textbook_id);
                        bundle.putString("subject_id", subject_id);
                        // The current page is closed before the report page starts, and the
                        // "refereshTestList" event then goes to any EventBus subscriber.
                        finish();
                        startActivity(OnlineStrangthInfoActivity.class, bundle);
                        EventBus.getDefault().post("refereshTestList");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

    }

    /*
     *
     * @parm params 答题结果
     * @parm list    正确题目id
     * */
    public void saveStrengStatus(String params, String list,String title,String ceshiurl) {
        List<String> ids_list = new ArrayList<String>();
        Map map = new HashMap<>();
        map.put("textbook_id", textbook_id);
        map.put("knowledge_id", knowledge_id);
        map.put("knowledge_name", title);
        // The list goes into the map while still empty. The map holds that same list object, so
        // the ids added below are part of the request.
        map.put("right_ids[]", ids_list);
        try {
            JSONArray sampleArray1 = new JSONArray(list);
            for (int i = 0; i < sampleArray1.length(); i++) {
                // get(i).toString() accepts ids given as JSON numbers or as strings.
                ids_list.add(sampleArray1.get(i).toString());
            }

            JSONArray sampleArray = new JSONArray(params);
            for (int i = 0; i < sampleArray.length(); i++) {
                JSONObject jsonOneitem = sampleArray.getJSONObject(i);
                // Keys are indexed per item. Example: the first item's order_id "3" becomes the
                // entry questions[0][order_id] = "3", and the same happens for the other three
                // fields.
                map.put("questions[" + i + "][order_id]", jsonOneitem.getString("order_id"));
                map.put("questions[" + i + "][question_id]", jsonOneitem.getString("question_id"));
                map.put("questions[" + i + "][my_answer]", jsonOneitem.getString("my_answer"));
                map.put("questions[" + i + "][is_get]", jsonOneitem.getString("is_get"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        model.saveStrengStatus(map)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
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
                        String parsedata = AES.getInstance().decrypt(response.getData().toString());
                        tag = 5;
                        WebviewCallback.setValue(ceshiurl);
                        EventBus.getDefault().post("updataStrangthList");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });


    }

    /**
     * Asks for question counts with no dialog. If knowledge_ids is null it sends is_blank=1.
     * Otherwise it sends status=0, and adds knowledge_ids only when the value is "7001" or "7002";
     * any other value sends textbook_id and status alone.
     */
    public void get_count_que3() {
        Map<String, String> map = new HashMap<>();
        map.put("textbook_id", textbook_id);

        if (knowledge_ids!=null){
            map.put("status", "0");
            if (knowledge_ids.equals("7001")){
                map.put("knowledge_ids",knowledge_ids);
            }
            else if (knowledge_ids.equals("7002")){
                map.put("knowledge_ids",knowledge_ids);
            }
        }
        else {
            map.put("is_blank", "1");
        }

        model.get_count_que3(map)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<ResponseBody>() {
                    @Override
                    public void onResult(ResponseBody response) {
                        try {
                            String data = response.string();
                            // The body arrives as a raw ResponseBody, so the status code is read
                            // from the JSON itself rather than from a BaseResponse.
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            // Code 200 posts the "data" string with tag 6, and 201 shows a toast
                            // and closes the page. Any other code does nothing.
                            if (code == 200) {
                                data = jsonObject.getString("data");
                                tag = 6;
                                WebviewCallback.setValue(data);
                            } else if (code == 201) {
                                ToastUtils.showShort("无试题");
                                finish();
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Builds a wrong-question document from the chosen ranges. It joins the non-empty map values
     * with commas in the map's iteration order, so {1:"a", 2:"", 3:"c"} becomes "a,c". If every
     * value is empty, it shows a toast and sends no request. Values must not be null.
     */
    public void GenerateWrongSetWord(String papertext, Map<Integer, String> map) {
        loginEnity.set(new Gson().fromJson(SPUtils.getInstance().getString("userinfo"), LoginEnity.class));
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<Integer, String> stringEntry : map.entrySet()) {
            if (!stringEntry.getValue().equals("")) {
                stringBuffer.append(stringEntry.getValue() + ",");
            }
        }
        if (stringBuffer.length() > 0) {
            // Drops the trailing comma that the loop leaves after the last value.
            String clickpoint = stringBuffer.substring(0, stringBuffer.length() - 1);
            Map<String, Object> map_1 = new HashMap<>();
            map_1.put("type", "10");
            map_1.put("schoolId", String.valueOf(loginEnity.get().getSchool_id()));
            map_1.put("testId", papertext);
            map_1.put("contentId", clickpoint);
            map_1.put("userName", loginEnity.get().getUsername());
            map_1.put("subjectName", subject_name);
            model.GenerateWrongSetWord(map_1)
                    .compose(RxUtils.schedulersTransformer())             //线程调度
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Throwable {
                            showDialog("数据生成中,预计30秒左右,请耐心等待");
                        }
                    })
                    .subscribe(new ApiDisposableObserver<ResponseBody>() {
                        @Override
                        public void onResult(ResponseBody response) {
                            dismissDialog();
                            try {
                                String data = response.string();
                                JSONObject jsonObject = new JSONObject(data);
                                // Only when ErrorLogo is true is the Model URL read and acted on;
                                // false just closes the dialog.
                                boolean ishave = jsonObject.getBoolean("ErrorLogo");
                                if (ishave == true) {
                                    String downloadurl = jsonObject.getString("Model");
                                    if (selectedindex.get() == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", downloadurl);
                                        bundle.putString("classtype", "reportdownload");
                                        startActivity(RemotePDFActivity.class, bundle);
                                    } else {
                                        // Any index other than 0 fetches the user's email, and the
                                        // URL then goes out through SendEmailCallBack.
                                        geMyUserInfo(downloadurl);
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
        } else {
            ToastUtils.showShort("请选择下载范围！");
        }
    }

    /**
     * Sends the paper URL to the address and shows the server's message as a toast.
     */
    public void sendPaperEmail(String email, String url) {
        model.sendPaperEmail(email, url)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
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

    /**
     * Saves the answers of a whole knowledge-point run in the same questions[i][field] form as
     * saveStrengStatus, with no dialog. On success it merges each answer into the stored Questions
     * and posts the merged array with tag 5.
     */
    public void saveAllKSLog(String params) {
        Map upMap = new HashMap();
        upMap.put("knowledge_name", knowledge_name);
        upMap.put("knowledge_id", knowledge_id);
        upMap.put("textbook_id", textbook_id);
        try {
            JSONArray sampleArray = new JSONArray(params);
            for (int i = 0; i < sampleArray.length(); i++) {
                JSONObject jsonOneitem = sampleArray.getJSONObject(i);

                upMap.put("questions[" + i + "][order_id]", jsonOneitem.getString("order_id"));
                upMap.put("questions[" + i + "][question_id]", jsonOneitem.getString("question_id"));
                upMap.put("questions[" + i + "][my_answer]", jsonOneitem.getString("my_answer"));
                upMap.put("questions[" + i + "][is_get]", jsonOneitem.getString("is_get"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.saveAllKSLog(upMap)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        String parsedata = AES.getInstance().decrypt(response.getData().toString());
                        System.out.println(parsedata);
                        tag = 5;
                        String allQuestions = "";
                        try {
                            // Needs Questions from the three-argument getQuestionsByKnowledge. If
                            // it is null or lacks "data", the JSON parse throws and "" is posted.
                            JSONArray jsonsampleArray = new JSONObject(Questions).getJSONArray("data");
                            JSONArray sampleArray = new JSONArray(params);
                            // Matching is by index: data[i] takes params[i].my_answer. If params
                            // is shorter than data, it throws and "" is posted.
                            for (int i = 0; i < jsonsampleArray.length(); i++) {
                                JSONObject oneitem = jsonsampleArray.getJSONObject(i);
                                oneitem.put("my_answer", sampleArray.getJSONObject(i).getString("my_answer"));
                            }

                            allQuestions = jsonsampleArray.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        WebviewCallback.setValue(allQuestions);
                    }
                });

    }

    /**
     * Uses a plain DisposableObserver, so no response code is checked here and every onNext is
     * handled as success.
     */
    public void geMyUserInfo(String downloadurl) {
        model.geMyUserInfo()
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .subscribe(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onNext(ResponseUserInfo responseUserInfo) {
                        String parsedata = AES.getInstance().decrypt(responseUserInfo.getData().toString());
                        MineUserInfoEntity mineUserInfoEntity = new Gson().fromJson(parsedata, MineUserInfoEntity.class);
                        // Email is assigned before the event fires, so the observer can read the
                        // address from this view model. A failed request shows its message in
                        // onError and no event is sent.
                        Email = mineUserInfoEntity.getEmail();
                        SendEmailCallBack.setValue(downloadurl);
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
     * Checks VIP access for textbook_id. With code 200, download 0 fires DownLoadCallButton, 3
     * reloads a saved practice through getTestStreng, 4 reopens a knowledge point's questions
     * through the four-argument getQuestionsByKnowledge, and any other value does nothing. Any
     * other code opens MemberShipActivity.
     */
    public void vipAuth(int download, String savedPracticedata) {
        model.vipAuth(textbook_id)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        String parsedata = AES.getInstance().decrypt(response.getData().toString());
                        // This bundle is only used for the membership page in the non-200 branch.
                        Bundle bundle = new Bundle();
                        bundle.putString("subject_id", subject_id);
                        bundle.putString("textbook_id", textbook_id);
                        if (response.getCode() == 200) {
                            if (download == 0) {
                                DownLoadCallButton.call();
                                return;
                            } else if (download == 3) {
                                getTestStreng(savedPracticedata);
                            } else if (download == 4) {
                                // savedPracticedata must be TestStrengEntity JSON; its knowledge,
                                // textbook and subject ids build the request, and subject_name
                                // comes from the field.
                                TestStrengEntity data = new Gson().fromJson(savedPracticedata, TestStrengEntity.class);
                                getQuestionsByKnowledge(data.getKnowledge_id(), data.getTextbook_id(), String.valueOf(data.getSubject_id()), subject_name);

                            }
                        } else {
                            startActivity(MemberShipActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * Reloads a saved practice from TestStrengEntity JSON, sending its practice, subject and
     * question ids and its temp code, then opens DoAnswerActivity with the decrypted questions and
     * the practice's ids.
     */
    public void getTestStreng(String savedPracticedata)
    {
        TestStrengEntity strafdata = new Gson().fromJson(savedPracticedata, TestStrengEntity.class);
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(strafdata.getPractice_id()));
        String sub_id = String.valueOf(strafdata.getSubject_id());
        map.put("subject_id", sub_id);
        map.put("question_id", String.valueOf(strafdata.getQuestion_id()));
        map.put("temp_code", strafdata.getTemp_code());

        model.getTestStreng(map)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        String parsedata = AES.getInstance().decrypt(response.getData().toString());
                        AnswerInfoEntity datas = new Gson().fromJson(parsedata, AnswerInfoEntity.class);
                           Bundle bundle_ = new Bundle();
                            bundle_.putParcelable("data", datas);
                            bundle_.putString("textbook_id", String.valueOf(strafdata.getTextbook_id()));
                            bundle_.putString("temp_code", strafdata.getTemp_code());
                            bundle_.putString("subject_id", sub_id);
                            bundle_.putString("subject_name", subject_name);
                            bundle_.putString("type", "bianshi");
                            startActivity(DoAnswerActivity.class, bundle_);

                    }
                });
    }

    /**
     * Like the three-argument version, but it shows a dialog and opens DoAnswerActivity with type
     * reportStrength and savetype sortHistroy. It does not set obserlist or Questions and does not
     * post on WebviewCallback. The subject_name parameter shadows the field.
     */
    public void getQuestionsByKnowledge(String knowledge_id_, String textbook_id_, String subject_id_,String subject_name) {
        Map<String, String> map = new HashMap<>();
        map.put("knowledge_id", knowledge_id_);
        map.put("textbook_id", textbook_id_);
        map.put("subject_id", subject_id_);
        model.getQuestionsByKnowledge(map)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(OnlineHistroyInfoVM.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                       showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse responseData) {
                        dismissDialog();
                        String parsedata = AES.getInstance().decrypt(responseData.getData().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(parsedata);
                            JSONArray getJs =jsonObject.getJSONArray("data");
                            // Copies the "data" array under the key "questions" too before Gson
                            // builds the AnswerInfoEntity, so the array is present under both
                            // names.
                            jsonObject.put("questions",getJs);
                            AnswerInfoEntity datas = new Gson().fromJson(jsonObject.toString(), AnswerInfoEntity.class);
                            Bundle bundle_ = new Bundle();
                            bundle_.putParcelable("data", datas);
                            bundle_.putString("type", "reportStrength");
                            bundle_.putString("textbook_id", textbook_id_);
                            bundle_.putString("subject_id", subject_id_);
                            bundle_.putString("subject_name", subject_name);
                            bundle_.putString("knowledge_id", knowledge_id_);
                            bundle_.putString("savetype","sortHistroy");
                            startActivity(DoAnswerActivity.class, bundle_);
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

    /**
     * Loads the report of a handed-in paper (score, right out of total, each question's result)
     * and posts the decrypted JSON with tag 7; a report that does not exist posts "null".
     */
    public void getPaperReport(String id) {
        // No dialog is shown and onError is not overridden, so failures get only
        // ApiDisposableObserver's own handling.
        model.getPaperReport(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OnlineHistroyInfoVM.this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        tag = 7;
                        WebviewCallback.setValue(AES.getInstance().decrypt(response.getData().toString()));
                    }
                });
    }
}
