package com.dravenor.postgraduatebank.ui.login;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.ui.login.viewmodel.RememberPasswordVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RememberPasswordTest {
    private static final String PHONE = "13800000001";

    @Test
    public void getsACodeThenSavesTheNewPassword() throws Exception {
        StandInServer server = StandIn.server();
        RememberPasswordVM vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(RememberPasswordVM.class);
        vm.inittitle();
        assertEquals("忘记密码", vm.toolbarViewModel.titleText.get());

        // no phone number: a toast, and nothing goes to the server
        vm.clickgetcode.execute();
        awaitToast("手机号不能为空！");
        assertTrue(server.calls().isEmpty());

        vm.phonenum.set(PHONE);
        vm.clickgetcode.execute();
        awaitToast("验证码已发送");
        assertEquals(1, server.calls().size());

        vm.savePass(PHONE, server.lastCode(PHONE), "654321");
        awaitToast("密码修改成功");
        assertTrue(server.calls().get(1).contains("password=[654321]"));
    }
}
