package com.ms.engage.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import ms.imfusion.model.MModel;

/**
 * questionPagesList stays null unless it is set, so code reading it must handle null.
 */
public class QuizSurveyModel extends MModel {
    public String quizTitle ;
    public String quizDesc ;
    public ArrayList<QuestionsModel> questions ;
    /**
     * The end time defaults to 0, and the percentages default to 0.
     */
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
    public ArrayList<QuestionPagesModel> questionPagesList = null;
    public ArrayList<TrackerRule> pageRules = new ArrayList<>();
    public ArrayList<TrackerRule> fieldRules = new ArrayList<>();
    public ArrayList<TrackerRule> messageRules = new ArrayList<>();
    /**
     * Confirmation page rules are held in a set, so duplicates collapse according to TrackerRule
     * equality. The other rule lists keep insertion order and duplicates.
     */
    public HashSet<TrackerRule> confirmationPageRules = new HashSet<>();
    public boolean isAnonymousQuizSurvey;
    public String skipToPage = "";
    public boolean isShowingTranslatedText = false;
    public String translatedQuizTitle = "";
    public HashMap<String, Object> allSinglePageAnswers = new HashMap<>();

    public QuizSurveyModel(String id) {
        super(id);
    }

    @Override
    public String getName() {
        return quizTitle;
    }
}
