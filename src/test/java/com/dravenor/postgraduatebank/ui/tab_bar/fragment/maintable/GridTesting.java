package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the home grid's screen tests. */
final class GridTesting {
    private GridTesting() {
    }

    /** The stand-in, the user logged in (token and stored user info), and a view model of the type. */
    static <T extends ViewModel> T loggedIn(Class<T> type) throws Exception {
        StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"phone\":\"13800000001\"}");
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    /** Every value the event takes from now on. */
    @SuppressWarnings("unchecked")
    static <T> List<T> record(LiveData<T> event) {
        List<T> values = new ArrayList<>();
        ((LiveData<Object>) event).observeForever(v -> values.add((T) v));
        return values;
    }

    /** The view model's requests to its screen to start an activity. */
    static List<Intent> started(BaseViewModel<?> vm) throws Exception {
        return uiEvent(vm, "startActivityEvent");
    }

    /** Every request of one kind (startActivityEvent, dismissDialogEvent...) the view model makes of its screen. */
    @SuppressWarnings("unchecked")
    static <T> List<T> uiEvent(BaseViewModel<?> vm, String name) throws Exception {
        Method getUC = BaseViewModel.class.getDeclaredMethod("getUC");
        getUC.setAccessible(true);
        Object uc = getUC.invoke(vm);
        Field f = uc.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return record((LiveData<T>) f.get(uc));
    }

    /** Runs the main looper until the condition holds (the calls answer on other threads). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }
}
