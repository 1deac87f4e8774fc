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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The question pages' script (kzb.js) reads the options WrongPriacticeInfoFragment sends. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPageOptionsTest {

    @Test
    public void optionsWithPrimesReachThePage() throws Exception {
        WrongPriacticeInfoEntity question = new Gson().fromJson("{\"title\":\"f(x)=x² 在 0 处\",\"order\":1,"
                + "\"answer\":[{\"answer\":\"f'(0)=0\",\"order\":\"A\"},{\"answer\":\"f'\",\"order\":\"B\"}]}",
                WrongPriacticeInfoEntity.class);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        WrongPriacticeInfoFragment page = WrongPriacticeInfoFragment.newInstance(new ArrayList<>(List.of(question)), 0, 2, null, 0, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.requireView().findViewById(R.id.wrongpriacticeinfowebview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());

        // the options: the 13th string literal of the call the fragment sends
        Matcher literal = Pattern.compile("\"(?:[^\"\\\\]|\\\\.)*\"").matcher(shadowOf(web).getLastEvaluatedJavascript());
        for (int i = 0; i < 13; i++) {
            literal.find();
        }
        // Robolectric's WebView runs no JavaScript: the page's own script runs in Rhino
        Context js = Context.enter();
        try {
            js.setOptimizationLevel(-1);
            Scriptable scope = js.initStandardObjects();
            js.evaluateString(scope, new String(host.getAssets().open("kzb.js").readAllBytes(), StandardCharsets.UTF_8), "kzb.js", 1, null);
            Object shown = js.evaluateString(scope, "options(" + literal.group() + ").map(function (a) { return a.order + '. ' + a.answer; }).join(' | ')",
                    "test", 1, null);
            assertEquals("A. f'(0)=0 | B. f'", Context.toString(shown));
        } finally {
            Context.exit();
        }
    }
}
