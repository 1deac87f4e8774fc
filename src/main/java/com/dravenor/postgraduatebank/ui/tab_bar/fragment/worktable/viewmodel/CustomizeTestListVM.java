/*
 * Backs a screen of custom test papers: it loads a paged list of papers into item view models,
 * fetches knowledge points for a dialog, creates papers, opens the online answering and upload
 * screens, and fetches download paths that go either to the view or on to an email step. Each
 * server call goes through the repository, then the scheduler and exception transformers, and is
 * tied to this view model's lifetime by doOnSubscribe(this). Each payload is decrypted with AES
 * before Gson or org.json parses it. Results reach the view through observable fields and
 * SingleLiveEvent signals. subject_id and textbook_id are read when each request is built, so the
 * view should set them before calling in.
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
import com.dravenor.postgraduatebank.entity.CustomKnowledgeTest;
import com.dravenor.postgraduatebank.entity.CustomizeTestEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.MineUserInfoEntity;
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.utils.AES;
import com.dravenor.postgraduatebank.utils.FileUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomizeTestListVM extends ToolbarViewModel<DemoRepository> {


    /**
     * Holds the last answer info parsed by getQuestionsByTempCode; it is put into the bundle for
     * DoAnswerActivity.
     */
    public ObservableField<AnswerInfoEntity> answers = new ObservableField<>();


    public CustomizeTestListVM(Application application, DemoRepository model) {
        super(application, model);
    }


    /**
     * Loads knowledge points for a series code within the current subject and textbook. On success
     * it stores both the parsed list and the raw decrypted JSON, then fires
     * refereshDialogKnowledgeView so the dialog can redraw from them.
     */
    public void getInfoKnowledge(String seriecode) {
        model.getInfoKnowledge(seriecode, subject_id.get(), textbook_id.get()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading dialog opens on subscribe and is closed in both onResult and
                        // onError, so it does not stay open after a failed request.
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse o) {
                        dismissDialog();
                        String daserrespose = AES.getInstance().decrypt(o.getData().toString());
                        Gson gsons = new Gson();
                        List<CustomKnowledgeTest> myinfo = gsons.fromJson(daserrespose, new TypeToken<List<CustomKnowledgeTest>>() {
                        }.getType());
                        knowledgelist.set(myinfo);
                        // The decrypted JSON string is kept next to the parsed list, so observers
                        // can use either form of the same data.
                        jsonnewknowledgelist.set(daserrespose);
                        refereshDialogKnowledgeView.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

    }

    /**
     * Binds each CustomizeTestItemVM to the item_customizetestview layout through the
     * itemviewModel variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_customizetestview);
    /**
     * Filled by getOnes: a refresh clears it first and a load-more appends to it.
     */
    public ObservableList<CustomizeTestItemVM> customizeTestItemVMS = new ObservableArrayList();
    public ObservableField<CustomizeTestEntity> testEntity = new ObservableField<>();
    public SingleLiveEvent refereshFinished = new SingleLiveEvent();
    public SingleLiveEvent loadmoreFinished = new SingleLiveEvent();
    /**
     * Set to true only when a refresh returns an empty data array; any other successful parse sets
     * it to false.
     */
    public SingleLiveEvent<Boolean> ShownodateView = new SingleLiveEvent();
    public SingleLiveEvent createTestFinished = new SingleLiveEvent();
    public ObservableField<String> subject_id = new ObservableField<>();
    public ObservableField<String> textbook_id = new ObservableField<>();
    public ObservableField<List<CustomKnowledgeTest>> knowledgelist = new ObservableField<>();


    public ObservableField<String> jsonnewknowledgelist = new ObservableField<>();
    public SingleLiveEvent ShowCustoizeTestDialog = new SingleLiveEvent();
    public SingleLiveEvent refereshDialogKnowledgeView = new SingleLiveEvent();


    /**
     * The 1-based page sent by getOnes. Refresh resets it to 1 and load-more adds 1 before
     * requesting; a failed load-more takes the 1 back off.
     */
    public int page = 1;

    /**
     * Requests the current page of papers for the given knowledge id and textbook. Both binding
     * commands pass subject_id.get() as the knowledge id. isloadmore chooses between appending and
     * replacing, and it picks which finished event fires.
     */
    public void getOnes(String knowledgeid, boolean isloadmore) {
        model.getOnes("2", page + "", knowledgeid, textbook_id.get()).compose(RxUtils.schedulersTransformer())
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
                    public void onResult(BaseResponse o) {
                        dismissDialog();
                        String json = AES.getInstance().decrypt(o.getData().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // If the payload has no "data" array, getJSONArray throws. The catch
                            // below shows the message as a toast, and no finished event fires
                            // because those calls come after this line.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // The finished signal is sent before the new items are added, so the
                            // view stops its refresh or load-more indicator first.
                            if (isloadmore) {
                                loadmoreFinished.call();
                            } else {
                                customizeTestItemVMS.clear();
                                refereshFinished.call();
                            }
                            // Example: a refresh that returns an empty array clears the list and
                            // shows the no-data view. A load-more that returns an empty array
                            // hides it, and the loop adds nothing.
                            if (jsonArray.length() == 0 && !isloadmore) {
                                ShownodateView.setValue(true);
                            } else {
                                ShownodateView.setValue(false);
                                Gson gson = new Gson();
                                // The same decrypted JSON is parsed twice: org.json checks whether
                                // the array is empty, and Gson builds the entity.
                                CustomizeTestEntity entity = gson.fromJson(json, CustomizeTestEntity.class);
                                // Only the most recent page's entity is kept; earlier pages
                                // survive only as item view models.
                                testEntity.set(entity);
                                for (CustomizeTestEntity.DataDTO dto : entity.getData()) {
                                    // Each item is given this view model as its parent and one DTO
                                    // from the page.
                                    CustomizeTestItemVM itemVM = new CustomizeTestItemVM(CustomizeTestListVM.this, dto);
                                    customizeTestItemVMS.add(itemVM);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // A failed load-more gives its page back, so the next load-more asks for it again.
                        if (isloadmore) {
                            page -= 1;
                        }
                    }
                });
    }


    /**
     * Creates a paper in two steps. It first fetches the series id for the current textbook, then
     * passes that decrypted string as serier_id to createInfoPaper. This first step opens no
     * loading dialog; createInfoPaper opens its own.
     */
    public void upCreateTest(String paper_name, List<String> listid) {
        model.getInfoSerie(textbook_id.get()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse o) {
                        String serier_id = AES.getInstance().decrypt(o.getData().toString());
                        createInfoPaper(serier_id, paper_name, listid);
                    }
                });
    }


    /**
     * Sends the subject, series, selected ids, paper name and textbook to the server. On success
     * it fires createTestFinished, which the view can use to react.
     */
    public void createInfoPaper(String serier_id, String paper_name, List<String> listid) {
        model.createInfoPaper(subject_id.get(), serier_id, listid, paper_name, textbook_id.get()).compose(RxUtils.schedulersTransformer())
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
                    public void onResult(BaseResponse o) {
                        dismissDialog();
                        AES.getInstance().decrypt(o.getData().toString());
                        createTestFinished.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }


    /**
     * Goes straight to getQuestionsByTempCode with an empty subject name.
     */
    public void OnlineTest(int id, String temp_Code) {
        getQuestionsByTempCode(temp_Code, "");
    }

    /**
     * Holds the user parsed from the "userinfo" JSON in SPUtils by RealTestDownload.
     */
    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();
    public SingleLiveEvent<String> clickDownloadTest = new SingleLiveEvent<>();

    /**
     * Asks the server for a paper's file path. The request map takes the arguments plus the stored
     * username, with type set to "paper". The decrypted path then takes one of two routes, chosen
     * by isSandemail.
     */
    public void RealTestDownload(int id, String name, String temp_img) {
        String userinfo = SPUtils.getInstance().getString("userinfo");
        LoginEnity myinfo = new Gson().fromJson(userinfo, LoginEnity.class);
        loginEnity.set(myinfo);
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("name", name);
        map.put("temp_img", temp_img);
        map.put("username", myinfo.getUsername());
        map.put("type", "paper");
        model.getTestPaperPath(map).compose(RxUtils.schedulersTransformer())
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
                    public void onResult(BaseResponse o) {
                        dismissDialog();
                        String json = AES.getInstance().decrypt(o.getData().toString());
                        // When isSandemail is false, the path goes straight to the view through
                        // clickDownloadTest. When it is true, the user's email is fetched first
                        // and the path arrives later through SendEmailCallBack.
                        if (!isSandemail) {
                            clickDownloadTest.setValue(json);
                        } else {
                            geMyUserInfo(json);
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
     * Read when the path response arrives, not when the request starts, so it must hold the wanted
     * route until then.
     */
    public boolean isSandemail = false;

    /**
     * 发送邮件
     *
     * @param email
     * @param path
     */
    public void sendPaperEmail(String email, String path) {
        // Cleans the path in order: unicodeToString first, then every double quote is removed,
        // then every backslash (the regex \\ matches one backslash). Example: "a\/b.pdf" with its
        // quotes becomes a\/b.pdf, then a/b.pdf.
        path = FileUtils.unicodeToString(path);
        path = path.replace("\"", "") ;
        String replace = path.replaceAll("\\\\", "");
        model.sendPaperEmail(email, replace).compose(RxUtils.schedulersTransformer())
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
                    public void onResult(BaseResponse o) {
                        dismissDialog();
                        // The server's message is shown as the only feedback on success.
                        ToastUtils.showShort(o.getMsg());


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Set by geMyUserInfo before SendEmailCallBack fires, so observers of that event can read the
     * fresh address here.
     */
    public String Email;
    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent();

    /**
     * 获取我的信息
     */
    public void geMyUserInfo(String path) {
        // Loads the user profile with a plain DisposableObserver, so no loading dialog is shown.
        // The path argument is only carried through to SendEmailCallBack.
        model.geMyUserInfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onNext(ResponseUserInfo responseUserInfo) {
                        String myinfo = AES.getInstance().decrypt(responseUserInfo.getData().toString());
                        MineUserInfoEntity userInfo = new Gson().fromJson(myinfo, MineUserInfoEntity.class);
                        Email = userInfo.getEmail();
                        // Email is assigned before the event fires, so an observer reading Email
                        // sees this profile's address.
                        SendEmailCallBack.setValue(path);
                    }

                    // On error its message is shown and nothing is emitted, so SendEmailCallBack
                    // fires only after a successful profile load.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request; a failed request puts it back (getOnes).
            page += 1;
            getOnes(subject_id.get(), true);

        }
    });
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts at page 1 and replaces the list. A failed refresh leaves page at 1,
            // because onError only rolls back load-more pages.
            page = 1;
            getOnes(subject_id.get(), false);

        }
    });


    /**
     * 上传答案
     *
     * @param temp_id
     * @param id
     * @param subject_name
     */
    public void uploadAnswer(String temp_id, String id, String subject_name) {
        // Starts the upload screen with no server call. It passes the given ids and name together
        // with the current subject and textbook.
        Bundle bundle = new Bundle();
        bundle.putString("temp_id", temp_id);
        bundle.putString("id", id);
        bundle.putString("subject_id", subject_id.get());
        bundle.putString("textbook_id", textbook_id.get());
        bundle.putString("subject_name", subject_name);
        startActivity(UpLoadWorkActivity.class, bundle);
    }


    /**
     * 在线做题
     *
     * @param temp_id
     */
    public void getQuestionsByTempCode(String temp_id, String subject_name) {
        // Fetches the questions for a template code and stores the parsed AnswerInfoEntity in
        // answers. It then opens DoAnswerActivity, with temp_id passed under the key "temp_code".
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
                    public void onResult(BaseResponse o) {
                        dismissDialog();
                        String answerinfo = AES.getInstance().decrypt(o.getData().toString());
                        AnswerInfoEntity entity = new Gson().fromJson(answerinfo, AnswerInfoEntity.class);
                        answers.set(entity);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", answers.get());
                        bundle.putString("textbook_id", textbook_id.get());
                        bundle.putString("temp_code", temp_id);
                        bundle.putString("subject_id", subject_id.get());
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


    /**
     * Only fires ShowCustoizeTestDialog; opening the dialog is left to whatever observes that
     * event.
     */
    public BindingCommand ShowKnowlegdeList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ShowCustoizeTestDialog.call();
        }
    });

}
