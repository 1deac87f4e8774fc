/*
 * Robolectric tests for the question-set screens: the entry screen, its list of work sets, the
 * exam sets it opens through WrongWeekendActivity, and the view models behind each row. The screen
 * tests start real activities with GridTesting.open and reach each layout through the binding
 * returned by GridTesting.member. The view-model tests build a signed-in view model with loggedIn
 * and collect what it emits with record and uiEvent. Each network answer arrives asynchronously,
 * so every check on it first waits with await or awaitToast. A link that is fetched ends in a
 * toast, and the clipboard then holds a URL ending in a file path under /files/workqh/.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.member;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.open;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.shows;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.record;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.uiEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.databinding.ActivityLoadtjLayoutBinding;
import com.dravenor.postgraduatebank.databinding.ActivityWorkquestionsetLayoutBinding;
import com.dravenor.postgraduatebank.databinding.ActivityWrongweekendLayoutBinding;
import com.dravenor.postgraduatebank.entity.WrongMyListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.LoadTjActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.WorkQuestionsetActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.DownLoadTJVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemDownloadTJVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemWorkQuestionSetDownloadTJVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.WorkQuestionSetVM;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongWeekendActivity;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionSetTest {

    @Test
    public void entryOpensTheWorkSetsOrTheExamSets() throws Exception {
        LoadTjActivity activity = open(LoadTjActivity.class, null);
        // The root's children are addressed by position: child 1 opens the work sets and child 2
        // opens the exam sets, so reordering the layout breaks these clicks.
        ViewGroup root = (ViewGroup) ((ActivityLoadtjLayoutBinding) member(activity, "binding")).getRoot();
        assertTrue(shows(root, "题集下载"));
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // read on its own below.
        root.getChildAt(1).performClick();
        assertEquals(WorkQuestionsetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.getChildAt(2).performClick();
        Intent exams = shadowOf(activity).getNextStartedActivity();
        assertEquals(WrongWeekendActivity.class.getName(), exams.getComponent().getClassName());
        // These two extras are what the exam-set list is opened with; the third test starts
        // WrongWeekendActivity from this same intent.
        assertEquals("wrongexam", exams.getStringExtra("type"));
        assertEquals("2", exams.getStringExtra("examtype"));
    }

    @Test
    public void listsTheUsersWorkSetsAndCopiesALink() throws Exception {
        WorkQuestionsetActivity activity = open(WorkQuestionsetActivity.class, null);
        ViewGroup root = (ViewGroup) ((ActivityWorkquestionsetLayoutBinding) member(activity, "binding")).getRoot();
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        // The adapter is attached and filled only after the server answers, so the test polls
        // until it is set and holds the two rows returned for this user.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(shows(root, "作业题集"));
        // Pins the stored profile the list is loaded under, so a change to the signed-in user
        // shows up here rather than as a wrong row count.
        JSONObject userinfo = new JSONObject(SPUtils.getInstance().getString("userinfo"));
        assertEquals("0", userinfo.getString("level"));
        assertEquals("18,7,3", userinfo.getString("subject_ids"));

        // a row: its name, and the set button alone (no file downloaded yet)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView creates its row views only during layout, so without this measure and
        // layout getChildAt(0) would return null.
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // Child 1 of a row holds the buttons: child 0 is the set button, and children 1 and 2 stay
        // hidden while no file for the set is on disk.
        ViewGroup buttons = (ViewGroup) row.getChildAt(1);
        assertEquals("高等数学 第一次作业题集", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("下载题集", ((TextView) buttons.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, buttons.getChildAt(1).getVisibility());
        assertEquals(View.GONE, buttons.getChildAt(2).getVisibility());

        // the set button asks for the set's link (page 1), which goes to the clipboard
        buttons.getChildAt(0).performClick();
        // The clipboard is read only after the toast, which marks that the link request has been
        // answered and copied.
        awaitToast("链接复制成功，请自行去下载");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the path at the end of the URL is checked, so the host part may vary.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/files/workqh/501_tj.pdf"));
    }

    @Test
    public void theExamSetsListTheSetsOfTheirKindAndCopyALink() throws Exception {
        LoadTjActivity entry = open(LoadTjActivity.class, null);
        ((ViewGroup) ((ActivityLoadtjLayoutBinding) member(entry, "binding")).getRoot()).getChildAt(2).performClick();
        Intent started = shadowOf(entry).getNextStartedActivity();
        // Building the activity from the intent the entry screen started keeps the extras type
        // "wrongexam" and examtype "2" in play.
        WrongWeekendActivity activity = Robolectric.buildActivity(WrongWeekendActivity.class, started).setup().get();
        ViewGroup root = (ViewGroup) ((ActivityWrongweekendLayoutBinding) member(activity, "binding")).getRoot();
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(shows(root, "考试题集"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("数学一 期中考试题集", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("2026-12-12", ((TextView) row.getChildAt(1)).getText().toString());
        // Child 2 of an exam row is its link button; child 0 is the set name and child 1 its date.
        row.getChildAt(2).performClick();
        awaitToast("链接复制成功，请自行去下载");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/files/workqh/504_tj.pdf"));
    }

    @Test
    public void aLinkOfAnUnknownSetIsNotCopied() throws Exception {
        // A signed-in view model with no screen around it, so its events are read directly.
        WorkQuestionSetVM vm = loggedIn(WorkQuestionSetVM.class);
        // Each URL posted to updatecopyurltoclip is appended to copied.
        List<String> copied = record(vm.updatecopyurltoclip);
        // Each finished request, whether or not it yields a link, adds one entry here.
        List<Object> answered = uiEvent(vm, "dismissDialogEvent");
        // Set 999 is unknown: the test waits for the dialog to be dismissed, because the absence
        // of a copied link cannot be awaited, then checks that nothing was copied.
        vm.getWorkQH(999, 1);
        await(() -> answered.size() == 1);
        assertTrue(copied.isEmpty());
        // The second argument picks which file's link comes back: 4 gives 502_shuanglan.pdf, while
        // 1 gives the _tj.pdf link seen in the list tests.
        vm.getWorkQH(502, 4);
        await(() -> copied.size() == 1);
        assertTrue(copied.get(0).endsWith("/files/workqh/502_shuanglan.pdf"));

        // a failed request tells the user and closes the loading dialog
        try (AutoCloseable down = StandIn.unreachable()) {
            // Inside StandIn.unreachable() the request cannot reach the server and ends in the
            // 网络连接失败 toast.
            vm.getWorkQH(502, 1);
            awaitToast("网络连接失败");
        }
        // One dismissal per request: 999, then 502 with 4, then the failed 502 with 1 makes 3,
        // which shows that the failure path also closes the dialog.
        assertEquals(3, answered.size());
    }

    @Test
    public void downloadedFilesTurnRowLabelsToView() throws Exception {
        WorkQuestionSetVM vm = loggedIn(WorkQuestionSetVM.class);
        // A fresh temporary directory serves as the download folder; the files are created empty,
        // because only their names matter.
        File dir = Files.createTempDirectory("xsd").toFile();
        new File(dir, "个性强化题集数学12.pdf").createNewFile();
        new File(dir, "个性强化题集答案英语3.docx").createNewFile();
        vm.filefloder.set(dir.getPath());
        // The names come back without their extensions, so both .pdf and .docx are stripped and
        // order is not relied on.
        List<String> names = vm.getAllfileName();
        assertEquals(new HashSet<>(Arrays.asList("个性强化题集数学12", "个性强化题集答案英语3")), new HashSet<>(names));

        // Set 12 in 数学 matches the file 个性强化题集数学12, so its set label turns to 查看题集; no answer file
        // matches, so the answer label stays 下载答案 and its button is hidden. The last argument 0
        // makes a strengthen row.
        ItemWorkQuestionSetDownloadTJVM row = new ItemWorkQuestionSetDownloadTJVM(vm, set(12, "数学", null), "", names, 0);
        assertEquals("查看题集", row.vistijitext.get());
        assertEquals("下载答案", row.visdaantext.get());
        assertEquals(View.GONE, row.visdaan);
        assertEquals(View.VISIBLE, row.visqianghua);
        assertEquals(View.GONE, row.viswrok);
        // A folder that does not exist yields an empty list rather than an error.
        vm.filefloder.set(new File(dir, "none").getPath());
        assertTrue(vm.getAllfileName().isEmpty());
    }

    @Test
    public void strengthenSetRowsShowTheirButtonsAndTellTheColumns() throws Exception {
        DownLoadTJVM vm = loggedIn(DownLoadTJVM.class);
        // The answer file 个性强化题集答案英语3 matches set 3 in 英语, so only the answer side turns to 查看答案
        // and shows its button.
        ItemDownloadTJVM sets = new ItemDownloadTJVM(vm, set(3, "英语", "{}"), "", List.of("个性强化题集答案英语3"), 0);
        assertEquals("下载题集", sets.vistijitext.get());
        assertEquals("查看答案", sets.visdaantext.get());
        assertEquals(View.VISIBLE, sets.visdaan);

        // work rows hide the set and answer buttons, whatever the set holds
        ItemDownloadTJVM work = new ItemDownloadTJVM(vm, set(4, "数学", "{}"), "", List.of(), 1);
        assertEquals(View.GONE, work.visqianghua);
        assertEquals(View.GONE, work.visdaan);
        assertEquals(View.VISIBLE, work.viswrok);

        List<WrongMyListEntity.DataBean> asked = record(vm.predownloadGXWork);
        List<Boolean> columns = new java.util.ArrayList<>();
        // The observer captures singleOrDoubleColumn at the moment of each post, so the flag each
        // command set is recorded before the next command changes it.
        vm.predownloadGXWork.observeForever(e -> columns.add(vm.singleOrDoubleColumn.get()));
        work.clickgexingdanlanwork.execute();
        work.clickgexingwork.execute();
        // clickgexingdanlanwork posts with the flag true, and clickgexingwork posts with it false.
        assertEquals(List.of(true, false), columns);
        // The second post carries the row's own entity instance, not a copy.
        assertSame(work.wrongmylistentity.get(), asked.get(1));
        List<WrongMyListEntity.DataBean> answers = record(vm.predownloadQHAnswer);
        sets.clickqinanghuadaan.execute();
        assertFalse(answers.isEmpty());
    }

    /**
     * strengInfo is pasted into the JSON as raw text, so null gives a JSON null and "{}" an empty
     * object; subject is quoted unescaped and must contain no quote mark.
     */
    private static WrongMyListEntity.DataBean set(int id, String subject, String strengInfo) {
        return new Gson().fromJson("{\"id\":" + id + ",\"subject_name\":\"" + subject + "\",\"streng_info\":" + strengInfo + "}",
                WrongMyListEntity.DataBean.class);
    }
}
