/*
 * Backs a screen where a user answers a fetched paper and submits it. getQuestionsByTempCode loads
 * and AES-decrypts the paper, then either keeps it whole in marklae as a modular paper or turns
 * each question into an UploadWorkItemVM in uploadWorkItemVMS, and signals the view through
 * newSetList. Callers set itempostion and ischeckedtype before addGroupAnswer records a choice in
 * answermap or a judgment in isrightmap, while setItemImage and ClearImageView edit the images of
 * the question at itempostion. savePaper submits those maps as lists indexed by question position,
 * while NewsavePaper gathers images, judges and order aliases straight from the question DTOs.
 * Both then decrypt the reply and open a screen chosen by its type, closing this one.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.MarkLoadAnswerEntity;
import com.dravenor.postgraduatebank.entity.UpLoadWorkEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.BookMarkUploadWorkAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.NewBookMarkUploadWorkAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.UploadWorkAdapter;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadWorkVM extends ToolbarViewModel<DemoRepository> {
    public String prepagerclicktype;
    /**
     * Supplies the uid and grade that CommitPersonalWorkIndex sends.
     */
    public ObservableField<UpLoadWorkEntity> entity = new ObservableField<>();
    //题目适配数据
    public ObservableList<UploadWorkItemVM> uploadWorkItemVMS = new ObservableArrayList<>();
    public SingleLiveEvent<String> onclickGroup = new SingleLiveEvent<>();
    public UploadWorkAdapter uploadWorkAdapter = new UploadWorkAdapter();
    /**
     * Set by getQuestionsByTempCode only for modular papers (is_module == 1).
     */
    public ObservableField<MarkLoadAnswerEntity> marklae = new ObservableField<MarkLoadAnswerEntity>();
    public BookMarkUploadWorkAdapter bookMarkuploadWorkAdapter = new BookMarkUploadWorkAdapter();
    public String textbook_id;
    /**
     * Maps a question's position in answerInfo's question list to its answer text; savePaper
     * spreads it into a list by position, so keys must stay below the question count.
     */
    public Map<Integer, String> answermap = new HashMap<>();
    /**
     * Maps question position to the judgment code "1", "2" or "3" written by addGroupAnswer;
     * savePaper sends it as a second position-indexed list.
     */
    public Map<Integer, String> isrightmap = new HashMap<>();
    /**
     * Selects which map addGroupAnswer writes: 0 writes answermap, 1 writes isrightmap, and any
     * other value writes neither.
     */
    public int ischeckedtype;//0选择题  1判断
    /**
     * Sent with both submissions, and used by NewsavePaper as the prefix of the SPUtils keys it
     * removes.
     */
    public String temp_id;
    public String booktype;
    /**
     * Filled from the stored "userinfo" JSON at the start of each submission; its username and uid
     * go into the request.
     */
    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();
    public String temp_code;
    public ObservableField<AnswerInfoEntity> answerInfo = new ObservableField<>();
    public ObservableField<String> workname = new ObservableField<>();
    /**
     * Index of the question being edited; addGroupAnswer, setItemImage and ClearImageView unbox
     * it, so it must be set before any of them runs.
     */
    public ObservableField<Integer> itempostion = new ObservableField<>();
    public ObservableField<Integer> recyclerviewpos = new ObservableField<>();
    /**
     * Per-module adapters; when is_module is 1, NewsavePaper walks them in order and reads each
     * one's questions list.
     */
    public List<NewBookMarkUploadWorkAdapter> adapterlists = new ArrayList<>();
    public String is_agree;
    /**
     * Taken from the fetched paper; 1 sends loading into marklae and submission into the
     * per-module loop of NewsavePaper.
     */
    public int is_module = 0;//是否是模块化试卷
    public String subject_name;
    public String subject_id;
    public String id;
    /**
     * Raised with no payload by showUploadImageDialog for the observing view to handle.
     */
    public SingleLiveEvent CallPhoneImage = new SingleLiveEvent();
    /**
     * Raised when getQuestionsByTempCode finishes loading, for both modular and plain papers.
     */
    public SingleLiveEvent newSetList = new SingleLiveEvent();



    /**
     * Picks each item's layout from its DTO: getSubjective() == 1 gives the multi- or
     * single-choice layout according to getIsmultichoice(), any other value gives the third
     * layout; every layout binds the item as BR.viewModel.
     */
    public OnItemBind onuploadworkitem = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            UploadWorkItemVM itemVM = (UploadWorkItemVM) item;
            if(itemVM.dto.get().getSubjective() == 1){//客观题
                if(itemVM.dto.get().getIsmultichoice() == 1){//多选
                    itemBinding.set(BR.viewModel, R.layout.item_uploadduoxuan_layout);
                }else{//单选
                    itemBinding.set(BR.viewModel, R.layout.item_uploadxuanze_layout);
                }
            }else{//主观题
                itemBinding.set(BR.viewModel, R.layout.item_uploadworkpanduan_layout);
            }
        }
    };

    //提交试卷
    public BindingCommand CommitAnswer = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Submits through savePaper, which reads answermap and isrightmap.
            savePaper();
        }
    });

    //新版多模块提交试卷
    public BindingCommand NewCommitAnswer = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Submits through NewsavePaper, which reads images and judges from the question DTOs
            // instead of the answer maps.
            NewsavePaper();
        }
    });




    /**
     * Every bookmark item uses this one layout, unlike onuploadworkitem, which chooses per item.
     */
    public ItemBinding BookMarkonItemBind = ItemBinding.of(BR.viewModel,R.layout.item_bookmarkupload_layout);

    public UpLoadWorkVM(Application application, DemoRepository model) {
        super(application, model);

    }

    public void inittitle(String title){
        setTitleText(title);
    }

    /**
     * Records one tap for the question at itempostion; the text "不用做" is stored as "-1". For a
     * multi-choice question the tap toggles a letter: with "AB" stored, tapping "B" leaves "A" and
     * tapping "C" gives "ABC". A single-choice tap replaces whatever was stored.
     */
    public void addGroupAnswer(String answer){
        if(answer.equals("不用做")){
            answer = "-1";
        }
        if(ischeckedtype == 0){
            // Reads answerInfo, which getQuestionsByTempCode fills only for non-modular papers.
            AnswerInfoEntity.QuestionsDTO dto = answerInfo.get().getQuestions().get(itempostion.get());
            if(dto.getIsmultichoice() == 1){
                String answerstring = answermap.get(itempostion.get());
                if(answerstring!= null && !answerstring.equals("")){
                    answerstring.concat(answer);
                }
                if(answerstring!= null && !answerstring.equals("")){
                    // String.replace removes every occurrence of the tapped letter, so it is
                    // toggled off; an empty result is stored as it is.
                    if(answerstring.indexOf(answer) >= 0){
                        answer = answerstring.replace(answer,"");
                    }else{
                        answer = answerstring.concat(answer);
                    }
                }
            }
            // Single-choice answers and the first tap on a multi-choice question reach here
            // unchanged.
            answermap.put(itempostion.get(),answer);
        }else if(ischeckedtype == 1){//判断
            // Judgments are coded √ → "1", × → "2", 乄 → "3". Any other text leaves isrightmap
            // unchanged.
            if(answer.equals("√")){
                isrightmap.put(itempostion.get(),"1");
            }else if(answer.equals("×")){
                isrightmap.put(itempostion.get(),"2");
            // The half-right button (and NewBookMarkUploadWorkAdapter) reads "乄".
            }else if(answer.equals("乄")){
                isrightmap.put(itempostion.get(),"3");
            }
        }

        // Logs every stored answer after each change; it does not alter state.
        Set<Map.Entry<Integer, String>> entrySet = answermap.entrySet();
        Iterator iter = entrySet.iterator();
        while(iter.hasNext()){
            Map.Entry es = (Map.Entry)iter.next();
            Log.i("TAG", "addGroupAnswer: "+es.getValue());
        }
    }

    /**
     * Builds a form with uid, temp_code, an empty paths field, grade and data, where data joins
     * the answermap values with commas. The join follows HashMap iteration order, with no explicit
     * key sort.
     */
    private void CommitPersonalWorkIndex() {//个人数据提交
        Map map = new HashMap();
        map.put("uid",entity.get().getUid());
        map.put("temp_code",temp_code);
        map.put("paths","");
        map.put("grade",entity.get().getGrade_id());
        for(Map.Entry<Integer, String> entry : answermap.entrySet()) {
            System.out.println("key = " + entry.getKey()
                    + ", value = " + entry.getValue());
        }
        StringBuffer answerbuffer = new StringBuffer();
        for (Map.Entry<Integer, String> entry : answermap.entrySet()) {
            answerbuffer.append(entry.getValue()+",");
        }
        // Drops the trailing comma, so "A,B," becomes "A,B"; this expects answermap to hold at
        // least one entry, since an empty buffer has no last character to delete.
        answerbuffer.deleteCharAt(answerbuffer.length()-1);
        map.put("data",answerbuffer.toString());
        // doOnSubscribe(this) hands the subscription's Disposable to this view model, which
        // therefore implements Consumer<Disposable>; the second doOnSubscribe shows the loading
        // dialog, and onResult and onError each dismiss it.
        model.CommitPersonalWorkIndex(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        }).subscribe(new ApiDisposableObserver<ResponseBody>() {
            @Override
            public void onResult(ResponseBody responseBody) {
                dismissDialog();
                try {
                    // The body is read as text and its "msg" shown; the screen closes only when
                    // both the read and the JSON parse succeed, otherwise the stack trace is
                    // printed and it stays open.
                    String string = responseBody.string();
                    JSONObject json = new JSONObject(string);
                    String msg = json.getString("msg");
                    ToastUtils.showShortSafe(msg);
                    finish();

                } catch (IOException e) {
                    e.printStackTrace();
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
     * Returns the item's position in uploadWorkItemVMS, or -1 when the list does not hold it.
     */
    public int getitempostion(UploadWorkItemVM itemvm){
        return uploadWorkItemVMS.indexOf(itemvm);
    }

    /**
     * Loads the paper for tempCode. The reply data is AES-decrypted and first parsed as
     * MarkLoadAnswerEntity to read is_module; modular papers are kept whole, others are parsed
     * again from the same JSON as AnswerInfoEntity.
     */
    public void getQuestionsByTempCode(String tempCode) {
        model.getQuestionsByTempCode(tempCode).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                dismissDialog();
                String decrypt = AES.getInstance().decrypt(response.getData().toString());
                Gson gson = new Gson();
                MarkLoadAnswerEntity entity1 = gson.fromJson(decrypt, MarkLoadAnswerEntity.class);
                // is_module keeps this value afterwards and later decides which branch
                // NewsavePaper takes.
                is_module = entity1.getIs_module();
                if (is_module == 1) {
                    workname.set(entity1.getName());
                    marklae.set(entity1);
                } else {
                    AnswerInfoEntity entity = gson.fromJson(decrypt, AnswerInfoEntity.class);
                    answerInfo.set(entity);
                    workname.set(entity.getName());
                    // Items are numbered from 1 in question order and appended to
                    // uploadWorkItemVMS without clearing it first.
                    int number = 1;
                    for (AnswerInfoEntity.QuestionsDTO dto : answerInfo.get().getQuestions()) {
                        UploadWorkItemVM itemVM = new UploadWorkItemVM(UpLoadWorkVM.this, dto, number);
                        uploadWorkItemVMS.add(itemVM);
                        number++;
                    }
                }
                newSetList.call();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    public void showUploadImageDialog(){
        CallPhoneImage.call();
    }

    /**
     * Adds path to the images of the question at itempostion, creating the image list when the DTO
     * has none.
     */
    public void setItemImage(String path){
        UploadWorkItemVM itemVM = uploadWorkItemVMS.get(itempostion.get());
        if(itemVM.dto.get().getImages() == null){
            List<String> imagepath = new ArrayList<>();
            imagepath.add(path);
            itemVM.dto.get().setImages(imagepath);
        }else{
            itemVM.dto.get().getImages().add(path);
        }
        // Setting the same item back makes the ObservableList report a change at that position, so
        // the bound row refreshes even though the item object is unchanged.
        uploadWorkItemVMS.set(itempostion.get(),itemVM);
    }

    public void ClearImageView(){
        UploadWorkItemVM itemVM = uploadWorkItemVMS.get(itempostion.get());
        // Expects the question at itempostion to already have an image list.
        itemVM.dto.get().getImages().clear();
        uploadWorkItemVMS.set(itempostion.get(),itemVM);
    }

    /**
     * Orders keys ascending, matching the natural Integer order.
     */
    class MapKeyComparator implements Comparator<Integer>{
        @Override
        public int compare(Integer key1, Integer key2) {
            return key1.compareTo(key2);
        }
    }
    /**
     * Returns a copy sorted by ascending key in a TreeMap, or null for null or empty input;
     * shortMap calls it only with a non-empty map.
     */
    public Map<Integer, String> sortMapByKey(Map<Integer, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<Integer, String> sortMap = new TreeMap<Integer, String>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    /**
     * Submits a non-modular paper from answermap and isrightmap. Both become lists with one slot
     * per question in answerInfo and "" where nothing was recorded; with 3 questions and answermap
     * {0:"A", 2:"BD"} the answers list is ["A", "", "BD"].
     */
    public void savePaper(){
        String userinfo = SPUtils.getInstance().getString("userinfo");
        Gson gson = new Gson();
        // The user is read from the "userinfo" preference on every submission, so the request
        // carries whatever user is stored at that moment.
        LoginEnity loginEntity=gson.fromJson(userinfo,LoginEnity.class);
        loginEnity.set(loginEntity);
        List<String> listData = shortMap(answermap); //选择题答案
        List<String> isrightlist = new ArrayList<>();
        for(int i = 0;i< answerInfo.get().getQuestions().size();i++){
            isrightlist.add("");
        }
        // Judgments go whenever isrightmap holds any, also on a paper with judgments only.
        if(isrightmap != null && isrightmap.size()>0){
            Set<Map.Entry<Integer, String>> isrightset = isrightmap.entrySet();
            Iterator<Map.Entry<Integer, String>> it = isrightset.iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, String> entry = it.next();
                // Each key must be a question index below the question count, or set throws.
                isrightlist.set(entry.getKey(),entry.getValue());
            }
        }
        String subject_route_id;
        // booktype "4" selects route id "101"; any other value, including null, gives "100".
        if(booktype != null && booktype.equals("4")){
            subject_route_id = "101";
        }else{
            subject_route_id = "100";
        }
        model.savePaper(textbook_id,listData,loginEnity.get().getUsername(),temp_id,String.valueOf(loginEnity.get().getUid()),subject_route_id,isrightlist)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                dismissDialog();
                // The decrypted data is either JSON with "type" and "id" or the text "null"; on
                // "null" or a parse failure both stay "", so the report branch runs with an empty
                // id.
                String saveId = AES.getInstance().decrypt(response.getData().toString());//试卷报告ID
                String typeext = "";
                String Id = "";
                if(!saveId.equals("null")){
                    JSONObject json = null;
                    try {
                        json = new JSONObject(saveId);
                        typeext = json.getString("type");
                        Id = json.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // A "streng" type opens HistroyQuestionInfoActivity with Type "StrangthRecord";
                // any other type opens OnlineStrangthInfoActivity as a "ReportView" carrying the
                // subject and textbook ids.
                if(typeext.equals("streng")){//薄弱专项试题
                    Bundle bundle = new Bundle();
                    bundle.putString("id",Id);
                    bundle.putString("Type","StrangthRecord");
                    startActivity(HistroyQuestionInfoActivity.class,bundle);
                    finish();
                }else{//考试/模考类型
                    Bundle bundle = new Bundle();
                    bundle.putString("type","ReportView");//试卷类型
                    bundle.putString("id",Id);
                    bundle.putString("subject_name",subject_name);
                    bundle.putString("textbook_id",textbook_id);
                    bundle.putString("subject_id",subject_id);
                    finish();
                    startActivity(OnlineStrangthInfoActivity.class,bundle);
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
     * Submits from the question DTOs instead of the answer maps. paths, balance and order_alias
     * are flat lists with one entry per question in order, so index n in each refers to the same
     * question, with "" where a DTO has no value.
     */
    public void NewsavePaper(){
        String userinfo = SPUtils.getInstance().getString("userinfo");
        Gson gson = new Gson();
        LoginEnity loginEntity=gson.fromJson(userinfo,LoginEnity.class);
        loginEnity.set(loginEntity);
        List<String> paths = new ArrayList<>();
        List<String> balance = new ArrayList<>();
        List<String> order_alias = new ArrayList<>();
        if(is_module == 1){//模块化
            for(int i =0;i <adapterlists.size();i++){
                // Removes the stored entry keyed by temp_id plus the module index; with temp_id
                // "t" and two modules it removes "t0" and "t1".
                SPUtils.getInstance().remove(temp_id+i);
                List<AnswerInfoEntity.QuestionsDTO> questionsdto = adapterlists.get(i).questions;
                for(int j = 0;j<questionsdto.size();j++){
                    if(questionsdto.get(j).getImages() != null && !questionsdto.get(j).getImages().equals("")){
                        StringBuffer ImageBuffer = new StringBuffer();
                        // Images are joined as unquoted HTML tags, so ["a.jpg", "b.jpg"] becomes
                        // "<img src=a.jpg><img src=b.jpg>".
                        Iterator<String> it = questionsdto.get(j).getImages().iterator();
                        while (it.hasNext()) {
                            ImageBuffer.append("<img src="+it.next()+">");
                        }
                        paths.add(ImageBuffer.toString());
                    }else{
                        paths.add("");
                    }
                }
                for(int k = 0;k< questionsdto.size();k++){
                    if(questionsdto.get(k).getJudge() != null && !questionsdto.get(k).getJudge().equals("")){
                        balance.add(questionsdto.get(k).getJudge());
                    }else{
                        balance.add("");
                    }
                }

                // order_alias is filled only in the modular branch; for other papers it is sent as
                // an empty list.
                for(int val = 0;val <questionsdto.size();val++){
                    if(questionsdto.get(val).getOrder_alias() != null && !questionsdto.get(val).getOrder_alias().equals("")){
                        order_alias.add(questionsdto.get(val).getOrder_alias());
                    }else{
                        order_alias.add("");
                    }
                }
            }

        }else{//非模块化
            // A non-modular paper uses the single key suffix "0".
            SPUtils.getInstance().remove(temp_id+"0");
            for(AnswerInfoEntity.QuestionsDTO dto : answerInfo.get().getQuestions()){
                if(dto.getImages() != null && !dto.getImages().equals("")){
                    StringBuffer ImageBuffer = new StringBuffer();
                    Iterator<String> it = dto.getImages().iterator();
                    while (it.hasNext()) {
                        ImageBuffer.append("<img src="+it.next()+">");
                    }
                    paths.add(ImageBuffer.toString());
                }else{
                    paths.add("");
                }
            }
            for(int i = 0;i<answerInfo.get().getQuestions().size();i++){
                if(answerInfo.get().getQuestions().get(i).getJudge() != null && !answerInfo.get().getQuestions().get(i).getJudge().equals("")){
                    balance.add(answerInfo.get().getQuestions().get(i).getJudge());
                }else{
                    balance.add("");
                }
            }
        }
        String subject_route_id;
        if(booktype != null && booktype.equals("4")){
            subject_route_id = "101";
        }else{
            subject_route_id = "100";
        }
        // Same repository call as savePaper, with order_alias added; the reply is handled in the
        // same way.
        model.savePaper(textbook_id,paths,loginEnity.get().getUsername(),temp_id,String.valueOf(loginEnity.get().getUid()),subject_route_id,balance,order_alias)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                dismissDialog();
                String saveId = AES.getInstance().decrypt(response.getData().toString());//试卷报告ID
                String typeext = "";
                String Id = "";
                if(!saveId.equals("null")){
                    JSONObject json = null;
                    try {
                        json = new JSONObject(saveId);
                        typeext = json.getString("type");
                        Id = json.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                if(typeext.equals("streng")){//薄弱专项试题
                    Bundle bundle = new Bundle();
                    bundle.putString("id",Id);
                    bundle.putString("Type","StrangthRecord");
                    startActivity(HistroyQuestionInfoActivity.class,bundle);
                    finish();
                }else{//考试/模考类型
                    Bundle bundle = new Bundle();
                    bundle.putString("type","ReportView");//试卷类型
                    bundle.putString("id",Id);
                    bundle.putString("subject_name",subject_name);
                    bundle.putString("textbook_id",textbook_id);
                    bundle.putString("subject_id",subject_id);
                    finish();
                    startActivity(OnlineStrangthInfoActivity.class,bundle);
                    // Only the report branch posts "refereshMainReportList" on the default
                    // EventBus; the "streng" branch posts nothing.
                    EventBus.getDefault().post("refereshMainReportList");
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
     * Spreads map values into a list with one "" slot per question in answerInfo, putting each
     * value at the index equal to its key; keys outside that range make set throw.
     */
    private List<String> shortMap(Map<Integer, String> map) {
        List<String> stepArr = new ArrayList<>(); //按题目位置存放答案
        for(int i = 0;i< answerInfo.get().getQuestions().size();i++){
            stepArr.add("");
        }
        if(map != null && map.size() > 0){
            Map.Entry entry;
            Map<Integer,String> sortMaps = sortMapByKey(map); //排序好的map集合
            Set<Map.Entry<Integer, String>> set = sortMaps.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
                stepArr.set((Integer) entry.getKey(),(String)entry.getValue());
            }
        }
        return stepArr;
    }


    public void typefourData(){


    }

}
