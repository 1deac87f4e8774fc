/*
 * Models a tree of answer data. The root holds a name, two int flags and a list of QuestionsDTO.
 * Each QuestionsDTO names a group and holds a list of DataDTO entries, and each DataDTO describes
 * one item with its own list of KnowledgeInfoDTO and a list of path strings. All classes are plain
 * mutable beans, and every list setter keeps the reference it is given. A caller walks the tree
 * with getQuestions, then getData, then getKnowledge_info or getPaths, and any step can return
 * null if that list was never set.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

public class MarkLoadAnswerEntity {

    private String name;
    /**
     * hasPath is an int, not a boolean, and nothing here ties its value to whether any DataDTO has
     * a paths list, so a 0 here does not clear paths set further down.
     */
    private int hasPath;
    private int is_module;
    /**
     * Null until setQuestions is called, so a null list and an empty list are different states
     * that a reader has to tell apart.
     */
    private List<QuestionsDTO> questions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QuestionsDTO> getQuestions() {
        return questions;
    }

    /**
     * Keeps the given list itself, so adding to it afterwards also changes what getQuestions
     * returns.
     */
    public void setQuestions(List<QuestionsDTO> questions) {
        this.questions = questions;
    }

    public int getHasPath() {
        return hasPath;
    }

    public void setHasPath(int hasPath) {
        this.hasPath = hasPath;
    }

    public int getIs_module() {
        return is_module;
    }

    public void setIs_module(int is_module) {
        this.is_module = is_module;
    }

    /**
     * One named group of entries. It is static, so it is created as new
     * MarkLoadAnswerEntity.QuestionsDTO() without an outer instance.
     */
    public static class QuestionsDTO {

        private String name;
        private List<DataDTO> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * One item of data. Its int fields default to 0 when unset, and that cannot be told apart
         * from an explicit 0, such as a question_id of 0.
         */
        public static class DataDTO {

            /**
             * question_number, qnum, orders, module_order and img_order are separate ints, with no
             * checks that they agree with each other or fall in any range.
             */
            private int question_number;
            private int qnum;
            private int orders;
            private int module_order;
            private String module_name;
            private int question_id;
            private int qtype_id;
            private String qtype_name;
            private int diff;
            private int subjective;
            private int is_blank;
            /**
             * Three knowledge fields sit side by side: know_info and knowledges are strings and
             * knowledge_info is a list. None is derived from another, so setting one leaves the
             * other two unchanged.
             */
            private String know_info;
            private String knowledges;
            /**
             * Held as an int here, while PutPareamEntity keeps its is_get as a String.
             */
            private int is_get;
            private int img_order;
            private List<KnowledgeInfoDTO> knowledge_info;
            /**
             * Independent of the root's hasPath, and null until setPaths is called.
             */
            private List<String> paths;

            public int getQuestion_number() {
                return question_number;
            }

            public void setQuestion_number(int question_number) {
                this.question_number = question_number;
            }

            public int getQnum() {
                return qnum;
            }

            public void setQnum(int qnum) {
                this.qnum = qnum;
            }

            public int getOrders() {
                return orders;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            public int getModule_order() {
                return module_order;
            }

            public void setModule_order(int module_order) {
                this.module_order = module_order;
            }

            public String getModule_name() {
                return module_name;
            }

            public void setModule_name(String module_name) {
                this.module_name = module_name;
            }

            public int getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(int question_id) {
                this.question_id = question_id;
            }

            public int getQtype_id() {
                return qtype_id;
            }

            public void setQtype_id(int qtype_id) {
                this.qtype_id = qtype_id;
            }

            public String getQtype_name() {
                return qtype_name;
            }

            public void setQtype_name(String qtype_name) {
                this.qtype_name = qtype_name;
            }

            public int getDiff() {
                return diff;
            }

            public void setDiff(int diff) {
                this.diff = diff;
            }

            public int getSubjective() {
                return subjective;
            }

            public void setSubjective(int subjective) {
                this.subjective = subjective;
            }

            public int getIs_blank() {
                return is_blank;
            }

            public void setIs_blank(int is_blank) {
                this.is_blank = is_blank;
            }

            public String getKnow_info() {
                return know_info;
            }

            public void setKnow_info(String know_info) {
                this.know_info = know_info;
            }

            public String getKnowledges() {
                return knowledges;
            }

            public void setKnowledges(String knowledges) {
                this.knowledges = knowledges;
            }

            public int getIs_get() {
                return is_get;
            }

            public void setIs_get(int is_get) {
                this.is_get = is_get;
            }

            public int getImg_order() {
                return img_order;
            }

            public void setImg_order(int img_order) {
                this.img_order = img_order;
            }

            public List<KnowledgeInfoDTO> getKnowledge_info() {
                return knowledge_info;
            }

            /**
             * Stores the caller's list without copying it, like every list setter in this file.
             */
            public void setKnowledge_info(List<KnowledgeInfoDTO> knowledge_info) {
                this.knowledge_info = knowledge_info;
            }

            public List<String> getPaths() {
                return paths;
            }

            public void setPaths(List<String> paths) {
                this.paths = paths;
            }

            /**
             * One knowledge point linked to an item, with chapter and unit names plus their int
             * orders. The class defines no ordering, so any sort by chapter_order and then
             * unit_order has to be done by the caller.
             */
            public static class KnowledgeInfoDTO {

                private int id;
                private String name;
                /**
                 * An int, so an unset weight reads as 0. KnowledgeInfoEntity carries a weight of
                 * the same type.
                 */
                private int weight;
                private String chapter;
                private int chapter_order;
                private String unit;
                private int unit_order;
                private int textbook_id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public String getChapter() {
                    return chapter;
                }

                public void setChapter(String chapter) {
                    this.chapter = chapter;
                }

                public int getChapter_order() {
                    return chapter_order;
                }

                public void setChapter_order(int chapter_order) {
                    this.chapter_order = chapter_order;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public int getUnit_order() {
                    return unit_order;
                }

                public void setUnit_order(int unit_order) {
                    this.unit_order = unit_order;
                }

                public int getTextbook_id() {
                    return textbook_id;
                }

                public void setTextbook_id(int textbook_id) {
                    this.textbook_id = textbook_id;
                }
            }
        }
    }
}
