/*
 * Tests that open the home tab inside a bare AppCompatActivity, click views of its data-bound
 * layout, and take the intent the host recorded as started. Each intent is then used to build the
 * screen it names, and the test waits for that screen's content. open() stores the login and the
 * accepted agreement before the fragment is added, and keeps the activity in host so that next()
 * and close() can reach it.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.databinding.NewMaintableFragmentBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.LearnEnglishWordActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ReportListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.NewMainTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The screens the home tab starts, opened from the tab's own views. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Set by open() and read by next() and close(), so each test calls open() before anything else
     * touches it.
     */
    private ActivityController<AppCompatActivity> host;

    /** Closes the tab, so it no longer answers other tests' bus events. */
    @After
    public void close() {
        host.destroy();
    }

    @Test
    public void allReportsOpensTheBooksReportList() throws Exception {
        NewMaintableFragmentBinding tab = open("18");
        // 查看全部报告
        tab.reportdataview.getChildAt(1).performClick();
        // setup() takes the list screen built from the tab's own intent through create, start and
        // resume, so it makes its own request.
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, next()).setup().get();
        // page 1: the three newest reports of book 398, subject 18
        View rows = list.findViewById(R.id.reportdataview);
        // await polls because the rows arrive asynchronously. Tests 3 and 5 shown with test 2
        // absent means the page holds tests 3 to 5.
        await(() -> shows(rows, "高等数学 第3次测试"));
        assertTrue(shows(rows, "高等数学 第5次测试"));
        assertFalse(shows(rows, "高等数学 第2次测试"));
    }

    @Test
    public void theEnglishPlanStartsWordsAndPhrases() throws Exception {
        // every word not mastered yet, whichever test ran before
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        for (JsonElement w : ((JsonObject) data.get(StandIn.server())).getAsJsonArray("gridWords")) {
            w.getAsJsonObject().addProperty("got", false);
        }
        // Subject 3 is the subject whose load makes englishview visible, so the clicks wait for
        // it.
        NewMaintableFragmentBinding tab = open("3");
        await(() -> tab.englishview.getVisibility() == View.VISIBLE);
        // 学单词, then 学长难句
        tab.englishview.getChildAt(7).performClick();
        learns(next(), "abandon");
        tab.englishview.getChildAt(13).performClick();
        learns(next(), "in terms of");
    }

    /** Opens the learning screen the intent names and waits until it shows the word. */
    private static void learns(Intent intent, String word) {
        LearnEnglishWordActivity learn = Robolectric.buildActivity(LearnEnglishWordActivity.class, intent).setup().get();
        await(() -> shows(learn.findViewById(R.id.wordsinfo_ll), word));
    }

    /** The home tab of user 1001 on book 398 and the subject, agreement accepted; returns its binding. */
    private NewMaintableFragmentBinding open(String subjectId) throws Exception {
        // The login and agreement flag go in before commitNow, which creates the fragment
        // synchronously.
        loggedIn(MainTableFragmentViewModel.class);
        SPUtils.getInstance().put("isPowerLicence", "yes");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NewMainTableFragment fragment = new NewMainTableFragment(type -> { });
        Bundle args = new Bundle();
        args.putString("textbook_id", "398");
        args.putString("subject_id", subjectId);
        args.putString("subject_name", "数学");
        fragment.setArguments(args);
        // commitNow attaches the fragment before returning, so getView() below already has a view.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NewMaintableFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        // Applies the bound values now rather than on the next frame, so clicks reach views that
        // already hold data.
        binding.executePendingBindings();
        return binding;
    }

    private Intent next() {
        // Returns and removes the oldest intent the host activity recorded as started, or null if
        // there is none.
        return shadowOf(host.get()).getNextStartedActivity();
    }
}
