/*
 * Shows one profile row from a MineFragmentProfileItemViewModel: the root row runs the model's
 * click command, the image shows its drawable, and the text shows the name from its observable
 * entity. Setting the model, or a change in the entity, sets dirty bits and asks for a rebind;
 * executeBindings then reads the model and rewrites only what those bits cover. The drawable and
 * click command are read when the model is set or everything is invalidated, while the entity is
 * watched so that a new entity value updates only the name.
 */
package com.dravenor.postgraduatebank.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.entity.MineProfileEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.MineFragmentProfileItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds item_mine_profile to MineFragmentProfileItemViewModel: the icon, the name of its entity
 * and the row click.
 */
public class ItemMineProfileBindingImpl extends ItemMineProfileBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemMineProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views, indices 0 to 2 for the row, the image and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMineProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: 0 itemprofileviewmodel.entity.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in both masks used by executeBindings, 0x7 and 0x6, so the next pass sets the
        // click, the image and the text.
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
    // Variable id 5 is the one this layout accepts; setItemprofileviewmodel reports the change
    // with the same id.
    if (5 == variableId) {
      setItemprofileviewmodel((MineFragmentProfileItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemprofileviewmodel(@Nullable MineFragmentProfileItemViewModel Itemprofileviewmodel) {
    this.mItemprofileviewmodel = Itemprofileviewmodel;
    synchronized(this) {
      // Bit 0x2 lies in both masks, so a new model rewrites all three views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the entity, with field id 0 counts; it sets 0x1, which matches 0x7 but not 0x6,
    // so only the name text is rewritten.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    MineFragmentProfileItemViewModel itemprofileviewmodel = mItemprofileviewmodel;
    Drawable drawableImg = null;
    BindingCommand itemclick = null;
    ObservableField<MineProfileEntity> entity = null;
    String funname = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (itemprofileviewmodel != null) {
        // read itemprofileviewmodel.entity
        entity = itemprofileviewmodel.entity;
        // Only a newly set model or a full invalidation reads these; an entity-only change leaves
        // them null, which has no effect because the 0x6 block below is skipped as well.
        if ((dirtyFlags & 0x6L) != 0) {
          // read itemprofileviewmodel.drawableImg and .itemclick
          drawableImg = itemprofileviewmodel.drawableImg;
          itemclick = itemprofileviewmodel.itemclick;
        }
      }
      // Reached even without a model, with entity still null, so slot 0 matches the current
      // model's entity.
      updateRegistration(0, entity);
      if (entity != null && entity.get() != null) {
        // read itemprofileviewmodel.entity.get().getFunname()
        funname = entity.get().getFunname();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewAdapter.onClickCommand(this.mboundView0, itemclick, false);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawableImg);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, funname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemprofileviewmodel.entity
      flag 1 (0x2L): itemprofileviewmodel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
