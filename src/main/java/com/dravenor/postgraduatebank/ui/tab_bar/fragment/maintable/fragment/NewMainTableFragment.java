/*
 * Drives the main tab screen for one textbook and subject. initData copies textbook_id, subject_id
 * and subject_name from the arguments into the view model, fills the banner, then loads either
 * self-study data (subject_id "3") or page 1 of the report list. The view model answers through
 * LiveData events, which this fragment turns into dialogs, a popup, visibility changes and
 * activity launches. The view model's observable fields are the shared state, and handlers read
 * them at the moment they run. The same load runs again when the fragment is shown and when
 * EventBus string events arrive between registration in initData and unregistration in onDestroy.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.adapter.ImageAdapter;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.NewMaintableFragmentBinding;
import com.dravenor.postgraduatebank.entity.ADVEntity;
import com.dravenor.postgraduatebank.entity.DataBean;
import com.dravenor.postgraduatebank.entity.FreeVideoEntity;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.entity.TrainingCampEntity;
import com.dravenor.postgraduatebank.ui.dialog.CommonDialog;
import com.dravenor.postgraduatebank.ui.dialog.Dialog;
import com.dravenor.postgraduatebank.ui.dialog.DownloadScopeDialog;
import com.dravenor.postgraduatebank.ui.poputil.PopWindowUtil;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.BookMarkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.JointExamtionActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.TrainingCampActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.TrainingCampInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces.CallBackMainTableInfo;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.pdfviewer.RemotePDFActivity;
import com.dravenor.postgraduatebank.ui.view.SetNoDataViewImage;
import com.dravenor.postgraduatebank.utils.RequestPreMissions;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMainTableFragment extends BaseFragment<NewMaintableFragmentBinding, MainTableFragmentViewModel> {

    public NewMainTableFragment() {
    }
    /**
     * Holds the popup most recently opened by ServiceEvent; the item listeners dismiss through
     * this field, so a click closes whichever popup is current at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * Popup content is inflated once in initData and reused for every popup, so each ServiceEvent
     * reattaches its click listeners, replacing the earlier ones.
     */
    private View view;

    /**
     * The callback is handed to the view model in initData; a fragment built with the no-arg
     * constructor leaves it null, and null is what setCallTabAC then receives.
     */
    public NewMainTableFragment(CallBackMainTableInfo backMainTableInfo) {
        this.backMainTableInfo = backMainTableInfo;
    }

    private CallBackMainTableInfo backMainTableInfo;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.new_maintable_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Banner items come from DataBean.getTestData4(); clicks below are routed by index only,
        // not by the item data.
        ImageAdapter adapter=new ImageAdapter(DataBean.getTestData4());
        binding.banner1.setAdapter(adapter);
        binding.banner1.setOnBannerListener((data, position) -> {
            // Positions 0 to 2 each map to one target, and any other position does nothing. The
            // ids are read from the view model at click time, so a book switched later through
            // onEvent is what BookMarkActivity receives.
            if (position == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("textbook_id", viewModel.textbook_id.get());
                bundle.putString("subject_id", viewModel.subject_id.get());
                bundle.putString("Type", "ShowLongImage");
                startActivity(BookMarkActivity.class, bundle);
            } else if (position == 1) {
                startActivity(JointExamtionActivity.class);
            } else if (position == 2) {
                viewModel.UseHelp.execute();
            }
        });
        binding.banner1.setIndicator(new CircleIndicator(getActivity()));

        // Requires arguments carrying these keys, and subject_id must be non-null because the
        // branch below calls equals on it; the values must be set before SetNoDataViewImage and
        // the load, which both read them.
        viewModel.textbook_id.set(getArguments().getString("textbook_id"));
        viewModel.subject_id.set(getArguments().getString("subject_id"));
        viewModel.subject_name.set(getArguments().getString("subject_name"));
        new SetNoDataViewImage(getActivity(), viewModel.textbook_id.get(), binding.modeone, binding.modetwo, binding.bookpaicture, binding.goToTestBt,true);
        viewModel.page = 1;
        // Subject "3" takes the self-study path and ignores page; every other subject loads page 1
        // of the report list. The last argument is false here, while the refresh paths in
        // onHiddenChanged and onEvent pass true.
        if(viewModel.subject_id.get().equals("3")){
            // 获取 自学 数据
           viewModel.get_self_study3();
        }else {
            viewModel.page = 1;
            viewModel.getTestReportListNew(String.valueOf(viewModel.page), viewModel.textbook_id.get(), viewModel.subject_id.get(), false);
        }

        // Inflated with no parent because it only becomes a popup's content later in ServiceEvent.
        view = LayoutInflater.from(getContext()).inflate(R.layout.pop_service_layout, null, false);

        // Passes the constructor's callback to the view model before any user action can reach it.
        viewModel.setCallTabAC(backMainTableInfo);
        initTableLayout();
        //判断是否同意协议
        if (!SPUtils.getInstance().getString("isPowerLicence", "").equals("yes")) {
            initPowerLicenseDialog();
        }
    }

    @Override
    public MainTableFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment gives one view model per fragment instance, kept
        // across configuration changes and built by the app's factory.
        return new ViewModelProvider(this, factory).get(MainTableFragmentViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //发送邮件
        viewModel.SendEmailCallBack.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String url) {
                // Each emission opens a fresh dialog; url is passed on to sendPaperEmail only
                // after a valid address is confirmed.
                final RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(NewMainTableFragment.this.getActivity());
                rxDialogEditSureCancel.getTitleView().setVisibility(View.VISIBLE);
                rxDialogEditSureCancel.getTitleView().setHint("请输入邮箱");
                if (viewModel.Email != null && !viewModel.Email.equals("")) {
                    rxDialogEditSureCancel.getEditText().setText(viewModel.Email);
                } else {
                    String uidemail = SPUtils.getInstance().getString("UIDEmail", "");
                    if (!uidemail.equals("")) {
                        String email = "";
                        try {
                            JSONObject jsonObject = new JSONObject(uidemail);
                            // Requires a logged-in entity; the stored UID is compared as text
                            // against String.valueOf of the current uid.
                            if (jsonObject.getString("UID").equals(String.valueOf(viewModel.loginentity.get().getUid()))) {
                                email = jsonObject.getString("email");
                                rxDialogEditSureCancel.getEditText().setText(email);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String email = rxDialogEditSureCancel.getEditText().getText().toString().trim();
                        // An invalid address keeps the dialog open and shows a toast. A valid one
                        // is saved for this uid, overwriting any earlier entry, before the mail is
                        // requested and the dialog closes.
                        if (RegexUtils.isEmail(email)) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("UID", viewModel.loginentity.get().getUid());
                                object.put("email", email);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SPUtils.getInstance().put("UIDEmail", object.toString());
                            viewModel.sendPaperEmail(email, url);
                            rxDialogEditSureCancel.cancel();
                        } else {
                            ToastUtils.showShort("请输入正确的邮箱");
                        }
                    }
                });
                rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rxDialogEditSureCancel.cancel();
                    }
                });
                rxDialogEditSureCancel.show();
            }
        });


        // Each emission rebuilds SetNoDataViewImage from the current textbook_id. Then 0 shows the
        // no-data view with the report area, 1 shows the report area alone, and 2 shows only the
        // English view; any other value leaves visibility unchanged.
        viewModel.ChangeView.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer item) {
                new SetNoDataViewImage(getActivity(), viewModel.textbook_id.get(), binding.modeone, binding.modetwo, binding.bookpaicture, binding.goToTestBt,true);
                switch (item) {
                    case 0:
                        binding.englishview.setVisibility(View.GONE);
                        binding.nodatatwo.setVisibility(View.VISIBLE);
                        binding.reportdataview.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.englishview.setVisibility(View.GONE);
                        binding.nodatatwo.setVisibility(View.GONE);
                        binding.reportdataview.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.englishview.setVisibility(View.VISIBLE);
                        binding.nodatatwo.setVisibility(View.GONE);
                        binding.reportdataview.setVisibility(View.GONE);
                        break;
                }

            }
        });

        //弹出 套题下载 选择
        viewModel.ShowDialogDownload.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The report to download is read from DownLoadTypeData when the event fires; the
                // event's own payload is ignored.
                ShowDownLoadDialog(viewModel.DownLoadTypeData.get());
            }
        });

        //点击查看报告数据
        viewModel.OpenPDF.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String model) {
                //打开PDF
                RequestPreMissions.requestPremissions(getActivity(), new RequestPreMissions.FieldPermission() {
                    @Override
                    public void OnSuccess() {
                        // Runs only when the permission request succeeds; the url from the event
                        // goes to RemotePDFActivity with classtype "reportdownload".
                        Bundle bundle = new Bundle();
                        bundle.putString("url", model);
                        bundle.putString("classtype", "reportdownload");
                        startActivity(RemotePDFActivity.class, bundle);
                    }
                });
            }
        });

        viewModel.callbackbanner.observe(this, new Observer<List<ADVEntity>>() {
            @Override
            public void onChanged(List<ADVEntity> data) {
            }
        });

        viewModel.callbackfreevideo.observe(this, new Observer<List<FreeVideoEntity>>() {
            @Override
            public void onChanged(List<FreeVideoEntity> freeVideoEntities) {
            }
        });

        viewModel.TrainingCampEvent.observe(this, new Observer<TrainingCampEntity>() {
            @Override
            public void onChanged(TrainingCampEntity trainingCampEntities) {
                // trainingtype 1 only prompts the user to join and opens nothing else. Any other
                // type opens the first entry of getOldList(), which must therefore be non-empty.
                if (viewModel.trainingtype == 1) {
                    NotitceJoinTrainingCamp();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("trainingtype", viewModel.trainingtype);
                bundle.putString("campid", trainingCampEntities.getOldList().get(0).getId());
                startActivity(TrainingCampInfoActivity.class, bundle);
            }
        });

        viewModel.ServiceEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A new popup is made on every event and stored in the field the item listeners
                // dismiss through; it is shown from rootview with zero offsets.
                popupWindow = PopWindowUtil.getInstance().makePopupWindow(getContext(), binding.rootview, view, getResources().getColor(R.color.white), 3)
                        .showLocationWithAnimation(getContext(), binding.rootview, 0, 0, 0);

                view.findViewById(R.id.connectservers).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //联系在线客服
                        popupWindow.dismiss();

                    }
                });
                view.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.connectusforqq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //客户QQ
                        popupWindow.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
                        // resolveActivity guards the launch: with no app to handle the scheme,
                        // startActivity would throw ActivityNotFoundException, so a toast is shown
                        // instead.
                        if (getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent);
                        } else {
                            //如果检测到用户未安装QQ，则进行提示
                            ToastUtils.showShortSafe("检测到您未安装QQ,请安装应用后重试!");
                        }
                    }
                });
                view.findViewById(R.id.cannnel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
            }
        });


        viewModel.DownLoadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });

    }

    /**
     * Builds the scope dialog for the current subject_id. A positive click passes the checked
     * entries, keyed by Integer, together with the report's id and subject name to
     * GenerateWrongSetWord. report is only dereferenced on that click, so it must be non-null by
     * then.
     */
    private void ShowDownLoadDialog(ReportListEntity.DataDTO report) {
        DownloadScopeDialog dialog = new DownloadScopeDialog(getActivity(), viewModel.subject_id.get());
        // Returning true consumes every key, Back included, so only the two buttons can close the
        // dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setTitle("请选择下载范围")
                .setSingle(false)
                .setPositive("确定")
                .setNegtive("取消")
                .setOnClickBottomListener(new DownloadScopeDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(Map<Integer, String> CheckChapter) {
                        viewModel.GenerateWrongSetWord(report.getId(), CheckChapter, report.getSubject_name());
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Offers to join a training camp: joining opens TrainingCampActivity with the current
     * trainingtype, and closing only dismisses.
     */
    private void NotitceJoinTrainingCamp() {
        Dialog dialog = new Dialog(getActivity());
        // Same key blocking as the download dialog, so the user must pick a button.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setMessage("您当前尚未加入训练营，是否加入训练营？")
                .setTitle("提示")
                .setSingle(false)
                .setPositive("加入")
                .setNegtive("关闭")
                .setOnClickBottomListener(new Dialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("trainingtype", viewModel.trainingtype);
                        startActivity(TrainingCampActivity.class, bundle);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Agreeing stores "yes" under "isPowerLicence", so initData skips this dialog from then on.
     * Refusing calls outLogin and leaves the key unset, so the dialog returns the next time
     * initData runs.
     */
    private void initPowerLicenseDialog() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setPositive("同意");
        dialog.setNegtive("拒绝");
        // Key events are consumed so the agreement cannot be dismissed without an answer.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setMessage("在使用本软件之前请认真阅读并了解《用户协议》和《隐私政策》是否同意")
                .setTitle("服务协议与隐私政策")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        SPUtils.getInstance().put("isPowerLicence", "yes");
                    }

                    @Override
                    public void onNegtiveClick() {
                        viewModel.outLogin();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only the hidden-to-visible change reloads. page is reset to 1 first, so a tab that becomes
     * visible restarts from the first report page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.page = 1;
            if(viewModel.subject_id.get().equals("3")){
                // 获取 自学 数据
                viewModel.get_self_study3();
            }else {
                viewModel.getTestReportListNew(String.valueOf(viewModel.page), viewModel.textbook_id.get(), viewModel.subject_id.get(), true);
            }
        }
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Three fixed strings trigger targeted reloads; any other string is parsed as JSON
        // carrying "text_bookid" and "subject_id" to switch the book and subject.
        if (event.equals("ChangePlancomplete")) {
            viewModel.get_self_study3();
        } else if (event.equals("refereshMainReportList")) {
            viewModel.page = 1;
            viewModel.getTestReportListNew(String.valueOf(viewModel.page), viewModel.textbook_id.get(), viewModel.subject_id.get(), true);
        } else if (event.equals("updataStrangthList")) {
            viewModel.getStrengCount();
        } else {
            // Example: {"text_bookid":"12","subject_id":"3"} sets both ids and takes the
            // self-study path. Non-JSON text or a missing key is caught and only logged, but a
            // textbook_id already set before the failure stays changed.
            try {
                JSONObject jsonObject = new JSONObject(event);
                viewModel.textbook_id.set(jsonObject.getString("text_bookid"));
                viewModel.subject_id.set(jsonObject.getString("subject_id"));
                // subject_name is re-read from the arguments, not from the event, so it keeps the
                // value the fragment was created with.
                viewModel.subject_name.set(getArguments().getString("subject_name"));
                if(viewModel.subject_id.get().equals("3")){
                    // 获取 自学 数据
                    viewModel.get_self_study3();
                }else {
                    viewModel.page = 1;
                    viewModel.getTestReportListNew(String.valueOf(viewModel.page), viewModel.textbook_id.get(), viewModel.subject_id.get(), true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with register in initData; without it EventBus would keep a reference to this
        // fragment and keep delivering events to it after destruction.
        EventBus.getDefault().unregister(this);
    }



    private void initTableLayout() {
    }

}
