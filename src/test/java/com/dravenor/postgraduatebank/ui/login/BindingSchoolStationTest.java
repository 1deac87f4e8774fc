/*
 * Drives BindingSchoolSectionActivity through LoginTest's view, tap and type helpers against the
 * server from StandIn.server(). The region, exam, school and major pickers fill the form, and
 * submit stores the profile in SPUtils and starts MineBindingWXActivity; the screens that follow
 * are then checked. The popup is looked up again on each use, because it changes or closes between
 * steps. Other tests cover reopening pickers with their saved choice, a network failure on each
 * call, and a refused submit followed by a retry. fill sets the view model directly so those tests
 * can skip the pickers.
 */
package com.dravenor.postgraduatebank.ui.login;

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

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.ui.login.activity.BindingSchoolSectionActivity;
import com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineBindingWXActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UserInfoActivity;

import java.util.List;
import java.util.function.Supplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The profile screen log-in starts for a user with no exam phase yet; its pickers are popups. */
@RunWith(RobolectricTestRunner.class)
public class BindingSchoolStationTest {
    // a phone with no account yet: submitting its profile signs it up
    private static final String PHONE = "13900000009";
    /**
     * Each get() returns the latest popup that is still showing, or null when none is. tap waits
     * until it yields a view with the wanted text.
     */
    private static final Supplier<PopupWindow> POPUP = LoginTest::popup;

