/*
 * Binds fragment_wrongpriactice_layout: a root LinearLayout holding a WebView that is found
 * through an id table rather than a binding tag. With no observed fields, executeBindings only
 * zeroes the dirty flags. setViewModel stores the model for getViewModel without marking the
 * binding dirty or queuing a rebind. Bit 0x2 is the invalidate-all flag.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoFragmentVM;

/**
 * Binds fragment_wrongpriactice_layout. The layout binds no expression; the fragment drives the
 * WebView itself.
 */
public class FragmentWrongpriacticeLayoutBindingImpl extends FragmentWrongpriacticeLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The WebView's view id maps to bindings slot 1, and slot 0 stays the root. That is why
        // the count passed to mapBindings is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrongpriacticeinfowebview, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWrongpriacticeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWrongpriacticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0. The WebView from slot 1 is handed on to the base class's
        // public field.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already found the root by its tag, so the tag is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set here. setViewModel never touches the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 12 stores the view model. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((WrongPriacticeInfoFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WrongPriacticeInfoFragmentVM ViewModel) {
        // Only the field is written. No view depends on the model, so nothing is marked dirty or
        // refreshed.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags ends the pass, because the layout has no bound expression to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
