/*
 * Models a knowledge entry together with its breakdown by unit. The outer class holds one
 * knowledge point's ids, percent, weight and chapter, plus a list of UnitDTO. Each UnitDTO holds a
 * unit name, a count and a list of KnowledgesDTO, which repeat the outer knowledge fields, so the
 * same shape appears at the top and at the leaves. Everything is a plain mutable bean, and no
 * method computes one field from another.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

public class StrangthListEntity {

    private String descs;
    /**
     * unitunit is a string kept apart from the unit list, and unitcount is an int kept apart from
     * unit.size(), so setting the list updates neither of them.
     */
    private String unitunit;
    private int unitcount;
    private int knowledge_id;
    private String knowledge;
    private int textbook_id;
    private int subject_id;
    /**
     * An int, so a fractional value such as 37.5 cannot be held and an unset percent reads as 0.
     * Nothing here limits it to any range.
     */
    private int percent;
    private int weight;
    private String weightname;
    private String chapter;
    /**
     * Not derived from the unit list: after setUnit with two UnitDTO entries, getCount still
     * returns 0 until setCount(2) is called.
     */
    private int count;
    /**
     * Null until setUnit is called, and the list passed in is kept by reference.
     */
    private List<UnitDTO> unit;

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getUnitunit() {
        return unitunit;
    }

    public void setUnitunit(String unitunit) {
        this.unitunit = unitunit;
    }

    public int getUnitcount() {
        return unitcount;
    }

    public void setUnitcount(int unitcount) {
        this.unitcount = unitcount;
    }

    public int getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(int knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public int getTextbook_id() {
        return textbook_id;
    }

    public void setTextbook_id(int textbook_id) {
        this.textbook_id = textbook_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getWeightname() {
        return weightname;
    }

    public void setWeightname(String weightname) {
        this.weightname = weightname;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<UnitDTO> getUnit() {
        return unit;
    }

    public void setUnit(List<UnitDTO> unit) {
        this.unit = unit;
    }

    /**
     * One unit in the breakdown. It is static, so it can be built without an outer
     * StrangthListEntity.
     */
    public static class UnitDTO {

        private String unit;
        /**
         * Like the outer count, this is set by hand and is never checked against
         * knowledges.size().
         */
        private int count;
        private List<KnowledgesDTO> knowledges;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<KnowledgesDTO> getKnowledges() {
            return knowledges;
        }

        public void setKnowledges(List<KnowledgesDTO> knowledges) {
            this.knowledges = knowledges;
        }

        /**
         * A knowledge point within a unit. It has the same fields and types as the outer class,
         * minus chapter, count, unitunit, unitcount and the unit list, so values can be copied
         * across field by field.
         */
        public static class KnowledgesDTO {

            private String descs;
            private int knowledge_id;
            private String knowledge;
            private int textbook_id;
            private int subject_id;
            private int percent;
            /**
             * weight and weightname are stored independently, so setting weight does not change
             * weightname.
             */
            private int weight;
            private String weightname;

            public String getDescs() {
                return descs;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            public int getKnowledge_id() {
                return knowledge_id;
            }

            public void setKnowledge_id(int knowledge_id) {
                this.knowledge_id = knowledge_id;
            }

            public String getKnowledge() {
                return knowledge;
            }

            public void setKnowledge(String knowledge) {
                this.knowledge = knowledge;
            }

            public int getTextbook_id() {
                return textbook_id;
            }

            public void setTextbook_id(int textbook_id) {
                this.textbook_id = textbook_id;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getWeightname() {
                return weightname;
            }

            public void setWeightname(String weightname) {
                this.weightname = weightname;
            }
        }
    }
}
