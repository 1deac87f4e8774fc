/*
 * Shows one wrong-question or exam question inside a WebView, one fragment per pager page.
 * newInstance packs the whole question list and this page's position into the arguments. On every
 * onResume, lazyLoad copies them into fields and initwebview loads a bundled HTML page chosen by
 * gototype. When that page finishes loading, the WebViewClient turns the question at pos and any
 * saved answer from SPUtils into sixteen quoted arguments and calls the page's wrongpriacticeinfo
 * function. The page calls back through the "kzb" bridge, either to open a knowledge point or to
 * report a chosen answer to the GetAnswerInfo set by GetAnswerPaream.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.callback.GetAnswerInfo;
import com.dravenor.postgraduatebank.databinding.FragmentWrongpriacticeLayoutBinding;
import com.dravenor.postgraduatebank.entity.WrongPriacticeInfoEntity;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.KnowledgeInfoActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoFragmentVM;
import com.dravenor.postgraduatebank.utils.VerSionCompare;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//item的fragment
public class WrongPriacticeInfoFragment extends BaseFragment<FragmentWrongpriacticeLayoutBinding, WrongPriacticeInfoFragmentVM> {
    /**
     * Full question list shared by every page; pos picks this fragment's question, so the list
     * must not be empty and pos must be a valid index into it.
     */
    private List<WrongPriacticeInfoEntity> info;
    /**
     * requesttype comes from the "type" argument; together with gototype it decides which SPUtils
     * key holds the saved answers.
     */
    private int gototype, pos, requesttype, isqianghua;
    private WebView webView;
    protected boolean isInit = false;//判断Fragment的view是否已经初始化完成
    protected boolean isLoad = false;//判断当前界面是否已经加载过数据
    private boolean loaddatefinish = false;
    private boolean isLoaded = false;

    /**
     * info must really be an ArrayList of parcelable entities, because it is cast to ArrayList
     * before going into the Bundle; any other List type throws ClassCastException. The int type is
     * stored under "type" and read back later as requesttype.
     */
    public static WrongPriacticeInfoFragment newInstance(List<WrongPriacticeInfoEntity> info, int position, int gototype, String acttype, int isqianghua, int type) {
        WrongPriacticeInfoFragment wrongPriacticeInfoFragment = new WrongPriacticeInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("info", (ArrayList) info);
        bundle.putInt("position", position);
        bundle.putInt("gototype", gototype);
        bundle.putString("acttype", acttype);
        bundle.putInt("isqianghua", isqianghua);
        bundle.putInt("type", type);
        wrongPriacticeInfoFragment.setArguments(bundle);
        return wrongPriacticeInfoFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isInit = true;
        return R.layout.fragment_wrongpriactice_layout;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    private void initwebview() {
        // Re-read on every call, so onPageFinished sees the current value. Page choice: 4 opens a
        // report or paper page depending on acttype, 1, 3 and 5 open the exam page, and any other
        // value opens the wrong-practice page.
        gototype = getArguments().getInt("gototype", 0);
        // The view is taken from the binding only when the field is empty; onDestroyView clears
        // the field so a recreated view is picked up.
        if (webView == null) {
            webView = binding.wrongpriacticeinfowebview;
        }
        //考试报告点击跳转到试卷的页面
        if (gototype == 4) {
            String acttype = getArguments().getString("acttype");
            // Kept on the view model so onPageFinished, which runs later, applies the same acttype
            // test.
            viewModel.acttype = acttype;
            //高频考点跳转到试卷的
            if (acttype != null && (acttype.equals("ChapterAcitvity") || acttype.equals("TiMuMateredActivity"))) {
                webView.loadUrl("file:///android_asset/kzbreporttestpaper.html");
            } else {
                webView.loadUrl("file:///android_asset/kzbshijuan.html");
            }
            //智能训练考试
        } else if (gototype == 1 || gototype == 3 || gototype == 5) {
            webView.loadUrl("file:///android_asset/kzbexam.html");
            //错题班的
        } else {
            webView.loadUrl("file:///android_asset/kzbwrongpriactice.html");
        }
        WebSettings webSettings = webView.getSettings();
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        webSettings.setUseWideViewPort(true);//将图片调整到适应webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);//不使用内置缩放控件
        webSettings.setDisplayZoomControls(true);//显示原生的缩放控件
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 禁止访问文件
        webSettings.setAllowFileAccess(false);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 禁用file协议
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Each initwebview call installs fresh clients and a fresh bridge, replacing the previous
        // ones on the same WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("kzb", "开始加载");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("kzb", "加载结束");
                // Everything in onPageFinished reads the question at info.get(pos), so lazyLoad
                // must have set both fields first.
                String title = VerSionCompare.TitleisUrl(info.get(pos).getTitle());
                JSONArray jsonArray = new JSONArray();
                // Each answer option becomes an object with answer, order and checked; a null
                // option list gives "[]".
                if (info.get(pos).getAnswer() != null) {
                    for (WrongPriacticeInfoEntity.AnswerBean answerBean : info.get(pos).getAnswer()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("answer", answerBean.getAnswer());
                            jsonObject.put("order", answerBean.getOrder());
                            jsonObject.put("checked", answerBean.isChecked());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(jsonObject);
                    }
                }
                // Rewrites JSON escapes before the string reaches the page: \" becomes &quot; and
                // \n escapes are dropped; an escaped backslash (\\, as in \frac) is no escape of
                // either and stays, so the page's JSON.parse gives it back. For example, an answer
                // say "hi" serializes as "say \"hi\"" and ends as "say &quot;hi&quot;".
                String answers = jsonArray.toString().replaceAll("(?<!\\\\)\\\\\"", "&quot;").replaceAll("(?<!\\\\)\\\\n", "");
                //高频考点去除
                if (viewModel.acttype != null && (viewModel.acttype.equals("ChapterAcitvity") || viewModel.acttype.equals("TiMuMateredActivity"))) {
                    JSONArray ja = null;
                    try {
                        // In this branch answers is rebuilt from getAnswerlist() with inner quotes
                        // escaped, and the last entry is removed after escaping. A list that does
                        // not parse leaves answers as built above.
                        ja = new JSONArray(info.get(pos).getAnswerlist());
                        for (int i = 0; i < ja.length(); i++) {
                            //在双引号前加转义符
                            String ss = ja.getJSONObject(i).getString("answer").replaceAll("\"", "\\\\\"");
                            ja.getJSONObject(i).put("answer", ss);
                        }
                        ja.remove(ja.length() - 1);
                        answers = ja.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String kid = info.get(pos).getKnowledge_id();
                String knowledge = info.get(pos).getKnowledge();
                JSONArray ja = new JSONArray();
                // Each knowledge point becomes an object with knowledge_id and knowledge; with no
                // list the page receives "[]".
                if (info.get(pos).getKnowledges() != null && !info.get(pos).getKnowledges().equals("null")) {
                    for (WrongPriacticeInfoEntity.KnowledgesBean knowledgesBean : info.get(pos).getKnowledges()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("knowledge_id", knowledgesBean.getKnowledge_id());
                            jsonObject.put("knowledge", knowledgesBean.getKnowledge());
                            ja.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                String knowledgesmessage = ja.toString();
                String answer1 = info.get(pos).getAnswer1();

                String myanswer = null;
                // Joins the chosen options with commas and then drops the trailing comma, e.g.
                // ["A","C"] gives "A,", then "A,C,", and finally "A,C". A null or empty list
                // leaves myanswer null.
                if (info.get(pos).getMyanswer() != null) {
                    for (int i = 0; i < info.get(pos).getMyanswer().size(); i++) {
                        myanswer = (i == 0 ? "" : myanswer) + info.get(pos).getMyanswer().get(i) + ",";
                        if (i == info.get(pos).getMyanswer().size() - 1) {
                            myanswer = myanswer.substring(0, myanswer.length() - 1);
                        }
                    }
                }
                Log.i("myanswer", "myanswer: " + myanswer);
                String right_answer = info.get(pos).getAnswer2();
                int is_zhu = info.get(pos).getIs_zhu();
                int subjective = info.get(pos).getSubjective();
                String right_answer2 = info.get(pos).getRight_answer();
                int type = info.get(pos).getType();
                int tid = info.get(pos).getTest_id();
                int order = info.get(pos).getOrder();
                String savedAnswer, ansmap = null;
                // Saved answers are read from SPUtils under "ansmap" for gototype 3, under
                // "qkqhansmap" for gototype 1 with requesttype 5, and under "ansmapanthor" in
                // every other case.
                if (gototype == 3) {
                    ansmap = SPUtils.getInstance().getString("ansmap");
                } else {
                    //qkqh上次答题记录
                    if (gototype == 1 && requesttype == 5) {
                        ansmap = SPUtils.getInstance().getString("qkqhansmap");
                    } else ansmap = SPUtils.getInstance().getString("ansmapanthor");
                }
                // ansmap is a JSON object keyed by page position as a string. savedAnswer is this page's
                // stored value. It is null when ansmap is empty, the key is absent, or parsing
                // fails.
                if (!ansmap.equals("")) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(ansmap);
                        if (jsonObject.has(String.valueOf(pos))) {
                            savedAnswer = jsonObject.getString(String.valueOf(pos));
                        } else savedAnswer = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        savedAnswer = null;
                    }
                } else savedAnswer = null;
                //当题目为空的时候，默认传自主出题
                if (title == null) {
                    title = "自主出题,暂无题干";
                }
                // The returned list is in this order: 0 title, 1 kid, 2 knowledge, 3 answer1, 4
                // myanswer, 5 getRight_answer, 6 getAnswer2, 7 answers.
                List<String> arraylist = Removeprime(title, kid, knowledge, answer1, myanswer, right_answer2, right_answer, answers);
                // The sixteen arguments are positional and must match the parameter order of the
                // page's wrongpriacticeinfo. jsString quotes every value, ints included, so order
                // 5 arrives as "5" and a null savedAnswer arrives as the text "null".
                String jsArgs = jsString(arraylist.get(0)) + "," + jsString(arraylist.get(1)) + "," + jsString(arraylist.get(2)) + "," + jsString(arraylist.get(3)) + "," + jsString(arraylist.get(4))
                        + "," + jsString(arraylist.get(5)) + "," + jsString(arraylist.get(6)) + "," + jsString(is_zhu) + "," + jsString(subjective) + "," + jsString(type)
                        + "," + jsString(tid) + "," + jsString(order) + "," + jsString(arraylist.get(7)) + "," + jsString(savedAnswer) + "," + jsString(isqianghua) + "," + jsString(knowledgesmessage);
                Log.i("parem", "onPageFinished: " + jsArgs);
                // Appends a MathJax script tag to the page head before the question is handed
                // over; the url parameter is reused here to hold the script.
                url = "javascript: (function() { " +
                        "var script=document.createElement('script');" +
                        "script.type='text/javascript';" +
                        "script.src='" + "https://cdn.bootcdn.net/ajax/libs/mathjax/2.7.9/MathJax.js?config=TeX-AMS-MML_HTMLorMML" + "';" +
                        "document.getElementsByTagName('head').item(0).appendChild(script);" +
                        "})()";
                webView.loadUrl(url);
                // load passes the call through evaluateJavascript where the platform has it.
                load("javascript:wrongpriacticeinfo(" + jsArgs + ")");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView and reported as handled, so
                // links never leave the fragment.
                Log.d("kzb", "Url：" + url);
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("kzb", "newProgress：" + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("kzb", "标题：" + title);
            }

            //输出网页控制台日志
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("MyApplication", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                // Returning true marks the console message as handled once it has been copied to
                // Logcat.
                return true;
            }
        });
        // 交互接口 addJavascriptInterface：用于web调用原生代码和方法
        webView.addJavascriptInterface(new JsCallback() {

            @Override
            @JavascriptInterface
            public void onJsCallback() {
                System.out.println("JavaScript调用Android啦");
            }

            @Override
            @JavascriptInterface
            public void onknowledgeCallback(String id, String knowledge) {
                Log.i("onknowledgeCallback", "onknowledgeCallback: " + id);
                Bundle bundle = new Bundle();
                // The page may pass the literal text "null"; only a real id opens
                // KnowledgeInfoActivity, with the id passed under "knowledge_id".
                if (id != null && !id.equals("null")) {
                    bundle.putString("knowledge_id", id);
                    startActivity(KnowledgeInfoActivity.class, bundle);
                }
            }

            @Override
            @JavascriptInterface
            public void checkeditem(String answer) {
                // Forwards the chosen answer tagged with this page's position, so the host knows
                // which question it belongs to.
                getAnswerInfo.AnswerPaream(pos, answer);
            }
        }, "kzb");
    }

    public interface JsCallback {
        /**
         * 给JavaScript调用的保持公共空方法
         */
        void onJsCallback();

        void onknowledgeCallback(String knowledge_id, String knowledge);

        void checkeditem(String answer);

    }

    /**
     * One list reused by every Removeprime call; each call clears and refills it, so a returned
     * list is valid only until the next call.
     */
    private List<String> pareams = new ArrayList<>();

    //转义引号
    private List<String> Removeprime(String title, String kid, String knowledge, String answer1, String myanswer, String right_answer, String right_answer2, String answers) {
        // Replaces each single quote with a double quote in every value that is neither null nor
        // the text "null", e.g. it's becomes it"s. A null value stays null and jsString later
        // sends it as "null".
        pareams.clear();
        pareams.add(title);
        pareams.add(kid);
        pareams.add(knowledge);
        pareams.add(answer1);
        pareams.add(myanswer);
        pareams.add(right_answer);
        pareams.add(right_answer2);
        pareams.add(answers);
        for (int i = 0; i < pareams.size(); i++) {
            if (pareams.get(i) != null && !pareams.get(i).equals("null")) {
                // In a regex replacement the backslash only escapes the next character, so \"
                // inserts a plain double quote with no backslash.
                pareams.set(i, pareams.get(i).replaceAll("\'", "\\\""));
            }
        }
        return pareams;
    }

    /**
     * Turns any value into a JSON string literal that can be pasted into JavaScript source, e.g. 7
     * becomes "7" and a\b becomes "a\\b"; null becomes "null" in quotes.
     */
    private static String jsString(Object value) {
        return JSONObject.quote(String.valueOf(value));
    }

    private void load(String url) {
        // evaluateJavascript exists from KitKat on and is called here with no result callback;
        // older versions run the javascript: URL through loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.wrongpriacticeinfowebview.evaluateJavascript(url, null);
        } else {
            binding.wrongpriacticeinfowebview.loadUrl(url);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WrongPriacticeInfoFragmentVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WrongPriacticeInfoFragmentVM.class);
    }

    //接收作答状况
    public void updateview(Map<String, String> map) {
        if (map != null) {
            JSONObject jsonObject = new JSONObject(map);
            getArguments().putString("answerstatus", jsonObject.toString());
        }
    }

    private GetAnswerInfo getAnswerInfo;

    /**
     * Must be called before the page reports an answer, since checkeditem uses this callback
     * without a null check.
     */
    public void GetAnswerPaream(GetAnswerInfo answerInfo) {
        this.getAnswerInfo = answerInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page reloads its HTML and re-reads the saved
        // answer from SPUtils.
        lazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the WebView of the destroyed view so that the next initwebview binds to the new
        // one.
        webView = null;
        isLoaded = false;
    }

    private void stopLoad() {
    }

    private void lazyLoad() {
        // These fields must be set before initwebview, because onPageFinished reads info, pos,
        // requesttype and isqianghua. The log line reads info.get(0), so the list must hold at
        // least one entry.
        info = getArguments().getParcelableArrayList("info");
        pos = getArguments().getInt("position");
        isqianghua = getArguments().getInt("isqianghua", 0);
        requesttype = getArguments().getInt("type");
        Log.i("updateview", "updateview: " + info.get(0).getTitle() + "      " + getArguments().get("position"));
        initwebview();
    }
}
