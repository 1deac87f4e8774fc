/*
 * Adapter that turns a list of LearnVideoEntity into video rows: every row uses the
 * list_video_item_normal layout and a RecyclerItemNormalHolder, and each bind links the holder
 * back to this adapter before filling it from the entity at that position.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.testvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.LearnVideoEntity;

import java.util.List;

public class RecyclerNormalAdapter extends RecyclerView.Adapter {
    private static final String TAG = "RecyclerBaseAdapter";
    private List<LearnVideoEntity> itemDataList = null;
    private Context context = null;

    public RecyclerNormalAdapter(Context context, List<LearnVideoEntity> dataList) {
        this.itemDataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View convertView = mInflater.inflate(R.layout.list_video_item_normal, parent, false);
        return new RecyclerItemNormalHolder(context, convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecyclerItemNormalHolder.
        RecyclerItemNormalHolder baseHolder = (RecyclerItemNormalHolder) holder;
        baseHolder.setRecyclerBaseAdapter(this);
        baseHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * Keeps the caller's list itself and redraws every row; the list must not be null, since
     * getItemCount reads its size.
     */
    public void setListData(List<LearnVideoEntity> dataList) {
        this.itemDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 所有条目均为同一类型
        return 1;
    }
}
