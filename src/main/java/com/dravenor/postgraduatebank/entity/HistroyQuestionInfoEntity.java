package com.dravenor.postgraduatebank.entity;

/**
 * The decrypted question detail of HistroyQuestionInfoVM. The screen reads the raw JSON text, so no
 * member of this bean is read yet.
 */
public class HistroyQuestionInfoEntity {
}
