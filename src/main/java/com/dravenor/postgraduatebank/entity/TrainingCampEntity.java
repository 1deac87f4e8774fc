package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * The training camp state: the camps so far (oldList), the user's own standing (ListMyBean, with
 * a score per subject) and the ranking rows (ListAllBean).
 */
public class TrainingCampEntity {
    private List<OldListBean> oldList;

    public List<OldListBean> getOldList() {
        return oldList;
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
        private int level;
        private String number;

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

        public static class ManyScoreBean {
            private String score;

            public String getScore() {
                return score;
            }
        }
    }

    public static class ListAllBean {
    }
}
