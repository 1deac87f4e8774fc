/*
 * Row view model for the profile menu. It holds one MineProfileEntity and the drawable resolved
 * from it, and turns a click into navigation chosen by the row's current position in the parent
 * MineViewModel.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.MineProfileEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineAdressAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineBindingPhoneActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineOrderAcitvity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineFragmentProfileItemViewModel extends ItemViewModel<MineViewModel> {
    public Drawable drawableImg;
    public ObservableField<MineProfileEntity> entity = new ObservableField<>();

    /**
     * Positions 0, 2 and 3 start activities directly. Position 1 fires the parent's GotoActivity
     * event instead, and any other position does nothing.
     */
    public BindingCommand itemclick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switch (getposition()) {
                case 0:
                    viewModel.startActivity(MineBindingPhoneActivity.class);
                    break;
                case 1:
                    viewModel.GotoActivity.call();
                    break;
                case 2:
                    viewModel.startActivity(MineOrderAcitvity.class);
                    break;
                case 3:
                    viewModel.startActivity(MineAdressAcitvity.class);
                    break;
            }
        }
    });
    public MineFragmentProfileItemViewModel(@NonNull MineViewModel viewModel, MineProfileEntity entity) {
        super(viewModel);
        // The drawable resource id is resolved once, against the application context, so a later
        // entity.set does not change drawableImg.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), entity.getDrawable());
        this.entity.set(entity);
    }

    /**
     * Asks the parent for the index on every call rather than storing it when the row is built.
     */
    public int getposition(){

        return  viewModel.getitemPosition(this);
    }
}
