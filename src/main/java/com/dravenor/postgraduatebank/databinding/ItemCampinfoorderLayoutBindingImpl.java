/*
 * Fills a ranking row's three TextViews with the number, username and score of the
 * TrainingCampEntity.ListAllBean held in the item view model's entity field. setItemviewModel
 * raises bit 0x2 and requests a rebind; a change to the entity field raises bit 0x1 through
 * onFieldChange; invalidateAll raises 0x4. executeBindings takes and clears those bits,
 * re-registers the entity field in slot 0, and rewrites all three texts whenever any bit is set.
 * Each text is null when the model, the field or its value is null.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.entity.TrainingCampEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoOrderInfoItemVM;

/**
 * Binds one item_campinfoorder_layout row to a CampInfoOrderInfoItemVM: rank, name and score.
 */
public class ItemCampinfoorderLayoutBindingImpl extends ItemCampinfoorderLayoutBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has no includes and no id-only views, so both tables stay null.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemCampinfoorderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0, then the number, name and score TextViews at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCampinfoorderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the entity ObservableField in slot 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit, which the 0x7 mask in executeBindings accepts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is itemviewModel's id, the same one setItemviewModel announces; other ids return false.
    if (7 == variableId) {
      setItemviewModel((CampInfoOrderInfoItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemviewModel(@Nullable CampInfoOrderInfoItemVM ItemviewModel) {
    this.mItemviewModel = ItemviewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field marks its own flag: 0x1 << localFieldId.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change that lands mid-pass set new bits and request another
      // pass.
      mDirtyFlags = 0;
    }
    CampInfoOrderInfoItemVM itemviewModel = mItemviewModel;
    ObservableField<TrainingCampEntity.ListAllBean> entity = null;

    // The field is read before the flag test but is used only when a bit is set.
    if (itemviewModel != null) {
      entity = itemviewModel.entity;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Re-registering on each pass moves the listener to the new model's field when the model is
      // replaced; a null field removes the listener.
      updateRegistration(0, entity);
      TrainingCampEntity.ListAllBean entityGet = entity != null ? entity.get() : null;
      // Each text falls back to null when the bean is absent, so a row whose entity is unset shows
      // three empty TextViews.
      TextViewBindingAdapter.setText(this.mboundView1, entityGet != null ? entityGet.getNumber() : null);
      TextViewBindingAdapter.setText(this.mboundView2, entityGet != null ? entityGet.getUsername() : null);
      TextViewBindingAdapter.setText(this.mboundView3, entityGet != null ? entityGet.getScore() : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemviewModel.entity
      flag 1 (0x2L): itemviewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
