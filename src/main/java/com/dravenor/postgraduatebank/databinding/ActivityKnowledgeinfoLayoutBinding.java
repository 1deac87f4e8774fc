/*
 * Declares the binding for a layout that holds an included toolbar binding and a WebView, together
 * with one view model variable. The view references and the view model are kept in fields. Setting
 * the view model is left to a subclass. The static inflate and bind overloads all resolve to the
 * same layout resource, and the default variants pass the default component from DataBindingUtil.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("depend on build at runtime,please rebuild project when this class not found")
public abstract class ActivityKnowledgeinfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding include;
    // views
    @NonNull
    public final android.webkit.WebView knowledgeinfoweb;
    // variables
    @Bindable
     protected com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.KnowledgeInfoVM mViewModel;

    /**
     * _localFieldCount is passed to the superclass as the number of observable slots the binding
     * tracks; the two views are stored as given.
     */
    protected ActivityKnowledgeinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding include
        , android.webkit.WebView knowledgeinfoweb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.knowledgeinfoweb = knowledgeinfoweb;
    }
    public abstract void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.KnowledgeInfoVM viewModel);
    @Nullable
    public com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.KnowledgeInfoVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityKnowledgeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource, attaching it to root only when attachToRoot is true, and
        // returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityKnowledgeinfoLayoutBinding>inflateInternal(inflater, com.dravenor.postgraduatebank.R.layout.activity_knowledgeinfo_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKnowledgeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root view is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivityKnowledgeinfoLayoutBinding>inflateInternal(inflater, com.dravenor.postgraduatebank.R.layout.activity_knowledgeinfo_layout, null, false, component);
    }
    public static ActivityKnowledgeinfoLayoutBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKnowledgeinfoLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of this same layout; the resulting binding is cast
        // to this type.
        return (ActivityKnowledgeinfoLayoutBinding)bind(component, view, com.dravenor.postgraduatebank.R.layout.activity_knowledgeinfo_layout);
    }
}
