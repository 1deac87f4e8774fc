/*
 * Shows the user's custom tests for the textbook named in the intent. It connects view model
 * events to the refresh layout, the no-data view, paper preview and e-mail. Building a test takes
 * three rounds: ShowCustoizeTestDialog makes the view model fetch the knowledge tree,
 * refereshDialogKnowledgeView then opens the dialog built from that tree, and createTestFinished
 * triggers a fresh refresh. Previews reuse ChapterTestActivity.openPaper.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityCustomizetestlistLayoutBinding;
import com.dravenor.postgraduatebank.entity.CacheCustomKnowledgeTest;
import com.dravenor.postgraduatebank.ui.dialog.RecursionCapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.CustomizeTestListVM;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import treenode.TreeNode;
import treenode.TreeNodeAdapter;
import treenode.TreeNodeDelegate;
import treenode.ViewHolder;

/**
 * The user's own tests of the current textbook (paged, pull to refresh or load more), and the
 * knowledge-point tree to build a new one from.
 */
public class CustomizeTestListActivity extends BaseActivity<ActivityCustomizetestlistLayoutBinding, CustomizeTestListVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customizetestlist_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CustomizeTestListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CustomizeTestListVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("自主组卷");
        viewModel.subject_id.set(getIntent().getStringExtra("subject_id"));
        viewModel.textbook_id.set(getIntent().getStringExtra("textbook_id"));
        // The refresh command runs directly here for the first load, instead of waiting for a pull
        // gesture.
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each finish call stops the matching spinner of the refresh layout once the view model
        // reports that load done.
        viewModel.refereshFinished.observe(this, o -> binding.twinklingRefreshLayout.finishRefreshing());
        viewModel.loadmoreFinished.observe(this, o -> binding.twinklingRefreshLayout.finishLoadmore());
        // True shows the no-data view; false sets it to GONE, so it takes no space in the layout.
        viewModel.ShownodateView.observe(this, none -> binding.nodataview.setVisibility(none ? View.VISIBLE : View.GONE));
        viewModel.ShowCustoizeTestDialog.observe(this, o -> viewModel.getInfoKnowledge(viewModel.textbook_id.get()));
        viewModel.refereshDialogKnowledgeView.observe(this, o -> showKnowledgeDialog());
        // After a test is created the list is refreshed, so the new paper can appear without a
        // manual pull.
        viewModel.createTestFinished.observe(this, o -> viewModel.onRefreshCommand.execute());
        viewModel.clickDownloadTest.observe(this, path -> ChapterTestActivity.openPaper(this, path));
        viewModel.SendEmailCallBack.observe(this, path -> viewModel.sendPaperEmail(viewModel.Email, path));
    }

    /**
     * The knowledge-point tree: a tap on a chapter opens or closes it, a tap on an end point picks
     * it (RecursionCapter.setCheckedknowledgemap, index to id). A name and one point make a paper.
     */
    private void showKnowledgeDialog() {
        // Built from the two lists the view model filled. It supplies the tree nodes and the picks
        // map shared by every row and by the positive button.
        RecursionCapter capter = new RecursionCapter(viewModel.knowledgelist.get(), viewModel.jsonnewknowledgelist.get());
        TreeNodeAdapter<CacheCustomKnowledgeTest> adapter = new TreeNodeAdapter<>(this, capter.getList());
        adapter.addItemViewDelegate(new TreeNodeDelegate<CacheCustomKnowledgeTest>() {
            @Override
            public boolean isItemType(TreeNode<CacheCustomKnowledgeTest> node) {
                // One delegate serves every node, chapters and end points alike.
                return true;
            }

            @Override
            public int getLayoutId() {
                return android.R.layout.simple_list_item_multiple_choice;
            }

            @Override
            public void convert(ViewHolder holder, TreeNode<CacheCustomKnowledgeTest> node) {
                CacheCustomKnowledgeTest value = node.getValue();
                CheckedTextView text = holder.getView(android.R.id.text1);
                text.setText(value.getName());
                // The indent grows by 48 pixels per level: level 0 starts at 16 and level 2 at
                // 112.
                text.setPadding(48 * value.getLeve() + 16, 0, 16, 0);
                // a chapter row has no check mark (the drawable, not resource 0, which AppCompat cannot load)
                text.setCheckMarkDrawable(value.getIs_end() == 1 ? getDrawable(android.R.drawable.checkbox_off_background) : null);
                // Rows are recycled, so the check state is set from the map on every bind rather
                // than kept in the view.
                text.setChecked(capter.setCheckedknowledgemap.containsKey(value.getIndex()));
                holder.getConvertView().setOnClickListener(v -> {
                    // Any node whose is_end is not 1 counts as a chapter, and a tap on it only
                    // expands or collapses.
                    if (value.getIs_end() != 1) {
                        adapter.expandOrCollapseTreeNode(node);
                    } else if (capter.setCheckedknowledgemap.remove(value.getIndex()) == null) {
                        capter.setCheckedknowledgemap.put(value.getIndex(), String.valueOf(value.getId()));
                        text.setChecked(true);
                    } else {
                        text.setChecked(false);
                    }
                });
            }
        });
        // The dialog content is built in code: a name field above the tree.
        EditText name = new EditText(this);
        name.setHint("试卷名称");
        RecyclerView tree = new RecyclerView(this);
        tree.setLayoutManager(new LinearLayoutManager(this));
        tree.setAdapter(adapter);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(name);
        content.addView(tree);
        // The positive button passes the typed name and a copy of the picked ids, in the map's
        // order, to upCreateTest. The dialog itself checks neither value.
        new AlertDialog.Builder(this)
                .setTitle("选择知识点")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("组卷", (dialog, which) ->
                        viewModel.upCreateTest(name.getText().toString(), new ArrayList<>(capter.setCheckedknowledgemap.values())))
                .show();
    }
}
