/*
 * Loads the city-to-school list from the repository and shows a progress dialog while the request
 * runs. It flattens the decrypted reply into one CitySchoolItemVM per school, ordered by city and
 * then by school. The items list and itemBinding feed the bound list with the
 * item_cityshool_layout row, and each row reports a tap back through schoolBeanSingleLiveEvent.
 * Nothing fills the list until the screen calls Request.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.CitySchoolEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.utils.AES;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The school picker: every school of every city, one row each; a tapped row is handed to the
 * screen through schoolBeanSingleLiveEvent.
 */
public class CitySchoolViewModel extends ToolbarViewModel<DemoRepository> {
    /**
     * CitySchoolItemVM.itemClick sets this with the tapped row's school.
     */
    public SingleLiveEvent<CitySchoolEntity.CityBean.SchoolBean> schoolBeanSingleLiveEvent = new SingleLiveEvent<>();
    public ObservableList<CitySchoolItemVM> items = new ObservableArrayList<>();
    public ItemBinding<CitySchoolItemVM> itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_cityshool_layout);

    public CitySchoolViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void Request() {
        // The first doOnSubscribe hands the subscription to this view model, which is a Consumer
        // of Disposable; the second opens the dialog that both result paths close.
        model.getCitySchool().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        dismissDialog();
                        // Any code other than 200 only shows the server's message, and the rows
                        // already shown stay as they were.
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        // The data field arrives as an encrypted string. It is decrypted to JSON
                        // before Gson maps it onto CitySchoolEntity.
                        String data = AES.getInstance().decrypt(response.getData().toString());
                        CitySchoolEntity entity = new Gson().fromJson(data, CitySchoolEntity.class);
                        // The list is cleared before refilling, so a repeated Request replaces the
                        // rows instead of appending to them; for example, two cities with 3 and 4
                        // schools give 7 rows.
                        items.clear();
                        for (CitySchoolEntity.CityBean city : entity.getCity()) {
                            for (CitySchoolEntity.CityBean.SchoolBean school : city.getSchool()) {
                                items.add(new CitySchoolItemVM(CitySchoolViewModel.this, city.getName(), school));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is closed here too, because onResult is not reached when the
                        // request fails.
                        dismissDialog();
                    }
                });
    }
}
