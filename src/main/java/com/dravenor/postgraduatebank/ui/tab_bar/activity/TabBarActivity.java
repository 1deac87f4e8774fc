/*
 * Builds five tab fragments only after the view model publishes the starting textbook bundle, then
 * lets the bottom radio group pick which one is shown. initData registers for EventBus strings and
 * asks for the subjects, and the startbook observer reacts to the reply. mFragments and the radio
 * group share indices, and current tracks the visible tab between switches.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityTabBarBinding;
import com.dravenor.postgraduatebank.ui.login.LoginActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.ExamTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.NewMainTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces.CallBackMainTableInfo;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.MineTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.fragment.TeskTableFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.TabBarViewModel;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongQuestionBasePagerFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tabs: home, work, exam, wrong questions and mine, switched by the bottom bar (hidden, not
 * removed, so each tab keeps its state and hears onHiddenChanged). They are created once the
 * starting textbook and subject are known. "loginout" on the EventBus logs out.
 */
public class TabBarActivity extends BaseActivity<ActivityTabBarBinding, TabBarViewModel> {
    /**
     * Indexed like the children of tabgroup: 0 home, 1 work, 2 exam, 3 wrong questions, 4 mine.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Null until the first switch, so nothing is hidden then.
     */
    private Fragment current;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_bar;
    }

    @Override
    public int initVariableId() {
        // the layout binds no variable
        return BR.viewModel;
    }

    @Override
    public TabBarViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(TabBarViewModel.class);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so logout events are heard for the
        // activity's whole life.
        EventBus.getDefault().register(this);
        viewModel.getSubjects();
    }

    @Override
    public void initViewObservable() {
        viewModel.startbook.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle book) {
                // The bundle supplies the ids that are copied into the tabs' arguments.
                initFragments(book);
            }
        });
    }

    private void initFragments(Bundle book) {
        // the home tab asks for a tab by its index in the bottom bar
        mFragments.add(withArgs(new NewMainTableFragment(new CallBackMainTableInfo() {
            @Override
            public void setCallBackTabActivity(int type) {
                ((RadioButton) binding.tabgroup.getChildAt(type)).setChecked(true);
            }
        }), book, "textbook_id", "subject_id", "subject_name"));
        // The work tab gets no subject name, the wrong-question tab gets no arguments and the mine
        // tab gets only the textbook id.
        mFragments.add(withArgs(new TeskTableFragment(), book, "textbook_id", "subject_id"));
        mFragments.add(withArgs(new ExamTableFragment(), book, "textbook_id", "subject_id", "subject_name"));
        mFragments.add(new WrongQuestionBasePagerFragment());
        mFragments.add(withArgs(new MineTableFragment(), book, "textbook_id"));
        // The checked id is turned into the child's index, which is also the fragment's index in
        // mFragments. The listener is set before the first button is checked, so that check fires
        // it and shows the home tab.
        binding.tabgroup.setOnCheckedChangeListener((group, checkedId) -> switchTab(group.indexOfChild(group.findViewById(checkedId))));
        ((RadioButton) binding.tabgroup.getChildAt(0)).setChecked(true);
    }

    /**
     * Copies only the named keys, each as a string; a key missing from book is stored as null.
     */
    private static Fragment withArgs(Fragment fragment, Bundle book, String... keys) {
        Bundle bundle = new Bundle();
        for (String key : keys) {
            bundle.putString(key, book.getString(key));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Shows the tab at index (added the first time) and hides the one shown before. */
    private void switchTab(int index) {
        Fragment next = mFragments.get(index);
        // Re-checking the visible tab changes nothing.
        if (next == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A tab is added only on its first visit; after that it is shown again and keeps its views
        // and state.
        if (next.isAdded()) {
            transaction.show(next);
        } else {
            transaction.add(R.id.frameLayout, next);
        }
        // Allows the commit even after the activity's state was saved, where commit() would throw;
        // such a change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        current = next;
    }

    // Log out, account deleted or consent refused: the login is cleared and the login screen opens.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (msg.equals("loginout")) {
            // Both login keys are removed, so the next start finds no Authorization and goes to
            // login.
            SPUtils.getInstance().remove("Authorization");
            SPUtils.getInstance().remove("userinfo");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
