/*
 * Exercises the exam tab and the screens it opens under Robolectric: the strength list, the
 * strength history, the wrong test book, the English wrong lists and practice in DoAnswerActivity.
 * All of them run against the data of the server from StandIn.server(). signIn stores a session
 * for user 1001 and makes starting an undeclared activity fail, and notPaid resets that user's
 * paid flag, which several tests turn on to get past the membership page. Screens are built
 * directly with the extras their starter would put, clicks are checked through the next started
 * intent, and RecyclerView rows are reached by forcing a measure and layout.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.databinding.ExamtableFragmentBinding;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.dialog.DownloadScopeDialog;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthHistroyListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.WrongTestBookActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.LearnVideoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongWeekendActivity;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExaminationTest {
    /**
     * Set in signIn; tests flip the paid flag and read the call log through it.
     */
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        // school_id 12 is the value that later shows up in the emailed paper's path, papers/12/...
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"school_id\":12}");
        // a screen the manifest does not declare cannot be started
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void notPaid() {
        // The paid flag lives on the server and outlives a test, so every test ends unpaid whether
        // or not it paid.
        server.setPaid("1001", false);
    }

    /** The exam tab with the ids its tab host hands it. */
    private static View examTab(String subjectId, String subjectName) {
        Bundle args = new Bundle();
        // Only the subject changes between tests: subject 18 gives the math view, subject 3 the
        // English one.
        args.putString("textbook_id", "398");
        args.putString("subject_id", subjectId);
        args.putString("subject_name", subjectName);
        ExamTableFragment tab = new ExamTableFragment();
        tab.setArguments(args);
        // A plain AppCompatActivity host is enough; commitNow runs the transaction at once, so
        // requireView already has a view.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    /** A screen as its starter opens it: the ids the exam tab puts, and any more extras. */
    private static <T extends Activity> T open(Class<T> screen, String textbookId, String subjectId, String... more) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("textbook_id", textbookId).putExtra("subject_id", subjectId).putExtra("subject_name", "数学一");
        // more is read as key, value pairs; an odd count would throw at more[i + 1].
        for (int i = 0; i < more.length; i += 2) {
            intent.putExtra(more[i], more[i + 1]);
        }
        // setup runs create through resume, so the screen has already sent its first data request
        // when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity this one starts, which must be of this screen. */
    private static Intent next(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        // Polls until any start is recorded, then fails the test if it is not the expected screen
        // rather than waiting for another.
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static String text(View row) {
        // Either the row itself or its first child must be a TextView, otherwise this throws
        // ClassCastException.
        return ((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0))).getText().toString();
    }

    private static View row(ViewGroup parent, int i) {
        return parent.getChildAt(i);
    }

    private static RecyclerView list(View root) {
        // A parent is checked before its children, so the outer list of a screen is found before
        // any list nested inside its rows.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at this position, after laying the list out tall enough for every row. */
    private static View item(RecyclerView list, int position) {
        // RecyclerView binds only the rows it lays out, and findViewHolderForAdapterPosition
        // returns null for an unbound row; 1080 wide and up to 20000 high binds every row of these
        // short lists. Calling it again after a change re-lays the list so that new rows get
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(RecyclerView list) {
        // No adapter yet counts as zero rows, so awaits keep polling instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Opens the strength list's chapter 1, unit 1.2, and returns its point 数列极限. */
    private static View strengthPoint(StrangthListActivity screen) {
        RecyclerView chapters = list(screen.findViewById(android.R.id.content));
        // The subject has one chapter, whose tree starts with two rows.
        await(() -> rows(chapters) == 1);
        View chapter = item(chapters, 0);
        assertEquals("第一章 函数与极限", text(chapter));
        RecyclerView tree = chapter.findViewById(R.id.chapterListView);
        assertEquals(2, rows(tree));
        // Row 1 of the tree is unit 1.2; clicking it opens the unit.
        item(tree, 1).performClick();
        // Laying the outer chapter list out again binds the nested tree's new rows; without it,
        // item(tree, 2) would find no holder.
        item(chapters, 0);
        // the unit 1.2 opened: its two knowledge points below it
        assertEquals(4, rows(tree));
        // Opening the unit takes the tree from 2 to 4 rows: the two points go in at positions 2
        // and 3, just below the unit at 1.
        View point = item(tree, 2);
        assertEquals("数列极限", text(point.findViewById(R.id.threenode)));
        return point;
    }

    private static String toolbarTitle(Activity screen) {
        // the include's id is the toolbar's
        return text(((ViewGroup) screen.findViewById(R.id.include)).getChildAt(1));
    }

    @Test
    public void examTabCountsTheStrengthStatesAndOpensItsEntries() throws Exception {
        // Subject 18 is a math subject, so the English view is gone.
        View tab = examTab("18", "数学一");
        ViewGroup math = tab.findViewById(R.id.mathview);
        assertEquals(View.GONE, tab.findViewById(R.id.englishview).getVisibility());
        // percents 100, 40 and 60: none at 0, two under way, one full
        await(() -> text(row(math, 0)).equals("未强化0个知识点"));
        assertEquals("强化中2个知识点", text(row(math, 1)));
        assertEquals("已掌握1个知识点", text(row(math, 2)));

        Activity host = (Activity) tab.getContext();
        // Row 1, the under-way count, opens the strength list with is_get "1"; row 4 opens it
        // without is_get, row 0 of the tab root opens the wrong test book, and row 3 opens the
        // strength history.
        row(math, 1).performClick();
        Intent list = next(host, StrangthListActivity.class);
        assertEquals("1", list.getStringExtra("is_get"));
        assertEquals("398", list.getStringExtra("textbook_id"));
        row(math, 4).performClick();
        assertNull(next(host, StrangthListActivity.class).getStringExtra("is_get"));
        row((ViewGroup) tab, 0).performClick();
        assertEquals("18", next(host, WrongTestBookActivity.class).getStringExtra("subject_id"));
        row(math, 3).performClick();
        next(host, StrangthHistroyListActivity.class);

        // a list of fewer than three: the rows it lacks get no entry, and the screen stays
        ExamtableFragmentBinding binding = DataBindingUtil.getBinding(tab);
        binding.getViewModel().strangthstatus.set(binding.getViewModel().strangthstatus.get().subList(0, 1));
        // executePendingBindings applies the shortened list synchronously, so the assertion below
        // runs against it.
        binding.executePendingBindings();
        assertEquals("未强化0个知识点", text(row(math, 0)));
    }

    @Test
    public void anEnglishSubjectShowsTheEnglishEntries() throws Exception {
        // Subject 3 is an English subject, so only the English view shows.
        View tab = examTab("3", "英语一");
        assertEquals(View.GONE, tab.findViewById(R.id.mathview).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.englishview).getVisibility());
        // the word entries' commands are clicked without a value
        tab.findViewById(R.id.cuoduanyu).performClick();
        Intent words = next((Activity) tab.getContext(), WrongWeekendActivity.class);
        assertEquals("english", words.getStringExtra("type"));
        assertEquals("word2", words.getStringExtra("examtype"));
        // translation, cloze and the two reading parts each list the user's sets of their kind
        ViewGroup english = tab.findViewById(R.id.englishview);
        // Children 2 to 5 of the English view are its four set entries; each screen they start is
        // built here and must load exactly one set.
        for (int i = 2; i < 6; i++) {
            english.getChildAt(i).performClick();
            Intent started = next((Activity) tab.getContext(), WrongWeekendActivity.class);
            RecyclerView sets = list(Robolectric.buildActivity(WrongWeekendActivity.class, started).setup().get().getWindow().getDecorView());
            await(() -> rows(sets) == 1);
        }
    }

    @Test
    public void strengthListLearnsDownloadsAndPractisesBehindTheMembership() throws Exception {
        // With is_get "1" the title is 知识点强化; without it, as for textbook 407 below, the title is
        // 全部知识点.
        StrangthListActivity screen = open(StrangthListActivity.class, "398", "18", "is_get", "1");
        assertEquals("知识点强化", toolbarTitle(screen));
        View point = strengthPoint(screen);

        // learn: this textbook shows the point's notice
        point.findViewById(R.id.learn_tv).performClick();
        // The notice dialog comes from the click's posted work, so the main looper is idled before
        // reading it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("数列极限的定义与性质", text(notice.findViewById(android.R.id.message)));
        notice.dismiss();

        // download and online practice: the membership page first
        point.findViewById(R.id.downloadtest).performClick();
        // Unpaid, both download and online practice open the membership page, which carries the
        // textbook id.
        assertEquals("398", next(screen, MemberShipActivity.class).getStringExtra("textbook_id"));
        point.findViewById(R.id.onlinetest).performClick();
        next(screen, MemberShipActivity.class);

        // The flag changes only on the server; the same row, clicked again, now leads to practice.
        server.setPaid("1001", true);
        point.findViewById(R.id.onlinetest).performClick();
        Intent practice = next(screen, DoAnswerActivity.class);
        AnswerInfoEntity data = practice.getParcelableExtra("data");
        // The point's two questions come in the data extra, with savetype set so that hand-in
        // saves the strength state.
        assertEquals(2, data.getQuestions().size());
        assertEquals("saveStrengStatus", practice.getStringExtra("savetype"));
        assertEquals("0", practice.getStringExtra("isAllknowLedge"));

        // the paper is made, then sent to the address typed in
        point.findViewById(R.id.downloadtest).performClick();
        // The email dialog appears only after the paper request returns, hence the wait.
        await(() -> ShadowDialog.getLatestDialog() instanceof RxDialogEditSureCancel);
        RxDialogEditSureCancel email = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        email.getEditText().setText("me@example.com");
        email.getSureView().performClick();
        awaitToast("已发送至me@example.com");
        // The call log shows the send request carrying a path under school 12 and named after the
        // point.
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("sendPaperEmail") && c.contains("path=[papers/12/K102-数列极限.docx]")));
    }

    @Test
    public void allKnowledgePointsOfASubjectOpenTheirVideo() throws Exception {
        // Textbook 407 and subject 7 with no is_get: every knowledge point of the subject is
        // listed.
        StrangthListActivity screen = open(StrangthListActivity.class, "407", "7");
        assertEquals("全部知识点", toolbarTitle(screen));
        RecyclerView chapters = list(screen.findViewById(android.R.id.content));
        await(() -> rows(chapters) == 1);
        RecyclerView tree = item(chapters, 0).findViewById(R.id.chapterListView);
        // Row 0 opens the chapter's first unit; the relayout binds its first point at row 1, whose
        // learn button opens knowledge 201's video.
        item(tree, 0).performClick();
        item(chapters, 0);
        item(tree, 1).findViewById(R.id.learn_tv).performClick();
        assertEquals("201", next(screen, LearnVideoActivity.class).getStringExtra("knowledge_id"));
    }

    /** Named to run after the history test (JUnit orders methods by name hash): its hand-in adds a record there. */
    @Test
    public void strengthPracticeShowsOptionsAndLogsRightAndWrong() throws Exception {
        StrangthListActivity screen = open(StrangthListActivity.class, "398", "18", "is_get", "1");
        server.setPaid("1001", true);
        strengthPoint(screen).findViewById(R.id.onlinetest).performClick();
        // The started intent is built into a real practice screen so that its question views
        // exist.
        DoAnswerActivity practice = Robolectric.buildActivity(DoAnswerActivity.class, next(screen, DoAnswerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // a choice question: its three options, A is right
        RadioGroup options = practice.findViewById(R.id.optionview);
        assertEquals(3, options.getChildCount());
        options.getChildAt(0).performClick();
        // Only calls made after this count are searched, so an earlier save cannot satisfy the
        // check.
        int before = server.calls().size();
        practice.findViewById(R.id.submittext).performClick();
        // Hand-in starts a further DoAnswerActivity.
        next(practice, DoAnswerActivity.class);
        assertTrue(server.calls().subList(before, server.calls().size()).stream().anyMatch(c -> c.startsWith("saveStrengStatus")));

        // stored: the history opens on it
        StrangthHistroyListActivity history = open(StrangthHistroyListActivity.class, "398", "18", "mode", "0");
        RecyclerView logs = list(history.findViewById(android.R.id.content));
        // The history's first page holds 10 rows; after this hand-in the newest row is 数列极限, while
        // the history test below, run without it, sees 函数极限 first.
        await(() -> rows(logs) == 10);
        assertEquals("数列极限", text(item(logs, 0)));
    }

    @Test
    public void strengthHistoryPagesAtTheEndAndReopensARecordInReview() throws Exception {
        StrangthHistroyListActivity screen = open(StrangthHistroyListActivity.class, "398", "18", "mode", "0");
        RecyclerView logs = list(screen.findViewById(android.R.id.content));
        // The first page of the history holds 10 records.
        await(() -> rows(logs) == 10);
        assertEquals("函数极限", text(item(logs, 0)));

        // a drag with the last row in view asks for the next page
        item(logs, 9);
        long t = SystemClock.uptimeMillis();
        // Down at y 600 and up at y 300 drag the list 300 pixels toward its end.
        logs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        logs.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        logs.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 100, 300, 0));
        // The next page adds 2 records, for 12 in all.
        await(() -> rows(logs) == 12);

        // optionmap is static and outlives earlier screens, so it is cleared to hold only what
        // this review writes.
        InitMathWebView.optionmap.clear();
        // Row 1 is record 11, since the newest record, 12, is row 0.
        item(logs, 1).performClick();
        Intent review = next(screen, DoAnswerActivity.class);
        assertEquals("recall", review.getStringExtra("recall"));
        AnswerInfoEntity data = review.getParcelableExtra("data");
        assertEquals(2, data.getQuestions().size());
        // record 11 answered A to both questions: option 0 is checked again on each
        assertEquals(Integer.valueOf(0), InitMathWebView.optionmap.get(0)[0]);
        assertEquals(Integer.valueOf(0), InitMathWebView.optionmap.get(1)[0]);

        // record 12 answered its written question with a picture and text after it: the address alone
        item(logs, 0).performClick();
        next(screen, DoAnswerActivity.class);
        // AnswerImageMap is static too; index 1 is the written question of record 12.
        assertEquals(List.of("/upload/a5.png"), InitMathWebView.AnswerImageMap.get(1));
    }

    @Test
    public void wrongTestBookSelectsAndExportsBehindTheMembership() throws Exception {
        WrongTestBookActivity screen = open(WrongTestBookActivity.class, "398", "18");
        RecyclerView tests = list(screen.findViewById(android.R.id.content));
        // Two wrong tests for textbook 398, so the no-data view stays gone.
        await(() -> rows(tests) == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());
        // The row's label is the subject name followed by the test's title.
        assertEquals("数学一 第二次作业", text(item(tests, 1).findViewById(R.id.wrongQuestion_ll)));

        // a row: its wrong questions in review; a question whose options came as text still opens
        item(tests, 1).findViewById(R.id.wrongQuestion_ll).performClick();
        AnswerInfoEntity data = next(screen, DoAnswerActivity.class).getParcelableExtra("data");
        assertEquals(2, data.getQuestions().size());
        assertTrue(data.getQuestions().get(1).getAnswers().isEmpty());

        // export mode: the membership page until paid
        TextView export = screen.findViewById(R.id.tvRightText);
        assertEquals("导出", export.getText().toString());
        // Unpaid, export opens the membership page and the bottom bar stays gone.
        export.performClick();
        next(screen, MemberShipActivity.class);
        View bottom = screen.findViewById(R.id.bottomview);
        assertEquals(View.GONE, bottom.getVisibility());
        server.setPaid("1001", true);
        export.performClick();
        // Paid, export mode shows the bottom bar, and the right-hand button switches to 取消 for
        // leaving it.
        await(() -> bottom.getVisibility() == View.VISIBLE);
        assertEquals("取消", export.getText().toString());

        // single choice: the select-all box follows
        CheckBox all = screen.findViewById(R.id.selectall);
        CheckBox first = item(tests, 0).findViewById(R.id.checkbox);
        assertEquals(View.VISIBLE, first.getVisibility());
        // One of two rows checked leaves select-all off; checking the second row turns it on.
        first.performClick();
        assertFalse(all.isChecked());
        item(tests, 1).findViewById(R.id.checkbox).performClick();
        assertTrue(all.isChecked());
        // select all off, then on: every row rebuilt with that state
        all.performClick();
        assertFalse(((CheckBox) item(tests, 0).findViewById(R.id.checkbox)).isChecked());
        all.performClick();
        assertTrue(((CheckBox) item(tests, 1).findViewById(R.id.checkbox)).isChecked());

        // the scope: nothing chosen is refused; the knowledge points alone go
        item(tests, 0);
        ((ViewGroup) bottom).getChildAt(1).performClick();
        DownloadScopeDialog scope = (DownloadScopeDialog) ShadowDialog.getLatestDialog();
        // These three boxes start checked and Knowledge starts unchecked, so three clicks leave
        // nothing chosen and positive is refused.
        scope.findViewById(R.id.WrongQuestion).performClick();
        scope.findViewById(R.id.VariationExercises).performClick();
        scope.findViewById(R.id.ReferenceAnswer).performClick();
        scope.findViewById(R.id.positive).performClick();
        awaitToast("请选择下载范围！");
        scope.findViewById(R.id.Knowledge).performClick();
        scope.findViewById(R.id.positive).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof RxDialogEditSureCancel);
        // Both selected tests, 31 and 32, go in one Word request before the email dialog opens.
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("GenerateWrongSetWord") && c.contains("testId=[31,32]")));
        RxDialogEditSureCancel email = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        email.getEditText().setText("me@example.com");
        email.getSureView().performClick();
        awaitToast("已发送至me@example.com");
    }

    @Test
    public void aBookWithoutWrongTestsSaysSo() throws Exception {
        // Textbook 405 with subject 2 has no wrong tests, so the no-data view shows and the list
        // has no rows.
        WrongTestBookActivity screen = open(WrongTestBookActivity.class, "405", "2");
        await(() -> screen.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list(screen.findViewById(android.R.id.content))));
    }

    @Test
    public void anEnglishWrongTestOpensTheQuestionHistory() throws Exception {
        // Textbook 410 with subject 3 has one English wrong test; its row opens the question
        // history for test 34 instead of a practice screen.
        WrongTestBookActivity screen = open(WrongTestBookActivity.class, "410", "3");
        RecyclerView tests = list(screen.findViewById(android.R.id.content));
        await(() -> rows(tests) == 1);
        item(tests, 0).findViewById(R.id.wrongQuestion_ll).performClick();
        Intent history = next(screen, HistroyQuestionInfoActivity.class);
        assertEquals("34", history.getStringExtra("id"));
        assertEquals("WrongTestBook", history.getStringExtra("Type"));
    }
}
