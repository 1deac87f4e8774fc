package com.dravenor.postgraduatebank.entity;

/**
 * A spelling test word. The screen writes the typed word back into word_info.
 */
public class EnglishSchoolTest {
    private WordInfoDTO word_info;

    public WordInfoDTO getWord_info() {
        return word_info;
    }

    public static class WordInfoDTO {
        private String word;
        private String symbol;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getSymbol() {
            return symbol;
        }
    }
}
