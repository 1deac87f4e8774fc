/*
 * Launches the screens behind the work tab's entries. Each command builds a fresh bundle from the
 * current textbook and subject ids, adds its own extras where needed, and starts the matching
 * screen. The ids are read at click time, so values the fragment sets after construction are the
 * ones used. getPageType and englishTest are factories that fix their parameters into each command
 * they return.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity.BookMarkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.ChapterTestActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.CustomizeTestListActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyExamAnalyzeActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.RealQuestionTestListActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of the work tab (tesktable_fragment): each entry opens its screen for the current
 * textbook and subject, which the fragment sets from its arguments.
 */
public class TeskFragmentViewModel extends ToolbarViewModel<DemoRepository> {
    /**
     * Set by the fragment from its arguments and read by bundle() on every click, so it has to be
     * set before any entry is used.
     */
    public ObservableField<String> textbook_id = new ObservableField<>();
    public ObservableField<String> subject_id = new ObservableField<>();

    public TeskFragmentViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * A new bundle is made for each launch, so extras added for one screen never reach another.
     */
    private Bundle bundle() {
        Bundle bundle = new Bundle();
        bundle.putString("textbook_id", textbook_id.get());
        bundle.putString("subject_id", subject_id.get());
        return bundle;
    }

    /**
     * 1 chapter tests and 6 essay questions open the chapter test list; 3 real exams, 4 mock exams
     * and 5 sprint papers open the paper list. The page type goes along as "type".
     */
    public BindingCommand getPageType(int type) {
        // type is captured, and each call creates a new command, so every entry gets its own.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = bundle();
                bundle.putString("type", String.valueOf(type));
                // Example: type 6 opens ChapterTestActivity with type "6", and type 4 opens
                // RealQuestionTestListActivity with type "4". Any value other than 1 or 6 goes to
                // the paper list.
                startActivity(type == 1 || type == 6 ? ChapterTestActivity.class : RealQuestionTestListActivity.class, bundle);
            }
        });
    }

    //提交答案
    public BindingCommand updateanser = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the book screen with only the two ids.
            startActivity(BookMarkActivity.class, bundle());
        }
    });

    //自主组卷
    public BindingCommand getCustomizeTestList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CustomizeTestListActivity.class, bundle());
        }
    });

    //真题分析
    public BindingCommand GoHistroyExamAnalyze = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(HistroyExamAnalyzeActivity.class, bundle());
        }
    });

    /**
     * Example: Translation opens the web screen with is_blank null and knowledge_ids "7003".
     */
    public BindingCommand Translation = englishTest(null, "7003");
    /**
     * Cloze is the only entry that sets is_blank, and its knowledge_ids stays null.
     */
    public BindingCommand Cloze = englishTest("1", null);
    public BindingCommand ReadingComprehensionA = englishTest(null, "7001");
    public BindingCommand ReadingComprehensionB = englishTest(null, "7002");

    /**
     * English practice runs in the web test screen: cloze by is_blank "1", the other parts by
     * their knowledge_ids.
     */
    private BindingCommand englishTest(String is_blank, String knowledge_ids) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = bundle();
                bundle.putString("type", "read");
                // A null value is still put, so the key exists holding null. The web screen builds
                // its page address from both keys.
                bundle.putString("is_blank", is_blank);
                bundle.putString("knowledge_ids", knowledge_ids);
                // The type "read" makes the web screen load the reading page and request the
                // reading count once the page has loaded.
                startActivity(OnlineStrangthInfoActivity.class, bundle);
            }
        });
    }
}
