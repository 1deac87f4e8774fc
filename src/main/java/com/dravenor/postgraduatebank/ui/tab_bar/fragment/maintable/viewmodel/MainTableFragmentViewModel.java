/*
 * Backs the home tab. The constructor decodes the stored user. Requests read textbook_id and
 * subject_id, so these must be set first. getTestReportListNew fills reportitemViewModel and, on
 * success, calls getStrengCount to fill strangthstatus; get_self_study3 fills englishmaindata.
 * Both post ChangeView so the fragment shows the matching area. Grid taps go through GotoNestPage,
 * which starts screens or raises events. GenerateWrongSetWord builds a wrong-question file whose
 * URL goes out on SendEmailCallBack, and sendPaperEmail mails a URL. One-shot UI actions leave as
 * SingleLiveEvents.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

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
import com.dravenor.postgraduatebank.entity.ADVEntity;
import com.dravenor.postgraduatebank.entity.EnglishMainEntity;
import com.dravenor.postgraduatebank.entity.FreeVideoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.entity.StrangthStatusEntity;
import com.dravenor.postgraduatebank.entity.TrainingCampEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.WrongTestBookActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.BookMarkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ChapterActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.DiagnosisActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ExerciseBookAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.JointExamtionActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.LearnEnglishWordActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.LoadTjActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ReportListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces.CallBackMainTableInfo;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UseHelpActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.AES;

import java.io.IOException;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home tab: the report list (or, for subject "3", the English plan), the study-status row,
 * the grid of entries, and the report actions (wrong-set download, PDF, e-mail).
 */
public class MainTableFragmentViewModel extends ToolbarViewModel<DemoRepository> {
    /**
     * Read at tap or request time by the grid, the report paging commands, LookReportList and
     * getStrengCount. GotoNestPage case 1 parses subject_id as an int.
     */
    public ObservableField<String> textbook_id = new ObservableField<>();
    public ObservableField<String> subject_id = new ObservableField<>();
    public ObservableField<String> subject_name = new ObservableField<>();
    /**
     * Decoded from the stored "userinfo" JSON in the constructor. GenerateWrongSetWord reads the
     * school id and user name from it.
     */
    public ObservableField<LoginEnity> loginentity = new ObservableField<>();
    /** The report whose download-scope dialog is open. */
    public ObservableField<ReportListEntity.DataDTO> DownLoadTypeData = new ObservableField<>();
    /**
     * Holds the status counts from getStrengCount. GotoNestPage cases 4, 10 and 11 read rows 0 to
     * 2 of it.
     */
    public ObservableField<List<StrangthStatusEntity>> strangthstatus = new ObservableField<>();
    public ObservableField<EnglishMainEntity> englishmaindata = new ObservableField<>();
    public ObservableList<ReportItemVM> reportitemViewModel = new ObservableArrayList<>();
    /**
     * Rows use new_layout_report_item, bound through the itemreport variable.
     */
    public ItemBinding<ReportItemVM> NewReportListItemBinding = ItemBinding.of(BR.itemreport, R.layout.new_layout_report_item);
    /** The older maintable_fragment layout lists the same rows. */
    public ItemBinding<ReportItemVM> ReportListItemBinding = NewReportListItemBinding;
    /**
     * The last page asked for. onRefreshCommand resets it to 1, and onLoadMoreCommand raises it by
     * one before asking.
     */
    public int page;
    /** 1: the user has joined no training camp yet. */
    public int trainingtype;
    public String Email;

    public SingleLiveEvent<String> SendEmailCallBack = new SingleLiveEvent<>();
    /** 0 report area with the no-data view, 1 report list, 2 English plan. */
    public SingleLiveEvent<Integer> ChangeView = new SingleLiveEvent<>();
    public SingleLiveEvent ShowDialogDownload = new SingleLiveEvent();
    public SingleLiveEvent<String> OpenPDF = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ADVEntity>> callbackbanner = new SingleLiveEvent<>();
    public SingleLiveEvent<List<FreeVideoEntity>> callbackfreevideo = new SingleLiveEvent<>();
    public SingleLiveEvent<TrainingCampEntity> TrainingCampEvent = new SingleLiveEvent<>();
    public SingleLiveEvent ServiceEvent = new SingleLiveEvent();
    public SingleLiveEvent DownLoadEvent = new SingleLiveEvent();

    private CallBackMainTableInfo callTabAC;

