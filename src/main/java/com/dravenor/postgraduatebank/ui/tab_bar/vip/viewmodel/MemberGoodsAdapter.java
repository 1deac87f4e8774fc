/*
 * Binds membership goods rows and keeps exactly one row selected. Each bind attaches a click
 * handler that clears the checked flag on every entry in the shared goods list, checks the tapped
 * entry, and rebinds all rows. Each row's colours then follow its entry's flag. That flag is what
 * the screen view model later reads to choose goods_id for payment.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.GoodsInfoEntity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MemberGoodsAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // The parent call sets the row's item variable first; everything after this only changes
        // views and click handling.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Items must be MemberGoodsItemVM; any other type fails this cast.
        MemberGoodsItemVM itemVM= (MemberGoodsItemVM) item;

        LinearLayout mGoodsView = binding.getRoot().findViewById(R.id.itemgoods);
        // Setting a listener on every bind replaces the one from the row's previous item, so a
        // recycled view never acts on a stale entry.
        mGoodsView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clears the flag on every entry so that only one entry can be selected at a time.
                for (GoodsInfoEntity subEntity : itemVM.goodslist.get())
                {
                    subEntity.setIschecked(false);

                }

                itemVM.entity.get().setIschecked(true);

                // Rebinds every row so each one redraws from its own flag; refreshing only the
                // tapped row would leave the old selection highlighted.
                notifyDataSetChanged();
            }
        });
        // Checked rows get the filled background and white text on all three labels. Unchecked
        // rows get the stroked background, gray subject and end-time text, and black price text.
        if (itemVM.entity.get().isIschecked()){
            mGoodsView.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.tepical_subject_rb));
            ((TextView)binding.getRoot().findViewById(R.id.subject_tv)).setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            ((TextView)binding.getRoot().findViewById(R.id.pice_tv)).setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            ((TextView)binding.getRoot().findViewById(R.id.endtime_tv)).setTextColor(binding.getRoot().getResources().getColor(R.color.white));


        }else {
            mGoodsView.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.white_stroke_bg));
            ((TextView)binding.getRoot().findViewById(R.id.subject_tv)).setTextColor(binding.getRoot().getResources().getColor(R.color.gray));
            ((TextView)binding.getRoot().findViewById(R.id.pice_tv)).setTextColor(binding.getRoot().getResources().getColor(R.color.black));
            ((TextView)binding.getRoot().findViewById(R.id.endtime_tv)).setTextColor(binding.getRoot().getResources().getColor(R.color.gray));

        }



    }
}
