package com.dravenor.postgraduatebank.callback;

/**
 * Hands the answer chosen on a question page (its position in the pager) to the page's owner.
 */
public interface GetAnswerInfo {
    void AnswerPaream(int pos, String answer);
}
