package com.dravenor.postgraduatebank.entity;

/**
 * One chapter test of a subject. The list view model only holds these; nothing reads a field.
 */
public class ChapterTestEntity {
}
