package com.dravenor.postgraduatebank.ui.login;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.login.activity.BindingSchoolSectionActivity;
import com.dravenor.postgraduatebank.ui.login.viewmodel.RememberPasswordVM;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000001";

    @Test
    public void passwordFromTheForgotScreenLogsInToTheProfileThenToTheTabs() throws Exception {
        StandInServer server = StandIn.server();
        RememberPasswordVM forgot = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(RememberPasswordVM.class);
        forgot.phonenum.set(PHONE);
        forgot.clickgetcode.execute();
        awaitToast("验证码已发送");
        forgot.savePass(PHONE, server.lastCode(PHONE), "246810");
        awaitToast("密码修改成功");

        login("123456x");
        awaitToast("手机号或密码错误");
        assertEquals("", SPUtils.getInstance().getString("Authorization"));

        // the stand-in's user has not filled in the profile yet
        Intent started = startedBy(login("246810"));
        assertEquals(BindingSchoolSectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PHONE, started.getStringExtra("phone"));
        assertEquals("standin-token-1001", SPUtils.getInstance().getString("Authorization"));
        assertEquals("考研学员", new JSONObject(SPUtils.getInstance().getString("userinfo")).getString("username"));

        Map<String, String> profile = new HashMap<>();
        profile.put("phone", PHONE);
        profile.put("username", "考研学员");
        profile.put("area_id", "3201");
        profile.put("pharse_id", "2");
        profile.put("union", "{\"my_uid\":\"203\",\"my_did\":\"111\"}");
        DemoRepository.getInstance().registerInfo(profile).blockingFirst();

        started = startedBy(login("246810"));
        assertEquals(TabBarActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2027考研", new JSONObject(SPUtils.getInstance().getString("userinfo")).getString("year_name"));
    }

    private static LoginViewModel login(String password) {
        LoginViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(LoginViewModel.class);
        vm.phone.set(PHONE);
        vm.password.set(password);
        vm.loginOnClick.execute();
        return vm;
    }

    /** Runs the main looper until the condition holds (the calls answer on other threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in 10 s");
    }

    /** The activity the view model asked its screen to start (the framework keeps that request private). */
    @SuppressWarnings("unchecked")
    static Intent startedBy(BaseViewModel<?> vm) throws Exception {
        Method getUC = BaseViewModel.class.getDeclaredMethod("getUC");
        getUC.setAccessible(true);
        Object uc = getUC.invoke(vm);
        Field field = uc.getClass().getDeclaredField("startActivityEvent");
        field.setAccessible(true);
        LiveData<Intent> event = (LiveData<Intent>) field.get(uc);
        await(() -> event.getValue() != null);
        return event.getValue();
    }
}
