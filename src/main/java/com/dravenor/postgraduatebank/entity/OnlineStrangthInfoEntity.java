package com.dravenor.postgraduatebank.entity;

/**
 * The decrypted questions of a knowledge point in OnlineHistroyInfoVM. The web view is fed the raw
 * JSON text, so no member of this bean is read yet.
 */
public class OnlineStrangthInfoEntity {
}
