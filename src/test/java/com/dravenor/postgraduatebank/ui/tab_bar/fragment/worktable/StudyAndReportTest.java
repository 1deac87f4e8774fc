/*
 * Robolectric tests for the study-video list and its player, the homework report, and the
 * past-question detail pages. Each test signs in as user 1001 through SPUtils with the server from
 * StandIn.server() running, then opens a screen with open, which puts string extras on the intent
 * the way the rows that start these screens do. Homework reports first save a paper through
 * DemoRepository.savePaper and decrypt its answer with AES to get the paper id. Results are read
 * from list rows, report rows and the HTML handed to the WebView, each after waiting for the
 * asynchronous answer.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.SimplePlayer;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ExerciseBookAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.LearnVideoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.SimpleWrokReportActivity;
import com.dravenor.postgraduatebank.utils.AES;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The study video, homework report and past question screens. */
@RunWith(RobolectricTestRunner.class)
public class StudyAndReportTest {
    @Before
    public void signIn() throws Exception {
        StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        // The profile includes school_id alongside the uid and name.
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"school_id\":1}");
    }

    @Test
    public void studyVideosOfAKnowledgePointPlayInTheirRows() {
        // as a knowledge point's 学习视频 starts it
        Activity screen = open(LearnVideoActivity.class, "knowledge_id", "111", "subject_id", "1", "textbook_id", "1");
        RecyclerView list = screen.findViewById(R.id.videolist);
        // The videos arrive asynchronously; the test waits until both rows are in the adapter.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring with unspecified sizes and then laying out creates the row views, so child 1
        // is the second video's row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(1).findViewById(R.id.videotitle);
        assertEquals("两个重要极限", title.getText().toString());

        // a knowledge point's video from elsewhere plays on its own screen; back closes it
        SimplePlayer player = (SimplePlayer) open(SimplePlayer.class, "videoid", "videos/111-1.mp4");
        StandardGSYVideoPlayer video = player.findViewById(R.id.simpleplayer);
        // The player shows the fixed title 知识点视频 for a video opened by its videoid.
        assertEquals("知识点视频", video.getTitleTextView().getText().toString());
        // The player's own back button finishes the screen.
        video.getBackButton().performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void studyVideosThatCannotLoadCloseTheDialogAndSayWhy() throws Exception {
        try (AutoCloseable offline = StandIn.unreachable()) {
            open(LearnVideoActivity.class, "knowledge_id", "111", "subject_id", "1", "textbook_id", "1");
            awaitToast("网络连接失败");
            // After the failure toast, the most recently shown dialog is no longer showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void homeworkReportShowsAQuestionLeftUnanswered() throws Exception {
        // The saved paper comes back AES-encrypted; decrypted, its JSON holds the id the report
        // screen is opened with. Only one answer is given for a two-question paper.
        JSONObject saved = new JSONObject(AES.getInstance().decrypt(DemoRepository.getInstance()
                .savePaper("1", Arrays.asList("B"), "考研学员", "T21", "1001", "100", Arrays.asList("30"))
                .blockingFirst().getData().toString()));
        Activity screen = open(SimpleWrokReportActivity.class, "question", saved.getString("id"));
        ViewGroup rows = screen.findViewById(R.id.reportview);
        // The report rows are added asynchronously; there is one row for each of the two
        // questions.
        await(() -> rows.getChildCount() == 2);
        // With no second answer saved, question 2 shows nothing after 我的答案：.
        assertEquals("第2题  我的答案：", ((TextView) rows.getChildAt(1)).getText().toString());
    }

    @Test
    public void homeworkReportListsTheAnswersAndLeadsToTheExerciseBook() throws Exception {
        // a paper handed in: its report is what the homework report reads
        JSONObject saved = new JSONObject(AES.getInstance().decrypt(DemoRepository.getInstance()
                .savePaper("1", Arrays.asList("B", "C"), "考研学员", "T21", "1001", "100", Arrays.asList("30", "40"))
                .blockingFirst().getData().toString()));
        Activity screen = open(SimpleWrokReportActivity.class, "question", saved.getString("id"));
        ViewGroup rows = screen.findViewById(R.id.reportview);
        await(() -> rows.getChildCount() == 2);
        // a single answer "B" arrives as ["B"]
        assertEquals("第1题  我的答案：B", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("第2题  我的答案：C", ((TextView) rows.getChildAt(1)).getText().toString());

        ArrayList<View> exerciseBook = new ArrayList<>();
        // The 练习本 button is found by its text anywhere in the window.
        screen.getWindow().getDecorView().findViewsWithText(exerciseBook, "练习本", View.FIND_VIEWS_WITH_TEXT);
        exerciseBook.get(0).performClick();
        Intent book = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExerciseBookAcitvity.class.getName(), book.getComponent().getClassName());
        // no textbook comes with it: the exercise book opens with no books
        Activity bookScreen = Robolectric.buildActivity(ExerciseBookAcitvity.class, book).setup().get();
        // No textbook extra comes with the intent, so the exercise book opens with zero tabs.
        assertEquals(0, ((TabLayout) bookScreen.findViewById(R.id.tabs)).getTabCount());
    }

    @Test
    public void pastQuestionDetailComesByItsId() {
        // as a past question's row starts it
        Activity screen = open(HistroyQuestionInfoActivity.class, "question_id", "102", "Type", "HistroyStrangth");
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.questioninfoweb));
        // The HTML is loaded only after the question arrives, so the test waits until
        // loadDataWithBaseURL has been called.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        String shown = web.getLastLoadDataWithBaseURL().data;
        // The HTML is passed as the failure message so a mismatch prints what was shown; a past
        // question shows its stem, options and correct answer but no 我的答案 line.
        assertTrue(shown, shown.contains("(x²)' =") && shown.contains("A. 2x") && shown.contains("C. x²")
                && shown.contains("正确答案：A") && !shown.contains("我的答案"));
    }

    @Test
    public void aWrongTestShowsItsQuestionsWithTheAnswersGiven() {
        // as a wrong-test book's row starts it
        Activity screen = open(HistroyQuestionInfoActivity.class, "id", "32", "Type", "WrongTestBook");
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.questioninfoweb));
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        String shown = web.getLastLoadDataWithBaseURL().data;
        // A wrong-test question shows its options, then the answer given, the correct answer and
        // the analysis in consecutive paragraphs.
        assertTrue(shown, shown.contains("x 趋于 0 时 sinx/x 的极限是") && shown.contains("B. 1")
                && shown.contains("我的答案：A</p><p>正确答案：B</p><p>解析：重要极限"));
        // a question left unanswered comes without its options
        assertTrue(shown, shown.contains("数列 1/n 的极限是</p><p>我的答案：未作答</p><p>正确答案：A"));
    }

    private static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read in key-value pairs, so an odd count would index past the array's end.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
