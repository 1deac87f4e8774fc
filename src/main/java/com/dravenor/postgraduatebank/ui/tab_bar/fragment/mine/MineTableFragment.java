/*
 * Fragment for the profile tab that binds MineViewModel and reacts to its events. It sets the
 * exam-name text, shows a phase-choice popup, confirms account deletion in a dialog, shows a
 * contact popup and opens the password-reset screen. initData registers with EventBus, loads user
 * info, copies "textbook_id" from the arguments and requests the edit info. onEvent then
 * overwrites textbook_id from JSON strings posted on the bus, and onDestroy unregisters.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.MineFragmentBinding;
import com.dravenor.postgraduatebank.entity.EditUserEntity;
import com.dravenor.postgraduatebank.ui.dialog.DelCountDialog;
import com.dravenor.postgraduatebank.ui.poputil.PopWindowUtil;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.ResetPassWordActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.adapter.DialogChangeUserInfoAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MineTableFragment extends BaseFragment<MineFragmentBinding, MineViewModel> {
    /**
     * Holds the contact popup from showServicePop; the phase popup uses a local variable of the
     * same name instead.
     */
    private PopupWindow popupWindow;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ChangedItemExam.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Shows the name of the first phase whose id equals editentity's pharse_id; the
                // loop stops at that match.
                for (EditUserEntity.PharseDTO item: viewModel.editentity.get().getPharse()){
                    if (item.getId()==viewModel.editentity.get().getPharse_id()){
                        binding.examname.setText(item.getName());
                        break;
                    }
                }

            }
        });

        viewModel.showexamname.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Same lookup as ChangedItemExam but without break, so if several phases share the
                // id, the last one's name is shown.
                for (EditUserEntity.PharseDTO item: viewModel.editentity.get().getPharse()){
                    if (item.getId()==viewModel.editentity.get().getPharse_id()){
                        binding.examname.setText(item.getName());
                    }
                }
            }
        });

        viewModel.showPopExamCallUI.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A new layout and popup are built each time the event fires, shown below
                // examstatus before the list is filled in.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_subjectlist_layout, null, false);
                PopupWindow popupWindow= new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
                popupWindow.showAsDropDown(binding.examstatus);
                RecyclerView recyclerView = inflate.findViewById(R.id.subjectlistview);
                // The adapter gets the current editentity, and a click index is used directly on
                // getPharse(), so the adapter's rows must follow that list's order.
                recyclerView.setAdapter(new DialogChangeUserInfoAdapter(viewModel.editentity.get(),new DialogChangeUserInfoAdapter.OnItemClickListener(){

                    @Override
                    public void Onclick(int postion) {
                        // savePharseId stores and matches a phase id; the row's phase gives it.
                        viewModel.savePharseId(viewModel.editentity.get().getPharse().get(postion).getId());
                        popupWindow.dismiss();
                    }
                }));
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
        });

        viewModel.DelCount.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ShowDelCountDialog();
            }
        });

        viewModel.showService.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showServicePop();
            }
        });
        viewModel.gotoresetpassword.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Intent intent = new Intent(getContext(),ResetPassWordActivity.class);
                // Starts the reset screen with request code 10001 from requesttoresetpasswordcode.
                startActivityForResult(intent, requesttoresetpasswordcode);

            }
        });
        viewModel.GotoActivity.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });
    }

    private void ShowDelCountDialog() {
        DelCountDialog dialog = new DelCountDialog(getActivity());
        //屏蔽按键（含返回键），对话框不会被关闭
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setTitle("是否注销账户")
                .setSingle(false).setPositive("确定")
                .setNegtive("取消")
                .setOnClickBottomListener(new DelCountDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Deletion is requested before the dialog is dismissed; the cancel button
                        // only dismisses.
                        viewModel.delUserByCode();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Keeps the most recently inflated contact layout; each showServicePop call replaces it.
     */
    private View view;

    //展示popwindows
    private void showServicePop() {
        // Each call inflates a new layout and replaces the popupWindow field. The click listeners
        // read that field, so they dismiss the most recent popup.
        view = LayoutInflater.from(getContext()).inflate(R.layout.pop_service_layout, null, false);
        popupWindow = PopWindowUtil.getInstance().makePopupWindow(getContext(), binding.rootview, view, getResources().getColor(R.color.white), 3f)
                .showLocationWithAnimation(getContext(), binding.rootview, 0, 0, 0);
        view.findViewById(R.id.connectservers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

            }
        });
        view.findViewById(R.id.connectusforqq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The URI is a custom scheme handled by an external chat app, if one is installed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + "10001000"));
                // 验证是否有效
                PackageManager packageManager = getContext().getPackageManager();
                // Checking for a resolving activity before startActivity avoids
                // ActivityNotFoundException when no app handles the URI; a toast is shown instead.
                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                } else {
                    ToastUtils.showShortSafe("检测到您未安装QQ,请安装应用后重试!");
                }
            }
        });
        view.findViewById(R.id.cannnel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public MineViewModel initViewModel() {
        // The factory supplies the repository-backed MineViewModel, scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.mine_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.mineviewModel;
    }
    private int requesttoresetpasswordcode=10001;

    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with unregister in onDestroy, so events are received between
        // those two calls.
        EventBus.getDefault().register(this);
        viewModel.InitUserInfo();
        // Requires the fragment to be created with an arguments Bundle; the key read here is
        // "textbook_id".
        viewModel.textbook_id.set(getArguments().getString("textbook_id"));
        viewModel.getEditMyInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            viewModel.textbook_id.set(jsonObject.getString("text_bookid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


}
