/*
 * Drives DoAnswerActivity under Robolectric against the server from StandIn.server(), feeding it a
 * paper built from the standin-data.json resource and checking what the answering page shows and
 * which save call a submit makes. setUp stores a user with uid 1001 in SPUtils and rebuilds the
 * A301 paper before each test, so a test may change the paper freely. The helpers chain in order:
 * extras builds the bundle, open starts the screen and drains the main looper, answering finds the
 * CollectionDemoFragment in R.id.FrameView, page takes one question's view from its pager adapter,
 * and submit clicks the submit view and polls for the next started activity. last and saves read
 * server.calls(), where each entry starts with the request name followed by a space.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.adapter.CardViewAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DoAnswerTest {
    /**
     * Keeps a growing record of requests; tests take its size just before a submit so that only
     * that submit's calls are examined.
     */
    private StandInServer server;
    private FragmentActivity host;
    /**
     * Put into every bundle under "data"; tests that clear or mark its questions do so before
     * opening a screen, so the change is in place when the screen reads its extras.
     */
    private AnswerInfoEntity paper;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // The savePaper check later expects uid=[1001], which is the uid stored here.
        SPUtils.getInstance().put("userinfo", "{\"username\":\"考研学员\",\"uid\":\"1001\"}");
        // Only serves as the Context for the parent view the answer-card adapter inflates into.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A301 holds three questions, as the "/3" counter in the first test shows.
        paper = paper("A301");
    }

    @Test
    public void answersTwoQuestionsAndSubmitsAPaper() throws Exception {
        // as a chapter test's online test starts it
        Bundle extras = extras(null);
        extras.putString("temp_code", "A301");
        extras.putString("subject_name", "高等数学");
        DoAnswerActivity screen = open(extras);
        CollectionDemoFragment answering = answering(screen);
        assertEquals(paper.getName(), ((TextView) answering.getView().findViewById(R.id.subjecttitle)).getText().toString());
        // The counter shows only the total as "/n"; the current position is in R.id.itempos,
        // 1-based.
        assertEquals("/3", ((TextView) answering.getView().findViewById(R.id.testcount)).getText().toString());
        assertEquals("1", ((TextView) answering.getView().findViewById(R.id.itempos)).getText().toString());
        // Option index 1 is the second radio button, B.
        choose(page(answering, 0), 1);                                  // B, right
        page(answering, 2).findViewById(R.id.judge_right).performClick(); // written question, marked right

        Intent report = submit(screen);
        assertEquals(OnlineStrangthInfoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ReportView", report.getStringExtra("type"));
        assertTrue(report.getStringExtra("id").startsWith("AR"));
        assertEquals("高等数学", report.getStringExtra("subject_name"));
        assertTrue(screen.isFinishing());
        String call = last("savePaper");
        // The lists run in question order: question 1 chose B, question 2 was left alone and
        // question 3 was judged, so answers=[B, , ] and isright=[, , 1].
        assertTrue(call, call.contains("answers=[B, , ]") && call.contains("isright=[, , 1]")
                && call.contains("uid=[1001]") && call.contains("temp_code=[A301]"));
    }

    @Test
    public void submitsAStrengthSetAndReopensInReviewMode() throws Exception {
        // as a knowledge point's practice starts it
        Bundle extras = extras("strangth");
        extras.putString("knowledge_id", "31");
        extras.putString("savetype", "saveStrengStatus");
        extras.putString("isAllknowLedge", "0");
        DoAnswerActivity screen = open(extras);
        CollectionDemoFragment answering = answering(screen);
        // In this mode the answer-card popup control is hidden.
        assertEquals(View.GONE, answering.getView().findViewById(R.id.popanswercard).getVisibility());
        choose(page(answering, 0), 1); // B, right
        // Question 2's right answer is AC, so choosing only A gives is_get 0 below.
        choose(page(answering, 1), 0); // A of AC, wrong

        int before = server.calls().size();
        Intent again = submit(screen);
        // Only one save may happen, and it must be the one named by savetype.
        assertEquals(List.of("saveStrengStatus"), saves(before));
        // each question's is_get compares the letters chosen with the right answer
        JsonArray logged = JsonParser.parseString(last("saveStrengStatus").split("json=", 2)[1]).getAsJsonObject().getAsJsonArray("questions");
        assertEquals("1", JsonParser.parseString(logged.get(0).getAsString()).getAsJsonObject().get("is_get").getAsString());
        assertEquals("0", JsonParser.parseString(logged.get(1).getAsString()).getAsJsonObject().get("is_get").getAsString());
        assertEquals(DoAnswerActivity.class.getName(), again.getComponent().getClassName());
        // The submit restarts DoAnswerActivity with recall set, and the second half of this test
        // opens exactly that intent.
        assertEquals("recall", again.getStringExtra("recall"));

        // the restart keeps the answers: the page shows them and the right answer, and takes no input
        CollectionDemoFragment review = answering(Robolectric.buildActivity(DoAnswerActivity.class, again).setup().get());
        assertEquals(View.GONE, review.getView().findViewById(R.id.submittext).getVisibility());
        View page = page(review, 1);
        RadioGroup options = page.findViewById(R.id.optionview);
        assertTrue(((CompoundButton) options.getChildAt(0)).isChecked());
        assertFalse(((CompoundButton) options.getChildAt(2)).isChecked());
        // Options stay visible in review but are disabled, so an unchosen one cannot be checked.
        assertFalse(options.getChildAt(2).isEnabled());
        assertEquals("正确答案：AC　你的答案：A", ((TextView) page.findViewById(R.id.rightanswer)).getText().toString());
    }

    @Test
    public void submitGoesWhereTheTypeSays() throws Exception {
        // Each row opens a fresh screen with that type and those extras and expects at most the
        // one save call named in its last column.
        String[][] cases = {
                // type, isAllknowLedge, savetype, the call made (null: none)
                {"bianshi", null, null, null},
                {"strangth", "1", null, "saveAllKSLog"},
                {"strangth", null, "sortHistroy", "saveAllKSLog"},
                {"reportStrength", null, "sortHistroy", "saveStrengStatus"},
        };
        // Screens from earlier rows are finished at the end of each loop, and saves() counts only
        // calls after this row's own count.
        for (String[] c : cases) {
            Bundle extras = extras(c[0]);
            extras.putString("isAllknowLedge", c[1]);
            extras.putString("savetype", c[2]);
            DoAnswerActivity screen = open(extras);
            choose(page(answering(screen), 0), 1);
            int before = server.calls().size();

            Intent again = submit(screen);
            assertEquals(c[0], "recall", again.getStringExtra("recall"));
            // A null last column means the submit must not save at all, as with bianshi.
            assertEquals(c[0], c[3] == null ? List.of() : List.of(c[3]), saves(before));
            if ("saveAllKSLog".equals(c[3])) { // the log, too, compares the letters chosen: B is right
                JsonArray logged = JsonParser.parseString(last(c[3]).split("json=", 2)[1]).getAsJsonObject().getAsJsonArray("questions");
                assertEquals("1", JsonParser.parseString(logged.get(0).getAsString()).getAsJsonObject().get("is_get").getAsString());
            }
            screen.finish();
        }
    }

    @Test
    public void opensWithNoQuestions() {
        // The list is emptied before opening, so the counter must read "/0".
        paper.getQuestions().clear();
        CollectionDemoFragment answering = answering(open(extras(null)));
        assertEquals("/0", ((TextView) answering.getView().findViewById(R.id.testcount)).getText().toString());
    }

    @Test
    public void rotationKeepsOneAnswerPageAndTheAnswers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoAnswerActivity.class).putExtras(extras(null));
        ActivityController<DoAnswerActivity> screen = Robolectric.buildActivity(DoAnswerActivity.class, intent).setup();
        choose(page(answering(screen.get()), 0), 1);
        screen.recreate();
        // Fragments restored after recreate attach through posted work, so the looper is drained
        // before counting them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CollectionDemoFragment).count());
        assertEquals(1, (int) InitMathWebView.optionmap.get(0)[0]);
    }

    @Test
    public void answerCardMarksDoneQuestionsAndJumps() {
        // Marking question 2 done should give its cell white text, while the untouched question 1
        // keeps black.
        paper.getQuestions().get(1).setDone(true);
        int[] jumped = {-1};
        // The click callback stores the tapped position so the test can read it afterwards.
        CardViewAdapter card = new CardViewAdapter(paper.getQuestions(), i -> jumped[0] = i);
        FrameLayout parent = new FrameLayout(host);
        CardViewAdapter.ViewHolder cell = card.onCreateViewHolder(parent, 0);
        TextView number = cell.itemView.findViewById(R.id.cardorder);

        card.onBindViewHolder(cell, 1);
        // Position 1 is shown as "2": the card numbers cells from 1.
        assertEquals("2", number.getText().toString());
        assertEquals(Color.WHITE, number.getCurrentTextColor());
        card.onBindViewHolder(cell, 0);
        assertEquals(Color.BLACK, number.getCurrentTextColor());
        // Clicking the number reports the adapter position, here 0, not the shown number.
        number.performClick();
        assertEquals(0, jumped[0]);
    }

    /**
     * type may be null, and every bundle carries the test's paper and textbook and subject ids of
     * "1".
     */
    private Bundle extras(String type) {
        Bundle extras = new Bundle();
        extras.putParcelable("data", paper);
        extras.putString("textbook_id", "1");
        extras.putString("subject_id", "1");
        extras.putString("type", type);
        return extras;
    }

    /**
     * setup runs create, start and resume; the idle afterwards lets the fragment transaction and
     * pager pages posted during them run.
     */
    private static DoAnswerActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoAnswerActivity.class).putExtras(extras);
        DoAnswerActivity screen = Robolectric.buildActivity(DoAnswerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Idles first so a pending fragment commit has landed before the lookup; a screen with nothing
     * in R.id.FrameView makes this return null.
     */
    private static CollectionDemoFragment answering(DoAnswerActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return (CollectionDemoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.FrameView);
    }

    /** The pager's page of question index. */
    private static View page(CollectionDemoFragment answering, int index) {
        // The view is null for a page the pager has not created yet.
        return answering.demoCollectionAdapter.fragments.get(index).getView();
    }

    /** Taps 交卷 and returns the screen it starts. */
    private static Intent submit(DoAnswerActivity screen) throws Exception {
        answering(screen).getView().findViewById(R.id.submittext).performClick();
        Intent[] started = {null};
        // The one-element array lets the lambda keep the intent it found, since the server answers
        // on other threads and the next activity starts only later.
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void choose(View page, int option) {
        ((RadioGroup) page.findViewById(R.id.optionview)).getChildAt(option).performClick();
    }

    /** The paper of the stand-in's data, put together as the question calls hand it to the app. */
    private static AnswerInfoEntity paper(String tempCode) throws Exception {
        // Finds the answerPapers entry with this temp_code, then for each of its question ids in
        // order adds every answerQuestions object whose question_id equals it. JsonElement
        // equality compares values and types, so the string "31" does not match the number 31.
        // Only name and questions are handed to Gson; an unknown temp code throws
        // IllegalArgumentException.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                DoAnswerTest.class.getResourceAsStream("/standin-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement p : data.getAsJsonArray("answerPapers")) {
            if (!p.getAsJsonObject().get("temp_code").getAsString().equals(tempCode)) continue;
            JsonArray questions = new JsonArray();
            for (JsonElement id : p.getAsJsonObject().getAsJsonArray("questions")) {
                for (JsonElement q : data.getAsJsonArray("answerQuestions")) {
                    if (q.getAsJsonObject().get("question_id").equals(id)) questions.add(q);
                }
            }
            JsonObject o = new JsonObject();
            o.add("name", p.getAsJsonObject().get("name"));
            o.add("questions", questions);
            return new Gson().fromJson(o, AnswerInfoEntity.class);
        }
        throw new IllegalArgumentException(tempCode);
    }

    private String last(String name) throws Exception {
        List<String> calls = server.calls();
        // Scans from the end so that the most recent call of that name is returned.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(name + " ")) return calls.get(i);
        }
        // fail throws, so the return after it is never reached.
        fail("no call " + name + " in " + calls);
        return null;
    }

    /** Runs the main looper until the condition holds (the calls answer on other threads). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after ten seconds, draining the looper and sleeping 20 ms between checks.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The answer saves the server got since the given call count (other screens left open may call too). */
    private List<String> saves(int before) {
        List<String> calls = server.calls();
        List<String> saves = new ArrayList<>();
        // Only the three save requests count; other calls made in the same period, such as loads,
        // are ignored.
        for (String call : calls.subList(before, calls.size())) {
            String name = call.split(" ")[0];
            if (name.equals("savePaper") || name.equals("saveStrengStatus") || name.equals("saveAllKSLog")) saves.add(name);
        }
        return saves;
    }
}
