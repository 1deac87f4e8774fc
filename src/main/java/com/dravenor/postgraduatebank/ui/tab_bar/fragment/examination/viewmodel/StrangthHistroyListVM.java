/*
 * Loads the strength-practice history and, on request, one session's questions for review.
 * getStrengLogList fetches a page, decrypts it with AES and appends one StrangthHistroyItemVM per
 * record to sthitem, which the list binds through onItemBind. When a row's command calls
 * GoNextCode, getKSLog fetches that session, decrypts it and rebuilds an AnswerInfoEntity. It then
 * writes each question's chosen option and answer images into static maps on InitMathWebView,
 * keyed by question index, and opens DoAnswerActivity with the entity. Both requests go through
 * the schedulers and exception transformers and are tied to this model by doOnSubscribe(this).
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.StrangthHistroyEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrangthHistroyListVM extends ToolbarViewModel<DemoRepository> {
    public StrangthHistroyListVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Every row uses the same layout and binds its item to the itemviewModel variable, whatever
     * its position.
     */
    public OnItemBind onItemBind=new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            itemBinding.set(BR.itemviewModel, R.layout.item_strangthhistroy_layout);
        }
    };
    /**
     * Rows are only appended, never cleared here, so loading page 2 adds to page 1 and repeating a
     * page adds duplicates.
     */
    public ObservableList<StrangthHistroyItemVM> sthitem=new ObservableArrayList<>();
    public void  getStrengLogList(String page,String size)
    {
        // The dialog shown on subscribe is dismissed on both the result path and the error path.
        model.getStrengLogList(page,size).compose(RxUtils.schedulersTransformer())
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
                        // Response data arrives as an encrypted string; once decrypted, it must be
                        // a JSON array of history records for the TypeToken parse.
                        String decryptedata=AES.getInstance().decrypt(response.getData().toString());
                        Gson gson=new Gson();
                        List<StrangthHistroyEntity> tests=gson.fromJson(decryptedata,new TypeToken<List<StrangthHistroyEntity>>(){}.getType());
                        for (StrangthHistroyEntity strangthHistroyEntity:tests)
                        {
                            sthitem.add(new StrangthHistroyItemVM(StrangthHistroyListVM.this,strangthHistroyEntity));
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
     * Entry point for row commands; it passes the id straight on.
     */
    public void GoNextCode(String id)
    {
        getKSLog(id);
    }
    public void getKSLog(String id)
    {
        model.getKSLog(id).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse response) {
                        String decryptedata= AES.getInstance().decrypt(response.getData().toString());
                        // The decrypted data is a bare array of questions, so wrapping it under
                        // "questions" gives the object shape Gson needs for AnswerInfoEntity.
                        JSONObject jsonObject=new JSONObject();
                        try {
                            jsonObject.put("questions",new JSONArray(decryptedata));
                            Gson gson=new Gson();
                            AnswerInfoEntity train=gson.fromJson(jsonObject.toString(),AnswerInfoEntity.class);
                            for (int i=0;i<train.getQuestions().size();i++)
                            {
                                // Questions without my_answer get no optionmap entry here.
                                if(train.getQuestions().get(i).getMy_answer()!=null) {

                                    for (int j = 0; j < train.getQuestions().get(i).getAnswers().size(); j++) {
                                        // Maps the stored answer to an option index by matching
                                        // answer order. For example, my_answer "B" with options
                                        // ordered A, B, C stores {1} for question i; if several
                                        // options matched, the last one would win.
                                        if (train.getQuestions().get(i).getAnswers().get(j).getOrder().equals(train.getQuestions().get(i).getMy_answer())) {
                                            InitMathWebView.optionmap.put(i, new Integer[]{j});
                                        }
                                    }
                                }

                                // For subjective type 2, my_answer is HTML. Each "<img src="
                                // segment after the first split piece becomes one image entry:
                                // its address up to the closing quote, space or '>'. For example,
                                // x<img src="a.png">y gives ["a.png"].
                                if(train.getQuestions().get(i).getSubjective()==2)
                                {
                                    //提取答案中的图片地址
                                    List<String> imgarr=new ArrayList<>();
                                    String myanswer=train.getQuestions().get(i).getMy_answer();
                                    if(myanswer!=null&&!myanswer.equals("")) {
                                        Collections.addAll(imgarr, myanswer.split("<img src="));
                                        // Drops the text before the first tag, which holds no
                                        // address; splitting a non-empty string always yields at
                                        // least one piece.
                                        imgarr.remove(0);
                                        for (int j = 0; j < imgarr.size(); j++) {
                                            imgarr.set(j, imgarr.get(j).replaceAll("(?s)^\"?([^\"\\s>]*).*", "$1"));
                                        }
                                    }
                                    // Stored even when the list is empty, so every question with
                                    // subjective type 2 gets an entry.
                                    InitMathWebView.AnswerImageMap.put(i,imgarr);
                                }
                            }
                            // Passes the parsed entity as a Parcelable under data, with the fixed
                            // strings strangth and recall under the keys type and recall.
                            Bundle bundle=new Bundle();
                            bundle.putParcelable("data",train);
                            bundle.putString("type","strangth");
                            bundle.putString("recall","recall");
                            startActivity(DoAnswerActivity.class,bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
