/*
 * Single-method callback that hands an int type value to its implementer.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces;

public interface CallBackMainTableInfo {
    void setCallBackTabActivity(int type);
}
