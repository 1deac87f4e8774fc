package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.SimplePlayer;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ExerciseBookAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.testvideo.RecyclerNormalAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.HistroyQuestionInfoVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.LearnVideoVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SimpleWrokReportVM;
import com.dravenor.postgraduatebank.utils.AES;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Study videos, the homework report and a past question's detail, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class StudyAndReportTest {
    @Before
    public void signIn() throws Exception {
        StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"school_id\":1}");
    }

    @Test
    public void studyVideosOfAKnowledgePointPlayInTheirRows() {
        LearnVideoVM vm = create(LearnVideoVM.class);
        vm.getStudyVideo("111");
        await(() -> vm.learnvideolist.get() != null);
        assertEquals(2, vm.learnvideolist.get().size());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerNormalAdapter(activity, vm.learnvideolist.get()));
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(1).findViewById(R.id.videotitle);
        assertEquals("两个重要极限", title.getText().toString());

        // a knowledge point's video from elsewhere plays on its own screen; back closes it
        Intent play = new Intent(activity, SimplePlayer.class).putExtra("videoid", "videos/111-1.mp4");
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, play).setup().get();
        StandardGSYVideoPlayer video = player.findViewById(R.id.simpleplayer);
        assertEquals("知识点视频", video.getTitleTextView().getText().toString());
        video.getBackButton().performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void homeworkReportListsTheAnswersAndLeadsToTheExerciseBook() throws Exception {
        // a paper handed in: its report is what the homework report reads
        JSONObject saved = new JSONObject(AES.getInstance().decrypt(DemoRepository.getInstance()
                .savePaper("1", Arrays.asList("B", "C"), "考研学员", "T21", "1001", "100", Arrays.asList("30", "40"))
                .blockingFirst().getData().toString()));
        SimpleWrokReportVM vm = create(SimpleWrokReportVM.class);
        List<Intent> started = started(vm);
        vm.getBasicReport(saved.getString("id"));
        await(() -> vm.entityObservableField.get() != null);
        // a single answer "B" arrives as ["B"]
        assertEquals(Arrays.asList("B"), vm.entityObservableField.get().getTestinfo().get(0).getMy_answer());
        assertEquals(Arrays.asList("C"), vm.entityObservableField.get().getTestinfo().get(1).getMy_answer());

        vm.ExerciseBook.execute();
        assertEquals(ExerciseBookAcitvity.class.getName(), started.get(0).getComponent().getClassName());
        Activity book = Robolectric.buildActivity(ExerciseBookAcitvity.class, started.get(0)).setup().get();
        assertEquals("作业报告", ((TextView) book.findViewById(R.id.exercisebookfrom)).getText().toString());
    }

    @Test
    public void pastQuestionDetailComesByItsId() {
        HistroyQuestionInfoVM vm = create(HistroyQuestionInfoVM.class);
        List<String> shown = new ArrayList<>();
        vm.Histroydata.observeForever(shown::add);
        vm.question_id.set("102");
        vm.getQuestionDetail();
        await(() -> !shown.isEmpty());
        assertTrue(shown.get(0).contains("\"right_answer\":\"A\""));
        assertEquals(0, vm.tag);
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
