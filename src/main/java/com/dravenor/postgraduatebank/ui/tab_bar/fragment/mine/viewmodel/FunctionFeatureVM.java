package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

/**
 * The function-features page: only its title bar; the page shows the textbook's picture.
 */
public class FunctionFeatureVM extends ToolbarViewModel<DemoRepository> {
    public FunctionFeatureVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
