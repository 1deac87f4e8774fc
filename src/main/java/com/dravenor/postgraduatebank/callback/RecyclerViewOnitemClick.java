package com.dravenor.postgraduatebank.callback;

/**
 * Tells the owner of a list which row was tapped.
 */
public interface RecyclerViewOnitemClick {
    void OnitemClick(int position);
}
