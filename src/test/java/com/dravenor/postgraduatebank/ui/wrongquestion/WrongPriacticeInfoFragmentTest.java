/*
 * Drives WrongPriacticeInfoFragment and the activities around it under Robolectric. One sample
 * question, parsed with Gson, is shown through newInstance; after a hand-fired onPageFinished, the
 * recorded javascript: call is checked against the asset page and kzb.js, and the kzb bridge is
 * checked to reach the answer listener and to start KnowledgeInfoActivity. Other tests start
 * WrongPriacticeInfoActivity as an exam report does, check that an answerlist that does not parse
 * keeps the options, and map each entry to the HTML page it loads.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.entity.WrongPriacticeInfoEntity;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.KnowledgeInfoActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongPriacticeInfoActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongPriacticeInfoFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WrongPriacticeInfoFragmentTest {
    /**
     * One question: option B holds quotes (say "1"), one related knowledge point 103, answers
     * given B and C, right answer A; the closing "order":1} is the text the answerlist test edits.
     */
    private static final String QUESTION = "[{\"title\":\"数列 a(n) 的极限是\",\"knowledge_id\":\"102\",\"knowledge\":\"数列极限\","
            + "\"answer\":[{\"answer\":\"0\",\"order\":\"A\"},{\"answer\":\"say \\\"1\\\"\",\"order\":\"B\"}],"
            + "\"knowledges\":[{\"knowledge_id\":\"103\",\"knowledge\":\"函数极限\"}],\"myanswer\":[\"B\",\"C\"],"
            + "\"answer1\":\"n 趋于无穷\",\"right_answer\":\"A\",\"answer2\":\"A.\",\"type\":1,\"order\":1}]";

    /**
     * Shows the question at index 0 with the given gototype and acttype as newInstance's third and
     * fourth arguments; commitNow makes the view exist on return.
     */
    private static WrongPriacticeInfoFragment open(AppCompatActivity host, int gototype, String acttype) {
        ArrayList<WrongPriacticeInfoEntity> info = new Gson().fromJson(QUESTION,
                new TypeToken<ArrayList<WrongPriacticeInfoEntity>>() {
                }.getType());
        WrongPriacticeInfoFragment page = WrongPriacticeInfoFragment.newInstance(info, 0, gototype, acttype, 0, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static ShadowWebView web(WrongPriacticeInfoFragment page) {
        return shadowOf((WebView) page.requireView().findViewById(R.id.wrongpriacticeinfowebview));
    }

    @Test
    public void showsTheQuestionThroughTheJsCallAndAnswersThroughTheBridge() throws Exception {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        WrongPriacticeInfoFragment page = open(host, 2, null);
        ShadowWebView web = web(page);
        assertEquals("file:///android_asset/kzbwrongpriactice.html", web.getLastLoadedUrl());

        WebView view = (WebView) page.requireView().findViewById(R.id.wrongpriacticeinfowebview);
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        String js = web.getLastEvaluatedJavascript();
        // Argument order: title, knowledge id, knowledge name, answer1, my answers joined by a
        // comma (B,C), right answer, answer2.
        assertTrue(js, js.startsWith("javascript:wrongpriacticeinfo(\"数列 a(n) 的极限是\",\"102\",\"数列极限\",\"n 趋于无穷\",\"B,C\",\"A\",\"A.\","));
        // the option's inner quotes reach the page as &quot;, the knowledge points as JSON
        assertTrue(js, js.contains("say &quot;1&quot;") && js.contains("\\\"knowledge_id\\\":\\\"103\\\""));
        // as many arguments as the page's function takes
        Matcher arg = Pattern.compile("\"(?:[^\"\\\\]|\\\\.)*\"").matcher(js);
        int args = 0;
        while (arg.find()) {
            args++;
        }
        // the page loads the script the four question pages share
        String pageHtml = new String(host.getAssets().open("kzbwrongpriactice.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(pageHtml.contains("<script src=\"kzb.js\">"));
        InputStream in = host.getAssets().open("kzb.js");
        String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        Matcher fn = Pattern.compile("function wrongpriacticeinfo\\(([^)]*)\\)").matcher(html);
        assertTrue(fn.find());
        // The parameters of kzb.js's declaration, split on commas, must number as many as the
        // quoted arguments counted above.
        assertEquals(fn.group(1).split(",").length, args);
        assertTrue(html.contains("kzb.checkeditem(") && html.contains("kzb.onknowledgeCallback("));

        // The object registered under the name kzb, which the script's kzb.checkeditem and
        // kzb.onknowledgeCallback calls reach.
        WrongPriacticeInfoFragment.JsCallback kzb = (WrongPriacticeInfoFragment.JsCallback) web.getJavascriptInterface("kzb");
        String[] chosen = new String[2];
        // The listener gets the fragment's position and the letter: position 0 and "A" give "0:A".
        page.GetAnswerPaream((pos, answer) -> chosen[0] = pos + ":" + answer);
        kzb.checkeditem("A");
        assertEquals("0:A", chosen[0]);

        // An id of the string "null" starts nothing; id 103 starts KnowledgeInfoActivity carrying
        // it as knowledge_id.
        kzb.onknowledgeCallback("null", "函数极限");
        assertNull(shadowOf(host).getNextStartedActivity());
        kzb.onknowledgeCallback("103", "函数极限");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(KnowledgeInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("103", started.getStringExtra("knowledge_id"));
        StandIn.server();
        // Built from the very intent the bridge started; the await waits until the activity has
        // put HTML into its WebView.
        KnowledgeInfoActivity point = Robolectric.buildActivity(KnowledgeInfoActivity.class, started).setup().get();
        ShadowWebView shown = shadowOf((WebView) point.findViewById(R.id.knowledgeinfoweb));
        StandIn.await(() -> shown.getLastLoadDataWithBaseURL() != null);
        // The point's name as a heading, its weight 2, then its description.
        assertEquals("<h3>函数极限</h3><p>权重：2</p><p>函数极限的计算</p>", shown.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theStrengthPracticeOfAReportPagesTheKnowledgePointsQuestions() throws Exception {
        StandIn.server();
        // as the exam report's knowledge row starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongPriacticeInfoActivity.class)
                .putExtra("gototype", 1).putExtra("textbook_id", 398).putExtra("knowledge_ids", "102")
                .putExtra("roottitle", "强化训练").putExtra("type", 3).putExtra("subject_id", "18");
        WrongPriacticeInfoActivity screen = Robolectric.buildActivity(WrongPriacticeInfoActivity.class, intent).setup().get();
        assertEquals("强化训练", ((TextView) ((ViewGroup) screen.findViewById(R.id.include)).getChildAt(1)).getText().toString());
        ViewPager pager = screen.findViewById(R.id.wrongpriacticepager);
        // Polls for up to 10 s: each pass idles the main looper so posted results run, then sleeps
        // 20 ms; an adapter still null makes the next line fail.
        long end = System.currentTimeMillis() + 10_000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, pager.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        // The idle first lets the pager attach its fragments; fragment 0 is taken as the first
        // page, which loads kzbexam.html.
        WebView first = screen.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.wrongpriacticeinfowebview);
        assertEquals("file:///android_asset/kzbexam.html", shadowOf(first).getLastLoadedUrl());
    }

    @Test
    public void aChapterPaperWhoseOptionListDoesNotParseKeepsItsOptions() {
        // Only the question's own order is numeric (options use "A" and "B"), so the replace adds
        // answerlist set to "[{", which does not parse as JSON.
        ArrayList<WrongPriacticeInfoEntity> info = new Gson().fromJson(QUESTION.replace("\"order\":1}", "\"order\":1,\"answerlist\":\"[{\"}"),
                new TypeToken<ArrayList<WrongPriacticeInfoEntity>>() {
                }.getType());
        WrongPriacticeInfoFragment page = WrongPriacticeInfoFragment.newInstance(info, 0, 4, "ChapterAcitvity", 0, 0);
        Robolectric.setupActivity(AppCompatActivity.class).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowWebView web = web(page);
        web.getWebViewClient().onPageFinished((WebView) page.requireView().findViewById(R.id.wrongpriacticeinfowebview), web.getLastLoadedUrl());
        // With gototype 4 from a chapter paper the options still reach the call, B's quotes as
        // &quot;.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("say &quot;1&quot;"));
    }

    @Test
    public void theEntryPicksThePage() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // gototype 3 gives kzbexam.html; 4 gives kzbshijuan.html from ExamActivity and
        // kzbreporttestpaper.html from ChapterAcitvity; the first test shows 2 gives
        // kzbwrongpriactice.html.
        assertEquals("file:///android_asset/kzbexam.html", web(open(host, 3, null)).getLastLoadedUrl());
        assertEquals("file:///android_asset/kzbshijuan.html", web(open(host, 4, "ExamActivity")).getLastLoadedUrl());
        assertEquals("file:///android_asset/kzbreporttestpaper.html", web(open(host, 4, "ChapterAcitvity")).getLastLoadedUrl());
    }
}
