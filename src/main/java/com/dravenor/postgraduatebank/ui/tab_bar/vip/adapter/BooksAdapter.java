/*
 * Binds member book rows and gives them single selection. Clicking a row clears ischecked on every
 * book in its item's bookslist, marks the row's own entity, reports the position to the host
 * through OnclickItem, and refreshes all rows. Each bind then styles the row as selected or
 * unselected from its entity's ischecked flag.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.vip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.SubjectAndTextBookEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberBooksItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class BooksAdapter extends BindingRecyclerViewAdapter {

    /**
     * The host callback that receives the clicked position. It is called on every click without a
     * null check, so it must be supplied.
     */
    private  BooksAdapter.OnclickItem onclickItem;

    public BooksAdapter(BooksAdapter.OnclickItem onclickItem) {
        this.onclickItem = onclickItem;
    }



    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        // super binds the item to its variable first; the selection styling below is applied on
        // top of that.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        MemberBooksItemVM itemVM = (MemberBooksItemVM)item;
        LinearLayout layout = binding.getRoot().findViewById(R.id.itemgoods);
        ImageView Status = layout.findViewById(R.id.checkstatus);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every book in bookslist before marking this entity leaves at most one
                // checked book among those in that list.
                for (SubjectAndTextBookEntity.BookDTO dto:itemVM.bookslist.get()
                ) {
                    dto.setIschecked(false);
                }
                itemVM.entity.get().setIschecked(true);
                onclickItem.getItemPostion(position);//根据位置匹配书本
                // A full refresh rebinds the previously selected row too, so it loses its selected
                // styling.
                BooksAdapter.this.notifyDataSetChanged();
            }
        });
        // Both branches set the background, title colour and status icon, so a recycled row never
        // keeps the styling of the item it showed before.
        if(itemVM.entity.get().isIschecked()){
            layout.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.tepical_subject_rb));
            TextView title = binding.getRoot().findViewById(R.id.subject_tv);
            title.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            Status.setBackground(binding.getRoot().getResources().getDrawable(R.mipmap.checkedmem));
        }else{
            layout.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.white_stroke_bg));
            TextView title = binding.getRoot().findViewById(R.id.subject_tv);
            title.setTextColor(binding.getRoot().getResources().getColor(R.color.gray));
            Status.setBackground(binding.getRoot().getResources().getDrawable(R.mipmap.defaulmem));
        }
    }

    /**
     * The position passed is the adapter position of the clicked row.
     */
    public interface OnclickItem{
        void getItemPostion(int postion);
    }
}
