/*
 * Presents one quiz or survey question for a free-text answer and keeps the host's navigation
 * buttons in step with it. getParentActivityData resolves the quiz and question from the host,
 * then onCreateView fills the number, the "n/total" counter, an optional image and any earlier
 * answer. It also builds the min/max hint, caps input at the max length, sets the initial button
 * state and attaches a QuestionTextWatcher. If translation is enabled and the question is not yet
 * translated, a request goes out with this fragment as callback, and onTranslationSuccess marks
 * the question translated and redraws its text.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;

public class DescriptiveQuestionFragment extends Fragment implements TranslationCallBack {
    public QuestionsModel question;
    public QuizSurveyModel quiz;
    public int questionPosition;

    /**
     * Holds question.minLength truncated to an int, and stays 0 when no minimum is given.
     */
    public int minLengthValue = 0;

    public TextView questionText;
    public TextView minMaxText;
    public TextView quizCountText;
    public EditText edtAnswer;

    /**
     * A non-quiz host is cast to SurveyActivity. If the quiz is missing or the position is past
     * the end the host is finished and question stays unset, so onCreateView returns the bare
     * layout.
     */
    public void getParentActivityData() {
        if (getActivity() instanceof QuizActivity) {
            QuizActivity quizActivity = (QuizActivity) getActivity();
            quiz = quizActivity.quiz;
            questionPosition = quizActivity.getQuestionPostion();
        } else {
            SurveyActivity quizActivity = (SurveyActivity) getActivity();
            quiz = quizActivity.quiz;
            questionPosition = quizActivity.getQuestionPostion();
        }
        if (quiz == null || questionPosition >= quiz.questions.size()) {
            getActivity().finish();
        } else {
            question = quiz.questions.get(questionPosition);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view_layout = inflater.inflate(AppResources.layout.descriptive_question_fragment, container, false);
        // Each QuestionTextWatcher below receives object.get(), which is this fragment while it is
        // reachable.
        WeakReference<DescriptiveQuestionFragment> object = new WeakReference<>(this);
        getParentActivityData();
        // After an early return, every view field stays null and no watcher or button state is
        // set.
        if (question == null) {
            return view_layout;
        }

        questionText = view_layout.findViewById(ViewIds.txtQuestion);
        TextView questionNo = view_layout.findViewById(ViewIds.txtQuestionNo);
        questionNo.setText((questionPosition + 1) + ". ");

        minMaxText = view_layout.findViewById(ViewIds.txt_min_max);
        quizCountText = view_layout.findViewById(ViewIds.txt_quiz_count);

        CardView imageCard = view_layout.findViewById(ViewIds.questionImgCard);
        SimpleDraweeView questionImage = view_layout.findViewById(ViewIds.questionImg);
        // With position 2 of five questions, the counter reads the str_question text followed by "
        // 3/5".
        quizCountText.setText(getString(R$string.str_question) + " " + (questionPosition + 1) + "/" + (quiz != null ? quiz.questions.size() : 0));

        // The text is drawn the same way in both branches; the flag only decides whether a
        // translation request is sent, so a question already translated is not requested again.
        if (question.isShowingTranslatedText){
            questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
        }else {
            questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
            if(ConfigurationCache.googleTranslationEnabled){
                // This fragment is passed as the callback, so the result arrives in
                // onTranslationSuccess or onTranslationFailure. The request is made only after
                // questionText is found.
                TranslationModel translationModel = new TranslationModel(question,requireContext(),question.questinName,"",this);
                TranslationUtility.getTranslationText(translationModel);
            }
        }

        // preview_url alone decides whether the image card shows; a missing original_url or
        // filename becomes "".
        String imageUrl = question.attachmentDetails.get("preview_url");
        if (imageUrl != null && !imageUrl.isEmpty()) {
            imageCard.setVisibility(View.VISIBLE);
            String originalUrl = question.attachmentDetails.get("original_url") != null ?question.attachmentDetails.get("original_url") : "";
            String fileName = question.attachmentDetails.get("filename") != null ?question.attachmentDetails.get("filename") : "";
            KUtility.INSTANCE.openImageViewForSurvey(originalUrl,imageUrl,fileName,requireContext(),imageCard,questionImage);
        } else {
            imageCard.setVisibility(View.GONE);
        }

        edtAnswer = view_layout.findViewById(ViewIds.edt_answer);
        edtAnswer.setVisibility(View.VISIBLE);
        view_layout.findViewById(ViewIds.lyt_answer).setVisibility(View.GONE);

        if (question.yourAnswerText != null && question.yourAnswerText.length() != 0) {
            // A stored answer equal to "::skipped::", ignoring case, leaves the field empty
            // instead of showing that marker.
            if (!question.yourAnswerText.equalsIgnoreCase("::skipped::")) {
                edtAnswer.setText(question.yourAnswerText);
            }
        }

        String minMax = "";

        if (question.minLength != null && question.minLength.length() != 0) {
            // parseDouble followed by the cast truncates, so "10.0" gives 10 and "10.7" gives 10.
            // A value that is not a number makes parseDouble throw.
            minLengthValue = (int) Double.parseDouble(question.minLength);
            minMax = getString(R$string.str_min) + " " + minLengthValue;
        }

        if (question.maxLength != null && question.maxLength.length() != 0) {
            int maxLengthValue = (int) Double.parseDouble(question.maxLength);
            // When a min label is already present, the separating " and" is added before the max.
            if (!minMax.isEmpty()) {
                minMax += " ";
                // With min 10 and max 200, the hint becomes the min text, " 10 ", the and text,
                // the max text, " 200".
                minMax += (getString(R$string.str_and) + " " + getString(R$string.str_max) + " " + maxLengthValue);
            } else {
                minMax += (getString(R$string.str_max) + " " + maxLengthValue);
            }

            // The LengthFilter caps typed and pasted text at maxLengthValue characters, and this
            // array replaces any filters the EditText had before.
            edtAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthValue)});
        }

        // Initial button state comes from whether an answer is already stored; the watcher updates
        // it as the user types.
        if (getActivity() instanceof QuizActivity) {
            QuizActivity quizActivity = (QuizActivity) getActivity();
            // With question movement, only mandatory questions gate next or finish on an answer.
            // Without it, the last question gates finish and others gate confirm, whatever
            // isMandatory says.
            if (quiz.isQuestionMovement) {
                if (question.isMandatory) {
                    if ((quiz.questions.size() - 1) == questionPosition) {
                        quizActivity.finishBtnEnabledDisable(question.yourAnswerText != null && !question.yourAnswerText.isEmpty());
                    } else {
                        quizActivity.nextBtnEnabledDisable(question.yourAnswerText != null && !question.yourAnswerText.isEmpty());
                    }
                } else {
                    quizActivity.nextBtnEnabledDisable(true);
                }
            } else {
                if ((quiz.questions.size() - 1) == questionPosition) {
                    quizActivity.finishBtnEnabledDisable(question.yourAnswerText != null && !question.yourAnswerText.isEmpty());
                } else {
                    quizActivity.confirmBtnEnabledDisable(question.yourAnswerText != null && !question.yourAnswerText.isEmpty());
                }
            }
            // Quiz hosts always get the watcher with mode 0, whichever button branch ran.
            edtAnswer.addTextChangedListener(new QuestionTextWatcher(object.get(), quizActivity, 0));
        } else if (getActivity() instanceof SurveyActivity) {
            SurveyActivity quizActivity = (SurveyActivity) getActivity();
            // Survey buttons are touched only when quizActivity.P is false. The watcher, with mode
            // 1, is attached only for mandatory questions, and optional ones have their button
            // enabled outright.
            if (!quizActivity.P) {
                if (question.isMandatory) {
                    if ((quiz.questions.size() - 1) == questionPosition) {
                        quizActivity.submitBtnEnabledDisable(question.yourAnswerText != null && !question.yourAnswerText.isEmpty());
                    } else {
                        quizActivity.nextBtnEnabledDisable(question.yourAnswerText != null && !question.yourAnswerText.isEmpty());
                    }

                    edtAnswer.addTextChangedListener(new QuestionTextWatcher(object.get(), quizActivity, 1));
                } else {
                    if ((quiz.questions.size() - 1) == questionPosition) {
                        quizActivity.submitBtnEnabledDisable(true);
                    } else {
                        quizActivity.nextBtnEnabledDisable(true);
                    }
                }
            }
        }
        // Runs after any LengthFilter has been set on edtAnswer.
        Utility.setEmojiFilter(edtAnswer);

        // The hint is empty when the question gives neither a min nor a max.
        minMaxText.setText(minMax);
        return view_layout;
    }

    @Override
    public void onTranslationSuccess(@NonNull TranslationModel translation) {
        try {
            if (translation != null && translation.getTranslationObject() instanceof QuestionsModel){
                QuestionsModel translatedQuestion = (QuestionsModel) translation.getTranslationObject();
                if (translatedQuestion != null)
                    translatedQuestion.isShowingTranslatedText = true;

                 // Redraws from the fragment's own question field, not from translatedQuestion.
                 questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
            }
        } catch (Exception e) {
            // Any exception during the redraw is printed and swallowed, so the earlier text stays.
            e.printStackTrace();
        }
    }

    /**
     * On failure, the untranslated question text stays on screen.
     */
    @Override
    public void onTranslationFailure(@NonNull TranslationModel translationModel) {

    }
}
