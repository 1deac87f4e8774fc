/*
 * Backs the exam tab. One request turns the subject's knowledge points into three counted status
 * rows, and the other commands open lists or wrong-question screens with the current textbook,
 * subject and subject name. Each command reads those ids through ids() when it is tapped, so the
 * ids only need to be set before the first tap or request.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.StrangthListEntity;
import com.dravenor.postgraduatebank.entity.StrangthStatusEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthHistroyListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.StrangthListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity.WrongTestBookActivity;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongWeekendActivity;
import com.dravenor.postgraduatebank.utils.AES;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * View model of the exam tab (examtable_fragment): the three strength-status rows, the wrong-test
 * book, strength history and all knowledge points, and the English wrong-question entries.
 */
public class ExamFragmentViewModel extends ToolbarViewModel<DemoRepository> {
    //三个强化状态，绑定读取 get(0..2)
    public ObservableField<List<StrangthStatusEntity>> strangthstatus = new ObservableField<>();
    /**
     * Filled from outside; getStrangthStatus sends subject_id, and ids() copies all three as they
     * are, null included.
     */
    public String textbook_id, subject_id, subject_name;

    public ExamFragmentViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Counts the subject's knowledge points by their strength percent: none yet, under way and
     * full (is_get 0, 1 and 2).
     */
    public void getStrangthStatus() {
        model.getTotalKnowledges(subject_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // A refused reply leaves strangthstatus unchanged and shows no message.
                        if (response.getCode() != 200) {
                            return;
                        }
                        // The reply data is encrypted; once decrypted it is a list of chapters,
                        // each with units, each with knowledge points.
                        String date = AES.getInstance().decrypt(response.getData().toString());
                        List<StrangthListEntity> list = new Gson().fromJson(date, new TypeToken<List<StrangthListEntity>>() {
                        }.getType());
                        int[] counts = new int[3];
                        for (StrangthListEntity chapter : list) {
                            for (StrangthListEntity.UnitDTO unit : chapter.getUnit()) {
                                for (StrangthListEntity.UnitDTO.KnowledgesDTO knowledge : unit.getKnowledges()) {
                                    // The percent picks the bucket: 0 or less goes to index 0, 100
                                    // or more to index 2, anything between to index 1; percents
                                    // -5, 0, 40, 100 and 120 give counts [2, 1, 2].
                                    counts[knowledge.getPercent() <= 0 ? 0 : knowledge.getPercent() >= 100 ? 2 : 1]++;
                                }
                            }
                        }
                        String[] names = {"未强化", "强化中", "已掌握"};
                        JsonArray status = new JsonArray();
                        // Index i is both the row's position and its is_get, so the binding's
                        // get(0..2) and the status value match; each count is stored as text.
                        for (int i = 0; i < 3; i++) {
                            JsonObject entity = new JsonObject();
                            entity.addProperty("name", names[i]);
                            entity.addProperty("count", String.valueOf(counts[i]));
                            entity.addProperty("is_get", i);
                            status.add(entity);
                        }
                        // The rows are built as JSON and mapped by Gson into StrangthStatusEntity
                        // through the property names name, count and is_get.
                        strangthstatus.set(new Gson().fromJson(status, new TypeToken<List<StrangthStatusEntity>>() {
                        }.getType()));
                    }
                });
    }

    /**
     * A new Bundle is made on each call, so the extras one command adds do not leak into another.
     */
    private Bundle ids() {
        Bundle bundle = new Bundle();
        bundle.putString("textbook_id", textbook_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("subject_name", subject_name);
        return bundle;
    }

    //强化状态的条目：打开该状态的知识点列表
    public BindingCommand itemViewType(int is_get) {
        // is_get is sent as a string, so 1 becomes "1", the same as the row's index.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = ids();
                bundle.putString("is_get", String.valueOf(is_get));
                startActivity(StrangthListActivity.class, bundle);
            }
        });
    }

    //全部知识点
    public BindingCommand getAllKnowledge = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the same screen as itemViewType, but without an is_get extra.
            startActivity(StrangthListActivity.class, ids());
        }
    });

    //错题本
    public BindingCommand WrongTestBook = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WrongTestBookActivity.class, ids());
        }
    });

    //强化记录
    public BindingCommand StrangthHistoryMode(int mode) {
        // mode is sent in its string form, so 2 becomes "2".
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = ids();
                bundle.putString("mode", String.valueOf(mode));
                startActivity(StrangthHistroyListActivity.class, bundle);
            }
        });
    }

    /**
     * Every English entry opens the same screen with type "english"; the entries differ only in
     * examtype.
     */
    private BindingCommand english(String examtype) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = ids();
                bundle.putString("type", "english");
                bundle.putString("examtype", examtype);
                startActivity(WrongWeekendActivity.class, bundle);
            }
        });
    }

    //英语：翻译、完形、阅读
    public BindingCommand Translation = english("translation");
    /**
     * These two are created once with the view model, while the method-built commands return a new
     * command on each call.
     */
    public BindingCommand WrongCloze = english("cloze");

    public BindingCommand Comprehension(int part) {
        // part is appended to the name, so Comprehension(2) sends examtype "comprehension2".
        return english("comprehension" + part);
    }

    /**
     * 错词(1)与错短语(2). Built on a BindingAction: the click adapter calls execute() with no value.
     */
    public BindingCommand<Integer> isSureword(int kind) {
        // kind is appended the same way: isSureword(1) sends "word1" and isSureword(2) sends
        // "word2".
        return english("word" + kind);
    }
}
