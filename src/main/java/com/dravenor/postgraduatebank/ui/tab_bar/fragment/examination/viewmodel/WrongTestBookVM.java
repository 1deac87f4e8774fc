/*
 * Backs a wrong-question book screen. getTestReportList loads a subject's report list, decrypts
 * and parses it into wrongdata, and mirrors each entry as a WrongTestBookItemVM in the bound list.
 * Entries with status 1 count as selected: the adapter callback reports whether all of them are
 * checked, and the bottom select-all command rebuilds the items checked or cleared.
 * GenerateWrongSetWord sends the selected test ids and chosen content ids to build a document. On
 * success it fetches the user's email and emits the returned Model through SendEmailCallBack, so
 * the view can call sendPaperEmail. Every method that reads wrongdata needs a finished
 * getTestReportList first, and getTestWrongQuestions fills InitMathWebView's static maps before
 * opening DoAnswerActivity.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.MineUserInfoEntity;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.adapter.WrongTestBookAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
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

public class WrongTestBookVM extends ToolbarViewModel<DemoRepository> {
    //给RecyclerView添加ObservableList
    public ObservableList<WrongTestBookItemVM> wrongTestBookItemVMS = new ObservableArrayList<>();
    //列表条目的布局绑定
    public ItemBinding<WrongTestBookItemVM> itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_wrongtestquestion);

    /**
     * Holds the decrypted report list. Every rebuild and selection scan reads its data, so it must
     * be set before those run, or get() returns null.
     */
    public ObservableField<ReportListEntity> wrongdata = new ObservableField<>();
    /**
     * Set after any item check change: true when every entry has status 1, otherwise false.
     */
    public SingleLiveEvent<Boolean> upDataBottomCheckBox = new SingleLiveEvent<>();
    /**
     * Gates isSelectAllChecked, which rebuilds the items only while this is true. It starts true,
     * and the code here only ever sets it to true.
     */
    public boolean isSingleBottomChecked = true;
    /**
     * Filled by GenerateWrongSetWord from the stored login record.
     */
    public ObservableField<LoginEnity> loginEnityy = new ObservableField<>();

    /**
     * 错题本的item条目状态变化监听
     */
    public interface CheckedItemOnclick {
        /**
         * Called by the adapter when an item's check state changes.
         */
        void onChecked();
    }

    public WrongTestBookAdapter wrongTestBookAdapter;
    /**
     * Fired by vipAuth after BottomStatus has flipped, so observers read the new value.
     */
    public SingleLiveEvent changeBottomStatus = new SingleLiveEvent();
    /**
     * isInitbottem turns true the first time isShowItemCheckBox runs. Before that,
     * isSelectAllChecked ignores bottom box events.
     */
    public boolean BottomStatus, isInitbottem;
    public SingleLiveEvent ShowDialogDownload = new SingleLiveEvent();
    /**
     * Fired after each successful list load, even when the list is empty.
     */
    public SingleLiveEvent NoDataCall = new SingleLiveEvent();
    /**
     * Set by the view before requests. Email is filled by geMyUserInfo.
     */
    public String subject_id, textbook_id, Email, subject_name;
    /**
     * Carries the Model string from a successful document build. It fires only after Email has
     * been stored.
     */
    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent<>();


    public WrongTestBookVM(Application application, DemoRepository model) {
        super(application, model);
        //adapter的监听
        wrongTestBookAdapter = new WrongTestBookAdapter(new CheckedItemOnclick() {
            @Override
            public void onChecked() {
                // Collects the ids of entries with status 1, but only their count is used. For
                // example, 3 of 3 marked gives true and 2 of 3 gives false. An empty list gives 0
                // == 0, so true.
                List<String> testids = new ArrayList<>();
                for (ReportListEntity.DataDTO wrongdatum : wrongdata.get().getData()) {
                    if (wrongdatum.getStatus() == 1) {
                        //说明是要打印的条目，那么就将对应的id存储起来
                        testids.add(String.valueOf(wrongdatum.getId()));
                    }
                }
                if (testids.size() == wrongdata.get().getData().size()) {
                    upDataBottomCheckBox.setValue(true);
                } else {
                    upDataBottomCheckBox.setValue(false);
                }
            }
        });
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        //检查会员是否权限
        vipAuth();
    }

    /**
     * 获取错题本数据
     */
    public void getTestReportList() {
        // The page is fixed at "0" and the type at "10". textbook_id and subject_id must already
        // be set, and a null goes into the map unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("page", "0");
        map.put("textbook_id", textbook_id);
        map.put("subject_id", subject_id);
        map.put("type", "10");
        // The first doOnSubscribe passes the view model itself the subscription. The second shows
        // the loading dialog before the request starts.
        model.getTestReportList(map).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                dismissDialog();
                // The payload comes as an encrypted string, so it is decrypted with the AES helper
                // before Gson maps it to ReportListEntity.
                String decrypt = AES.getInstance().decrypt(baseResponse.getData().toString());
                wrongdata.set(new Gson().fromJson(decrypt, ReportListEntity.class));

                // Appends to the current list without clearing it. Each new item starts with its
                // check box hidden.
                for (ReportListEntity.DataDTO wrongdatum : wrongdata.get().getData()) {
                    wrongTestBookItemVMS.add(new WrongTestBookItemVM(WrongTestBookVM.this, wrongdatum, false));
                }
                NoDataCall.call();
            }

            @Override
            public void onError(Throwable e) {
                // After the base observer handles the error, the dialog is closed, and the list
                // stays as it was.
                super.onError(e);
                dismissDialog();
            }
        });

    }

    /**
     * 传入true打开底部的条目选中框
     */
    public void isShowItemCheckBox(boolean isShow) {
        //第一次进来底部的多选框可能为选中状态就不触发选中方法了
        isInitbottem = true;
        // Rebuilds every item rather than updating it, so each one takes the new isShow flag.
        // Setting isInitbottem first lets later bottom box changes take effect.
        wrongTestBookItemVMS.clear();
        for (ReportListEntity.DataDTO wrongdatum : wrongdata.get().getData()) {
            wrongTestBookItemVMS.add(new WrongTestBookItemVM(this, wrongdatum, isShow));
        }
    }

    public void isSelectAllCheckeds(boolean isSelectAll) {
        // Rebuilds the items with check boxes shown, each created selected or cleared according to
        // isSelectAll.
        wrongTestBookItemVMS.clear();
        for (ReportListEntity.DataDTO wrongdatum : wrongdata.get().getData()) {
            wrongTestBookItemVMS.add(new WrongTestBookItemVM(this, wrongdatum, true, isSelectAll));
        }
    }

    public BindingCommand isSelectAllChecked = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Events before isShowItemCheckBox has run are dropped, so a bottom box that starts
            // checked does not rebuild the list.
            if (isInitbottem) {
                if (isSingleBottomChecked) {
                    if (aBoolean) {
                        // Both branches just pass aBoolean on to isSelectAllCheckeds.
                        isSelectAllCheckeds(true);
                    } else {
                        isSelectAllCheckeds(false);
                    }
                }
                //触发一次进来就不触发了
                isSingleBottomChecked = true;
            }

        }
    });


    /**
     * 底部弹一个选择导出的选择框
     */
    public BindingCommand ShowDialog = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only fires ShowDialogDownload; the view shows the export choice dialog.
            ShowDialogDownload.call();
        }
    });

    /**
     * DownLoadState maps each option to a content id, or to "" when it is not chosen. Non-empty
     * values are joined in the map's iteration order, so {1:"a", 2:"", 3:"c"} gives "a,c".
     */
    public void GenerateWrongSetWord(Map<Integer, String> DownLoadState) {

        String userinfo = SPUtils.getInstance().getString("userinfo");
        // The login record is parsed from the stored "userinfo" JSON. It supplies schoolId and
        // userName below and is also kept in loginEnityy.
        LoginEnity loginEnity = new Gson().fromJson(userinfo, LoginEnity.class);
        loginEnityy.set(loginEnity);
        StringBuffer contentstringbuffer = new StringBuffer();
        for (Map.Entry<Integer, String> integerStringEntry : DownLoadState.entrySet()) {
            if (!integerStringEntry.getValue().equals("")) {
                //非空的内容id用逗号拼接
                contentstringbuffer.append(integerStringEntry.getValue() + ",");
            }
        }
        String contentIds;
        // Cuts the trailing comma. With no content chosen, a toast asks for a download range and
        // no request is made.
        if (contentstringbuffer.length() > 0) {
            contentIds = contentstringbuffer.substring(0, contentstringbuffer.length() - 1);
        } else {
            ToastUtils.showShort("请选择下载范围！");
            return;
        }

        // Selected test ids are joined the same way: ids 12 and 15 with status 1 give "12,15".
        // With none selected, a toast asks for a choice and the method stops.
        StringBuffer idstringbuffer = new StringBuffer();
        //获取选中项目的id
        for (ReportListEntity.DataDTO wrongdatum : wrongdata.get().getData()) {
            if (wrongdatum.getStatus() == 1) {
                idstringbuffer.append(wrongdatum.getId() + ",");
            }
        }
        if (idstringbuffer.length() == 0) {
            ToastUtils.showShort("请选择项目");
            return;
        }
        String testIds = idstringbuffer.substring(0, idstringbuffer.length() - 1);

        // Every value is put as a String even though the map is typed Object. The type is "10",
        // the same as in the list query.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "10");
        map.put("schoolId", String.valueOf(loginEnity.getSchool_id()));
        map.put("testId", testIds);
        map.put("contentId", contentIds);
        map.put("userName", loginEnity.getUsername());
        map.put("subjectName", subject_name);

        // The dialog warns that generation takes about 30 seconds, and it stays up until the
        // response or an error arrives.
        model.GenerateWrongSetWord(map).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog("数据生成中,预计30秒左右,请耐心等待");
            }
        }).subscribe(new ApiDisposableObserver<ResponseBody>() {
            @Override
            public void onResult(ResponseBody responseBody) {
                dismissDialog();
                try {
                    // The raw body is read once as text and parsed by hand. An "ErrorLogo" of true
                    // counts as success and its "Model" goes to geMyUserInfo; false shows "Msg".
                    // JSON and IO failures only print a stack trace, and the dialog is already
                    // closed.
                    String string = responseBody.string();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        Boolean errorlogo = jsonObject.getBoolean("ErrorLogo");
                        if (errorlogo) {
                            //成功的回调
                            String Model = jsonObject.getString("Model");
                            geMyUserInfo(Model);
                        } else {
                            ToastUtils.showShort(jsonObject.getString("Msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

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
     * 将试卷发送到邮箱
     */
    public void sendPaperEmail(String email, String path) {
        // Shows the server's message as a toast when the request completes and closes the dialog
        // on both paths.
        model.sendPaperEmail(email, path).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse>() {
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

    /**
     * Uses a plain DisposableObserver, so no dialog is shown. Email is stored before Model is
     * posted through SendEmailCallBack, so observers of that event can read Email. On failure,
     * only the exception message is toasted.
     */
    public void geMyUserInfo(String Model) {
        model.geMyUserInfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onNext(ResponseUserInfo responseinfo) {
                        String decrypt = AES.getInstance().decrypt(responseinfo.getData().toString());
                        MineUserInfoEntity infoEntity = new Gson().fromJson(decrypt, MineUserInfoEntity.class);
                        Email = infoEntity.getEmail();
                        SendEmailCallBack.setValue(Model);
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
     * 检查会员权限，有权限时切换底部状态，没有权限时跳转到会员页
     */
    public void vipAuth() {
        // The Bundle carries subject_id and textbook_id to MemberShipActivity when the code is not
        // 200. On 200, BottomStatus flips before changeBottomStatus fires, so each call alternates
        // the bottom state. No onError is overridden here.
        model.vipAuth(textbook_id).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        String decrypt = AES.getInstance().decrypt(baseResponse.getData().toString());
                        Bundle bundle = new Bundle();
                        bundle.putString("subject_id", subject_id);
                        bundle.putString("textbook_id", textbook_id);
                        if (baseResponse.getCode() == 200) {
                            //有权限
                            if (BottomStatus) {
                                // Toggles: false becomes true and true becomes false.
                                BottomStatus = false;
                            } else {
                                BottomStatus = true;
                            }

                            changeBottomStatus.call();
                        } else {
                            startActivity(MemberShipActivity.class, bundle);
                        }
                    }
                });
    }

    public void getTestWrongQuestions(String testid) {
        // Loads one test's questions. The decrypted text must be a JSON array, otherwise the
        // JSONException is caught and toasted.
        model.getTestWrongQuestions(testid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {

                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        String decrypt = AES.getInstance().decrypt(baseResponse.getData().toString());
                        try {
                            JSONObject jsonObject1 = new JSONObject();
                            // Wraps the array under "questions" so Gson can map it into
                            // AnswerInfoEntity.
                            jsonObject1.put("questions", new JSONArray(decrypt));
                            JSONArray questions = jsonObject1.getJSONArray("questions");
                            //answers为字符串时替换成空数组
                            for (int i = 0; i < questions.length(); i++) {
                                // get throws when a question has no "answers" key, which ends in
                                // the catch below. A string value is swapped for an empty array so
                                // Gson can parse a list.
                                Object answers = questions.getJSONObject(i).get("answers");
                                if (answers instanceof String) {
                                    //说明数据不标准
                                    questions.getJSONObject(i).put("answers", new JSONArray());
                                }
                            }

                            AnswerInfoEntity data = new Gson().fromJson(jsonObject1.toString(), AnswerInfoEntity.class);

                            // For each question that has both my_answer and answers, stores in the
                            // static optionmap, keyed by question index, the index of the option
                            // whose order equals my_answer. With orders A, B, C and my_answer "B",
                            // the entry is {1}; if several match, the last one wins. These maps
                            // are only added to here, not cleared.
                            for (int i = 0; i < data.getQuestions().size(); i++) {
                                //如果你有答案，那么返回给我你的答案
                                //将你的答案给你勾选上
                                if (data.getQuestions().get(i).getMy_answer() != null && data.getQuestions().get(i).getAnswers() != null) {
                                    //有答案就设置答案没答案就跳过
                                    for (int j = 0; j < data.getQuestions().get(i).getAnswers().size(); j++) {
                                        //我要添加我的答案进去
                                        if (data.getQuestions().get(i).getAnswers().get(j).getOrder().equals(data.getQuestions().get(i).getMy_answer())) {
                                            //相等
                                            InitMathWebView.optionmap.put(i, new Integer[]{j});
                                        }
                                    }
                                }
                                // A subjective value of 2 marks an answer made of images. Its
                                // image addresses are stored under the question index, and an
                                // empty list is stored when there is no answer.
                                if (data.getQuestions().get(i).getSubjective() == 2) {
                                    //取出作答中的图片地址
                                    List<String> imgs = new ArrayList<>();
                                    String my_answer = data.getQuestions().get(i).getMy_answer();
                                    if (my_answer != null && !my_answer.equals("")) {
                                        // Splitting on the tag start leaves the text before the
                                        // first tag at index 0, which is removed. For example,
                                        // x<img src="a.png"> splits into x and "a.png">, which
                                        // leaves just "a.png">. An answer with no tag ends up
                                        // empty.
                                        Collections.addAll(imgs, my_answer.split("<img src="));
                                        imgs.remove(0);
                                        for (int j = 0; j < imgs.size(); j++) {
                                            // Keeps each piece's address up to its closing
                                            // quote, space or '>', so `"x.png">b` becomes x.png.
                                            // Text after the tag is dropped.
                                            imgs.set(j, imgs.get(j).replaceAll("(?s)^\"?([^\"\\s>]*).*", "$1"));
                                        }
                                    }
                                    InitMathWebView.AnswerImageMap.put(i, imgs);
                                }
                            }

                            // The parsed data goes as a Parcelable, with the fixed strings
                            // "strangth" and "recall" under type and recall, to DoAnswerActivity.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", data);
                            bundle.putString("type", "strangth");
                            bundle.putString("recall", "recall");
                            startActivity(DoAnswerActivity.class, bundle);

                        } catch (JSONException e) {
                            // A parse failure prints the stack trace and shows its message as a
                            // toast, and the answer screen does not open.
                            e.printStackTrace();
                            ToastUtils.showShort(e.getMessage());
                        }
                    }
                });
    }
}
