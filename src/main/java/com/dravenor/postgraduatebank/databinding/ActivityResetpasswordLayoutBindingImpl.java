/*
 * Connects the reset-password screen's views to a ResetPassWordVM. setViewModel, onFieldChange and
 * invalidateAll set bits in one dirty-flag word and request a rebind. executeBindings then
 * refreshes only the views whose masks match. Edits in the old, new and repeated password fields
 * are copied back into the view model's ObservableFields by the inverse listeners. The toolbar is
 * a contained binding that is invalidated, checked and executed along with this one.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.ResetPassWordVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_resetpassword_layout to ResetPassWordVM: two-way text on the old password, new
 * password and repeated password fields, the "save" command, and the toolbar.
 */
public class ActivityResetpasswordLayoutBindingImpl extends ActivityResetpasswordLayoutBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 6 slots: 0 is the root, 1 to 4 are the tagged views, 5 is the toolbar include.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {5},
        new int[] {R.layout.layout_toolbar});
    // No view is looked up by id alone; every bound view comes from the tagged slots that
    // mapBindings fills.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 2 and 3 are the new and repeated password fields, and slot 4 is the save button; slot 1,
   * the old-password field, is held by the base class as oldpassword.
   */
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final EditText mboundView3;
  @NonNull
  private final Button mboundView4;
  // Inverse Binding Event Handlers: each copies the edit back into its field of the view model
  private InverseBindingListener oldpasswordandroidTextAttrChanged = inverse(1);
  private InverseBindingListener passwordandroidTextAttrChanged = inverse(2);
  private InverseBindingListener repasswordandroidTextAttrChanged = inverse(3);

  public ActivityResetpasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 6 must match the IncludedLayouts size, so that the toolbar include lands in
    // bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityResetpasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed local fields: 0 include, 1 oldpassword, 2 password, 3 repassword.
    super(bindingComponent, root, 4
        , (LayoutToolbarBinding) bindings[5]
        , (EditText) bindings[1]
        );
    // Links the toolbar binding to this one, so that its rebind requests go through this binding.
    setContainedBinding(this.include);
    // oldpassword was stored by the super constructor from bindings[1], so its tag can be cleared
    // before the private views are assigned.
    this.oldpassword.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; no field shows view-model text until executeBindings runs.
    invalidateAll();
  }

  /**
   * Builds the listener for one edit field: index 1 is oldpassword, 2 is password, and any other
   * index (here 3) is repassword. For example, inverse(2) reads mboundView2's text into
   * viewModel.password. With no view model set, or a null field, the edit is dropped.
   */
  private InverseBindingListener inverse(final int index) {
    return new InverseBindingListener() {
      @Override
      public void onChange() {
        ResetPassWordVM viewModel = mViewModel;
        if (viewModel == null) {
          return;
        }
        ObservableField<String> field = index == 1 ? viewModel.oldpassword
            : index == 2 ? viewModel.password : viewModel.repassword;
        EditText view = index == 1 ? oldpassword : index == 2 ? mboundView2 : mboundView3;
        if (field != null) {
          field.set(TextViewBindingAdapter.getTextString(view));
        }
      }
    };
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with flag 5 alone; each mask in executeBindings includes 0x20, so
        // this one bit refreshes everything.
        mDirtyFlags = 0x20L;
    }
    // Marks the toolbar binding dirty as well, so it refreshes in the same pass.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings still pending in the toolbar also count as pending here.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted, and it is routed to setViewModel; the cast fails if the
    // value is not a ResetPassWordVM. Any other id returns false.
    if (12 == variableId) {
      setViewModel((ResetPassWordVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ResetPassWordVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 4 (0x10) is part of every view-model-dependent mask below, so a new view model
      // refreshes all the fields, the command and the toolbar.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Accepts only whole-object change notifications (BR._all) from the four observed fields;
   * anything else returns false and marks nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field marks its own flag: 0x1 << localFieldId.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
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
      // Copying and clearing under the lock means a change during binding sets fresh bits and
      // brings another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResetPassWordVM viewModel = mViewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;
    BindingCommand viewModelSavedata = null;
    ObservableField<String> oldpasswordField = null;
    ObservableField<String> password = null;
    ObservableField<String> repassword = null;

    if (viewModel != null) {
      // read viewModel.toolbarViewModel, .savedata and the three text fields
      viewModelToolbarViewModel = viewModel.toolbarViewModel;
      viewModelSavedata = viewModel.savedata;
      oldpasswordField = viewModel.oldpassword;
      password = viewModel.password;
      repassword = viewModel.repassword;
    }
    // 0x32 is 0x20 | 0x10 | 0x02: invalidate all, a new view model, or a change to oldpassword
    // itself.
    if ((dirtyFlags & 0x32L) != 0) {
      // Moves the field-1 listener to the current oldpassword object, so that a replaced view
      // model's field is the one observed.
      updateRegistration(1, oldpasswordField);
      TextViewBindingAdapter.setText(this.oldpassword, oldpasswordField != null ? oldpasswordField.get() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateRegistration(2, password);
      TextViewBindingAdapter.setText(this.mboundView2, password != null ? password.get() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      updateRegistration(3, repassword);
      TextViewBindingAdapter.setText(this.mboundView3, repassword != null ? repassword.get() : null);
    }
    // The toolbar view model and the save command are plain fields, so they are re-read only on a
    // new view model or invalidate all (0x30).
    if ((dirtyFlags & 0x30L) != 0) {
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      ViewAdapter.onClickCommand(this.mboundView4, viewModelSavedata, false);
    }
    // The watcher objects never change, so they are attached only on invalidate all.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.oldpassword, null, null, null, oldpasswordandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, passwordandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, repasswordandroidTextAttrChanged);
    }
    // Runs the toolbar's pending bindings after its view model was set above.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.oldpassword
      flag 2 (0x4L): viewModel.password
      flag 3 (0x8L): viewModel.repassword
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
