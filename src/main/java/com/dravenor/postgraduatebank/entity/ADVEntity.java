package com.dravenor.postgraduatebank.entity;

/**
 * A home-page banner advert. The fragment's observer receives a list of these and reads nothing
 * from it.
 */
public class ADVEntity {
}
