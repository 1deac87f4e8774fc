package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static org.junit.Assert.assertEquals;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.NewReportItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportListTest {

    @Test
    public void pullDownLoadsTheNewestPageAndPullUpAppendsTheNext() throws Exception {
        ReportListViewModel vm = loggedIn(ReportListViewModel.class);
        vm.textbook_id = "398";
        vm.subject_id = "18";
        vm.onRefreshCommand.execute();
        await(() -> vm.reportitemViewModel.size() == 3);
        assertEquals(List.of("高等数学 第5次测试", "高等数学 第4次测试", "高等数学 第3次测试"), names(vm));

        vm.onLoadMoreCommand.execute();
        await(() -> vm.reportitemViewModel.size() == 5);
        assertEquals("高等数学 第1次测试", names(vm).get(4));

        // a reload starts again from page 1 and replaces the rows
        vm.onRefreshCommand.execute();
        await(() -> vm.reportitemViewModel.size() == 3);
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
