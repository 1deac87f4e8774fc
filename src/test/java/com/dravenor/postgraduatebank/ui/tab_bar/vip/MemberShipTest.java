package com.dravenor.postgraduatebank.ui.tab_bar.vip;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.entity.WXUnifiedOrderEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberShipVM;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Membership: what a vipAuth refusal opens. The stand-in sells nothing, so every payment is refused. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipTest {
    private StandInServer server;
    private MemberShipVM vm;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MemberShipVM.class);
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Opens as MemberShipActivity does with the textbook, and waits for its goods. */
    private void open(String textbookId) {
        vm.textbook_id = textbookId;
        vm.getInventCount();
        await(() -> vm.itemVMS.size() == 4 && server.calls().stream().anyMatch(c -> c.startsWith("isFree")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTheTextbookCheckedAndItsGoods() {
        List<Integer> invites = new ArrayList<>();
        vm.showInventDialog.observeForever(invites::add);
        List<Object> hidden = new ArrayList<>();
        vm.SubjectView.observeForever(hidden::add);
        open("2");

        assertEquals(List.of(1), invites);
        assertEquals(2, vm.itembooksVMS.size());
        assertFalse(vm.itembooksVMS.get(0).entity.get().isIschecked());
        assertTrue(vm.itembooksVMS.get(1).entity.get().isIschecked());
        assertEquals("线性代数同步练习", vm.itembooksVMS.get(1).entity.get().getName());
        assertEquals("￥160", vm.itemVMS.get(3).price.get());
        assertEquals("12个月", vm.itemVMS.get(3).enddata.get());
        // not paid: the goods stay on show
        assertTrue(hidden.isEmpty());
    }

    @Test
    public void aPaidUserIsFreeAndTheGoodsAreHidden() {
        List<Object> hidden = new ArrayList<>();
        vm.SubjectView.observeForever(hidden::add);
        server.setPaid("1001", true);
        try {
            open("1");
            await(() -> hidden.size() == 1);
        } finally {
            server.setPaid("1001", false);
        }
    }

    @Test
    public void exchangeCodesAreCheckedAndRefusedByTheServer() {
        open("1");
        vm.paystyle = 0;
        vm.Payment.execute();
        awaitToast("请选择充值会员时间");

        vm.ChoseMember("card");
        assertTrue(vm.list.get().get(3).isIschecked());
        int before = server.calls().size();
        vm.Payment.execute();
        awaitToast("请输入兑换码！");
        assertEquals(before, server.calls().size());

        vm.cardNum.set("ABCD-1234");
        vm.Payment.execute();
        awaitToast("兑换码无效");
        assertTrue(server.calls().get(server.calls().size() - 1).contains("pay_code=[ABCD-1234]"));
    }

    @Test
    public void weChatPayGetsAnOrderForTheChosenGoods() {
        List<WXUnifiedOrderEntity> orders = new ArrayList<>();
        vm.PaymentCallBack.observeForever(orders::add);
        open("1");
        vm.paystyle = 1;
        vm.list.get().get(1).setIschecked(true);
        vm.Payment.execute();
        await(() -> orders.size() == 1);
        assertNotNull(orders.get(0).getPrepayid());
        assertTrue(orders.get(0).getPrepayid().startsWith("prepay-12-"));
        assertTrue(server.calls().get(server.calls().size() - 1).contains("goods_id=[12]"));
    }

    @Test
    public void invitesBelowThreeRedeemNothing() {
        open("1");
        vm.inventPay();
        await(() -> server.calls().get(server.calls().size() - 1).startsWith("inventPay"));
        assertTrue(server.calls().get(server.calls().size() - 1).contains("goods_id=[14]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("兑换成功！", ShadowToast.getTextOfLatestToast());
    }
}
