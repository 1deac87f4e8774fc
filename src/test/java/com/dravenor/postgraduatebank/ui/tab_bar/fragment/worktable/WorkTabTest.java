/*
 * Tests the work tab and the screens it opens, running each one under Robolectric against the
 * server that StandIn.server() returns. A test builds an activity or view model, drives it through
 * its views or through the page bridge of its WebView, and then checks three things: the next
 * started Intent, what the views show, and the calls the server recorded. The helpers find views
 * by their exact text, lay out whole lists and wait on conditions through StandIn.await.
 * Membership is switched on per user inside try/finally, so the later tests start from a
 * non-member.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.dialog.DownloadScopeDialog;
import com.dravenor.postgraduatebank.ui.dialog.RecursionCapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.ChapterTestActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.CustomizeTestListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyExamAnalyzeActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.RealQuestionTestListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.SortHistroyExamAnaylzeListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.fragment.TeskTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.OnlineHistroyInfoVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyListVM;
import com.dravenor.postgraduatebank.ui.tab_bar.pdfviewer.RemotePDFActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;

/** The work tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
    /**
     * Reset before each test; last() reads the calls it recorded.
     */
    private StandInServer server;

    /**
     * Every test runs as user 1001, the uid that the setPaid calls below switch membership for.
     */
    @Before
    public void signIn() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"school_id\":1}");
    }

    /**
     * Subject "1" hides the English block and subject "3" hides the math block. Each entry passes
     * its type and the book id on to the screen it starts.
     */
    @Test
    public void workTabEntriesOpenTheirScreensForTheCurrentBook() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View tab = workTab(host, "1");
        assertEquals(View.GONE, tab.findViewById(R.id.englishview).getVisibility());
        click(tab, "申论题");
        Intent essay = shadowOf(host).getNextStartedActivity();
        assertScreen(ChapterTestActivity.class, essay);
        assertEquals("6", essay.getStringExtra("type"));
        assertEquals("1", essay.getStringExtra("textbook_id"));
        click(tab, "模拟试卷");
        Intent mock = shadowOf(host).getNextStartedActivity();
        assertScreen(RealQuestionTestListActivity.class, mock);
        assertEquals("4", mock.getStringExtra("type"));

        // A second host keeps its started intents apart from the first host's, since
        // getNextStartedActivity reads from one activity only.
        AppCompatActivity english = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View englishTab = workTab(english, "3");
        assertEquals(View.GONE, englishTab.findViewById(R.id.mathview).getVisibility());
        click(englishTab, "完形填空");
        Intent cloze = shadowOf(english).getNextStartedActivity();
        assertScreen(OnlineStrangthInfoActivity.class, cloze);
        assertEquals("1", cloze.getStringExtra("is_blank"));
    }

    /**
     * before marks the size of the call log, so the subList covers only the calls made by the
     * preview tap. No getTestPaperPath call means the file was not asked for before the membership
     * screen opened.
     */
    @Test
    public void chapterTestsListAndAMembersOnlyPaperAsksForMembership() {
        Activity screen = chapterTests();
        int before = server.calls().size();
        assertEquals(2, list(screen, 0).getAdapter().getItemCount());
        assertTrue(shows(screen, "章节测试"));

        // the second chapter is for members (is_free 0): preview goes through the check
        row(screen, "第二章 导数与微分").findViewById(R.id.preview).performClick();
        Intent member = next(screen);
        assertScreen(MemberShipActivity.class, member);
        assertEquals("398", member.getStringExtra("textbook_id"));
        assertTrue(server.calls().subList(before, server.calls().size()).stream().noneMatch(c -> c.startsWith("getTestPaperPath")));
    }

    /**
     * Membership is switched on for uid 1001 only inside the try, and finally restores the default
     * for the other tests.
     */
    @Test
    public void aMemberPreviewsAndMailsThePaperFileTheServerNames() {
        Activity screen = chapterTests();
        server.setPaid("1001", true);
        try {
            row(screen, "第二章 导数与微分").findViewById(R.id.preview).performClick();
            Intent pdf = next(screen);
            assertScreen(RemotePDFActivity.class, pdf);
            assertEquals("files/eva/12-考研学员.pdf", pdf.getStringExtra("url"));
            // e-mail: the user's address, the path unescaped
            row(screen, "第二章 导数与微分").findViewById(R.id.sendemail).performClick();
            awaitToast("已发送至student1001@example.com");
            assertTrue(last("sendPaperEmail").contains("path=[files/eva/12-考研学员.pdf]"));
        } finally {
            server.setPaid("1001", false);
        }
    }

    /**
     * A free chapter goes straight to answering: two questions travel in the parcelable "data"
     * extra, and no vipAuth call is made.
     */
    @Test
    public void aFreeChapterTestStartsOnlineWithItsQuestions() {
        Activity screen = chapterTests();
        int before = server.calls().size();
        row(screen, "第一章 函数与极限").findViewById(R.id.onlinetest).performClick();
        Intent answering = next(screen);
        assertScreen(DoAnswerActivity.class, answering);
        AnswerInfoEntity data = answering.getParcelableExtra("data");
        assertEquals(2, data.getQuestions().size());
        assertEquals("T11", answering.getStringExtra("temp_code"));
        assertTrue(server.calls().subList(before, server.calls().size()).stream().noneMatch(c -> c.startsWith("vipAuth")));
    }

    /**
     * The list starts empty, so the no-data view shows first. refreshes counts the getOnes calls
     * made so far, and each created paper must add exactly one more.
     */
    @Test
    public void ownTestsAreBuiltFromKnowledgePointsPagedAndRefreshStartsOver() {
        Activity screen = open(CustomizeTestListActivity.class, "textbook_id", "398", "subject_id", "18");
        View nodata = screen.findViewById(R.id.nodataview);
        await(() -> nodata.getVisibility() == View.VISIBLE);
        long refreshes = server.calls().stream().filter(c -> c.startsWith("getOnes")).count();
        String[] names = {"极限练习", "导数练习", "综合练习"};
        for (int i = 0; i < names.length; i++) {
            // One pass names a paper, ticks the chapter and then its knowledge point, and confirms
            // the dialog.
            click(screen.getWindow().getDecorView(), "选择知识点组卷");
            // The one-slot array lets the await lambda hand back the dialog it found, because a
            // lambda cannot assign a local variable.
            AlertDialog[] shown = {null};
            await(() -> (shown[0] = knowledgeDialog()) != null);
            AlertDialog dialog = shown[0];
            View content = dialog.getWindow().getDecorView();
            ((EditText) views(content, EditText.class).get(0)).setText(names[i]);
            click(content, "函数与极限");
            click(content, "极限的定义");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Row counts are min(made, 2): 1, then 2, then still 2 for the third paper, because a
            // page holds two rows.
            int made = i + 1;
            // each new paper refreshes the list (getOnes): the first page holds two
            await(() -> server.calls().stream().filter(c -> c.startsWith("getOnes")).count() == refreshes + made
                    && list(screen, 0).getAdapter().getItemCount() == Math.min(made, 2));
        }
        settle();
        assertEquals(View.GONE, nodata.getVisibility());
        TwinklingRefreshLayout pull = screen.findViewById(R.id.twinklingRefreshLayout);
        // Loading more brings the third paper in, for 3 rows.
        pull.startLoadMore();
        await(() -> list(screen, 0).getAdapter().getItemCount() == 3);
        assertTrue(shows(screen, "综合练习"));
        // a page past the end is no "no data"
        int before = server.calls().size();
        pull.startLoadMore();
        await(() -> server.calls().size() > before);
        settle();
        assertEquals(View.GONE, nodata.getVisibility());
        assertEquals(3, list(screen, 0).getAdapter().getItemCount());
        // Refresh starts again from the first page, so the count drops back to 2.
        pull.startRefresh();
        await(() -> list(screen, 0).getAdapter().getItemCount() == 2);
    }

    /**
     * Each case is {page type, title shown, expected visibility of the member badge on the only
     * row}.
     */
    @Test
    public void realMockAndSprintPapersListByPageType() {
        // the member badge: never on real exams, on the members-only mock paper, not on the free sprint paper
        Object[][] cases = {{"3", "历年真题", View.GONE}, {"4", "模拟试卷", View.VISIBLE}, {"5", "冲刺押题", View.GONE}};
        for (Object[] c : cases) {
            Activity screen = realPapers((String) c[0]);
            assertEquals(1, list(screen, 0).getAdapter().getItemCount());
            assertTrue(shows(screen, (String) c[1]));
            assertEquals(c[2], list(screen, 0).getChildAt(0).findViewById(R.id.huiyuan).getVisibility());
        }
        assertTrue(shows(realPapers("3"), "2022年数学一真题 选择题"));
    }

    /**
     * The check runs before the file is asked for, so the members-only mock paper lands on the
     * membership screen. The free sprint paper opens the PDF viewer directly.
     */
    @Test
    public void aMembersOnlyPaperIsCheckedBeforeItsFileAndAFreeOneIsNot() {
        Activity mock = realPapers("4");
        click(mock.getWindow().getDecorView(), "预览");
        assertScreen(MemberShipActivity.class, next(mock));

        Activity sprint = realPapers("5");
        click(sprint.getWindow().getDecorView(), "预览");
        Intent pdf = next(sprint);
        assertScreen(RemotePDFActivity.class, pdf);
        assertTrue(pdf.getStringExtra("url").contains("41"));
    }

    /**
     * The year list has five rows, from the single years up to "五年以上". Tapping a year opens the
     * sorted list with type 0 and that year in "paream".
     */
    @Test
    public void pastExamAnalysisRowsLeadToTheKnowledgePointsAndTheirQuestions() {
        Activity screen = open(HistroyExamAnalyzeActivity.class, "textbook_id", "398", "subject_id", "18");
        ViewGroup chapters = screen.findViewById(R.id.chapterview);
        await(() -> chapters.getChildCount() == 2 && list(screen, 1).getAdapter().getItemCount() == 2);
        assertEquals(5, list(screen, 0).getAdapter().getItemCount());
        assertTrue(shows(screen, "五年以上"));
        assertTrue(shows(screen, "2022"));
        click(screen.getWindow().getDecorView(), "2021");
        Intent year = next(screen);
        assertScreen(SortHistroyExamAnaylzeListActivity.class, year);
        assertEquals(0, year.getIntExtra("type", -1));
        assertEquals("2021", year.getStringExtra("paream"));

        // The sorted list is built from the exact Intent the tap produced, so it gets the same
        // extras.
        Activity list = Robolectric.buildActivity(SortHistroyExamAnaylzeListActivity.class, year).setup().get();
        await(() -> list(list, 0).getAdapter().getItemCount() == 2);
        assertTrue(shows(list, "2021年真题"));
        assertTrue(shows(list, "知识点1 极限的定义"));
        assertTrue(shows(list, "2021年"));
        click(list.getWindow().getDecorView(), "第1题");
        Intent question = next(list);
        assertScreen(HistroyQuestionInfoActivity.class, question);
        assertEquals("101", question.getStringExtra("question_id"));
    }

    /**
     * Type 1 with paream "2" asks for frequency rather than a year.
     */
    @Test
    public void frequencyListsThePointsAskedInThatManyYears() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortHistroyExamAnaylzeListActivity.class)
                .putExtra("type", 1).putExtra("paream", "2").putExtra("textbook_id", "398").putExtra("subject_id", "18");
        Activity frequency = Robolectric.buildActivity(SortHistroyExamAnaylzeListActivity.class, intent).setup().get();
        await(() -> list(frequency, 0).getAdapter().getItemCount() == 1);
        // After the first list reaches 1 row, idling the looper and checking again shows that no
        // later result changes the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(frequency, 0).getAdapter().getItemCount());
        assertEquals(2, list(frequency, 1).getAdapter().getItemCount());
    }

    /**
     * For a member, the online test opens the web screen, not DoAnswerActivity.
     */
    @Test
    public void aMembersOnlineChapterTestIsHandedInOnThePageAndItsReportMailsTheWrongQuestions() throws Exception {
        Activity chapters = chapterTests();
        server.setPaid("1001", true);
        try {
            row(chapters, "第二章 导数与微分").findViewById(R.id.onlinetest).performClick();
            Intent test = next(chapters);
            assertScreen(OnlineStrangthInfoActivity.class, test);
            Activity screen = Robolectric.buildActivity(OnlineStrangthInfoActivity.class, test).setup().get();
            // Tag 4 carries the questions handed to the page.
            JSONArray questions = new JSONObject(loaded(screen, 4)).getJSONArray("questions");
            assertEquals(2, questions.length());
            assertEquals(101, questions.getJSONObject(0).getInt("question_id"));
            assertEquals(102, questions.getJSONObject(1).getInt("question_id"));

            // the page hands in the two picks: A (wrong, B is right) and A (right)
            page(screen).submitPaper("[\"A\",\"A\"]", "[\"12\",\"30\"]");
            Intent report = next(screen);
            assertScreen(OnlineStrangthInfoActivity.class, report);
            assertEquals("ReportView", report.getStringExtra("type"));
            assertTrue(last("savePaper").contains("answers=[A, A]") && last("savePaper").contains("temp_code=[T12]"));
            Activity reportScreen = Robolectric.buildActivity(OnlineStrangthInfoActivity.class, report).setup().get();
            assertTrue(shows(reportScreen, "测试报告"));
            // One right out of two gives a score of 50; is_right is 0 for 101 and 1 for 102.
            JSONObject shown = new JSONObject(loaded(reportScreen, 7));
            assertEquals(50, shown.getInt("score"));
            assertEquals("1/2", shown.getInt("right") + "/" + shown.getInt("total"));
            assertEquals(0, shown.getJSONArray("questions").getJSONObject(0).getInt("is_right"));
            assertEquals(1, shown.getJSONArray("questions").getJSONObject(1).getInt("is_right"));

            // its wrong questions by e-mail: the membership check, the range dialog, the file of this report
            page(reportScreen).vipAuth(0, 1, "");
            await(() -> ShadowDialog.getLatestDialog() instanceof DownloadScopeDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            awaitToast("已发送至student1001@example.com");
            assertTrue(last("GenerateWrongSetWord").contains("testId=[" + report.getStringExtra("id") + "]"));
        } finally {
            server.setPaid("1001", false);
        }
    }

    /**
     * The page saves its answers and names the address to go to next, and the screen then hands
     * that address back with tag 5.
     */
    @Test
    public void aStrengthSetHandedInOnTheWebScreenIsSavedAndTheScreenMovesOn() {
        Activity screen = open(OnlineStrangthInfoActivity.class, "type", "onlineTest", "knowledge_id", "31",
                "textbook_id", "398", "subject_id", "18");
        page(screen).saveStrengStatus("[{\"order_id\":\"1\",\"question_id\":\"301\",\"my_answer\":\"B\",\"is_get\":\"1\"}]",
                "[\"301\"]", "导数", "file:///android_asset/next.html");
        assertEquals("file:///android_asset/next.html", awaitPage(screen, 5));
        // The question list reaches the server as indexed form fields, questions[0][...].
        assertTrue(last("saveStrengStatus").contains("questions[0][question_id]=[301]"));
    }

    /**
     * No type extra is passed here; the list still loads one knowledge point for 2022.
     */
    @Test
    public void aMemberGetsAKnowledgePointsQuestionsByEmail() {
        Activity screen = open(SortHistroyExamAnaylzeListActivity.class, "textbook_id", "398", "subject_id", "18", "paream", "2022");
        await(() -> list(screen, 0).getAdapter().getItemCount() == 1);
        server.setPaid("1001", true);
        try {
            click(screen.getWindow().getDecorView(), "下载试题");
            awaitToast("已发送至student1001@example.com");
            assertTrue(last("JoinPaperHomeWork").contains("id=[K111]"));
            assertTrue(last("sendPaperEmail").contains("path=[papers/1/K111-极限的定义.docx]"));
        } finally {
            server.setPaid("1001", false);
        }
    }

    /**
     * The cloze entry from the tab opens the page with is_blank=1, and knowledge_ids appears as
     * the text "null".
     */
    @Test
    public void englishClozeListsItsItemsAndChecksAnAnswer() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        click(workTab(host, "3"), "完形填空");
        Activity screen = Robolectric.buildActivity(OnlineStrangthInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = screen.findViewById(R.id.onlineweb);
        assertEquals("file:///android_asset/onlinetest.html?is_blank=1&knowledge_ids=null", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView runs no page, so the test fires onPageFinished itself; the screen
        // then answers with tag 6.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals("{\"count\":1}", awaitPage(screen, 6));
        // the page asks for its part's items, as its address says (is_blank 1: tag 0)
        page(screen).getReadQuestions(0, "1");
        String items = awaitPage(screen, 2);
        assertTrue(last("get_read_que3").contains("is_blank=[1]"));
        // Items carry their text and options but not the right answer, "B", which appears only in
        // the detail sent after submitRead (tag 3).
        assertTrue(items, items.contains("Cloze: a letter") && items.contains("\"order\":\"D\"") && !items.contains("\"answer\":\"B\""));
        page(screen).submitRead("7301", "B");
        String detail = awaitPage(screen, 3);
        assertTrue(detail, detail.contains("\"answer\":\"B\"") && detail.contains("\"my_answer\":\"B\""));
        assertTrue(last("submit_read_que3").contains("answer=[B]") && last("que_detail3").contains("is_blank=[1]"));
    }

    /**
     * A range whose only entry is an empty string is refused with a toast and nothing is mailed.
     * Entries 2→"12" and 3→"13" are sent joined as contentId 12,13, and the path of the built file
     * reaches SendEmailCallBack.
     */
    @Test
    public void wrongSetDownloadNeedsARangeThenMailsTheFile() {
        OnlineHistroyInfoVM vm = create(OnlineHistroyInfoVM.class);
        vm.subject_name = "数学";
        vm.selectedindex.set(1);
        List<String> mailed = new ArrayList<>();
        // observeForever collects values without a lifecycle owner.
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

    /**
     * While StandIn.unreachable() is open, each list screen's request fails. try-with-resources
     * ends that state even when an assertion fails.
     */
    @Test
    public void paperListsThatCannotLoadCloseTheirDialogAndSayWhy() throws Exception {
        try (AutoCloseable offline = StandIn.unreachable()) {
            failed(open(ChapterTestActivity.class, "textbook_id", "398", "subject_id", "18", "type", "1"));
            failed(open(RealQuestionTestListActivity.class, "textbook_id", "398", "subject_id", "18", "type", "3"));
            failed(open(HistroyExamAnalyzeActivity.class, "textbook_id", "398", "subject_id", "18"));
        }
    }

    /**
     * 2022 lists 1 point and 2021 lists 2. After settling, the size is exactly 2, not 3, so the
     * new year's points replace the old ones instead of being appended.
     */
    @Test
    public void anotherYearReplacesTheKnowledgePointsListed() {
        SortHistroyListVM vm = create(SortHistroyListVM.class);
        vm.getKnowledgeList("398", 0, "2022");
        await(() -> vm.list.size() == 1);
        vm.getKnowledgeList("398", 0, "2021");
        await(() -> vm.list.size() >= 2);
        settle();
        assertEquals(2, vm.list.size());
    }

    /**
     * The JSON nests three levels. The second level gets leve 1 and the third gets leve 2, counted
     * down through "children".
     */
    @Test
    public void chapterLevelsAreStampedAtEveryDepth() throws JSONException {
        String chapters = new RecursionCapter(null, null)
                .createCapterObject("[{\"id\":1,\"children\":[{\"id\":2,\"children\":[{\"id\":3}]}]}]", true);
        JSONObject second = new JSONArray(chapters).getJSONObject(0).getJSONArray("children").getJSONObject(0);
        assertEquals(1, second.getInt("leve"));
        assertEquals(2, second.getJSONArray("children").getJSONObject(0).getInt("leve"));
    }

    /** The screen's request failed: the reason shows and the loading dialog is gone. */
    private static void failed(Activity screen) {
        // The toast is cleared so that the next awaitToast in the same test must see a new one.
        awaitToast("网络连接失败");
        ShadowToast.reset();
        // The latest dialog is the screen's loading dialog, which the failure must have dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits until both chapter rows are listed, so callers can look rows up by title straight
     * away.
     */
    private static Activity chapterTests() {
        // as the work tab's chapter test entry starts it
        Activity screen = open(ChapterTestActivity.class, "textbook_id", "398", "subject_id", "18", "type", "1");
        await(() -> list(screen, 0).getAdapter().getItemCount() == 2);
        return screen;
    }

    private static Activity realPapers(String type) {
        Activity screen = open(RealQuestionTestListActivity.class, "textbook_id", "398", "subject_id", "18", "type", type);
        // The adapter can still be null right after setup, so its presence is checked before the
        // count.
        await(() -> list(screen, 0).getAdapter() != null && list(screen, 0).getAdapter().getItemCount() > 0);
        return screen;
    }

    /** The work tab in its host, with the arguments of the current book. */
    private static View workTab(AppCompatActivity host, String subject) {
        Bundle args = new Bundle();
        args.putString("textbook_id", subject);
        args.putString("subject_id", subject);
        TeskTableFragment tab = new TeskTableFragment();
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getView();
    }

    /**
     * extras alternate key and value, so their count must be even.
     */
    private static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The web page's bridge ("android"), as the page calls it. */
    private static OnlineStrangthInfoActivity page(Activity screen) {
        return (OnlineStrangthInfoActivity) shadowOf((WebView) screen.findViewById(R.id.onlineweb)).getJavascriptInterface("android");
    }

    /** The page loaded is the screen's asset; once it has loaded, the data the screen hands it with tag. */
    private static String loaded(Activity screen, int tag) {
        WebView web = screen.findViewById(R.id.onlineweb);
        assertEquals("file:///android_asset/onlinetest.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return awaitPage(screen, tag);
    }

    /** Waits for the screen to hand the page callback(tag, data) and returns the data. */
    private static String awaitPage(Activity screen, int tag) {
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.onlineweb));
        String prefix = "callback(" + tag + ",";
        await(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript().startsWith(prefix));
        String js = web.getLastEvaluatedJavascript();
        try {
            return (String) new JSONTokener(js.substring(prefix.length(), js.length() - 1)).nextValue();
        } catch (JSONException e) {
            throw new AssertionError(js, e);
        }
    }

    /** The knowledge-point dialog, once it shows (the name field and the tree). */
    private static AlertDialog knowledgeDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !views(dialog.getWindow().getDecorView(), EditText.class).isEmpty()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The activity the screen starts next. */
    private static Intent next(Activity screen) {
        Intent[] started = {null};
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The n-th list of the screen, laid out. */
    private static RecyclerView list(Activity screen, int n) {
        layOut(screen.getWindow().getDecorView());
        return views(screen.getWindow().getDecorView(), RecyclerView.class).get(n);
    }

    /** The list row whose title shows text. */
    private static View row(Activity screen, String title) {
        View view = find(screen.getWindow().getDecorView(), title);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Turns the AssertionError from find into false.
     */
    private static boolean shows(Activity screen, String text) {
        try {
            find(screen.getWindow().getDecorView(), text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Taps the view that shows text (or its clickable row). */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under root showing exactly text, every list row laid out. */
    private static View find(View root, String text) {
        layOut(root.getRootView());
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /**
     * An exact 1080 × 20000 size is tall enough for the lists here to bind and lay out all their
     * rows, so text in lower rows can be found.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * Scans from the end, so this returns the most recent call with that name. The assertions read
     * its key=[value] parts.
     */
    private String last(String call) {
        List<String> calls = server.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(call)) {
                return calls.get(i);
            }
        }
        throw new AssertionError("no call " + call);
    }

    /**
     * Compares the fully qualified class name of the Intent's component.
     */
    private static void assertScreen(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Builds the view model through the app's own factory, as the screens do.
     */
    private static <T extends BaseViewModel> T create(Class<T> type) {
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    /** Lets a last answer that changes nothing seen arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }
}
