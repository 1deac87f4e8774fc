/*
 * Drives the app end to end under Robolectric against the server from StandIn.server(). One test
 * sets up an account, passes the splash dialog, logs in and visits every bottom tab. The other
 * seeds a session in SPUtils and logs out from the last tab. Every screen is opened through open,
 * which records its controller so that closeScreens can tear all of them down after the test.
 * Helpers find views by visible text or hint, find the single visible tab fragment, and poll with
 * StandIn.await where a result or a started screen may not be ready at once.
 */
package com.dravenor.postgraduatebank.ui.tab_bar;

import static com.dravenor.postgraduatebank.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.login.LoginActivity;
import com.dravenor.postgraduatebank.ui.login.activity.SplashActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.ExamTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.NewMainTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces.CallBackMainTableInfo;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.MineTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.fragment.TeskTableFragment;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongQuestionBasePagerFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The whole program: from the start through log-in to each tab, and log-out back to log-in. */
@RunWith(RobolectricTestRunner.class)
public class TabBarTest {
    /**
     * The account that userWithAProfile prepares and log-in types; it is also the key for the code
     * the server last issued.
     */
    private static final String PHONE = "13800000001";
    /**
     * Index i matches child i of the tab RadioGroup, so clicking child i must show TABS[i]; index
     * 2, the exam tab, is the one the home callback asks for later.
     */
    private static final Class<?>[] TABS = {NewMainTableFragment.class, TeskTableFragment.class,
            ExamTableFragment.class, WrongQuestionBasePagerFragment.class, MineTableFragment.class};

    /**
     * Every controller built by open, in opening order; closeScreens walks this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // the screens and tabs leave the EventBus, which outlives a test
        for (ActivityController<?> screen : opened) {
            // Each controller was taken through setup(), i.e. to resumed, so pausing first keeps
            // the lifecycle order that stop and destroy expect.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void fromTheStartThroughLogInToEachTab() throws Exception {
        // The account must have password 123456 and a filled-in profile before the splash starts,
        // or log-in would not lead to the tabs.
        userWithAProfile();
        SplashActivity splash = open(SplashActivity.class, null);
        // The splash waits on a dialog; its positive button lets it go on to log-in, which
        // startedBy then waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();

        // Robolectric only records a started intent, so each next screen is built here from the
        // intent the previous one started.
        LoginActivity login = open(LoginActivity.class, startedBy(splash));
        // find matches a hint as well as text, so empty fields are located by their hint.
        type(login, "请输入手机号", PHONE);
        type(login, "请输入密码", "123456");
        find(login.getWindow().getDecorView(), "登录").performClick();

        TabBarActivity tabs = open(TabBarActivity.class, startedBy(login));
        // Log-in stores the session token under this key, and the tab screen depends on it.
        assertEquals("standin-token-1001", SPUtils.getInstance().getString("Authorization"));
        // shown returns null until exactly one tab fragment is visible, so this waits for the
        // first tab to settle.
        await(() -> shown(tabs) != null);
        // the first subject of the stand-in's user and its first textbook
        Fragment home = shown(tabs);
        assertEquals(NewMainTableFragment.class, home.getClass());
        assertEquals("398", home.getArguments().getString("textbook_id"));
        assertEquals("18", home.getArguments().getString("subject_id"));
        assertEquals("数学一", home.getArguments().getString("subject_name"));

        RadioGroup bar = tabs.findViewById(R.id.tabgroup);
        // Going from the last index to the first makes every click a change, because index 0,
        // already shown at the start, is clicked last; idling the main looper lets the tab switch
        // finish before the check.
        for (int i = TABS.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(TABS[i], shown(tabs).getClass());
        }
        // The mine tab is hidden by now, so byClass, which ignores visibility, is needed; it got
        // the same textbook id as home.
        assertEquals("398", byClass(tabs, MineTableFragment.class).getArguments().getString("textbook_id"));

        // the home tab asks for another tab
        Field callback = NewMainTableFragment.class.getDeclaredField("backMainTableInfo");
        // The field is private, so reflection reaches the callback the home fragment holds;
        // calling it with 2 must switch the shown tab to TABS[2].
        callback.setAccessible(true);
        ((CallBackMainTableInfo) callback.get(home)).setCallBackTabActivity(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExamTableFragment.class, shown(tabs).getClass());
    }

    @Test
    public void logOutFromTheMineTabReturnsToLogIn() throws Exception {
        // No account set-up here: the session keys are written straight into storage, so the tabs
        // open without going through log-in.
        StandIn.server();
        SPUtils.getInstance().put("isPowerLicence", "yes");
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":1001,\"code\":\"PG1001\",\"username\":\"考研学员\"}");
        TabBarActivity tabs = open(TabBarActivity.class, null);
        await(() -> shown(tabs) != null);
        ((RadioGroup) tabs.findViewById(R.id.tabgroup)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The search starts at the fragment's own view, so only the mine tab's own text can match.
        find(shown(tabs).getView(), "退出登录").performClick();
        Intent started = startedBy(tabs);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Log-out both starts log-in and finishes the tab screen.
        assertTrue(tabs.isFinishing());
        // Both session keys read back as empty strings after log-out.
        assertEquals("", SPUtils.getInstance().getString("Authorization"));
        assertEquals("", SPUtils.getInstance().getString("userinfo"));
    }

    /**
     * The stand-in's user with a known password and a filled-in profile (other tests change
     * both), so that log-in leads to the tabs.
     */
    private static void userWithAProfile() throws Exception {
        StandInServer server = StandIn.server();
        DemoRepository repository = DemoRepository.getInstance();
        // blockingFirst waits for each reply in turn; checkUser has to come first so that lastCode
        // has a code for PHONE, and savePass needs that code to set the password.
        repository.checkUser(PHONE, "1").blockingFirst();
        repository.savePass(PHONE, server.lastCode(PHONE), "123456").blockingFirst();
        Map<String, String> profile = new HashMap<>();
        profile.put("phone", PHONE);
        profile.put("username", "考研学员");
        profile.put("area_id", "3201");
        profile.put("pharse_id", "2");
        // union goes as a JSON string inside the form, not as nested fields.
        profile.put("union", "{\"my_uid\":\"203\",\"my_did\":\"111\"}");
        repository.registerInfo(profile).blockingFirst();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create through resume; the controller is kept so closeScreens can destroy the
        // screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The one tab shown now, or null (none, or more than one). */
    private static Fragment shown(TabBarActivity tabs) {
        // Hidden tabs stay in the fragment manager, so isVisible is what picks out the shown one;
        // zero or several visible yield null, which the awaits treat as not ready.
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) visible.add(f);
        }
        return visible.size() == 1 ? visible.get(0) : null;
    }

    private static Fragment byClass(TabBarActivity tabs, Class<?> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) return f;
        }
        return null;
    }

    private static Intent startedBy(Activity activity) throws InterruptedException {
        // The one-element array lets the lambda store the intent; getNextStartedActivity removes
        // what it returns, so each call yields a later start.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void type(Activity activity, String hint, String text) {
        ((EditText) find(activity.getWindow().getDecorView(), hint)).setText(text);
    }

    /** The visible text view whose text or hint is this one. */
    private static TextView find(View view, String text) {
        // isShown skips views in hidden tabs or under gone parents; String.valueOf keeps a null
        // hint from throwing.
        if (view instanceof TextView && view.isShown() && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return (TextView) view;
        }
        // Depth-first in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
