/*
 * Declares no fields of its own, only nested beans for parts of a report. ClassOrdersBean and
 * ClassPercentsBean pair a key with a list of strings. SubjectsBean holds a subject's score and
 * total, and nests KnowledgeBean, ClassPercentsBeanX and ClassScoresBeanX. Gson maps each bean by
 * field name, except the score-band fields, whose JSON keys are not legal Java names.
 */
package com.dravenor.postgraduatebank.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An exam report. The adapters read only its nested beans: the per-class rankings and rates, and
 * per subject the score, the knowledge points and the per-class rates and score bands.
 */
public class ExamReportInfoEntity {

    /**
     * Each key pairs with a list of strings. The list is null if the JSON omits the value.
     */
    public static class ClassOrdersBean {
        private String key;
        private List<String> value;

        public String getKey() {
            return key;
        }

        public List<String> getValue() {
            return value;
        }
    }

    /**
     * This has the same shape as ClassOrdersBean but is a separate type, so the two cannot be
     * mixed.
     */
    public static class ClassPercentsBean {
        private String key;
        private List<String> value;

        public String getKey() {
            return key;
        }

        public List<String> getValue() {
            return value;
        }
    }

    /**
     * score and total are strings, so any comparison or ratio needs parsing first. The beans
     * nested below are separate classes, not fields of this one.
     */
    public static class SubjectsBean {
        private String subject;
        private String score;
        private String total;

        public String getSubject() {
            return subject;
        }

        public String getScore() {
            return score;
        }

        public String getTotal() {
            return total;
        }

        /**
         * type 1 means the point is mastered.
         */
        public static class KnowledgeBean {
            /**
             * id and type are ints while the other fields are strings, so Gson parses only those
             * two as numbers.
             */
            private int id;
            private String name;
            private int type;
            private String textbook_id;
            private String chapter;
            private String video_id;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getTextbook_id() {
                return textbook_id;
            }

            public String getChapter() {
                return chapter;
            }

            public String getVideo_id() {
                return video_id;
            }
        }

        /**
         * This is shaped like the top-level ClassPercentsBean, and the X suffix keeps the two
         * names distinct.
         */
        public static class ClassPercentsBeanX {
            private String key;
            private List<String> value;

            public String getKey() {
                return key;
            }

            public List<String> getValue() {
                return value;
            }
        }

        /**
         * Unlike the other key/value beans, value here is a single object with named band fields,
         * not a list.
         */
        public static class ClassScoresBeanX {
            private String key;
            private ValueBean value;

            public String getKey() {
                return key;
            }

            public ValueBean getValue() {
                return value;
            }

            /**
             * Head counts per score band; the JSON keys are the bands.
             */
            public static class ValueBean {
                /**
                 * The JSON key 0-29 cannot be a Java identifier, so this annotation binds it to
                 * the field. For example, {"0-29":"3"} makes get_$029() return "3".
                 */
                @SerializedName("0-29")
                private String _$029;
                @SerializedName("30-59")
                private String _$3059;
                @SerializedName("60-89")
                private String _$6089;
                @SerializedName("90-100")
                private String _$90100;

                /**
                 * Each getter returns its band's count as a string, and null if that key was
                 * absent from the JSON.
                 */
                public String get_$029() {
                    return _$029;
                }

                public String get_$3059() {
                    return _$3059;
                }

                public String get_$6089() {
                    return _$6089;
                }

                public String get_$90100() {
                    return _$90100;
                }
            }
        }
    }
}
