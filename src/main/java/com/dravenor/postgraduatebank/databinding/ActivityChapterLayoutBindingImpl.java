/*
 * Binds the chapter layout to a ChapterVM: two ObservableField<Integer> values drive the
 * visibility of the report and training containers, and the model's toolbarViewModel goes to the
 * included toolbar. Observed field changes and setViewModel set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock and then re-applies every value,
 * whichever bits were set. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the included toolbar binding.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ChapterVM;

/**
 * Binds activity_chapter_layout to ChapterVM: the report and training areas show or hide with
 * isvisbaogao and isvisxunlian, and the toolbar.
 */
public class ActivityChapterLayoutBindingImpl extends ActivityChapterLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root includes layout_toolbar in slot 3, and the chapter list, report
        // button and training list take slots 4 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapterlist, 4);
        sViewsWithIds.put(R.id.generalreport, 5);
        sViewsWithIds.put(R.id.trainlist, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityChapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 viewModel.isvisbaogao, 1 viewModel.isvisxunlian.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (LayoutToolbarBinding) bindings[3]
            , (android.widget.ListView) bindings[6]
            );
        // Makes the toolbar a child binding so its rebind requests go through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are the report and training containers whose visibility executeBindings
        // sets.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 marks full invalidation; since executeBindings reapplies everything anyway, the
            // bit mainly keeps hasPendingBindings true until the pass runs.
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work still pending also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id routed to viewModel; any other id is refused and reported as
        // false.
        if (12 == variableId) {
            setViewModel((ChapterVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChapterVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks the model as replaced; the OR keeps field bits that are still set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so it observes on the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only whole-value changes (BR._all) on local field 0 or 1 are accepted. A change on field 1
     * sets 1L << 1, which is 0x2, and anything else returns false without marking the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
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
        ChapterVM viewModel = mViewModel;
        // Every pass re-reads the view model and re-applies all of it.
        ObservableField<Integer> viewModelIsvisbaogao = viewModel != null ? viewModel.isvisbaogao : null;
        ObservableField<Integer> viewModelIsvisxunlian = viewModel != null ? viewModel.isvisxunlian : null;
        // Registering each pass moves the listeners to the current model's fields, or drops them
        // when the model is null.
        updateRegistration(0, viewModelIsvisbaogao);
        updateRegistration(1, viewModelIsvisxunlian);
        // 0 shows an area and 8 hides it.
        this.mboundView1.setVisibility(safeUnbox(viewModelIsvisbaogao != null ? viewModelIsvisbaogao.get() : null));
        // As for the report container above, safeUnbox turns a null model, field or value into 0,
        // so both containers are shown until the model supplies a value.
        this.mboundView2.setVisibility(safeUnbox(viewModelIsvisxunlian != null ? viewModelIsvisxunlian.get() : null));
        this.include.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // The toolbar's own bindings run in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isvisbaogao
        flag 1 (0x2L): viewModel.isvisxunlian
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
