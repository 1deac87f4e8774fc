/*
 * Declares the binding type for item_chaptertestone_layout: a bindable ChapterTestItemVM and four
 * public Button fields that code outside the binding can reach directly. The constructor receives
 * those buttons from the subclass, which finds them by id in the inflated tree. inflate and bind
 * resolve the layout through the library's default binding component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.ChapterTestItemVM;

/**
 * Base binding for item_chaptertestone_layout (one chapter test: its name and the preview, e-mail,
 * upload and online-test buttons the adapter wires).
 */
public abstract class ItemChaptertestoneLayoutBinding extends ViewDataBinding {
  /**
   * The buttons carry no binding expressions; they are exposed so listeners can be attached from
   * outside.
   */
  @NonNull
  public final Button onlinetest;

  @NonNull
  public final Button preview;

  @NonNull
  public final Button sendemail;

  @NonNull
  public final Button uploadanswer;

  @Bindable
  protected ChapterTestItemVM mItemviewModel;

  /**
   * The subclass passes the buttons in the order onlinetest, preview, sendemail, uploadanswer,
   * taken from mapBindings slots 2 to 5; swapping two arguments would swap the fields.
   */
  protected ItemChaptertestoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button onlinetest,
      Button preview,
      Button sendemail,
      Button uploadanswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlinetest = onlinetest;
    this.preview = preview;
    this.sendemail = sendemail;
    this.uploadanswer = uploadanswer;
  }

  /**
   * Implementations record the model as dirty and schedule a rebind.
   */
  public abstract void setItemviewModel(@Nullable ChapterTestItemVM itemviewModel);

  @Nullable
  public ChapterTestItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemChaptertestoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChaptertestoneLayoutBinding>inflateInternal(inflater, R.layout.item_chaptertestone_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChaptertestoneLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_chaptertestone_layout.
    return (ItemChaptertestoneLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chaptertestone_layout);
  }
}
