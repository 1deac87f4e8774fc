package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.testvideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the video list's rows; keeps the adapter the row is shown by.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    RecyclerView.Adapter recyclerBaseAdapter = null;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
