/*
 * After the default binding, hides the learn_tv label in rows whose subject_id is "2".
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SortHistroyAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        // The library binding runs first so the item is bound before the label is hidden.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        SortHistroyItemVM itemVM = (SortHistroyItemVM) item;
        TextView textView = binding.getRoot().findViewById(R.id.learn_tv);
        // subject_id must hold a non-null value, since equals is called on it.
        if(itemVM.subject_id.get().equals("2")){
            textView.setVisibility(View.GONE);
        }

    }
}
