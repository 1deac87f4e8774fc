/*
 * Shows one row per subject, comparing the user's score with the highest and average scores. The
 * highest and average scores arrive as strings and are shown as given, then parsed with
 * Float.valueOf to work out the two differences. The user's own score is numeric and shown through
 * String.valueOf.
 */
package com.dravenor.postgraduatebank.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.AnalysisExamReportCompareEntity;

import java.text.DecimalFormat;
import java.util.List;

public class ReportCompareGradesListAdapter extends RecyclerView.Adapter<ReportCompareGradesListAdapter.ViewHolder> {

  private  List<AnalysisExamReportCompareEntity> entities;

    public ReportCompareGradesListAdapter(List<AnalysisExamReportCompareEntity> entities) {
        this.entities = entities;
    }

    @Override
    public ReportCompareGradesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examreportcomparegrades_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ReportCompareGradesListAdapter.ViewHolder holder, int position) {
        holder.item_examcomparegrades_km.setText(entities.get(position).getSubject());
        // Float.valueOf throws NumberFormatException when the text is not a number, so every
        // entity needs numeric heightscore and avg strings.
        float deference_heightcode=entities.get(position).getMyscore()-Float.valueOf(entities.get(position).getHeightscore());
        // Unlike the average difference below, this difference is printed unformatted. My score 85
        // against a highest score of "92.5" gives -7.5, shown as "-7.5", and a tie shows as "0.0".
        holder.deferenceheightcode.setText(String.valueOf(deference_heightcode));
        holder.heightscore.setText(entities.get(position).getHeightscore());
        holder.examreportmyscore.setText(String.valueOf(entities.get(position).getMyscore()));
        holder.avgscore.setText(entities.get(position).getAvg());
        /***
         * 平均分差值
         */
        float deference_avg=entities.get(position).getMyscore()-Float.valueOf(entities.get(position).getAvg());
        // The pattern 0.0 always prints exactly one decimal and rounds half-even. My score 78
        // against an average of "72.36" gives about 5.64, shown as "5.6".
        DecimalFormat df = new DecimalFormat( "0.0");

        holder.differenceavg.setText(df.format(deference_avg));

    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
    TextView item_examcomparegrades_km,
    deferenceheightcode,
    heightscore,
    examreportmyscore,
    avgscore,
    differenceavg;

        public ViewHolder(View view) {
            super(view);
            item_examcomparegrades_km=view.findViewById(R.id.item_examcomparegrades_km);
            deferenceheightcode=view.findViewById(R.id.deferenceheightcode);
            heightscore=view.findViewById(R.id.heightscore);
            examreportmyscore=view.findViewById(R.id.examreportmyscore);
            avgscore=view.findViewById(R.id.avgscore);
            differenceavg=view.findViewById(R.id.differenceavg);
        }

}

}
