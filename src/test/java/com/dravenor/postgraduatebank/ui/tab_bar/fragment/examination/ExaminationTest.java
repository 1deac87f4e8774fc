package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.databinding.ItemWrongtestquestionBindingImpl;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.entity.StrangthStatusEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthHistroyListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.WrongTestBookActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthHistroyListVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.LearnVideoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongWeekendActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExaminationTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"school_id\":12}");
    }

    @After
    public void notPaid() {
        server.setPaid("1001", false);
    }

    private static <T extends BaseViewModel> T vm(Class<T> type) {
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    /** Every activity the view model asks its screen to start, from now on. */
    @SuppressWarnings("unchecked")
    private static List<Intent> started(BaseViewModel vm) throws Exception {
        Method getUC = BaseViewModel.class.getDeclaredMethod("getUC");
        getUC.setAccessible(true);
        Object uc = getUC.invoke(vm);
        Field f = uc.getClass().getDeclaredField("startActivityEvent");
        f.setAccessible(true);
        List<Intent> out = new ArrayList<>();
        ((LiveData<Intent>) f.get(uc)).observeForever(out::add);
        return out;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next started activity, which must be of this screen. */
    private static Intent next(List<Intent> started, Class<?> screen) throws InterruptedException {
        await(() -> !started.isEmpty());
        Intent i = started.remove(0);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void examTabCountsTheStrengthStatesAndOpensItsEntries() throws Exception {
        ExamFragmentViewModel vm = vm(ExamFragmentViewModel.class);
        vm.textbook_id = "398";
        vm.subject_id = "18";
        List<Intent> started = started(vm);
        vm.getStrangthStatus();
        await(() -> vm.strangthstatus.get() != null);
        // percents 100, 40 and 60: none at 0, two under way, one full
        StringBuilder rows = new StringBuilder();
        for (StrangthStatusEntity s : vm.strangthstatus.get()) {
            rows.append(s.getName()).append(s.getCount()).append(s.getIs_get()).append(' ');
        }
        assertEquals("未强化00 强化中21 已掌握12 ", rows.toString());

        vm.itemViewType(1).execute();
        Intent list = next(started, StrangthListActivity.class);
        assertEquals("1", list.getStringExtra("is_get"));
        assertEquals("398", list.getStringExtra("textbook_id"));
        vm.getAllKnowledge.execute();
        assertNull(next(started, StrangthListActivity.class).getStringExtra("is_get"));
        vm.WrongTestBook.execute();
        assertEquals("18", next(started, WrongTestBookActivity.class).getStringExtra("subject_id"));
        vm.StrangthHistoryMode(0).execute();
        next(started, StrangthHistroyListActivity.class);
        // the English entries are clicked without a value
        vm.isSureword(2).execute();
        assertEquals("word2", next(started, WrongWeekendActivity.class).getStringExtra("examtype"));
    }

    @Test
    public void strengthListLearnsDownloadsAndPractisesBehindTheMembership() throws Exception {
        StrangthListVM vm = vm(StrangthListVM.class);
        vm.textbook_id = "398";
        vm.subject_id = "18";
        vm.is_get = "1";
        List<Intent> started = started(vm);
        vm.getStrengList("398", "", "18");
        await(() -> !vm.strangthlistvm.isEmpty());
        assertEquals("第一章 函数与极限", vm.strangthlistvm.get(0).entity.get().getChapter());
        assertEquals(2, vm.strangthlistvm.get(0).entity.get().getUnit().size());

        // learn: this textbook shows the notice, another opens the video
        vm.strangthAdapter.onclickItem.Onclick(0, 102, 398, 18, "数列极限", "数列极限的定义与性质");
        assertEquals("数列极限的定义与性质", vm.ShowNoticeInfo.getValue());
        assertEquals("数列极限", vm.knowledgetitle.get());
        assertTrue(started.isEmpty());
        vm.strangthAdapter.onclickItem.Onclick(0, 201, 407, 7, "行列式的性质", "");
        assertEquals("201", next(started, LearnVideoActivity.class).getStringExtra("knowledge_id"));

        // download and online practice: the membership page first
        vm.strangthAdapter.onclickItem.Onclick(2, 102, 398, 18, "数列极限", "");
        Intent member = next(started, MemberShipActivity.class);
        assertEquals("398", member.getStringExtra("textbook_id"));
        vm.strangthAdapter.onclickItem.Onclick(1, 102, 398, 18, "数列极限", "");
        next(started, MemberShipActivity.class);

        server.setPaid("1001", true);
        vm.strangthAdapter.onclickItem.Onclick(2, 102, 398, 18, "数列极限", "");
        Intent practice = next(started, DoAnswerActivity.class);
        AnswerInfoEntity data = practice.getParcelableExtra("data");
        assertEquals(2, data.getQuestions().size());
        assertEquals("saveStrengStatus", practice.getStringExtra("savetype"));
        assertEquals("0", practice.getStringExtra("isAllknowLedge"));

        vm.strangthAdapter.onclickItem.Onclick(1, 102, 398, 18, "数列极限", "");
        await(() -> vm.SendEmailCallBack.getValue() != null);
        assertEquals("papers/12/K102-数列极限.docx", vm.SendEmailCallBack.getValue());
        vm.sendPaperEmail("me@example.com", vm.SendEmailCallBack.getValue());
        awaitToast("已发送至me@example.com");
    }

    @Test
    public void strengthHistoryPagesAndReopensARecordInReview() throws Exception {
        StrangthHistroyListVM vm = vm(StrangthHistroyListVM.class);
        List<Intent> started = started(vm);
        vm.getStrengLogList("1", "10");
        await(() -> vm.sthitem.size() == 10);
        vm.getStrengLogList("2", "10");
        await(() -> vm.sthitem.size() == 12);
        assertEquals(12, vm.sthitem.get(0).entity.get().getId());
        assertEquals(1, vm.sthitem.get(11).entity.get().getId());

        InitMathWebView.optionmap.clear();
        vm.sthitem.get(1).LookStrangth.execute();
        Intent review = next(started, DoAnswerActivity.class);
        assertEquals("recall", review.getStringExtra("recall"));
        AnswerInfoEntity data = review.getParcelableExtra("data");
        assertEquals(2, data.getQuestions().size());
        // record 11 answered A to both questions: option 0 is checked again on each
        assertEquals(Integer.valueOf(0), InitMathWebView.optionmap.get(0)[0]);
        assertEquals(Integer.valueOf(0), InitMathWebView.optionmap.get(1)[0]);
    }

    @Test
    public void wrongTestBookSelectsAndExportsBehindTheMembership() throws Exception {
        WrongTestBookVM vm = vm(WrongTestBookVM.class);
        vm.subject_id = "18";
        vm.textbook_id = "398";
        vm.subject_name = "数学一";
        List<Intent> started = started(vm);
        vm.getTestReportList();
        await(() -> vm.NoDataCall.getValue() != null || vm.wrongTestBookItemVMS.size() == 2);
        assertEquals(2, vm.wrongTestBookItemVMS.size());

        // a row: its wrong questions in review; a question whose options came as text still opens
        vm.wrongTestBookItemVMS.get(1).WrongTestDialog.execute();
        AnswerInfoEntity data = next(started, DoAnswerActivity.class).getParcelableExtra("data");
        assertEquals(2, data.getQuestions().size());
        assertTrue(data.getQuestions().get(1).getAnswers().isEmpty());

        // export mode: the membership page until paid
        vm.rightTextOnClick.execute();
        next(started, MemberShipActivity.class);
        assertFalse(vm.BottomStatus);
        server.setPaid("1001", true);
        vm.rightTextOnClick.execute();
        await(() -> vm.BottomStatus);
        vm.isShowItemCheckBox(vm.BottomStatus);

        // single choice through a bound row: the select-all box follows
        List<Boolean> bottom = new ArrayList<>();
        vm.upDataBottomCheckBox.observeForever(bottom::add);
        CheckBox[] boxes = new CheckBox[2];
        // as the list binding sets the adapter up
        vm.wrongTestBookAdapter.setItemBinding(vm.itemBinding);
        vm.wrongTestBookAdapter.setLifecycleOwner(Robolectric.setupActivity(AppCompatActivity.class));
        for (int i = 0; i < 2; i++) {
            View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_wrongtestquestion, null);
            WrongTestBookItemVM item = vm.wrongTestBookItemVMS.get(i);
            vm.wrongTestBookAdapter.onBindBinding(new ItemWrongtestquestionBindingImpl(null, row), 7, R.layout.item_wrongtestquestion, i, item);
            boxes[i] = row.findViewById(R.id.checkbox);
            assertEquals(View.VISIBLE, boxes[i].getVisibility());
        }
        boxes[0].setChecked(true);
        assertEquals(Boolean.FALSE, bottom.get(bottom.size() - 1));
        boxes[1].setChecked(true);
        assertEquals(Boolean.TRUE, bottom.get(bottom.size() - 1));

        // select all off, then on: every row rebuilt with that state
        vm.isSelectAllChecked.execute(false);
        assertEquals(Boolean.FALSE, vm.wrongTestBookItemVMS.get(0).isSelectAll.get());
        vm.isSelectAllChecked.execute(true);
        assertEquals(Boolean.TRUE, vm.wrongTestBookItemVMS.get(1).isSelectAll.get());

        Map<Integer, String> scope = new HashMap<>();
        scope.put(1, "");
        vm.GenerateWrongSetWord(scope);
        awaitToast("请选择下载范围！");
        scope.put(2, "3");
        vm.GenerateWrongSetWord(scope);
        await(() -> vm.SendEmailCallBack.getValue() != null);
        assertEquals("wrongsets/考研学员/31-32.docx", vm.SendEmailCallBack.getValue());
    }

    @Test
    public void anEnglishWrongTestOpensTheQuestionHistory() throws Exception {
        WrongTestBookVM vm = vm(WrongTestBookVM.class);
        vm.subject_id = "3";
        List<Intent> started = started(vm);
        ReportListEntity.DataDTO test = new Gson().fromJson("{\"id\":31}", ReportListEntity.DataDTO.class);
        new WrongTestBookItemVM(vm, test, false).WrongTestDialog.execute();
        Intent history = next(started, HistroyQuestionInfoActivity.class);
        assertEquals("31", history.getStringExtra("id"));
        assertEquals("WrongTestBook", history.getStringExtra("Type"));
    }
}
