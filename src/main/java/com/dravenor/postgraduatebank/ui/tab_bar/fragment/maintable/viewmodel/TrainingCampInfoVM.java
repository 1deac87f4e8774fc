/*
 * Shows one training camp. getCampInfo sends camp_id and the chosen group type to the repository,
 * then decrypts and parses the reply. It fills the matching camp from the old-camp list, the
 * user's own record, the ranking rows and the numbered subject-score rows, and finally posts the
 * scores for the chart. The host sets campid, and trainingtype for the camp-list command, before
 * the first request. A radio tap stores its text in grouptype and reruns the same request, which
 * replaces both lists.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.TrainingCampEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.TraniningCampInfoAdataper;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.TrainingCampActivity;
import com.dravenor.postgraduatebank.utils.AES;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One training camp: the user's standing and per-subject scores, and the ranking of the group
 * chosen in the radio group.
 */
public class TrainingCampInfoVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Sent as camp_id and compared with each old camp's id to pick oldentity.
     */
    public String campid;
    /**
     * Only passed on, under the key "trainingtype", when GetCamplist opens the camp list.
     */
    public int trainingtype;
    /** The ranking shown: the checked radio button's text, "" for the default. */
    public String grouptype = "";
    public ObservableField<TrainingCampEntity.ListMyBean> listMyentity = new ObservableField<>();
    public ObservableField<TrainingCampEntity.OldListBean> oldentity = new ObservableField<>();
    public ObservableList<CampInfoOrderInfoItemVM> campInfoOrderInfoItem = new ObservableArrayList<>();
    /**
     * Every ranking row gets the same layout and the itemviewModel variable; position and item are
     * not consulted.
     */
    public OnItemBind<CampInfoOrderInfoItemVM> campinfoorderbinding = new OnItemBind<CampInfoOrderInfoItemVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CampInfoOrderInfoItemVM item) {
            itemBinding.set(BR.itemviewModel, R.layout.item_campinfoorder_layout);
        }
    };
    public ObservableList<CampInfoScoreItemVM> campinfoscoreitem = new ObservableArrayList<>();
    /**
     * Subject-score rows likewise share one layout and the itemviewModel variable.
     */
    public OnItemBind<CampInfoScoreItemVM> itemsubjectscore = new OnItemBind<CampInfoScoreItemVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CampInfoScoreItemVM item) {
            itemBinding.set(BR.itemviewModel, R.layout.item_trainingcampinfo_layout);
        }
    };
    public TraniningCampInfoAdataper adataper = new TraniningCampInfoAdataper();
    /** The scores arrived: the screen draws them on the chart. */
    public SingleLiveEvent<List<TrainingCampEntity.ListMyBean.ManyScoreBean>> ScoresEvent = new SingleLiveEvent<>();

    public TrainingCampInfoVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
        // Set once in the constructor, so every screen showing this view model has the same title.
        setTitleText("训练营");
    }

    public BindingCommand GetCamplist = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("trainingtype", trainingtype);
            startActivity(TrainingCampActivity.class, bundle);
        }
    });

    /**
     * Receives the checked radio button's text from the layout binding.
     */
    public BindingCommand<String> OnlickGroupitem = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Kept in the field so that later calls to getCampInfo ask for the same group.
            grouptype = text;
            getCampInfo();
        }
    });

    public void getCampInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("camp_id", campid);
        map.put("type", grouptype);
        model.getTrainingCamp(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // On a code other than 200 the server's message is shown, and the earlier
                        // camp, record and lists remain unchanged.
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        String decrypt = AES.getInstance().decrypt(response.getData().toString());
                        TrainingCampEntity entity = new Gson().fromJson(decrypt, TrainingCampEntity.class);
                        // Scans the whole old list. When several ids match, the last one wins.
                        // When none matches, oldentity keeps its earlier value.
                        for (TrainingCampEntity.OldListBean camp : entity.getOldList()) {
                            if (camp.getId().equals(campid)) {
                                oldentity.set(camp);
                            }
                        }
                        listMyentity.set(entity.getListMy());
                        // Cleared before refilling, so a rerun after a radio tap replaces the
                        // ranking instead of adding to it.
                        campInfoOrderInfoItem.clear();
                        for (TrainingCampEntity.ListAllBean row : entity.getListAll()) {
                            campInfoOrderInfoItem.add(new CampInfoOrderInfoItemVM(TrainingCampInfoVM.this, row));
                        }
                        campinfoscoreitem.clear();
                        List<TrainingCampEntity.ListMyBean.ManyScoreBean> scores = entity.getListMy().getManyScore();
                        // i + 1 numbers the score rows from 1: with three scores the rows get 1, 2
                        // and 3.
                        for (int i = 0; i < scores.size(); i++) {
                            campinfoscoreitem.add(new CampInfoScoreItemVM(TrainingCampInfoVM.this, scores.get(i), i + 1));
                        }
                        // Posted after both lists are filled, so the chart gets the same score
                        // list the rows were built from.
                        ScoresEvent.setValue(scores);
                    }
                });
    }
}
