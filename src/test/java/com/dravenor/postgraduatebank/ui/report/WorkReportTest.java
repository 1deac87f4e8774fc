/*
 * Checks under Robolectric that the work report view model, built through the app's shared
 * factory, is its own toolbar view model, and that the inflated report layout nests its container
 * directly inside a CustomScrollView.
 */
package com.dravenor.postgraduatebank.ui.report;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.ui.report.tabscroll.CustomScrollView;
import com.dravenor.postgraduatebank.ui.report.viewmodel.WorkReportViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkReportTest {

    @Test
    public void theReportLayoutHoldsItsContainerInTheScrollView() {
        WorkReportViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(WorkReportViewModel.class);
        // Identity, not equality: toolbarViewModel has to be the very instance the factory
        // returned.
        assertSame(vm, vm.toolbarViewModel);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.workreport_layout, null);
        View scroll = root.findViewById(R.id.scrollView);
        assertTrue(scroll instanceof CustomScrollView);
        // getParent is the direct parent, so any view placed between the scroll view and the
        // container fails this check.
        assertSame(scroll, root.findViewById(R.id.container).getParent());
    }
}
