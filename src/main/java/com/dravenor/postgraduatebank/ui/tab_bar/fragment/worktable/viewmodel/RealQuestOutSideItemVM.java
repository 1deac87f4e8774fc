/*
 * Represents one group of papers as a list row that holds its own nested list of paper rows, and
 * routes the group's taps to the parent RealQuestionTestListVM. The constructor stores the group
 * and the page type, then wraps each paper in a RealQuestItemVM. For non-free groups, the download
 * and email commands first call the parent's vipAuth with index 0 or 1, which repeats the download
 * call once access is confirmed. Free groups go straight to the parent's RealTestDownload. The
 * report and result commands build bundles from the group and from the parent's subject_id and
 * textbook_id.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.RealQuestionTestEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.UninAdapter;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RealQuestOutSideItemVM extends ItemViewModel<RealQuestionTestListVM> {

    public RealQuestOutSideItemVM(@NonNull RealQuestionTestListVM viewModel, RealQuestionTestEntity group, String type) {
        super(viewModel);
        item.set(group);
        activitytype.set(type);
        // A null paper list leaves realQuestItemVMS empty. The fields used here are declared
        // further down, but their initializers run right after super(viewModel) and before this
        // body, so they are not null here.
        if (item.get().getPaper() != null) {
            for (RealQuestionTestEntity.PaperDao paper : item.get().getPaper()) {
                //用RealQuestItemVM 解析 paper之中的数据
                RealQuestItemVM realQuestItemVM = new RealQuestItemVM(viewModel, paper);
                realQuestItemVMS.add(realQuestItemVM);
            }
        }

    }

    /**
     * Binds each nested RealQuestItemVM to item_realquestion_layout through the itemviewModel
     * variable.
     */
    public ItemBinding questionView = ItemBinding.of(BR.itemviewModel, R.layout.item_realquestion_layout);
    public ObservableList<RealQuestItemVM> realQuestItemVMS = new ObservableArrayList<>();
    public ObservableField<RealQuestionTestEntity> item = new ObservableField<>();
    public ObservableField<String> activitytype = new ObservableField<>();


    public UninAdapter uninAdapter = new UninAdapter();
    //点击之前正式测试标题点击查看策略报告
    public BindingCommand goReport = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ReportView");
            // The group's report_id, not its id, is sent under the id key.
            bundle.putString("id", item.get().getReport_id());
            bundle.putString("subject_name", item.get().getName());
            bundle.putString("textbook_id", viewModel.textbook_id);
            bundle.putString("subject_id", viewModel.subject_id);
            viewModel.startActivity(OnlineStrangthInfoActivity.class, bundle);
        }
    });

    /**
     * 正式测试点击下载试卷
     */
    public BindingCommand RealTestDownload = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //非免费试卷先校验vip权限
            if (item.get().getIs_free() == 0) {
                viewModel.vipAuth(0, item);
            } else if (item.get().getIs_free() == 1) {
                viewModel.isSandemail = false;
                viewModel.RealTestDownload(String.valueOf(item.get().getId()),
                        item.get().getName(), item.get().getTemp_img(), item.get().getIs_free());
            }

        }
    });

    /**
     * 正式测试上传作业
     */
    public BindingCommand uploadAnswer = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.uploadAnswer(item.get().getTemp_id(), String.valueOf(item.get().getId()), item.get().getName(), item.get().getIs_free());
        }
    });


    /**
     * 模拟测试点击查看结果分析报告
     */
    public BindingCommand GoStrangthView = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("knowledge_id", String.valueOf(item.get().getId()));
            bundle.putString("textbook_id", viewModel.textbook_id);
            bundle.putString("subject_id", viewModel.subject_id);
            bundle.putString("type", "onlineTest");
            bundle.putString("temp_code", item.get().getTemp_id());
            bundle.putString("subject_name", item.get().getName());
            // subject_id must be non-null here because equals is called on it. Only the value "3"
            // opens the strength report.
            if(viewModel.subject_id.equals("3")){
                viewModel.startActivity(OnlineStrangthInfoActivity.class, bundle);
            }else{
                //其他科目直接跳到答题页面
                viewModel.getQuestionsByTempCode(item.get().getTemp_id(),item.get().getName());
            }

        }
    });


    /**
     * 模拟测试发送邮箱
     */
    public BindingCommand SendEmail = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // This is the same gate as the download command. Index 1 makes vipAuth set isSandemail
            // to true before it repeats the download, so the fetched path goes to the email flow.
            if (item.get().getIs_free() == 0) {
                viewModel.vipAuth(1, item);
            } else if (item.get().getIs_free() == 1) {
                viewModel.isSandemail = true;

                viewModel.RealTestDownload(String.valueOf(item.get().getId()),
                        item.get().getName(), item.get().getTemp_img(), item.get().getIs_free());
            }


        }
    });


}
