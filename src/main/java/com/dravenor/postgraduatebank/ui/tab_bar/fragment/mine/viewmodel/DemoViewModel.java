package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

/**
 * The view model of DemoAcitvity, a screen nothing starts, on the address-update layout.
 */
public class DemoViewModel extends ToolbarViewModel<DemoRepository> {
    public DemoViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * The screen asks the server for nothing: this only names the page.
     */
    public void Request() {
        setTitleText("修改地址");
    }
}
