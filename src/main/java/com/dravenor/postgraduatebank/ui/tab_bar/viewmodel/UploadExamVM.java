/*
 * Loads the exams open for answer upload and exposes them as a bound list. getUploadExams requests
 * them and, on a 200 reply, replaces the contents of examItemVMS with one UploadExamItemVM per
 * exam. Each of those rows builds its own subject rows. onItemBind gives every exam row the same
 * item layout, with the row bound to the layout's viewModel variable.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.OnlineReportEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM;

import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The exams open for uploading answers: one row per exam, each with its subjects and deadlines.
 */
public class UploadExamVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Being observable, the list updates the bound view directly when it is cleared and refilled.
     */
    public ObservableList<UploadExamItemVM> examItemVMS = new ObservableArrayList<>();
    public OnItemBind<UploadExamItemVM> onItemBind = new OnItemBind<UploadExamItemVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, UploadExamItemVM item) {
            itemBinding.set(BR.viewModel, R.layout.item_uploadexam_layout);
        }
    };

    public UploadExamVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getUploadExams() {
        model.getUploadExams()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse<List<OnlineReportEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OnlineReportEntity>> response) {
                        if (response.getCode() != 200) {
                            return;
                        }
                        // Clearing first stops a repeated call from appending duplicate rows; a
                        // non-200 reply returns before this point and leaves the previous rows in
                        // place.
                        examItemVMS.clear();
                        for (OnlineReportEntity exam : response.getData()) {
                            // UploadExamVM.this is passed down so that the nested subject rows can
                            // start activities through this view model.
                            examItemVMS.add(new UploadExamItemVM(UploadExamVM.this, exam));
                        }
                    }
                });
    }
}
