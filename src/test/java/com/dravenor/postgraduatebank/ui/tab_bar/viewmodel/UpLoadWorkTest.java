package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.NewBookMarkUploadWorkAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Upload answers and mark a paper (UpLoadWorkVM and the marking card adapter), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpLoadWorkTest {
    private StandInServer server;
    private UpLoadWorkVM vm;
    private List<Intent> started;
    private List<Object> finished;

    /** The logged-in user 1001 opening a paper of book 11 (as the upload screens set it up). */
    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":1001,\"username\":\"考研学员\",\"school_id\":3}");
        vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(UpLoadWorkVM.class);
        vm.textbook_id = "11";
        vm.subject_id = "1";
        vm.subject_name = "例题精选";
        started = record(uiEvent(vm, "startActivityEvent"));
        finished = record(uiEvent(vm, "finishEvent"));
    }

    @Test
    public void answersPerTypeAreSentAndTheReportOpens() {
        load("M101");
        assertEquals("例题精选", vm.workname.get());
        assertEquals(3, vm.uploadWorkItemVMS.size());
        // one row layout per question type
        int[] layouts = {R.layout.item_uploadxuanze_layout, R.layout.item_uploadduoxuan_layout, R.layout.item_uploadworkpanduan_layout};
        for (int i = 0; i < 3; i++) {
            ItemBinding<Object> row = ItemBinding.of(vm.onuploadworkitem);
            row.onItemBind(i, vm.uploadWorkItemVMS.get(i));
            assertEquals(layouts[i], row.layoutRes());
        }
        assertEquals(Integer.valueOf(2), vm.uploadWorkItemVMS.get(1).pos.get());

        vm.uploadWorkItemVMS.get(0).OnCheckedChoice.execute("B");
        // multi-choice letters toggle: A, C, then A again leaves C
        vm.uploadWorkItemVMS.get(1).onClickMulti("A");
        vm.uploadWorkItemVMS.get(1).onClickMulti("C");
        vm.uploadWorkItemVMS.get(1).onClickMulti("A");
        vm.uploadWorkItemVMS.get(2).OnCheckedJudge.execute("乄");
        int before = server.calls().size();
        vm.CommitAnswer.execute();
        await(() -> started.size() == 1);
        String save = server.calls().get(before);
        assertTrue(save, save.contains("answers=[B, C, ]") && save.contains("isright=[, , 3]")
                && save.contains("temp_code=[M101]") && save.contains("uid=[1001]") && save.contains("subject_route_id=[100]"));
        Intent report = started.get(0);
        assertEquals(OnlineStrangthInfoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ReportView", report.getStringExtra("type"));
        assertTrue(report.getStringExtra("id").matches("\\d+"));
        assertEquals("例题精选", report.getStringExtra("subject_name"));
        assertEquals(1, finished.size());
    }

    /** A paper with judgments only still sends them; "不用做" is sent as -1; a strengthening paper opens its record. */
    @Test
    public void judgmentsOnlyAreSentAndAStrengtheningPaperOpensItsRecord() {
        vm.booktype = "4";
        load("M103");
        vm.uploadWorkItemVMS.get(0).OnCheckedJudge.execute("√");
        vm.uploadWorkItemVMS.get(1).OnCheckedJudge.execute("×");
        vm.uploadWorkItemVMS.get(1).OnCheckedChoice.execute("不用做");
        int before = server.calls().size();
        vm.CommitAnswer.execute();
        await(() -> started.size() == 1);
        String save = server.calls().get(before);
        assertTrue(save, save.contains("answers=[, -1]") && save.contains("isright=[1, 2]") && save.contains("subject_route_id=[101]"));
        assertEquals(HistroyQuestionInfoActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals("StrangthRecord", started.get(0).getStringExtra("Type"));
    }

    /** Marking: the card adapter's judgments and photos go out with the new submit; its saved state is cleared. */
    @Test
    public void markedCardIsSubmittedWithJudgmentsAndPhotos() {
        vm.temp_id = "M101";
        load("M101");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewBookMarkUploadWorkAdapter adapter = new NewBookMarkUploadWorkAdapter(vm.answerInfo.get().getQuestions(), 0, false, "5", vm.temp_id, (pos, card) -> {
            vm.itempostion.set(pos);
            vm.recyclerviewpos.set(card);
        });
        vm.adapterlists.add(adapter);
        FrameLayout parent = new FrameLayout(activity);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            NewBookMarkUploadWorkAdapter.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, i);
            rows.add(row);
        }
        // unjudged rows count as right; row 2 is judged wrong, row 3 half right
        ((RadioGroup) rows.get(1).itemView.findViewById(R.id.BookMarkJudgeGroup)).getChildAt(1).performClick();
        ((RadioGroup) rows.get(2).itemView.findViewById(R.id.BookMarkJudgeGroup)).getChildAt(2).performClick();
        assertTrue(SPUtils.getInstance().getString("M1010").contains("\"judge\":\"3\""));
        rows.get(1).itemView.findViewById(R.id.upload_tv).performClick();
        adapter.setImage(vm.itempostion.get(), "content://photos/7");

        int before = server.calls().size();
        vm.NewCommitAnswer.execute();
        await(() -> started.size() == 1);
        String save = server.calls().get(before);
        assertTrue(save, save.contains("balance=[1, 2, 3]") && save.contains("paths=[, <img src=content://photos/7>, ]"));
        assertEquals(OnlineStrangthInfoActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("M1010"));
    }

    /** A modular paper keeps its modules for the cards and builds no answer rows. */
    @Test
    public void modularPaperKeepsItsModules() {
        load("M102");
        assertEquals(1, vm.is_module);
        assertEquals("解答题", vm.marklae.get().getQuestions().get(1).getName());
        assertEquals(0, vm.uploadWorkItemVMS.size());
    }

    private void load(String tempCode) {
        vm.temp_id = tempCode;
        List<Object> set = record(vm.newSetList);
        vm.getQuestionsByTempCode(tempCode);
        await(() -> set.size() == 1);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> record(LiveData<T> event) {
        List<T> values = new ArrayList<>();
        ((LiveData<Object>) event).observeForever(v -> values.add((T) v));
        return values;
    }

    /** One of the view model's requests to its screen (start an activity, finish). */
    @SuppressWarnings("unchecked")
    private static <T> LiveData<T> uiEvent(BaseViewModel<?> vm, String name) throws Exception {
        Method getUC = BaseViewModel.class.getDeclaredMethod("getUC");
        getUC.setAccessible(true);
        Object uc = getUC.invoke(vm);
        Field f = uc.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (LiveData<T>) f.get(uc);
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
