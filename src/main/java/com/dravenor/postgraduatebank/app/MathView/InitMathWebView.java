package com.dravenor.postgraduatebank.app.MathView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answers of the paper being worked on, shared by the answering screens, keyed by question
 * index.
 */
public class InitMathWebView {
    /** Question index to the indexes of its selected options (for a subjective question [0] is its mark). */
    public static Map<Integer, Integer[]> optionmap = new HashMap<>();
    /** Question index to the URLs of the images uploaded as its answer. */
    public static Map<Integer, List<String>> AnswerImageMap = new HashMap<>();
}
