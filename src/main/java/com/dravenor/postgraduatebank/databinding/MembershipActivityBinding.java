/*
 * Declares the view fields and view-model slot for the membership screen layout. Static factories
 * either inflate R.layout.membership_activity or bind a view already inflated from it, and return
 * this type. The no-component overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which do the actual inflateInternal or bind call. A concrete subclass supplies
 * setViewModel and writes mViewModel, which getViewModel returns.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberShipVM;
import com.dravenor.postgraduatebank.utils.view.MyRadioGroup;

/**
 * Abstract, so instances come only from the factories below. Every view field is final and set
 * once in the constructor.
 */
public abstract class MembershipActivityBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView MemerINfoview;

  @NonNull
  public final RelativeLayout ShareInfoView;

  @NonNull
  public final NestedScrollView Shareinfo;

  @NonNull
  public final NestedScrollView TestScroolview;

  @NonNull
  public final TextView appcode;

  @NonNull
  public final EditText exchangecard;

  @NonNull
  public final RadioButton exchangecardRb;

  /**
   * Holds the binding of an included toolbar layout rather than a view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView inviontedcount;

  @NonNull
  public final Button invoiteBT;

  @NonNull
  public final ImageView liankaoimg;

  @NonNull
  public final ProgressBar memberinvoitePb;

  @NonNull
  public final LinearLayout noticeview;

  @NonNull
  public final RadioButton onlinepayRb;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final ImageView shsss;

  @NonNull
  public final RecyclerView subject;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout wxpay;

  @NonNull
  public final MyRadioGroup zhifugroup;

  /**
   * Protected so the subclass's setViewModel can store the value. Stays null until that setter
   * runs.
   */
  @Bindable
  protected MemberShipVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch. The subclass passes each
   * view already cast to the type declared here.
   */
  protected MembershipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView MemerINfoview, RelativeLayout ShareInfoView, NestedScrollView Shareinfo,
      NestedScrollView TestScroolview, TextView appcode, EditText exchangecard,
      RadioButton exchangecardRb, LayoutToolbarBinding include, TextView inviontedcount,
      Button invoiteBT, ImageView liankaoimg, ProgressBar memberinvoitePb, LinearLayout noticeview,
      RadioButton onlinepayRb, TextView progressCount, ImageView shsss, RecyclerView subject,
      LinearLayout title, LinearLayout wxpay, MyRadioGroup zhifugroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MemerINfoview = MemerINfoview;
    this.ShareInfoView = ShareInfoView;
    this.Shareinfo = Shareinfo;
    this.TestScroolview = TestScroolview;
    this.appcode = appcode;
    this.exchangecard = exchangecard;
    this.exchangecardRb = exchangecardRb;
    this.include = include;
    this.inviontedcount = inviontedcount;
    this.invoiteBT = invoiteBT;
    this.liankaoimg = liankaoimg;
    this.memberinvoitePb = memberinvoitePb;
    this.noticeview = noticeview;
    this.onlinepayRb = onlinepayRb;
    this.progressCount = progressCount;
    this.shsss = shsss;
    this.subject = subject;
    this.title = title;
    this.wxpay = wxpay;
    this.zhifugroup = zhifugroup;
  }

  public abstract void setViewModel(@Nullable MemberShipVM viewModel);

  @Nullable
  public MemberShipVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipActivityBinding>inflateInternal(inflater, R.layout.membership_activity, root, attachToRoot, component);
  }
  @NonNull
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout params applied. The
    // caller must add it to a hierarchy.
    return ViewDataBinding.<MembershipActivityBinding>inflateInternal(inflater, R.layout.membership_activity, null, false, component);
  }
  @NonNull
  public static MembershipActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MembershipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from membership_activity and so yields a binding of
    // this type.
    return (MembershipActivityBinding)bind(component, view, R.layout.membership_activity);
  }
}
