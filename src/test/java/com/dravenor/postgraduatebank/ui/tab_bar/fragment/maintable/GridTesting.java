package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the home grid's screen tests. */
final class GridTesting {
    private GridTesting() {
    }

    /** The stand-in, the user logged in, and a view model of the type. */
    static <T extends ViewModel> T loggedIn(Class<T> type) throws Exception {
        logIn();
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    /** The stand-in, the user logged in, and the screen opened with the extras its starter puts. */
    static <A extends Activity> A open(Class<A> type, Bundle extras) throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A bound screen's binding or view model. */
    @SuppressWarnings("unchecked")
    static <T> T member(BaseActivity<?, ?> screen, String name) throws Exception {
        Field f = BaseActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(screen);
    }

    /** Whether a text view under the view shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stand-in and the user logged in (token and stored user info). */
    private static void logIn() throws Exception {
        StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"phone\":\"13800000001\"}");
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
}
