/*
 * Lists the knowledge points of one exam subject and marks each as mastered or not. For a point
 * that is not mastered, the row shows two buttons: one opens WrongPriacticeInfoActivity with a
 * ten-question practice set on that point, and the other opens SimplePlayer with the point's video
 * id. onCreateViewHolder stores the Context taken from the parent in a field. onBindViewHolder
 * then uses that Context for drawables, and both click listeners use it to start activities, so
 * binding relies on a holder having been created first.
 */
package com.dravenor.postgraduatebank.ui.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.ExamReportInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.SimplePlayer;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongPriacticeInfoActivity;

import java.util.List;

public class ExamReportAnalysisAdapter extends RecyclerView.Adapter<ExamReportAnalysisAdapter.ViewHolder> {
private List<ExamReportInfoEntity.SubjectsBean.KnowledgeBean> knowledge;
private String wrong_kids;
private Context context;

    public ExamReportAnalysisAdapter(List<ExamReportInfoEntity.SubjectsBean.KnowledgeBean> knowledge,String wrong_kids) {
        this.knowledge = knowledge;
        this.wrong_kids=wrong_kids;
    }

    @Override
    public ExamReportAnalysisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examknowlegdeanalysis_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        context = parent.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExamReportAnalysisAdapter.ViewHolder holder, final int position) {
        holder.title.setText(knowledge.get(position).getName());
        // Only type 1 counts as mastered, and any other value takes the else branch. Both branches
        // set the image and both buttons' visibility because holders are reused, and a row left
        // alone would keep the look of the item it showed before.
        if (knowledge.get(position).getType() == 1) {
            holder.examreportmatered_img.setImageDrawable(context.getResources().getDrawable(R.drawable.mastered));
            // INVISIBLE rather than GONE keeps the space the buttons take up in the row.
            holder.qianghua.setVisibility(View.INVISIBLE);
            holder.knowledgevideo.setVisibility(View.INVISIBLE);
        } else {
            holder.examreportmatered_img.setImageDrawable(context.getResources().getDrawable(R.drawable.dismastered));
            holder.qianghua.setVisibility(View.VISIBLE);
            holder.knowledgevideo.setVisibility(View.VISIBLE);

        }
        //强化练习
        holder.qianghua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners are set again on every bind and capture the bound position, and
                // they look the item up in the knowledge field only when tapped.
                Intent intent = new Intent(context, WrongPriacticeInfoActivity.class);
                // Each key must be read back with the getter for the type put here: gototype and
                // type are ints, while question_num ("10") and the ids are strings.
                intent.putExtra("gototype", 1);
                intent.putExtra("displaycommit", "yes");
                intent.putExtra("textbook_id", knowledge.get(position).getTextbook_id());
                intent.putExtra("knowledge_ids", String.valueOf(knowledge.get(position).getId()));
                intent.putExtra("question_num", "10");
                intent.putExtra("roottitle", "强化训练");
                intent.putExtra("type", 3);
                intent.putExtra("chapter", knowledge.get(position).getChapter());
                // subject_id carries the same id text as knowledge_ids, so an id of 42 gives "42"
                // in both, and subject carries the point's name.
                String subject_id=knowledge.get(position).getId()+"";
                String subject=knowledge.get(position).getName();
                intent.putExtra("subject_id", subject_id);
                intent.putExtra("subject", subject);
                context.startActivity(intent);
            }
        });
        //查看知识点视频
        holder.knowledgevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SimplePlayer.class);
                intent.putExtra("videoid", knowledge.get(position).getVideo_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return knowledge.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView examreportmatered_img, knowledgevideo;
        Button qianghua;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            examreportmatered_img = view.findViewById(R.id.examreportmatered_img);
            knowledgevideo = view.findViewById(R.id.knowledgevideo);
            qianghua = view.findViewById(R.id.qianghua);
        }
    }

    /**
     * Swaps only the stored references and sends no notify call, so the caller must call
     * notifyDataSetChanged or a similar method for the rows to redraw.
     */
    public void ChangeRecyclerData(List<ExamReportInfoEntity.SubjectsBean.KnowledgeBean> knowledge,String wrong_kids){
        this.knowledge=knowledge;
        this.wrong_kids=wrong_kids;
    }
}
