/*
 * Runs RememberPasswordActivity against the server from StandIn.server(). It covers asking for a
 * code with and without a phone, the screen's own form checks, and saving a new password, with
 * server call counts showing which steps reach the network. The second test covers a wrong code
 * and a network failure on both buttons.
 */
package com.dravenor.postgraduatebank.ui.login;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.tap;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.type;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.ui.login.activity.RememberPasswordActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RememberPasswordTest {
    private static final String PHONE = "13800000001";

    @Test
    public void getsACodeThenSavesTheNewPassword() throws Exception {
        StandInServer server = StandIn.server();
        // log-in's forgot link starts it with no extras
        RememberPasswordActivity forgot = Robolectric.buildActivity(RememberPasswordActivity.class).setup().get();
        assertNotNull(view(forgot, "忘记密码"));

        // no phone number: a toast, and nothing goes to the server
        int calls = server.calls().size();
        tap(forgot, "获取验证码");
        awaitToast("手机号不能为空！");
        assertEquals(calls, server.calls().size());

        type(forgot, "请输入手机号", PHONE);
        tap(forgot, "获取验证码");
        awaitToast("验证码已发送");

        // the screen checks the form before anything is saved
        tap(forgot, "保存");
        awaitToast("验证码不能为空");
        // The code is read back from the server for this phone so that the save can pass.
        type(forgot, "请输入验证码", server.lastCode(PHONE));
        type(forgot, "请输入新密码", "654321");
        type(forgot, "请再次输入新密码", "654320");
        tap(forgot, "保存");
        awaitToast("两次密码不一致");
        // Only the code request went out; both refusals on save were decided on the screen.
        assertEquals(calls + 1, server.calls().size());

        type(forgot, "请再次输入新密码", "654321");
        tap(forgot, "保存");
        awaitToast("密码修改成功");
        assertTrue(forgot.isFinishing());
        List<String> sent = server.calls();
        // The last recorded request holds the new password, matched as calls() records that field.
        assertTrue(sent.get(sent.size() - 1).contains("password=[654321]"));
    }

    @Test
    public void aWrongCodeKeepsTheScreenAndAFailedCallClosesTheSpinner() throws Exception {
        StandIn.server();
        RememberPasswordActivity forgot = Robolectric.buildActivity(RememberPasswordActivity.class).setup().get();
        type(forgot, "请输入手机号", PHONE);
        // No code was requested in this test, so save is refused and the screen stays open.
        type(forgot, "请输入验证码", "12345");
        type(forgot, "请输入新密码", "654321");
        type(forgot, "请再次输入新密码", "654321");
        tap(forgot, "保存");
        awaitToast("验证码错误");
        assertFalse(forgot.isFinishing());

        try (AutoCloseable offline = StandIn.unreachable()) {
            for (String button : new String[] {"获取验证码", "保存"}) {
                // Resetting toasts per button keeps the previous button's message from satisfying
                // awaitToast.
                ShadowToast.reset();
                tap(forgot, button);
                awaitToast("网络连接失败");
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }
}
