package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.entity.BookMarkCapterEntity;
import com.dravenor.postgraduatebank.entity.JEScoolEntity;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.dialog.ShareAppDialog;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.SpecialtyMainFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.BookMarkViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.JointExamtionVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.BookMarkUpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Book marking (BookMarkViewModel) and the joint exam sign-up (JointExamtionVM), driven through their view models. */
@RunWith(RobolectricTestRunner.class)
public class BookMarkJointExamTest {
    private static final String REFUSED = "请至少选择一组报名院校信息";
    private StandInServer server;
    private AppViewModelFactory factory;

    /** The logged-in user 1001 (the login itself is the login screen's job). */
    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        factory = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void booksLoadThenTheChapterTreeAndMarkOpensTheMarkingScreen() throws Exception {
        BookMarkViewModel vm = factory.create(BookMarkViewModel.class);
        List<Object> capters = record(vm.setCapters);
        List<Intent> started = record(startActivityEvent(vm));
        vm.textbook_id.set("11");
        vm.subject_id.set("1");
        vm.getDaZhongKaoW();
        await(() -> capters.size() == 1);
        assertEquals(2, vm.books.get().size());
        assertEquals("高等数学全书", vm.currentBook.get());
        // the first book's chapters: a three-level branch and a childless root
        BookMarkCapterEntity root = vm.capters.get().get(0);
        assertEquals("例题精选", root.getChildren().get(0).getChildren().get(0).getName());
        assertNull(vm.capters.get().get(1).getChildren());

        int before = server.calls().size();
        vm.clicktype = "mark";
        vm.vipAuth("M101", "30111", "例题精选");
        Intent mark = started.get(0);
        assertEquals(BookMarkUpLoadWorkActivity.class.getName(), mark.getComponent().getClassName());
        assertEquals("M101", mark.getStringExtra("temp_id"));
        assertEquals("30111", mark.getStringExtra("id"));
        assertEquals("11", mark.getStringExtra("textbook_id"));
        assertEquals("4", mark.getStringExtra("booktype"));
        assertEquals("1", mark.getStringExtra("is_agree"));
        assertEquals("mark", mark.getStringExtra("clicktype"));
        // the first commit's vipAuth here asks the server nothing (no membership check on this path)
        assertEquals(before, server.calls().size());
    }

