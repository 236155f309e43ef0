/*
 * Renders a read-only result for one quiz or survey question, taking the quiz and current position
 * from the host activity and the focus target from the fragment arguments "answerPos" and
 * "isYourAnswer". For question types 0 and 1, each entry of yourAnswerList becomes its own row
 * inflated from result_answer_layout, and the row's slide_view stripe is colored by whether the
 * question was correct and whether quiz.showResult is set. Every other type shows yourAnswerText
 * as one grey row. Only when the answer was wrong and results are shown is a second section filled
 * with the correct answers. getParentActivityData must run before any field of question is read.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.LineCountTextView;

import java.lang.ref.WeakReference;

public class DescriptiveAnswerFragment extends Fragment {
    /**
     * The next three fields are filled by getParentActivityData from the host activity, not from
     * the fragment arguments.
     */
    public QuestionsModel question;
    public QuizSurveyModel quiz;
    public int questionPosition;
    public LinearLayout yourAnswerLayout;
    public TextView questionText;
    public TextView yourAnswerText;
    public TextView correctAnswerText;
    public LinearLayout correctAnswerLayout;

    /**
     * Any host that is not a QuizActivity is cast to SurveyActivity. The question is taken from
     * quiz.questions at the host's current position with no range check here.
     */
    public void getParentActivityData() {
        if (getActivity() instanceof QuizActivity) {
            QuizActivity quizActivity = (QuizActivity) getActivity();
            quiz = quizActivity.quiz;
            questionPosition = quizActivity.getQuestionPostion();
            question = quiz.questions.get(questionPosition);
        } else {
            SurveyActivity quizActivity = (SurveyActivity) getActivity();
            quiz = quizActivity.quiz;
            questionPosition = quizActivity.getQuestionPostion();
            question = quiz.questions.get(questionPosition);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view_layout = inflater.inflate(AppResources.layout.answer_detail_fragment, container, false);
        new WeakReference<>(this);
        // Must run before question is dereferenced below.
        getParentActivityData();

        Bundle bundle = this.getArguments();
        // answerPos indexes a row in either yourAnswerList or correctAnswer, and isYourAnswer
        // picks which list; for example, answerPos 2 with isYourAnswer false focuses the third
        // correct-answer row. A missing key reads as 0 and false.
        int answerPos = bundle.getInt("answerPos");
        boolean isYourAnswer = bundle.getBoolean("isYourAnswer");

        this.questionText = view_layout.findViewById(ViewIds.txtQuestion);
        TextView questionNo = view_layout.findViewById(ViewIds.txtQuestionNo);
        // The displayed number is 1-based, so position 0 shows "1. ".
        questionNo.setText((questionPosition + 1) + ". ");

        yourAnswerText = view_layout.findViewById(ViewIds.txt_your_answer);
        yourAnswerLayout = view_layout.findViewById(ViewIds.lyt_your_answer);
        correctAnswerText = view_layout.findViewById(ViewIds.txt_correct_answer);
        correctAnswerLayout = view_layout.findViewById(ViewIds.lyt_correct_answer);

        questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
        // A correct answer never fills the correct-answer section; only the stripe color depends
        // on showResult.
        if (question.isCorrect) {
            yourAnswerText.setVisibility(View.VISIBLE);

            // question types 0 and 1 keep their answers in yourAnswerList
            if (question.questionType == 0 ||
                    question.questionType == 1) {
                if (question.yourAnswerList != null && question.yourAnswerList.size() != 0) {
                    // One answer gets the singular label and two or more get the plural label.
                    if (question.yourAnswerList.size() == 1) {
                        yourAnswerText.setText(getString(R$string.str_your_answer));
                    } else {
                        yourAnswerText.setText(getString(R$string.str_your_answers));
                    }

                    for (int i = 0; i < question.yourAnswerList.size(); i++) {
                        // Each row is inflated without a parent and only gets its layout params
                        // when addView attaches it.
                        View v = inflater.inflate(AppResources.layout.result_answer_layout, null);
                        LineCountTextView textView = v.findViewById(ViewIds.txt_answer);
                        textView.setText(question.yourAnswerList.get(i));
                        // With results hidden the stripe stays neutral grey, so the row does not
                        // reveal correctness.
                        if (quiz.showResult) {
                            v.findViewById(ViewIds.slide_view).setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.color.correct_answer_color));
                        } else {
                            v
                                    .findViewById(ViewIds.slide_view)
                                    .setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.color.grey_about));
                        }

                        // The first row sits flush and each later row gets a 15-pixel top gap;
                        // with three answers the paddings are 0, 15, 15.
                        if (i == 0) {
                            v.setPadding(0, 0, 0, 0);
                        } else {
                            v.setPadding(0, 15, 0, 0);
                        }
                        yourAnswerLayout.addView(v);

                        // Focus goes to this row only when the arguments point into yourAnswerList
                        // at index i.
                        if (isYourAnswer && answerPos == i) {
                            yourAnswerLayout.requestChildFocus(v, v);
                        }
                    }
                }
            } else {
                // Non-list types show the free-text answer as a single grey row and hide the
                // correct-answer label, whatever the value of showResult.
                correctAnswerText.setVisibility(View.GONE);
                yourAnswerText.setTextColor(ContextCompat.getColor(getActivity(), AppResources.color.grey_about));
                View v = inflater.inflate(AppResources.layout.result_answer_layout, null);
                LineCountTextView textView = v.findViewById(AppResources.ViewIds.txt_answer);
                textView.setText(question.yourAnswerText);
                v.findViewById(AppResources.ViewIds.slide_view).setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.color.grey_about));
                yourAnswerLayout.addView(v);
                // Padding is set after addView, and the single row has no top gap.
                v.setPadding(0, 0, 0, 0);
            }

        } else {

            // Same row building as the correct branch, except that the stripe uses the
            // wrong-answer color when results are shown.
            if (question.questionType == 0 ||
                    question.questionType == 1) {
                if (question.yourAnswerList != null && question.yourAnswerList.size() != 0) {
                    if (question.yourAnswerList.size() == 1) {
                        yourAnswerText.setText(getString(R$string.str_your_answer));
                    } else {
                        yourAnswerText.setText(getString(R$string.str_your_answers));
                    }

                    for (int i = 0; i < question.yourAnswerList.size(); i++) {
                        View v = inflater.inflate(AppResources.layout.result_answer_layout, null);
                        LineCountTextView textView = v.findViewById(ViewIds.txt_answer);
                        textView.setText(question.yourAnswerList.get(i));
                        if (quiz.showResult) {
                            v
                                    .findViewById(ViewIds.slide_view)
                                    .setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.color.wrong_answer_color));
                        } else {
                            v
                                    .findViewById(ViewIds.slide_view)
                                    .setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.color.grey_about));
                        }


                        if (i == 0) {
                            v.setPadding(0, 0, 0, 0);
                        } else {
                            v.setPadding(0, 15, 0, 0);
                        }
                        yourAnswerLayout.addView(v);

                        if (isYourAnswer && answerPos == i) {
                            yourAnswerLayout.requestChildFocus(v, v);
                        }
                    }

                    // Correct answers are listed only when results are shown, with the two labels
                    // colored wrong and correct to contrast them.
                    if (quiz.showResult) {
                        yourAnswerText.setTextColor(ContextCompat.getColor(getActivity(), AppResources.color.wrong_answer_color));
                        correctAnswerText.setTextColor(ContextCompat.getColor(getActivity(), AppResources.color.correct_answer_color));
                        correctAnswerText.setVisibility(View.VISIBLE);
                        correctAnswerLayout.setVisibility(View.VISIBLE);
                        // The label is singular or plural by correctAnswer size, independent of
                        // how many answers the user gave.
                        if (question.correctAnswer.size() == 1) {
                            correctAnswerText.setText(getString(R$string.str_correct_answer));
                        } else {
                            correctAnswerText.setText(getString(R$string.str_correct_answers));
                        }

                        for (int i = 0; i < question.correctAnswer.size(); i++) {
                            View v = inflater.inflate(AppResources.layout.result_answer_layout, null);
                            LineCountTextView textView = v.findViewById(ViewIds.txt_answer);
                            textView.setText(question.correctAnswer.get(i));
                            v
                                    .findViewById(ViewIds.slide_view)
                                    .setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.color.correct_answer_color));

                            if (i == 0) {
                                v.setPadding(0, 0, 0, 0);
                            } else {
                                v.setPadding(0, 15, 0, 0);
                            }
                            correctAnswerLayout.addView(v);

                            // Focus lands here only when the arguments point into the
                            // correct-answer list, the complement of the check on yourAnswerList.
                            if (!isYourAnswer && answerPos == i) {
                                correctAnswerLayout.requestChildFocus(v, v);
                            }
                        }
                    } else {
                        // With results hidden, the label turns grey and the correct-answer views
                        // are left as the layout defines them.
                        yourAnswerText.setTextColor(ContextCompat.getColor(getActivity(), AppResources.color.grey_about));
                    }
                } else {
                    // When a type 0 or 1 question has no recorded answers, both correct-answer
                    // views are hidden even if showResult is set.
                    correctAnswerText.setVisibility(View.GONE);
                    correctAnswerLayout.setVisibility(View.GONE);
                }
            } else {
                // Free-text types get the same single grey row as in the correct branch, so
                // correctness is not signalled for them.
                correctAnswerText.setVisibility(View.GONE);
                yourAnswerText.setTextColor(ContextCompat.getColor(getActivity(), AppResources.color.grey_about));
                View v = inflater.inflate(AppResources.layout.result_answer_layout, null);
                LineCountTextView textView = v.findViewById(ViewIds.txt_answer);
                textView.setText(question.yourAnswerText);
                v.findViewById(ViewIds.slide_view).setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.color.grey_about));
                yourAnswerLayout.addView(v);
                v.setPadding(0, 0, 0, 0);
            }
        }
        return view_layout;
    }
}
