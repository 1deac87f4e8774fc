package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.record;
import static org.junit.Assert.assertEquals;

import com.dravenor.postgraduatebank.entity.ChapterReportEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ChapterVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.DiagnosisVM;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterDiagnosisTest {

    @Test
    public void diagnosisShowsTheFirstSubjectItsBooksAndOpensAnEntry() throws Exception {
        DiagnosisVM vm = loggedIn(DiagnosisVM.class);
        vm.inittitle();
        vm.getSubjects();
        await(() -> "数学一".equals(vm.toolbarViewModel.rightText.get()));
        assertEquals(3, vm.getsubjectfinished.getValue().size());

        vm.getBooks(18);
        await(() -> vm.booklist.get() != null);
        assertEquals(2, vm.booklist.get().size());

        List<Integer> entries = record(vm.popviewevent);
        vm.onclickreport.execute();
        vm.onclickxunlian.execute();
        assertEquals(List.of(1, 2), entries);
    }

    @Test
    public void eachChapterCallPublishesItsRowsWithItsType() throws Exception {
        ChapterVM vm = loggedIn(ChapterVM.class);
        List<List<ChapterReportEntity>> results = record(vm.chapterreportevent);

        vm.getChapters(18);
        await(() -> results.size() == 1);
        assertEquals(List.of("函数与极限", "导数与微分"), names(results.get(0)));
        assertEquals(0, (int) vm.gettype.get());
        assertEquals(0, (int) vm.isvisbaogao.get());

        // 2 of 3 answers right in chapter 1, none of 1 in chapter 2; 2 of 4 over the subject
        vm.ChapterReport(18);
        await(() -> results.size() == 2);
        assertEquals("66%", results.get(1).get(0).getRate());
        assertEquals("0%", results.get(1).get(1).getRate());
        assertEquals(1, (int) vm.gettype.get());
        vm.GeneralReport(18);
        await(() -> results.size() == 3);
        assertEquals("50%", results.get(2).get(0).getRate());
        assertEquals(3, (int) vm.gettype.get());

        vm.getChapterTrain(18, 1);
        await(() -> results.size() == 4);
        assertEquals(List.of("极限基础训练", "极限提高训练"), names(results.get(3)));
        assertEquals(2, (int) vm.gettype.get());
        assertEquals(0, (int) vm.isvisxunlian.get());
        assertEquals(1, (int) vm.is_done.get());

        // chapter 0 = the whole subject, of one training type
        vm.getTrainList(18, 0, 1);
        await(() -> results.size() == 5);
        assertEquals(List.of("极限基础训练", "导数基础训练"), names(results.get(4)));
        assertEquals(4, (int) vm.gettype.get());
    }

    private static List<String> names(List<ChapterReportEntity> rows) {
        List<String> out = new ArrayList<>();
        for (ChapterReportEntity row : rows) {
            out.add(row.getName());
        }
        return out;
    }
}
