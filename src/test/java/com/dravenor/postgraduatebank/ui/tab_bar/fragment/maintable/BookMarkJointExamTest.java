/*
 * Drives BookMarkActivity and JointExamtionActivity under Robolectric against StandInServer. The
 * tests click real views and check started intents, view visibility, toasts and the server's
 * recorded calls. Each test opens a screen and polls with await until asynchronous loads lay out
 * the expected rows, then taps through popups and list rows. setUp stores an Authorization token
 * before any screen is built, so no login screen is needed. Comparing server.calls() sizes before
 * and after an action shows whether that action sent a request. The private helpers reach into
 * bindings by reflection, force RecyclerView layout so child rows exist, and pump the main looper
 * for timed work.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.entity.JEScoolEntity;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.dialog.ShareAppDialog;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.BookMarkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.JointExamtionActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.SpecialtyMainFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.JointExamtionVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.BookMarkUpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Book marking (BookMarkActivity) and the joint exam sign-up (JointExamtionActivity, its form rules through JointExamtionVM). */
@RunWith(RobolectricTestRunner.class)
public class BookMarkJointExamTest {
    /**
     * Toast text the joint exam form shows when a commit is refused; both the sign-up test and
     * assertRefused expect it.
     */
    private static final String REFUSED = "请至少选择一组报名院校信息";
    /**
     * Its recorded-call log is counted before and after an action to tell whether the action
     * reached the server.
     */
    private StandInServer server;
    /**
     * Used only by newJointExam, to build a JointExamtionVM with no activity around it.
     */
    private AppViewModelFactory factory;

