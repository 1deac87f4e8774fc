package com.dravenor.postgraduatebank.ui.wrongquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.ui.wrongquestion.adapter.WrongQuestionBaseFragmentPagerAdapter;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongQuestionBaseViewModel;
import com.dravenor.postgraduatebank.utils.SubjectPopView;

import java.util.Arrays;
import java.util.List;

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
        WrongQuestionBaseViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(WrongQuestionBaseViewModel.class);
        vm.initToobBar();
        vm.getSubjects();
        long end = System.currentTimeMillis() + 10_000;
        while (vm.callgetsubjectfinished.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<SubjectEntity> subjects = vm.callgetsubjectfinished.getValue();
        assertNotNull(subjects);
        assertEquals("数学一", vm.rightText.get());
        assertEquals(Integer.valueOf(18), vm.subjectid.get());

        // the pager the fragment builds from them, and the subject list the toolbar icon opens
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        LinearLayout root = new LinearLayout(host);
        ViewPager pager = new ViewPager(host);
        pager.setId(android.R.id.list);
        root.addView(pager);
        host.setContentView(root);
        WrongQuestionBaseFragmentPagerAdapter adapter = new WrongQuestionBaseFragmentPagerAdapter(
                host.getSupportFragmentManager(), Arrays.asList("作业错题", "考试错题", "诊断错题"), subjects);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("考试错题", adapter.getPageTitle(1));
        assertEquals("18", page(host, 0).getArguments().getString("subject_id"));

        SubjectPopView pop = new SubjectPopView();
        int[] picked = {-1};
        pop.SetOnItemClick(pos -> picked[0] = pos);
        PopupWindow window = pop.SetPopView(host, pager, root, subjects, vm.subjectid.get());
        LinearLayout list = (LinearLayout) window.getContentView();
        assertEquals(subjects.size(), list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals(1, picked[0]);

        adapter.setsubjectid(String.valueOf(subjects.get(picked[0]).getSubjectId()));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", page(host, 0).getArguments().getString("subject_id"));
        assertEquals(1, page(host, 1).getArguments().getInt("type"));
    }

    private static Fragment page(AppCompatActivity host, int position) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == position) {
                return f;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
