/*
 * Fills one report row from a ReportItemVM. The test name comes from the observed entity into
 * tvRuntitle, the observed info string goes into a second text view, and two BindingCommands go
 * onto the buttons. Slots 0 and 1 watch itemreport.entity and itemreport.info, whose changes set
 * 0x1 and 0x2; setItemreport sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and
 * clears the bits under the lock, then rewrites only the parts whose mask they hit.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one new_layout_report_item row to a ReportItemVM: the test name, the score line and the
 * two action buttons.
 */
public class NewLayoutReportItemBindingImpl extends NewLayoutReportItemBinding  {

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
  private final TextView mboundView2;
  @NonNull
  private final Button mboundView3;
  @NonNull
  private final Button mboundView4;

  public NewLayoutReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped. The LinearLayout root is at 0, tvRuntitle at 1 is passed up to the
    // base class, the info text is at 2, and the two buttons are at 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewLayoutReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: 0 itemreport.entity, 1 itemreport.info.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.tvRuntitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 rather than ORing it clears the all-ones start value. 0x8 is in every
        // mask, so the next pass rewrites the whole row.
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
    if (6 == variableId) {
      setItemreport((ReportItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemreport(@Nullable ReportItemVM Itemreport) {
    this.mItemreport = Itemreport;
    synchronized(this) {
      // 0x4 is in all three masks. Swapping the view model therefore rebinds the title, the info
      // line and both buttons, and moves both registrations to the new fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field marks its own flag: 0x1 << localFieldId.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
      // Only slots 0 and 1 exist, and only BR._all notices count. A change to entity therefore
      // marks 0x1 and a change to info marks 0x2.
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
      mDirtyFlags = 0;
    }
    ReportItemVM itemreport = mItemreport;
    ObservableField<ReportListEntity.DataDTO> itemreportEntity = null;
    ReportListEntity.DataDTO itemreportEntityGet = null;
    ObservableField<String> itemreportInfo = null;
    BindingCommand itemreportLookReport = null;
    BindingCommand itemreportDownLoadWrong = null;

    // With a null view model, both fields and both commands stay null: the texts are cleared and
    // null commands go to the click adapter.
    if (itemreport != null) {
      // read itemreport.entity, itemreport.info and the two commands
      itemreportEntity = itemreport.entity;
      itemreportInfo = itemreport.info;
      itemreportLookReport = itemreport.LookReport;
      itemreportDownLoadWrong = itemreport.DownLoadWrong;
    }
    // 0xd is 0x1 | 0x4 | 0x8. A new entity value rewrites the title, while an info change (0x2)
    // leaves it alone, since 0x2 & 0xd is 0.
    if ((dirtyFlags & 0xdL) != 0) {
      updateRegistration(0, itemreportEntity);
      if (itemreportEntity != null) {
        itemreportEntityGet = itemreportEntity.get();
      }
      // read itemreport.entity.get().test_name
      TextViewBindingAdapter.setText(this.tvRuntitle, itemreportEntityGet != null ? itemreportEntityGet.getTest_name() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, itemreportInfo);
      TextViewBindingAdapter.setText(this.mboundView2, itemreportInfo != null ? itemreportInfo.get() : null);
    }
    // The commands are read again only when the view model is set or everything is invalidated
    // (0xc = 0x4 | 0x8). An entity or info change never touches the buttons.
    if ((dirtyFlags & 0xcL) != 0) {
      ViewAdapter.onClickCommand(this.mboundView3, itemreportLookReport, false);
      ViewAdapter.onClickCommand(this.mboundView4, itemreportDownLoadWrong, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemreport.entity
      flag 1 (0x2L): itemreport.info
      flag 2 (0x4L): itemreport
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
