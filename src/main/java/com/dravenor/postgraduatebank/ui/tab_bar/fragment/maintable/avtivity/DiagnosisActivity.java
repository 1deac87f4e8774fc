/*
 * Runs the diagnosis menu. It loads the subjects, takes the first as current and loads that
 * subject's books. The right-hand title text opens a picker to change subject, and a menu event
 * opens ChapterActivity with a title, the current subject and a type. subjects and subjectId are
 * the state shared between the observers.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityDiagnosisLayoutBinding;
import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.DiagnosisVM;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The diagnosis menu ("诊断"): the subject shows at the right of the title bar (tap to change it),
 * and each entry opens ChapterActivity for that subject.
 */
public class DiagnosisActivity extends BaseActivity<ActivityDiagnosisLayoutBinding, DiagnosisVM> {
    /**
     * Indexed by the type from popviewevent. Values 0 to 2 pick the title, and the same number is
     * sent as the type extra, matching ChapterActivity's 0, 1 and 2.
     */
    private static final String[] TITLES = {"章节诊断", "诊断报告", "章节训练"};
    private List<SubjectEntity> subjects = new ArrayList<>();
    /**
     * Set from the first subject when the list arrives and again on each pick; read when
     * ChapterActivity is opened.
     */
    private int subjectId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_diagnosis_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DiagnosisVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DiagnosisVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.inittitle();
        viewModel.getSubjects();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getsubjectfinished.observe(this, new Observer<List<SubjectEntity>>() {
            @Override
            public void onChanged(List<SubjectEntity> list) {
                subjects = list;
                // The first subject in the list becomes the default until the user picks another.
                subjectId = list.get(0).getSubjectId();
                viewModel.getBooks(subjectId);
            }
        });
        viewModel.righttextevent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The picker entries are the subject names in list order, so the picked index maps
                // straight back into subjects.
                String[] names = new String[subjects.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = subjects.get(i).getSubjectName();
                }
                new AlertDialog.Builder(DiagnosisActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        subjectId = subjects.get(which).getSubjectId();
                        // The right text shows the chosen name, and the books are reloaded for
                        // that subject.
                        viewModel.setRightText(subjects.get(which).getSubjectName());
                        viewModel.getBooks(subjectId);
                    }
                }).show();
            }
        });
        viewModel.popviewevent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                Bundle bundle = new Bundle();
                bundle.putString("title", TITLES[type]);
                bundle.putInt("subject_id", subjectId);
                bundle.putInt("type", type);
                startActivity(ChapterActivity.class, bundle);
            }
        });
    }
}
