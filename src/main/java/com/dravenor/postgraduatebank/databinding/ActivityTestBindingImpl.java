/*
 * Binds activity_test so that a click on the submit text runs the view model's SubmmitAnswer
 * command. Dirty bit 0x1 comes from setViewModel and bit 0x2 from invalidateAll. executeBindings
 * takes and clears both bits under the lock and rebinds the click when either is set. No
 * observable fields are watched, so the command is read again only after setViewModel or
 * invalidateAll.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.viewmodel.CollectionDemoVM;
import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_test to CollectionDemoVM: the submit text runs SubmmitAnswer; every other view is
 * set up by CollectionDemoFragment through its id.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 slots: 0 is the root, 1 the tagged submit text, 2 to 11 the views found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subjecttitle, 2);
    sViewsWithIds.put(R.id.question_count, 3);
    sViewsWithIds.put(R.id.itempos, 4);
    sViewsWithIds.put(R.id.testcount, 5);
    sViewsWithIds.put(R.id.tab_wrong_title, 6);
    sViewsWithIds.put(R.id.qtype, 7);
    sViewsWithIds.put(R.id.pager, 8);
    sViewsWithIds.put(R.id.prebut, 9);
    sViewsWithIds.put(R.id.popanswercard, 10);
    sViewsWithIds.put(R.id.netbut, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order: itempos comes
    // first but is read from slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (ViewPager2) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TabLayout) bindings[6]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submittext.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x2
        // passes the same 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Returns true only for id 12; any other id changes nothing and returns false.
    boolean variableSet = true;
    // 12: viewModel
    if (12 == variableId) {
      setViewModel((CollectionDemoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CollectionDemoVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding of the new viewModel before the rebind is queued.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one lock means that a setViewModel racing with this pass sets a
      // fresh bit and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CollectionDemoVM viewModel = mViewModel;
    BindingCommand viewModelSubmmitAnswer = null;

    // Example: after setViewModel only, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the click is
    // rebound; with no bits set, the block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.SubmmitAnswer
        viewModelSubmmitAnswer = viewModel.SubmmitAnswer;
      }
      // Runs with a null command when the view model is null, so clearing the model also reaches
      // the view.
      ViewAdapter.onClickCommand(this.submittext, viewModelSubmmitAnswer, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
