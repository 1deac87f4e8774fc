package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

/**
 * View model of the knowledge point page: its toolbar.
 */
public class KnowledgeInfoVM extends ToolbarViewModel<DemoRepository> {
    public KnowledgeInfoVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
