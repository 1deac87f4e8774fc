/*
 * Shows the wrong-test book and runs its export flow. initData stores the three extras, sets the
 * title and the export label on the right, and loads the report list. The observers then react to
 * view-model events: showing an empty state, switching export mode on and off, keeping the
 * select-all box in step with single-row checks, choosing a download scope, and asking for an
 * email address for the generated file. viewModel.BottomStatus is the export-mode flag that these
 * observers read.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityWrongtestbookLayoutBinding;
import com.dravenor.postgraduatebank.ui.dialog.DownloadScopeDialog;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookVM;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Host of the wrong-test book. Extras: subject_id, textbook_id, subject_name. The right text
 * switches the export mode (member only), in which rows can be chosen and exported to Word.
 */
public class WrongTestBookActivity extends BaseActivity<ActivityWrongtestbookLayoutBinding, WrongTestBookVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrongtestbook_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WrongTestBookVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(WrongTestBookVM.class);
    }

    @Override
    public void initData() {
        viewModel.subject_id = getIntent().getStringExtra("subject_id");
        viewModel.textbook_id = getIntent().getStringExtra("textbook_id");
        viewModel.subject_name = getIntent().getStringExtra("subject_name");
        viewModel.setTitleText("错题本");
        // The right text starts as the export label; the changeBottomStatus observer swaps it with
        // the cancel label each time the mode flips.
        viewModel.setRightText("导出");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.getTestReportList();
    }

    @Override
    public void initViewObservable() {
        viewModel.NoDataCall.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The list is read when the event fires: an empty list shows the no-data view, and
                // any rows hide it.
                binding.nodata.setVisibility(viewModel.wrongTestBookItemVMS.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        //导出模式的开关
        viewModel.changeBottomStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // When BottomStatus is true, the row checkboxes and the bottom bar appear and the
                // right text becomes the cancel label; when false, all three are reversed.
                viewModel.isShowItemCheckBox(viewModel.BottomStatus);
                binding.bottomview.setVisibility(viewModel.BottomStatus ? View.VISIBLE : View.GONE);
                viewModel.setRightText(viewModel.BottomStatus ? "取消" : "导出");
            }
        });
        //单选后同步底部全选框，不重建列表
        viewModel.upDataBottomCheckBox.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean allChecked) {
                // The box is set only when it differs from the posted value. isSingleBottomChecked
                // is cleared first, so any code that reacts to the box change sees it false. When
                // the box already matches, nothing is touched.
                if (binding.selectall.isChecked() != allChecked) {
                    viewModel.isSingleBottomChecked = false;
                    binding.selectall.setChecked(allChecked);
                }
            }
        });
        viewModel.ShowDialogDownload.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A new scope dialog is built for each event, using the current subject id.
                DownloadScopeDialog dialog = new DownloadScopeDialog(WrongTestBookActivity.this, viewModel.subject_id);
                dialog.setOnClickBottomListener(new DownloadScopeDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(Map<Integer, String> checkedmap) {
                        // The dialog is dismissed before the checked map (Integer keys to String
                        // values) is handed to GenerateWrongSetWord.
                        dialog.dismiss();
                        viewModel.GenerateWrongSetWord(checkedmap);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        viewModel.SendEmailCallBack.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String model) {
                // model is the value posted by the view model. It is captured by the sure-button
                // listener and passed on unchanged as the second argument.
                final RxDialogEditSureCancel dialog = new RxDialogEditSureCancel(WrongTestBookActivity.this);
                dialog.getTitleView().setVisibility(View.VISIBLE);
                dialog.getTitleView().setHint("请输入邮箱");
                if (viewModel.Email != null) {
                    dialog.getEditText().setText(viewModel.Email);
                }
                dialog.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The address is trimmed before validation; the prefill from
                        // viewModel.Email at 323 can be edited first.
                        String email = dialog.getEditText().getText().toString().trim();
                        if (RegexUtils.isEmail(email)) {
                            // sendPaperEmail hands its two values on in the order (email, path)
                            viewModel.sendPaperEmail(email, model);
                            dialog.cancel();
                        } else {
                            // An invalid address keeps the dialog open with a toast; only a valid
                            // one is sent and closes it.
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
