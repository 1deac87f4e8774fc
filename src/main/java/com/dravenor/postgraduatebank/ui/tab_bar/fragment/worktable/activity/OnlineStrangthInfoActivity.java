/*
 * Hosts a local HTML test page in a WebView and acts as its native bridge. initData copies the
 * launch extras into the view model, exposes this activity to the page's JavaScript as "android",
 * and loads the page. Once loading finishes, the WebViewClient makes one request, chosen by type.
 * Results from the view model come back through WebviewCallback and are pushed into the page as a
 * JavaScript call. Calls from the page arrive through the @JavascriptInterface methods, each of
 * which moves to the UI thread before it touches the view model. DownLoadCallButton opens a scope
 * dialog, and a confirmed choice is passed to GenerateWrongSetWord with the report id.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityOnlinehistroyinfoLayoutBinding;
import com.dravenor.postgraduatebank.ui.dialog.DownloadScopeDialog;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.OnlineHistroyInfoVM;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.json.JSONObject;

/**
 * The web test and report screen. type "onlineTest" loads a paper (temp_code) or a knowledge
 * point's questions into the page onlinetest.html, "ReportView" the report of that id, "read" the
 * English reading items of its part. The page calls the bridge "android"; every result goes back
 * to it as callback(tag, data).
 */
public class OnlineStrangthInfoActivity extends BaseActivity<ActivityOnlinehistroyinfoLayoutBinding, OnlineHistroyInfoVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_onlinehistroyinfo_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OnlineHistroyInfoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(OnlineHistroyInfoVM.class);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData() {
        super.initData();
        String type = getIntent().getStringExtra("type");
        // Every extra is copied before loadUrl, because onPageFinished reads them from the view
        // model. Absent extras stay null.
        viewModel.temp_code = getIntent().getStringExtra("temp_code");
        viewModel.subject_id = getIntent().getStringExtra("subject_id");
        viewModel.textbook_id = getIntent().getStringExtra("textbook_id");
        viewModel.knowledge_id = getIntent().getStringExtra("knowledge_id");
        viewModel.knowledge_ids = getIntent().getStringExtra("knowledge_ids");
        viewModel.is_blank = getIntent().getStringExtra("is_blank");
        viewModel.subject_name = getIntent().getStringExtra("subject_name");
        viewModel.knowledge_name = getIntent().getStringExtra("subject_name");
        viewModel.id = getIntent().getStringExtra("id");
        // Starts at 0. vipAuth later overwrites it with the page's choice.
        viewModel.selectedindex.set(0);
        binding.onlineweb.getSettings().setJavaScriptEnabled(true);
        // JavaScript is switched on and the bridge is registered before loadUrl, so the page's
        // scripts can call the android methods as soon as they start.
        binding.onlineweb.addJavascriptInterface(this, "android");
        // The reading and report types get fixed titles. Any other type uses the subject name, and
        // falls back to a generic title when that extra is missing.
        viewModel.setTitleText("read".equals(type) ? "英语练习" : "ReportView".equals(type) ? "测试报告" : viewModel.subject_name == null ? "在线测试" : viewModel.subject_name);
        // The page takes callback(tag, data) once it has loaded: the reading count, the report, or the
        // paper's questions.
        binding.onlineweb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // type may be null. Calling equals on the literal keeps a missing type from
                // throwing and sends it on to the question branches.
                if ("read".equals(type)) {
                    viewModel.get_count_que3();
                } else if ("ReportView".equals(type)) {
                    viewModel.getPaperReport(viewModel.id);
                } else if (viewModel.temp_code != null && !viewModel.temp_code.isEmpty()) {
                    viewModel.getQuestionsByTempCode(viewModel.temp_code);
                } else {
                    viewModel.getQuestionsByKnowledge(viewModel.knowledge_id, viewModel.textbook_id, viewModel.subject_id);
                }
            }
        });
        // A reading page is told its part in the address: is_blank "1" for cloze, else its knowledge_ids.
        binding.onlineweb.loadUrl("file:///android_asset/onlinetest.html" + ("read".equals(type)
                ? "?is_blank=" + viewModel.is_blank + "&knowledge_ids=" + viewModel.knowledge_ids : ""));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // tag is inserted as it stands, so it has to be a valid JavaScript expression. data goes
        // through JSONObject.quote, so any quotes or newlines in it arrive as a single string
        // argument. Example: tag 2 and data {"a":1} run callback(2,"{\"a\":1}").
        viewModel.WebviewCallback.observe(this, data -> binding.onlineweb.evaluateJavascript(
                "callback(" + viewModel.tag + "," + JSONObject.quote(data) + ")", null));
        // The emitted value is the file address, and the mail goes to the address held in
        // viewModel.Email.
        viewModel.SendEmailCallBack.observe(this, url -> viewModel.sendPaperEmail(viewModel.Email, url));
        viewModel.DownLoadCallButton.observe(this, o -> {
            // A new dialog is built for each event, with the subject id as its input.
            DownloadScopeDialog dialog = new DownloadScopeDialog(this, viewModel.subject_id);
            dialog.setTitle("请选择下载范围")
                    .setSingle(false)
                    .setPositive("确定")
                    .setNegtive("取消")
                    .setOnClickBottomListener(new DownloadScopeDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick(Map<Integer, String> checkedmap) {
                            // The checked map is passed on as received, together with the report
                            // id, before the dialog closes.
                            viewModel.GenerateWrongSetWord(viewModel.id, checkedmap);
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();
        });
    }

    // ---- called by the page ----

    @JavascriptInterface
    public void submitPaper(String answers, String times) {
        // Bridge methods are not called on the UI thread. Each one therefore posts its work with
        // runOnUiThread, so the view model and its observers are touched only on the main thread.
        runOnUiThread(() -> viewModel.savePaper(answers, times));
    }

    @JavascriptInterface
    public void saveStrengStatus(String params, String rightIds, String title, String url) {
        runOnUiThread(() -> viewModel.saveStrengStatus(params, rightIds, title, url));
    }

    @JavascriptInterface
    public void saveAllKSLog(String params) {
        runOnUiThread(() -> viewModel.saveAllKSLog(params));
    }

    @JavascriptInterface
    public void getReadQuestions(int tag, String id) {
        // The page's tag and item id are passed through unchanged to get_read_que3.
        runOnUiThread(() -> viewModel.get_read_que3(tag, id));
    }

    @JavascriptInterface
    public void submitRead(String id, String answer) {
        runOnUiThread(() -> viewModel.submit_read_que3(id, answer));
    }

    /** 0 wrong-set download (selectedindex 0 preview, else e-mail), 3 redo a saved practice, 4 redo a knowledge point. */
    @JavascriptInterface
    public void vipAuth(int download, int selectedindex, String savedPracticedata) {
        runOnUiThread(() -> {
            // The index is stored before vipAuth is called, so that call sees the page's current
            // choice rather than an earlier one.
            viewModel.selectedindex.set(selectedindex);
            viewModel.vipAuth(download, savedPracticedata);
        });
    }
}
