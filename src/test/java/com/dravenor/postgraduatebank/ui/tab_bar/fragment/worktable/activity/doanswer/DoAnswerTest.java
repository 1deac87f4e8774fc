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
import androidx.lifecycle.LiveData;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.adapter.CardViewAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.viewmodel.CollectionDemoVM;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DoAnswerTest {
    private StandInServer server;
    private FragmentActivity host;
    private AnswerInfoEntity paper;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("userinfo", "{\"username\":\"考研学员\",\"uid\":\"1001\"}");
        InitMathWebView.optionmap.clear();
        InitMathWebView.AnswerImageMap.clear();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        paper = paper("A301");
    }

    @Test
    public void answersTwoQuestionsAndSubmitsAPaper() throws Exception {
        choose(page(0, null), 1);                                  // B, right
        page(2, null).findViewById(R.id.judge_right).performClick(); // written question, marked right
        CollectionDemoVM vm = vm(null);
        vm.temp_code = "A301";
        vm.textbook_id = "1";
        vm.subject_name = "高等数学";
        Intent[] started = {null};
        boolean[] finished = {false};
        VmEvents.<Intent>of(vm, "startActivityEvent").observeForever(i -> started[0] = i);
        VmEvents.of(vm, "finishEvent").observeForever(v -> finished[0] = true);

        vm.SubmmitAnswer.execute();
        waitFor(() -> started[0] != null);
        Intent report = started[0];
        assertEquals(OnlineStrangthInfoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ReportView", report.getStringExtra("type"));
        assertTrue(report.getStringExtra("id").startsWith("AR"));
        assertEquals("高等数学", report.getStringExtra("subject_name"));
        assertTrue(finished[0]);
        String call = last("savePaper");
        assertTrue(call, call.contains("answers=[B, , ]") && call.contains("isright=[, , 1]")
                && call.contains("uid=[1001]") && call.contains("temp_code=[A301]"));
    }

    @Test
    public void submitsAStrengthSetAndReopensInReviewMode() throws Exception {
        choose(page(0, null), 1); // B, right
        choose(page(1, null), 0); // A of AC, wrong
        CollectionDemoVM vm = vm("strangth");
        vm.isAllknowLedge = "0";
        boolean[] restarted = {false};
        vm.RestartAct.observeForever(o -> restarted[0] = true);

        vm.SubmmitAnswer.execute();
        waitFor(() -> restarted[0]);
        assertTrue(server.calls().get(server.calls().size() - 1).startsWith("saveStrengStatus"));
        assertEquals("B", paper.getQuestions().get(0).getMy_answer());
        assertEquals("A", paper.getQuestions().get(1).getMy_answer());

        // the restart keeps the answers: the page shows them and the right answer, and takes no input
        View review = page(1, "recall");
        RadioGroup options = review.findViewById(R.id.optionview);
        assertTrue(((CompoundButton) options.getChildAt(0)).isChecked());
        assertFalse(((CompoundButton) options.getChildAt(2)).isChecked());
        assertFalse(options.getChildAt(2).isEnabled());
        assertEquals("正确答案：AC　你的答案：A", ((TextView) review.findViewById(R.id.rightanswer)).getText().toString());
    }

    @Test
    public void submitGoesWhereTheTypeSays() throws Exception {
        choose(page(0, null), 1);
        String[][] cases = {
                // type, isAllknowLedge, savetype, the call made (null: none)
                {"bianshi", null, null, null},
                {"strangth", "1", null, "saveAllKSLog"},
                {"strangth", null, "sortHistroy", "saveAllKSLog"},
                {"reportStrength", null, "sortHistroy", "saveStrengStatus"},
        };
        for (String[] c : cases) {
            CollectionDemoVM vm = vm(c[0]);
            vm.isAllknowLedge = c[1];
            vm.savetype = c[2];
            boolean[] restarted = {false};
            vm.RestartAct.observeForever(o -> restarted[0] = true);
            int before = server.calls().size();

            vm.SubmmitAnswer.execute();
            waitFor(() -> restarted[0]);
            List<String> calls = server.calls();
            if (c[3] == null) {
                assertEquals(c[0], before, calls.size());
            } else {
                assertEquals(c[0], before + 1, calls.size());
                assertEquals(c[0], c[3], calls.get(before));
            }
        }
    }

    @Test
    public void answerCardMarksDoneQuestionsAndJumps() {
        paper.getQuestions().get(1).setDone(true);
        int[] jumped = {-1};
        CardViewAdapter card = new CardViewAdapter(paper.getQuestions(), i -> jumped[0] = i);
        FrameLayout parent = new FrameLayout(host);
        CardViewAdapter.ViewHolder cell = card.onCreateViewHolder(parent, 0);
        TextView number = cell.itemView.findViewById(R.id.cardorder);

        card.onBindViewHolder(cell, 1);
        assertEquals("2", number.getText().toString());
        assertEquals(Color.WHITE, number.getCurrentTextColor());
        card.onBindViewHolder(cell, 0);
        assertEquals(Color.BLACK, number.getCurrentTextColor());
        number.performClick();
        assertEquals(0, jumped[0]);
    }

    /** The events a view model sends its screen (start an activity, finish, ...), read as the screen would. */
    private static final class VmEvents {
        @SuppressWarnings("unchecked")
        static <T> LiveData<T> of(BaseViewModel<?> vm, String name) throws Exception {
            Method getUC = BaseViewModel.class.getDeclaredMethod("getUC");
            getUC.setAccessible(true);
            Object uc = getUC.invoke(vm);
            Field f = uc.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (LiveData<T>) f.get(uc);
        }
    }

    private CollectionDemoVM vm(String type) {
        CollectionDemoVM vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(CollectionDemoVM.class);
        vm.answers.set(paper);
        vm.type = type;
        return vm;
    }

    /** Shows question index of the paper on its own page, as the pager does, and returns the page. */
    private View page(int index, String recall) {
        Bundle args = new Bundle();
        args.putInt("object", index);
        args.putParcelable("question", paper.getQuestions().get(index));
        args.putString("recall", recall);
        DemoObjectFragment f = new DemoObjectFragment();
        f.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    private static void choose(View page, int option) {
        ((RadioGroup) page.findViewById(R.id.optionview)).getChildAt(option).performClick();
    }

    /** The paper of the stand-in's data, put together as the question calls hand it to the app. */
    private static AnswerInfoEntity paper(String tempCode) throws Exception {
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
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(name + " ")) return calls.get(i);
        }
        fail("no call " + name + " in " + calls);
        return null;
    }

    /** Runs the main looper until the condition holds (the calls answer on other threads). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
