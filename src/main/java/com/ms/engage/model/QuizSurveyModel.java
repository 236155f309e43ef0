/*
 * State of one quiz or survey being taken: its questions or pages, scoring and result settings,
 * display options, rules and the answers collected so far. Likert answers are kept in two forms,
 * by ids through setLikertAnswerList and by visible text through setLikertAnswer. Neither setter
 * updates the other's maps, so keeping the two forms in step is up to the caller.
 */
package com.ms.engage.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import ms.imfusion.model.MModel;

public class QuizSurveyModel extends MModel {
    public String quizTitle ;
    public String quizDesc ;
    public ArrayList<QuestionsModel> questions ;
    public long quizEndTime = 0 ;
    public int totalQuestionAnswered ;
    public int totalCorrectCount ;
    public int myPercentage = 0 ;
    public int totalQuestions ;
    public String successMsg ;
    public String failureMsg ;
    public int passingPercentage = 0 ;
    public boolean passingCriteria, showResult = true ;
    public boolean canRetakeQuiz ;
    public boolean shuffleQuestions ;
    public boolean showQuestionsInSinglePage;
    public boolean isCompleted;
    public boolean isQuestionMovement;
    public String featuredImage, feedId;
    public String iconProperties;
    public String titleColor;
    public String imageBgColor;
    public int processingQuestionNo;
    public HashMap<String, Object> singlePageAnswers = new HashMap<>();
    /**
     * Null until pages are set, unlike the other collections, which start empty.
     */
    public ArrayList<QuestionPagesModel> questionPagesList = null;
    public ArrayList<TrackerRule> pageRules = new ArrayList<>();
    public ArrayList<TrackerRule> fieldRules = new ArrayList<>();
    public ArrayList<TrackerRule> messageRules = new ArrayList<>();
    /**
     * A HashSet, so a rule equal to one already held is not added again.
     */
    public HashSet<TrackerRule> confirmationPageRules = new HashSet<>();
    public boolean isAnonymousQuizSurvey;
    public String skipToPage = "";
    public boolean isShowingTranslatedText = false;
    public String translatedQuizTitle = "";
    public HashMap<String, Object> allSinglePageAnswers = new HashMap<>();
    /** Index into questionsModal of the question on screen. */
    public int selectedQuestionNo;
    /** Likert choices: question id -> statement id -> {"option_id", "value"}. */
    public HashMap<String, LinkedHashMap<String, LinkedHashMap<String, String>>> likertAnswerList = new HashMap<>();
    /** Likert choices as text: statement text -> chosen option text, with the option's position. */
    public LinkedHashMap<String, String> likertAnswer = new LinkedHashMap<>();
    public LinkedHashMap<String, Integer> likertAnswerPosition = new LinkedHashMap<>();

    public QuizSurveyModel(String id) {
        super(id);
    }

    /** The quiz's questions, as the likert option list reads them. */
    public ArrayList<QuestionsModel> getQuestionsModal() {
        return questions;
    }

    /** One statement of a likert question takes one option; a new choice replaces the old one. */
    public void setLikertAnswerList(String questionId, String statementId, String optionId, String optionValue) {
        // The inner map for a question is created on first use. The first answer for question "q1"
        // makes likertAnswerList hold "q1" mapped to a map of statement id to option.
        LinkedHashMap<String, LinkedHashMap<String, String>> statements = likertAnswerList.get(questionId);
        if (statements == null) {
            statements = new LinkedHashMap<>();
            likertAnswerList.put(questionId, statements);
        }
        // A fresh map is built on each call, so an option map stored earlier for the statement is
        // never altered in place.
        LinkedHashMap<String, String> option = new LinkedHashMap<>();
        option.put("option_id", optionId);
        option.put("value", optionValue);
        statements.put(statementId, option);
    }

    public void setLikertAnswer(int position, String statementContent, String optionContent) {
        // Both maps are keyed by statement text, so two statements with the same text share one
        // entry. The later call's values win, while the entry keeps the position of its first
        // insertion in each LinkedHashMap.
        likertAnswer.put(statementContent, optionContent);
        likertAnswerPosition.put(statementContent, position);
    }

    @Override
    public String getName() {
        return quizTitle;
    }
}
