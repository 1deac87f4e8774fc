/*
 * Shows wrong questions for a subject in three tabs, homework, exam and diagnostic, on a ViewPager
 * linked to a TabLayout. initData sets up the toolbar and asks the view model for subjects. When
 * viewModel.callgetsubjectfinished delivers the list, the pager adapter is built from the tab
 * titles and the subjects. Each viewModel.event opens a SubjectPopView over that same list.
 * Picking a subject updates the toolbar text, viewModel.subjectid and the adapter's subject id,
 * and then refreshes the pager.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.callback.RecyclerViewOnitemClick;
import com.dravenor.postgraduatebank.databinding.NewFragmentBasePagerBinding;
import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.ui.wrongquestion.adapter.WrongQuestionBaseFragmentPagerAdapter;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongQuestionBaseViewModel;
import com.dravenor.postgraduatebank.utils.SubjectPopView;
import com.dravenor.postgraduatebank.utils.ViewStatus;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class WrongQuestionBasePagerFragment extends BaseFragment<NewFragmentBasePagerBinding, WrongQuestionBaseViewModel> {


    private WrongQuestionBaseFragmentPagerAdapter pagerAdapter;
    private List<String> titlePager;
    private String subjectid;
    private int type = 0;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WrongQuestionBaseViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WrongQuestionBaseViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        return R.layout.new_fragment_base_pager;
    }

    @Override
    public void initData() {
        ViewStatus.activity.add(getActivity());
        AppCompatActivity appcompatactivity = (AppCompatActivity) getActivity();
        // The host must be an AppCompatActivity, because the cast fails otherwise; the included
        // toolbar becomes its action bar.
        appcompatactivity.setSupportActionBar(binding.include.toolbar);
        viewModel.initToobBar();
        //   设置ivRightIcon的高度
        binding.include.ivRightIcon.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The right icon fills the toolbar height and is 20dp wide, converted to pixels for the
        // screen density.
        binding.include.ivRightIcon.getLayoutParams().width = ConvertUtils.dp2px(20f);
        binding.include.ivRightIcon.setImageDrawable(getResources().getDrawable(R.drawable.changesubject));
        binding.include.tvRightText.setTextColor(getResources().getColor(R.color.loginbutton));
        viewModel.getSubjects();
        titlePager = pagerTitleString();
    }

    @Override
    public void initViewObservable() {
        //观察获取科目返回
        viewModel.callgetsubjectfinished.observe(this, new Observer<List<SubjectEntity>>() {
            @Override
            public void onChanged(List<SubjectEntity> subjectEntities) {
                // A new adapter is built for each delivered subject list, using the child fragment
                // manager so the tab pages belong to this fragment.
                pagerAdapter = new WrongQuestionBaseFragmentPagerAdapter(getChildFragmentManager(), titlePager, subjectEntities);
                binding.newviewPager.setAdapter(pagerAdapter);
                binding.newtabs.setupWithViewPager(binding.newviewPager);
                // With three tabs, a limit of 3 keeps every tab alive while it is off screen.
                binding.newviewPager.setOffscreenPageLimit(3);
                binding.newviewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.newtabs));
            }
        });
        viewModel.event.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SubjectPopView subjectPopView = new SubjectPopView();
                //选择为切换科目
                subjectPopView.SetOnItemClick(new RecyclerViewOnitemClick() {
                    @Override
                    public void OnitemClick(int pos) {
                        // pos indexes the same list that is passed to the pop view below, so the
                        // name and id both come from the chosen entry. pagerAdapter must already
                        // exist, which means the subject list has already arrived.
                        viewModel.setRightText(viewModel.callgetsubjectfinished.getValue().get(pos).getSubjectName());
                        subjectid = String.valueOf(viewModel.callgetsubjectfinished.getValue().get(pos).getSubjectId());
                        viewModel.subjectid.set(viewModel.callgetsubjectfinished.getValue().get(pos).getSubjectId());
                        pagerAdapter.setsubjectid(subjectid);
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
                // The pop view receives the full subject list and the current viewModel.subjectid.
                subjectPopView.SetPopView(getActivity(), binding.include.toolbar, binding.parentrootview, viewModel.callgetsubjectfinished.getValue(), viewModel.subjectid.get());
            }
        });
    }

    /**
     * List order sets tab order: homework, exam, diagnostic.
     */
    private List<String> pagerTitleString() {
        List<String> pagers = new ArrayList<>();
        pagers.add("作业错题");
        pagers.add("考试错题");
        pagers.add("诊断错题");
        return pagers;
    }

}
