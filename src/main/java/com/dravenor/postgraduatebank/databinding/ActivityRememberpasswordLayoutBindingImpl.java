/*
 * Connects the remember-password screen's views to a RememberPasswordVM. A single dirty-flag word
 * records what changed. setViewModel, onFieldChange and invalidateAll set bits in it and request a
 * rebind. executeBindings then takes the bits and refreshes only the views whose masks match. Text
 * typed into the four fields flows back through the inverse listeners into the view model's
 * ObservableFields. The toolbar is a contained binding: it is invalidated with this one, counted
 * in pending checks and executed at the end of each pass.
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
import com.dravenor.postgraduatebank.ui.login.viewmodel.RememberPasswordVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_rememberpassword_layout to RememberPasswordVM: two-way text on the phone, code,
 * password and repeated password fields, the "get code" and "save" commands, and the toolbar.
 */
public class ActivityRememberpasswordLayoutBindingImpl extends ActivityRememberpasswordLayoutBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 8 slots: 0 is the root, 1 to 6 are the tagged views, 7 is the toolbar include.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {7},
        new int[] {R.layout.layout_toolbar});
    // No view is looked up by id alone; every bound view comes from the tagged slots that
    // mapBindings fills.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 1, 2, 4 and 5 are the phone, code, password and repeated-password fields; slots 3 and 6
   * are the get-code and save buttons, as executeBindings wires them.
   */
  @NonNull
  private final EditText mboundView1;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final Button mboundView3;
  @NonNull
  private final EditText mboundView4;
  @NonNull
  private final EditText mboundView5;
  @NonNull
  private final Button mboundView6;
  // Inverse Binding Event Handlers: each copies the edit back into its field of the view model
  private InverseBindingListener phonenumandroidTextAttrChanged = inverse(1);
  private InverseBindingListener codeandroidTextAttrChanged = inverse(2);
  private InverseBindingListener passwordandroidTextAttrChanged = inverse(4);
  private InverseBindingListener repasswordandroidTextAttrChanged = inverse(5);

  public ActivityRememberpasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 8 must match the IncludedLayouts size, so that the toolbar include lands in
    // bindings[7].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRememberpasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 observed local fields: 0 include, 1 phonenum, 2 code, 3 password, 4 repassword.
    super(bindingComponent, root, 5
        , (LayoutToolbarBinding) bindings[7]
        );
    // Links the toolbar binding to this one, so that its rebind requests go through this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag left by mapBindings once the view is held in a field; the same is
    // done for each tagged view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (Button) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; no view shows view-model data until executeBindings runs.
    invalidateAll();
  }

  /**
   * Builds the listener for one edit field, keyed by slot number: 1 is phonenum, 2 is code, 4 is
   * password, and any other index (here 5) is repassword. For example, inverse(4) reads
   * mboundView4's text into viewModel.password. With no view model set, or a null field, the edit
   * is not copied anywhere.
   */
  private InverseBindingListener inverse(final int index) {
    return new InverseBindingListener() {
      @Override
      public void onChange() {
        RememberPasswordVM viewModel = mViewModel;
        if (viewModel == null) {
          return;
        }
        ObservableField<String> field = index == 1 ? viewModel.phonenum
            : index == 2 ? viewModel.code
            : index == 4 ? viewModel.password : viewModel.repassword;
        EditText view = index == 1 ? mboundView1 : index == 2 ? mboundView2
            : index == 4 ? mboundView4 : mboundView5;
        if (field != null) {
          field.set(TextViewBindingAdapter.getTextString(view));
        }
      }
    };
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with flag 6 alone; each mask in executeBindings includes 0x40, so
        // this one bit refreshes everything.
        mDirtyFlags = 0x40L;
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
    // Bindings still pending in the toolbar also count as pending here, even when this binding's
    // own flags are clear.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted, and it is routed to setViewModel; the cast fails if the
    // value is not a RememberPasswordVM. Any other id returns false.
    if (12 == variableId) {
      setViewModel((RememberPasswordVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RememberPasswordVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 5 makes every view-model-dependent block in executeBindings run, because each of
      // their masks contains 0x20.
      mDirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding's own variable 12, the same id that setVariable accepts.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Accepts only whole-object change notifications (BR._all) from the five observed fields;
   * notifications for a single property, or from an out-of-range field, return false and mark
   * nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field marks its own flag: 0x1 << localFieldId.
    if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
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
      // The flags are copied and cleared under the lock. A change that arrives while binding sets
      // fresh bits and brings another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RememberPasswordVM viewModel = mViewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;
    BindingCommand viewModelClickgetcode = null;
    BindingCommand viewModelSavedata = null;
    ObservableField<String> phonenum = null;
    ObservableField<String> code = null;
    ObservableField<String> password = null;
    ObservableField<String> repassword = null;

    // With no view model, every value stays null; the fields are then shown as null text and the
    // commands are bound as null.
    if (viewModel != null) {
      // read viewModel.toolbarViewModel, .clickgetcode, .savedata and the four text fields
      viewModelToolbarViewModel = viewModel.toolbarViewModel;
      viewModelClickgetcode = viewModel.clickgetcode;
      viewModelSavedata = viewModel.savedata;
      phonenum = viewModel.phonenum;
      code = viewModel.code;
      password = viewModel.password;
      repassword = viewModel.repassword;
    }
    // 0x62 is 0x40 | 0x20 | 0x02: invalidate all, a new view model, or a change to phonenum
    // itself.
    if ((dirtyFlags & 0x62L) != 0) {
      // Moves the field-1 listener to the current phonenum object, so that a new view model's
      // field is the one observed.
      updateRegistration(1, phonenum);
      TextViewBindingAdapter.setText(this.mboundView1, phonenum != null ? phonenum.get() : null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      updateRegistration(2, code);
      TextViewBindingAdapter.setText(this.mboundView2, code != null ? code.get() : null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      updateRegistration(3, password);
      TextViewBindingAdapter.setText(this.mboundView4, password != null ? password.get() : null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      updateRegistration(4, repassword);
      TextViewBindingAdapter.setText(this.mboundView5, repassword != null ? repassword.get() : null);
    }
    // The toolbar view model and the two commands are plain fields, not observables, so they are
    // re-read only on a new view model or invalidate all (0x60).
    if ((dirtyFlags & 0x60L) != 0) {
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      ViewAdapter.onClickCommand(this.mboundView3, viewModelClickgetcode, false);
      ViewAdapter.onClickCommand(this.mboundView6, viewModelSavedata, false);
    }
    // The watcher objects never change, so they are attached only on invalidate all (0x40), not on
    // each view-model change.
    if ((dirtyFlags & 0x40L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, phonenumandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, codeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, passwordandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, repasswordandroidTextAttrChanged);
    }
    // Runs the toolbar's pending bindings after its view model was set above, so it uses that
    // value in this same pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.phonenum
      flag 2 (0x4L): viewModel.code
      flag 3 (0x8L): viewModel.password
      flag 4 (0x10L): viewModel.repassword
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
