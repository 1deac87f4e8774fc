/*
 * Loads the paper groups for a subject, shows them as nested rows, and carries out the actions
 * those rows request: fetching a paper's file path for download or email, checking VIP access, and
 * opening the answer, upload, report and membership screens. Each server response is AES-decrypted
 * from getData() and, where needed, parsed with Gson. A download or email request runs
 * RealTestDownload, then vipAuth for non-free papers, then getTestPaperPath. The shared
 * isSandemail flag decides whether the path is published on clickDownloadTest or, after
 * geMyUserInfo fills Email, on SendEmailCallBack. subject_id and textbook_id are public and must
 * be set before the commands run.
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
import com.dravenor.postgraduatebank.entity.RealQuestionTestEntity;
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.RealQuestionAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.AES;
import com.dravenor.postgraduatebank.utils.FileUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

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

public class RealQuestionTestListVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Binds each group row to item_realquestionoutside_layout through the itemviewModel variable.
     */
    public ItemBinding questionOutSideview = ItemBinding.of(BR.itemviewModel, R.layout.item_realquestionoutside_layout);
    public ObservableList<RealQuestOutSideItemVM> realQuestOutSideItemVMS = new ObservableArrayList<>();

    public String subject_id;
    public String textbook_id;
    /**
     * Filled by geMyUserInfo just before SendEmailCallBack fires, so observers of that event can
     * read it.
     */
    public String Email;
    public RealQuestionAdapter adapter = new RealQuestionAdapter();
    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();//登录信息
    /**
     * Receives the decrypted paper path when isSandemail is false.
     */
    public SingleLiveEvent<String> clickDownloadTest = new SingleLiveEvent<>();

    /**
     * Receives the decrypted paper path, after Email is set, when isSandemail is true.
     */
    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent<>();
    /**
     * Holds the paper rebuilt by setRealData, so vipAuth index 5 can read its id, name and
     * thumbnail when the response arrives.
     */
    public ObservableField<RealQuestionTestEntity> SSitem = new ObservableField<>();//vip字段
    public ObservableField<AnswerInfoEntity> answers = new ObservableField<>();//答案

    public SingleLiveEvent InitMathView = new SingleLiveEvent();//初始化控件
    /**
     * Read in getTestPaperPath when the response arrives, not when the request starts. The value
     * set by the most recent command therefore decides where the path goes.
     */
    public boolean isSandemail;

    public ObservableField<List<RealQuestionTestEntity>> realTestList = new ObservableField<>();


    public RealQuestionTestListVM(@NonNull Application application, DemoRepository demoRepository) {
        super(application, demoRepository);
    }


    /**
     * Replaces realQuestOutSideItemVMS, so a second call shows every group once. The response data
     * is decrypted, then parsed as a JSON array of groups.
     */
    public void getInfoPaper(String subject_id, String pagetype) {
        // The first doOnSubscribe registers the subscription with this view model. The second
        // shows the loading dialog, which onNext and onError dismiss.
        model.getInfoPaper(subject_id, pagetype)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RealQuestionTestListVM.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog();
                        // getData() is turned into text and decrypted before Gson parses it as a
                        // list of groups.
                        String data = AES.getInstance().decrypt(baseResponse.getData().toString());
                        List<RealQuestionTestEntity> groups = new Gson().fromJson(data, new TypeToken<List<RealQuestionTestEntity>>() {
                        }.getType());
                        // The rows are cleared only after a successful parse, so the old rows stay
                        // if decryption or parsing throws.
                        realQuestOutSideItemVMS.clear();
                        for (RealQuestionTestEntity group : groups) {
                            // Every group receives the same pagetype as its activity type.
                            RealQuestOutSideItemVM outSideItemVM = new RealQuestOutSideItemVM(RealQuestionTestListVM.this, group, pagetype);
                            realQuestOutSideItemVMS.add(outSideItemVM);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // On failure the existing rows stay and the error message is shown as a
                        // toast.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * When is_free is 0, the paper is stored in SSitem and vipAuth is asked with index 5, which
     * fetches the path only after access is confirmed. When it is 1, the path is fetched at once.
     * Other values do nothing. id travels as text and is parsed back with Integer.valueOf, so
     * callers pass String.valueOf of an int: for example, 42 becomes "42" and then 42 again.
     */
    public void RealTestDownload(String id, String name, String temp_img, int is_free) {
        if (is_free == 0) {//非免费,先校验vip
            setRealData(Integer.valueOf(id), null, name, temp_img);
            vipAuth(5, SSitem);
        } else if (is_free == 1) {//免费
            getTestPaperPath(id, name, temp_img);
        }


    }


    private void getTestPaperPath(String id, String name, String temp_img) {
        // A stored userinfo JSON is required. Its username is sent with the request, and the
        // parsed login is kept in loginEnity.
        String useriofo = SPUtils.getInstance().getString("userinfo");
        loginEnity.set(new Gson().fromJson(useriofo, LoginEnity.class));
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("name", name);//自己取试卷名称
        map.put("temp_img", temp_img);//自己填入试卷缩略图
        map.put("username", loginEnity.get().getUsername());
        // The request type is always eva for this screen.
        map.put("type", "eva");
        model.getTestPaperPath(map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RealQuestionTestListVM.this)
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
                        String data = AES.getInstance().decrypt(response.getData().toString());
                        // The flag is read here, after the network round trip. True sends the path
                        // through geMyUserInfo, so the email address is known before
                        // SendEmailCallBack fires.
                        if (isSandemail) {
                            geMyUserInfo(data);
                        } else {
                            // Delivered once through the SingleLiveEvent to whoever observes it.
                            clickDownloadTest.setValue(data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

    }


    public void sendPaperEmail(String useremail, String path) {
        // After FileUtils.unicodeToString, every double quote and every backslash is removed; the
        // pattern written with four backslashes in source is the regex for one literal backslash.
        // For example, converted text "files\/a.pdf", including its quotes, becomes files/a.pdf.
        String substring = FileUtils.unicodeToString(path).replace("\"", "").replaceAll("\\\\", "");
        //后台在此基础上增加了\ 我们自己去掉
        model.sendPaperEmail(useremail, substring)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RealQuestionTestListVM.this)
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
                        // The server's message is the only feedback shown on success.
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
     * Opens the upload screen directly, without a VIP check. name is sent as subject_name,
     * together with the view model's subject_id and textbook_id.
     */
    public void uploadAnswer(String temp_id, String id, String name, int is_free) {
        Bundle bundle = new Bundle();
        bundle.putString("temp_id", temp_id);
        bundle.putString("id", id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("textbook_id", textbook_id);
        bundle.putString("subject_name", name);
        startActivity(UpLoadWorkActivity.class, bundle);

    }


    /**
     * Only temp_id and name reach getQuestionsByTempCode, which fetches the questions and opens
     * the answer screen.
     */
    public void onLineTest(int id, String temp_id, String name, int is_free) {
        //跳去答题界面
        getQuestionsByTempCode(temp_id, name);
    }


    /**
     * Builds a new entity and replaces SSitem. RealTestDownload passes null for temp_id, and
     * is_free is not set; index 5 reads neither of them.
     */
    private void setRealData(int id, String temp_id, String name, String temp_img) {
        RealQuestionTestEntity item = new RealQuestionTestEntity();
        item.setId(id);
        item.setTemp_id(temp_id);
        item.setName(name);
        item.setTemp_img(temp_img);
        SSitem.set(item);

    }


    //vip 权限问题
    public void vipAuth(int index, ObservableField<RealQuestionTestEntity> item) {

        // Unlike the other requests, this one shows no loading dialog. On code 200, index picks
        // the action to resume: 0 is download and 1 is email, both through RealTestDownload, which
        // for a non-free paper calls vipAuth again with 5. 2 and 4 open the upload screen, 3 opens
        // the strength report, and 5 fetches the path; other indices do nothing. Any other code
        // opens the membership screen with textbook_id. item is read when the response arrives, so
        // it must still hold the paper then.
        model.vipAuth(textbook_id)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RealQuestionTestListVM.this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        AES.getInstance().decrypt(response.getData().toString());
                        if (response.getCode() == 200) {
                            switch (index) {
                                case 0:
                                    isSandemail = false;
                                    // With is_free 0, this re-enters vipAuth through setRealData
                                    // and index 5, so a non-free paper needs two successful
                                    // checks. With is_free 1, it fetches the path directly.
                                    RealTestDownload(String.valueOf(item.get().getId()), item.get().getName(), item.get().getTemp_img(), item.get().getIs_free());
                                    break;
                                case 1:
                                    isSandemail = true;
                                    RealTestDownload(String.valueOf(item.get().getId()), item.get().getName(), item.get().getTemp_img(), item.get().getIs_free());
                                    break;
                                case 2:
                                    uploadAnswer(item.get().getTemp_id(), String.valueOf(item.get().getId()), item.get().getName(), item.get().getIs_free());
                                    break;
                                case 3:

                                    Bundle bundle = new Bundle();
                                    bundle.putString("knowledge_id", String.valueOf(item.get().getId()));
                                    bundle.putString("textbook_id", textbook_id);
                                    bundle.putString("subject_id", subject_id);
                                    bundle.putString("type", "onlineTest");
                                    bundle.putString("temp_code", item.get().getTemp_id());
                                    bundle.putString("subject_name", item.get().getName());
                                    startActivity(OnlineStrangthInfoActivity.class, bundle);

                                    break;
                                case 4:
                                    Bundle bundles = new Bundle();
                                    bundles.putString("temp_id", item.get().getTemp_id());
                                    bundles.putString("id", String.valueOf(item.get().getId()));
                                    bundles.putString("subject_id", subject_id);
                                    bundles.putString("textbook_id", textbook_id);
                                    bundles.putString("subject_name", item.get().getName());
                                    startActivity(UpLoadWorkActivity.class, bundles);
                                    break;
                                case 5:
                                    getTestPaperPath(String.valueOf(item.get().getId()), item.get().getName(), item.get().getTemp_img());
                                    break;
                            }
                        } else {
                            //非vip
                            Bundle bundle = new Bundle();
                            bundle.putString("textbook_id", textbook_id);
                            startActivity(MemberShipActivity.class, bundle);

                        }
                    }
                });
    }


    public void geMyUserInfo(String modelurl) {
        model.geMyUserInfo()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RealQuestionTestListVM.this)
                .subscribe(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onNext(ResponseUserInfo mineUserInfoBaseResponse) {
                        // Email is set before the event fires, so an observer that receives
                        // modelurl, the decrypted paper path from getTestPaperPath, can read the
                        // address.
                        String data = AES.getInstance().decrypt(mineUserInfoBaseResponse.getData().toString());
                        MineUserInfoEntity mineUserInfoData = new Gson().fromJson(data, MineUserInfoEntity.class);
                        Email = mineUserInfoData.getEmail();

                        SendEmailCallBack.setValue(modelurl);
                    }

                    // No dialog is dismissed here because this call never shows one;
                    // getTestPaperPath has already closed its own.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    public void getQuestionsByTempCode(String temp_code, String subject_name) {
        model.getQuestionsByTempCode(temp_code)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RealQuestionTestListVM.this)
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
                        String data = AES.getInstance().decrypt(response.getData().toString());
                        //将json数据变成实体类对象
                        AnswerInfoEntity answerInfoEntity = new Gson().fromJson(data, AnswerInfoEntity.class);
                        // The parsed questions are kept in answers and passed as a Parcelable
                        // under data, so AnswerInfoEntity has to implement Parcelable.
                        answers.set(answerInfoEntity);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", answers.get());
                        bundle.putString("textbook_id", textbook_id);
                        bundle.putString("temp_code", temp_code);
                        bundle.putString("subject_id", subject_id);
                        bundle.putString("subject_name", subject_name);
                        // temp_code and subject_name come from the caller; textbook_id and
                        // subject_id come from this view model.
                        startActivity(DoAnswerActivity.class, bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
