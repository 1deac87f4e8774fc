package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.CitySchoolEntity;
import com.dravenor.postgraduatebank.ui.agreement.avtivity.MyWebViewActivty;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.FunctionFeaturesActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.InvoiceAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineBindingWXActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineOrderAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.NotiesAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UseHelpActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UserInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.CitySchoolViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.InvoiceViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.ResetPassWordVM;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private static final String PHONE = "13800000001";
    private static final String USER = "{\"uid\":1001,\"username\":\"考研学员\",\"code\":\"PG1001\",\"avatar\":\"\"}";

    private StandInServer server;
    private final List<String> posted = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = StandIn.server();
        signIn("standin-token-1001", USER);
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    @Test
    public void mineTabShowsTheStoredUserAndItsPhases() {
        MineViewModel vm = vm(MineViewModel.class);
        vm.InitUserInfo();
        assertEquals("考研学员", vm.loginEnity.get().getUsername());
        List<Object> shown = record(vm.showexamname);
        vm.getEditMyInfo();
        await(() -> !shown.isEmpty());
        assertEquals("2027考研", vm.editentity.get().getPharse().get(1).getName());
    }

    @Test
    public void changesTheExamPhase() throws Exception {
        MineViewModel vm = vm(MineViewModel.class);
        vm.getEditMyInfo();
        await(() -> vm.editentity.get() != null);
        List<Object> changed = record(vm.ChangedItemExam);
        vm.savePharseId(2);
        await(() -> posted.contains("userInfoChangeBook"));
        assertEquals(1, changed.size());
        assertEquals(2, vm.editentity.get().getPharse_id());
        JSONObject stored = new JSONObject(SPUtils.getInstance().getString("userinfo"));
        assertEquals("2027考研", stored.getString("year_name"));
        assertEquals("PG1001", stored.getString("code"));

        // a row position (0 for the first row) is no phase id: refused, nothing changes
        vm.savePharseId(0);
        awaitToast("没有这个考试阶段");
        assertEquals(2, vm.editentity.get().getPharse_id());
    }

    @Test
    public void logOutPostsLoginoutOnlyWhenSignedIn() {
        MineViewModel vm = vm(MineViewModel.class);
        vm.exitlogin.execute();
        await(() -> posted.contains("loginout"));

        // signed out already: the server refuses and the tab stays silent
        posted.clear();
        SPUtils.getInstance().remove("Authorization");
        int calls = server.calls().size();
        vm.outLogin();
        settle(calls);
        assertTrue(posted.isEmpty());
    }

    @Test
    public void deletesTheAccountWithItsOwnCode() throws Exception {
        MineViewModel vm = vm(MineViewModel.class);
        signIn("standin-token-1002", "{\"uid\":1002,\"code\":\"PG1001\"}");
        vm.InitUserInfo();
        vm.delUserByCode();
        awaitToast("注销码错误");
        assertFalse(posted.contains("loginout"));

        signIn("standin-token-1002", "{\"uid\":1002,\"code\":\"PG1002\"}");
        vm.InitUserInfo();
        vm.delUserByCode();
        await(() -> posted.contains("loginout"));
        // the account is gone: its token signs in no more
        vm.delUserByCode();
        awaitToast("请先登录");
    }

    @Test
    public void invoiceForAPersonOrACompany() throws Exception {
        InvoiceViewModel vm = vm(InvoiceViewModel.class);
        List<Object> finished = record(uiEvent(vm, "finishEvent"));
        assertEquals("个人", vm.uc.Strtype.getValue());
        fill(vm, "1", "张三", "");
        vm.Request();
        awaitToast("提交成功");
        assertEquals(1, finished.size());

        ShadowToast.reset();
        fill(vm, "2", "某某科技有限公司", "");
        vm.Request();
        awaitToast("请填写税号");
        fill(vm, "2", "某某科技有限公司", "91110000MA0000000X");
        vm.Request();
        awaitToast("提交成功");
        assertEquals(2, finished.size());
        assertTrue(last("saveInvoice").contains("code=[91110000MA0000000X]"));
    }

    @Test
    public void schoolPickerGivesTheTappedSchool() {
        CitySchoolViewModel vm = vm(CitySchoolViewModel.class);
        vm.Request();
        await(() -> vm.items.size() == 4);
        List<CitySchoolEntity.CityBean.SchoolBean> picked = record(vm.schoolBeanSingleLiveEvent);
        vm.items.get(2).itemClick.execute();
        assertEquals("南京大学", picked.get(0).getName());
        assertEquals("南京市", vm.items.get(2).cityname);
    }

    @Test
    public void resetsThePasswordGivenTheOldOne() {
        // a known password first, through the forgot-password calls
        DemoRepository repository = DemoRepository.getInstance();
        repository.checkUser(PHONE, "1").blockingFirst();
        repository.savePass(PHONE, server.lastCode(PHONE), "123456").blockingFirst();

        ResetPassWordVM vm = vm(ResetPassWordVM.class);
        vm.oldpassword.set("123456");
        vm.password.set("abcdef");
        vm.repassword.set("abcdeg");
        int calls = server.calls().size();
        vm.savedata.execute();
        awaitToast("两次密码不一致");
        assertEquals(calls, server.calls().size());

        vm.repassword.set("abcdef");
        vm.oldpassword.set("000000");
        vm.savedata.execute();
        awaitToast("原密码错误");
        vm.oldpassword.set("123456");
        vm.savedata.execute();
        awaitToast("密码修改成功");

        // only the new password now changes it (back)
        ShadowToast.reset();
        vm.oldpassword.set("abcdef");
        vm.password.set("123456");
        vm.repassword.set("123456");
        vm.savedata.execute();
        awaitToast("密码修改成功");
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        MineViewModel vm = vm(MineViewModel.class);
        List<Intent> started = record(uiEvent(vm, "startActivityEvent"));
        vm.textbook_id.set("11");
        vm.licensebinding.execute();
        vm.getUserInfo.execute();
        vm.ClickOrder.execute();
        vm.BindingWX.execute();
        vm.UseHelp.execute();
        vm.gonotiesview.execute();
        vm.goinvoiceview.execute();
        vm.FunctionFeatures.execute();
        List<String> classes = new ArrayList<>();
        for (Intent intent : started) {
            classes.add(intent.getComponent().getClassName());
        }
        assertEquals(names(MyWebViewActivty.class, UserInfoActivity.class, MineOrderAcitvity.class,
                MineBindingWXActivity.class, UseHelpActivity.class, NotiesAcitvity.class, InvoiceAcitvity.class,
                FunctionFeaturesActivity.class), classes);
        assertEquals("11", started.get(7).getStringExtra("textbook_id"));

        // the agreement page shows its title and is given its URL (Robolectric's WebView fetches nothing)
        MyWebViewActivty page = Robolectric.buildActivity(MyWebViewActivty.class, started.get(0)).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.screentitle)).getText().toString());
        assertEquals("http://203.0.113.10/Permission.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // a screen the tab only starts shows its title and extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineBindingWXActivity.class).putExtra("phone", PHONE);
        MineBindingWXActivity wx = Robolectric.buildActivity(MineBindingWXActivity.class, intent).setup().get();
        assertEquals("绑定微信", ((TextView) wx.findViewById(R.id.screentitle)).getText().toString());
        assertEquals("phone: " + PHONE, ((TextView) wx.findViewById(R.id.screenextras)).getText().toString());
    }

    private static void signIn(String token, String userinfo) {
        SPUtils.getInstance().put("Authorization", token);
        SPUtils.getInstance().put("userinfo", userinfo);
    }

    /** What the invoice screen copies from its fields on submit. */
    private static void fill(InvoiceViewModel vm, String type, String title, String code) {
        vm.uc.type.setValue(type);
        vm.uc.title.setValue(title);
        vm.uc.code.setValue(code);
        vm.uc.name.setValue("张三");
        vm.uc.phone.setValue(PHONE);
        vm.uc.address.setValue("北京市海淀区");
    }

    private static <T extends ViewModel> T vm(Class<T> type) {
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    private static List<String> names(Class<?>... types) {
        List<String> names = new ArrayList<>();
        for (Class<?> type : types) {
            names.add(type.getName());
        }
        return names;
    }

    private String last(String name) {
        List<String> calls = server.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(name)) return calls.get(i);
        }
        fail("the server saw no " + name);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> record(LiveData<T> event) {
        List<T> values = new ArrayList<>();
        ((LiveData<Object>) event).observeForever(v -> values.add((T) v));
        return values;
    }

    /** One of the view model's requests to its screen (start an activity, finish). */
    @SuppressWarnings("unchecked")
    private static <T> LiveData<T> uiEvent(BaseViewModel<?> vm, String name) throws Exception {
        Method getUC = BaseViewModel.class.getDeclaredMethod("getUC");
        getUC.setAccessible(true);
        Object uc = getUC.invoke(vm);
        Field f = uc.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (LiveData<T>) f.get(uc);
    }

    /** Waits for one more call to the server, then a while for the app to take the answer. */
    private void settle(int callsBefore) {
        await(() -> server.calls().size() > callsBefore);
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }
}
