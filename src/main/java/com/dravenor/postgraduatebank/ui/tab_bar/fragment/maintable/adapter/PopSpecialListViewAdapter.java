package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;

import java.util.List;

/**
 * One level of the specialty tree popup. Every level is shown as a flat list of SpecialtyEntity;
 * level tells the callback which depth (0 to 2) a tapped row belongs to.
 */
public class PopSpecialListViewAdapter extends RecyclerView.Adapter<PopSpecialListViewAdapter.ViewHolder> {

    private List<SpecialtyEntity> data;
    private int level;
    private getItemPosition itemPosition;

    public PopSpecialListViewAdapter(List<SpecialtyEntity> data, int level, getItemPosition itemPosition) {
        this.data = data;
        this.level = level;
        this.itemPosition = itemPosition;
    }

    /**
     * Shows another level. The list is taken as it is, not copied, so the callers' lists are
     * never cleared by it.
     */
    public void UpdataTree(List<SpecialtyEntity> list, int level) {
        this.data = list;
        this.level = level;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popspecial_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpecialtyEntity entity = data.get(position);
        holder.special_tv.setText(entity.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemPosition.onItemclick(level, holder.getAdapterPosition(), entity.getId(), entity.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView special_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            special_tv = itemView.findViewById(R.id.special_tv);
        }
    }

    public interface getItemPosition {
        /**
         * @param level       depth of the tapped row
         * @param childIndex  its index within that level
         * @param specialtyId its id
         */
        void onItemclick(int level, int childIndex, int specialtyId, String name);
    }
}
