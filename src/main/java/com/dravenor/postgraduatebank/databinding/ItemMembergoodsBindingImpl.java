/*
 * Keeps a goods row's three text views in step with a MemberGoodsItemVM: the entity's name, the
 * end date and the price. Setting the view model, or a change reported by one of its observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites only the text views whose bits are set. Each pass
 * re-registers the observed fields, so the fields of a newly set view model are the ones watched
 * from then on.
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
import com.dravenor.postgraduatebank.entity.GoodsInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberGoodsItemVM;

public class ItemMembergoodsBindingImpl extends ItemMembergoodsBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ItemMembergoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has four bound views, so mapBindings returns an array of four, indexed as the
    // casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMembergoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed local fields: 0 itemviewModel.entity, 1 itemviewModel.enddata, 2 itemviewModel.price.
    super(bindingComponent, root, 3
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.endtimeTv.setTag(null);
    this.itemgoods.setTag(null);
    this.piceTv.setTag(null);
    this.subjectTv.setTag(null);
    setRootTag(root);
    // Dirtying everything here makes the first pass fill all three texts, with null if no view
    // model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies in all three masks in executeBindings (0x19, 0x1a, 0x1c), so a full
        // invalidation rewrites every text.
        mDirtyFlags = 0x10L;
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
    if (BR.itemviewModel == variableId) {
      setItemviewModel((MemberGoodsItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemviewModel(@Nullable MemberGoodsItemVM ItemviewModel) {
    this.mItemviewModel = ItemviewModel;
    synchronized(this) {
      // Bit 0x8 is also in every mask, so a new view model, or null, re-reads and re-registers all
      // three fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.itemviewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the three observed slots count, and only when the whole object is reported changed; for
    // example enddata in slot 1 sets 0x2, which matches only 0x1a, so just endtimeTv is rewritten.
    if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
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
    // Taking and clearing the bits in one locked step means a change arriving mid-pass sets fresh
    // bits that are kept for the next pass rather than cleared with this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberGoodsItemVM itemviewModel = mItemviewModel;
    String name = null;
    String enddata = null;
    String price = null;
    if ((dirtyFlags & 0x19L) != 0) {
      ObservableField<GoodsInfoEntity> entity = itemviewModel != null ? itemviewModel.entity : null;
      updateRegistration(0, entity);
      // read itemviewModel.entity.name
      name = entity != null && entity.get() != null ? entity.get().getName() : null;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      ObservableField<String> field = itemviewModel != null ? itemviewModel.enddata : null;
      updateRegistration(1, field);
      enddata = field != null ? field.get() : null;
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      ObservableField<String> field = itemviewModel != null ? itemviewModel.price : null;
      updateRegistration(2, field);
      price = field != null ? field.get() : null;
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.subjectTv, name);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.endtimeTv, enddata);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.piceTv, price);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemviewModel.entity
      flag 1 (0x2L): itemviewModel.enddata
      flag 2 (0x4L): itemviewModel.price
      flag 3 (0x8L): itemviewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
