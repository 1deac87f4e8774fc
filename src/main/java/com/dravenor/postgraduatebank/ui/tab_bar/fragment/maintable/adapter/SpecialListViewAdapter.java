/*
 * Lists the names of one SpecialtyFragment page, one row of item_popspecial_layout for each
 * SpecialtyEntity, and reports the index of a tapped row through the getItemPosition callback. The
 * list, page index and callback are fixed at construction, and the adapter reads the list as it
 * was given.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;

import java.util.ArrayList;

/**
 * The specialty names of one SpecialtyFragment page; a tap reports the row's index.
 * fragmentposition is the page the list belongs to.
 */
public class SpecialListViewAdapter extends RecyclerView.Adapter<SpecialListViewAdapter.ViewHolder> {
    private final ArrayList<SpecialtyEntity> data;
    private final int fragmentposition;
    private final getItemPosition itemPosition;

    public SpecialListViewAdapter(ArrayList<SpecialtyEntity> data, int fragmentposition, getItemPosition itemPosition) {
        this.data = data;
        this.fragmentposition = fragmentposition;
        this.itemPosition = itemPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popspecial_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new click listener is set on every bind, replacing the previous one when a view is
        // recycled for another row.
        holder.special_tv.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // reflects where the row sits now if items have moved since. RecyclerView returns
                // NO_POSITION (-1) for a row that is being removed.
                itemPosition.onItemclick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView special_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            special_tv = itemView.findViewById(R.id.special_tv);
        }
    }

    public interface getItemPosition {
        /**
         * pos is the index of the row within this page's list.
         */
        void onItemclick(int pos);
    }
}
