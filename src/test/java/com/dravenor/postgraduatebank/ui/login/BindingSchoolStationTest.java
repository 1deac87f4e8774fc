package com.dravenor.postgraduatebank.ui.login;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.await;
import static com.dravenor.postgraduatebank.ui.login.LoginTest.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.entity.JEScoolEntity;
import com.dravenor.postgraduatebank.entity.RegisterAreaResponse;
import com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineBindingWXActivity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * The profile screen is data-bound and cannot open yet, so these drive its view model and do by
 * hand what its popups do on a tap (BindingSchoolSectionActivity): store the picked ids.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingSchoolStationTest {
    // a phone with no account yet: submitting its profile signs it up
    private static final String PHONE = "13900000009";

    private BindingSchoolStationVM open() throws Exception {
        StandIn.server();
        BindingSchoolStationVM vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(BindingSchoolStationVM.class);
        vm.phone.set(PHONE);
        // what the screen's initData seeds
        for (int i = 0; i < 8; i++) {
            JEScoolEntity entity = new JEScoolEntity();
            entity.setUid("");
            entity.setDid("");
            vm.SchoolList.add(entity);
        }
        return vm;
    }

    @Test
    public void pickersLoadAndTheSubmittedProfileIsStored() throws Exception {
        StandInServer server = StandIn.server();
        BindingSchoolStationVM vm = open();
        vm.username.set("新同学");

        vm.ChangeRangen.execute();
        await(() -> "江苏省".equals(name(vm.Areaentity.get(), 1)) && "1".equals(vm.Areaentity.get().get(1).getTag()));
        vm.map.put(0, "32");
        vm.getCityList("32", false);
        await(() -> "苏州市".equals(name(vm.Areaentity.get(), 1)) && "2".equals(vm.Areaentity.get().get(1).getTag()));
        vm.map.put(1, "3205");

        vm.ChangeSchoolStation.execute();
        await(() -> vm.pharseentity.get() != null);
        assertEquals("2026考研", vm.pharseentity.get().get(0).getName());
        vm.map.put(2, String.valueOf(vm.pharseentity.get().get(1).getId()));

        // a required field left empty is refused before anything is sent
        int sent = server.calls().size();
        vm.BindInfo.execute();
        awaitToast("请选择本科院校");
        assertEquals(sent, server.calls().size());

        vm.setUniversitys(0).execute();
        await(() -> "北京市".equals(name(vm.Areaentity.get(), 0)));
        vm.getUniversitys("32", false);
        await(() -> "东南大学".equals(name(vm.Areaentity.get(), 1)));
        assertEquals("2", vm.Areaentity.get().get(1).getTag());
        JEScoolEntity school = new JEScoolEntity();
        school.setUid(String.valueOf(vm.Areaentity.get().get(1).getId()));
        vm.SchoolList.set(0, school);

        vm.setUniversitys(1).execute();
        await(() -> vm.Specialtyentity.get() != null);
        assertEquals("软件工程", vm.Specialtyentity.get().get(0).getChildren().get(0).getChildren().get(1).getName());
        vm.specialItem.put(0, String.valueOf(vm.Specialtyentity.get().get(0).getChildren().get(0).getChildren().get(1).getId()));

        vm.BindInfo.execute();
        Intent started = startedBy(vm);
        assertEquals(MineBindingWXActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PHONE, started.getStringExtra("phone"));
        assertEquals("BindingSchoolSectionActivity", started.getStringExtra("activity"));
        JSONObject userinfo = new JSONObject(SPUtils.getInstance().getString("userinfo"));
        assertEquals("新同学", userinfo.getString("username"));
        assertEquals("2027考研", userinfo.getString("year_name"));
        assertEquals("3205", userinfo.getString("area_id"));
        assertEquals(204, userinfo.getInt("school_id"));
        assertTrue(server.calls().get(server.calls().size() - 1).contains("my_did\":\"112"));
    }

    @Test
    public void reopeningTheRegionPickerAfterAProvinceListsItsCities() throws Exception {
        BindingSchoolStationVM vm = open();
        vm.map.put(0, "11");
        vm.ChangeRangen.execute();
        await(() -> "海淀区".equals(name(vm.Areaentity.get(), 1)));
        assertEquals("2", vm.Areaentity.get().get(0).getTag());
        assertEquals(Integer.valueOf(0), vm.CallBackCityAeraUI.getValue());
    }

    private static String name(List<RegisterAreaResponse> list, int i) {
        return list != null && list.size() > i ? list.get(i).getName() : null;
    }
}
