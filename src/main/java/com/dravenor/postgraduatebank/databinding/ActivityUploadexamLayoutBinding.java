/*
 * Declares the typed binding for the exam-upload layout, holding the included toolbar binding, the
 * bindable adapter and view model, and static helpers that inflate the layout or bind an existing
 * view. Subclasses supply the setters and the binding logic, and callers get instances through
 * inflate or bind rather than the constructor.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadExamVM;

public abstract class ActivityUploadexamLayoutBinding extends ViewDataBinding {


    /**
     * Binding of the included toolbar layout, public so callers can reach its views.
     */
    @NonNull public final LayoutToolbarBinding include;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter  Adapter);
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Bindable
    protected UploadExamVM mViewModel;
    public abstract void setViewModel(@Nullable UploadExamVM  ViewModel);
    public UploadExamVM getViewModel() {
        return mViewModel;
    }
    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityUploadexamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }
    //static methods
    public static ActivityUploadexamLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadexamLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates activity_uploadexam_layout and returns the binding created for
        // it, cast to this type.
        return (ActivityUploadexamLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_uploadexam_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityUploadexamLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadexamLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root is not attached to anything.
        return (ActivityUploadexamLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_uploadexam_layout, null, false, bindingComponent);
    }
    public static ActivityUploadexamLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadexamLayoutBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityUploadexamLayoutBinding)bind(bindingComponent, view, R.layout.activity_uploadexam_layout);
    }
}
