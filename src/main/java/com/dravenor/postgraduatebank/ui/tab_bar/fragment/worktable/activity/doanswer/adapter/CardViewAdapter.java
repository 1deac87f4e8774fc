/*
 * Shows the answer card, one numbered cell per question, and reports a tapped cell's zero-based
 * index to the OnClickView given at construction. The adapter keeps a reference to the list it was
 * given rather than a copy. Edits to that list appear only after the adapter is notified.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;

import java.util.List;

public class CardViewAdapter extends RecyclerView.Adapter<CardViewAdapter.ViewHolder> {

    private List<AnswerInfoEntity.QuestionsDTO> questions;

    /**
     * Callback for a tapped cell. It receives the adapter position, which is also the question's
     * index in the list.
     */
    public interface OnClickView{
        public void OnclickListioner(int index);
    }

    private OnClickView clickView;

    public CardViewAdapter(List<AnswerInfoEntity.QuestionsDTO> questions,OnClickView onClickView) {
        this.questions = questions;
        this.clickView=onClickView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout of the item view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answercard, parent, false);
        // The inflated item_answercard layout must contain a TextView with id cardorder, which the
        // ViewHolder looks up once.
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set the number of the item
        // Cells are numbered from 1, so position 0 shows "1".
        holder.cardorder.setText(String.valueOf(position + 1));

        // A question marked done gets white text on tepical_bt, and any other gets black text on
        // whitebut_bt. Both branches set both values, because a recycled holder still carries the
        // previous question's style.
        if (questions.get(position).isDone()){
            holder.cardorder.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.cardorder.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.tepical_bt));


        }else {
            holder.cardorder.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            holder.cardorder.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.whitebut_bt));


        }

        // A new listener is set on every bind and replaces the old one, so the click reports the
        // position of the question bound here.
        holder.cardorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickView.OnclickListioner(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cardorder;
        public ViewHolder(View itemView) {
            super(itemView);


            cardorder=itemView.findViewById(R.id.cardorder);
        }
    }

}
