/*
 * Renders per-class rows for one subject from its ClassPercentsBeanX list into the shared
 * five-column layout. The key goes in the first column and value entries 0 to 3 go in the other
 * four. ChangeData lets one instance be reused when the subject shown changes, as long as the
 * caller refreshes the view afterwards.
 */
package com.dravenor.postgraduatebank.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.ExamReportInfoEntity;

import java.util.List;

public class ExamReportXueKeOneAdapter extends RecyclerView.Adapter<ExamReportXueKeOneAdapter.ViewHolder> {
    private List<ExamReportInfoEntity.SubjectsBean.ClassPercentsBeanX> classPercentsBeans;

    public ExamReportXueKeOneAdapter(List<ExamReportInfoEntity.SubjectsBean.ClassPercentsBeanX> classPercentsBeans) {
        this.classPercentsBeans=classPercentsBeans;
    }

    @Override
    public ExamReportXueKeOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examreportexcellent_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExamReportXueKeOneAdapter.ViewHolder holder, int position) {
        holder.banji.setText(classPercentsBeans.get(position).getKey());
        // Each bean's value list is read by fixed index with no size check. With fewer than four
        // entries, get throws IndexOutOfBoundsException, and entries beyond the fourth are left
        // out.
        holder.itemone.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(0)));
        holder.itemtwo.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(1)));
        holder.itemthree.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(2)));
        holder.itemfour.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(3)));
    }

    @Override
    public int getItemCount() {
        return classPercentsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView banji, itemone,
                itemtwo, itemthree, itemfour;
        public ViewHolder(View view) {
            super(view);
            banji = view.findViewById(R.id.banji);
            itemone = view.findViewById(R.id.itemone);
            itemtwo = view.findViewById(R.id.itemtwo);
            itemthree = view.findViewById(R.id.itemthree);
            itemfour = view.findViewById(R.id.itemfour);

        }

    }

    /**
     * Replaces only the reference. Rows redraw only after the caller also calls a notify method
     * such as notifyDataSetChanged, and from then on getItemCount reports the new list's size.
     */
    public void ChangeData(List<ExamReportInfoEntity.SubjectsBean.ClassPercentsBeanX> classPercentsBeans){
        this.classPercentsBeans=classPercentsBeans;
    }
}
