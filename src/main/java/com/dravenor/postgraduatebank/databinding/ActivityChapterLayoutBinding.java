/*
 * Abstract binding for the chapter layout, exposing final references to its two list views, the
 * general-report button and the included toolbar's binding, plus the current ChapterVM.
 * ActivityChapterLayoutBindingImpl fills the references through the protected constructor and
 * implements setViewModel. getViewModel returns the stored model, which is null until one is set,
 * and inflate and bind produce the binding through the default component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ChapterVM;

/**
 * Base binding for activity_chapter_layout (chapters, chapter report and training): the toolbar, the
 * two lists and the general-report button, and the bindable view model.
 */
public abstract class ActivityChapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView chapterlist;

  @NonNull
  public final Button generalreport;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ListView trainlist;

  /**
   * Protected so the subclass setter can write it; getViewModel only reads it.
   */
  @Bindable
  protected ChapterVM mViewModel;

  /**
   * The references are final and set once from the subclass's binding slots, so they stay fixed
   * for the life of the binding.
   */
  protected ActivityChapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView chapterlist,
      Button generalreport,
      LayoutToolbarBinding include,
      ListView trainlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterlist = chapterlist;
    this.generalreport = generalreport;
    this.include = include;
    this.trainlist = trainlist;
  }

  /**
   * The subclass stores the model, sets its model bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChapterVM viewModel);

  @Nullable
  public ChapterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChapterLayoutBinding>inflateInternal(inflater, R.layout.activity_chapter_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChapterLayoutBinding bind(@NonNull View view) {
    return (ActivityChapterLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chapter_layout);
  }
}
