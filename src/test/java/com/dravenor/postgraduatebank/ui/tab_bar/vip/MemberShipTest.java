/*
 * Exercises MemberShipActivity against the server from StandIn.server(), where the user starts
 * unpaid and payments and exchange codes are refused. open starts the screen with subject 18 and a
 * given textbook id, then waits until the goods list R.id.subject shows four rows and the server
 * has received an isFree call. payButton finds the pay control as the view right after
 * R.id.zhifugroup in its parent. Tests click through the screen and check toasts with
 * StandIn.awaitToast and the last recorded request. setPaid changes the server's paid state for
 * uid 1001 and is reset in a finally block, so later tests see an unpaid user.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.vip;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;


import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Membership: the screen a vipAuth refusal opens. The stand-in sells nothing, so every payment is refused. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipTest {
    /**
     * Tests compare its call count before and after a click to tell whether the screen contacted
     * the server.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":1001,\"username\":\"考研学员\",\"code\":\"A1001\"}");
    }

    /** Opens as a vipAuth refusal does (subject and textbook), and waits for the goods grid. */
    private MemberShipActivity open(String textbookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberShipActivity.class);
        intent.putExtra("subject_id", "18");
        intent.putExtra("textbook_id", textbookId);
        MemberShipActivity activity = Robolectric.buildActivity(MemberShipActivity.class, intent).setup().get();
        // Both conditions matter: the goods must be on screen and the free-status check must have
        // been asked for before a test reads the screen.
        await(() -> rows(activity.findViewById(R.id.subject)) == 4
                && server.calls().stream().anyMatch(c -> c.startsWith("isFree")));
        // Drains work posted while the responses were handled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out and counts its rows. */
    private static int rows(RecyclerView list) {
        // Forces a layout at a fixed size so that RecyclerView creates its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The pay button (its only view id is its binding tag). */
    private static View payButton(MemberShipActivity activity) {
        // The pay button is found by its place in the layout: the next sibling after the payment
        // choice group.
        ViewGroup column = (ViewGroup) activity.findViewById(R.id.zhifugroup).getParent();
        return column.getChildAt(column.indexOfChild(activity.findViewById(R.id.zhifugroup)) + 1);
    }

    @Test
    public void opensWithTheTextbookCheckedAndItsGoods() {
        MemberShipActivity activity = open("2");
        // With one invite made, the progress shows 1 of 3.
        assertEquals("当前邀请人数1人", ((TextView) activity.findViewById(R.id.inviontedcount)).getText().toString());
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.progressCount)).getText().toString());
        // The textbook list is the second child of the goods list's parent.
        RecyclerView books = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.subject).getParent()).getChildAt(1);
        assertEquals(2, rows(books));
        int gray = activity.getResources().getColor(R.color.gray);
        int white = activity.getResources().getColor(R.color.white);
        // Textbook "2" is the second entry, so it alone shows white text and the others gray.
        assertEquals(gray, ((TextView) books.getChildAt(0).findViewById(R.id.subject_tv)).getCurrentTextColor());
        assertEquals(white, ((TextView) books.getChildAt(1).findViewById(R.id.subject_tv)).getCurrentTextColor());
        assertEquals("线性代数同步练习", text(books.getChildAt(1), R.id.subject_tv));
        RecyclerView goods = activity.findViewById(R.id.subject);
        // The fourth goods row costs 160 for 12 months.
        assertEquals("￥160", text(goods.getChildAt(3), R.id.pice_tv));
        assertEquals("12个月", text(goods.getChildAt(3), R.id.endtime_tv));
        // not paid: the goods stay on show, WeChat pay is offered
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wxpay).getVisibility());
    }

    @Test
    public void aPaidUserIsFreeAndTheGoodsAreHidden() {
        server.setPaid("1001", true);
        try {
            MemberShipActivity activity = open("398");
            // For a paid user the screen hides the goods list once the free check answers.
            await(() -> activity.findViewById(R.id.subject).getVisibility() == View.GONE);
        } finally {
            // Reset in finally so the paid state cannot leak into later tests on the shared
            // server.
            server.setPaid("1001", false);
        }
    }

    @Test
    public void exchangeCodesAreCheckedAndRefusedByTheServer() {
        MemberShipActivity activity = open("398");
        // WeChat is chosen at first, with no goods
        payButton(activity).performClick();
        awaitToast("请选择充值会员时间");

        // Switching to the exchange card turns the goods' price text white.
        activity.findViewById(R.id.exchangecard_rb).performClick();
        RecyclerView goods = activity.findViewById(R.id.subject);
        rows(goods);
        assertEquals(activity.getResources().getColor(R.color.white), ((TextView) goods.getChildAt(3).findViewById(R.id.pice_tv)).getCurrentTextColor());
        int before = server.calls().size();
        payButton(activity).performClick();
        awaitToast("请输入兑换码！");
        // An empty code is refused on the device with no request sent.
        assertEquals(before, server.calls().size());

        ((TextView) activity.findViewById(R.id.exchangecard)).setText("ABCD-1234");
        payButton(activity).performClick();
        awaitToast("兑换码无效");
        // The code is sent as pay_code, the server refuses it, and the screen stays open.
        assertTrue(server.calls().get(server.calls().size() - 1).contains("pay_code=[ABCD-1234]"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payBeforeTheGoodsHaveLoadedAsksForAPeriod() throws Exception {
        MemberShipActivity activity;
        // While the server is unreachable the goods load fails with a toast; closing restores
        // access, but the screen has no goods.
        try (AutoCloseable offline = StandIn.unreachable()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberShipActivity.class).putExtra("textbook_id", "398");
            activity = Robolectric.buildActivity(MemberShipActivity.class, intent).setup().get();
            awaitToast("网络连接失败");
        }
        // Paying with nothing loaded still asks for a period.
        payButton(activity).performClick();
        awaitToast("请选择充值会员时间");
    }

    @Test
    public void weChatPayOfTheChosenGoodsIsAnsweredUnpaid() {
        MemberShipActivity activity = open("398");
        RecyclerView goods = activity.findViewById(R.id.subject);
        // Choosing the second goods row sends goods_id 12 with the order.
        goods.getChildAt(1).performClick();
        payButton(activity).performClick();
        awaitToast("支付失败");
        String order = server.calls().get(server.calls().size() - 1);
        assertTrue(order, order.contains("goods_id=[12]"));
        assertFalse(activity.isFinishing());
    }

    /** Below three invites the invite button opens the share view; back closes it before the screen. */
    @Test
    public void invitesBelowThreeOpenTheShareViewAndBackClosesItFirst() {
        MemberShipActivity activity = open("398");
        // Opening the share view takes no request.
        int before = server.calls().size();
        activity.findViewById(R.id.invoiteBT).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShareInfoView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.MemerINfoview).getVisibility());
        assertEquals(before, server.calls().size());

        // With the share view open, back only closes it and leaves the screen open; a second back
        // finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, activity.findViewById(R.id.ShareInfoView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.MemerINfoview).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
