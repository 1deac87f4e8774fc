/*
 * Single-method callback, Onback, taking no arguments and returning nothing.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces;

public interface backOnclickInterface {

    void Onback();
}
