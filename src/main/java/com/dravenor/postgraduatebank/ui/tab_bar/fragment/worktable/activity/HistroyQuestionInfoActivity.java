/*
 * Chooses one of three loads from the Type extra, each with its own title, then renders whatever
 * Histroydata delivers as one HTML page in the web view. viewModel.tag decides the source: 0 uses
 * the single histroyQuestionEntity, and any other value parses the JSON array string carried by
 * the event. For each question it appends the options, the user's answer (only when tag is 1), the
 * correct answer and the explanation.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityHistroyquestioninfoBinding;
import com.dravenor.postgraduatebank.entity.HistroyQuestionInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.HistroyQuestionInfoVM;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * One past question (Type "HistroyStrangth", extra question_id), or the questions of a practice
 * record (Type "StrangthRecord") or of a wrong test (Type "WrongTestBook", both extra id) with the
 * answers given, shown in the web view.
 */
public class HistroyQuestionInfoActivity extends BaseActivity<ActivityHistroyquestioninfoBinding, HistroyQuestionInfoVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_histroyquestioninfo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HistroyQuestionInfoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(HistroyQuestionInfoVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        String type = getIntent().getStringExtra("Type");
        if ("StrangthRecord".equals(type)) {
            viewModel.setTitleText("练习记录");
            viewModel.getKSLog(getIntent().getStringExtra("id"));
        } else if ("WrongTestBook".equals(type)) {
            viewModel.setTitleText("错题详情");
            viewModel.getTestWrongQuestions(getIntent().getStringExtra("id"));
        } else {
            viewModel.setTitleText("真题详情");
            // question_id is stored on the view model before getQuestionDetail, which takes no
            // argument.
            viewModel.question_id.set(getIntent().getStringExtra("question_id"));
            viewModel.getQuestionDetail();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.Histroydata.observe(this, data -> {
            List<HistroyQuestionInfoEntity> questions = new ArrayList<>();
            if (viewModel.tag == 0) {
                questions.add(viewModel.histroyQuestionEntity.get());
            } else {
                // a question answered with nothing carries its options as "" instead of a list
                JsonArray list = JsonParser.parseString(data).getAsJsonArray();
                for (JsonElement question : list) {
                    JsonElement answers = question.getAsJsonObject().get("answers");
                    // Only a present value that is not an array is replaced by an empty array. A
                    // missing key stays missing and maps to null.
                    if (answers != null && !answers.isJsonArray()) {
                        question.getAsJsonObject().add("answers", new JsonArray());
                    }
                }
                // The edited tree is mapped directly, so the fix-up above must run first;
                // otherwise Gson fails where it expects a list and finds a string.
                questions = new Gson().fromJson(list, new TypeToken<List<HistroyQuestionInfoEntity>>() {
                }.getType());
            }
            StringBuilder html = new StringBuilder("<html><body>");
            for (int i = 0; i < questions.size(); i++) {
                HistroyQuestionInfoEntity question = questions.get(i);
                // Numbering comes from the list position plus one, so the third question reads "3.
                // ".
                html.append("<p>").append(i + 1).append(". ").append(question.getTitle()).append("</p>");
                // a written question has no options
                if (question.getAnswers() != null) {
                    for (HistroyQuestionInfoEntity.AnswersBean option : question.getAnswers()) {
                        html.append("<p>").append(option.getOrder()).append(". ").append(option.getAnswer()).append("</p>");
                    }
                }
                if (viewModel.tag == 1) {
                    // A null or empty answer prints the not-answered text instead.
                    html.append("<p>我的答案：").append(TextUtils.isEmpty(question.getMy_answer()) ? "未作答" : question.getMy_answer()).append("</p>");
                }
                html.append("<p>正确答案：").append(question.getRight_answer()).append("</p>");
                if (question.getAnswer1() != null) {
                    html.append("<p>解析：").append(question.getAnswer1()).append("</p>");
                }
            }
            // The closing tags are added only here. With a null base URL, relative links in the
            // markup have no base to resolve against.
            binding.questioninfoweb.loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "utf-8", null);
        });
    }
}
