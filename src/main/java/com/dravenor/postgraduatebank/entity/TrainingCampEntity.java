/*
 * Models the camp reply in three parts. oldList names earlier camps by id and camp_name, listMy is
 * the user's own row with a per-subject score list, and listAll holds the ranking rows. Everything
 * is read-only, and scores and numbers are kept as text, so sorting or arithmetic needs parsing
 * first.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * The training camp state: the camps so far (oldList), the user's own standing (ListMyBean, with
 * a score per subject) and the ranking rows (ListAllBean).
 */
public class TrainingCampEntity {
    private List<OldListBean> oldList;
    private ListMyBean listMy;
    private List<ListAllBean> listAll;

    public List<OldListBean> getOldList() {
        return oldList;
    }

    public ListMyBean getListMy() {
        return listMy;
    }

    public List<ListAllBean> getListAll() {
        return listAll;
    }

    public static class OldListBean {
        private String id;
        private String camp_name;

        public String getId() {
            return id;
        }

        public String getCamp_name() {
            return camp_name;
        }
    }

    public static class ListMyBean {
        private String avatar;
        private String username;
        private String year_name;
        /**
         * level is the only int in ListMyBean; its other scalar fields are text.
         */
        private int level;
        private String number;
        private List<ManyScoreBean> manyScore;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getYear_name() {
            return year_name;
        }

        public int getLevel() {
            return level;
        }

        public String getNumber() {
            return number;
        }

        public List<ManyScoreBean> getManyScore() {
            return manyScore;
        }

        /**
         * One subject's score for the user, such as a subject_name with the score "85" held as
         * text.
         */
        public static class ManyScoreBean {
            private String subject_name;
            private String score;

            public String getSubject_name() {
                return subject_name;
            }

            public String getScore() {
                return score;
            }
        }
    }

    /**
     * A ranking row has no avatar and no per-subject split, only a single score text.
     */
    public static class ListAllBean {
        private String number;
        private String username;
        private String score;

        public String getNumber() {
            return number;
        }

        public String getUsername() {
            return username;
        }

        public String getScore() {
            return score;
        }
    }
}
