/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.testvideo;

public class VideoModel {
}
