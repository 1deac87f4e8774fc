package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.record;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.started;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.uiEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.databinding.ItemWorkquestionsetLayoutBindingImpl;
import com.dravenor.postgraduatebank.entity.WrongMyListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.WorkQuestionsetActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.DownLoadTJVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemDownloadTJVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemWorkQuestionSetDownloadTJVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LoadTjVM;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionSetTest {

    @Test
    public void entryOpensTheWorkSetsOrTheExamSets() throws Exception {
        LoadTjVM vm = loggedIn(LoadTjVM.class);
        List<Intent> started = started(vm);
        vm.GoWorkQuestionSet.execute();
        vm.GoExamQuestionSet.execute();
        assertEquals(WorkQuestionsetActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(WrongWeekendActivity.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals("wrongexam", started.get(1).getStringExtra("type"));
        assertEquals("2", started.get(1).getStringExtra("examtype"));
    }

    @Test
    public void listsTheUsersWorkSetsAndCopiesALink() throws Exception {
        WorkQuestionSetVM vm = loggedIn(WorkQuestionSetVM.class);
        vm.initMember();
        await(() -> vm.items.size() == 2);
        JSONObject userinfo = new JSONObject(SPUtils.getInstance().getString("userinfo"));
        assertEquals("0", userinfo.getString("level"));
        assertEquals("18,7,3", userinfo.getString("subject_ids"));
        assertEquals(3, vm.subjectobj.get().size());
        WrongMyListEntity.DataBean first = vm.items.get(0).wrongmylistentity.get();
        assertEquals("高等数学 第一次作业题集", first.getName());

        // the set button hands its row to the screen, which asks for the set's link (page 1)
        List<WrongMyListEntity.DataBean> asked = record(vm.predownloadQH);
        vm.items.get(0).clickqinanghuatj.execute();
        assertSame(first, asked.get(0));
        vm.getWorkQH(Integer.parseInt(first.getTt_id()), 1);
        awaitToast("链接复制成功，请自行去下载");
        assertTrue(vm.updatecopyurltoclip.getValue().endsWith("/files/workqh/501_tj.pdf"));
    }

    @Test
    public void aSetRowShowsItsNameAndItsSetButtonAsksForTheLink() throws Exception {
        WorkQuestionSetVM vm = loggedIn(WorkQuestionSetVM.class);
        WrongMyListEntity.DataBean entity = set(7, "数学", null);
        entity.setName("线性代数 第一次作业题集");
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_workquestionset_layout, null);
        ItemWorkquestionsetLayoutBindingImpl binding = new ItemWorkquestionsetLayoutBindingImpl(null, root);
        binding.setViewModel(new ItemWorkQuestionSetDownloadTJVM(vm, entity, "", List.of("个性强化题集数学7"), 0));
        binding.executePendingBindings();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) root).getChildAt(1);
        assertEquals("线性代数 第一次作业题集", ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString());
        assertEquals("查看题集", ((TextView) buttons.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, buttons.getChildAt(1).getVisibility());
        assertEquals(View.GONE, buttons.getChildAt(2).getVisibility());
        List<WrongMyListEntity.DataBean> asked = record(vm.predownloadQH);
        buttons.getChildAt(0).performClick();
        assertSame(entity, asked.get(0));
    }

    @Test
    public void aLinkOfAnUnknownSetIsNotCopied() throws Exception {
        WorkQuestionSetVM vm = loggedIn(WorkQuestionSetVM.class);
        List<String> copied = record(vm.updatecopyurltoclip);
        List<Object> answered = uiEvent(vm, "dismissDialogEvent");
        vm.getWorkQH(999, 1);
        await(() -> answered.size() == 1);
        assertTrue(copied.isEmpty());
        vm.getWorkQH(502, 4);
        await(() -> copied.size() == 1);
        assertTrue(copied.get(0).endsWith("/files/workqh/502_shuanglan.pdf"));
    }

    @Test
    public void downloadedFilesTurnRowLabelsToView() throws Exception {
        WorkQuestionSetVM vm = loggedIn(WorkQuestionSetVM.class);
        File dir = Files.createTempDirectory("xsd").toFile();
        new File(dir, "个性强化题集数学12.pdf").createNewFile();
        new File(dir, "个性强化题集答案英语3.docx").createNewFile();
        vm.filefloder.set(dir.getPath());
        List<String> names = vm.getAllfileName();
        assertEquals(new HashSet<>(Arrays.asList("个性强化题集数学12", "个性强化题集答案英语3")), new HashSet<>(names));

        ItemWorkQuestionSetDownloadTJVM row = new ItemWorkQuestionSetDownloadTJVM(vm, set(12, "数学", null), "", names, 0);
        assertEquals("查看题集", row.vistijitext.get());
        assertEquals("下载答案", row.visdaantext.get());
        assertEquals(View.GONE, row.visdaan);
        assertEquals(View.VISIBLE, row.visqianghua);
        assertEquals(View.GONE, row.viswrok);
        vm.filefloder.set(new File(dir, "none").getPath());
        assertTrue(vm.getAllfileName().isEmpty());
    }

    @Test
    public void strengthenSetRowsShowTheirButtonsAndTellTheColumns() throws Exception {
        DownLoadTJVM vm = loggedIn(DownLoadTJVM.class);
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
        vm.predownloadGXWork.observeForever(e -> columns.add(vm.singleOrDoubleColumn.get()));
        work.clickgexingdanlanwork.execute();
        work.clickgexingwork.execute();
        assertEquals(List.of(true, false), columns);
        assertSame(work.wrongmylistentity.get(), asked.get(1));
        List<WrongMyListEntity.DataBean> answers = record(vm.predownloadQHAnswer);
        sets.clickqinanghuadaan.execute();
        assertFalse(answers.isEmpty());
    }

    private static WrongMyListEntity.DataBean set(int id, String subject, String strengInfo) {
        return new Gson().fromJson("{\"id\":" + id + ",\"subject_name\":\"" + subject + "\",\"streng_info\":" + strengInfo + "}",
                WrongMyListEntity.DataBean.class);
    }
}
