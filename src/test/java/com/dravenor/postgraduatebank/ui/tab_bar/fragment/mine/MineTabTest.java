/*
 * Robolectric tests for the 我的 tab and the screens reached from it. Before each test the server
 * from StandIn.server() is started, a token and profile are written to SPUtils, and the test
 * registers itself on the default EventBus, so every string the app posts lands in posted. openTab
 * adds MineTableFragment to a bare activity the way its host does; the screens the tab cannot
 * reach are built directly. Outcomes are read from toasts, started intents, stored preferences and
 * the server's record of calls, which last searches by name.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.started;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.tap;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.type;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.CitySchoolEntity;
import com.dravenor.postgraduatebank.ui.agreement.avtivity.MyWebViewActivty;
import com.dravenor.postgraduatebank.ui.login.LoginTest;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.CitySchoolAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.FunctionFeaturesActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.InvoiceAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineBindingWXActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineOrderAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.ResetPassWordActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UseHelpActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UserInfoActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import me.goldze.mvvmhabit.base.BaseFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private static final String PHONE = "13800000001";
    private static final String USER = "{\"uid\":1001,\"username\":\"考研学员\",\"code\":\"PG1001\",\"avatar\":\"\"}";
    /**
     * A supplier, so tap finds whichever popup is showing when it is called, not one captured in
     * advance.
     */
    private static final Supplier<PopupWindow> POPUP = LoginTest::popup;

    private StandInServer server;
    /**
     * Filled by onEvent with each String event posted while this test is registered.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = StandIn.server();
        // Every test starts signed in as user 1001 with code PG1001.
        signIn("standin-token-1001", USER);
        // Registration comes after signIn stores the user, and unregister in the After method
        // removes it, so events from one test never reach another test's list.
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
    public void showsTheStoredUserAndChangesTheExamPhase() throws Exception {
        Activity tab = openTab();
        assertNotNull(view(tab, "考研学员"));

        // the first row is phase 1 (not its position 0)
        tab.findViewById(R.id.examstatus).performClick();
        // Tapping the popup row 2026考研 changes the phase; the userInfoChangeBook event marks that
        // the change has gone through.
        tap(POPUP, "2026考研");
        await(() -> posted.contains("userInfoChangeBook"));
        assertEquals("2026考研", ((TextView) tab.findViewById(R.id.examname)).getText().toString());
        // The most recent savePharseId call carries pharse_id 1 for the first row, not its
        // position 0.
        assertTrue(last("savePharseId").contains("pharse_id=[1]"));
        JSONObject stored = new JSONObject(SPUtils.getInstance().getString("userinfo"));
        assertEquals("2026考研", stored.getString("year_name"));
        // Saving the year name rewrites the stored profile but keeps its other fields, such as
        // code.
        assertEquals("PG1001", stored.getString("code"));

        // a phase the server does not know is refused and nothing changes
        mine(tab).savePharseId(9);
        // Phase 9 is called directly because no row offers it; the server refuses it with
        // 没有这个考试阶段.
        awaitToast("没有这个考试阶段");
        // After the refusal the edited entity still holds phase 1.
        assertEquals(1, mine(tab).editentity.get().getPharse_id());
    }

    @Test
    public void logOutPostsLoginoutOnlyWhenSignedIn() {
        Activity tab = openTab();
        tap(tab, "退出登录");
        // While a token is stored, logging out posts loginout.
        await(() -> posted.contains("loginout"));

        // signed out already: the server refuses and the tab stays silent
        posted.clear();
        // Removing the token signs the user out; the tab still calls the server.
        SPUtils.getInstance().remove("Authorization");
        int calls = server.calls().size();
        tap(tab, "退出登录");
        // Absence of an event cannot be awaited, so settle waits for the server to see the call
        // and then for the app to handle the answer before posted is checked.
        settle(calls);
        assertTrue(posted.isEmpty());
    }

    @Test
    public void deletesTheAccountWithItsOwnCode() {
        // User 1002 with code PG1001 stored does not match its own code, so the server answers
        // 注销码错误 and no loginout is posted.
        signIn("standin-token-1002", "{\"uid\":1002,\"code\":\"PG1001\"}");
        Activity tab = openTab();
        deleteAccount(tab);
        awaitToast("注销码错误");
        assertFalse(posted.contains("loginout"));

        // With code PG1002 stored, the code matches and the deletion goes through.
        signIn("standin-token-1002", "{\"uid\":1002,\"code\":\"PG1002\"}");
        tab = openTab();
        deleteAccount(tab);
        await(() -> posted.contains("loginout"));
        // the account is gone: its token signs in no more
        deleteAccount(tab);
        // A third deletion with the same token is refused with 请先登录, showing the account no longer
        // exists.
        awaitToast("请先登录");
    }

    @Test
    public void aDeletionThatFailsClosesItsLoadingDialog() throws Exception {
        Activity tab = openTab();
        // Inside StandIn.unreachable() the deletion request fails.
        try (AutoCloseable offline = StandIn.unreachable()) {
            deleteAccount(tab);
            awaitToast("网络连接失败");
        }
        // No ProgressDialog is left showing once the failure toast has appeared.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void invoiceForAPersonOrACompany() {
        // nothing on the tab shows a way to it (its command is bound to no view)
        InvoiceAcitvity invoice = Robolectric.buildActivity(InvoiceAcitvity.class).setup().get();
        assertNotNull(view(invoice, "开具发票"));
        // The tax-number field shuihao is hidden while the default person type is chosen.
        assertEquals(View.GONE, invoice.findViewById(R.id.shuihao).getVisibility());
        fill(invoice, "张三");
        tap(invoice, "提交");
        awaitToast("提交成功");
        assertTrue(invoice.isFinishing());
        // A person's invoice reaches the server as type 1.
        assertTrue(last("saveInvoice").contains("type=[1]"));

        // Clears the first 提交成功 toast so the later awaitToast calls cannot match it.
        ShadowToast.reset();
        invoice = Robolectric.buildActivity(InvoiceAcitvity.class).setup().get();
        tap(invoice, "单位");
        // Choosing 单位 shows the tax-number field.
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.shuihao).getVisibility());
        fill(invoice, "某某科技有限公司");
        tap(invoice, "提交");
        // For a company the tax number is required: submission is refused and the screen stays
        // open.
        awaitToast("请填写税号");
        assertFalse(invoice.isFinishing());
        type(invoice, "税号", "91110000MA0000000X");
        tap(invoice, "提交");
        awaitToast("提交成功");
        assertTrue(invoice.isFinishing());
        // The saved invoice carries the typed tax number in its code field.
        assertTrue(last("saveInvoice").contains("code=[91110000MA0000000X]"));
    }

    @Test
    public void schoolPickerGivesTheTappedSchool() {
        // nothing in the app starts it; it hands the pick back as result 1002
        CitySchoolAcitvity picker = Robolectric.buildActivity(CitySchoolAcitvity.class).setup().get();
        // The school list arrives asynchronously, so the test waits for the row before reading it.
        await(() -> view(picker, "南京大学") != null);
        // The tapped label's parent is the row, and the row's parent is the RecyclerView counted
        // below.
        View row = (View) view(picker, "南京大学").getParent();
        assertNotNull(view(row, "南京市"));
        // The list holds four schools.
        assertEquals(4, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
        tap(picker, "南京大学");
        assertTrue(picker.isFinishing());
        // The pick is returned with result code 1002 and the chosen SchoolBean under the
        // cityschoolentity extra.
        assertEquals(1002, shadowOf(picker).getResultCode());
        CitySchoolEntity.CityBean.SchoolBean school = (CitySchoolEntity.CityBean.SchoolBean)
                shadowOf(picker).getResultIntent().getSerializableExtra("cityschoolentity");
        assertEquals("南京大学", school.getName());
    }

    @Test
    public void resetsThePasswordGivenTheOldOne() {
        // a known password first, through the forgot-password calls
        DemoRepository repository = DemoRepository.getInstance();
        // checkUser followed by savePass with the code the server last issued for PHONE sets the
        // password to 123456 before the screen is used.
        repository.checkUser(PHONE, "1").blockingFirst();
        repository.savePass(PHONE, server.lastCode(PHONE), "123456").blockingFirst();

        // the tab's reset command is bound to no view; the tab would start it with no extras
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class).setup().get();
        assertNotNull(view(reset, "修改密码"));
        // The call count before the mismatch shows that mismatched passwords are rejected without
        // any request.
        int calls = server.calls().size();
        changePassword(reset, "123456", "abcdef", "abcdeg");
        awaitToast("两次密码不一致");
        assertEquals(calls, server.calls().size());

        changePassword(reset, "000000", "abcdef", "abcdef");
        awaitToast("原密码错误");
        // A wrong old password is refused and the screen stays open.
        assertFalse(reset.isFinishing());
        changePassword(reset, "123456", "abcdef", "abcdef");
        awaitToast("密码修改成功");
        assertTrue(reset.isFinishing());

        // only the new password now changes it (back)
        ShadowToast.reset();
        // A new screen whose old password is now abcdef; changing back to 123456 succeeds only
        // because the first change took effect.
        reset = Robolectric.buildActivity(ResetPassWordActivity.class).setup().get();
        changePassword(reset, "abcdef", "123456", "123456");
        awaitToast("密码修改成功");
    }

    @Test
    public void rowsOpenTheirScreens() {
        Activity tab = openTab();
        List<Intent> started = new ArrayList<>();
        for (String row : new String[] {"个人信息", "我的订单", "绑定微信", "使用帮助", "功能特点", "用户协议", "《隐私政策》"}) {
            tap(tab, row);
            // The intent each tap started is collected in tap order, so the indexes below follow
            // the labels in this array.
            started.add(started(tab));
        }
        List<String> classes = new ArrayList<>();
        for (Intent intent : started) {
            classes.add(intent.getComponent().getClassName());
        }
        assertEquals(names(UserInfoActivity.class, MineOrderAcitvity.class, MineBindingWXActivity.class,
                UseHelpActivity.class, FunctionFeaturesActivity.class, MyWebViewActivty.class, MyWebViewActivty.class),
                classes);
        // Both agreement rows open MyWebViewActivty; index 6, the privacy row, carries the title
        // 隐私政策.
        assertEquals("隐私政策", started.get(6).getStringExtra("title"));

        // the tab's textbook goes to the features page, which shows its book
        FunctionFeaturesActivity features = Robolectric.buildActivity(FunctionFeaturesActivity.class, started.get(4)).setup().get();
        assertNotNull(view(features, "功能特点"));
        // The textbook_id "11" given to the tab reaches this screen through the intent, and with
        // it modetwo is shown while modeone is hidden.
        assertEquals(View.VISIBLE, features.findViewById(R.id.modetwo).getVisibility());
        assertEquals(View.GONE, features.findViewById(R.id.modeone).getVisibility());

        // the agreement page shows its title and is given its URL (Robolectric's WebView fetches nothing)
        MyWebViewActivty page = Robolectric.buildActivity(MyWebViewActivty.class, started.get(5)).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.screentitle)).getText().toString());
        // Only the URL handed to the WebView is checked.
        assertEquals("http://203.0.113.10/Permission.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // WeChat binding: WeChat is not available here, and it returns to the tab
        MineBindingWXActivity wx = Robolectric.buildActivity(MineBindingWXActivity.class, started.get(2)).setup().get();
        // With WeChat unavailable, the bind attempt ends in the 微信不可用，未能绑定 toast.
        tap(wx, "立即绑定");
        awaitToast("微信不可用，未能绑定");
        assertTrue(wx.isFinishing());
        // The screen finishes without starting anything, which returns the user to the tab.
        assertNull(shadowOf(wx).getNextStartedActivity());
    }

    /** The tab as its host adds it, with the chosen textbook. */
    private static Activity openTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineTableFragment tab = new MineTableFragment();
        Bundle args = new Bundle();
        args.putString("textbook_id", "11");
        tab.setArguments(args);
        // commitNow adds the fragment into the content view synchronously, and idling the main
        // looper then runs the tasks it posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** The tab's view model, for what no view shows. */
    private static MineViewModel mine(Activity host) throws Exception {
        Field field = BaseFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        // The tab is the host's only fragment, so index 0, and its view model is read from the
        // viewModel field declared on BaseFragment.
        return (MineViewModel) field.get(((AppCompatActivity) host).getSupportFragmentManager().getFragments().get(0));
    }

    private static void deleteAccount(Activity tab) {
        tap(tab, "注销账户");
        // The confirmation dialog is the most recently shown one; its title is checked before the
        // positive button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否注销账户", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.positive).performClick();
    }

    private static void signIn(String token, String userinfo) {
        // The app reads the signed-in state from these two SPUtils keys.
        SPUtils.getInstance().put("Authorization", token);
        SPUtils.getInstance().put("userinfo", userinfo);
    }

    private static void fill(Activity invoice, String title) {
        // Fills every field except the tax number, which only the company case needs.
        type(invoice, "发票抬头", title);
        type(invoice, "收件人", "张三");
        type(invoice, "联系电话", PHONE);
        type(invoice, "邮寄地址", "北京市海淀区");
    }

    private static void changePassword(Activity reset, String old, String password, String again) {
        type(reset, "请输入原密码", old);
        type(reset, "请输入新密码", password);
        type(reset, "请再次输入新密码", again);
        tap(reset, "保存");
    }

    private static List<String> names(Class<?>... types) {
        List<String> names = new ArrayList<>();
        for (Class<?> type : types) {
            names.add(type.getName());
        }
        return names;
    }

    /**
     * Scans the server's calls from newest to oldest and returns the first that starts with name;
     * with no match the test fails, and the null return is never reached.
     */
    private String last(String name) {
        List<String> calls = server.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(name)) return calls.get(i);
        }
        fail("the server saw no " + name);
        return null;
    }

    /** Waits for one more call to the server, then a while for the app to take the answer. */
    private void settle(int callsBefore) {
        // Waits until the server has seen at least one more call than before.
        await(() -> server.calls().size() > callsBefore);
        // For 500 ms the main looper is idled repeatedly, so the answer's callbacks have run
        // before the caller checks what did not happen.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
