/*
 * Puts the name of a MemberBooksItemVM's current book into subjectTv. The model's observable
 * entity field is watched as local field 0. Replacing the book inside the model, replacing the
 * model, or a full invalidation each set a bit and schedule a rebind. executeBindings takes and
 * clears the bits under the lock. For any bit, it re-registers the entity field and rewrites the
 * text.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.SubjectAndTextBookEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberBooksItemVM;

public class ItemMemberbooksBindingImpl extends ItemMemberbooksBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // checkstatus is found by its id, which this map sends to slot 2. The root and subjectTv fill
    // slots 0 and 1 through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkstatus, 2);
  }

  public ItemMemberbooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMemberbooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: 0 itemviewModel.entity.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Only the views found by binding tag get their tags cleared; checkstatus was found by id.
    this.itemgoods.setTag(null);
    this.subjectTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // BR.itemviewModel is the same id this setter announces, so generic callers using setVariable
    // take the same path. Any other id returns false.
    if (BR.itemviewModel == variableId) {
      setItemviewModel((MemberBooksItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemviewModel(@Nullable MemberBooksItemVM ItemviewModel) {
    this.mItemviewModel = ItemviewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemviewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A whole-object change of the entity field in slot 0 sets 0x1. Any other slot or field id
    // returns false and leaves the flags alone.
    if (localFieldId == 0 && fieldId == BR._all) {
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
    MemberBooksItemVM itemviewModel = mItemviewModel;
    String itemviewModelEntityName = null;
    // 0x7 covers every bit, so any pending change redoes the whole read. Example: entity.set(book)
    // sets 0x1, the listener moves to the current field, and subjectTv gets book.getName(). A null
    // model or a null book sets the text to null.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<SubjectAndTextBookEntity.BookDTO> itemviewModelEntity = itemviewModel != null ? itemviewModel.entity : null;
      updateRegistration(0, itemviewModelEntity);
      SubjectAndTextBookEntity.BookDTO entity = itemviewModelEntity != null ? itemviewModelEntity.get() : null;
      if (entity != null) {
        // read itemviewModel.entity.name
        itemviewModelEntityName = entity.getName();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.subjectTv, itemviewModelEntityName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemviewModel.entity
      flag 1 (0x2L): itemviewModel
      flag 2 (0x3L): null
  flag mapping end*/
}
