/*
 * Builds every row in code as a full-width, centered TextView and labels it with the phase name at
 * that position. A tap passes the row's current position to the listener, which then picks the
 * phase from the same list.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.entity.EditUserEntity;

/**
 * The exam phases of the change-phase popup, one row each; a tap gives the row's position to the
 * listener.
 */
public class DialogChangeUserInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final EditUserEntity entity;
    private final OnItemClickListener listener;

    public DialogChangeUserInfoAdapter(EditUserEntity entity, OnItemClickListener listener) {
        this.entity = entity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // The height 120 is in pixels, not dp, because LayoutParams take raw pixel sizes.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        textView.setGravity(Gravity.CENTER);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(entity.getPharse().get(position).getName());
        // The position is read when the tap happens, not when the row is bound. It stays right
        // after rows move, but it can be -1 while the adapter is between layouts.
        holder.itemView.setOnClickListener(v -> listener.Onclick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null phase list counts as zero rows, so the popup stays empty instead of failing.
        return entity.getPharse() == null ? 0 : entity.getPharse().size();
    }

    public interface OnItemClickListener {
        void Onclick(int postion);
    }
}
