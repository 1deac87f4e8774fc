/*
 * Renders one question in a pager and records the user's answer in the shared static map
 * InitMathWebView.optionmap, keyed by page index. Everything is built in onViewCreated from the
 * fragment arguments: first the numbered title, then either one button per option or three fixed
 * judge buttons, and, when reviewing, the right answer. Buttons are pre-checked from whatever the
 * map already holds for this index, so a page that is rebuilt shows the earlier choice.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the question pager: shows the question of args "question" and writes the answer into
 * InitMathWebView.optionmap under the page index "object" (the selected option indexes of a choice
 * question; 1 right / 2 wrong / 3 understood for a subjective one). With "recall" = "recall" it
 * shows the given answer and the right one, and takes no input.
 */
public class DemoObjectFragment extends Fragment {
    /** Holds the question text; CollectionDemoFragment empties it before the screen restarts. */
    public ViewGroup titleViewLayout;

    /**
     * An empty constructor, so the framework can recreate the fragment. All input comes through
     * getArguments.
     */
    public DemoObjectFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demo_object, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Precondition: the arguments carry object and question. Both are read without null
        // checks.
        int index = args.getInt("object");
        AnswerInfoEntity.QuestionsDTO question = args.getParcelable("question");
        boolean recall = "recall".equals(args.getString("recall"));
        // null when this page has no saved answer yet.
        Integer[] given = InitMathWebView.optionmap.get(index);

        titleViewLayout = view.findViewById(R.id.titleview);
        TextView title = new TextView(getContext());
        // Example: index 0 gives the title the prefix "1. ".
        title.setText((index + 1) + ". " + question.getTitle());
        titleViewLayout.addView(title);

        // Only subjective == 1 with an option list gets option buttons. Any other value, or a null
        // list, falls through to the judge buttons.
        if (question.getSubjective() == 1 && question.getAnswers() != null) {
            RadioGroup options = view.findViewById(R.id.optionview);
            List<CompoundButton> buttons = new ArrayList<>();
            for (int i = 0; i < question.getAnswers().size(); i++) {
                AnswerInfoEntity.QuestionsDTO.AnswersDTO option = question.getAnswers().get(i);
                // ismultichoice 1 gives check boxes; any other value gives radio buttons.
                CompoundButton b = question.getIsmultichoice() == 1 ? new CheckBox(getContext()) : new RadioButton(getContext());
                // Each button gets a fresh id, because a RadioGroup tracks its checked child by
                // id.
                b.setId(View.generateViewId());
                b.setText(option.getOrder() + ". " + option.getAnswer());
                // Checked states are restored before any listener is attached in the next loop, so
                // restoring a saved answer does not rewrite the map.
                b.setChecked(contains(given, i));
                b.setEnabled(!recall);
                options.addView(b);
                buttons.add(b);
            }
            for (CompoundButton b : buttons) {
                // Each change recomputes the whole selection from all the buttons instead of
                // toggling one index. Example: with options 0 and 2 checked, the map stores [0,
                // 2]. Unchecking both removes the entry, so an empty answer is absent rather than
                // stored as an empty array.
                b.setOnCheckedChangeListener((button, checked) -> {
                    List<Integer> selected = new ArrayList<>();
                    for (int i = 0; i < buttons.size(); i++) {
                        if (buttons.get(i).isChecked()) {
                            selected.add(i);
                        }
                    }
                    if (selected.isEmpty()) {
                        InitMathWebView.optionmap.remove(index);
                    } else {
                        InitMathWebView.optionmap.put(index, selected.toArray(new Integer[0]));
                    }
                });
            }
        } else {
            RadioGroup judge = view.findViewById(R.id.judgeview);
            judge.setVisibility(View.VISIBLE);
            int[] ids = {R.id.judge_right, R.id.judge_wrong, R.id.judge_understood};
            for (int i = 0; i < ids.length; i++) {
                RadioButton b = view.findViewById(ids[i]);
                // A saved mark of 1, 2 or 3 checks the matching button, since i + 1 maps the
                // button order to the mark.
                b.setChecked(given != null && given.length > 0 && given[0] == i + 1);
                b.setEnabled(!recall);
                // Copied into a local so that each lambda captures its own button's mark.
                int mark = i + 1;
                b.setOnCheckedChangeListener((button, checked) -> {
                    // Only the newly checked button writes to the map. The radio that gets
                    // unchecked fires with false and is ignored, so the map ends up with a single
                    // mark.
                    if (checked) {
                        InitMathWebView.optionmap.put(index, new Integer[]{mark});
                    }
                });
            }
        }

        // In review, right_answer is always shown; the given answer is added only when my_answer
        // is present.
        if (recall) {
            TextView right = view.findViewById(R.id.rightanswer);
            right.setText("正确答案：" + question.getRight_answer()
                    + (question.getMy_answer() != null ? "　你的答案：" + question.getMy_answer() : ""));
            right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A linear scan. g == i unboxes each element, and a null array counts as nothing selected.
     */
    private static boolean contains(Integer[] given, int i) {
        if (given != null) {
            for (Integer g : given) {
                if (g == i) {
                    return true;
                }
            }
        }
        return false;
    }
}
