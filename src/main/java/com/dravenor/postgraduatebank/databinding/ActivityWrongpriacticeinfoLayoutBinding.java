/*
 * Declares the typed binding for activity_wrongpriacticeinfo_layout: the included toolbar binding,
 * the ViewPager wrongpriacticepager and the stored WrongPriacticeInfoVM. The inflate and bind
 * overloads without a component pass the default one to the deprecated overloads that take it, and
 * those end in inflateInternal or ViewDataBinding.bind under the same layout id. setViewModel is
 * left to the subclass, which decides when a stored model reaches the views.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the question pages layout: the toolbar and the pager of question pages.
 */
public abstract class ActivityWrongpriacticeinfoLayoutBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar, set once by the constructor and never replaced, since the
     * field is final.
     */
    @NonNull
    public final com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding include;
    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager wrongpriacticepager;
    // variables
    @Bindable
     protected com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoVM mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The toolbar binding
     * and the pager come from the inflated layout.
     */
    protected ActivityWrongpriacticeinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding include
        , androidx.viewpager.widget.ViewPager wrongpriacticepager
        ) {
        // Both views come from the subclass's mapped slots; the pager is only held here and never
        // bound to data in this type.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.wrongpriacticepager = wrongpriacticepager;
    }
    /**
     * Implementations store the model and request a rebind; this type keeps only the field.
     */
    public abstract void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoVM viewModel);
    @Nullable
    public com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoVM getViewModel() {
        // Returns the stored model without reading the views; it is null before setViewModel is
        // called.
        return mViewModel;
    }
    @NonNull
    public static ActivityWrongpriacticeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWrongpriacticeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component goes straight to inflateInternal; root and attachToRoot decide the parent and
        // whether the view is added to it.
        return androidx.databinding.ViewDataBinding.<ActivityWrongpriacticeinfoLayoutBinding>inflateInternal(inflater, com.dravenor.postgraduatebank.R.layout.activity_wrongpriacticeinfo_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWrongpriacticeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWrongpriacticeinfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with a null parent and attachToRoot false, so the caller must add the
        // returned root to a parent itself.
        return androidx.databinding.ViewDataBinding.<ActivityWrongpriacticeinfoLayoutBinding>inflateInternal(inflater, com.dravenor.postgraduatebank.R.layout.activity_wrongpriacticeinfo_layout, null, false, component);
    }
    public static ActivityWrongpriacticeinfoLayoutBinding bind(@NonNull android.view.View view) {
        // view must be the root of activity_wrongpriacticeinfo_layout, since the bind call uses that
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWrongpriacticeinfoLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id, using the given
        // component, and casts it to this type.
        return (ActivityWrongpriacticeinfoLayoutBinding)bind(component, view, com.dravenor.postgraduatebank.R.layout.activity_wrongpriacticeinfo_layout);
    }
}
