/*
 * Shows a WrongQuestionVM's items in the RecyclerView inside the root LinearLayout. setViewModel
 * stores the model, ORs in dirty bit 0x2 and queues a rebind. executeBindings then watches
 * viewModel.items as local field 0. It gives the RecyclerView a linear layout manager and an
 * adapter built from onItemBind and items. invalidateAll uses bit 0x4, and any nonzero flag value
 * counts as pending work.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongQuestionVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds fragment_wrongone to WrongQuestionVM: the page's wrong questions (items through onItemBind) in a
 * linear list.
 */
public class FragmentWrongoneBindingImpl extends FragmentWrongoneBinding {
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slot 1 of the mapped views; every pass of executeBindings receives the layout manager and
   * adapter here.
   */
  @NonNull
  private final RecyclerView mboundView1;

  public FragmentWrongoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 2 yields slot 0 for the root LinearLayout and slot 1 for the RecyclerView, both
    // located by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private FragmentWrongoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: 0 viewModel.items.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit. A following setViewModel ORs in 0x2, so after construction
      // and one set the flags read 0x6 until executeBindings zeroes them.
      mDirtyFlags = 0x4L;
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
    // Id 12 is the only id routed to setViewModel. Any other id returns false and changes nothing.
    if (12 == variableId) {
      setViewModel((WrongQuestionVM) variable);
      return true;
    }
    return false;
  }

  /**
   * A null model is accepted, and the next pass then clears the list watch and the adapter's data.
   */
  @Override
  public void setViewModel(@Nullable WrongQuestionVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners on this binding hear about property 12 before the rebind is queued.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The list's own changes reach the adapter directly; nothing here needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, under the lock. A setViewModel that lands during the pass
      // therefore marks the binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // Copying the model to a local keeps the whole pass on one model. updateRegistration then
    // watches its items as local field 0, or drops the watch when there is no model.
    WrongQuestionVM viewModel = mViewModel;
    // Every pass re-reads the view model and re-applies all of it.
    updateRegistration(0, viewModel != null ? viewModel.items : null);
    // The layout manager is reapplied on every pass, not only the first one.
    ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
    // With a null view model, both the item binding and the list are passed as null. The trailing
    // nulls supply no adapter, item ids, view holder factory or differ config of this code's own.
    BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModel != null ? BindingCollectionAdapters.toItemBinding(viewModel.onItemBind) : null,
        viewModel != null ? viewModel.items : null, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
        (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
