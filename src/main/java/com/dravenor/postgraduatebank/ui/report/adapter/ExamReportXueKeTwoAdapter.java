/*
 * Renders one row per class from a subject's score data into the shared five-column layout. The
 * class key comes first, then four fields of the bean's value object, read through four named
 * getters rather than by list index. ChangeData switches the same adapter to another subject's
 * list.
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

public class ExamReportXueKeTwoAdapter extends RecyclerView.Adapter<ExamReportXueKeTwoAdapter.ViewHolder> {

    private List<ExamReportInfoEntity.SubjectsBean.ClassScoresBeanX> classScoresBeans;

    public ExamReportXueKeTwoAdapter(List<ExamReportInfoEntity.SubjectsBean.ClassScoresBeanX> classScoresBeans) {
        this.classScoresBeans=classScoresBeans;
    }

    @Override
    public ExamReportXueKeTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examreportexcellent_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExamReportXueKeTwoAdapter.ViewHolder holder, int position) {
        holder.banji.setText(classScoresBeans.get(position).getKey());
        // The four getters fill itemone to itemfour in this fixed order: get_$029, get_$3059,
        // get_$6089, get_$90100. String.valueOf gives each field's plain text form, so a field of
        // 7 shows as "7". A bean whose getValue returns null makes binding throw
        // NullPointerException.
        holder.itemone.setText(String.valueOf(classScoresBeans.get(position).getValue().get_$029()));
        holder.itemtwo.setText(String.valueOf(classScoresBeans.get(position).getValue().get_$3059()));
        holder.itemthree.setText(String.valueOf(classScoresBeans.get(position).getValue().get_$6089()));
        holder.itemfour.setText(String.valueOf(classScoresBeans.get(position).getValue().get_$90100()));
    }

    @Override
    public int getItemCount() {
        return classScoresBeans.size();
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
     * Swaps the list reference only, so the caller must trigger a notify call for the visible rows
     * and the count to refresh.
     */
    public void ChangeData(List<ExamReportInfoEntity.SubjectsBean.ClassScoresBeanX> classScoresBeans){
        this.classScoresBeans=classScoresBeans;
    }
}
