/*
 * Checks WrongQuestionBasePagerFragment under Robolectric after StandIn.server(): it loads the
 * subjects, names the first in the toolbar and builds three child pages whose type argument equals
 * their tab index. Picking a subject from the toolbar icon's popup renames it and rebuilds the
 * pages with that subject's id. The second test reads each page's rows, opens one in
 * WrongPriacticeInfoActivity at that question, checks the call its page sends, then switches
 * subject and waits for the lists to change. The helpers find a page by its type argument and lay
 * its list out so rows exist.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongPriacticeInfoActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongQuestionBasePagerFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WrongQuestionPagerTest {

    @Test
    public void loadsTheSubjectsAndAPickedSubjectRebuildsThePages() throws Exception {
        StandIn.server();
        // the tab host holds the pager without arguments
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        WrongQuestionBasePagerFragment tab = new WrongQuestionBasePagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.requireView();
        ViewPager pager = root.findViewById(R.id.newviewPager);
        // Idles the main looper and sleeps 20 ms until the adapter is set or 10 s pass; the extra
        // idle runs work posted after the adapter appears.
        long end = System.currentTimeMillis() + 10_000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        TextView subject = root.findViewById(R.id.tvRightText);
        // The first subject starts selected: 数学一 in the toolbar and subject id 18 in page 0's
        // arguments.
        assertEquals("数学一", subject.getText().toString());
        TabLayout tabs = root.findViewById(R.id.newtabs);
        // Three kinds of wrong question, one tab each; tab 1 is titled 考试错题 (exam wrong
        // questions).
        assertEquals(3, tabs.getTabCount());
        assertEquals("考试错题", tabs.getTabAt(1).getText().toString());
        assertEquals("18", page(tab, 0).getArguments().getString("subject_id"));

        // the toolbar icon lists the subjects; a pick names it and rebuilds the pages for it
        root.findViewById(R.id.ivRightIcon).performClick();
        // Found as Robolectric's latest shown PopupWindow; its content is a LinearLayout with one
        // child per subject, three here.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout list = (LinearLayout) window.getContentView();
        assertEquals(3, list.getChildCount());
        // Child 1 picks 线性代数: the toolbar shows it, the rebuilt pages carry its id 7, and page 1
        // keeps type 1.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("线性代数", subject.getText().toString());
        assertEquals("7", page(tab, 0).getArguments().getString("subject_id"));
        assertEquals(1, page(tab, 1).getArguments().getInt("type"));
    }

    @Test
    public void eachPageListsTheSubjectsWrongQuestionsOfItsKindAndOpensOne() throws Exception {
        StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        WrongQuestionBasePagerFragment tab = new WrongQuestionBasePagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // rows() gives an empty list while a page is missing, so the condition holds only once
        // page 0 shows two rows and pages 1 and 2 one each.
        StandIn.await(() -> rows(tab, 0).size() == 2 && rows(tab, 1).size() == 1 && rows(tab, 2).size() == 1);
        assertEquals("数列 (-1)^n 的极限", text(rows(tab, 0).get(0), 0));
        assertEquals("我的答案：A　正确答案：C", text(rows(tab, 0).get(0), 1));
        assertEquals("数列 1/n 的极限是", text(rows(tab, 1).get(0), 0));

        // a row opens the page's questions on the question page, at that one
        rows(tab, 0).get(1).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WrongPriacticeInfoActivity.class.getName(), started.getComponent().getClassName());
        WrongPriacticeInfoActivity review = Robolectric.buildActivity(WrongPriacticeInfoActivity.class, started).setup().get();
        ViewPager questions = review.findViewById(R.id.wrongpriacticepager);
        assertEquals(2, questions.getAdapter().getCount());
        assertEquals(1, questions.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        // The pager also keeps the neighbouring page, so the shown fragment is picked by its
        // position argument, not by list order.
        Fragment current = review.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("position") == 1).findFirst().get();
        WebView shown = current.requireView().findViewById(R.id.wrongpriacticeinfowebview);
        ShadowWebView web = shadowOf(shown);
        assertEquals("file:///android_asset/kzbwrongpriactice.html", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(shown, web.getLastLoadedUrl());
        // the question, its knowledge point, the analysis, the answer given and the right one
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().startsWith(
                "javascript:wrongpriacticeinfo(\"x 趋于 0 时 sinx\\/x 的极限是\",\"103\",\"函数极限\",\"重要极限\",\"C\",\"B\","));

        // another subject reloads the pages
        tab.requireView().findViewById(R.id.ivRightIcon).performClick();
        ((LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        // The second subject's lists: one row on page 0, none on page 1.
        StandIn.await(() -> rows(tab, 0).size() == 1 && rows(tab, 1).isEmpty());
        assertEquals("交换行列式两行，行列式", text(rows(tab, 0).get(0), 0));
    }

    /** The rows a page shows (its list laid out); none while the pages are not built yet. */
    private static List<View> rows(Fragment tab, int position) {
        List<View> rows = new ArrayList<>();
        Fragment page = page(tab, position);
        if (page == null || page.getView() == null) {
            return rows;
        }
        // The page's root view must hold the RecyclerView as child 0.
        RecyclerView list = (RecyclerView) ((ViewGroup) page.getView()).getChildAt(0);
        // A RecyclerView makes its row views only in layout, so it is measured and laid out at
        // exactly 1080 by 1920; only rows fitting that height are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int line) {
        // A row is a ViewGroup whose child at the given index is a TextView: 0 the title, 1 the
        // answers.
        return ((TextView) ((ViewGroup) row).getChildAt(line)).getText().toString();
    }

    private static Fragment page(Fragment tab, int position) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Matches the tab index against the page's type argument, skipping fragments without
            // arguments; gives null before the pages exist.
            if (f.getArguments() != null && f.getArguments().getInt("type") == position) {
                return f;
            }
        }
        return null;
    }
}
