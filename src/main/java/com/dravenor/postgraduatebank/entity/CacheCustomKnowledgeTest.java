package com.dravenor.postgraduatebank.entity;

/**
 * One node of the knowledge tree as the picker holds it: the server's fields plus the depth
 * (leve), the pre-order index and whether the node is disabled.
 */
public class CacheCustomKnowledgeTest {
    private int id;
    private String name;
    private int pid;
    private int is_end;
    private boolean disabled;
    private int leve;
    private int index;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setLeve(int leve) {
        this.leve = leve;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIs_end() {
        return is_end;
    }

    public int getLeve() {
        return leve;
    }

    public int getIndex() {
        return index;
    }
}
