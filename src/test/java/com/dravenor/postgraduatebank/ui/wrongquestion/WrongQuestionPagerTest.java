package com.dravenor.postgraduatebank.ui.wrongquestion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongQuestionBasePagerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        long end = System.currentTimeMillis() + 10_000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        TextView subject = root.findViewById(R.id.tvRightText);
        assertEquals("数学一", subject.getText().toString());
        TabLayout tabs = root.findViewById(R.id.newtabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("考试错题", tabs.getTabAt(1).getText().toString());
        assertEquals("18", page(tab, 0).getArguments().getString("subject_id"));

        // the toolbar icon lists the subjects; a pick names it and rebuilds the pages for it
        root.findViewById(R.id.ivRightIcon).performClick();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout list = (LinearLayout) window.getContentView();
        assertEquals(3, list.getChildCount());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("线性代数", subject.getText().toString());
        assertEquals("7", page(tab, 0).getArguments().getString("subject_id"));
        assertEquals(1, page(tab, 1).getArguments().getInt("type"));
    }

    private static Fragment page(Fragment tab, int position) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == position) {
                return f;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
