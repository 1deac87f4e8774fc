/*
 * Logs a user in through LoginActivity, and also holds the view-finding and tapping helpers the
 * other login tests import. Views are found by text or hint with a depth-first search from an
 * activity's decor view, a popup's content view or a given view. tap waits through StandIn.await
 * until the view shows, climbs to a clickable ancestor, clicks and drains the main looper. The one
 * test sets a password through DemoRepository, checks a wrong and an offline log-in, then logs in
 * before and after registering a profile to see which screen follows.
 */
package com.dravenor.postgraduatebank.ui.login;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.login.activity.BindingSchoolSectionActivity;
import com.dravenor.postgraduatebank.ui.login.activity.RememberPasswordActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000001";

    @Test
    public void logsInToTheProfileThenToTheTabs() throws Exception {
        StandInServer server = StandIn.server();
        // a known password first, through the forgot-password calls
        DemoRepository repository = DemoRepository.getInstance();
        // checkUser and then savePass, given the code the server last issued for this phone, set a
        // known password. blockingFirst waits for each reply.
        repository.checkUser(PHONE, "1").blockingFirst();
        repository.savePass(PHONE, server.lastCode(PHONE), "246810").blockingFirst();

        // the splash starts log-in with no extras
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, "忘记密码");
        assertEquals(RememberPasswordActivity.class.getName(), started(login).getComponent().getClassName());

        logIn(login, "123456x");
        awaitToast("手机号或密码错误");
        // A refused log-in stores no token and leaves the screen open.
        assertEquals("", SPUtils.getInstance().getString("Authorization"));
        assertFalse(login.isFinishing());
        try (AutoCloseable offline = StandIn.unreachable()) {
            logIn(login, "246810");
            awaitToast("网络连接失败");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }

        // the stand-in's user has not filled in the profile yet
        logIn(login, "246810");
        // Without a filled profile, log-in leads to BindingSchoolSectionActivity with the phone
        // passed as an extra.
        Intent next = started(login);
        assertEquals(BindingSchoolSectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
        assertTrue(login.isFinishing());
        assertEquals("standin-token-1001", SPUtils.getInstance().getString("Authorization"));
        assertEquals("考研学员", new JSONObject(SPUtils.getInstance().getString("userinfo")).getString("username"));

        Map<String, String> profile = new HashMap<>();
        profile.put("phone", PHONE);
        profile.put("username", "考研学员");
        profile.put("area_id", "3201");
        profile.put("pharse_id", "2");
        profile.put("union", "{\"my_uid\":\"203\",\"my_did\":\"111\"}");
        // Registering a profile through the repository makes the next log-in skip the profile
        // screen.
        repository.registerInfo(profile).blockingFirst();

        // A new LoginActivity is built because the first one has finished.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "246810");
        assertEquals(TabBarActivity.class.getName(), started(login).getComponent().getClassName());
        assertEquals("2027考研", new JSONObject(SPUtils.getInstance().getString("userinfo")).getString("year_name"));
    }

    private static void logIn(Activity login, String password) {
        type(login, "请输入手机号", PHONE);
        type(login, "请输入密码", password);
        tap(login, "登录");
    }

    /** The next activity the screen started, once it has. */
    public static Intent started(Activity activity) {
        // A one-slot array lets the lambda keep the intent it found while await retries. Each
        // getNextStartedActivity call removes the intent it returns, so a later started() waits
        // for a newer start.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The popup showing now, if any. */
    public static PopupWindow popup() {
        // A dismissed popup counts as none, so callers can wait for a popup to close.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /**
     * The view showing this text or hint in a screen, a popup or a view, or what a supplier gives
     * (the bound views have no ids).
     */
    public static View view(Object where, String text) {
        where = where instanceof Supplier ? ((Supplier<?>) where).get() : where;
        // A supplier that yields null means nothing is showing, and callers waiting on the view
        // simply retry.
        if (where == null) {
            return null;
        }
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView()
                : where instanceof PopupWindow ? ((PopupWindow) where).getContentView() : (View) where;
        return find(root, text);
    }

    private static View find(View v, String text) {
        // A TextView matches on its text or its hint. String.valueOf turns a null hint into
        // "null", so a null hint only matches the literal text "null".
        if (v instanceof TextView && (text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        // Children are searched in order, depth first, and the first match wins. The loop
        // condition skips views that are not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what shows this text (or the row holding it) once it shows. */
    public static void tap(Object where, String text) {
        View[] v = new View[1];
        await(() -> (v[0] = view(where, text)) != null);
        // Climbs through parents until one is clickable, because a row may take the click on a
        // container rather than on the text itself.
        while (!v[0].isClickable()) {
            v[0] = (View) v[0].getParent();
        }
        v[0].performClick();
        // Idling the main looper runs the work the click posted, such as a popup opening, before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * There is no wait here, so the hint must already be showing. A missing hint gives null, and
     * setText then throws.
     */
    public static void type(Object where, String hint, String text) {
        ((TextView) view(where, hint)).setText(text);
    }
}
