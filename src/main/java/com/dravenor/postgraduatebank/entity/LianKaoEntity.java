package com.dravenor.postgraduatebank.entity;

/**
 * One joint exam paper of getUnionPapers. Its fields are shown only by item_liankao_layout, whose
 * binding is not written yet, so no member is read here.
 */
public class LianKaoEntity {
}
