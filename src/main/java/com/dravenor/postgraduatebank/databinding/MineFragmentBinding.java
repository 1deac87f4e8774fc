/*
 * Typed binding base for the mine_fragment layout: it holds seven view references and two bindable
 * variables, a MineViewModel and a recycler adapter. Their setters are abstract, so a concrete
 * subclass decides how new values are stored and rebound. The static inflate and bind methods
 * build an instance through ViewDataBinding using the default binding component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.MineViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Subclasses supply the cast views through the constructor and implement the two variable setters.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView examname;
    @NonNull
    public final LinearLayout examstatus;
    @NonNull
    public final TextView license;
    @NonNull
    public final LinearLayout mineparent;
    @NonNull
    public final TextView power;
    @NonNull
    public final LinearLayout rootview;
    @NonNull
    public final LinearLayout topbackgroud;
    /**
     * Backing field for getMineviewModel; only the abstract setMineviewModel is declared to change
     * it.
     */
    @Bindable
    protected MineViewModel mMineviewModel;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already cast and are stored unchanged.
     */
    protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView examname
            , LinearLayout examstatus
            , TextView license
            , LinearLayout mineparent
            , TextView power
            , LinearLayout rootview
            , LinearLayout topbackgroud
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.examname = examname;
        this.examstatus = examstatus;
        this.license = license;
        this.mineparent = mineparent;
        this.power = power;
        this.rootview = rootview;
        this.topbackgroud = topbackgroud;
    }

    @Nullable
    public MineViewModel getMineviewModel() {
        return mMineviewModel;
    }

    public abstract void setMineviewModel(@Nullable MineViewModel mineviewModel);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_fragment, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.mine_fragment; root may be null, and attachToRoot says whether the
        // inflated view is added to it.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_fragment, null, false, component)
     */
    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout with no parent and without attaching it, leaving the caller to add
        // the root view.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
    }

    public static MineFragmentBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works on the layout id and returns a general ViewDataBinding, so the
        // result is cast to this type.
        return (MineFragmentBinding) bind(component, view, R.layout.mine_fragment);
    }
}
