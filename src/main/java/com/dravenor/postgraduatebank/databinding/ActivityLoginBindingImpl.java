/*
 * Connects activity_login to a LoginViewModel in both directions: the phone and password
 * ObservableFields fill the two EditTexts, and edits flow back through two
 * InverseBindingListeners. The login button and the forgot-password text get the view model's
 * click commands. Four dirty bits drive executeBindings, which reads and clears them under the
 * lock, applies only the groups whose bits are set, and registers both fields so their changes
 * return through onFieldChange.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_login to LoginViewModel: two-way text on the phone and password fields, the login
 * button and the forgot-password link.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final EditText mboundView1;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final Button mboundView3;
  @NonNull
  private final TextView mboundView4;
  // Inverse Binding Event Handlers: each copies the edit back into its field of the view model
  private InverseBindingListener phoneandroidTextAttrChanged = inverse(1);
  private InverseBindingListener passwordandroidTextAttrChanged = inverse(2);

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: 0 phone, 1 password.
    super(bindingComponent, root, 2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Index 1 selects phone and mboundView1; any other value selects password and mboundView2.
   */
  private InverseBindingListener inverse(final int index) {
    return new InverseBindingListener() {
      @Override
      public void onChange() {
        LoginViewModel viewModel = mViewModel;
        // With no view model there is nowhere to write, so the edit stays only in the EditText.
        if (viewModel == null) {
          return;
        }
        ObservableField<String> field = index == 1 ? viewModel.phone : viewModel.password;
        // A view model whose field is null also ignores the edit.
        if (field != null) {
          field.set(TextViewBindingAdapter.getTextString(index == 1 ? mboundView1 : mboundView2));
        }
      }
    };
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings contains 0x8, so a full invalidate re-applies text, clicks
        // and watchers.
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
    // Only id 12 sets the view model; any other id is refused with false.
    if (12 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in the text and click masks but not in the watcher mask 0x8, so a new view model
      // does not attach the watchers again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field marks its own flag: 0x1 << localFieldId.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
      synchronized(this) {
          // A phone change sets 0x1, which only the 0xd mask matches, so the next pass refreshes
          // the phone EditText alone.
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
      mDirtyFlags = 0;
    }
    LoginViewModel viewModel = mViewModel;
    BindingCommand viewModelLoginOnClick = null;
    BindingCommand viewModelForgetOnClick = null;
    ObservableField<String> phone = null;
    ObservableField<String> password = null;

    if (viewModel != null) {
      // read viewModel.loginOnClick, .forgetOnClick and the two text fields
      viewModelLoginOnClick = viewModel.loginOnClick;
      viewModelForgetOnClick = viewModel.forgetOnClick;
      phone = viewModel.phone;
      password = viewModel.password;
    }
    // 0xd is 0x1|0x4|0x8, phone, view model and invalidate all; flags of 0x1 match it but neither
    // 0xe nor 0xc.
    if ((dirtyFlags & 0xdL) != 0) {
      // Moves the phone watch to the current field, or drops it when phone is null.
      updateRegistration(0, phone);
      TextViewBindingAdapter.setText(this.mboundView1, phone != null ? phone.get() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, password);
      TextViewBindingAdapter.setText(this.mboundView2, password != null ? password.get() : null);
    }
    // The click commands depend only on the view model itself, hence 0xc, which is 0x4|0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      ViewAdapter.onClickCommand(this.mboundView3, viewModelLoginOnClick, false);
      ViewAdapter.onClickCommand(this.mboundView4, viewModelForgetOnClick, false);
    }
    // Watchers are attached only on a full invalidate, which the constructor performs; the
    // listeners read mViewModel when they fire, so they follow a later view model without being
    // reattached.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, phoneandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, passwordandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.phone
      flag 1 (0x2L): viewModel.password
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
