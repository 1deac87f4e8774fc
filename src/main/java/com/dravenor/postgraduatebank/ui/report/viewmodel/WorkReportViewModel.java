package com.dravenor.postgraduatebank.ui.report.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

/**
 * View model of workreport_layout: its binding reads the toolbar only.
 */
public class WorkReportViewModel extends ToolbarViewModel<DemoRepository> {
    public WorkReportViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
