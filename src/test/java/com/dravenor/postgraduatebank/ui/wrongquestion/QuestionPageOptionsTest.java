/*
 * Shows one question whose title, options and analysis hold primes, a full-width comma and LaTeX
 * backslashes in WrongPriacticeInfoFragment, then captures the call the fragment sends once the
 * page has finished. It then runs the page's kzb.js and that call in Rhino on a fake DOM and reads
 * back the HTML the script wrote. The fake DOM must exist before kzb.js runs, and the call runs
 * last.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.WrongPriacticeInfoEntity;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongPriacticeInfoFragment;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The question pages' script (kzb.js) shows what WrongPriacticeInfoFragment sends. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPageOptionsTest {

    @Test
    public void primesReachThePageInTheTitleOptionsAndAnalysis() throws Exception {
        // Four backslashes in the source become two in the JSON and one in the option value, x
        // \neq \frac{1}{2}, which the expected C option must keep unchanged.
        WrongPriacticeInfoEntity question = new Gson().fromJson("{\"title\":\"f'(x)=2x，求 f'(1)\",\"order\":1,\"answer1\":\"f'(1)=2\","
                + "\"answer\":[{\"answer\":\"f'(0)=0\",\"order\":\"A\"},{\"answer\":\"f'\",\"order\":\"B\"},"
                + "{\"answer\":\"x \\\\neq \\\\frac{1}{2}\",\"order\":\"C\"}]}",
                WrongPriacticeInfoEntity.class);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        WrongPriacticeInfoFragment page = WrongPriacticeInfoFragment.newInstance(new ArrayList<>(List.of(question)), 0, 2, null, 0, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.requireView().findViewById(R.id.wrongpriacticeinfowebview);
        // Robolectric loads no page, so the client's onPageFinished is fired by hand; that is when
        // the fragment hands the question to the WebView, recorded as the last evaluated script.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView runs no JavaScript: the page's own script runs in Rhino, on a bare
        // document, with the call the fragment sends
        Context js = Context.enter();
        try {
            // Level -1 runs Rhino in interpreted mode, so it generates no classes for these
            // scripts.
            js.setOptimizationLevel(-1);
            Scriptable scope = js.initStandardObjects();
            // getElementById makes an element on first use and keeps it in shown, so any id kzb.js
            // writes to exists and title, opts and info can be read afterwards.
            js.evaluateString(scope, "var review = true, kzb = {onJsCallback: function () {}}, shown = {};"
                    + "function El() { this.children = []; this.innerHTML = ''; }"
                    + "El.prototype.appendChild = function (c) { this.children.push(c); };"
                    + "var document = {createElement: function () { return new El(); },"
                    + " getElementById: function (id) { return shown[id] || (shown[id] = new El()); }};", "page", 1, null);
            js.evaluateString(scope, new String(host.getAssets().open("kzb.js").readAllBytes(), StandardCharsets.UTF_8), "kzb.js", 1, null);
            // The recorded call starts with javascript:, which JavaScript reads as a statement
            // label, so Rhino runs the rest as the function call.
            js.evaluateString(scope, shadowOf(web).getLastEvaluatedJavascript(), "call", 1, null);
            Object shown = js.evaluateString(scope, "[shown.title.innerHTML].concat(shown.opts.children.map(function (o) { return o.innerHTML; }),"
                    + " shown.info.innerHTML).join(' | ')", "test", 1, null);
            // The numbers and letters come from the order fields; my answer and right answer are
            // empty because the JSON sets neither, and answer1 shows as the analysis.
            assertEquals("1. f'(x)=2x，求 f'(1) | A. f'(0)=0 | B. f' | C. x \\neq \\frac{1}{2} | <p>我的答案：</p><p>正确答案：</p><p>解析：f'(1)=2</p>",
                    Context.toString(shown));
        } finally {
            // In finally, so a failed assertion still leaves the context entered on this thread.
            Context.exit();
        }
    }
}
