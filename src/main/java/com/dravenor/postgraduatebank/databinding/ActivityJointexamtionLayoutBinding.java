/*
 * Declares the joint-exam sign-up screen's binding: seventeen views and the toolbar include are
 * public final fields. Two separate bindable slots hold a BindingRecyclerViewAdapter and a
 * JointExamtionVM. Subclasses implement the two abstract setters, and the getters return whatever
 * was last stored. inflate and bind resolve against activity_jointexamtion_layout through the
 * default DataBindingComponent.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.JointExamtionVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for activity_jointexamtion_layout (joint exam sign-up): the id'd views, the toolbar
 * include and the bindable view model and adapter.
 */
public abstract class ActivityJointexamtionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BaomingDetial;

  @NonNull
  public final RelativeLayout NoticeView;

  @NonNull
  public final RelativeLayout Signup;

  @NonNull
  public final LinearLayout fackView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout mySchoolView;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final TextView name6;

  @NonNull
  public final TextView name7;

  @NonNull
  public final TextView name8;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView noticeLongImage;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final FrameLayout specialViewDialog;

  /**
   * The adapter is its own variable, apart from the view model, so it can be set or replaced
   * alone; it is null until set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected JointExamtionVM mViewModel;

  protected ActivityJointexamtionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BaomingDetial, RelativeLayout NoticeView,
      RelativeLayout Signup, LinearLayout fackView, LayoutToolbarBinding include,
      LinearLayout mySchoolView, TextView name1, TextView name2, TextView name3, TextView name4,
      TextView name5, TextView name6, TextView name7, TextView name8,
      NestedScrollView nestedScrollView, ImageView noticeLongImage, LinearLayout rootview,
      FrameLayout specialViewDialog) {
    // The local field count goes to the superclass as given; each view parameter is then stored in
    // its final field and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BaomingDetial = BaomingDetial;
    this.NoticeView = NoticeView;
    this.Signup = Signup;
    this.fackView = fackView;
    this.include = include;
    this.mySchoolView = mySchoolView;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.name8 = name8;
    this.nestedScrollView = nestedScrollView;
    this.noticeLongImage = noticeLongImage;
    this.rootview = rootview;
    this.specialViewDialog = specialViewDialog;
  }

  /**
   * The concrete subclass decides what storing the adapter triggers; getAdapter only reads
   * mAdapter.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same split as the adapter: the subclass writes mViewModel and getViewModel reads it back.
   */
  public abstract void setViewModel(@Nullable JointExamtionVM viewModel);

  @Nullable
  public JointExamtionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJointexamtionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its typed binding; with attachToRoot false, root only lends
    // layout params and the view is not added to it.
    return ViewDataBinding.<ActivityJointexamtionLayoutBinding>inflateInternal(inflater, R.layout.activity_jointexamtion_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJointexamtionLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast narrows the library's general return
    // type.
    return (ActivityJointexamtionLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_jointexamtion_layout);
  }
}
