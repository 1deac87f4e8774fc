package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.WrongMyListEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Parent of the personal strengthen-set rows (ItemDownloadTJVM): their taps arrive here. Only the
 * members the rows use; it has no screen or call of its own.
 */
public class DownLoadTJVM extends ToolbarViewModel<DemoRepository> {
    public SingleLiveEvent<WrongMyListEntity.DataBean> predownloadQH = new SingleLiveEvent<>();
    public SingleLiveEvent<WrongMyListEntity.DataBean> predownloadQHAnswer = new SingleLiveEvent<>();
    public SingleLiveEvent<WrongMyListEntity.DataBean> predownloadGXWork = new SingleLiveEvent<>();
    // true = single column, false = double column
    public ObservableField<Boolean> singleOrDoubleColumn = new ObservableField<>();

    public DownLoadTJVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
