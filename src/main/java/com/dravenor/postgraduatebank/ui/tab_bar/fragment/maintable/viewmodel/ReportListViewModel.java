/*
 * Holds a paged list of reports. The two refresh commands set the shared page counter and then
 * call getReportList, which sends page, textbook_id and subject_id to the repository. It decrypts
 * the response data with AES, parses it with Gson and turns each entry into a NewReportItemVM in
 * reportitemViewModel. The page field is written before the request reads it, so each command must
 * change it before calling. ReportListItemBinding ties every row to layout_new_report_item through
 * the itemreport variable.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.EnglishMainEntity;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.utils.AES;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The user's reports of one book and subject, a page at a time: pull down reloads from page 1,
 * pull up appends the next page. The host sets textbook_id and subject_id first.
 */
public class ReportListViewModel extends ToolbarViewModel<DemoRepository> {
    public String textbook_id;
    public String subject_id;
    /**
     * Starts at 1. Load more increments it before requesting, so the first pull up asks for page 2
     * and a refresh goes back to 1.
     */
    public int page = 1;
    public ObservableField<String> currentBook = new ObservableField<>();
    public ObservableField<EnglishMainEntity> englishmaindata = new ObservableField<>();
    public ObservableList<NewReportItemVM> reportitemViewModel = new ObservableArrayList<>();
    /**
     * Every row uses the same layout and binding variable, so NewReportItemVM needs no per-type
     * choice.
     */
    public ItemBinding<NewReportItemVM> ReportListItemBinding = ItemBinding.of(BR.itemreport, R.layout.layout_new_report_item);
    // The book row and the English area are bound by the layout; this screen gives them no
    // action.
    public BindingCommand changSubject;
    public BindingCommand UseHelp;
    public BindingCommand ChangePlanClick;
    public BindingCommand StartLearnWord;
    public BindingCommand StartLearnPhrase;

    public ReportListViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public BindingCommand StringEnglishTestList(int type) {
        return null;
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The reset must come before the call, because getReportList reads page when it builds
            // the request.
            page = 1;
            getReportList(true);
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page++;
            getReportList(false);
        }
    });

    /**
     * Loads page `page`; a reload replaces the rows, a further page is appended to them.
     */
    public void getReportList(final boolean reload) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("textbook_id", textbook_id);
        map.put("subject_id", subject_id);
        // The transformers move the request off the main thread, bring the result back to it and
        // map errors. onResult can then change the bound list directly.
        model.getReportList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // Any code other than 200 returns quietly, so the current rows stay as
                        // they were, even on a reload.
                        if (response.getCode() != 200) {
                            return;
                        }
                        // The payload arrives as encrypted text and must be decrypted to JSON
                        // before Gson can parse it.
                        String decrypt = AES.getInstance().decrypt(response.getData().toString());
                        ReportListEntity entity = new Gson().fromJson(decrypt, ReportListEntity.class);
                        // Rows are cleared only once a good reply is in hand. A failed reload
                        // therefore leaves the old rows visible.
                        if (reload) {
                            reportitemViewModel.clear();
                        }
                        // Entries are appended in server order after the current rows. An empty
                        // page adds nothing.
                        for (ReportListEntity.DataDTO item : entity.getData()) {
                            reportitemViewModel.add(new NewReportItemVM(ReportListViewModel.this, item));
                        }
                    }
                });
    }
}
