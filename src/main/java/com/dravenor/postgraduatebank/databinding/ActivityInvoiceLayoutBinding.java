/*
 * Declares the invoice form's binding: six form views and the toolbar include are public final
 * fields, and a bindable InvoiceViewModel slot is filled through the abstract setViewModel. The
 * static inflate and bind both resolve against activity_invoice_layout using the default
 * DataBindingComponent.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.InvoiceViewModel;

/**
 * Base binding for activity_invoice_layout (the invoice form): the toolbar, the form's fields and
 * the tax-number row, and the bindable view model.
 */
public abstract class ActivityInvoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText codeEd;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout shuihao;

  @NonNull
  public final EditText titleEd;

  /**
   * Holds the last view model given to setViewModel; getViewModel reads it back, and the
   * implementing class reads it in executeBindings.
   */
  @Bindable
  protected InvoiceViewModel mViewModel;

  protected ActivityInvoiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText address, EditText codeEd, LayoutToolbarBinding include,
      EditText nameEd, EditText phone, LinearLayout shuihao, EditText titleEd) {
    // Each view is stored once here and never reassigned; the subclass passes them in from its
    // mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.codeEd = codeEd;
    this.include = include;
    this.nameEd = nameEd;
    this.phone = phone;
    this.shuihao = shuihao;
    this.titleEd = titleEd;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    // Null until setViewModel is called, and null again if null is passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityInvoiceLayoutBinding>inflateInternal(inflater, R.layout.activity_invoice_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInvoiceLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast narrows the general ViewDataBinding
    // result to this type.
    return (ActivityInvoiceLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invoice_layout);
  }
}
