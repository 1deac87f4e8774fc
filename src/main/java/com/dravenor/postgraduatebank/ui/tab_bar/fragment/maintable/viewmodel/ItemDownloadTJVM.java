/*
 * Builds the display state for one row in the list owned by DownLoadTJVM. The constructor decides
 * once which buttons show and whether each button keeps its download label or switches to its view
 * label. Each click command passes the row's entity to one of the parent's LiveData fields, and
 * the parent's observers act on it. The two work-link commands first set the parent's column flag
 * and then post the entity.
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

public class ItemDownloadTJVM extends ItemViewModel<DownLoadTJVM> {

    /**
     * These are View visibility constants read by the row layout. They are plain ints, not
     * observables, so they are fixed in the constructor and a later change would not reach a bound
     * view.
     */
    public int visdaan;
    public int visqianghua;
    public int viswrok;

    public ItemDownloadTJVM(@NonNull DownLoadTJVM viewModel, WrongMyListEntity.DataBean itemEntity, String folder, List<String> bykey, int showtype) {
        super(viewModel);
        wrongmylistentity.set(itemEntity);
        // Each key is the prefix followed by the subject name and the id; for example, subject
        // "Math" with id 12 gives the prefix plus "Math12". A matching entry in bykey switches the
        // matching button's label.
        String keytj = "个性强化题集" + itemEntity.getSubject_name()+itemEntity.getId();
        String keydaan = "个性强化题集答案"+ itemEntity.getSubject_name()+itemEntity.getId();
        itemEntity.getSubject_name();
        itemEntity.getId();
        // The answer button shows only when the entity has streng info. Showtype 1 below hides it
        // again whatever this check found.
        if (itemEntity.getStreng_info() != null) {
           visdaan = View.VISIBLE;

        } else {
            visdaan = View.GONE;

        }
        // Showtype 0 shows the strengthen buttons and hides the work links. Showtype 1 does the
        // reverse. Any other value leaves both ints at 0, which equals View.VISIBLE, so both
        // groups show.
        if (showtype == 0) {
            visqianghua = View.VISIBLE;
            viswrok = View.GONE;
        }
        if (showtype == 1) {
            visqianghua = View.GONE;
            visdaan = View.GONE;
            viswrok = View.VISIBLE;
        }


        // Every entry is checked against both keys, so a duplicate only sets the same label again.
        // An empty list keeps both default labels.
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
     * Instance field initializers run before the constructor body, so these fields exist when the
     * constructor sets them even though they are declared below it.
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
            // The flag is set before the entity is posted, so the parent's observer already reads
            // true, meaning single column, when it reacts.
            viewModel.singleOrDoubleColumn.set(true);
            viewModel.predownloadGXWork.setValue(wrongmylistentity.get());
        }
    });

    public BindingCommand clickgexingwork = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // False selects the double-column link. Apart from that, this command posts the same
            // entity to the same field as the one above.
            viewModel.singleOrDoubleColumn.set(false);
            viewModel.predownloadGXWork.setValue(wrongmylistentity.get());
        }
    });


}
