/*
 * For rows with subjective 2, rebuilds the three judge buttons from the stored judgment and lists
 * each photo as a 64dp thumbnail. It also loads a local page into a WebView, which receives the
 * encoded right answer through its getdata function once loaded. For every row it then clears and
 * refills the option buttons: check boxes for multiple choice, each toggle reported to
 * onClickMulti with the option label, or radio buttons in the single-choice group otherwise. One
 * set of layout params sizes both the judge and the option buttons.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadWorkItemVM;
import com.dravenor.postgraduatebank.utils.Base64Encoder;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binds one upload-work row: judge buttons, photos and the right-answer page for subjective == 2,
 * then the objective option buttons.
 */
public class UploadWorkAdapter extends BindingRecyclerViewAdapter {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        UploadWorkItemVM itemVM = (UploadWorkItemVM) item;
        // 24dp square with 5dp margins on each side, reused for every judge and option button
        // added below.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.width = ConvertUtils.dp2px(24);
        lp.height = ConvertUtils.dp2px(24);
        lp.setMargins(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5));

        if (itemVM.dto.get().getSubjective() == 2) {
            RadioGroup radioGroup = binding.getRoot().findViewById(R.id.JudgeGroup);
            // Fresh buttons are inflated on each bind because the group is emptied just below.
            RadioButton right = (RadioButton) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.upload_judgeright_rb, null, false);
            RadioButton wrong = (RadioButton) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.upload_judgewrong_rb, null, false);
            RadioButton halfright = (RadioButton) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.upload_judgehelfright_rb, null, false);
            // A rebound row gets its buttons anew, with the judgment kept for it checked, and shows
            // its photos.
            radioGroup.removeAllViews();
            radioGroup.addView(right, lp);
            radioGroup.addView(wrong, lp);
            radioGroup.addView(halfright, lp);
            String judgment = itemVM.judgment();
            // judgment must be "1", "2" or "3", picking child 0, 1 or 2, so "2" checks wrong. A
            // non-numeric value throws NumberFormatException.
            if (judgment != null) {
                ((RadioButton) radioGroup.getChildAt(Integer.parseInt(judgment) - 1)).setChecked(true);
            }
            LinearLayout images = binding.getRoot().findViewById(R.id.ImageLL);
            // Old thumbnails are removed first so a rebound row shows only its own images. Each is
            // a 64dp square loaded by Glide with the image view as its lifecycle anchor.
            images.removeAllViews();
            if (itemVM.dto.get().getImages() != null) {
                for (String path : itemVM.dto.get().getImages()) {
                    ImageView image = new ImageView(images.getContext());
                    images.addView(image, new LinearLayout.LayoutParams(ConvertUtils.dp2px(64), ConvertUtils.dp2px(64)));
                    Glide.with(image).load(path).into(image);
                }
            }
            WebView answerWeb = binding.getRoot().findViewById(R.id.answerweb);
            //设置web属性----------------------------------------------
            final WebSettings settings = answerWeb.getSettings();
            // JavaScript must be on for the javascript: call in onPageFinished to run getdata.
            // Pages loaded from file URLs may not reach other files or origins.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            answerWeb.setHorizontalScrollBarEnabled(false);
            // Loading is asynchronous, so the client set just after still gets onPageFinished for
            // this page.
            answerWeb.loadUrl("file:///android_asset/uploadworkanswer.html");
            answerWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // A null right answer is replaced by an empty string before encoding.
                    String rightAnswer = itemVM.dto.get().getRight_answer();
                    if (rightAnswer == null) {
                        rightAnswer = "";
                    }

                    // The encoded answer is wrapped in single quotes and passed as one string
                    // argument to the page's getdata function.
                    String finalStr = "'" + Base64Encoder.encode(rightAnswer) + "'";
                    answerWeb.loadUrl("javascript:getdata(" + finalStr + ")");

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }


        RadioGroup KeguanGroup = binding.getRoot().findViewById(R.id.keguangroup);
        LinearLayout linearLayout = binding.getRoot().findViewById(R.id.duoxuangroup);
        // A rebound row first drops the option buttons of the question it showed before; the
        // single-choice group keeps the layout's own 不用做. Only the choice layouts hold these.
        if (KeguanGroup != null) {
            // Keeps child 0 and drops the rest: with five children it removes four, starting at
            // index 1.
            KeguanGroup.removeViews(1, KeguanGroup.getChildCount() - 1);
        }
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        if (itemVM.dto.get().getAnswers() != null) {
            // ismultichoice 1 builds check boxes in duoxuangroup; any other value builds radio
            // buttons in keguangroup, each labelled with the answer's order.
            if (itemVM.dto.get().getIsmultichoice() == 1) {
                for (AnswerInfoEntity.QuestionsDTO.AnswersDTO answersDTO : itemVM.dto.get().getAnswers()) {
                    CheckBox checkBox = (CheckBox) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.uploadduoxuan_rb, null, false);
                    checkBox.setText(answersDTO.getOrder());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            System.out.println(buttonView.getText());
                            System.out.println(isChecked);
                            // Sent on both checking and unchecking with only the label, so
                            // onClickMulti receives no isChecked value.
                            itemVM.onClickMulti(buttonView.getText().toString());
                        }
                    });
                    // A multiple-choice layout with answers must contain duoxuangroup, as the view
                    // is added without a null check.
                    linearLayout.addView(checkBox, lp);
                }
            } else {
                for (AnswerInfoEntity.QuestionsDTO.AnswersDTO answersDTO : itemVM.dto.get().getAnswers()) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.uploadanswer_rb, null, false);
                    radioButton.setText(answersDTO.getOrder());
                    // Likewise, a single-choice layout with answers must contain keguangroup.
                    // Because they share one RadioGroup, these buttons exclude one another.
                    KeguanGroup.addView(radioButton, lp);
                }
            }
        }


    }
}
