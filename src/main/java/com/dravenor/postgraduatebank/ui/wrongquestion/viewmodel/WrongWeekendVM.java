/*
 * Reuses WorkQuestionSetVM's loading and list and changes only how rows bind: after the superclass
 * is built, the constructor overwrites the inherited onItemBind.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.WorkQuestionSetVM;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The question sets of WrongWeekendActivity: loaded and downloaded as the work question sets are,
 * each row on item_wrongweekend_layout.
 */
public class WrongWeekendVM extends WorkQuestionSetVM {
    public WrongWeekendVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
        onItemBind = new OnItemBind() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, Object item) {
                // Every row uses item_wrongweekend_layout under the BR.viewModel variable, so that
                // layout must declare a variable named viewModel.
                itemBinding.set(BR.viewModel, R.layout.item_wrongweekend_layout);
            }
        };
    }
}
