/*
 * Shows one row per class in a table, with the class key in the first column and the first four
 * numbers of that class's value list in the next four, in list order. The other three table
 * adapters in this package use the same row layout.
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

public class ExamReportExcellentAdapter extends RecyclerView.Adapter<ExamReportExcellentAdapter.ViewHolder> {
   private List<ExamReportInfoEntity.ClassOrdersBean> class_orders;
    public ExamReportExcellentAdapter(List<ExamReportInfoEntity.ClassOrdersBean> class_orders) {
        this.class_orders=class_orders;
    }

    @Override
    public ExamReportExcellentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examreportexcellent_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExamReportExcellentAdapter.ViewHolder holder, int position) {
  holder.banji.setText(class_orders.get(position).getKey());
  // The value list must hold at least four entries, because get throws IndexOutOfBoundsException
  // on fewer, and entries past the fourth are never shown. For example, key "Class 1" with values
  // [12, 8, 5, 3] fills the row as Class 1 | 12 | 8 | 5 | 3.
  holder.itemone.setText(String.valueOf(class_orders.get(position).getValue().get(0)));
  holder.itemtwo.setText(String.valueOf(class_orders.get(position).getValue().get(1)));
  holder.itemthree.setText(String.valueOf(class_orders.get(position).getValue().get(2)));
  holder.itemfour.setText(String.valueOf(class_orders.get(position).getValue().get(3)));


    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, and this class has no method
        // to replace it, so a new data set needs a new adapter.
        return class_orders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView banji,itemone,
        itemtwo,itemthree,itemfour;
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
