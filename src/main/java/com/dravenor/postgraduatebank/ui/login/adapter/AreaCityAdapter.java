/*
 * RecyclerView adapter that lists area or city entries by name and highlights the currently
 * selected one. An entry counts as selected when its numeric id, turned into a string, equals
 * checkedid. A selected row gets the accent text color and shows its check view. Tapping a row's
 * name passes that entry's name, id and tag to the OnItemClickLisener supplied by the caller.
 * updata swaps in a new set of entries and redraws every row.
 */
package com.dravenor.postgraduatebank.ui.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.RegisterAreaResponse;

import java.util.List;

public class AreaCityAdapter extends RecyclerView.Adapter<AreaCityAdapter.ViewHolder> {

    private List<RegisterAreaResponse> data;
    private OnItemClickLisener itemClickLisener;
    /**
     * Holds the id of the selected entry as a string. It is compared with String.valueOf of each
     * entry's int id, and null means no row is highlighted.
     */
    private String checkedid;

    /**
     * Leaves checkedid null, so no row is highlighted.
     */
    public AreaCityAdapter(List<RegisterAreaResponse> data, OnItemClickLisener itemClickLisener) {
        this.data = data;
        this.itemClickLisener = itemClickLisener;
    }

    public AreaCityAdapter(List<RegisterAreaResponse> data, String checkedid, OnItemClickLisener itemClickLisener) {
        this.data = data;
        this.itemClickLisener = itemClickLisener;
        this.checkedid = checkedid;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_areactiy_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
        holder.item_areacity_tv.setText(data.get(pos).getName());
        // Each bind first resets the color and hides the check view, because recycled holders
        // would otherwise keep the highlight from another row.
        holder.item_areacity_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        holder.checkedtext.setVisibility(View.GONE);

        // Example: with checkedid "12", only the entry whose getId() returns 12 turns tepicalcolor
        // and shows its check view.
        if (checkedid != null && checkedid.equals(String.valueOf(data.get(pos).getId()))) {
            holder.item_areacity_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tepicalcolor));
            holder.checkedtext.setVisibility(View.VISIBLE);
        }

        // Only the name text view responds to taps, not the whole row. pos is captured at bind
        // time and used when the tap happens.
        holder.item_areacity_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so both constructors need a
                // non-null listener.
                itemClickLisener.OnitemClick(data.get(pos).getName(), data.get(pos).getId(), data.get(pos).getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_areacity_tv, checkedtext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_areacity_tv = itemView.findViewById(R.id.item_areacity_tv);
            checkedtext = itemView.findViewById(R.id.checkedtext);
        }
    }


    public void updata(List<RegisterAreaResponse> list) {
        // Clears and refills the list object given to the constructor, so the caller's list
        // changes too. checkedid stays the same, and notifyDataSetChanged rebinds every row.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickLisener {
        /**
         * Receives the tapped entry's name, numeric id and tag string.
         */
        void OnitemClick(String cityname, int cityid, String tag);
    }
}
