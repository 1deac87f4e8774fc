/*
 * Tests how SplashActivity starts. With no stored consent a dialog asks for it: agreeing stores
 * isPowerLicence and leads to LoginActivity, while refusing finishes with nothing stored or
 * started. With consent and an Authorization token already stored, it goes straight to
 * TabBarActivity. awaitStart polls because the splash starts the next screen only after a real
 * delay.
 */
package com.dravenor.postgraduatebank.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.login.activity.SplashActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the consent dialog, then log-in or the tabs by the stored login. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Waits out the splash's own 2 s pause, then returns the screen it started. */
    private static Intent awaitStart(SplashActivity splash) {
        // Polls for up to 10 s, well above the 2 s pause. Each round idles the main looper so
        // posted work runs, then sleeps 50 ms before trying again.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws AssertionError; the return only gives the method the value Java requires.
        fail("the splash started nothing");
        return null;
    }

    @Test
    public void agreeingStoresConsentAndGoesToLogInWhenNoLoginIsStored() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is shown during setup, so it is the latest dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("服务协议与隐私政策", ((TextView) consent.findViewById(R.id.title)).getText().toString());
        consent.findViewById(R.id.positive).performClick();

        assertEquals("yes", SPUtils.getInstance().getString("isPowerLicence"));
        assertEquals(LoginActivity.class.getName(), awaitStart(splash).getComponent().getClassName());
        // the splash finishes on its own thread right after it starts the next screen
        long end = System.currentTimeMillis() + 5_000;
        // Yields for up to 5 s while waiting, since finish is called from another thread.
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();

        assertTrue(splash.isFinishing());
        // Refusing stores no consent.
        assertEquals("", SPUtils.getInstance().getString("isPowerLicence"));
        // Refusing starts no next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withConsentAndAStoredLoginItGoesStraightToTheTabs() {
        // Both keys must be stored before the activity is built, since setup decides the path.
        SPUtils.getInstance().put("isPowerLicence", "yes");
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // With consent already stored, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(TabBarActivity.class.getName(), awaitStart(splash).getComponent().getClassName());
    }
}
