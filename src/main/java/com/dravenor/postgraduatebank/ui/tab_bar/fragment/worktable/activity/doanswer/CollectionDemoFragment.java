/*
 * Shows a set of answered questions as swipeable pages, one page per question, with a question
 * counter or a row of numbered tabs, an answer-card popup and previous/next buttons. initData
 * reads the arguments into the view model, stores the answer data and fires InitFragmentView; its
 * observer builds the pager adapter and the tabs. The observer on RestartAct clears each page's
 * title views, finishes, and reopens DoAnswerActivity with the same data. The shared field pos
 * holds the page last selected in the pager, and the buttons step from it.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.databinding.ActivityTestBinding;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.poputil.PopWindowUtil;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.adapter.CardViewAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view.DoAnswerActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.viewmodel.CollectionDemoVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionDemoFragment extends BaseFragment<ActivityTestBinding, CollectionDemoVM> {
    /**
     * Built by the InitFragmentView observer; the RestartAct observer reads its fragments list, so
     * RestartAct must not fire before the adapter exists.
     */
    DemoCollectionAdapter demoCollectionAdapter;
    private PopupWindow popupWindow;
    private RecyclerView cardlistview;
    /**
     * Index of the page last selected, written only by onPageSelected; the previous/next buttons
     * compute their target from it rather than asking the pager.
     */
    int pos = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        return R.layout.activity_test;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //? 注册ViewModel与View的契约UI回调事件
        viewModel.RestartAct.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //清空各题目的标题视图
                for (Fragment fragment : demoCollectionAdapter.fragments) {
                    // Each entry is a DemoObjectFragment because the InitFragmentView observer
                    // fills the list only with that type; the null checks cover pages whose title
                    // layout is not set.
                    DemoObjectFragment page = (DemoObjectFragment) fragment;
                    if (page != null && page.titleViewLayout != null) {
                        page.titleViewLayout.removeAllViews();
                    }

                }

                viewModel.finish();

                // The keys match those initData reads, so the reopened screen receives the same
                // answer data, with recall set to "recall" and type set to "strangth".
                Bundle bundle = new Bundle();
                bundle.putString("recall", "recall");
                bundle.putString("type", "strangth");
                bundle.putParcelable("data", viewModel.answers.get());
                startActivity(DoAnswerActivity.class, bundle);
            }
        });
        viewModel.InitFragmentView.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //标题
                if (viewModel.answers.get().getName() != null) {
                    binding.subjecttitle.setText(viewModel.answers.get().getName());
                } else {
                    binding.subjecttitle.setVisibility(View.GONE);
                }
                //总共的题目数
                binding.testcount.setText("/" + viewModel.answers.get().getQuestions().size());
                // One page fragment per question is made up front and handed to the adapter, which
                // reuses them instead of creating new ones.
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < viewModel.answers.get().getQuestions().size(); i++) {
                    fragments.add(new DemoObjectFragment());
                }
                demoCollectionAdapter = new DemoCollectionAdapter(CollectionDemoFragment.this, viewModel.answers.get().getQuestions(), viewModel.recall, fragments);
                int fragnum = viewModel.answers.get().getQuestions().size();
                // ViewPager2 rejects a limit of 0, so an empty question list keeps the default;
                // otherwise every page is kept alive, for example 5 questions give a limit of 5.
                if (fragnum != 0) {
                    binding.pager.setOffscreenPageLimit(fragnum);
                }
                binding.pager.setAdapter(demoCollectionAdapter);
                //设置监听，用于更新题目序号和当前题目信息
                binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        binding.itempos.setText(String.valueOf(position + 1));
                        //主客观题显示
                        String qtype = viewModel.answers.get().getQuestions().get(position).getSubjective() == 1 ? viewModel.answers.get().getQuestions().get(position).getQtype() : "";
                        binding.qtype.setText(qtype);

                        pos = position;

                        //原生标题跟随
                        if (viewModel.answers.get().getQuestions().get(0).getOrder_alias() != null && !viewModel.answers.get().getQuestions().get(0).equals("")) {
                            // Tabs exist only after initTablayout runs; the selected tab gets
                            // white text on tepical_bt, and every other tab gets tepicalcolor text
                            // on whitebut_bt.
                            int totalcount = binding.tabWrongTitle.getTabCount();
                            for (int i = 0; i < totalcount; i++) {
                                TabLayout.Tab tab = binding.tabWrongTitle.getTabAt(i);
                                TextView tv = tab.getCustomView().findViewById(R.id.tihao);
                                if (tab.getPosition() == position) {
                                    tv.setTextColor(getResources().getColor(R.color.white));
                                    tv.setBackground(getResources().getDrawable(R.drawable.tepical_bt));
                                } else {
                                    tv.setTextColor(getResources().getColor(R.color.tepicalcolor));
                                    tv.setBackground(getResources().getDrawable(R.drawable.whitebut_bt));
                                }
                            }
                        }
                    }
                });
                // Runs after setAdapter because TabLayoutMediator.attach throws when the pager has
                // no adapter yet.
                initTablayout();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //解析传入的参数
        Bundle mydata = CollectionDemoFragment.this.getArguments();
        // getArguments must be non-null here, so the fragment has to be created with an arguments
        // bundle.
        AnswerInfoEntity data = mydata.getParcelable("data");
        viewModel.textbook_id = mydata.getString("textbook_id");
        viewModel.temp_code = mydata.getString("temp_code");
        viewModel.subject_id = mydata.getString("subject_id");
        viewModel.subject_name = mydata.getString("subject_name");
        viewModel.knowledge_id = mydata.getString("knowledge_id");
        viewModel.type = mydata.getString("type");
        viewModel.recall = mydata.getString("recall");
        viewModel.savetype = mydata.getString("savetype");
        viewModel.isAllknowLedge = mydata.getString("isAllknowLedge");


        //根据不同来源进行不同的操作
        if (viewModel.type != null && viewModel.type.equals("strangth")) {
            binding.popanswercard.setVisibility(View.GONE);
        }

        if (viewModel.recall != null && viewModel.recall.equals("recall")) {
            binding.submittext.setVisibility(View.GONE);
        }


        //把数据绑定到viewmodel
        viewModel.answers.set(data);
        //初始化fragment+adapter
        viewModel.InitFragmentView.call();
        //初始化答题卡
        initPopAnswer();
        //初始化按钮
        initBottomButton();
    }

    //原生tab
    private void initTablayout() {
        // Tabs replace the plain counter only when the first question has a non-empty order_alias.
        // An empty question list keeps the plain counter.
        if (!viewModel.answers.get().getQuestions().isEmpty() && viewModel.answers.get().getQuestions().get(0).getOrder_alias() != null && !viewModel.answers.get().getQuestions().get(0).getOrder_alias().equals("")) {
            binding.questionCount.setVisibility(View.GONE);
            binding.tabWrongTitle.setVisibility(View.VISIBLE);
            for (AnswerInfoEntity.QuestionsDTO question : viewModel.answers.get().getQuestions()) {
                binding.tabWrongTitle.addTab(binding.tabWrongTitle.newTab());
            }
            // attach builds the tabs from the pager adapter's pages and calls onConfigureTab once
            // per position, so each tab gets a custom view showing that question's order_alias.
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabWrongTitle, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setCustomView(getViewAtI(position));
                }
            });
            tabLayoutMediator.attach();
        }
    }

    //item视图
    private View getViewAtI(int pos) {
        // Inflated without a parent, so the layout's root parameters are not applied until the tab
        // view is attached.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tabwrongquestion, null, false);
        TextView tv = view.findViewById(R.id.tihao);
        tv.setText(viewModel.answers.get().getQuestions().get(pos).getOrder_alias());
        return view;
    }


    //初始化答题卡
    private void initPopAnswer() {
        binding.popanswercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                @SuppressLint("WrongConstant") View pophelpview = LayoutInflater.from(CollectionDemoFragment.this.getActivity()).inflate(R.layout.pop_answer_card, null, false);
                int height = getResources().getDisplayMetrics().heightPixels;
                // The height is the screen height plus the status bar and bottom bar heights, and
                // clipping is turned off, so the popup can extend over both system bars.
                popupWindow = new PopupWindow(pophelpview, ViewGroup.LayoutParams.MATCH_PARENT, height + PopWindowUtil.getStatusBarHeight(getActivity()) + PopWindowUtil.getBottomKeyboardHeight(getActivity()));
                popupWindow.setClippingEnabled(false);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(pophelpview, Gravity.NO_GRAVITY, 0, 0);
                cardlistview = pophelpview.findViewById(R.id.cardlistview);
                // Each key in optionmap is used as a question index, and that question is marked
                // done before the card adapter is built, so the card can tell answered questions
                // from the rest.
                for (Map.Entry answered : InitMathWebView.optionmap.entrySet()) {
                    viewModel.answers.get().getQuestions().get((Integer) answered.getKey()).setDone(true);
                }
                CardViewAdapter cardViewAdapter = new CardViewAdapter(viewModel.answers.get().getQuestions(), new CardViewAdapter.OnClickView() {
                    //点击题号跳转到对应题目
                    @Override
                    public void OnclickListioner(int pos) {
                        binding.pager.setCurrentItem(pos);
                        popupWindow.dismiss();
                    }
                });
                cardlistview.setAdapter(cardViewAdapter);
                // Six numbers per row; for example, 14 questions fill rows of 6, 6 and 2.
                cardlistview.setLayoutManager(new GridLayoutManager(CollectionDemoFragment.this.getActivity(), 6));
                pophelpview.findViewById(R.id.channel_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

            }
        });
    }

    //初始化按钮
    private void initBottomButton() {
        //上一题
        binding.prebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page the pager is set to 0 again, so pressing previous there keeps
                // the first question.
                if (pos - 1 < 0) {
                    pos = 0;
                    binding.pager.setCurrentItem(pos);
                } else {
                    binding.pager.setCurrentItem(pos - 1);
                }

            }
        });
        //下一题
        binding.netbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos comes from onPageSelected; in the normal case the pager moves to pos + 1.
                if (pos >= viewModel.answers.get().getQuestions().size()) {
                    pos = viewModel.answers.get().getQuestions().size();
                    binding.pager.setCurrentItem(pos);
                } else {
                    binding.pager.setCurrentItem(pos + 1);
                }
            }
        });
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CollectionDemoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model lives as long as the fragment and is built by
        // the app factory.
        return new ViewModelProvider(this, factory).get(CollectionDemoVM.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean isBackPressed() {
        System.out.println("isBackPressed   ssssssssss");
        return super.isBackPressed();
    }
}
