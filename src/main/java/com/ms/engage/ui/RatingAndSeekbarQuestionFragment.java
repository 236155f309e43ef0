/*
 * Shows one survey question as either a slider or a star rating, picked by the question type, and
 * hides the other layouts. It reads the current question from the host SurveyActivity by its
 * questionPostion. Any earlier answer other than the skipped marker is restored and marks the
 * question answered. Star changes and the initial setup call updateButtons, which enables the
 * activity's next or submit button. getSelectedAnswer later reads the value from the slider text
 * or the stored star count.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ms.engage.databinding.RatingbarQuestionFragmentBinding;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.utils.UiUtility;

/**
 * One rating or slider question of a survey shown a question at a time. A slider runs from the
 * question's minLength to its maxLength and shows the picked value; a rating question shows
 * maxLength stars (5 when not given). A choice enables the survey's next button, or submit on the
 * last question; getSelectedAnswer gives the value.
 */
public class RatingAndSeekbarQuestionFragment extends Fragment {

    public SurveyActivity surveyActivity;
    public QuestionsModel question;
    public int questionIndex;
    public SeekBar seekBar;
    public TextView selectedValueText;
    public boolean isAnswered;

    private RatingbarQuestionFragmentBinding binding;
    /**
     * Whole number of stars picked; it outlives the binding, so getSelectedAnswer can still return
     * it after onDestroyView.
     */
    private int rating;

    /**
     * Caches the host on first use; the cast throws ClassCastException if the fragment sits in any
     * other activity.
     */
    public SurveyActivity getParentActivity() {
        if (surveyActivity == null) {
            surveyActivity = (SurveyActivity) getActivity();
        }
        return surveyActivity;
    }

    private boolean isSlider() {
        return question.questionType == QuestionInSingleViewAdapter.SEEKBAR_TYPE;
    }

    /**
     * Returns fallback for null, empty or unparsable text; parsing goes through double, so "4.0"
     * gives 4 and "7.9" is truncated to 7.
     */
    private static int parseInt(String value, int fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RatingbarQuestionFragmentBinding.inflate(inflater, container, false);
        surveyActivity = getParentActivity();
        questionIndex = surveyActivity.questionPostion;
        question = surveyActivity.questionList.get(questionIndex);

        binding.questionLayout.txtQuestionNo.setText((questionIndex + 1) + ". ");
        binding.questionLayout.txtQuestion.setText(UiUtility.getQuestionTextWithPosition(questionIndex, question));
        binding.questionLayout.txtMandatoryQuestion.setVisibility(question.isMandatory ? View.VISIBLE : View.GONE);

        seekBar = binding.seekbar;
        selectedValueText = binding.progressTextView;
        String previous = question.yourAnswerText;
        // The skipped marker is matched ignoring case and counts as no answer, like null or empty
        // text.
        boolean hasPrevious = previous != null && !previous.isEmpty() && !previous.equalsIgnoreCase("::skipped::");

        if (isSlider()) {
            binding.lytRating.setVisibility(View.GONE);
            binding.composeRatingBar.setVisibility(View.GONE);
            binding.lytSeekbar.setVisibility(View.VISIBLE);
            int min = parseInt(question.minLength, 0);
            int max = parseInt(question.maxLength, 100);
            if (question.minLength == null || question.minLength.isEmpty()) {
                // SeekBarChangeListener adds the progress to minLength.
                question.minLength = String.valueOf(min);
            }
            binding.lValue.setText(String.valueOf(min));
            binding.rValue.setText(String.valueOf(max));
            // Progress runs from 0 to max minus min, e.g. min 10 and max 50 give a bar of 0..40
            // where progress 15 means value 25; max below min gives a bar of zero length.
            seekBar.setMax(Math.max(max - min, 0));
            if (hasPrevious) {
                int value = parseInt(previous, min);
                // The stored value is shifted by min and clamped into the bar, e.g. "30" with min
                // 10 sets progress 20.
                seekBar.setProgress(Math.max(0, Math.min(value - min, seekBar.getMax())));
                selectedValueText.setText(String.valueOf(value));
                isAnswered = true;
            } else {
                seekBar.setProgress(0);
                selectedValueText.setText("");
            }
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));
        } else {
            binding.lytSeekbar.setVisibility(View.GONE);
            binding.composeRatingBar.setVisibility(View.GONE);
            binding.lytRating.setVisibility(View.VISIBLE);
            // maxLength sets the star count, 5 when it is missing or unparsable; step 1 allows
            // only whole stars.
            binding.ratingBar.setNumStars(parseInt(question.maxLength, 5));
            binding.ratingBar.setStepSize(1f);
            if (hasPrevious) {
                rating = parseInt(previous, 0);
                binding.ratingBar.setRating(rating);
                // A stored "0" restores no stars and leaves the question unanswered.
                isAnswered = rating > 0;
            }
            binding.ratingBar.setOnRatingChangeListener((bar, value) -> {
                rating = (int) value;
                isAnswered = rating > 0;
                updateButtons();
            });
        }
        // Sets the button state before any input, so an unanswered mandatory question starts with
        // its button disabled.
        updateButtons();
        return binding.getRoot();
    }

    /** An optional question or an answered one lets the survey go on. */
    private void updateButtons() {
        // In a read-only survey the buttons are never touched here.
        if (surveyActivity.isReadOnly) {
            return;
        }
        boolean canGoOn = isAnswered || !question.isMandatory;
        // The last question has index size minus 1, e.g. 5 questions and index 4 drive submit
        // instead of next.
        if (surveyActivity.questionList.size() - 1 == questionIndex) {
            surveyActivity.submitBtnEnabledDisable(canGoOn);
        } else {
            surveyActivity.nextBtnEnabledDisable(canGoOn);
        }
    }

    /** The picked value (slider value or number of stars), or "" when nothing is picked. */
    public String getSelectedAnswer() {
        if (!isAnswered) {
            return "";
        }
        if (isSlider()) {
            // The slider answer is whatever text was last shown, so it stays in step with what the
            // user sees.
            return selectedValueText.getText().toString();
        }
        return String.valueOf(rating);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone; rating and isAnswered are kept.
        binding = null;
    }
}
