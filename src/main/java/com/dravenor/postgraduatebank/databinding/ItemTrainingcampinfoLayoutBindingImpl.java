/*
 * Shows one training-camp score row, with the subject name from the view model's entity in the
 * first text view and the score string in the second. A view model arrives through setVariable or
 * setItemviewModel, which set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and refreshes only the views whose bits are set.
 * updateRegistration makes the two observable fields call onFieldChange when they change, so edits
 * to those fields also turn into dirty bits.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM;

/**
 * Binds one item_trainingcampinfo_layout cell to a CampInfoScoreItemVM: the subject and its score.
 */
public class ItemTrainingcampinfoLayoutBindingImpl extends ItemTrainingcampinfoLayoutBinding  {

  /**
   * Both statics are null, so mapBindings fills its three slots only from the layout's bound views
   * (root and two text views).
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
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

  public ItemTrainingcampinfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTrainingcampinfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observed slots: slot 0 is entity and slot 1 is scores, matching the
    // updateRegistration ids in executeBindings.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned, so the first pass never meets a null view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the invalidate-all bit 0x8; both masks in
        // executeBindings include it, so the next pass refreshes both text views.
        mDirtyFlags = 0x8L;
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
    // Any other id returns false so the caller knows this binding has no such variable.
    if (7 == variableId) {
      setItemviewModel((CampInfoScoreItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemviewModel(@Nullable CampInfoScoreItemVM ItemviewModel) {
    this.mItemviewModel = ItemviewModel;
    synchronized(this) {
      // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes subject and score
      // together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field marks its own flag: 0x1 << localFieldId.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
      synchronized(this) {
          // For example, scores changing arrives as localFieldId 1 and sets 0x2, while entity
          // changing sets 0x1.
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
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CampInfoScoreItemVM itemviewModel = mItemviewModel;
    ObservableField<TrainingCampEntity.ListMyBean.ManyScoreBean> entity = null;
    ObservableField<String> scores = null;

    if (itemviewModel != null) {
      entity = itemviewModel.entity;
      scores = itemviewModel.scores;
    }
    // 0xd is entity, view model and invalidate-all; a lone scores change gives 0x2 & 0xd = 0 and
    // skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      // Moves the slot 0 listener onto the current view model's entity, so a replaced view model's
      // field stops triggering rebinds.
      updateRegistration(0, entity);
      TrainingCampEntity.ListMyBean.ManyScoreBean entityGet = entity != null ? entity.get() : null;
      // A null view model, entity or bean leaves the subject text null.
      TextViewBindingAdapter.setText(this.mboundView1, entityGet != null ? entityGet.getSubject_name() : null);
    }
    // 0xe is scores, view model and invalidate-all; a lone entity change gives 0x1 & 0xe = 0 and
    // leaves the score text alone.
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, scores);
      String scoresGet = scores != null ? scores.get() : null;
      TextViewBindingAdapter.setText(this.mboundView2, scoresGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemviewModel.entity
      flag 1 (0x2L): itemviewModel.scores
      flag 2 (0x4L): itemviewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
