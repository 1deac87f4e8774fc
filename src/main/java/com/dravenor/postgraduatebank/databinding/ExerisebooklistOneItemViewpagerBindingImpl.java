/*
 * Shows one exercise book on a pager page: executeBindings takes the view model's entity and
 * writes its name and intro into two TextViews. Only setViewModel and invalidateAll make it dirty,
 * since no field is observed, so a later edit to the entity shows only after one of those calls.
 * Both paths set a bit in mDirtyFlags and request a rebind, and the pass clears the bits under the
 * lock before writing.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.entity.ExerciseBookEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerItemViewModel;

/** Binds exerisebooklist_one_item_viewpager: the book's name and what it covers. */
public class ExerisebooklistOneItemViewpagerBindingImpl extends ExerisebooklistOneItemViewpagerBinding  {

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ExerisebooklistOneItemViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the LinearLayout root and the two TextViews, with no includes and no id
    // lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ExerisebooklistOneItemViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields: nothing about the entity is watched for changes.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts from bit 0x2 so the first pass writes both texts even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits; 0x2 falls inside the 0x3 mask that executeBindings
        // tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is taken; a value of another class for it fails the cast, and any
    // other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ExeriseBookListViewPagerItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExeriseBookListViewPagerItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 also falls inside 0x3, so a new model always rewrites both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so every change is declined and nothing is marked dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a model set during the pass triggers another
      // pass.
      mDirtyFlags = 0;
    }
    ExeriseBookListViewPagerItemViewModel viewModel = mViewModel;
    String viewModelEntityName = null;
    String viewModelEntityIntro = null;
    // 0x3 covers both the model bit and the invalidate bit, so either one rewrites the texts.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model or a null entity leaves both strings null.
      ExerciseBookEntity viewModelEntity = viewModel != null ? viewModel.entity : null;
      if (viewModelEntity != null) {
        // read viewModel.entity.name
        viewModelEntityName = viewModelEntity.getName();
        // read viewModel.entity.intro
        viewModelEntityIntro = viewModelEntity.getIntro();
      }
      // Written inside the mask check: the texts change only when a bit was set, and then are
      // cleared to null when no entity is present.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityIntro);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
