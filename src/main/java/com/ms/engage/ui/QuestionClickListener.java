/*
 * Handles taps in the quiz and survey answer lists by updating the adapter's answer state and then
 * the host screen's buttons. Option taps read the option index from the view tag and update the
 * adapter's selected positions and answer texts. In single-page mode they also update the quiz
 * model's per-question answer maps. Then they enable or disable next, finish, confirm or submit on
 * the QuizActivity or SurveyActivity behind the adapter's context. Other actions open the
 * descriptive-answer view on the QuizActivity. All state lives in the adapter and quiz model, so
 * the listener itself is stateless apart from its two final fields.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.View;

import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.utils.KUtility;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class QuestionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is an answer-option tap and every other value opens the
     * descriptive answer.
     */
    public final int action;
    public final QuestionsAdapter adapter;

    public QuestionClickListener(QuestionsAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 needs an Integer view tag; every other action needs a QuestionsModel tag and a
        // QuizActivity context, or the casts throw.
        switch (this.action) {
            case 0:
                QuestionsAdapter questionsAdapter = this.adapter;
                questionsAdapter.getClass();
                // The tag is the option's index in answerList, and selectedAnswerPositions stores
                // it as a string, so index 2 is kept as "2".
                int tag = ((Integer) view.getTag()).intValue();
                ArrayList selectedPositions = questionsAdapter.selectedAnswerPositions;
                ArrayList answers = questionsAdapter.answerList;
                QuestionsModel questionsModel = questionsAdapter.currentQuestion;
                QuizSurveyModel quizSurveyModel = questionsAdapter.quiz;
                QuestionInSingleViewAdapter questionInSingleViewAdapter = questionsAdapter.singleViewAdapter;
                // Type 0 allows one choice: tapping the chosen option clears the selection, and
                // tapping another replaces it. For example, with ["2"] selected, tapping 3 gives
                // ["3"] and tapping 2 again gives [].
                if (questionsModel.questionType == 0) {
                    if (selectedPositions.contains(tag + "")) {
                        selectedPositions.clear();
                        questionsAdapter.selectedAnswers.clear();
                        // With nothing chosen, the question's entries leave both answer maps and
                        // the parent activity is asked to refresh its results for that question.
                        if (questionsAdapter.isSinglePageView) {
                            quizSurveyModel.singlePageAnswers.remove(questionsModel.questionID);
                            quizSurveyModel.allSinglePageAnswers.remove(questionsModel.questionID);
                            if (questionInSingleViewAdapter != null) {
                                questionInSingleViewAdapter.getParentActivity().showResults(questionsModel.questionID);
                            }
                        }
                    } else {
                        // Both lists are cleared before adding, so only one position and one
                        // answer text remain.
                        selectedPositions.clear();
                        questionsAdapter.selectedAnswers.clear();
                        selectedPositions.add(tag + "");
                        // An option's stored answer is its "content_key" when present, else its
                        // "content". The same rule is used for every add and remove, so the texts
                        // match.
                        if (((LinkedHashMap) answers.get(tag)).containsKey("content_key")) {
                            questionsAdapter.selectedAnswers.add((String) ((LinkedHashMap) answers.get(tag)).get("content_key"));
                        } else {
                            questionsAdapter.selectedAnswers.add((String) ((LinkedHashMap) answers.get(tag)).get("content"));
                        }
                        if (questionsAdapter.isSinglePageView) {
                            ArrayList pageAnswers = new ArrayList();
                            if (((LinkedHashMap) answers.get(tag)).containsKey("content_key")) {
                                pageAnswers.add((String) ((LinkedHashMap) answers.get(tag)).get("content_key"));
                            } else {
                                pageAnswers.add((String) ((LinkedHashMap) answers.get(tag)).get("content"));
                            }
                            // The same new list goes into both maps, so a later change to it
                            // through one map shows in the other.
                            quizSurveyModel.singlePageAnswers.put(questionsModel.questionID, pageAnswers);
                            quizSurveyModel.allSinglePageAnswers.put(questionsModel.questionID, pageAnswers);
                        }
                    }
                } else if (selectedPositions.contains(tag + "")) {
                    // Other types toggle: an already selected position is removed along with its
                    // answer text.
                    selectedPositions.remove(tag+"");
                    if (((LinkedHashMap) answers.get(tag)).containsKey("content_key")) {
                        questionsAdapter.selectedAnswers.remove(((LinkedHashMap) answers.get(tag)).get("content_key"));
                    } else {
                        questionsAdapter.selectedAnswers.remove(((LinkedHashMap) answers.get(tag)).get("content"));
                    }
                    if (questionsAdapter.isSinglePageView) {
                        // A missing list means the map has no answers for this question, so
                        // nothing needs removing.
                        ArrayList singlePageAnswers = (ArrayList) quizSurveyModel.singlePageAnswers.get(questionsModel.questionID);
                        if (singlePageAnswers != null) {
                            if (((LinkedHashMap) answers.get(tag)).containsKey("content_key")) {
                                singlePageAnswers.remove(((LinkedHashMap) answers.get(tag)).get("content_key"));
                            } else {
                                singlePageAnswers.remove(((LinkedHashMap) answers.get(tag)).get("content"));
                            }
                            // An emptied list is dropped from both maps, so an unanswered question
                            // has no key rather than an empty list, and results are refreshed.
                            if (singlePageAnswers.isEmpty()) {
                                quizSurveyModel.singlePageAnswers.remove(questionsModel.questionID);
                                quizSurveyModel.allSinglePageAnswers.remove(questionsModel.questionID);
                                if (questionInSingleViewAdapter != null) {
                                    questionInSingleViewAdapter.getParentActivity().showResults(questionsModel.questionID);
                                }
                            }
                        }
                    }
                } else {
                    // Unselected option in a multi-choice question: it is added to the existing
                    // selection.
                    selectedPositions.add(tag + "");
                    if (((LinkedHashMap) answers.get(tag)).containsKey("content_key")) {
                        questionsAdapter.selectedAnswers.add((String) ((LinkedHashMap) answers.get(tag)).get("content_key"));
                    } else {
                        questionsAdapter.selectedAnswers.add((String) ((LinkedHashMap) answers.get(tag)).get("content"));
                    }
                    if (questionsAdapter.isSinglePageView) {
                        // An existing list is extended in place. When this listener created it,
                        // the list is also the one in allSinglePageAnswers, so that map sees the
                        // new answer too.
                        if (quizSurveyModel.singlePageAnswers.containsKey(questionsModel.questionID)) {
                            ArrayList singlePageAnswers2 = (ArrayList) quizSurveyModel.singlePageAnswers.get(questionsModel.questionID);
                            if (singlePageAnswers2 != null) {
                                if (((LinkedHashMap) answers.get(tag)).containsKey("content_key")) {
                                    singlePageAnswers2.add((String) ((LinkedHashMap) answers.get(tag)).get("content_key"));
                                } else {
                                    singlePageAnswers2.add((String) ((LinkedHashMap) answers.get(tag)).get("content"));
                                }
                            }
                        } else {
                            // The first answer for this question creates a new list and puts it in
                            // both maps.
                            ArrayList arrayList2 = new ArrayList();
                            if (((LinkedHashMap) answers.get(tag)).containsKey("content_key")) {
                                arrayList2.add((String) ((LinkedHashMap) answers.get(tag)).get("content_key"));
                            } else {
                                arrayList2.add((String) ((LinkedHashMap) answers.get(tag)).get("content"));
                            }
                            quizSurveyModel.singlePageAnswers.put(questionsModel.questionID, arrayList2);
                            quizSurveyModel.allSinglePageAnswers.put(questionsModel.questionID, arrayList2);
                        }
                    }
                }
                // The button rules depend on the host screen, so the adapter's context is checked
                // against the two activity types.
                Context context = questionsAdapter.context;
                if (context instanceof QuizActivity) {
                    QuizActivity quizActivityReference2 = (QuizActivity) context;
                    // With question movement on, a non-mandatory question always allows Next.
                    // Finish still needs an answer on the last question. A mandatory one allows
                    // either only when something is chosen.
                    if (quizSurveyModel.isQuestionMovement) {
                        if (!questionsModel.isMandatory) {
                            // size - 1 equal to questionPostion means the current question is the
                            // last one. With 5 questions, position 4 gets Finish and positions 0
                            // to 3 get Next.
                            if (quizSurveyModel.questions.size() - 1 == quizActivityReference2.questionPostion) {
                                boolean finishable = !questionsAdapter.selectedAnswers.isEmpty();
                                quizActivityReference2.finishBtnEnabledDisable(finishable);
                            } else {
                                quizActivityReference2.nextBtnEnabledDisable(true);
                            }
                        } else if (!questionsAdapter.selectedAnswers.isEmpty()) {
                            if (questionsAdapter.quiz.questions.size() - 1 == quizActivityReference2.questionPostion) {
                                quizActivityReference2.finishBtnEnabledDisable(true);
                            } else {
                                quizActivityReference2.nextBtnEnabledDisable(true);
                            }
                        } else if (questionsAdapter.quiz.questions.size() - 1 == quizActivityReference2.questionPostion) {
                            quizActivityReference2.finishBtnEnabledDisable(false);
                        } else {
                            quizActivityReference2.nextBtnEnabledDisable(false);
                        }
                    } else if (quizSurveyModel.questions.size() - 1 == ((QuizActivity) context).questionPostion) {
                        boolean finishable2 = !questionsAdapter.selectedAnswers.isEmpty();
                        quizActivityReference2.finishBtnEnabledDisable(finishable2);
                    } else {
                        quizActivityReference2.confirmBtnEnabledDisable(!questionsAdapter.selectedAnswers.isEmpty());
                    }
                } else if (context instanceof SurveyActivity) {
                    SurveyActivity surveyActivity = (SurveyActivity) context;
                    // A single-page survey skips the per-question rules and hands navigation state
                    // to the adapter after clearing focus.
                    if (surveyActivity.isSinglePageView) {
                        surveyActivity.clearViewFocus();
                        questionsAdapter.updateNavigationButton(surveyActivity);
                    } else if (!questionsModel.isMandatory) {
                        if (questionsAdapter.quiz.questions.size() - 1 == surveyActivity.questionPostion) {
                            surveyActivity.submitBtnEnabledDisable(true);
                        } else {
                            surveyActivity.nextBtnEnabledDisable(true);
                        }
                    } else if (questionsAdapter.quiz.questions.size() - 1 == surveyActivity.questionPostion) {
                        surveyActivity.submitBtnEnabledDisable(!questionsAdapter.selectedAnswers.isEmpty());
                    } else {
                        surveyActivity.nextBtnEnabledDisable(!questionsAdapter.selectedAnswers.isEmpty());
                    }
                }
                // Questions with rules are checked against the quiz with two callbacks into the
                // adapter. Only the other branch redraws the list here.
                if (questionsModel.isRuleApply) {
                    KUtility.INSTANCE.checkRuleSatisfied(questionsAdapter.quiz, questionsModel, new FragmentLambda(questionsAdapter, 7), new MentionActionFunction(questionsAdapter, 2));
                } else {
                    // Redrawing rebinds every row so check marks follow the updated
                    // selectedAnswerPositions.
                    questionsAdapter.notifyDataSetChanged();
                }
                return;
            case 1:
                ((QuizActivity) this.adapter.context).showDescriptiveAnswer((QuestionsModel) view.getTag(), view.getId(), true);
                return;
            case 2:
                ((QuizActivity) this.adapter.context).showDescriptiveAnswer((QuestionsModel) view.getTag(), view.getId(), true);
                return;
            // Action 3 is the only one that passes false as the third argument.
            case 3:
                ((QuizActivity) this.adapter.context).showDescriptiveAnswer((QuestionsModel) view.getTag(), view.getId(), false);
                return;
            case 4:
                ((QuizActivity) this.adapter.context).showDescriptiveAnswer((QuestionsModel) view.getTag(), view.getId(), true);
                return;
            case 5:
                ((QuizActivity) this.adapter.context).showDescriptiveAnswer((QuestionsModel) view.getTag(), view.getId(), true);
                return;
            case 6:
                ((QuizActivity) this.adapter.context).showDescriptiveAnswer((QuestionsModel) view.getTag(), view.getId(), true);
                return;
            // Actions 1, 2 and 4 to 6 and any unknown value all pass true.
            default:
                ((QuizActivity) this.adapter.context).showDescriptiveAnswer((QuestionsModel) view.getTag(), view.getId(), true);
        }
    }
}
