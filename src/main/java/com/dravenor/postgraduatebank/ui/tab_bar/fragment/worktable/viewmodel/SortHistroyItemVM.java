/*
 * Represents one knowledge-point row. It builds a numbered title, turns each of the entity's
 * question entries into a SortHistroyExamInnerItemVM for a nested list bound with
 * item_sorthistroyinner, and exposes three commands. The learn command opens LearnVideoActivity
 * directly. The training and download commands go through the parent's vipAuth with kind 1 or 2,
 * which checks access before acting.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.SortHistroyEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.LearnVideoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.HistroyLastAdapter;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SortHistroyItemVM extends ItemViewModel<SortHistroyListVM> {
    public ObservableField<SortHistroyEntity> entity = new ObservableField<>();
    public ObservableField<String> captername = new ObservableField<>();

    public ObservableList<SortHistroyExamInnerItemVM> list = new ObservableArrayList<>();
    public ItemBinding onItemBind = ItemBinding.of(BR.itemviewModel, R.layout.item_sorthistroyinner);
    public HistroyLastAdapter histroyLastAdapter = new HistroyLastAdapter();

    /**
     * Field initializers run after super(viewModel) returns, so this reads the parent's field and
     * refers to the same ObservableField object, not a copy.
     */
    public ObservableField<String> subject_id = viewModel.subject_id;


    public SortHistroyItemVM(SortHistroyListVM viewModel, SortHistroyEntity knowledge,int i) {
        super(viewModel);
        entity.set(knowledge);
        // i is the 1-based position supplied by the parent's loop; for i = 3 and name "X" the
        // title is the fixed prefix followed by "3 X".
        captername.set("知识点"+i+" "+knowledge.getName());
        // getData() must not be null; each entry adds one inner row, in list order.
        for(SortHistroyEntity.DataDTO dto: knowledge.getData()){
            SortHistroyExamInnerItemVM sortHistroyExamInnerItemVM = new SortHistroyExamInnerItemVM(viewModel,dto);
            list.add(sortHistroyExamInnerItemVM);
        }
    }

    //去学习页面
    public BindingCommand GoLearnActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // Unlike the other two commands, this one skips vipAuth and sends only the id, as a
            // string under "knowledge_id".
            bundle.putString("knowledge_id",String.valueOf(entity.get().getId()));
            viewModel.startActivity(LearnVideoActivity.class,bundle);
        }
    });
    //去强化训练
    public  BindingCommand  GoStrangthView=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // kind 1 selects the training branch of vipAuth; the id and name become its abc and ad
            // arguments.
            viewModel.vipAuth(1,String.valueOf(entity.get().getId()),entity.get().getName());
        }
    });
    //下载试卷

    public  BindingCommand DownloadTest=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // kind 2 selects the download branch, which calls getStrengQuestionsDown with the name
            // and id in that order.
            viewModel.vipAuth(2,String.valueOf(entity.get().getId()),entity.get().getName());
        }
    });

}
