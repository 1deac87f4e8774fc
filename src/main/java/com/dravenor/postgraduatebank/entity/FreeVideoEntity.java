package com.dravenor.postgraduatebank.entity;

/**
 * A free video on the home page. The fragment's observer receives a list of these and reads
 * nothing from it.
 */
public class FreeVideoEntity {
}
