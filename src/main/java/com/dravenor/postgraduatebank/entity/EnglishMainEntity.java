/*
 * Maps the home page's English summary into three parts. The top level's word and long_word hold
 * four string counts each. The plan holds its own word and long_word, which are different nested
 * classes with the same names. Inside PlanDTO, the simple names refer to PlanDTO's classes, and
 * elsewhere in this class they refer to the top-level ones.
 */
package com.dravenor.postgraduatebank.entity;

/**
 * The English summary on the home page: the study plan, and the counts for words and for long
 * words (phrases). The plan's word figures are ints, its long-word figures strings.
 */
public class EnglishMainEntity {
    private PlanDTO plan;
    /**
     * This resolves to the top-level WordDTO, with its four string counts, not PlanDTO.WordDTO.
     */
    private WordDTO word;
    private LongWordDTO long_word;

    public PlanDTO getPlan() {
        return plan;
    }

    public WordDTO getWord() {
        return word;
    }

    public LongWordDTO getLong_word() {
        return long_word;
    }

    public static class PlanDTO {
        /**
         * Inside PlanDTO, WordDTO names PlanDTO.WordDTO, which shadows the outer class of the same
         * name.
         */
        private WordDTO word;
        private LongWordDTO long_word;

        public WordDTO getWord() {
            return word;
        }

        public LongWordDTO getLong_word() {
            return long_word;
        }

        public static class WordDTO {
            /**
             * Because these are ints, Gson parses them as numbers. A non-numeric value in the JSON
             * would make parsing fail.
             */
            private int num;
            private int day;

            public int getNum() {
                return num;
            }

            public int getDay() {
                return day;
            }
        }

        public static class LongWordDTO {
            /**
             * These are strings, so any JSON value reads in without parsing, unlike the int fields
             * of the plan's WordDTO.
             */
            private String num;
            private String day;

            public String getNum() {
                return num;
            }

            public String getDay() {
                return day;
            }
        }
    }

    /**
     * All four counts are strings, so callers must parse them before doing any arithmetic.
     */
    public static class WordDTO {
        private String count;
        private String today;
        private String get_num;
        private String strong_num;

        public String getCount() {
            return count;
        }

        public String getToday() {
            return today;
        }

        public String getGet_num() {
            return get_num;
        }

        public String getStrong_num() {
            return strong_num;
        }
    }

    /**
     * This has the same fields as the top-level WordDTO but is a separate type, so the two are not
     * interchangeable.
     */
    public static class LongWordDTO {
        private String count;
        private String today;
        private String get_num;
        private String strong_num;

        public String getCount() {
            return count;
        }

        public String getToday() {
            return today;
        }

        public String getGet_num() {
            return get_num;
        }

        public String getStrong_num() {
            return strong_num;
        }
    }
}
