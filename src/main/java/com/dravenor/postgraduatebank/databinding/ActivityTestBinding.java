/*
 * Abstract base binding for activity_test that exposes eleven view handles and one bindable
 * CollectionDemoVM. The subclass fills the handles once in the constructor, so they stay fixed for
 * the binding's life, and it implements setViewModel. getViewModel only returns the field that the
 * setter last wrote, which is null before any set. inflate builds the tree from the layout, while
 * bind wraps a tree that was already inflated.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.viewmodel.CollectionDemoVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_test (the question pager of the answering screen): the paper name,
 * page number and count, question type, number tabs, pager, the bottom buttons and the bindable
 * view model.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView itempos;

  @NonNull
  public final TextView netbut;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView popanswercard;

  @NonNull
  public final TextView prebut;

  @NonNull
  public final TextView qtype;

  @NonNull
  public final LinearLayout questionCount;

  @NonNull
  public final TextView subjecttitle;

  @NonNull
  public final TextView submittext;

  @NonNull
  public final TabLayout tabWrongTitle;

  @NonNull
  public final TextView testcount;

  @Bindable
  protected CollectionDemoVM mViewModel;

  /**
   * Parameters come in alphabetical order of the view names, not in the order the subclass keeps
   * them in its slot array.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itempos, TextView netbut, ViewPager2 pager, TextView popanswercard, TextView prebut,
      TextView qtype, LinearLayout questionCount, TextView subjecttitle, TextView submittext,
      TabLayout tabWrongTitle, TextView testcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itempos = itempos;
    this.netbut = netbut;
    this.pager = pager;
    this.popanswercard = popanswercard;
    this.prebut = prebut;
    this.qtype = qtype;
    this.questionCount = questionCount;
    this.subjecttitle = subjecttitle;
    this.submittext = submittext;
    this.tabWrongTitle = tabWrongTitle;
    this.testcount = testcount;
  }

  public abstract void setViewModel(@Nullable CollectionDemoVM viewModel);

  @Nullable
  public CollectionDemoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, the root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return (ActivityTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test);
  }
}
