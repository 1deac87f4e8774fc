/*
 * Screen for handing in answers to one paper. initData copies the launch extras into the view
 * model, binds the question list to the view model's items and adapter, connects the bottom bar to
 * the submit command, and only then requests the questions. When a row asks for a photo, the
 * activity opens the system image picker. The picked image's content URI string is handed back to
 * the view model, which applies it to the row it recorded. setUpLists and onImagePicked are
 * protected, so a subclass can change the list setup or the way an image is handled.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityBookmarkuploadLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UpLoadWorkVM;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Upload answers: the paper of temp_id, one row per question (choice, multi-choice or judged, see
 * UpLoadWorkVM.onuploadworkitem), photos per question, and the submit (CommitAnswer).
 * Extras: temp_id, id, subject_id, textbook_id, subject_name, and from the book screen also
 * clicktype, booktype and is_agree.
 */
public class UpLoadWorkActivity extends BaseActivity<ActivityBookmarkuploadLayoutBinding, UpLoadWorkVM> {
    /**
     * The request code that onActivityResult matches to recognise the picker's result.
     */
    protected static final int PICK_IMAGE = 1;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        viewModel.temp_id = intent.getStringExtra("temp_id");
        viewModel.id = intent.getStringExtra("id");
        viewModel.subject_id = intent.getStringExtra("subject_id");
        viewModel.textbook_id = intent.getStringExtra("textbook_id");
        viewModel.subject_name = intent.getStringExtra("subject_name");
        viewModel.prepagerclicktype = intent.getStringExtra("clicktype");
        viewModel.booktype = intent.getStringExtra("booktype");
        viewModel.is_agree = intent.getStringExtra("is_agree");
        // The title comes from subject_name, which is null if that extra is absent.
        viewModel.inittitle(viewModel.subject_name);
        // The list is bound before the request, so rows appear as soon as uploadWorkItemVMS is
        // filled.
        setUpLists();
        viewModel.getQuestionsByTempCode(viewModel.temp_id);
    }

    /** The question rows follow uploadWorkItemVMS; the bottom bar submits the answers. */
    protected void setUpLists() {
        binding.wronglist.setLayoutManager(new LinearLayoutManager(this));
        // The list is bound in code rather than through layout attributes. The row layout comes
        // from onuploadworkitem, the items from uploadWorkItemVMS, and the rows are drawn by the
        // view model's uploadWorkAdapter. The trailing nulls leave the library's optional settings
        // at their defaults.
        BindingRecyclerViewAdapters.setAdapter(binding.wronglist, BindingCollectionAdapters.toItemBinding(viewModel.onuploadworkitem), viewModel.uploadWorkItemVMS, viewModel.uploadWorkAdapter, null, null, null);
        binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click carries no argument; it simply runs the command's action.
                viewModel.CommitAnswer.execute();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A row asked for a photo: pick an image; the result goes to the row at itempostion.
        viewModel.CallPhoneImage.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are all ignored, so the
        // row keeps what it had.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            onImagePicked(data.getData().toString());
        }
    }

    protected void onImagePicked(String path) {
        // The view model chooses which row receives the image, using the position it stored when
        // the photo was requested.
        viewModel.setItemImage(path);
    }

    @Override
    public UpLoadWorkVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(UpLoadWorkVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bookmarkupload_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
