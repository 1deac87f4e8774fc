/*
 * Lists the subjects of an exam, each row showing the score earned, the total after a slash, and a
 * report button. Tapping the button hands the row's position to the RecyclerViewOnitemClick
 * registered through setitemClick, and that callback decides what happens next.
 */
package com.dravenor.postgraduatebank.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.callback.RecyclerViewOnitemClick;
import com.dravenor.postgraduatebank.entity.ExamReportInfoEntity;

import java.util.List;

public class ExaminationKmAdapter extends RecyclerView.Adapter<ExaminationKmAdapter.ViewHolder> {
 private List<ExamReportInfoEntity.SubjectsBean> subjects;
 /**
  * Assigned only through setitemClick. It must be set before any report button is tapped, because
  * the click handler calls it without checking.
  */
 private RecyclerViewOnitemClick onClickCallBack;
    public ExaminationKmAdapter(List<ExamReportInfoEntity.SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    @Override
    public ExaminationKmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examkm_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExaminationKmAdapter.ViewHolder holder, final int position) {
       holder.examkm.setText(subjects.get(position).getSubject());
       holder.examkmsocre.setText(String.valueOf(subjects.get(position).getScore()));
       // The total is wrapped with a slash prefix and a 分 suffix, so a total of 150 shows as
       // "/150分" next to the score.
       holder.toolscore.setText("/"+subjects.get(position).getTotal()+"分");
       holder.personalreport.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // getLayoutPosition is read at tap time instead of the position captured at bind,
               // so the index passed on matches the row as it is laid out when tapped.
               onClickCallBack.OnitemClick(holder.getLayoutPosition());
           }
       });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView examkm, examkmsocre,toolscore;
        Button personalreport;

        public ViewHolder(View view) {
            super(view);
            examkm = view.findViewById(R.id.examkm);
            examkmsocre = view.findViewById(R.id.examkmsocre);
            personalreport = view.findViewById(R.id.personalreport);
            toolscore = view.findViewById(R.id.toolscore);
        }
    }

    /**
     * Replaces any earlier callback, so only the most recently set one receives taps.
     */
    public void setitemClick(RecyclerViewOnitemClick onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

}
