/*
 * Tests the list of exams awaiting an upload and its per-subject rows. UploadExamVM loads the
 * exams asynchronously into examItemVMS, and each exam holds its subjects as UploadExamItemInfoVM
 * entries. One subject view model is then bound by hand to item_uploadexam_info_layout, which
 * shows the labels and an upload button that starts UpLoadWorkActivity.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.databinding.ItemUploadexamInfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadExamVM;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemInfoVM;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadExamTest {

    @Test
    public void listsExamsWithTheirSubjectsAndOpensTheUpload() throws Exception {
        UploadExamVM vm = loggedIn(UploadExamVM.class);
        vm.getUploadExams();
        // The request answers asynchronously, so the test waits for both exams before reading
        // them.
        await(() -> vm.examItemVMS.size() == 2);
        UploadExamItemVM exam = vm.examItemVMS.get(0);
        assertEquals("12月万人模考", exam.onlineReportEntity.get().getExam_name());
        assertEquals(2, exam.uploadExamItemInfoVMS.size());
        // Index 1 is the second subject of the first exam.
        UploadExamItemInfoVM english = exam.uploadExamItemInfoVMS.get(1);
        assertEquals("英语一", english.entity.get().getSubject());

        // the subject row on its layout: subject, deadline, and the upload button
        ViewGroup row = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_uploadexam_info_layout, null);
        // The binding is built directly over the inflated row with no component, so the row is
        // bound without any adapter.
        ItemUploadexamInfoLayoutBindingImpl binding = new ItemUploadexamInfoLayoutBindingImpl(null, row);
        binding.setViewModel(english);
        // executePendingBindings writes the labels at once instead of on the next frame.
        binding.executePendingBindings();
        assertEquals("英语一", ((TextView) row.getChildAt(0)).getText().toString());
        // The deadline label carries the 截止时间： prefix before the time.
        assertEquals("截止时间：2026-12-21 12:00", ((TextView) row.getChildAt(1)).getText().toString());
        // Collection of started intents is set up before the click, so the intent the button
        // starts is caught.
        List<Intent> started = started(vm);
        row.getChildAt(2).performClick();
        assertEquals(UpLoadWorkActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The subject name travels to the upload screen as the subject_name extra.
        assertEquals("英语一", started.get(0).getStringExtra("subject_name"));
    }
}
