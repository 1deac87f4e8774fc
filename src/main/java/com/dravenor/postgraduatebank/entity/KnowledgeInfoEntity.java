/*
 * Carries a knowledgename, a descs text and an int weight, with plain getters and setters and no
 * checks on any value.
 */
package com.dravenor.postgraduatebank.entity;

public class KnowledgeInfoEntity {

    private String knowledgename;
    private String descs;
    /**
     * Primitive, so a weight that was never set reads as 0 rather than null.
     */
    private int weight;

    public String getKnowledgename() {
        return knowledgename;
    }

    public void setKnowledgename(String knowledgename) {
        this.knowledgename = knowledgename;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
