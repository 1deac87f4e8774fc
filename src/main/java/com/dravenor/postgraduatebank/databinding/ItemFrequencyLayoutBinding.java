/*
 * Gives item_frequency_layout a typed binding that holds one FrequencyItemVM. The concrete
 * subclass implements the abstract setter: it marks a dirty flag and schedules a rebind each time
 * the model is replaced. inflate and bind reach that subclass through the default binding
 * component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.FrequencyItemVM;

/**
 * Base binding for item_frequency_layout (one frequency filter: its name, a click lists its
 * knowledge points).
 */
public abstract class ItemFrequencyLayoutBinding extends ViewDataBinding {
  @Bindable
  protected FrequencyItemVM mItemviewModel;

  protected ItemFrequencyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemviewModel(@Nullable FrequencyItemVM itemviewModel);

  @Nullable
  public FrequencyItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the row
    // itself.
    return ViewDataBinding.<ItemFrequencyLayoutBinding>inflateInternal(inflater, R.layout.item_frequency_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFrequencyLayoutBinding bind(@NonNull View view) {
    // The view should be the root inflated from item_frequency_layout, since both the lookup and
    // the cast rely on that layout id.
    return (ItemFrequencyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_frequency_layout);
  }
}