    /**
     * The server is started before setup() runs the activity's creation. The phone extra is the
     * number the profile is submitted for.
     */
    private static BindingSchoolSectionActivity open(String phone) throws Exception {
        StandIn.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingSchoolSectionActivity.class)
                .putExtra("phone", phone);
        return Robolectric.buildActivity(BindingSchoolSectionActivity.class, intent).setup().get();
    }

    @Test
    public void pickersFillTheFormAndTheStoredProfileIsShownAndLeadsThroughWeChatBindingToTheTabs() throws Exception {
        // Kept so the test can read calls() before and after each submit.
        StandInServer server = StandIn.server();
        BindingSchoolSectionActivity screen = open(PHONE);
        assertNotNull(view(screen, "个人信息"));
        type(screen, "请输入用户名", "新同学");

        tap(screen, "请选择地区");
        tap(POPUP, "江苏省");
        tap(POPUP, "苏州市");
        // Picking a city closes the popup. The test waits for that before reading the region,
        // which is shown as province/city.
        await(() -> POPUP.get() == null);
        assertEquals("江苏省/苏州市", text(screen, R.id.regin_tv));

        tap(screen, "请选择考试");
        tap(POPUP, "2027考研");
        tap(POPUP, "确定");
        assertEquals("2027考研", text(screen, R.id.phrase_tv));

        // a required field left empty is refused before anything is sent
        int sent = server.calls().size();
        tap(screen, "提交");
        awaitToast("请选择本科院校");
        assertEquals(sent, server.calls().size());

        tap(screen, "请选择本科院校");
        tap(POPUP, "江苏省");
        tap(POPUP, "东南大学");
        assertEquals("东南大学", text(screen, R.id.name1));

        tap(screen, "请选择本科专业");
        tap(POPUP, "工学");
        tap(POPUP, "计算机类");
        tap(POPUP, "软件工程");
        assertEquals("软件工程", text(screen, R.id.name2));

        tap(screen, "提交");
        Intent next = started(screen);
        assertEquals(MineBindingWXActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
        assertEquals("BindingSchoolSectionActivity", next.getStringExtra("activity"));
        assertTrue(screen.isFinishing());
        JSONObject userinfo = new JSONObject(SPUtils.getInstance().getString("userinfo"));
        assertEquals("新同学", userinfo.getString("username"));
        assertEquals("2027考研", userinfo.getString("year_name"));
        assertEquals("3205", userinfo.getString("area_id"));
        assertEquals(204, userinfo.getInt("school_id"));
        List<String> calls = server.calls();
        // The last request carries the major's id under my_did, the same "112" that fill uses for
        // 软件工程.
        assertTrue(calls.get(calls.size() - 1).contains("my_did\":\"112"));

        // the user info screen (个人信息 on the mine tab) shows the stored user
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Each row must be found by its exact text, label included.
        for (String row : new String[] {"姓名：新同学", "手机号：" + PHONE, "考试：2027考研", "本科院校：东南大学"}) {
            assertNotNull(row, view(info, row));
        }

        // WeChat is not available here: binding it, or Back, leads on to the tabs
        MineBindingWXActivity wx = Robolectric.buildActivity(MineBindingWXActivity.class, next).setup().get();
        // The failed binding is reported in a toast, and the screen still starts TabBarActivity
        // and finishes.
        tap(wx, "立即绑定");
        awaitToast("微信不可用，未能绑定");
        assertEquals(TabBarActivity.class.getName(), started(wx).getComponent().getClassName());
        assertTrue(wx.isFinishing());
        // A fresh activity from the same intent checks that Back alone also leads to
        // TabBarActivity.
        wx = Robolectric.buildActivity(MineBindingWXActivity.class, next).setup().get();
        wx.onBackPressed();
        assertEquals(TabBarActivity.class.getName(), started(wx).getComponent().getClassName());
    }

    @Test
    public void reopeningTheRegionPickerAfterAProvinceListsItsCities() throws Exception {
        BindingSchoolSectionActivity screen = open(PHONE);
        tap(screen, "请选择地区");
        tap(POPUP, "北京市");
        await(() -> view(POPUP, "海淀区") != null);
        // Clicking channelchangesubjectview closes the region popup after only a province was
        // chosen.
        POPUP.get().getContentView().findViewById(R.id.channelchangesubjectview).performClick();

        tap(screen, "请选择地区");
        await(() -> view(POPUP, "海淀区") != null);
        // The reopened picker shows the chosen province in area_tv and lists its districts instead
        // of the province list.
        assertEquals("北京市", text(POPUP.get().getContentView(), R.id.area_tv));
        assertNull(view(POPUP, "江苏省"));
    }

    @Test
    public void aSchoolPickedFromTheReopenedListKeepsItsProvince() throws Exception {
        BindingSchoolSectionActivity screen = open(PHONE);
        tap(screen, "请选择本科院校");
        tap(POPUP, "江苏省");
        tap(POPUP, "东南大学");
        // reopened: another province's schools are looked at, and the popup closed with no pick
        tap(screen, "东南大学");
        await(() -> view(POPUP, "南京大学") != null);
        tap(POPUP, "江苏省");
        tap(POPUP, "湖北省");
        await(() -> view(POPUP, "武汉大学") != null);
        POPUP.get().getContentView().findViewById(R.id.channelchangesubjectview).performClick();
        // reopened: a pick from the saved province's list
        tap(screen, "东南大学");
        tap(POPUP, "南京大学");
        tap(screen, "南京大学");
        await(() -> view(POPUP, "东南大学") != null);
        // 湖北省 was browsed without a pick, yet the reopened list still shows 江苏省. Only a pick
        // changes the saved province.
        assertEquals("江苏省", text(POPUP.get().getContentView(), R.id.area_tv));
    }

    @Test
    public void eachFailedCallClosesTheSpinnerAndSaysSo() throws Exception {
        BindingSchoolSectionActivity screen = open(PHONE);
        // fill satisfies the form's checks so that every entry below reaches the network.
        BindingSchoolStationVM vm = fill(screen, "新同学");
        // Each entry triggers one request: the three picker loads, the view model's getBindData,
        // the region picker once map slot 0 holds a province so it loads that province's entries,
        // and submit.
        Runnable[] calls = {
            () -> tap(screen, "请选择地区"),
            () -> tap(screen, "请选择考试"),
            () -> tap(screen, "请选择本科院校"),
            vm::getBindData,
            () -> {
                vm.map.put(0, "32");
                tap(screen, "请选择地区");
            },
            () -> tap(screen, "提交"),
        };
        // try-with-resources ends the offline state even if an assertion fails partway through the
        // loop.
        try (AutoCloseable offline = StandIn.unreachable()) {
            for (Runnable call : calls) {
                // Resetting toasts for each call makes awaitToast match this call's message, not
                // the previous one.
                ShadowToast.reset();
                call.run();
                awaitToast("网络连接失败");
                // The latest dialog is the loading spinner, and it must be closed after the
                // failure.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    @Test
    public void aRefusalKeepsTheFormAndAUserWithWeChatBoundGoesToTheTabs() throws Exception {
        BindingSchoolSectionActivity screen = open("13800000003");
        // the name typed, then erased
        BindingSchoolStationVM vm = fill(screen, "");
        // With an empty name, submit is refused with a toast and the screen stays open.
        tap(screen, "提交");
        awaitToast("用户名不能为空");
        assertFalse(screen.isFinishing());

        // After the retry, this phone's account leads to TabBarActivity instead of
        // MineBindingWXActivity.
        vm.username.set("考研学员三");
        tap(screen, "提交");
        assertEquals(TabBarActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Fills the form through the screen's view model: 江苏省/苏州市, 2027考研, 东南大学, 软件工程. */
    private static BindingSchoolStationVM fill(BindingSchoolSectionActivity screen, String name) {
        // Returns the same view model instance the activity uses, because ViewModelProvider keys
        // instances by the owner's store and the class.
        BindingSchoolStationVM vm = new ViewModelProvider(screen, AppViewModelFactory.getInstance(screen.getApplication()))
                .get(BindingSchoolStationVM.class);
        vm.username.set(name);
        // Slot 1 holds the area id and slot 2 the exam id; slot 0 is left empty.
        vm.map.put(1, "3205");
        vm.map.put(2, "2");
        // SchoolList must already hold an entry, or get(0) throws. Its uid is the school id sent
        // with the profile.
        vm.SchoolList.get(0).setUid("204");
        // Slot 0 of specialItem holds the major id, which is sent as my_did.
        vm.specialItem.put(0, "112");
        return vm;
    }

    /**
     * Looks up the id in an Activity or in any View. Any other object fails the cast with
     * ClassCastException.
     */
    private static String text(Object where, int id) {
        TextView v = where instanceof android.app.Activity ? ((android.app.Activity) where).findViewById(id)
                : ((android.view.View) where).findViewById(id);
        return v.getText().toString();
    }
}
