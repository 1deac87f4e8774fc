/*
 * Turns one WrongMyListEntity item into a row view model for WorkQuestionSetVM's list. The
 * constructor derives visibility ints and button labels from the entity, showtype and bykey. The
 * click commands write the entity, and for work links a column flag, into the parent's LiveData
 * and observable fields, where the parent's observers pick them up.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.WrongMyListEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWorkQuestionSetDownloadTJVM extends ItemViewModel<WorkQuestionSetVM> {

    /**
     * These hold View.VISIBLE or View.GONE for the layout. Because they are plain ints, their
     * values are final once the constructor returns.
     */
    public int visdaan;
    public int visqianghua;
    public int viswrok;

    public ItemWorkQuestionSetDownloadTJVM(@NonNull WorkQuestionSetVM viewModel, WrongMyListEntity.DataBean itemEntity, String folder, List<String> bykey, int showtype) {
        super(viewModel);
        wrongmylistentity.set(itemEntity);
        // Each lookup key concatenates a fixed prefix, the subject name and the id. The two keys
        // differ only in their prefix, so a set and its answer are matched separately.
        String keytj = "个性强化题集" + itemEntity.getSubject_name()+itemEntity.getId();
        String keydaan = "个性强化题集答案"+ itemEntity.getSubject_name()+itemEntity.getId();
        itemEntity.getSubject_name();
        itemEntity.getId();
        // Answer visibility depends first on streng info being non-null. Showtype 1 then overrides
        // it to GONE.
        if (itemEntity.getStreng_info() != null) {
           visdaan = View.VISIBLE;

        } else {
            visdaan = View.GONE;

        }
        // Only showtypes 0 and 1 assign visqianghua and viswrok. Other values leave them at the
        // int default 0, which is View.VISIBLE.
        if (showtype == 0) {
            visqianghua = View.VISIBLE;
            viswrok = View.GONE;
        }
        if (showtype == 1) {
            visqianghua = View.GONE;
            visdaan = View.GONE;
            viswrok = View.VISIBLE;
        }


        // A linear scan over bykey; each key that matches flips its button from its download label
        // to its view label. A null entry in the list would throw on equals.
        for (int i = 0; i < bykey.size(); i++) {
            String value = bykey.get(i);
            if (value.equals(keytj)) {
               vistijitext.set("查看题集");

            }
            if (value.equals(keydaan)) {
                visdaantext.set("查看答案");
            }

        }


    }

    /**
     * These initializers run before the constructor body, which is why the constructor can call
     * set on fields declared after it.
     */
    public ObservableField<WrongMyListEntity.DataBean> wrongmylistentity = new ObservableField<>();

    public ObservableField<String> vistijitext = new ObservableField<>("下载题集");
    public ObservableField<String> visdaantext = new ObservableField<>("下载答案");
    public ObservableField<String> visjiaqiwrok = new ObservableField<>("单栏链接");

    public ObservableField<String> visshuanglanwrok = new ObservableField<>("双栏链接");

    public BindingCommand clickqinanghuatj = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.predownloadQH.setValue(wrongmylistentity.get());


        }
    });
    public BindingCommand clickqinanghuadaan = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.predownloadQHAnswer.setValue(wrongmylistentity.get());
        }
    });
    public BindingCommand clickgexingdanlanwork = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Setting the flag before setValue matters: the parent observer fires from setValue
            // and reads the flag to choose single column (true).
            viewModel.singleOrDoubleColumn.set(true);
            viewModel.predownloadGXWork.setValue(wrongmylistentity.get());
        }
    });

    public BindingCommand clickgexingwork = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // False here asks for the double-column variant through the same predownloadGXWork
            // event.
            viewModel.singleOrDoubleColumn.set(false);
            viewModel.predownloadGXWork.setValue(wrongmylistentity.get());
        }
    });


}
