/*
 * One question of a quiz or survey, with its type, text, answer options, likert statements, the
 * user's and the correct answers, length limits, rule state and translation. Several fields start
 * at set values: questionType, requestStatus, leftImage and rightImage at -1, and isVisible and
 * isNumericAllowed at true.
 */
package com.ms.engage.model;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class QuestionsModel {
    public int questionType = -1;
    public String questionID,filter;
    public String questinName;
    /**
     * Each option and statement is a LinkedHashMap, so its keys keep insertion order.
     */
    public ArrayList<LinkedHashMap<String,String>> answerList;
    public ArrayList<LinkedHashMap<String,String>> likertStatementsList;
    public ArrayList<String> yourAnswerList;
    public ArrayList<String> correctAnswer;
    public ArrayList<Integer> yourAnswerMaxSize;
    public ArrayList<Integer> correctAnswerMaxSize;
    public boolean isMandatory , isCorrect;
    public int requestStatus = -1;
    public String minLength, maxLength , mdefault;
    public String dateFormat;
    public String yourAnswerText = "";
    public int leftImage = -1, rightImage = -1;
    public int maxLineCount;
    public boolean isRuleApply = false;
    public boolean isVisible = true;
    /**
     * An ArraySet holds each rule id only once.
     */
    public ArraySet<String> fieldRuleIDs = new ArraySet<>();
    public boolean isShowingTranslatedText = false;
    public String translatedQuestionName = "";
    public LinkedHashMap<String, String> attachmentDetails = new LinkedHashMap<String, String>();
    public boolean isNumericAllowed = true;

    /** The question's id, as the likert option list reads it. */
    public String getId() {
        return questionID;
    }
}
