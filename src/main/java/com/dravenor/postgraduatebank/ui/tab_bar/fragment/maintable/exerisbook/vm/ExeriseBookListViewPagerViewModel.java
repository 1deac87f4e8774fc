/*
 * Loads the exercise books of textbook_id and subject_id and turns each book into a ViewPager page
 * titled with the book's name. total is bound to the buy bar. It starts at "0", takes the first
 * book's count when the list arrives, and then follows the page on each selection. The caller must
 * set both ids before getExerciseBooks, which sends them unchanged. toBuy passes the same ids on
 * to the membership screen.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.ExerciseBookEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.adapter.ExeriseBookListViewPagerBindingAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.activity.MemberShipActivity;
import com.dravenor.postgraduatebank.utils.AES;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The exercise books of a textbook and subject as pages of a ViewPager, one page a book; the buy
 * bar counts the questions of the book shown.
 */
public class ExeriseBookListViewPagerViewModel extends ToolbarViewModel<DemoRepository> {
    public String textbook_id;
    public String subject_id;
    /**
     * Question count of the book shown, kept as a string. It stays "0" until a non-empty list
     * arrives.
     */
    public ObservableField<String> total = new ObservableField<>("0");
    public ObservableList<ExeriseBookListViewPagerItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every page uses the same layout and binds its item to that layout's viewModel variable;
     * position is ignored.
     */
    public OnItemBind<ExeriseBookListViewPagerItemViewModel> onItemBind =
            (itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.exerisebooklist_one_item_viewpager);
    public ExeriseBookListViewPagerBindingAdapter viewPagerBindingAdapter = new ExeriseBookListViewPagerBindingAdapter();
    /**
     * Tab titles come from each item's title, which is the book name copied in the item's
     * constructor.
     */
    public BindingViewPagerAdapter.PageTitles<ExeriseBookListViewPagerItemViewModel> pageTitles =
            (position, item) -> item.title;
    /**
     * position indexes items, which holds one entry per book in server order. Selecting page 1
     * shows books[1].getNum(); a book with num 120 sets total to "120".
     */
    public BindingCommand<Integer> onPageSelectedCommand =
            new BindingCommand<>(position -> total.set(String.valueOf(items.get(position).entity.getNum())));

    public ExeriseBookListViewPagerViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getExerciseBooks() {
        // The response data is an AES-encrypted string. It is decrypted, and Gson then reads the
        // JSON array into a list of ExerciseBookEntity through the TypeToken.
        model.getExerciseBooks(textbook_id, subject_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        List<ExerciseBookEntity> books = new Gson().fromJson(AES.getInstance().decrypt(response.getData().toString()),
                                new TypeToken<List<ExerciseBookEntity>>() {}.getType());
                        // Books are appended, not swapped in, so a second call adds a second run
                        // of pages after the first.
                        for (ExerciseBookEntity book : books) {
                            items.add(new ExeriseBookListViewPagerItemViewModel(ExeriseBookListViewPagerViewModel.this, book));
                        }
                        // The first page shows without a selection event, so its count is set here
                        // directly. An empty list leaves total at its earlier value.
                        if (!books.isEmpty()) {
                            total.set(String.valueOf(books.get(0).getNum()));
                        }
                    }
                });
    }

    /** The buy bar: buying goes through the membership screen of this textbook. */
    public void toBuy() {
        // The bundle carries the same two ids the list was loaded with.
        Bundle bundle = new Bundle();
        bundle.putString("textbook_id", textbook_id);
        bundle.putString("subject_id", subject_id);
        startActivity(MemberShipActivity.class, bundle);
    }
}
