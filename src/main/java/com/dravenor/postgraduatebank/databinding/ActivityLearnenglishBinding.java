/*
 * Declares the English-word screen's binding: nineteen views and the toolbar include are public
 * final fields, and one bindable LearnEnglishWordVM slot sits beside them. The subclass supplies
 * every view through the constructor and implements setViewModel. inflate and bind tie the binding
 * to activity_learnenglish with the default DataBindingComponent.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LearnEnglishWordVM;

/**
 * Base binding for activity_learnenglish (learning and testing English words): the views with ids,
 * the toolbar and the bindable view model.
 */
public abstract class ActivityLearnenglishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottemview;

  @NonNull
  public final Button continuetest;

  @NonNull
  public final NestedScrollView deeptestview;

  @NonNull
  public final LinearLayout detial;

  @NonNull
  public final TextView englishwordtitles;

  @NonNull
  public final LinearLayout getedView;

  /**
   * This is the toolbar's own binding object, not a plain view, so its variables are set on it
   * directly.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final EditText inputwords;

  @NonNull
  public final LinearLayout noticeview;

  @NonNull
  public final RecyclerView optionlistview;

  @NonNull
  public final ImageView soundIc;

  @NonNull
  public final LinearLayout soundview;

  @NonNull
  public final ImageView stateA;

  @NonNull
  public final ImageView stateB;

  @NonNull
  public final ImageView stateC;

  @NonNull
  public final ImageView stateD;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final LinearLayout testview;

  @NonNull
  public final LinearLayout wordnotice;

  @NonNull
  public final LinearLayout wordsinfoLl;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected LearnEnglishWordVM mViewModel;

  protected ActivityLearnenglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottemview,
      Button continuetest,
      NestedScrollView deeptestview,
      LinearLayout detial,
      TextView englishwordtitles,
      LinearLayout getedView,
      LayoutToolbarBinding include,
      EditText inputwords,
      LinearLayout noticeview,
      RecyclerView optionlistview,
      ImageView soundIc,
      LinearLayout soundview,
      ImageView stateA,
      ImageView stateB,
      ImageView stateC,
      ImageView stateD,
      TextView symbol,
      LinearLayout testview,
      LinearLayout wordnotice,
      LinearLayout wordsinfoLl) {
    // The local field count goes to the superclass unchanged; every view parameter is then stored
    // in its final field, so the views cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottemview = bottemview;
    this.continuetest = continuetest;
    this.deeptestview = deeptestview;
    this.detial = detial;
    this.englishwordtitles = englishwordtitles;
    this.getedView = getedView;
    this.include = include;
    this.inputwords = inputwords;
    this.noticeview = noticeview;
    this.optionlistview = optionlistview;
    this.soundIc = soundIc;
    this.soundview = soundview;
    this.stateA = stateA;
    this.stateB = stateB;
    this.stateC = stateC;
    this.stateD = stateD;
    this.symbol = symbol;
    this.testview = testview;
    this.wordnotice = wordnotice;
    this.wordsinfoLl = wordsinfoLl;
  }

  /**
   * The concrete binding decides how a new view model is applied; this class only holds the field
   * and its getter.
   */
  public abstract void setViewModel(@Nullable LearnEnglishWordVM viewModel);

  @Nullable
  public LearnEnglishWordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLearnenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_learnenglish through the default component and returns its typed binding;
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityLearnenglishBinding>inflateInternal(inflater, R.layout.activity_learnenglish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLearnenglishBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_learnenglish; the cast narrows the general
    // result to this type.
    return (ActivityLearnenglishBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_learnenglish);
  }
}
