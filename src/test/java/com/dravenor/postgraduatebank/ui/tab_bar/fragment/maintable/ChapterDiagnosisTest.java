/*
 * Drives DiagnosisActivity and ChapterActivity through GridTesting. Each test opens a screen
 * logged in, reads its binding and view model by reflection, and waits on data from StandInServer
 * before checking toolbar text, list rows and started intents. What ChapterActivity lists depends
 * on the title, subject_id and type extras, which extras() builds. The last test calls DiagnosisVM
 * directly with the server unreachable, to check how a failure is handled.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.member;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.open;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.shows;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.uiEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.databinding.ActivityChapterLayoutBinding;
import com.dravenor.postgraduatebank.databinding.ActivityDiagnosisLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ChapterActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.DiagnosisActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.DiagnosisVM;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChapterDiagnosisTest {

    @Test
    public void diagnosisShowsTheFirstSubjectTakesAnotherAndOpensAnEntryForIt() throws Exception {
        DiagnosisActivity activity = open(DiagnosisActivity.class, null);
        ActivityDiagnosisLayoutBinding binding = member(activity, "binding");
        DiagnosisVM vm = member(activity, "viewModel");
        TextView subject = binding.include.tvRightText;
        // Waits for both the first subject in the toolbar's right text and the loaded book list,
        // since the two arrive separately.
        await(() -> "数学一".equals(subject.getText().toString()) && vm.booklist.get() != null);
        assertTrue(shows(binding.include.toolbar, "诊断"));
        assertEquals(View.VISIBLE, subject.getVisibility());
        // The first subject has two books.
        assertEquals(2, vm.booklist.get().size());

        // the subject in the title bar offers every subject; the one taken loads its books
        subject.performClick();
        // The subject choice is an AlertDialog list of three; taking item 1 switches to 线性代数 with
        // one book.
        ListView subjects = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, subjects.getAdapter().getCount());
        subjects.performItemClick(null, 1, 1);
        await(() -> "线性代数".equals(subject.getText().toString()) && vm.booklist.get().size() == 1);
        // the loading dialog of each call is gone
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));

        ((ViewGroup) binding.getRoot()).getChildAt(2).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("诊断报告", report.getStringExtra("title"));
        assertEquals(7, report.getIntExtra("subject_id", 0));
        assertEquals(1, report.getIntExtra("type", 0));
    }

    @Test
    public void chapterReportShowsRatesTheGeneralReportAndAChaptersTraining() throws Exception {
        // as the home grid's report entry opens it
        ChapterActivity activity = open(ChapterActivity.class, extras("诊断报告", 18, 1));
        ActivityChapterLayoutBinding binding = member(activity, "binding");
        // 2 of 3 answers right in chapter 1, none of 1 in chapter 2; 2 of 4 over the subject
        await(() -> binding.chapterlist.getAdapter() != null);
        assertTrue(shows(binding.include.toolbar, "诊断报告"));
        // Rates are cut down, not rounded: 2 of 3 shows as 66%, not 67%.
        assertEquals(List.of("函数与极限  正确率 66%", "导数与微分  正确率 0%"), rows(binding.chapterlist));

        // Tapping chapter 0 fills trainlist with that chapter's trainings.
        binding.chapterlist.performItemClick(null, 0, 0);
        await(() -> binding.trainlist.getAdapter() != null);
        assertEquals(List.of("极限基础训练", "极限提高训练"), rows(binding.trainlist));

        // The adapter is kept so that the wait below can see it replaced by the general report's.
        ListAdapter chapters = binding.chapterlist.getAdapter();
        binding.generalreport.performClick();
        await(() -> binding.chapterlist.getAdapter() != chapters);
        // One row replaces the chapter rows.
        assertEquals(List.of("总报告  正确率 50%"), rows(binding.chapterlist));
    }

    @Test
    public void trainingEntryListsTheSubjectsTrainingsAndTheDiagnosisEntryItsChapters() throws Exception {
        // Type 2 fills only trainlist, and chapterlist gets no adapter.
        ActivityChapterLayoutBinding training = member(open(ChapterActivity.class, extras("章节训练", 18, 2)), "binding");
        await(() -> training.trainlist.getAdapter() != null);
        // chapter 0 = the whole subject, of training type 1
        assertEquals(List.of("极限基础训练", "导数基础训练"), rows(training.trainlist));
        assertNull(training.chapterlist.getAdapter());

        // Type 0 lists the chapters without rates.
        ActivityChapterLayoutBinding diagnosis = member(open(ChapterActivity.class, extras("章节诊断", 18, 0)), "binding");
        await(() -> diagnosis.chapterlist.getAdapter() != null);
        assertEquals(List.of("函数与极限", "导数与微分"), rows(diagnosis.chapterlist));
    }

    @Test
    public void aFailedBookLoadTellsTheUserAndClosesTheLoadingDialog() throws Exception {
        // Built with no screen, so the recorded event list sees the dismiss request directly.
        DiagnosisVM vm = loggedIn(DiagnosisVM.class);
        List<Object> dismissed = uiEvent(vm, "dismissDialogEvent");
        // Requests fail inside the block, and the toast is awaited before the server comes back.
        try (AutoCloseable down = StandIn.unreachable()) {
            vm.getBooks(18);
            awaitToast("网络连接失败");
        }
        // Exactly one dismiss, so the loading dialog closes on failure too.
        assertEquals(1, dismissed.size());
    }

    /**
     * Uses the keys DiagnosisActivity put on its report intent above: title, subject_id and type.
     */
    private static Bundle extras(String title, int subjectId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("subject_id", subjectId);
        bundle.putInt("type", type);
        return bundle;
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is the adapter item's String.valueOf, so rows compare the items' toString
            // rather than the drawn text.
            out.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return out;
    }
}
