/*
 * Checks the paging of ReportListViewModel through the refresh layout it is bound to. No screen
 * hosts this view model, so the test inflates ActivityReportlistLayoutBinding into a bare
 * AppCompatActivity and binds the view model itself. Each pull is started on
 * twinklingRefreshLayout, the test waits until the adapter shows the expected count, and names
 * reads the subject names out of the row view models.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.databinding.ActivityReportlistLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.NewReportItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportListTest {

    /** No screen hosts the view model: it is bound to its own layout as a screen would bind it. */
    @Test
    public void pullDownLoadsTheNewestPageAndPullUpAppendsTheNext() throws Exception {
        ReportListViewModel vm = loggedIn(ReportListViewModel.class);
        // Set before the first refresh, so they are in place when the layout asks for a page.
        vm.textbook_id = "398";
        vm.subject_id = "18";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityReportlistLayoutBinding binding = ActivityReportlistLayoutBinding.inflate(host.getLayoutInflater(), null, false);
        host.setContentView(binding.getRoot());
        binding.setViewModel(vm);
        // executePendingBindings applies the binding at once, so the layout's refresh listeners
        // are connected before startRefresh is called.
        binding.executePendingBindings();
        // The RecyclerView is the refresh layout's first child.
        RecyclerView list = (RecyclerView) binding.twinklingRefreshLayout.getChildAt(0);

        binding.twinklingRefreshLayout.startRefresh();
        // Page 1 holds three reports, newest first: tests 5, 4 and 3.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("高等数学 第5次测试", "高等数学 第4次测试", "高等数学 第3次测试"), names(vm));

        binding.twinklingRefreshLayout.startLoadMore();
        // Load more appends the next page: 3 + 2 = 5 rows, the last being test 1.
        await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("高等数学 第1次测试", names(vm).get(4));

        // a reload starts again from page 1 and replaces the rows
        binding.twinklingRefreshLayout.startRefresh();
        await(() -> list.getAdapter().getItemCount() == 3);
        // After a reload, page is back to 1 and the list again holds three rows.
        assertEquals(1, vm.page);
        assertEquals("高等数学 第5次测试", names(vm).get(0));
    }

    private static List<String> names(ReportListViewModel vm) {
        List<String> out = new ArrayList<>();
        for (NewReportItemVM row : vm.reportitemViewModel) {
            out.add(row.entity.get().getSubject_name());
        }
        return out;
    }
}
