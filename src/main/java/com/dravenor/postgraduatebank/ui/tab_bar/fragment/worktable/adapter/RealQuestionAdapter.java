/*
 * Adjusts each chapter row after the default binding: the VIP badge by activity type and is_free,
 * the option row and title weight by whether a paper exists, and the report button by the report
 * id.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestOutSideItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class RealQuestionAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        // Runs the library binding first so the item is bound before these views are changed.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        RealQuestOutSideItemVM outSideItemVM = (RealQuestOutSideItemVM) item;
        LinearLayout linearLayout = binding.getRoot().findViewById(R.id.optionview_ll);
        TextView textView = binding.getRoot().findViewById(R.id.captername);
        ImageView imageView = binding.getRoot().findViewById(R.id.huiyuan);
        TextView goToreportView=binding.getRoot().findViewById(R.id.goToreport);
        // Type "3" hides the badge. Types "4" and "5" hide it for is_free 1 and show it for 0.
        // Other types and is_free values leave its visibility as it was.
        if(outSideItemVM.activitytype.get().equals("3")){
            imageView.setVisibility(View.GONE);

        }else if(outSideItemVM.activitytype.get().equals("5")||outSideItemVM.activitytype.get().equals("4")){
            if (outSideItemVM.item.get().getIs_free()==1){
                imageView.setVisibility(View.GONE);
            }else if (outSideItemVM.item.get().getIs_free()==0){
                imageView.setVisibility(View.VISIBLE);
            }

        }

        // Without a paper the option row is shown and the chapter name is plain. With a paper the
        // row is hidden and the chapter name is bold.
        if (outSideItemVM.item.get().getPaper() == null) {
            textView.setTypeface(Typeface.DEFAULT);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            linearLayout.setVisibility(View.GONE);
        }
        // The tag is compared with the same report id it was just given, so the button shows
        // whenever the report id is non-null and hides when it is null.
        goToreportView.setTag(outSideItemVM.item.get().getReport_id());
        if(goToreportView.getTag()!=null&&goToreportView.getTag().equals(outSideItemVM.item.get().getReport_id())){
            goToreportView.setVisibility(View.VISIBLE);
        }else {
            goToreportView.setVisibility(View.GONE);
        }

    }
}