    /** The logged-in user 1001 (the login itself is the login screen's job). */
    @Before
    public void setUp() throws Exception {
        // Taken before any screen is built; the tests read its call log and filter it by call
        // name.
        server = StandIn.server();
        // Storing the token in SPUtils is how these tests count as logged in; no screen is handed
        // it directly.
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        factory = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication());
    }

    /** From the home grid (textbook and subject): the book's tree, expanded row by row; a leaf's mark opens marking. */
    @Test
    public void booksLoadThenTheChapterTreeAndMarkOpensTheMarkingScreen() {
        BookMarkActivity activity = openBookMark();
        // Its rows only exist as child views after a layout pass, which is why every row check
        // below goes through rows().
        RecyclerView list = activity.findViewById(R.id.CapterList);
        // Two top-level rows: a branch chapter at 0 and a childless chapter at 1, as the checks
        // below show.
        await(() -> rows(list) == 2);
        assertEquals("高等数学全书", bookTitle(activity).getText().toString());
        assertEquals("第一章 单元测试", rowText(list, 1, R.id.threenode));
        // a childless chapter's own mark opens marking straight from the screen, without the book's type
        list.getChildAt(1).findViewById(R.id.mark).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later read after the
        // leaf's tap sees only that start.
        Intent unit = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookMarkUpLoadWorkActivity.class.getName(), unit.getComponent().getClassName());
        assertEquals("M102", unit.getStringExtra("temp_id"));
        assertNull(unit.getStringExtra("booktype"));
        // a three-level branch: chapter, section, then its leaf
        list.getChildAt(0).performClick();
        await(() -> rows(list) == 4);
        assertEquals("1.1 函数", rowText(list, 1, R.id.textTv));
        list.getChildAt(1).performClick();
        await(() -> rows(list) == 5);
        assertEquals("例题精选", rowText(list, 2, R.id.threenode));
        // The self-marking button stays hidden on this book's leaf; the type "5" book in the next
        // test shows it.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.zizhumark).getVisibility());

        // Counted before the tap so the final check can show the mark path sent no request.
        int before = server.calls().size();
        list.getChildAt(2).findViewById(R.id.mark).performClick();
        // Runs work the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent mark = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookMarkUpLoadWorkActivity.class.getName(), mark.getComponent().getClassName());
        assertEquals("M101", mark.getStringExtra("temp_id"));
        assertEquals("30111", mark.getStringExtra("id"));
        assertEquals("398", mark.getStringExtra("textbook_id"));
        assertEquals("4", mark.getStringExtra("booktype"));
        assertEquals("1", mark.getStringExtra("is_agree"));
        assertEquals("mark", mark.getStringExtra("clicktype"));
        // vipAuth here asks the server nothing (no membership check on this path)
        assertEquals(before, server.calls().size());
    }

    /** The change-book popup: another book's tree, and self-marking for a type "5" book. */
    @Test
    public void changingTheBookLoadsItsTreeAndSelfMarkOpensTheUploadScreen() {
        BookMarkActivity activity = openBookMark();
        RecyclerView list = activity.findViewById(R.id.CapterList);
        await(() -> rows(list) == 2);
        ((View) bookTitle(activity).getParent()).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RadioGroup books = pop.findViewById(R.id.subject_rg);
        // Two books are offered; checking the second and committing replaces the tree with that
        // book's.
        assertEquals(2, books.getChildCount());
        ((RadioButton) books.getChildAt(1)).setChecked(true);
        pop.findViewById(R.id.commit_textbook).performClick();
        // Waits until the list holds exactly the new book's single chapter, not just any one-row
        // state.
        await(() -> rows(list) == 1 && "第一章 习题".equals(rowText(list, 0, R.id.textTv)));
        assertEquals("高等数学练习册", bookTitle(activity).getText().toString());
        list.getChildAt(0).performClick();
        await(() -> rows(list) == 2);
        View leaf = list.getChildAt(1);
        assertEquals("习题 1-1", ((TextView) leaf.findViewById(R.id.threenode)).getText().toString());
        // zizhumark is visible on this leaf, unlike on the type "4" book's leaf above.
        assertEquals(View.VISIBLE, leaf.findViewById(R.id.zizhumark).getVisibility());

        // Self-marking starts UpLoadWorkActivity rather than BookMarkUpLoadWorkActivity, with
        // booktype "5" and is_agree "0".
        leaf.findViewById(R.id.zizhumark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpLoadWorkActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("M103", upload.getStringExtra("temp_id"));
        assertEquals("5", upload.getStringExtra("booktype"));
        assertEquals("0", upload.getStringExtra("is_agree"));
    }

    /** From the home banner ("ShowLongImage"): the notice image first, its button shows the tree. */
    @Test
    public void bannerEntryShowsTheNoticeBeforeTheTree() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMarkActivity.class);
        intent.putExtra("textbook_id", "398");
        intent.putExtra("subject_id", "18");
        // With Type ShowLongImage the screen shows markinfoImage first and keeps Infoview hidden.
        intent.putExtra("Type", "ShowLongImage");
        BookMarkActivity activity = Robolectric.buildActivity(BookMarkActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.markinfoImage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Infoview).getVisibility());
        // baoming swaps the two views, and the tree behind them still loads its two rows.
        activity.findViewById(R.id.baoming).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.markinfoImage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Infoview).getVisibility());
        RecyclerView list = activity.findViewById(R.id.CapterList);
        await(() -> rows(list) == 2);
    }

    /** From the home grid: the notice, the form with its pickers, one school pair, then the sign-up and its papers. */
    @Test
    public void signUpNeedsOneSchoolPairThenShowsTheSignUpAndPapers() {
        // The stored userinfo supplies the name the form shows in bound view 11.
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"phone\":\"13800000001\"}");
        // Counted before the screen opens; the screen sends exactly one request on open, and the
        // await waits for it.
        int before = server.calls().size();
        JointExamtionActivity activity = Robolectric.buildActivity(JointExamtionActivity.class).setup().get();
        // not signed up yet: the notice stays
        await(() -> server.calls().size() == before + 1);
        // Pumps the looper for about 300 ms so the response reaches the views before their
        // visibility is read.
        idle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NoticeView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.BaomingDetial).getVisibility());
        assertEquals("考研学员", ((TextView) bound(activity, 11)).getText().toString());

        // Bound view 1 opens the exam-type popup; zhuanshuo is the choice that the save below
        // carries as type=[6].
        bound(activity, 1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Signup).getVisibility());
        latestPopup().findViewById(R.id.zhuanshuo).performClick();
        // A commit with no further school group is refused with the REFUSED toast.
        bound(activity, 10).performClick();
        StandIn.awaitToast(REFUSED);
        // The refused commit sent no request.
        assertEquals(before + 1, server.calls().size());

        // slot 2: an area, then one of its schools
        ((View) activity.findViewById(R.id.name3).getParent()).performClick();
        // The area list opens with 江苏省 at row 1; tapping it replaces the rows with that area's two
        // schools.
        RecyclerView areas = awaitPopupList(R.id.cityList, "江苏省", 1, R.id.item_areacity_tv);
        areas.getChildAt(1).findViewById(R.id.item_areacity_tv).performClick();
        await(() -> rows(areas) == 2 && "南京大学".equals(rowText(areas, 0, R.id.item_areacity_tv)));
        // Choosing 南京大学 fills name3, the school of slot 2.
        areas.getChildAt(0).findViewById(R.id.item_areacity_tv).performClick();
        assertEquals("南京大学", ((TextView) activity.findViewById(R.id.name3)).getText().toString());
        // slot 3: the specialty tree, three taps down
        ((View) activity.findViewById(R.id.name4).getParent()).performClick();
        // Each tap on row 0 goes one level down, leaving two rows of the next level; the third tap
        // picks a leaf and fills name4.
        RecyclerView tree = awaitPopupList(R.id.speciallistview, "工学", 0, R.id.special_tv);
        for (String name : new String[] {"计算机类", "计算机科学与技术"}) {
            tree.getChildAt(0).performClick();
            await(() -> rows(tree) == 2 && name.equals(rowText(tree, 0, R.id.special_tv)));
        }
        tree.getChildAt(0).performClick();
        assertEquals("计算机科学与技术", ((TextView) activity.findViewById(R.id.name4)).getText().toString());

        // The second commit passes: BaomingDetial shows and the list in bound view 21 has two
        // entries.
        bound(activity, 10).performClick();
        await(() -> activity.findViewById(R.id.BaomingDetial).getVisibility() == View.VISIBLE
                && rows((RecyclerView) bound(activity, 21)) == 2);
        // The saveUnionInfo call records its form fields as name=[value]: uid1 203 is the school
        // and did1 111 the specialty picked above, and my_uid goes empty. orElse gives the failure
        // message "none" when no save was sent.
        String save = server.calls().stream().filter(c -> c.startsWith("saveUnionInfo")).findFirst().orElse("none");
        assertTrue(save, save.contains("type=[6]")
                && save.contains("uid1=[203]") && save.contains("did1=[111]") && save.contains("my_uid=[]"));
        assertEquals(View.GONE, activity.findViewById(R.id.NoticeView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Signup).getVisibility());
        // A successful sign-up also shows ShareAppDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareAppDialog);
        // Bound views 15 and 16 echo the chosen pair, and 17 stays empty.
        assertEquals("南京大学", ((TextView) bound(activity, 15)).getText().toString());
        assertEquals("计算机科学与技术", ((TextView) bound(activity, 16)).getText().toString());
        assertEquals("", ((TextView) bound(activity, 17)).getText().toString());

        // signed up: opening the screen again shows the sign-up at once
        JointExamtionActivity again = Robolectric.buildActivity(JointExamtionActivity.class).setup().get();
        // A new instance of the screen, opened after the saved sign-up, goes straight to
        // BaomingDetial.
        await(() -> again.findViewById(R.id.BaomingDetial).getVisibility() == View.VISIBLE);
    }

    /** Each exam type, a failed area list, a fresh specialty picker's tabs, and a saved school slot's city. */
    @Test
    public void thePickersKeepToTheirOwnChoices() throws Exception {
        SPUtils.getInstance().put("userinfo", "{\"uid\":\"1001\",\"username\":\"考研学员\",\"phone\":\"13800000001\"}");
        JointExamtionActivity activity = Robolectric.buildActivity(JointExamtionActivity.class).setup().get();
        // GridTesting.member reads BaseActivity's viewModel field by reflection, so the test can
        // check its state directly.
        JointExamtionVM vm = GridTesting.member(activity, "viewModel");
        bound(activity, 1).performClick();
        latestPopup().findViewById(R.id.xueshuo).performClick();
        // xueshuo stores "5" in stadyTpye.
        assertEquals("5", vm.stadyTpye);

        // Recording starts before the failing call, so only dismiss requests from here on are
        // counted.
        List<Object> dismissed = GridTesting.uiEvent(vm, "dismissDialogEvent");
        // Inside this block the server cannot be reached, and registerArea(true) must toast the
        // network failure.
        try (AutoCloseable down = StandIn.unreachable()) {
            vm.registerArea(true);
            StandIn.awaitToast("网络连接失败");
        }
        // Exactly one dismissDialogEvent: the loading dialog is closed on failure as well.
        assertEquals(1, dismissed.size());

        // before a top-level pick, tab one does not open tab two
        ((View) activity.findViewById(R.id.name2).getParent()).performClick();
        // Waits for the specialty tree's top level before the tab views are used.
        awaitPopupList(R.id.speciallistview, "工学", 0, R.id.special_tv);
        View picker = latestPopup();
        // Tapping tab view1 before any top-level pick leaves view2 INVISIBLE.
        picker.findViewById(R.id.view1).performClick();
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.view2).getVisibility());

        // another school of a saved slot's list, no city tapped: the slot keeps its city
        JEScoolEntity saved = new JEScoolEntity();
        // Slot 2 is seeded as if 南京大学 in 江苏省, area 32, had been saved, without going through the
        // area popup.
        saved.setUid("203");
        saved.setUname("南京大学");
        saved.setCity("江苏省");
        saved.setArea_id("32");
        vm.SchoolList.set(2, saved);
        ((View) activity.findViewById(R.id.name3).getParent()).performClick();
        // The popup opens on that city's school list, with 东南大学 at row 1, instead of the area
        // list.
        RecyclerView schools = awaitPopupList(R.id.cityList, "东南大学", 1, R.id.item_areacity_tv);
        schools.getChildAt(1).findViewById(R.id.item_areacity_tv).performClick();
        // The school changes, while city and area id carry over from the saved slot.
        assertEquals("东南大学", vm.SchoolList.get(2).getUname());
        assertEquals("江苏省", vm.SchoolList.get(2).getCity());
        assertEquals("32", vm.SchoolList.get(2).getArea_id());
    }

    /** Only a further group (slots 2-7) with both a school and a specialty lets the form go. */
    @Test
    public void incompleteGroupsAreRefused() {
        // Built from the factory with empty slots, so no activity and no request is involved.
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
        // Neither refused commit sent a request.
        assertEquals(before, server.calls().size());
    }

    /** The sign-up's share dialog: its share button and close icon reach the screen's listener. */
    @Test
    public void shareDialogButtonsReachTheListener() {
        // A bare FragmentActivity hosts the dialog, so no screen logic runs.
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
        // ShareWX must reach onShareClick and channel must reach ChannelDialog; the list's order
        // also proves the order of the calls.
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
            // Ids 1 and 2 come from the list size at the moment each entry is added.
            e.setId(list.size() + 1);
            e.setName(name);
            list.add(e);
        }
        boolean[] closed = {false};
        // The constructor's callback is the close hook; closed is an array so the lambda can set
        // it.
        SpecialtyMainFragment pager = new SpecialtyMainFragment(() -> closed[0] = true);
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", list);
        pager.setArguments(args);
        // commitNow attaches the fragment at once, so its view exists for the await.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        // Polls until SpecialListView exists and has laid out both entries.
        await(() -> pager.getView().findViewById(R.id.SpecialListView) != null
                && ((RecyclerView) pager.getView().findViewById(R.id.SpecialListView)).getChildCount() == 2);
        RecyclerView page = pager.getView().findViewById(R.id.SpecialListView);
        assertEquals("经济学", ((TextView) page.getChildAt(1).findViewById(R.id.special_tv)).getText().toString());
        page.getChildAt(0).performClick();
        TabLayout tabs = pager.getView().findViewById(R.id.tl_check_title);
        // A top-level tap rewrites tab 0 rather than adding a tab, so the second tap leaves 经济学
        // there.
        assertEquals("工学", tabs.getTabAt(0).getText().toString());
        page.getChildAt(1).performClick();
        assertEquals("经济学", tabs.getTabAt(0).getText().toString());
        // channelchangesubjectview fires the constructor's callback.
        pager.getView().findViewById(R.id.channelchangesubjectview).performClick();
        assertTrue(closed[0]);
    }

    /** The picker comes back from the back stack (as the joint exam screen stacks it) and after recreation. */
    @Test
    public void specialtyPagerReturnsFromTheBackStackAndAfterRecreation() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ArrayList<SpecialtyEntity> list = new ArrayList<>();
        // One named entry is enough to build the page.
        list.add(new SpecialtyEntity());
        list.get(0).setName("工学");
        SpecialtyMainFragment pager = new SpecialtyMainFragment(() -> { });
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", list);
        pager.setArguments(args);
        FragmentManager fm = host.get().getSupportFragmentManager();
        // Replacing it and then replacing it again, both on the back stack, means the pop below
        // brings the picker back after its view was removed.
        fm.beginTransaction().replace(android.R.id.content, pager).addToBackStack(null).commit();
        fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        // The pop runs at once and puts the picker back in the container, so its view must exist
        // again.
        fm.popBackStackImmediate();
        assertTrue(pager.getView() != null);
        // recreate rebuilds the activity, and the fragment manager must restore the picker into
        // android.R.id.content.
        host.recreate();
        assertTrue(host.get().getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SpecialtyMainFragment);
        // Ends the host's lifecycle.
        host.pause().stop().destroy();
    }

    /** A view the screen's binding holds by its binding tag number. */
    private static View bound(JointExamtionActivity activity, int n) {
        // Reads BaseActivity's private binding field, then the binding class's mboundView<n>
        // field; a missing field becomes an AssertionError that carries its cause.
        try {
            Field b = BaseActivity.class.getDeclaredField("binding");
            b.setAccessible(true);
            Object binding = b.get(activity);
            Field f = binding.getClass().getDeclaredField("mboundView" + n);
            f.setAccessible(true);
            return (View) f.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View latestPopup() {
        // Content view of the most recent PopupWindow the application shadow recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The list of the picker popup that opens, once the given row shows the given name. */
    private static RecyclerView awaitPopupList(int listId, String name, int row, int textId) {
        // Polls until a popup exists, contains the list, has more than row rows and shows name in
        // that row; a null popup counts as not ready.
        await(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView list = pop == null ? null : pop.getContentView().findViewById(listId);
            return list != null && rows(list) > row && name.equals(rowText(list, row, textId));
        });
        // Read again after the wait, the latest popup being the one just checked.
        return latestPopup().findViewById(listId);
    }

    /** As the home grid's book marking entry starts it. */
    private static BookMarkActivity openBookMark() {
        // Textbook 398 and subject 18 with no Type extra, so the tree shows without the notice
        // image, unlike the banner entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMarkActivity.class);
        intent.putExtra("textbook_id", "398");
        intent.putExtra("subject_id", "18");
        return Robolectric.buildActivity(BookMarkActivity.class, intent).setup().get();
    }

    /** The current book's name above the tree. */
    private static TextView bookTitle(BookMarkActivity activity) {
        // Walks changeBookTitle's first child and then its first child, which must be a TextView.
        return (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.changeBookTitle)).getChildAt(0)).getChildAt(0);
    }

    /** Lays the list out and counts its rows. */
    private static int rows(RecyclerView list) {
        // Measures exactly 1080 by 4000 and lays out, so the RecyclerView creates as many rows as
        // fit; a longer list would be counted short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Throws if row is past the laid-out children or the id does not name a TextView in it.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private void assertRefused(JointExamtionVM vm) {
        // Counting toasts on both sides shows this commit made exactly one toast, and that it was
        // REFUSED.
        int toasts = ShadowToast.shownToastCount();
        vm.CommitForm.execute();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    /** The view model as JointExamtionActivity.initData leaves it: eight empty slots, four empty specialties. */
    private JointExamtionVM newJointExam() {
        // Built without an activity, so the slots that screen would fill are filled here.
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
        // A fresh entity carrying only uid replaces the slot, leaving did unset.
        JEScoolEntity e = new JEScoolEntity();
        e.setUid(uid);
        vm.SchoolList.set(slot, e);
    }

    private static void idle(long millis) {
        // Idles the looper and sleeps 10 ms in turns until millis of wall time pass, so work that
        // lands on the main looper during the wait also runs; it runs at least once, even for 0.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs to its end time.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }
}
