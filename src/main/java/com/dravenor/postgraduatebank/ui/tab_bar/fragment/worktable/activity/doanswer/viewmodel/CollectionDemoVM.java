/*
 * Turns the answers kept in InitMathWebView's static maps into an upload for the paper held in
 * answers, then signals the view. optionmap maps a question index to the chosen option indexes, or
 * for a written question to a mark held in its first value. AnswerImageMap maps an index to image
 * paths, and every key of both maps must be an index into answers' question list. SubmmitAnswer
 * reads type, isAllknowLedge and savetype to pick savepaperCommit, saveStrengStatus or
 * saveAllKSLog, so answers and these fields must be set before it runs. Success either closes the
 * screen and opens a report, or fires RestartAct.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionDemoVM extends ToolbarViewModel<DemoRepository> {
    //通知view更新UI
    public SingleLiveEvent InitFragmentView= new SingleLiveEvent<>();
    /**
     * Fired when a strength save, log save or log fetch succeeds, and directly for "bianshi" sets;
     * it carries no data.
     */
    public SingleLiveEvent RestartAct= new SingleLiveEvent<>();
    /**
     * Filled in savePaper from the "userinfo" JSON kept in SPUtils.
     */
    public ObservableField<LoginEnity> loginEnity=new ObservableField<>();
    /**
     * The paper being answered. Positions in its question list are the keys of both static maps,
     * and the order_id sent is the position plus one.
     */
    public ObservableField<AnswerInfoEntity> answers=new ObservableField<>();
    /**
     * These strings are copied into request bodies. Only type, isAllknowLedge and savetype steer
     * which upload SubmmitAnswer makes.
     */
    public String textbook_id;
    public String temp_code;
    public String subject_name;
    public String subject_id;
    public String knowledge_id;
    public String type;
    public String recall;
    public String savetype;
    public String isAllknowLedge;


    public CollectionDemoVM(@NonNull Application application, DemoRepository model) {
        super(application, model);

    }



    /**
     * A null type, or any type other than "strangth", "bianshi" and "reportStrength", falls
     * through to savepaperCommit. For "strangth", isAllknowLedge "0" picks saveStrengStatus and
     * "1" picks saveAllKSLog. Any other isAllknowLedge value defers to savetype, where
     * "sortHistroy" picks saveAllKSLog and everything else picks saveStrengStatus.
     */
    public BindingCommand SubmmitAnswer=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (type!=null){
                if (type.equals("strangth")){
                    if (isAllknowLedge!=null &&isAllknowLedge.equals("0")){
                        try {
                            saveStrengStatus();
                        } catch (JSONException e) {
                            // A JSONException while building the body is only printed, so nothing
                            // is sent and no dialog appears.
                            e.printStackTrace();
                        }
                    }else if (isAllknowLedge!=null &&isAllknowLedge.equals("1")){
                        try {
                            saveAllKSLog();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else {
                        if (savetype!=null &&savetype.equals("sortHistroy")){
                            try {
                                saveAllKSLog();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            try {
                                saveStrengStatus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }else if (type.equals("bianshi")){
                    // A "bianshi" set uploads nothing and only fires RestartAct.
                    RestartAct.call();
                }else if(type.equals("reportStrength")){
                    try {
                        // The paper's own name replaces subject_name, so it is sent as
                        // knowledge_name.
                        subject_name=answers.get().getName();
                        saveStrengStatus();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    savepaperCommit();
                }
            }else {
                savepaperCommit();
            }





        }
    });

    private void savepaperCommit() {
        // Both lists get one slot per question, starting as "". An unanswered question therefore
        // sends empty strings at its index, and the lists stay aligned with the question list.
        List<String> answerlist=new ArrayList<>();
        List<String> isrightlist=new ArrayList<>();
        for (int i=0;i<answers.get().getQuestions().size();i++){
           answerlist.add("");
           isrightlist.add("");

        }

        for (Map.Entry<Integer,Integer[]> entry : InitMathWebView.optionmap.entrySet()) {
            // Choice questions fill answerlist with the option orders. Any other kind fills
            // isrightlist with its mark.
            if (   answers.get().getQuestions().get(entry.getKey()).getSubjective()==1){


                                Integer[] ons=entry.getValue();
                String answer="";
                for (int i=0;i<ons.length;i++){
                    System.out.println("xjq:"+ons[i]);
                    // For example, picks [0, 2] over options ordered A, B, C give "AC". The
                    // array's order decides the string's order.
                    answer=answer.concat(answers.get().getQuestions().get(entry.getKey()).getAnswers().get(ons[i]).getOrder());
                }
                answerlist.set(entry.getKey(),answer);
            }else {
                // The mark of a written question is its first value (1 right, 2 wrong, 3 understood).
                isrightlist.set(entry.getKey(),String.valueOf(entry.getValue()[0]));
            }


        }

        //图片
        for (Map.Entry<Integer, List<String>> entry : InitMathWebView.AnswerImageMap.entrySet()) {
            StringBuffer style_img = new StringBuffer();
            for (String s: entry.getValue())
            {
                style_img.append("<img src="+s+">");
            }
            // Image entries run after the choices and overwrite the slot. For example, paths p1
            // and p2 give "<img src=p1><img src=p2>" even if a choice string was already set
            // there.
            answerlist.set(entry.getKey(),style_img.toString());
        }
        savePaper(answerlist,isrightlist);


    }

    public void savePaper(List<String> answerlist,List<String> isrightlist) {
        // Needs the stored "userinfo" JSON. The username and uid sent come from it.
        String usernfo= SPUtils.getInstance().getString("userinfo");
        Gson gson = new Gson();
        loginEnity.set(gson.fromJson(usernfo, LoginEnity.class));
        model.savePaper(textbook_id,answerlist,loginEnity.get().getUsername(),temp_code,String.valueOf(loginEnity.get().getUid()),"100",isrightlist)
        .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                } )
             .subscribe(new ApiDisposableObserver<BaseResponse>() {
                 @Override
                 public void onResult(BaseResponse baseResponse) {
                     dismissDialog();
                     String aes= AES.getInstance().decrypt(baseResponse.getData().toString());
                       String id="";
                     // The decrypted text "null" means there is no body, and the report then opens
                     // with id "".
                     if (!aes.equals("null")){

                         try {
                             JSONObject jsonObject = new JSONObject(aes);
                             // getString throws when "type" is absent. That exception is caught,
                             // so a missing "type" also leaves id as "".
                             jsonObject.getString("type");
                              id=jsonObject.getString("id");
                         } catch (JSONException e) {
                             e.printStackTrace();
                         }
                     }


                     Bundle bundle= new Bundle();
                     bundle.putString("type","ReportView");
                     bundle.putString("id",id);
                     bundle.putString("subject_name",subject_name);
                     bundle.putString("textbook_id",textbook_id);
                     bundle.putString("subject_id",subject_id);
                     // The answer screen finishes before the report opens, with type "ReportView"
                     // and the returned id.
                     finish();
                     startActivity(OnlineStrangthInfoActivity.class,bundle);
                     // Subscribers to this string refresh their test list; the posting activity's
                     // own handler ignores it.
                     EventBus.getDefault().post("refereshTestList");
                 }

                 @Override
                 public void onError(Throwable e) {
                     super.onError(e);
                     dismissDialog();
                 }
             });



    }

    /**
     * Sends one entry per question plus right_ids, the question ids counted as right. On success
     * it fires RestartAct and posts "updataStrangthList".
     */
    public void saveStrengStatus() throws JSONException {
        JSONArray jsonArray = new JSONArray();


        JSONArray rightArray = new JSONArray();
        //统计对的题目 ID
        for (Map.Entry<Integer,Integer[]> entry : InitMathWebView.optionmap.entrySet()){
            // Inside this loop, type is the question's subjective kind and hides the field of the
            // same name.
            int type=answers.get().getQuestions().get(entry.getKey()).getSubjective();
            String myAnswer="";
            // Only questions with options build myAnswer and store it with setMy_answer. Others
            // compare "" against right_answer.
            if (answers.get().getQuestions().get(entry.getKey()).getAnswers()!=null &&
                    answers.get().getQuestions().get(entry.getKey()).getAnswers().size()!=0){//有选项
                Integer[] onsel=entry.getValue();
                for (int i=0;i<onsel.length;i++){
                    myAnswer=myAnswer.concat(answers.get().getQuestions().get(entry.getKey()).getAnswers().get(onsel[i]).getOrder());
                }
                answers.get().getQuestions().get(entry.getKey()).setMy_answer(myAnswer);//设置答案
            }
           String rightanswer=answers.get().getQuestions().get(entry.getKey()).getRight_answer();
            // A choice question counts as right when the concatenated orders equal right_answer
            // exactly. A written question counts when its right_answer is "1".
            if (( type==1 && myAnswer.equals(rightanswer)) ||
                    ( type==2 && rightanswer.equals("1"))){
                rightArray.put(answers.get().getQuestions().get(entry.getKey()).getQuestion_id()+"");
            }

        }


            // This pass covers every question, answered or not, in list order.
            for (int i=0;i<answers.get().getQuestions().size();i++){
                JSONObject jsonObject= new JSONObject();
                String selectItem="";
                if (answers.get().getQuestions().get(i).getAnswers()!=null &&
                        answers.get().getQuestions().get(i).getAnswers().size()!=0){//有选项
                    // Picks [2, 0] give "CA", which does not match a right answer "AC". The
                    // recorded order of picks matters.
                    if (InitMathWebView.optionmap.get(i)!=null){
                        Integer[] mops=InitMathWebView.optionmap.get(i);
                        for (int j=0;j<mops.length;j++){
                            int option= mops[j];
                            selectItem=selectItem.concat(answers.get().getQuestions().get(i).getAnswers().get(option).getOrder());
                        }
                    }

                }
                String rightanswer=answers.get().getQuestions().get(i).getRight_answer();
                int queId=  answers.get().getQuestions().get(i).getQuestion_id();


                jsonObject.put("order_id",(i+1)+"");
                jsonObject.put("question_id",queId +"");
                jsonObject.put("my_answer","");
                // Unanswered questions send is_get "0". A written mark of 1, 2 or 3 is sent as the
                // same string, and any other mark leaves is_get out.
                if (InitMathWebView.optionmap.get(i)!=null){//如果有选择过答案
                    if (answers.get().getQuestions().get(i).getSubjective()==1){//单选多选
                        if (selectItem.equals(rightanswer)){//回答正确
                            jsonObject.put("is_get","1");
                        }else {
                            jsonObject.put("is_get","0");
                        }
                    }else  if (answers.get().getQuestions().get(i).getSubjective()==2){//设置是主观题
                        Integer[] mops=InitMathWebView.optionmap.get(i);
                        int option= mops[0];
                        if (option==1){//回答正确
                            jsonObject.put("is_get","1");
                        }else if (option==3){//根据解析理解了
                            jsonObject.put("is_get","3");
                        }else if (option==2){//回答错误
                            jsonObject.put("is_get","2");
                        }
                        //图片
                        if (InitMathWebView.AnswerImageMap.get(i)!=null){
                            StringBuffer style_img = new StringBuffer();
                            for (String s: InitMathWebView.AnswerImageMap.get(i))
                            {
                                style_img.append("<img src="+s+">");
                            }
                            // Image tags replace the empty my_answer, and only for written
                            // questions.
                            jsonObject.put("my_answer",style_img.toString());
                        }

                    }
                }else {//没有选择答案默认是错的
                    jsonObject.put("is_get","0");
                }

                // Each entry is added as JSON text, so "questions" holds strings, not nested
                // objects.
                jsonArray.put(jsonObject.toString());
            }


        JSONObject LogAllJson = new JSONObject();
        LogAllJson.put("textbook_id", textbook_id);
        LogAllJson.put("knowledge_id", knowledge_id);
        LogAllJson.put("knowledge_name", subject_name);
        LogAllJson.put("questions", jsonArray);
        // right_ids is sent only by this method, not by saveAllKSLog.
        LogAllJson.put("right_ids",rightArray);
        LogAllJson.put("from","ios");

        // The body is the JSON text sent as UTF-8 with type application/json.
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),LogAllJson.toString());
        // doOnSubscribe(this) hands the subscription to this ViewModel as a Disposable consumer.
        // The second doOnSubscribe shows the progress dialog, and both onResult and onError
        // dismiss it.
        model.saveStrengStatus(body).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                } )
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        dismissDialog();
                      AES.getInstance().decrypt(baseResponse.getData().toString());
                      RestartAct.call();
                        EventBus.getDefault().post("updataStrangthList");


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    //更新log答案
    public void saveAllKSLog() throws JSONException {

        // Builds the same per-question entries as saveStrengStatus, with the same is_get and
        // my_answer rules. It sends no right_ids, shows no dialog, and on success only fires
        // RestartAct.
        JSONArray jsonArray = new JSONArray();
        for (int i=0;i<answers.get().getQuestions().size();i++){
            JSONObject jsonObject= new JSONObject();
            String selectItem="";
            if (answers.get().getQuestions().get(i).getAnswers()!=null &&
                    answers.get().getQuestions().get(i).getAnswers().size()!=0){//有选项
                if (InitMathWebView.optionmap.get(i)!=null){
                    Integer[] mops=InitMathWebView.optionmap.get(i);
                    for (int j=0;j<mops.length;j++){
                        int option= mops[j];
                        selectItem=selectItem.concat(answers.get().getQuestions().get(i).getAnswers().get(option).getOrder());
                    }
                }

            }
            String rightanswer=answers.get().getQuestions().get(i).getRight_answer();
            int queId=  answers.get().getQuestions().get(i).getQuestion_id();


            jsonObject.put("order_id",(i+1)+"");
            jsonObject.put("question_id",queId +"");
            jsonObject.put("my_answer","");
            if (InitMathWebView.optionmap.get(i)!=null){//如果有选择过答案
                if (answers.get().getQuestions().get(i).getSubjective()==1){//单选多选
                    if (selectItem.equals(rightanswer)){//回答正确
                        jsonObject.put("is_get","1");
                    }else {
                        jsonObject.put("is_get","0");
                    }
                }else  if (answers.get().getQuestions().get(i).getSubjective()==2){//设置是主观题
                    Integer[] mops=InitMathWebView.optionmap.get(i);
                    int option= mops[0];
                    if (option==1){//回答正确
                        jsonObject.put("is_get","1");
                    }else if (option==3){//根据解析理解了
                        jsonObject.put("is_get","3");
                    }else if (option==2){//回答错误
                        jsonObject.put("is_get","2");
                    }
                    //图片
                    if (InitMathWebView.AnswerImageMap.get(i)!=null){
                        StringBuffer style_img = new StringBuffer();
                        for (String s: InitMathWebView.AnswerImageMap.get(i))
                        {
                            style_img.append("<img src="+s+">");
                        }
                        jsonObject.put("my_answer",style_img.toString());
                    }

                }
            }else {//没有选择答案默认是错的
                jsonObject.put("is_get","0");
            }

            jsonArray.put(jsonObject.toString());
        }





        JSONObject LogAllJson = new JSONObject();
        LogAllJson.put("textbook_id", textbook_id);
        LogAllJson.put("knowledge_id", knowledge_id);
        LogAllJson.put("knowledge_name", subject_name);
        LogAllJson.put("questions", jsonArray);
        LogAllJson.put("from","ios");

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),LogAllJson.toString());
        // No onError is overridden here, so a failure takes ApiDisposableObserver's default
        // handling and RestartAct is not fired.
        model.saveAllKSLog(body).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        RestartAct.call();

                    }
                });
    }

    /**
     * Requests the log list for the given ids behind a progress dialog. The response is not read,
     * and success only dismisses the dialog and fires RestartAct.
     */
    public void getStrengLogList(String postID,String typeID){

        model.getStrengLogList(postID,typeID).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                } )
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {

                        dismissDialog();

                    RestartAct.call();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }



}
