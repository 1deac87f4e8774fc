/*
 * Drives the chapter test screen: it loads the paper list, then turns row clicks into preview,
 * email, upload, membership or online-test flows. Most requests follow one pattern: repository
 * call, thread and error transformers, subscription handed to this view model, a loading dialog,
 * then an AES-decrypted payload parsed with Gson. Results reach the view through observable fields
 * and SingleLiveEvents, or through startActivity with a Bundle. subject_id and textbook_id are
 * public fields the caller sets before any click, as they are copied into each Bundle built here;
 * XXitem holds the last clicked row for the paths that read it after an async response.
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
import com.dravenor.postgraduatebank.entity.ChapterTestEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.MineUserInfoEntity;
import com.dravenor.postgraduatebank.entity.RealQuestionTestEntity;
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.FirstChapterTestAdapter;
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

public class ChapterTestVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Last question set fetched by getQuestionsByTempCode; the same object is passed on to the
     * answer screen.
     */
    public ObservableField<AnswerInfoEntity> answers = new ObservableField<>();

    public ObservableField<List<ChapterTestEntity>> chapterTestList = new ObservableField<>();
    /**
     * Fired after chapterOneItemVMs has been rebuilt, so an observer sees the full row list.
     */
    public SingleLiveEvent setChapterTestListData = new SingleLiveEvent();
    //增加  item
    public ItemBinding oneItem = ItemBinding.of(BR.itemviewModel, R.layout.item_chaptertestone_layout);
    /**
     * One ChapterTestItemVM per entity in chapterTestList, in the same order; rendered with
     * oneItem.
     */
    public ObservableList<ChapterTestItemVM> chapterOneItemVMs = new ObservableArrayList<>();

    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();//本地用户数据
    public SingleLiveEvent<String> clickDownloadTest = new SingleLiveEvent<>();//点击下载去预览
    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent<>();//点击邮箱发送回调
    public String subject_id;
    public String textbook_id;
    public String Email;//邮箱地址
    /**
     * Replaced, not edited, by setRealData on each row click; vipAuth and the online == 2 path
     * read it back.
     */
    public ObservableField<RealQuestionTestEntity> XXitem = new ObservableField<>();//点击返回 这一项的信息

    /**
     * Click routing: isOfType 1 uses the click arguments directly, isOfType 0 first stores them in
     * XXitem; in both, online 2 means upload. Any other isOfType value is ignored.
     */
    public FirstChapterTestAdapter adapter = new FirstChapterTestAdapter(new FirstChapterTestAdapter.onClickLisioner() {
        @Override
        public void getitem(int id, String item_name, String item_img, String tempid, int online, int isOfType) {
            if (isOfType == 1) {
                if (online == 2) {
                    uploadAnswer(tempid, String.valueOf(id), item_name);
                } else {
                    // online doubles as the order code here: 0 ends in the preview event, 1 in
                    // fetching user info for email; any other value only closes the dialog after
                    // the request.
                    RealTestDownload(id, item_name, item_img, online);
                }
            } else if (isOfType == 0) {
                // Must run before the branches below, which read the row from XXitem rather than
                // from the arguments.
                setRealData(id, tempid, item_name, item_img);
                //去做申论题
                if (online == 2) {
                    uploadAnswer(String.valueOf(XXitem.get().getTemp_id()), String.valueOf(XXitem.get().getId()), XXitem.get().getName());
                } else {
                    // Here online becomes vipAuth's type, choosing preview (0), email (1), upload
                    // (2) or OnlineStrangthInfoActivity (3) once the response code is 200.
                    vipAuth(online, XXitem);
                }
            }
        }

        @Override
        public void onlinetest(int id, String tempid, int online) {
            // Name and image are not known on this path, so XXitem holds nulls for them, and the
            // subject name passed on is empty.
            setRealData(id, tempid, null, null);
            getQuestionsByTempCode(tempid, "");
        }
    });

    /**
     * Builds a fresh RealQuestionTestEntity each time, so code that already fetched XXitem keeps
     * the old object.
     */
    private void setRealData(int id, String tempid, String item_name, String item_img) {
        RealQuestionTestEntity item = new RealQuestionTestEntity();
        item.setId(id);
        item.setTemp_id(tempid);
        item.setName(item_name);
        item.setTemp_img(item_img);
        XXitem.set(item);
    }

    public ChapterTestVM(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 上传答案跳转
     */
    public void uploadAnswer(String temp_id, String id, String subject_name) {
        // temp_id and id come from the clicked row; subject_id and textbook_id go in as null
        // strings if the caller has not set them.
        Bundle bundle = new Bundle();
        bundle.putString("temp_id", temp_id);
        bundle.putString("id", id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("textbook_id", textbook_id);
        bundle.putString("subject_name", subject_name);
        startActivity(UpLoadWorkActivity.class, bundle);
    }


    /**
     * 请求数据列表                     申论题
     */
    public void getInfoPaper(String subject_id, String pagetype) {
        // pagetype is passed to the repository unchanged; the subscription is handed to this view
        // model and the loading dialog shows once subscribed.
        model.getInfoPaper(subject_id, pagetype)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse responseChapterTest) {
                        dismissDialog();
                        // The payload arrives encrypted; its string form is decrypted and then
                        // parsed as a JSON array of ChapterTestEntity.
                        String data = AES.getInstance().decrypt(responseChapterTest.getData().toString());
                        List<ChapterTestEntity> chapterTestEntity = new Gson().fromJson(data, new TypeToken<List<ChapterTestEntity>>() {
                        }.getType());
                        chapterTestList.set(chapterTestEntity);
                        // Replaces the rows, so a second call (the screen built again) shows each
                        // paper once.
                        chapterOneItemVMs.clear();
                        for (ChapterTestEntity entity : chapterTestList.get()) {
                            ChapterTestItemVM itemVM = new ChapterTestItemVM(ChapterTestVM.this, entity);
                            chapterOneItemVMs.add(itemVM);
                        }
                        setChapterTestListData.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list keeps its previous rows on failure, since chapterTestList and
                        // the row view models are only touched in onNext.
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 点击下载与预览
     */
    public void RealTestDownload(int id, String name, String temp_img, int order) {

        // Requires a saved login JSON under key userinfo, since the username below is read from
        // it.
        String usermsg = SPUtils.getInstance().getString("userinfo");//登录信息
        loginEnity.set(new Gson().fromJson(usermsg, LoginEnity.class));
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", String.valueOf(id));
        stringStringMap.put("name", name);
        stringStringMap.put("temp_img", temp_img);
        stringStringMap.put("username", loginEnity.get().getUsername());
        stringStringMap.put("type", "eva");
        // The request sends the row id, name and image, the logged-in username and a fixed type
        // value.
        model.getTestPaperPath(stringStringMap).compose(RxUtils.schedulersTransformer())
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
                        String data = AES.getInstance().decrypt(response.getData().toString());
                        // order picks the follow-up: 0 posts the decrypted text to
                        // clickDownloadTest for preview, 1 passes it to geMyUserInfo, which later
                        // posts it to SendEmailCallBack; other values drop it.
                        if (order == 0) {
                            clickDownloadTest.setValue(data);
                        } else if (order == 1) {
                            geMyUserInfo(data);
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
     * 添加试卷到邮箱
     */
    public void sendPaperEmail(String email, String contents) {
        // Cleans the text before sending: after the unicode conversion every double quote and
        // every backslash is removed (the regex \\\\ matches one backslash). For example, if the
        // conversion leaves it unchanged, the text "docs\/p.pdf" with its quotes becomes
        // docs/p.pdf.
        String path = FileUtils.unicodeToString(contents)
                .replace("\"", "").replaceAll("\\\\", "");
        model.sendPaperEmail(email, path).compose(RxUtils.schedulersTransformer())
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

    /**
     * 鉴权
     */

    public void vipAuth(int type, ObservableField<RealQuestionTestEntity> mitem) {
        ((DemoRepository) model).vipAuth(textbook_id).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    // No loading dialog on this request, and errors go to ApiDisposableObserver's
                    // own onError, as no override is given.
                    @Override
                    public void onResult(BaseResponse response) {
                        AES.getInstance().decrypt(response.getData().toString());
                        // The bundle is built before the code check because both
                        // OnlineStrangthInfoActivity (type 3) and MemberShipActivity use it. mitem
                        // is read when the response arrives, so it reflects the last row stored in
                        // XXitem at that moment.
                        Bundle bundle = new Bundle();
                        bundle.putString("knowledge_id", String.valueOf(mitem.get().getId()));
                        bundle.putString("textbook_id", textbook_id);
                        bundle.putString("subject_id", subject_id);
                        bundle.putString("type", "onlineTest");
                        bundle.putString("temp_code", mitem.get().getTemp_id());
                        bundle.putString("subject_name", mitem.get().getName());
                        // Code 200 lets the type decide the next step, and a type outside 0 to 3
                        // does nothing; any other code opens MemberShipActivity instead.
                        if (response.getCode() == 200) {
                            switch (type) {
                                case 0:
                                    RealTestDownload(mitem.get().getId(), mitem.get().getName(), mitem.get().getTemp_img(), 0);
                                    break;
                                case 1:
                                    RealTestDownload(mitem.get().getId(), mitem.get().getName(), mitem.get().getTemp_img(), 1);
                                    break;
                                case 2:
                                    uploadAnswer(String.valueOf(mitem.get().getTemp_id()), String.valueOf(mitem.get().getId()), mitem.get().getName());
                                    break;
                                case 3:
                                    startActivity(OnlineStrangthInfoActivity.class, bundle);
                                    break;
                            }
                        } else {
                            //跳转会员开通页面
                            startActivity(MemberShipActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */

    public void geMyUserInfo(String modelurl) {
        model.geMyUserInfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onNext(ResponseUserInfo responseUserInfo) {
                        String data = AES.getInstance().decrypt(responseUserInfo.getData().toString());
                        MineUserInfoEntity myInfo = new Gson().fromJson(data, MineUserInfoEntity.class);
                        // Email is stored before the event fires, so an observer of
                        // SendEmailCallBack can read it along with the paper text passed as
                        // modelurl.
                        Email = myInfo.getEmail();
                        SendEmailCallBack.setValue(modelurl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast; SendEmailCallBack is not fired, so no email step follows.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 开始评测
     */

    public void getQuestionsByTempCode(String temp_id, String subject_name) {
        // temp_id is also forwarded as temp_code to the answer screen, along with the subject
        // fields and the parsed questions.
        model.getQuestionsByTempCode(temp_id).compose(RxUtils.schedulersTransformer())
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
                        String data = AES.getInstance().decrypt(response.getData().toString());
                        AnswerInfoEntity answerInfoEntity = new Gson().fromJson(data, AnswerInfoEntity.class);
                        answers.set(answerInfoEntity);
                        //进入答题界面
                        Bundle bundle = new Bundle();
                        // putParcelable means AnswerInfoEntity is Parcelable; the screen gets the
                        // same object just stored in answers.
                        bundle.putParcelable("data", answers.get());
                        bundle.putString("textbook_id", textbook_id);
                        bundle.putString("temp_code", temp_id);
                        bundle.putString("subject_id", subject_id);
                        bundle.putString("subject_name", subject_name);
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
