/*
 * Tests of the home tab's MainTableFragmentViewModel against the server from StandIn.server().
 * Most tests call the view model's request methods and commands directly, then check its
 * observable fields, the values they record from its events, or the server's call log. A few host
 * NewMainTableFragment in an activity, or inflate a layout by hand and bind it, to check the text
 * actually shown. setUp stores a token and user info in SPUtils and builds a fresh view model for
 * book 398, subject 18 before each test. Responses are asynchronous, so the tests wait with await
 * and awaitToast, and last() finds the newest logged call with a given name.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ItemCampinfoorderLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.NewLayoutReportItemBindingImpl;
import com.dravenor.postgraduatebank.databinding.NewMaintableFragmentBindingImpl;
import com.dravenor.postgraduatebank.entity.TrainingCampEntity;
import com.dravenor.postgraduatebank.ui.dialog.CommonDialog;
import com.dravenor.postgraduatebank.ui.dialog.DownloadScopeDialog;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ChapterActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.ExerciseBookAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.TrainingCampActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.NewMainTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.TrainingCampInfoVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UseHelpActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.pdfviewer.RemotePDFActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.RequestPreMissions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The shared server; its calls() log is read by last() and by the call-count checks.
     */
    private StandInServer server;
    /**
     * Built by the factory in setUp and owned by no fragment, so tests drive it without a screen.
     * open() returns a different instance.
     */
    private MainTableFragmentViewModel vm;
    /**
     * Set only by open(); it stays null in tests that never open the tab, hence the null check in
     * tearDown.
     */
    private ActivityController<AppCompatActivity> host;

    /** A logged-in user 1001 on book 398, subject 18 (the login itself is the login screen's job). */
    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // This user info is what later checks read back: userName=[考研学员] and schoolId=[3] in the
        // paper request, and uid 1001 in the stored e-mail.
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        SPUtils.getInstance().put("userinfo", "{\"uid\":1001,\"username\":\"考研学员\",\"school_id\":3}");
        vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MainTableFragmentViewModel.class);
        // These fields feed the intents the grid commands start. For example, subject_id "18" is
        // read back as the int extra 18, and textbook_id as the string "398".
        vm.textbook_id.set("398");
        vm.subject_id.set("18");
        vm.subject_name.set("数学");
    }

    /** The opened tab leaves the EventBus, which outlives a test (it reloads on other tests' events). */
    @After
    public void tearDown() {
        // Steps through pause and stop before destroy, keeping the lifecycle order.
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void reportListLoadsAndRowsShowComputedValues() {
        // record collects every value posted to ChangeView in order, so views.size() counts
        // finished loads and views.get(n) holds the outcome of load n.
        List<Integer> views = GridTesting.record(vm.ChangeView);
        vm.getTestReportListNew("1", "398", "18", false);
        await(() -> vm.reportitemViewModel.size() == 3);
        // a row as the list shows it
        ViewGroup item = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.new_layout_report_item, null, false);
        // Binds a hand-inflated row to report 1 so that the row layout's own binding expressions
        // build the text. Child 1 of the row is the info line.
        NewLayoutReportItemBindingImpl row = new NewLayoutReportItemBindingImpl(null, item);
        row.setItemreport(vm.reportitemViewModel.get(1));
        row.executePendingBindings();
        assertEquals("第二章 导数与微分 测评", row.tvRuntitle.getText().toString());
        // 7 right of 12 is 58.33 percent, shown as 58%.
        assertEquals("数学  答对7/12  正确率58%", ((TextView) item.getChildAt(1)).getText().toString());
        // a report without questions counts as 0%
        assertEquals("数学  答对0/0  正确率0%", vm.reportitemViewModel.get(0).info.get());
        // 1 is what the first load posts for a non-empty list.
        assertEquals(1, (int) views.get(0));

        // a reload from page 1 replaces the rows; another page adds to them
        vm.getTestReportListNew("1", "398", "18", true);
        await(() -> views.size() == 2);
        assertEquals(3, vm.reportitemViewModel.size());
        vm.getTestReportListNew("2", "398", "18", false);
        await(() -> views.size() == 3);
        assertEquals(3, vm.reportitemViewModel.size());

        // no reports: the report area with the no-data view
        vm.getTestReportListNew("1", "407", "18", true);
        await(() -> views.size() == 4);
        assertTrue(vm.reportitemViewModel.isEmpty());
        assertEquals(0, (int) views.get(3));
    }

    @Test
    public void subjectThreeShowsTheEnglishPlan() {
        List<Integer> views = GridTesting.record(vm.ChangeView);
        // ChangeView 2 picks the English view. The counts come back as strings, while the plan's
        // word number is an int.
        vm.get_self_study3();
        await(() -> !views.isEmpty());
        assertEquals(2, (int) views.get(0));
        assertEquals("4", vm.englishmaindata.get().getWord().getCount());
        assertEquals("3", vm.englishmaindata.get().getWord().getGet_num());
        assertEquals("2", vm.englishmaindata.get().getWord().getToday());
        assertEquals("1", vm.englishmaindata.get().getLong_word().getStrong_num());
        assertEquals(50, vm.englishmaindata.get().getPlan().getWord().getNum());
    }

    @Test
    public void studyStatusRowShowsTheThreeCountsOnTheHomeLayout() throws Exception {
        // The status rows load asynchronously, so the layout is bound only after strangthstatus is
        // set.
        vm.getStrengCount();
        await(() -> vm.strangthstatus.get() != null);
        ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.new_maintable_fragment, null, false);
        NewMaintableFragmentBindingImpl binding = new NewMaintableFragmentBindingImpl(null, root);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        // Child 0 of reportdataview is the status row, and its count texts sit at the odd child
        // indexes 1, 3 and 5.
        ViewGroup row = (ViewGroup) binding.reportdataview.getChildAt(0);
        assertEquals("已掌握：2个", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("未掌握：1个", ((TextView) row.getChildAt(3)).getText().toString());
        assertEquals("未练习：2个", ((TextView) row.getChildAt(5)).getText().toString());

        // a shorter list binds the rows it holds; the missing row opens nothing
        vm.strangthstatus.set(vm.strangthstatus.get().subList(0, 2));
        binding.executePendingBindings();
        assertEquals("未掌握：1个", ((TextView) row.getChildAt(3)).getText().toString());
        // started captures the intents the view model asks to start, so an empty list means no
        // screen was opened.
        List<Intent> started = GridTesting.started(vm);
        vm.GotoNestPage(11).execute();
        assertTrue(started.isEmpty());
    }

    @Test
    public void emailsTheGeneratedPaper() {
        List<String> urls = GridTesting.record(vm.SendEmailCallBack);
        // With defaults() the request carries contentId=[1,2,4], because the empty value for key 2
        // is left out.
        vm.GenerateWrongSetWord(31, defaults(), "数学");
        await(() -> !urls.isEmpty());
        // SendEmailCallBack carries the path of the generated file, and that path is what
        // sendPaperEmail sends.
        assertFalse(urls.get(0).isEmpty());
        String generate = last("GenerateWrongSetWord");
        assertTrue(generate, generate.contains("testId=[31]") && generate.contains("contentId=[1,2,4]")
                && generate.contains("userName=[考研学员]") && generate.contains("schoolId=[3]"));

        // Cleared so that the wait below sees only the toast from this request.
        ShadowToast.reset();
        vm.sendPaperEmail("student@example.com", urls.get(0));
        // the server's answer is shown as it is
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        String send = last("sendPaperEmail");
        assertTrue(send, send.contains("email=[student@example.com]") && send.contains("path=[" + urls.get(0) + "]"));
    }

    @Test
    public void downloadsTheWrongSetThroughTheScopeDialog() {
        vm.getTestReportListNew("1", "398", "18", false);
        await(() -> vm.reportitemViewModel.size() == 3);
        List<Object> asked = GridTesting.record(vm.ShowDialogDownload);
        List<String> urls = GridTesting.record(vm.SendEmailCallBack);
        // DownLoadWrong posts to ShowDialogDownload synchronously, so the count is checked without
        // await. The listener below reads DownLoadTypeData after the click on row 1, which gives
        // testId=[32].
        vm.reportitemViewModel.get(1).DownLoadWrong.execute();
        assertEquals(1, asked.size());

        // what the tab does on ShowDialogDownload
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadScopeDialog dialog = new DownloadScopeDialog(activity, vm.subject_id.get());
        dialog.setOnClickBottomListener(new DownloadScopeDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(Map<Integer, String> checked) {
                // Mirrors the tab's listener: the checked ranges go straight to
                // GenerateWrongSetWord, with the id and subject taken from the row that was
                // clicked.
                vm.GenerateWrongSetWord(vm.DownLoadTypeData.get().getId(), checked, vm.DownLoadTypeData.get().getSubject_name());
            }

            @Override
            public void onNegtiveClick() {
            }
        });
        dialog.show();
        dialog.findViewById(R.id.positive).performClick();
        await(() -> !urls.isEmpty());
        assertTrue(last("GenerateWrongSetWord").contains("testId=[32]"));

        // nothing chosen: refused before the server
        int calls = server.calls().size();
        // Starting from the dialog's initial choice, these three clicks leave no range chosen.
        for (int id : new int[]{R.id.WrongQuestion, R.id.VariationExercises, R.id.ReferenceAnswer}) {
            dialog.findViewById(id).performClick();
        }
        dialog.findViewById(R.id.positive).performClick();
        awaitToast("请选择下载范围！");
        assertEquals(calls, server.calls().size());

        // a refusal shows the server's message and opens no e-mail dialog
        ShadowToast.reset();
        // Test id 999 is refused. urls stays at one entry because the refusal posts nothing to
        // SendEmailCallBack.
        vm.GenerateWrongSetWord(999, defaults(), "数学");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, urls.size());
    }

    @Test
    public void opensTheReportPdf() {
        vm.getTestReportListNew("1", "398", "18", false);
        await(() -> vm.reportitemViewModel.size() == 3);
        List<String> pdfs = GridTesting.record(vm.OpenPDF);
        // LookReport posts the report's relative path to OpenPDF synchronously; row 2 is report
        // 31.
        vm.reportitemViewModel.get(2).LookReport.execute();
        assertEquals("files/report_31.pdf", pdfs.get(0));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] granted = {false};
        // Here the callback runs before requestPremissions returns, so granted can be checked at
        // once.
        RequestPreMissions.requestPremissions(activity, () -> granted[0] = true);
        assertTrue(granted[0]);
        // With classtype reportdownload the viewer titles itself 报告 and shows the relative url as
        // given.
        Intent intent = new Intent(activity, RemotePDFActivity.class)
                .putExtra("url", pdfs.get(0)).putExtra("classtype", "reportdownload");
        RemotePDFActivity pdf = Robolectric.buildActivity(RemotePDFActivity.class, intent).setup().get();
        assertEquals("报告", pdf.getTitle().toString());
        assertEquals("files/report_31.pdf", ((TextView) pdf.findViewById(R.id.pdfurl)).getText().toString());
    }

    @Test
    public void trainingCampOpensTheUsersCampWithItsRanking() throws Exception {
        List<TrainingCampEntity> camps = GridTesting.record(vm.TrainingCampEvent);
        // The camp list arrives asynchronously through TrainingCampEvent. trainingtype is set from
        // the same response, 2 here, and camp 7 heads the old list.
        vm.GotoNestPage(5).execute();
        await(() -> !camps.isEmpty());
        assertEquals(2, vm.trainingtype);
        assertEquals("7", camps.get(0).getOldList().get(0).getId());

        // A separate view model, given campid 7 from the event, stands for the camp screen.
        // getCampInfo fills the camp, the user's entry, the scores and the ranking.
        TrainingCampInfoVM info = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(TrainingCampInfoVM.class);
        info.campid = "7";
        info.getCampInfo();
        await(() -> info.campInfoOrderInfoItem.size() == 3);
        assertEquals("2024考研数学冲刺营", info.oldentity.get().getCamp_name());
        assertEquals("2", info.listMyentity.get().getNumber());
        // Score text has 分 appended, and number is the row's position counted from 1, so the
        // second row is 2.
        assertEquals("88分", info.campinfoscoreitem.get(0).scores.get());
        assertEquals(2, info.campinfoscoreitem.get(1).number);

        // the radio group narrows the ranking: the user's group, then the user's year
        info.OnlickGroupitem.execute("小组排名");
        await(() -> info.campInfoOrderInfoItem.size() == 2);
        assertEquals("学员甲", info.campInfoOrderInfoItem.get(0).entity.get().getUsername());
        info.OnlickGroupitem.execute("同届排名");
        // The year ranking is awaited by its last name rather than its size.
        await(() -> "学员乙".equals(info.campInfoOrderInfoItem.get(info.campInfoOrderInfoItem.size() - 1).entity.get().getUsername()));
        ViewGroup item = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_campinfoorder_layout, null, false);
        ItemCampinfoorderLayoutBindingImpl row = new ItemCampinfoorderLayoutBindingImpl(null, item);
        row.setItemviewModel(info.campInfoOrderInfoItem.get(0));
        row.executePendingBindings();
        // The ranking row's children are the rank, the name and the score, in that order.
        assertEquals("1", ((TextView) item.getChildAt(0)).getText().toString());
        assertEquals("考研学员", ((TextView) item.getChildAt(1)).getText().toString());
        assertEquals("158", ((TextView) item.getChildAt(2)).getText().toString());

        // the join screen tells a user in no camp so
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingCampActivity.class).putExtra("trainingtype", 1);
        TrainingCampActivity join = Robolectric.buildActivity(TrainingCampActivity.class, intent).setup().get();
        assertEquals("您当前尚未加入训练营", ((TextView) join.findViewById(R.id.trainingstate)).getText().toString());
    }

    @Test
    public void gridEntriesOpenTheirScreens() throws Exception {
        List<Intent> started = GridTesting.started(vm);
        vm.GotoNestPage(1).execute();
        assertEquals(ChapterActivity.class.getName(), started.get(0).getComponent().getClassName());
        // subject_id goes into the intent as an int, although the view model holds it as a string.
        assertEquals(18, started.get(0).getIntExtra("subject_id", 0));
        assertEquals(1, started.get(0).getIntExtra("type", -1));
        // the member pictures open the membership screen for this book
        vm.GotoNestPage(9).execute();
        assertEquals(MemberShipActivity.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals("398", started.get(1).getStringExtra("textbook_id"));
        // the banner's third page: help
        vm.UseHelp.execute();
        assertEquals(UseHelpActivity.class.getName(), started.get(2).getComponent().getClassName());
        // Entry 13 posts ServiceEvent instead of starting a screen.
        List<Object> service = GridTesting.record(vm.ServiceEvent);
        vm.GotoNestPage(13).execute();
        assertEquals(1, service.size());

        // a status row opens the knowledge points of its own status, once the rows are loaded
        vm.GotoNestPage(10).execute();
        assertEquals(3, started.size());
        vm.getStrengCount();
        await(() -> vm.strangthstatus.get() != null);
        vm.GotoNestPage(10).execute();
        assertEquals(StrangthListActivity.class.getName(), started.get(3).getComponent().getClassName());
        // Entries 10 and 4 open the same list with is_get "0" and "1".
        assertEquals("0", started.get(3).getStringExtra("is_get"));
        vm.GotoNestPage(4).execute();
        assertEquals("1", started.get(4).getStringExtra("is_get"));
    }

    @Test
    public void exerciseBookShowsTheBooksOfTheTextbookAndBuysThroughMembership() throws Exception {
        List<Intent> started = GridTesting.started(vm);
        vm.GotoNestPage(3).execute();
        // The grid's own intent builds the exercise book screen, so the screen gets the view
        // model's textbook.
        ExerciseBookAcitvity book = Robolectric.buildActivity(ExerciseBookAcitvity.class, started.get(0)).setup().get();
        TabLayout tabs = book.findViewById(R.id.tabs);
        // textbook 398's books, a tab and a page each; the buy bar counts the questions of the book shown
        await(() -> tabs.getTabCount() == 3);
        assertEquals("函数与极限练习册", tabs.getTabAt(0).getText().toString());
        assertEquals("真题分类练习册", tabs.getTabAt(2).getText().toString());
        View root = book.getWindow().getDecorView();
        assertTrue(GridTesting.shows(root, "共120题"));
        // Selecting tab 1 changes the buy bar from 120 to 96 questions and shows that book's
        // chapter.
        tabs.getTabAt(1).select();
        await(() -> GridTesting.shows(root, "共96题") && GridTesting.shows(root, "导数的定义与计算、微分及其应用"));

        // The buy bar opens the same membership screen as grid entry 9, with textbook 398.
        book.findViewById(R.id.tobuy_bottom).performClick();
        Intent buy = shadowOf(book).getNextStartedActivity();
        assertEquals(MemberShipActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("398", buy.getStringExtra("textbook_id"));
    }

    @Test
    public void refusingTheAgreementLogsOut() {
        LogoutListener listener = new LogoutListener();
        // Registered before open() so that the loginout event posted after the refusal is caught.
        EventBus.getDefault().register(listener);
        try {
            open();
            // With no isPowerLicence stored, opening the tab shows the CommonDialog. Its negtive
            // button is the refusal.
            Dialog consent = ShadowDialog.getLatestDialog();
            assertTrue(consent instanceof CommonDialog);
            consent.findViewById(R.id.negtive).performClick();
            await(() -> listener.events.contains("loginout"));
            assertTrue(last("outLogin").startsWith("outLogin"));
            // not stored: asked again next time
            assertEquals("", SPUtils.getInstance().getString("isPowerLicence", ""));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theEmailDialogOffersTheUsersStoredAddressAndRefusesAnInvalidOne() throws Exception {
        SPUtils.getInstance().put("isPowerLicence", "yes");
        // UIDEmail pairs an address with the uid it was saved for. It is offered only when that
        // UID matches the logged-in 1001.
        SPUtils.getInstance().put("UIDEmail", "{\"UID\":1001,\"email\":\"saved@example.com\"}");
        MainTableFragmentViewModel tab = open();
        // Setting the value directly runs the tab's observer, which opens the e-mail dialog.
        tab.SendEmailCallBack.setValue("files/set.docx");
        RxDialogEditSureCancel dialog = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        assertEquals("saved@example.com", dialog.getEditText().getText().toString());

        // An address without @ is refused with a toast, and the dialog stays open.
        dialog.getEditText().setText("saved.example.com");
        dialog.getSureView().performClick();
        awaitToast("请输入正确的邮箱");
        assertTrue(dialog.isShowing());

        // A valid address closes the dialog, stores itself under uid 1001 in UIDEmail, and is sent
        // with the paper.
        dialog.getEditText().setText("new@example.com");
        dialog.getSureView().performClick();
        assertFalse(dialog.isShowing());
        JSONObject stored = new JSONObject(SPUtils.getInstance().getString("UIDEmail"));
        assertEquals("1001", stored.getString("UID"));
        assertEquals("new@example.com", stored.getString("email"));
        // The send goes out after the dialog closes, so the newest call is awaited.
        await(() -> server.calls().get(server.calls().size() - 1).startsWith("sendPaperEmail"));
        assertTrue(last("sendPaperEmail").contains("email=[new@example.com]"));

        // another user's stored address is not offered
        SPUtils.getInstance().put("UIDEmail", "{\"UID\":2002,\"email\":\"other@example.com\"}");
        // Uid 2002 does not match 1001, so the field starts empty.
        tab.SendEmailCallBack.setValue("files/set.docx");
        assertEquals("", ((RxDialogEditSureCancel) ShadowDialog.getLatestDialog()).getEditText().getText().toString());
    }

    /** The home tab in an activity, on book 398, subject 18; returns its view model. */
    private MainTableFragmentViewModel open() {
        // The fragment loads the first report page as it starts, so open() returns only once the
        // three rows are there.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        NewMainTableFragment fragment = new NewMainTableFragment(type -> { });
        Bundle args = new Bundle();
        args.putString("textbook_id", "398");
        args.putString("subject_id", "18");
        args.putString("subject_name", "数学");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment as owner yields the instance the fragment itself uses, not the one built in
        // setUp.
        MainTableFragmentViewModel tab = new ViewModelProvider(fragment, AppViewModelFactory.getInstance(activity.getApplication()))
                .get(MainTableFragmentViewModel.class);
        await(() -> tab.reportitemViewModel.size() == 3);
        return tab;
    }

    public static class LogoutListener {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    /**
     * Keys are the ranges by position, and values are content ids. An empty value marks a range
     * that is not chosen.
     */
    private static Map<Integer, String> defaults() {
        Map<Integer, String> map = new java.util.HashMap<>();
        map.put(0, "1");
        map.put(1, "2");
        map.put(2, "");
        map.put(3, "4");
        return map;
    }

    /**
     * Scans from the end so the newest matching call wins. fail throws when nothing matches, so
     * the null return is never reached.
     */
    private String last(String name) {
        List<String> calls = server.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(name)) return calls.get(i);
        }
        fail("the server saw no " + name);
        return null;
    }
}
