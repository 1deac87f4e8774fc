/*
 * Shows one knowledge point. initData sets the toolbar title and asks KnowledgeInfoVM to load the
 * point named by the knowledge_id extra. initViewObservable renders the loaded entity as a small
 * HTML page in the WebView.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityKnowledgeinfoLayoutBinding;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.KnowledgeInfoVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The knowledge point a question page links to (extra knowledge_id): its name, weight and
 * description in the WebView.
 */
public class KnowledgeInfoActivity extends BaseActivity<ActivityKnowledgeinfoLayoutBinding, KnowledgeInfoVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_knowledgeinfo_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public KnowledgeInfoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity through the shared factory, so it survives
        // configuration changes of this screen.
        return new ViewModelProvider(this, factory).get(KnowledgeInfoVM.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("知识点");
        // The request starts only after the observer is in place, because initViewObservable is
        // registered by the base activity before data loads arrive.
        viewModel.getKnowledgeInfo(getIntent().getStringExtra("knowledge_id"));
    }

    @Override
    public void initViewObservable() {
        // The name, weight and description are concatenated into the markup as they arrive, so a
        // description carrying HTML tags is rendered as markup. The null base URL leaves relative
        // links without a base.
        viewModel.knowledgeInfo.observe(this, info -> binding.knowledgeinfoweb.loadDataWithBaseURL(null,
                "<h3>" + info.getKnowledgename() + "</h3><p>权重：" + info.getWeight() + "</p><p>" + info.getDescs() + "</p>",
                "text/html", "utf-8", null));
    }
}
