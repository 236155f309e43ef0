/*
 * One page of a multi-page quiz or survey: its id, name, description, rank and questions, the
 * answers given on it keyed by string, whether it is completed, and a page to skip to, which
 * starts as an empty string.
 */
package com.ms.engage.model;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionPagesModel {
    public String pageId ;
    public String pageName ;
    public String pageDescription ;
    public String pageRank ;
    public ArrayList<QuestionsModel> questions ;
    public HashMap<String, Object> pageQuestionsAnswers ;
    public boolean isPageCompleted ;
    public String skipToPage = "";

    public QuestionPagesModel(String pageId, String pageName, String pageDescription, String pageRank, ArrayList<QuestionsModel> questions,
                              HashMap<String, Object> pageQuestionsAnswers, boolean isPageCompleted) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.pageDescription = pageDescription;
        this.pageRank = pageRank;
        this.questions = questions;
        this.pageQuestionsAnswers = pageQuestionsAnswers;
        this.isPageCompleted = isPageCompleted;
    }
}
