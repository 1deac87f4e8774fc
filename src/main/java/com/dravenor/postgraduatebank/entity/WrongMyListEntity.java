/*
 * Serves only as a holder for the nested DataBean; the outer class has no fields of its own.
 */
package com.dravenor.postgraduatebank.entity;

/**
 * DataBean is one practice set row; WorkQuestionSetVM fills it from a WrongPracticeEntity.
 */
public class WrongMyListEntity {

    /**
     * id, subject_name and streng_info have getters only, so a row built with the setters keeps id
     * at 0 and the other two null.
     */
    public static class DataBean {
        private int id;
        private String subject_name;
        /**
         * Declared as Object because its JSON shape is not fixed here; per the getter's comment it
         * can be null, so callers check before use.
         */
        private Object streng_info;
        private String name;
        private String tt_id;
        private String uid;
        private String addtime;

        public int getId() {
            return id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        /**
         * Null when the set has no strengthening answers.
         */
        public Object getStreng_info() {
            return streng_info;
        }

        public String getName() {
            return name;
        }

        public String getTt_id() {
            return tt_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTt_id(String tt_id) {
            this.tt_id = tt_id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