    /** Another book (as the change-book popup's commit does): its tree, and self-marking for a type "5" book. */
    @Test
    public void changingTheBookLoadsItsTreeAndSelfMarkOpensTheUploadScreen() throws Exception {
        BookMarkViewModel vm = factory.create(BookMarkViewModel.class);
        List<Object> capters = record(vm.setCapters);
        List<Intent> started = record(startActivityEvent(vm));
        vm.textbook_id.set("11");
        vm.getDaZhongKaoW();
        await(() -> capters.size() == 1);
        vm.selectedSubject.set(1);
        vm.currentBook.set(vm.books.get().get(1).getName());
        vm.getDaZhongKaoD(String.valueOf(vm.books.get().get(1).getId()));
        await(() -> capters.size() == 2);
        assertEquals(1, vm.capters.get().size());
        assertEquals("习题 1-1", vm.capters.get().get(0).getChildren().get(0).getName());

        vm.clicktype = "zizhumark";
        vm.vipAuth("M103", "3111", "习题 1-1");
        assertEquals(UpLoadWorkActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals("5", started.get(0).getStringExtra("booktype"));
        assertEquals("0", started.get(0).getStringExtra("is_agree"));
    }

    @Test
    public void signUpNeedsOneSchoolPairThenShowsTheSignUpAndPapers() {
        JointExamtionVM vm = newJointExam();
        List<Object> shown = record(vm.ShowDetile);
        List<Object> shared = record(vm.ShareApp);
        List<Object> form = record(vm.DetilView);

        // not signed up yet: the notice stays
        int before = server.calls().size();
        vm.isJoinUnion();
        await(() -> server.calls().size() == before + 1);
        idle(300);
        assertTrue(shown.isEmpty());
        assertEquals(before + 1, server.calls().size());

        vm.BaoMing.execute();
        assertEquals(1, form.size());
        vm.CommitForm.execute();
        StandIn.awaitToast(REFUSED);
        assertEquals(before + 1, server.calls().size());

        // school 203 in slot 2 and specialty 111 for it (as the pickers leave them)
        pickSchool(vm, 2, "203");
        vm.specialItem.put(1, "111");
        vm.CommitForm.execute();
        await(() -> vm.lianKaoItemVMS.size() == 2);
        String save = server.calls().get(before + 1);
        assertTrue(save, save.startsWith("saveUnionInfo") && save.contains("type=[6]")
                && save.contains("uid1=[203]") && save.contains("did1=[111]") && save.contains("my_uid=[]"));
        assertEquals(1, shared.size());
        assertEquals(1, shown.size());
        assertEquals("南京大学", vm.Infos.get().getUniv1());
        assertEquals("计算机科学与技术", vm.Infos.get().getDepart1());
        assertEquals("", vm.Infos.get().getUniv2());
        assertEquals("2", vm.lianKaoItemVMS.get(1).order.get());
        assertEquals("第二轮 数学一", vm.lianKaoItemVMS.get(1).items.get().getName());

        // signed up: opening the screen again shows the sign-up at once
        vm.isJoinUnion();
        await(() -> shown.size() == 2);
    }

    /** The form's pickers: even slots list the areas, then an area's schools; odd slots the specialty tree. */
    @Test
    public void pickersLoadAreasSchoolsAndSpecialties() {
        JointExamtionVM vm = newJointExam();
        List<Integer> ui = record(vm.CallBackCityAeraUI);
        vm.setUniversitys(2).execute();
        await(() -> ui.size() == 1);
        assertEquals(Integer.valueOf(0), ui.get(0));
        assertEquals(2, vm.unitpostsion);
        assertEquals("江苏省", vm.Areaentity.get().get(1).getName());
        assertEquals("1", vm.Areaentity.get().get(1).getTag());
        vm.getUniversitys(String.valueOf(vm.Areaentity.get().get(1).getId()), false);
        await(() -> ui.size() == 2);
        assertEquals(Integer.valueOf(1), ui.get(1));
        assertEquals("东南大学", vm.Areaentity.get().get(1).getName());
        assertEquals("2", vm.Areaentity.get().get(1).getTag());
        vm.setUniversitys(3).execute();
        await(() -> ui.size() == 3);
        assertEquals(Integer.valueOf(2), ui.get(2));
        assertEquals("软件工程", vm.Specialtyentity.get().get(0).getChildren().get(0).getChildren().get(1).getName());
    }

    /** Only a further group (slots 2-7) with both a school and a specialty lets the form go. */
    @Test
    public void incompleteGroupsAreRefused() {
        JointExamtionVM vm = newJointExam();
        int before = server.calls().size();
        // the user's own pair alone
        pickSchool(vm, 0, "201");
        vm.specialItem.put(0, "111");
        assertRefused(vm);
        // a school without its specialty, and a specialty whose school is missing
        pickSchool(vm, 4, "205");
        vm.specialItem.put(3, "221");
        assertRefused(vm);
        assertEquals(before, server.calls().size());
    }

    /** The sign-up's share dialog: its share button and close icon reach the screen's listener. */
    @Test
    public void shareDialogButtonsReachTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> taps = new ArrayList<>();
        ShareAppDialog dialog = new ShareAppDialog(activity);
        dialog.setOnClickBottomListener(new ShareAppDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegtiveClick() {
            }

            @Override
            public void onShareClick() {
                taps.add("share");
            }

            @Override
            public void ChannelDialog() {
                taps.add("close");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.ShareWX).performClick();
        dialog.findViewById(R.id.channel).performClick();
        assertEquals(List.of("share", "close"), taps);
    }

    /** The alternative specialty picker: the top level on its page; a tap names the tab, close tells the host. */
    @Test
    public void specialtyPagerListsTheTopLevel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<SpecialtyEntity> list = new ArrayList<>();
        for (String name : new String[] {"工学", "经济学"}) {
            SpecialtyEntity e = new SpecialtyEntity();
            e.setId(list.size() + 1);
            e.setName(name);
            list.add(e);
        }
        boolean[] closed = {false};
        SpecialtyMainFragment pager = new SpecialtyMainFragment(() -> closed[0] = true);
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", list);
        pager.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        await(() -> pager.getView().findViewById(R.id.SpecialListView) != null
                && ((RecyclerView) pager.getView().findViewById(R.id.SpecialListView)).getChildCount() == 2);
        RecyclerView page = pager.getView().findViewById(R.id.SpecialListView);
        assertEquals("经济学", ((TextView) page.getChildAt(1).findViewById(R.id.special_tv)).getText().toString());
        page.getChildAt(0).performClick();
        TabLayout tabs = pager.getView().findViewById(R.id.tl_check_title);
        assertEquals("工学", tabs.getTabAt(0).getText().toString());
        pager.getView().findViewById(R.id.channelchangesubjectview).performClick();
        assertTrue(closed[0]);
    }

    private void assertRefused(JointExamtionVM vm) {
        int toasts = ShadowToast.shownToastCount();
        vm.CommitForm.execute();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    /** The view model as JointExamtionActivity.initData leaves it: eight empty slots, four empty specialties. */
    private JointExamtionVM newJointExam() {
        JointExamtionVM vm = factory.create(JointExamtionVM.class);
        for (int i = 0; i < 8; i++) {
            JEScoolEntity e = new JEScoolEntity();
            e.setUid("");
            e.setDid("");
            vm.SchoolList.add(e);
        }
        for (int i = 0; i < 4; i++) {
            vm.specialItem.put(i, "");
        }
        return vm;
    }

    private static void pickSchool(JointExamtionVM vm, int slot, String uid) {
        JEScoolEntity e = new JEScoolEntity();
        e.setUid(uid);
        vm.SchoolList.set(slot, e);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> record(LiveData<T> event) {
        List<T> values = new ArrayList<>();
        ((LiveData<Object>) event).observeForever(v -> values.add((T) v));
        return values;
    }

    /** The view model's request to its screen to start an activity. */
    @SuppressWarnings("unchecked")
    static LiveData<Intent> startActivityEvent(BaseViewModel<?> vm) throws Exception {
        Method getUC = BaseViewModel.class.getDeclaredMethod("getUC");
        getUC.setAccessible(true);
        Object uc = getUC.invoke(vm);
        Field f = uc.getClass().getDeclaredField("startActivityEvent");
        f.setAccessible(true);
        return (LiveData<Intent>) f.get(uc);
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            idle(20);
        }
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }
}
