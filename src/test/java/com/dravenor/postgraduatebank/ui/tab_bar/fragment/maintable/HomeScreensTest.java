package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The screens the home tab starts, opened from the tab's own views. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private AppCompatActivity host;

    @Test
    public void allReportsOpensTheBooksReportList() throws Exception {
        NewMaintableFragmentBinding tab = open("18");
        // 查看全部报告
        tab.reportdataview.getChildAt(1).performClick();
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, next()).setup().get();
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(R.id.twinklingRefreshLayout)).getChildAt(0);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("高等数学 第5次测试", ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void theEnglishPlanStartsWordsAndPhrases() throws Exception {
        // every word not mastered yet, whichever test ran before
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        for (JsonElement w : ((JsonObject) data.get(StandIn.server())).getAsJsonArray("gridWords")) {
            w.getAsJsonObject().addProperty("got", false);
        }
        NewMaintableFragmentBinding tab = open("3");
        await(() -> tab.englishview.getVisibility() == View.VISIBLE);
        // 学单词, then 学长难句
        tab.englishview.getChildAt(7).performClick();
        assertEquals("abandon", word(next()));
        tab.englishview.getChildAt(13).performClick();
        assertEquals("in terms of", word(next()));
    }

    /** The word the learning screen shows once loaded. */
    private static String word(Intent intent) {
        LearnEnglishWordActivity learn = Robolectric.buildActivity(LearnEnglishWordActivity.class, intent).setup().get();
        TextView word = (TextView) ((ViewGroup) learn.findViewById(R.id.wordsinfo_ll)).getChildAt(0);
        await(() -> word.getText().length() > 0);
        return word.getText().toString();
    }

    /** The home tab of user 1001 on book 398 and the subject, agreement accepted; returns its binding. */
    private NewMaintableFragmentBinding open(String subjectId) throws Exception {
        loggedIn(MainTableFragmentViewModel.class);
        SPUtils.getInstance().put("isPowerLicence", "yes");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewMainTableFragment fragment = new NewMainTableFragment(type -> { });
        Bundle args = new Bundle();
        args.putString("textbook_id", "398");
        args.putString("subject_id", subjectId);
        args.putString("subject_name", "数学");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NewMaintableFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        binding.executePendingBindings();
        return binding;
    }

    private Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }
}
