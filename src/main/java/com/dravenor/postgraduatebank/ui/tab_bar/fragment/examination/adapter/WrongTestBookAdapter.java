/*
 * Binds each wrong-question row, keeping its checkbox, the entity's status field and the row's
 * clickability in step with the item's flags. Checking a row writes status 1 into its entity and
 * unchecking writes 0. Either change then notifies the CheckedItemOnclick given to the
 * constructor, so the caller can recount the selection.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class WrongTestBookAdapter extends BindingRecyclerViewAdapter {
    private WrongTestBookVM.CheckedItemOnclick onclickitem;

    public WrongTestBookAdapter(WrongTestBookVM.CheckedItemOnclick onclickitem){
        this.onclickitem=onclickitem;
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes,position,item);
         final WrongTestBookItemVM itemVM= (WrongTestBookItemVM) item;
        LinearLayout linearLayout=binding.getRoot().findViewById(R.id.wrongQuestion_ll);
        CheckBox checkBox=binding.getRoot().findViewById(R.id.checkbox);
        checkBox.setTag(position);
        // The new listener is attached before the setChecked calls below, so a change of checked
        // state made during binding also runs it, updating the status and calling onChecked.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    itemVM.entity.get().setStatus(1);
                }else{
                    itemVM.entity.get().setStatus(0);
                }
                onclickitem.onChecked();
            }
        });
        // In selection mode the checkbox shows and the row stops taking clicks; otherwise the
        // checkbox is gone and the row is clickable.
        if(itemVM.isShowcheckbox.get())
        {
            checkBox.setVisibility(View.VISIBLE);
            linearLayout.setClickable(false);
        }else{
            checkBox.setVisibility(View.GONE);
            linearLayout.setClickable(true);
        }
        // A null isSelectAll leaves the checkbox as the recycled view had it. When select-all is
        // true every row is checked. Otherwise isSingleBottomChecked clears the box, and failing
        // that the stored status decides, so status 1 shows as checked.
        if(itemVM.isSelectAll.get()!=null)
        {
            if(itemVM.isSelectAll.get()){
                checkBox.setChecked(true);
            }else{
                if(itemVM.isSingleBottomChecked)
                {
                    checkBox.setChecked(false);
                } else {
                    if(itemVM.entity.get().getStatus()==1)
                    {
                        checkBox.setChecked(true);
                    }else{
                        checkBox.setChecked(false);
                    }
                }
            }
        }

    }
}
