package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * One question of HistroyQuestionInfoVM: the question detail (tag 0), or one question of a practice
 * record or wrong test (tag 1), which also carries the answer given (my_answer).
 */
public class HistroyQuestionInfoEntity {
    private String title;
    private List<AnswersBean> answers;
    private String right_answer;
    private String answer1;
    private String my_answer;

    public String getTitle() {
        return title;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public String getRight_answer() {
        return right_answer;
    }

    /** The analysis. */
    public String getAnswer1() {
        return answer1;
    }

    public String getMy_answer() {
        return my_answer;
    }

    public static class AnswersBean {
        private String order;
        private String answer;

        public String getOrder() {
            return order;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