    public MainTableFragmentViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
        // The user is decoded once, when the view model is created, from the JSON stored under
        // "userinfo".
        loginentity.set(new Gson().fromJson(SPUtils.getInstance().getString("userinfo"), LoginEnity.class));
    }

    public void setCallTabAC(CallBackMainTableInfo callTabAC) {
        this.callTabAC = callTabAC;
    }

    /**
     * The home grid: 0 diagnosis, 1 chapter report, 2 question sets, 3 exercise book, 4/10/11 the
     * knowledge points of study-status row 0/1/2, 5 training camp, 6 joint exam, 7 book marking,
     * 8 wrong-test book, 9 membership, 12 all knowledge points, 13 customer service.
     */
    public BindingCommand GotoNestPage(final int type) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The shared bundle carries both ids. Cases that need more add to it; cases 0, 2
                // and 6 start without it, and case 1 builds its own.
                Bundle bundle = new Bundle();
                bundle.putString("textbook_id", textbook_id.get());
                bundle.putString("subject_id", subject_id.get());
                switch (type) {
                    case 0:
                        startActivity(DiagnosisActivity.class);
                        break;
                    case 1:
                        Bundle chapter = new Bundle();
                        chapter.putString("title", "诊断报告");
                        // ChapterActivity gets subject_id as an int here, unlike the string form
                        // in the shared bundle, so subject_id must hold a number.
                        chapter.putInt("subject_id", Integer.parseInt(subject_id.get()));
                        chapter.putInt("type", 1);
                        startActivity(ChapterActivity.class, chapter);
                        break;
                    case 2:
                        startActivity(LoadTjActivity.class);
                        break;
                    case 3:
                        bundle.putString("subject_name", subject_name.get());
                        startActivity(ExerciseBookAcitvity.class, bundle);
                        break;
                    case 4:
                    case 10:
                    case 11:
                        // A status row opens once the list holds it.
                        int row = type == 4 ? 0 : type == 10 ? 1 : 2;
                        // Type 10 maps to row 1 and type 11 to row 2. If strangthstatus holds only
                        // two items, a tap on 11 does nothing, and before the counts arrive every
                        // status tap does nothing.
                        if (strangthstatus.get() != null && row < strangthstatus.get().size()) {
                            bundle.putString("subject_name", subject_name.get());
                            // The chosen row's is_get goes as a string next to the ids and subject
                            // name.
                            bundle.putString("is_get", String.valueOf(strangthstatus.get().get(row).getIs_get()));
                            startActivity(StrangthListActivity.class, bundle);
                        }
                        break;
                    case 5:
                        // This entry does not navigate here. It fetches the camp state, and the
                        // screen choice is left to whoever observes TrainingCampEvent.
                        getTrainingCamp();
                        break;
                    case 6:
                        startActivity(JointExamtionActivity.class);
                        break;
                    case 7:
                        startActivity(BookMarkActivity.class, bundle);
                        break;
                    case 8:
                        bundle.putString("subject_name", subject_name.get());
                        startActivity(WrongTestBookActivity.class, bundle);
                        break;
                    case 9:
                        startActivity(MemberShipActivity.class, bundle);
                        break;
                    case 12:
                        bundle.putString("subject_name", subject_name.get());
                        // Opens the same list as the status rows, but without is_get.
                        startActivity(StrangthListActivity.class, bundle);
                        break;
                    case 13:
                        // Customer service is handled by the observer of ServiceEvent.
                        ServiceEvent.call();
                        break;
                }
            }
        });
    }

    /** The English test lists (1 words, 2 phrases): their screen is not in the tree yet. */
    public BindingCommand StringEnglishTestList(int type) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand LookReportList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("textbook_id", textbook_id.get());
            bundle.putString("subject_id", subject_id.get());
            // Opens the full report list with the same two ids the home list uses.
            startActivity(ReportListActivity.class, bundle);
        }
    });
    // The plan change's screen is not in the tree yet.
    public BindingCommand ChangePlanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand StartLearnWord = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Words and phrases open the same screen; only the type extra differs.
            StartLearn("word");
        }
    });
    public BindingCommand StartLearnPhrase = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            StartLearn("long_word");
        }
    });

    /** Words ("word") or phrases ("long_word"). */
    private void StartLearn(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // The type extra selects between "word" and "long_word" on the learning screen.
        startActivity(LearnEnglishWordActivity.class, bundle);
    }

    public BindingCommand UseHelp = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the help screen without extras.
            startActivity(UseHelpActivity.class);
        }
    });

    // maintable_fragment's pull to refresh and load more.
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resets to the first page and passes isRefresh true, so the rows shown before are
            // dropped when the answer arrives.
            page = 1;
            getTestReportListNew(String.valueOf(page), textbook_id.get(), subject_id.get(), true);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Incremented before the request: after page 1, load more asks for "2" and appends its
            // rows.
            page++;
            getTestReportListNew(String.valueOf(page), textbook_id.get(), subject_id.get(), false);
        }
    });

    /**
     * One page of the user's reports. isRefresh drops the rows shown before. The study-status row
     * is loaded with the list.
     */
    public void getTestReportListNew(String page, String textbook_id, String subject_id, boolean isRefresh) {
        // The page is sent as a string. The ids come from the arguments, though both paging
        // commands pass the current field values.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("textbook_id", textbook_id);
        map.put("subject_id", subject_id);
        model.getTestReportListNew(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // On a non-200 code a toast is shown, while the rows, ChangeView and the
                        // status counts stay as they were.
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        String decrypt = AES.getInstance().decrypt(response.getData().toString());
                        ReportListEntity entity = new Gson().fromJson(decrypt, ReportListEntity.class);
                        // Without a refresh, each page's rows are appended in page order after the
                        // ones already shown.
                        if (isRefresh) {
                            reportitemViewModel.clear();
                        }
                        for (ReportListEntity.DataDTO datum : entity.getData()) {
                            reportitemViewModel.add(new ReportItemVM(MainTableFragmentViewModel.this, datum));
                        }
                        // 0 selects the no-data view when no rows remain, otherwise 1. A load-more
                        // page with no rows still gives 1 if earlier rows exist.
                        ChangeView.setValue(reportitemViewModel.isEmpty() ? 0 : 1);
                        // Status counts reload after every successful page. They use the fields
                        // textbook_id and subject_id, not this method's arguments.
                        getStrengCount();
                    }
                });
    }

    /** The English plan of subject "3". */
    public void get_self_study3() {
        model.get_self_study3()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        String decrypt = AES.getInstance().decrypt(response.getData().toString());
                        englishmaindata.set(new Gson().fromJson(decrypt, EnglishMainEntity.class));
                        // 2 switches the fragment to the English plan area. The report rows are
                        // left untouched.
                        ChangeView.setValue(2);
                    }
                });
    }

    /** The study-status row: three counts (the binding reads items 0 to 2). */
    public void getStrengCount() {
        Map<String, String> map = new HashMap<>();
        map.put("textbook_id", textbook_id.get());
        map.put("subject_id", subject_id.get());
        model.getStrengCount(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // A failed status call is silent and keeps the previous counts.
                        if (response.getCode() != 200) {
                            return;
                        }
                        String decrypt = AES.getInstance().decrypt(response.getData().toString());
                        List<StrangthStatusEntity> list = new Gson().fromJson(decrypt,
                                new TypeToken<List<StrangthStatusEntity>>() {
                                }.getType());
                        strangthstatus.set(list);
                    }
                });
    }

    /** The user's training camps; trainingtype 1 when the user is in none. */
    public void getTrainingCamp() {
        Map<String, String> map = new HashMap<>();
        map.put("camp_id", "");
        model.getTrainingCamp(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        String decrypt = AES.getInstance().decrypt(response.getData().toString());
                        TrainingCampEntity entity = new Gson().fromJson(decrypt, TrainingCampEntity.class);
                        // An oldList that is null or empty gives 1 (in no camp); a list with one
                        // camp gives 2. This is set before the event fires, so its observer sees
                        // the new value.
                        trainingtype = entity.getOldList() == null || entity.getOldList().isEmpty() ? 1 : 2;
                        TrainingCampEvent.setValue(entity);
                    }
                });
    }

    /**
     * Builds the wrong-question set of one report from the chosen content kinds; the file's URL
     * then goes to the e-mail dialog.
     */
    public void GenerateWrongSetWord(int testId, Map<Integer, String> DownLoadState, String subjectName) {
        // Joins the chosen content kinds with commas and skips empty values. For {1:"a", 2:"",
        // 3:"c"} the buffer becomes "a,c,". The order follows the map's own iteration order.
        StringBuffer contentstringbuffer = new StringBuffer();
        for (Map.Entry<Integer, String> entry : DownLoadState.entrySet()) {
            if (!entry.getValue().equals("")) {
                contentstringbuffer.append(entry.getValue() + ",");
            }
        }
        // With nothing selected, a toast is shown and no request is made.
        if (contentstringbuffer.length() == 0) {
            ToastUtils.showShort("请选择下载范围！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", "10");
        // loginentity must already be set, because the school id and user name come from the
        // stored login.
        map.put("schoolId", String.valueOf(loginentity.get().getSchool_id()));
        map.put("testId", String.valueOf(testId));
        // Drops the trailing comma, so "a,c," becomes "a,c".
        map.put("contentId", contentstringbuffer.substring(0, contentstringbuffer.length() - 1));
        map.put("userName", loginentity.get().getUsername());
        map.put("subjectName", subjectName);
        model.GenerateWrongSetWord(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog("数据生成中,预计30秒左右,请耐心等待"))
                .subscribe(new ApiDisposableObserver<ResponseBody>() {
                    @Override
                    public void onResult(ResponseBody responseBody) {
                        dismissDialog();
                        try {
                            // The body is read as raw JSON, not as BaseResponse. When ErrorLogo is
                            // true, Model is posted on SendEmailCallBack for the e-mail dialog;
                            // otherwise Msg is shown as a toast.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getBoolean("ErrorLogo")) {
                                SendEmailCallBack.setValue(jsonObject.getString("Model"));
                            } else {
                                ToastUtils.showShort(jsonObject.getString("Msg"));
                            }
                        } catch (IOException | JSONException e) {
                            // An unreadable body or a missing key only prints a stack trace, since
                            // the dialog was already dismissed above.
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

    public void sendPaperEmail(String email, String url) {
        // The address and URL are sent as given. The dialog shows while the request runs, and the
        // server's message is shown at the end.
        model.sendPaperEmail(email, url)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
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

    /** Refusing the agreement: logs out; the tab host acts on "loginout". */
    public void outLogin() {
        model.outLogin()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // Only code 200 posts "loginout" on the default EventBus; any other code
                        // does nothing visible.
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post("loginout");
                        }
                    }
                });
    }
}
