/*
 * Opens the strength list in one of two modes, chosen by whether the is_get extra is present. It
 * then answers two view-model events with dialogs: a notice box titled with the current knowledge
 * title, and an email prompt for sending a generated paper. The intent ids are written into the
 * view model before any request is made. The email prompt is prefilled from viewModel.Email and
 * stays open until a valid address is sent or it is cancelled.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityStrangthlistLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListVM;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Host of the strength (knowledge point) list. Extras: textbook_id, subject_id, and is_get for one
 * strength status (the textbook's list) or none for all knowledge points of the subject.
 */
public class StrangthListActivity extends BaseActivity<ActivityStrangthlistLayoutBinding, StrangthListVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_strangthlist_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public StrangthListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(StrangthListVM.class);
    }

    @Override
    public void initData() {
        viewModel.textbook_id = getIntent().getStringExtra("textbook_id");
        viewModel.subject_id = getIntent().getStringExtra("subject_id");
        viewModel.is_get = getIntent().getStringExtra("is_get");
        // Any is_get value, even an empty string, selects the textbook mode; only a missing extra
        // selects all knowledge points of the subject. The textbook request passes an empty string
        // as its middle argument.
        if (viewModel.is_get != null) {
            viewModel.setTitleText("知识点强化");
            viewModel.getStrengList(viewModel.textbook_id, "", viewModel.subject_id);
        } else {
            viewModel.setTitleText("全部知识点");
            viewModel.getAllKnowledge(viewModel.subject_id);
        }
    }

    @Override
    public void initViewObservable() {
        //不提供视频的教材：显示知识点说明
        viewModel.ShowNoticeInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String notice) {
                new AlertDialog.Builder(StrangthListActivity.this)
                        .setTitle(viewModel.knowledgetitle.get())
                        .setMessage(notice)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
        //试卷生成后：输入邮箱发送
        viewModel.SendEmailCallBack.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // url is the value posted by the view model. The sure-button listener captures it
                // and passes it on unchanged once an address is accepted.
                final RxDialogEditSureCancel dialog = new RxDialogEditSureCancel(StrangthListActivity.this);
                dialog.getTitleView().setVisibility(View.VISIBLE);
                dialog.getTitleView().setHint("请输入邮箱");
                // The field is prefilled only when the view model already holds an address;
                // otherwise it starts empty.
                if (viewModel.Email != null) {
                    dialog.getEditText().setText(viewModel.Email);
                }
                dialog.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Surrounding spaces are trimmed before the check, so a pasted address
                        // with a trailing space still passes.
                        String email = dialog.getEditText().getText().toString().trim();
                        if (RegexUtils.isEmail(email)) {
                            // sendPaperEmail hands its two values on in the order (email, path)
                            viewModel.sendPaperEmail(email, url);
                            dialog.cancel();
                        } else {
                            // An invalid address leaves the dialog open with a toast so the user
                            // can correct it; only a valid address is sent and closes the dialog.
                            ToastUtils.showShort("请输入正确的邮箱");
                        }
                    }
                });
                dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
    }
}
