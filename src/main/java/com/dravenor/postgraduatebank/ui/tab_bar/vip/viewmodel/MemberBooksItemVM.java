/*
 * Wraps one textbook entry as a row view model for the membership screen, holding the entry and a
 * reference to the screen's shared textbook list.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.SubjectAndTextBookEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MemberBooksItemVM extends ItemViewModel<MemberShipVM> {

    public  ObservableField<SubjectAndTextBookEntity.BookDTO> entity = new ObservableField<>();
    public ObservableField<List<SubjectAndTextBookEntity.BookDTO>> bookslist;

    public MemberBooksItemVM(@NonNull MemberShipVM viewModel, SubjectAndTextBookEntity.BookDTO bookDTO) {
        super(viewModel);
        // The screen's observable list field itself is stored here, so later changes to the
        // screen's textbook list are seen through this row.
        this.bookslist = viewModel.subbooklist;
        entity.set(bookDTO);
    }
}
