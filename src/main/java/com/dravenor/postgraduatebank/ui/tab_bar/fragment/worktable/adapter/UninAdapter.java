/*
 * After the default binding, gives the huiyuan view the vip drawable as its background for items
 * whose is_free is 0.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class UninAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        RealQuestItemVM itemVM = (RealQuestItemVM) item;
        // Only is_free 0 sets the background; for any other value this method leaves the view's
        // background unchanged.
        if(itemVM.item.get().getIs_free() == 0) {
            binding.getRoot().findViewById(R.id.huiyuan).setBackground(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.vip));
        }else {
            itemVM.item.get().getIs_free();
        }

    }
}
