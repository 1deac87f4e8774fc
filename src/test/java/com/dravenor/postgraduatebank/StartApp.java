package com.dravenor.postgraduatebank;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravenor.postgraduatebank.ui.login.LoginTest;
import com.dravenor.postgraduatebank.ui.login.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend stand-in, launches SplashActivity in Robolectric
 * and walks what a new user sees (the consent dialog, log-in, the profile, WeChat binding, then each tab), printing
 * the texts each screen shows and saving a picture of it as target/start-N-name.png.
 * Kept out of the test run (pom.xml); run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + StandIn.server().baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("splash", splash, consent);
        System.out.println("-> 同意");
        consent.findViewById(R.id.positive).performClick();

        Activity login = next(splash);
        show("login", login, null);
        Activity profile = next(logIn(login));
        show("profile", profile, null);

        // the profile filled in through its pickers, then 提交 leads to WeChat binding, then the tabs
        System.out.println("-> 考研学员, 江苏省/南京市, 2027考研, 南京大学, 计算机科学与技术, 提交");
        LoginTest.type(profile, "请输入用户名", "考研学员");
        pick(profile, "请选择地区", "江苏省", "南京市");
        pick(profile, "请选择考试", "2027考研", "确定");
        pick(profile, "请选择本科院校", "江苏省", "南京大学");
        pick(profile, "请选择本科专业", "工学", "计算机类", "计算机科学与技术");
        LoginTest.tap(profile, "提交");
        Activity wechat = next(profile);
        show("wechat", wechat, null);
        System.out.println("-> 立即绑定");
        LoginTest.tap(wechat, "立即绑定");
        Activity tabs = next(wechat);
        RadioGroup bar = tabs.findViewById(R.id.tabgroup);
        for (int i = 0; i < bar.getChildCount(); i++) {
            RadioButton tab = (RadioButton) bar.getChildAt(i);
            System.out.println("-> " + tab.getText());
            tab.performClick();
            settle();
            show("tab" + i, tabs, null);
        }
    }

    /** Opens a picker of the profile and taps these entries of its popup, one after another. */
    private static void pick(Activity profile, String field, String... entries) {
        LoginTest.tap(profile, field);
        for (String entry : entries) {
            LoginTest.tap((Supplier<PopupWindow>) LoginTest::popup, entry);
        }
        StandIn.await(() -> LoginTest.popup() == null);
    }

    private static Activity logIn(Activity login) {
        System.out.println("-> 13800000001 / 123456, 登录");
        type(login, "请输入手机号", "13800000001");
        type(login, "请输入密码", "123456");
        find(login.getWindow().getDecorView(), TextView.class, "登录").performClick();
        return login;
    }

    /** Waits for the screen this one starts, opens it and lets its first calls answer. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) fail(from.getClass().getSimpleName() + " started nothing");
            idle(50);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            idle(50);
        }
    }

    private static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(ms);
    }

    /** Prints the visible texts (a field's hint when it is empty) and saves the picture. */
    private void show(String name, Activity activity, Dialog dialog) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        if (dialog != null) {
            texts.add("[" + dialog.getClass().getSimpleName() + "]");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        for (String text : texts) {
            System.out.println("   " + text.replace("\n", "\n   "));
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            // the dialog over the dimmed screen, centred as its window is
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target", "start-" + (++shots) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.add(text instanceof EditText && text.getText().length() == 0 ? "[" + shown + "]" : shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void type(Activity activity, String hint, String text) {
        find(activity.getWindow().getDecorView(), EditText.class, hint).setText(text);
    }

    /** The visible view of this type whose text (or hint) is the given one. */
    private static <T extends TextView> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isShown()
                && (text.equals(((TextView) view).getText().toString()) || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
