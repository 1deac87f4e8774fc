/*
 * Fills the shared five-column row layout with one row per ClassPercentsBean, putting its key in
 * banji and the first four elements of its value list in itemone through itemfour. String.valueOf
 * turns each value into text, so numbers appear without rounding and without any sign or unit
 * added.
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

public class ExamReportSanLvYiFenAdapter extends RecyclerView.Adapter<ExamReportSanLvYiFenAdapter.ViewHolder> {
    private List<ExamReportInfoEntity.ClassPercentsBean> classPercentsBeans;

    public ExamReportSanLvYiFenAdapter(List<ExamReportInfoEntity.ClassPercentsBean> classPercentsBeans) {
        this.classPercentsBeans = classPercentsBeans;
    }

    @Override
    public ExamReportSanLvYiFenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examreportexcellent_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExamReportSanLvYiFenAdapter.ViewHolder holder, int position) {
        holder.banji.setText(classPercentsBeans.get(position).getKey());
        // Indexes 0 to 3 are read with no size check, so every bean must carry at least four
        // values or binding throws IndexOutOfBoundsException. A list of [40, 30, 20, 10] shows as
        // 40, 30, 20, 10 across the row.
        holder.itemone.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(0)));
        holder.itemtwo.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(1)));
        holder.itemthree.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(2)));
        holder.itemfour.setText(String.valueOf(classPercentsBeans.get(position).getValue().get(3)));
    }

    @Override
    public int getItemCount() {
        // The count comes from the list held since construction, and this class offers no way to
        // swap that list.
        return classPercentsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
}
