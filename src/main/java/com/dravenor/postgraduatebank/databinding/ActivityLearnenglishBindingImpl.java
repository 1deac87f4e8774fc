/*
 * Binds the learn-English screen's views to a LearnEnglishWordVM and keeps them in step as the
 * model changes. The constructor finds every view once. setViewModel and the observed sources then
 * set bits in mDirtyFlags, and executeBindings reads the view model and updates only the views
 * whose bits are set. Five sources are watched under local ids 0 to 4: three ObservableFields, the
 * option list and the included toolbar binding. Besides pushing text, the class wires click
 * commands, a text-change command and a RecyclerView adapter, and four text views copy user edits
 * back into the model through inverse listeners.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.DetialEnglishEntity;
import com.dravenor.postgraduatebank.entity.EnglishSchoolTest;
import com.dravenor.postgraduatebank.entity.EnglishWordAndPhrase;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.EnglishTestOptionalAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.EnglishOptionalItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LearnEnglishWordVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityLearnenglishBindingImpl extends ActivityLearnenglishBinding  {

    /**
     * Has 36 slots, one per tracked view. The root layout in slot 0 includes the toolbar layout,
     * and that included binding goes in slot 24.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapping each id to its slot (25 to
     * 35), so mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {24},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testview, 25);
        sViewsWithIds.put(R.id.wordnotice, 26);
        sViewsWithIds.put(R.id.stateA, 27);
        sViewsWithIds.put(R.id.stateB, 28);
        sViewsWithIds.put(R.id.stateC, 29);
        sViewsWithIds.put(R.id.stateD, 30);
        sViewsWithIds.put(R.id.detial, 31);
        sViewsWithIds.put(R.id.deeptestview, 32);
        sViewsWithIds.put(R.id.sound_ic, 33);
        sViewsWithIds.put(R.id.wordsinfo_ll, 34);
        sViewsWithIds.put(R.id.bottemview, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener englishwordtitlesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of englishwordtitles changes and copies it into the word of the
        // current test entry's word_info. If any link of the chain (view model, field, entry or
        // word_info) is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // writes back to viewModel.englishschooltestentity.get().word_info.word
            String callbackArg = TextViewBindingAdapter.getTextString(englishwordtitles);
            // mViewModel is read into a local once, so the null check and every later read use the
            // same object even if setViewModel runs meanwhile.
            LearnEnglishWordVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<EnglishSchoolTest> viewModelEnglishschooltestentity = viewModel.englishschooltestentity;
                if (viewModelEnglishschooltestentity != null) {
                    EnglishSchoolTest viewModelEnglishschooltestentityGet = viewModelEnglishschooltestentity.get();
                    if (viewModelEnglishschooltestentityGet != null) {
                        EnglishSchoolTest.WordInfoDTO viewModelEnglishschooltestentityGetWordInfo = viewModelEnglishschooltestentityGet.getWord_info();
                        if (viewModelEnglishschooltestentityGetWordInfo != null) {
                            // This changes the nested object in place and never calls set on the
                            // ObservableField, so this path does not raise flag 0 or schedule a
                            // rebind by itself.
                            viewModelEnglishschooltestentityGetWordInfo.setWord(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Uses the same write-back steps for mboundView12 and stores its text as the word of
     * viewModel.detial's current value. Nothing is written when the field or its value is null.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back to viewModel.detial.get().word
            String callbackArg = TextViewBindingAdapter.getTextString(mboundView12);
            LearnEnglishWordVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<DetialEnglishEntity> viewModelDetial = viewModel.detial;
                if (viewModelDetial != null) {
                    DetialEnglishEntity viewModelDetialGet = viewModelDetial.get();
                    if (viewModelDetialGet != null) {
                        viewModelDetialGet.setWord(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of mboundView15 into the note of viewModel.detial's current value, with the
     * same null guards as the other write-back listeners.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back to viewModel.detial.get().note
            String callbackArg = TextViewBindingAdapter.getTextString(mboundView15);
            LearnEnglishWordVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<DetialEnglishEntity> viewModelDetial = viewModel.detial;
                if (viewModelDetial != null) {
                    DetialEnglishEntity viewModelDetialGet = viewModelDetial.get();
                    if (viewModelDetialGet != null) {
                        viewModelDetialGet.setNote(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the symbol view into the symbol of viewModel.detial's current value. The
     * edit is dropped if the model, the field or its value is null.
     */
    private InverseBindingListener symbolandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back to viewModel.detial.get().symbol
            String callbackArg = TextViewBindingAdapter.getTextString(symbol);
            LearnEnglishWordVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<DetialEnglishEntity> viewModelDetial = viewModel.detial;
                if (viewModelDetial != null) {
                    DetialEnglishEntity viewModelDetialGet = viewModelDetial.get();
                    if (viewModelDetialGet != null) {
                        viewModelDetialGet.setSymbol(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Walks the inflated tree under root once with mapBindings, using sIncludes and sViewsWithIds
     * to fill a 36-slot array, then passes that array to the private constructor.
     */
    public ActivityLearnenglishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityLearnenglishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids (0 to 4) that updateRegistration and
        // onFieldChange use. The remaining arguments are the id-bearing views, taken from the
        // array by slot index, including the toolbar binding from slot 24.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the tag each bound view carried during inflation, now that every view is held in
        // a field.
        this.continuetest.setTag(null);
        this.englishwordtitles.setTag(null);
        this.getedView.setTag(null);
        // Makes the toolbar binding a child of this one, so this class can forward invalidation,
        // pending checks and execution to it.
        setContainedBinding(this.include);
        this.inputwords.setTag(null);
        // Views with no id that still carry binding expressions are kept only in these private
        // mboundView fields, each named after its slot index.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noticeview.setTag(null);
        this.optionlistview.setTag(null);
        this.soundview.setTag(null);
        this.symbol.setTag(null);
        // Links the root view back to this binding, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, and any earlier bits are overwritten. Every block mask in
                // executeBindings contains 0x40, so a full pass runs every block, including the
                // text-watcher setup that no other flag reaches.
                mDirtyFlags = 0x40L;
        }
        // The toolbar child keeps its own flags apart from mDirtyFlags, so it has to be
        // invalidated separately.
        include.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the toolbar child still has bindings of
            // its own to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable and matches notifyPropertyChanged(12) in
        // setViewModel. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LearnEnglishWordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LearnEnglishWordVM ViewModel) {
        // A null model is accepted. The next pass then gives every text view null text and every
        // click target a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is in every block mask except the text-watcher one. A new model
            // therefore rereads all of its members and moves the registrations for ids 0, 1, 3 and
            // 4 to its own fields and list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar child gets the same owner, so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration, so each cast matches the
        // type registered under it. Ids outside 0 to 4 return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnglishschooltestentity((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishSchoolTest>) object, fieldId);
            case 1 :
                return onChangeViewModelOptionalitems((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.EnglishOptionalItemVM>) object, fieldId);
            case 2 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishWordAndPhrase>) object, fieldId);
            case 4 :
                return onChangeViewModelDetial((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.DetialEnglishEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnglishschooltestentity(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishSchoolTest> ViewModelEnglishschooltestentity, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set reports) marks flag
        // 0. Any other property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionalitems(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.EnglishOptionalItemVM> ViewModelOptionalitems, int fieldId) {
        // A list notification that arrives as BR._all marks flag 1, which drives only the
        // RecyclerView block and its read path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Marks flag 2. No block in executeBindings tests 0x4, so the only effect is that a rebind
        // is requested, and the child's own work then runs through executeBindingsOn(include).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishWordAndPhrase> ViewModelEntity, int fieldId) {
        // Marks flag 3, which drives the seven text views that show the word entry and the notes
        // of its four options.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetial(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.DetialEnglishEntity> ViewModelDetial, int fieldId) {
        // Marks flag 4, which drives the three detail text views that also write edits back
        // through the inverse listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.englishschooltestentity
        flag 1 (0x2L): viewModel.optionalitems
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.entity
        flag 4 (0x10L): viewModel.detial
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set fresh bits and schedule a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearnEnglishWordVM viewModel = mViewModel;
        // Every value starts as null. If viewModel is null they stay null, and the blocks below
        // push those nulls into the views and commands.
        BindingCommand viewModelContinueTest = null;
        BindingCommand viewModelGeted = null;
        BindingCommand viewModelPronounce = null;
        BindingCommand viewModelSoundVoice = null;
        BindingCommand viewModelClicked0 = null;
        BindingCommand viewModelClicked1 = null;
        BindingCommand viewModelClicked2 = null;
        BindingCommand viewModelClicked3 = null;
        BindingCommand viewModelClicked5 = null;
        BindingCommand<String> viewModelInputWordChange = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelEnglishschooltestentityGetWordInfoWord = null;
        String viewModelEnglishschooltestentityGetWordInfoSymbol = null;
        ObservableList<EnglishOptionalItemVM> viewModelOptionalitems = null;
        ItemBinding viewModelItemBinding = null;
        EnglishTestOptionalAdapter viewModelAdapter = null;
        String entityGetWordInfoWord = null;
        String entityGetWordInfoSymbol = null;
        String entityGetWordInfoNote = null;
        String entityGetABCDANote = null;
        String entityGetABCDBNote = null;
        String entityGetABCDCNote = null;
        String entityGetABCDDNote = null;
        String viewModelDetialGetWord = null;
        String viewModelDetialGetSymbol = null;
        String viewModelDetialGetNote = null;

        // 0x7b covers flags 0, 1, 3, 4, 5 and 6. For example, dirtyFlags of 0x4 (toolbar only)
        // gives 0x4 & 0x7b = 0, so all view-model reads are skipped.
        if ((dirtyFlags & 0x7bL) != 0) {
            // Commands and the toolbar model are read straight off the model, so they are
            // refreshed only for a new model (0x20) or a full pass (0x40), never for a field
            // change. Clicked is called again on each such pass for indices 0, 1, 2, 3 and 5.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Clicked(5)
                    viewModelClicked5 = viewModel.Clicked(5);
                    // read viewModel.Clicked(3)
                    viewModelClicked3 = viewModel.Clicked(3);
                    // read viewModel.SoundVoice
                    viewModelSoundVoice = viewModel.SoundVoice;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.Clicked(1)
                    viewModelClicked1 = viewModel.Clicked(1);
                    // read viewModel.Geted
                    viewModelGeted = viewModel.Geted;
                    // read viewModel.Clicked(2)
                    viewModelClicked2 = viewModel.Clicked(2);
                    // read viewModel.ContinueTest
                    viewModelContinueTest = viewModel.ContinueTest;
                    // read viewModel.Pronounce
                    viewModelPronounce = viewModel.Pronounce;
                    // read viewModel.Clicked(0)
                    viewModelClicked0 = viewModel.Clicked(0);
                    // read viewModel.inputWordChange
                    viewModelInputWordChange = viewModel.inputWordChange;
                }
            }
            // Example: a set on englishschooltestentity leaves dirtyFlags at 0x1. 0x1 & 0x61 is
            // nonzero, while 0x1 & 0x62, 0x68 and 0x70 are all zero, so only this read path and
            // its view block run.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<EnglishSchoolTest> viewModelEnglishschooltestentity = null;
                if (viewModel != null) {
                    // read viewModel.englishschooltestentity
                    viewModelEnglishschooltestentity = viewModel.englishschooltestentity;
                }
                // Attaches a listener to the current field under id 0 and drops the one on any
                // earlier field. A null field just removes the registration.
                updateRegistration(0, viewModelEnglishschooltestentity);

                // read viewModel.englishschooltestentity.get()
                EnglishSchoolTest viewModelEnglishschooltestentityGet = (viewModelEnglishschooltestentity != null) ? viewModelEnglishschooltestentity.get() : null;
                // read viewModel.englishschooltestentity.get().word_info
                EnglishSchoolTest.WordInfoDTO viewModelEnglishschooltestentityGetWordInfo = (viewModelEnglishschooltestentityGet != null) ? viewModelEnglishschooltestentityGet.getWord_info() : null;
                // Word and symbol stay null when the entry or its word_info is null, which clears
                // both views.
                if (viewModelEnglishschooltestentityGetWordInfo != null) {
                    // read viewModel.englishschooltestentity.get().word_info.word
                    viewModelEnglishschooltestentityGetWordInfoWord = viewModelEnglishschooltestentityGetWordInfo.getWord();
                    // read viewModel.englishschooltestentity.get().word_info.symbol
                    viewModelEnglishschooltestentityGetWordInfoSymbol = viewModelEnglishschooltestentityGetWordInfo.getSymbol();
                }
            }
            // The list, its item binding and the adapter are read together because setAdapter
            // below takes all three at once.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionalitems
                    viewModelOptionalitems = viewModel.optionalitems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Registering the list under id 1 sends its change notifications to
                // onChangeViewModelOptionalitems.
                updateRegistration(1, viewModelOptionalitems);
            }
            // Reads the word entry under id 3: three word_info values plus the note of each option
            // A to D. Each value is null when any link above it is null.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<EnglishWordAndPhrase> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(3, viewModelEntity);

                // read viewModel.entity.get()
                EnglishWordAndPhrase viewModelEntityGet = (viewModelEntity != null) ? viewModelEntity.get() : null;
                // read viewModel.entity.get().word_info
                EnglishWordAndPhrase.WordInfoDTO viewModelEntityWordInfo = (viewModelEntityGet != null) ? viewModelEntityGet.getWord_info() : null;
                // read viewModel.entity.get().ABCD
                EnglishWordAndPhrase.ABCDDTO viewModelEntityGetABCD = (viewModelEntityGet != null) ? viewModelEntityGet.getABCD() : null;
                if (viewModelEntityWordInfo != null) {
                    // read viewModel.entity.get().word_info.word
                    entityGetWordInfoWord = viewModelEntityWordInfo.getWord();
                    // read viewModel.entity.get().word_info.symbol
                    entityGetWordInfoSymbol = viewModelEntityWordInfo.getSymbol();
                    // read viewModel.entity.get().word_info.note
                    entityGetWordInfoNote = viewModelEntityWordInfo.getNote();
                }
                // read viewModel.entity.get().ABCD.C
                EnglishWordAndPhrase.ABCDDTO.CDTO viewModelEntityABCDC = (viewModelEntityGetABCD != null) ? viewModelEntityGetABCD.getC() : null;
                // read viewModel.entity.get().ABCD.A
                EnglishWordAndPhrase.ABCDDTO.ADTO viewModelEntityABCDA = (viewModelEntityGetABCD != null) ? viewModelEntityGetABCD.getA() : null;
                // read viewModel.entity.get().ABCD.B
                EnglishWordAndPhrase.ABCDDTO.BDTO viewModelEntityABCDB = (viewModelEntityGetABCD != null) ? viewModelEntityGetABCD.getB() : null;
                // read viewModel.entity.get().ABCD.D
                EnglishWordAndPhrase.ABCDDTO.DDTO viewModelEntityABCDD = (viewModelEntityGetABCD != null) ? viewModelEntityGetABCD.getD() : null;
                // read viewModel.entity.get().ABCD.C.note
                entityGetABCDCNote = (viewModelEntityABCDC != null) ? viewModelEntityABCDC.getNote() : null;
                // read viewModel.entity.get().ABCD.A.note
                entityGetABCDANote = (viewModelEntityABCDA != null) ? viewModelEntityABCDA.getNote() : null;
                // read viewModel.entity.get().ABCD.B.note
                entityGetABCDBNote = (viewModelEntityABCDB != null) ? viewModelEntityABCDB.getNote() : null;
                // read viewModel.entity.get().ABCD.D.note
                entityGetABCDDNote = (viewModelEntityABCDD != null) ? viewModelEntityABCDD.getNote() : null;
            }
            // Reads viewModel.detial under id 4. Its word, symbol and note feed the same three
            // views that write edits back through the inverse listeners.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<DetialEnglishEntity> viewModelDetial = null;
                if (viewModel != null) {
                    // read viewModel.detial
                    viewModelDetial = viewModel.detial;
                }
                updateRegistration(4, viewModelDetial);

                // read viewModel.detial.get()
                DetialEnglishEntity viewModelDetialGet = (viewModelDetial != null) ? viewModelDetial.get() : null;
                // A null detial value leaves all three strings null, so those views are cleared.
                if (viewModelDetialGet != null) {
                    // read viewModel.detial.get().word
                    viewModelDetialGetWord = viewModelDetialGet.getWord();
                    // read viewModel.detial.get().symbol
                    viewModelDetialGetSymbol = viewModelDetialGet.getSymbol();
                    // read viewModel.detial.get().note
                    viewModelDetialGetNote = viewModelDetialGet.getNote();
                }
            }
        }
        // Attaches click commands to continuetest, getedView, mboundView14, soundview, noticeview
        // and the four option rows, and passes toolbarViewModel to the child binding.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.continuetest, viewModelContinueTest, false);
            ViewAdapter.onClickCommand(this.getedView, viewModelGeted, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Connects viewModel.inputWordChange to text changes in inputwords through the
            // mvvmhabit EditText adapter.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.inputwords, viewModelInputWordChange);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelClicked3, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelSoundVoice, false);
            // The option rows map by position: mboundView4 gets Clicked(0), mboundView6
            // Clicked(1), mboundView8 Clicked(2) and mboundView10 Clicked(3), and noticeview gets
            // Clicked(5).
            ViewAdapter.onClickCommand(this.mboundView4, viewModelClicked0, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelClicked1, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelClicked2, false);
            ViewAdapter.onClickCommand(this.noticeview, viewModelClicked5, false);
            ViewAdapter.onClickCommand(this.soundview, viewModelPronounce, false);
        }
        // Shows the current test entry's word in englishwordtitles and its symbol in mboundView17.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.englishwordtitles, viewModelEnglishschooltestentityGetWordInfoWord);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelEnglishschooltestentityGetWordInfoSymbol);
        }
        // Runs only on a full pass, because the listener objects are fields of this binding and do
        // not change with the model. The three null callbacks leave the inverse listener as the
        // watcher's only action. On a full pass this comes after the englishwordtitles text is set
        // above, but before the detail texts are set below.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.englishwordtitles, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, englishwordtitlesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.symbol, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, symbolandroidTextAttrChanged);
        }
        // Word entry layout: mboundView1 gets the word, mboundView2 the symbol and mboundView3 the
        // note. The option notes go to mboundView5 (A), mboundView7 (B), mboundView9 (C) and
        // mboundView11 (D).
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entityGetWordInfoWord);
            TextViewBindingAdapter.setText(this.mboundView11, entityGetABCDDNote);
            TextViewBindingAdapter.setText(this.mboundView2, entityGetWordInfoSymbol);
            TextViewBindingAdapter.setText(this.mboundView3, entityGetWordInfoNote);
            TextViewBindingAdapter.setText(this.mboundView5, entityGetABCDANote);
            TextViewBindingAdapter.setText(this.mboundView7, entityGetABCDBNote);
            TextViewBindingAdapter.setText(this.mboundView9, entityGetABCDCNote);
        }
        // These views already have the watchers from the 0x40 block, so a text that differs from
        // what is shown is copied back into the same detial value by the inverse listeners.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDetialGetWord);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelDetialGetNote);
            TextViewBindingAdapter.setText(this.symbol, viewModelDetialGetSymbol);
        }
        // Rebinds the option RecyclerView when the list or the model changes. Item ids, the
        // view-holder factory and the diff config are passed as null.
        if ((dirtyFlags & 0x62L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.optionlistview, viewModelItemBinding, viewModelOptionalitems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Runs the toolbar child's pending bindings last, after it has received toolbarViewModel
        // in the 0x60 block.
        executeBindingsOn(include);
    }
}
