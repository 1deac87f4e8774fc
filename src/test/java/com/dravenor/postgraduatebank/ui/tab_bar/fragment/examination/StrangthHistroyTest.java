package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthHistroyListVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StrangthHistroyTest {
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
    public void strengthHistoryPagesAndReopensARecordInReview() throws Exception {
        StandIn.server();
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
}
