package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ItemChaptertestoneLayoutBindingImpl;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.ChapterTestActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.RealQuestionTestListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.SortHistroyExamAnaylzeListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.ChapterTestVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.CustomizeTestListVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.HistroyExamAnalyzeVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.OnlineHistroyInfoVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestionTestListVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyListVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.TeskFragmentViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The work tab's lists and actions, through their view models and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"school_id\":1}");
    }

    @Test
    public void workTabEntriesOpenTheirScreensForTheCurrentBook() throws Exception {
        TeskFragmentViewModel vm = create(TeskFragmentViewModel.class);
        List<Intent> started = started(vm);
        vm.textbook_id.set("1");
        vm.subject_id.set("1");
        vm.getPageType(6).execute();
        vm.getPageType(4).execute();
        vm.Cloze.execute();
        assertScreen(ChapterTestActivity.class, started.get(0));
        assertEquals("6", started.get(0).getStringExtra("type"));
        assertScreen(RealQuestionTestListActivity.class, started.get(1));
        assertEquals("1", started.get(1).getStringExtra("textbook_id"));
        assertScreen(OnlineStrangthInfoActivity.class, started.get(2));
        assertEquals("1", started.get(2).getStringExtra("is_blank"));
    }

    @Test
    public void chapterTestsListAndAMembersOnlyPaperAsksForMembership() throws Exception {
        ChapterTestVM vm = chapterTests();
        List<Intent> started = started(vm);
        int before = server.calls().size();
        assertEquals(2, vm.chapterOneItemVMs.size());
        assertEquals("第一章 函数与极限", vm.chapterOneItemVMs.get(0).entity.get().getName());

        // the second chapter is for members (is_free 0): preview goes through the check
        View row = row(vm, 1);
        assertEquals("第二章 导数与微分", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.findViewById(R.id.preview).performClick();
        await(() -> !started.isEmpty());
        assertScreen(MemberShipActivity.class, started.get(0));
        assertEquals("1", started.get(0).getStringExtra("textbook_id"));
        assertTrue(server.calls().subList(before, server.calls().size()).stream().noneMatch(c -> c.startsWith("getTestPaperPath")));
    }

    @Test
    public void aMemberPreviewsAndMailsThePaperFileTheServerNames() throws Exception {
        ChapterTestVM vm = chapterTests();
        List<String> previews = new ArrayList<>();
        vm.clickDownloadTest.observeForever(previews::add);
        server.setPaid("1001", true);
        try {
            row(vm, 1).findViewById(R.id.preview).performClick();
            await(() -> !previews.isEmpty());
            assertEquals("\"files\\/eva\\/12-考研学员.pdf\"", previews.get(0));
            // e-mail: the user's address, the path unescaped
            vm.SendEmailCallBack.observeForever(path -> vm.sendPaperEmail(vm.Email, path));
            row(vm, 1).findViewById(R.id.sendemail).performClick();
            awaitToast("已发送至student1001@example.com");
            assertTrue(last("sendPaperEmail").contains("path=[files/eva/12-考研学员.pdf]"));
        } finally {
            server.setPaid("1001", false);
        }
    }

    @Test
    public void aFreeChapterTestStartsOnlineWithItsQuestions() throws Exception {
        ChapterTestVM vm = chapterTests();
        List<Intent> started = started(vm);
        int before = server.calls().size();
        row(vm, 0).findViewById(R.id.onlinetest).performClick();
        await(() -> !started.isEmpty());
        assertScreen(DoAnswerActivity.class, started.get(0));
        AnswerInfoEntity data = started.get(0).getParcelableExtra("data");
        assertEquals(2, data.getQuestions().size());
        assertEquals("T11", started.get(0).getStringExtra("temp_code"));
        assertTrue(server.calls().subList(before, server.calls().size()).stream().noneMatch(c -> c.startsWith("vipAuth")));
    }

    @Test
    public void customTestsArePagedAndRefreshStartsOver() {
        CustomizeTestListVM vm = create(CustomizeTestListVM.class);
        vm.subject_id.set("1");
        vm.textbook_id.set("1");
        List<Boolean> nodata = new ArrayList<>();
        vm.ShownodateView.observeForever(nodata::add);
        vm.onRefreshCommand.execute();
        await(() -> nodata.size() == 1);
        assertTrue("no own tests yet", nodata.get(0));

        List<Object> created = new ArrayList<>();
        vm.createTestFinished.observeForever(created::add);
        for (String name : new String[]{"极限练习", "导数练习", "综合练习"}) {
            vm.upCreateTest(name, Arrays.asList("111", "121"));
            int n = created.size();
            await(() -> created.size() == n + 1);
        }
        vm.onRefreshCommand.execute();
        await(() -> vm.customizeTestItemVMS.size() == 2);
        vm.onLoadMoreCommand.execute();
        await(() -> vm.customizeTestItemVMS.size() == 3);
        assertEquals("综合练习", vm.customizeTestItemVMS.get(2).entity.get().getName());
        assertEquals(2, vm.page);
        // a page past the end is no "no data"
        vm.onLoadMoreCommand.execute();
        await(() -> nodata.size() == 4);
        assertFalse(nodata.get(3));
        vm.onRefreshCommand.execute();
        await(() -> nodata.size() == 5);
        assertEquals(2, vm.customizeTestItemVMS.size());
    }

    @Test
    public void realMockAndSprintPapersListByPageType() {
        for (String type : new String[]{"3", "4", "5"}) {
            RealQuestionTestListVM vm = realPapers(type);
            assertEquals(1, vm.realQuestOutSideItemVMS.size());
            assertEquals(type, vm.realQuestOutSideItemVMS.get(0).activitytype.get());
        }
        RealQuestionTestListVM real = realPapers("3");
        assertEquals("2022年数学一真题 选择题", real.realQuestOutSideItemVMS.get(0).realQuestItemVMS.get(0).item.get().getName());
    }

    @Test
    public void aMembersOnlyPaperIsCheckedBeforeItsFileAndAFreeOneIsNot() throws Exception {
        RealQuestionTestListVM mock = realPapers("4");
        List<Intent> started = started(mock);
        mock.realQuestOutSideItemVMS.get(0).RealTestDownload.execute();
        await(() -> !started.isEmpty());
        assertScreen(MemberShipActivity.class, started.get(0));

        RealQuestionTestListVM sprint = realPapers("5");
        List<String> previews = new ArrayList<>();
        sprint.clickDownloadTest.observeForever(previews::add);
        sprint.realQuestOutSideItemVMS.get(0).RealTestDownload.execute();
        await(() -> !previews.isEmpty());
        assertTrue(previews.get(0).contains("41"));
    }

    @Test
    public void pastExamAnalysisRowsLeadToTheKnowledgePointsAndTheirQuestions() throws Exception {
        HistroyExamAnalyzeVM vm = create(HistroyExamAnalyzeVM.class);
        List<Intent> started = started(vm);
        vm.textbook_id.set("1");
        vm.subject_id.set("1");
        List<Object> chapters = new ArrayList<>();
        vm.chapterUI.observeForever(chapters::add);
        vm.requestMerge();
        await(() -> !chapters.isEmpty() && vm.yearitems.size() == 2);
        assertEquals(5, vm.frequencyitems.size());
        assertEquals("五年以上", vm.frequencyitems.get(0).name.get());
        assertEquals("2022", vm.yearitems.get(0).name.get());
        assertEquals(2, ((List<?>) chapters.get(0)).size());
        vm.yearitems.get(1).Clickitem.execute();
        assertScreen(SortHistroyExamAnaylzeListActivity.class, started.get(0));
        assertEquals(0, started.get(0).getIntExtra("type", -1));
        assertEquals("2021", started.get(0).getStringExtra("paream"));

        SortHistroyListVM list = create(SortHistroyListVM.class);
        List<Intent> opened = started(list);
        list.textbook_id.set("1");
        list.subject_id.set("1");
        list.getKnowledgeList("1", 0, "2021");
        await(() -> list.list.size() == 2);
        assertEquals("知识点1 极限的定义", list.list.get(0).captername.get());
        assertEquals("2021年", list.list.get(0).list.get(0).years.get());
        assertEquals("第1题", list.list.get(0).list.get(0).questionnum.get());
        list.list.get(0).list.get(0).lookHistroyQuestion.execute();
        assertScreen(HistroyQuestionInfoActivity.class, opened.get(0));
        assertEquals("101", opened.get(0).getStringExtra("question_id"));
    }

    @Test
    public void frequencyListsThePointsAskedInThatManyYears() {
        SortHistroyListVM list = create(SortHistroyListVM.class);
        list.getKnowledgeList("1", 1, "2");
        await(() -> !list.list.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.list.size());
        assertEquals(2, list.list.get(0).list.size());
    }

    @Test
    public void onlineTestLoadsThePaperAndHandingItInOpensTheReport() throws Exception {
        OnlineHistroyInfoVM vm = create(OnlineHistroyInfoVM.class);
        List<Intent> started = started(vm);
        vm.textbook_id = "1";
        vm.subject_id = "1";
        vm.subject_name = "2022年数学一真题";
        vm.temp_code = "T21";
        List<String> web = new ArrayList<>();
        vm.WebviewCallback.observeForever(web::add);
        vm.getQuestionsByTempCode("T21");
        await(() -> !web.isEmpty());
        assertEquals(4, vm.tag);
        assertTrue(web.get(0).contains("\"question_id\":102"));

        vm.savePaper("[\"B\",\"A\"]", "[\"30\",\"45\"]");
        await(() -> !started.isEmpty());
        assertScreen(OnlineStrangthInfoActivity.class, started.get(0));
        assertEquals("ReportView", started.get(0).getStringExtra("type"));
        String id = started.get(0).getStringExtra("id");
        assertTrue(id.startsWith("AR"));
        assertTrue(last("savePaper").contains("answers=[B, A]"));
    }

    @Test
    public void aStrengthSetHandedInOnTheWebScreenIsSavedAndTheScreenMovesOn() {
        OnlineHistroyInfoVM vm = create(OnlineHistroyInfoVM.class);
        vm.textbook_id = "1";
        vm.knowledge_id = "31";
        List<String> web = new ArrayList<>();
        vm.WebviewCallback.observeForever(web::add);
        vm.saveStrengStatus("[{\"order_id\":\"1\",\"question_id\":\"301\",\"my_answer\":\"B\",\"is_get\":\"1\"}]",
                "[\"301\"]", "导数", "file:///android_asset/next.html");
        await(() -> !web.isEmpty());
        assertEquals("file:///android_asset/next.html", web.get(0));
        assertEquals(5, vm.tag);
        assertTrue(last("saveStrengStatus").contains("questions[0][question_id]=[301]"));
    }

    @Test
    public void aMemberGetsAKnowledgePointsQuestionsByEmail() {
        SortHistroyListVM list = create(SortHistroyListVM.class);
        list.textbook_id.set("1");
        list.subject_id.set("1");
        list.SendEmailCallBack.observeForever(path -> list.sendPaperEmail(list.Email, path));
        list.getKnowledgeList("1", 0, "2022");
        await(() -> list.list.size() == 1);
        server.setPaid("1001", true);
        try {
            list.list.get(0).DownloadTest.execute();
            awaitToast("已发送至student1001@example.com");
            assertTrue(last("JoinPaperHomeWork").contains("id=[K111]"));
            assertTrue(last("sendPaperEmail").contains("path=[papers/1/K111-极限的定义.docx]"));
        } finally {
            server.setPaid("1001", false);
        }
    }

    @Test
    public void englishReadingCountsListsAndChecksAnAnswer() {
        OnlineHistroyInfoVM vm = create(OnlineHistroyInfoVM.class);
        vm.textbook_id = "3";
        vm.knowledge_ids = "7001";
        List<String> web = new ArrayList<>();
        vm.WebviewCallback.observeForever(web::add);
        vm.get_count_que3();
        await(() -> web.size() == 1);
        assertEquals(6, vm.tag);
        assertEquals("{\"count\":1}", web.get(0));
        vm.get_read_que3(1, "7001");
        await(() -> web.size() == 2);
        assertEquals(2, vm.tag);
        assertFalse("no answers in the list", web.get(1).contains("answer"));
        vm.submit_read_que3("7101", "C");
        await(() -> web.size() == 3);
        assertEquals(3, vm.tag);
        assertTrue(web.get(2).contains("\"my_answer\":\"C\""));
        assertTrue(last("que_detail3").contains("knowledge_ids=[7001]"));
    }

    @Test
    public void wrongSetDownloadNeedsARangeThenMailsTheFile() {
        OnlineHistroyInfoVM vm = create(OnlineHistroyInfoVM.class);
        vm.subject_name = "数学";
        vm.selectedindex.set(1);
        List<String> mailed = new ArrayList<>();
        vm.SendEmailCallBack.observeForever(mailed::add);
        Map<Integer, String> range = new HashMap<>();
        range.put(1, "");
        vm.GenerateWrongSetWord("31", range);
        awaitToast("请选择下载范围！");
        range.put(2, "12");
        range.put(3, "13");
        vm.GenerateWrongSetWord("31", range);
        await(() -> !mailed.isEmpty());
        assertEquals("wrongsets/考研学员/31.docx", mailed.get(0));
        assertTrue(last("GenerateWrongSetWord").contains("contentId=[12,13]"));
        assertEquals("student1001@example.com", vm.Email);
    }

    private ChapterTestVM chapterTests() {
        ChapterTestVM vm = create(ChapterTestVM.class);
        vm.subject_id = "1";
        vm.textbook_id = "1";
        vm.getInfoPaper("1", "1");
        await(() -> vm.chapterOneItemVMs.size() == 2);
        return vm;
    }

    private RealQuestionTestListVM realPapers(String type) {
        RealQuestionTestListVM vm = create(RealQuestionTestListVM.class);
        vm.subject_id = "1";
        vm.textbook_id = "1";
        vm.getInfoPaper("1", type);
        await(() -> !vm.realQuestOutSideItemVMS.isEmpty());
        return vm;
    }

    /** Chapter row `row` bound as the list binds it; its buttons go through the list's adapter. */
    private static View row(ChapterTestVM vm, int row) {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View view = LayoutInflater.from(screen).inflate(R.layout.item_chaptertestone_layout, null);
        ItemChaptertestoneLayoutBindingImpl binding = new ItemChaptertestoneLayoutBindingImpl(null, view);
        vm.adapter.setLifecycleOwner(screen);
        vm.adapter.setItemBinding(vm.oneItem);
        vm.adapter.onBindBinding(binding, 7, R.layout.item_chaptertestone_layout, row, vm.chapterOneItemVMs.get(row));
        return view;
    }

    private String last(String call) {
        List<String> calls = server.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(call)) {
                return calls.get(i);
            }
        }
        throw new AssertionError("no call " + call);
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static <T extends BaseViewModel> T create(Class<T> type) {
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    /** The activities the view model asks its screen to start. */
    @SuppressWarnings("unchecked")
    private static List<Intent> started(BaseViewModel vm) throws Exception {
        Field uc = BaseViewModel.class.getDeclaredField("uc");
        uc.setAccessible(true);
        Object events = uc.get(vm);
        Field start = events.getClass().getDeclaredField("startActivityEvent");
        start.setAccessible(true);
        List<Intent> started = new ArrayList<>();
        ((SingleLiveEvent<Intent>) start.get(events)).observeForever(started::add);
        return started;
    }

    /** Runs the main looper until the condition holds (the calls answer on other threads). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
