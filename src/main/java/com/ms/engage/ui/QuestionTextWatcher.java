/*
 * Enables or disables navigation buttons on a descriptive quiz or survey question as its answer
 * text changes. Mode 0 pairs the fragment with a QuizActivity, and any other mode pairs it with a
 * SurveyActivity. The button decision is made in onTextChanged from the current text length and
 * the question's position in the quiz.
 */
package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.engage.model.QuizSurveyModel;

public final class QuestionTextWatcher implements TextWatcher {
	public final int mode;
	public final DescriptiveQuestionFragment fragment;
	public final EngageBaseActivity activity;

	public QuestionTextWatcher(DescriptiveQuestionFragment descriptiveQuestionFragment,
			EngageBaseActivity engageBaseActivity, int mode) {
		this.mode = mode;
		this.fragment = descriptiveQuestionFragment;
		this.activity = engageBaseActivity;
	}

	private void handleAfterText(Editable editable) {
	}

	private void handleBeforeText(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		if (mode != 0) {
			handleAfterText(editable);
		} else {
			handleAfterTextAlt(editable);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		if (mode != 0) {
			handleBeforeText(charSequence, i, i2, i3);
		} else {
			handleBeforeTextAlt(charSequence, i, i2, i3);
		}
	}

	private void handleAfterTextAlt(Editable editable) {
	}

	private void handleBeforeTextAlt(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		switch (mode) {
		case 0: {
			DescriptiveQuestionFragment descriptiveQuestionFragment = this.fragment;
			boolean isLongEnough = false;
			// A minLengthValue of 0 means any non-empty answer is enough; otherwise the length
			// must reach the minimum. With a minimum of 10, a 9-character answer leaves the button
			// off and the 10th character turns it on.
			if (descriptiveQuestionFragment.minLengthValue != 0 ? charSequence.length() >= descriptiveQuestionFragment.minLengthValue
					: charSequence.length() > 0) {
				isLongEnough = true;
			}
			QuizSurveyModel quizSurveyModel = descriptiveQuestionFragment.quiz;
			boolean isQuestionMovement = quizSurveyModel.isQuestionMovement;
			// The cast means mode 0 may only be used while the fragment is hosted by a
			// QuizActivity.
			QuizActivity quizActivity = (QuizActivity) activity;
			// With question movement on, the last question gets the finish button and earlier ones
			// the next button; without it, earlier questions use the confirm button instead.
			if (isQuestionMovement) {
				if (quizSurveyModel.questions.size() - 1 == descriptiveQuestionFragment.questionPosition) {
					quizActivity.finishBtnEnabledDisable(isLongEnough);
					return;
				} else {
					quizActivity.nextBtnEnabledDisable(isLongEnough);
					return;
				}
			}
			if (quizSurveyModel.questions.size() - 1 == descriptiveQuestionFragment.questionPosition) {
				quizActivity.finishBtnEnabledDisable(isLongEnough);
				return;
			} else {
				quizActivity.confirmBtnEnabledDisable(isLongEnough);
				return;
			}
		}
		default: {
			DescriptiveQuestionFragment descriptiveQuestionFragment2 = this.fragment;
			boolean isLongEnough = false;
			if (descriptiveQuestionFragment2.minLengthValue != 0 ?charSequence.length() >= descriptiveQuestionFragment2.minLengthValue
					: charSequence.length() > 0) {
				isLongEnough = true;
			}
			// The cast means any non-zero mode must run under a SurveyActivity.
			SurveyActivity surveyActivity = (SurveyActivity) activity;
			// While survey navigation is locked, no button changes, whatever the answer length.
			if (!surveyActivity.isNavigationLocked) {
				if (descriptiveQuestionFragment2.quiz.questions.size() - 1 == descriptiveQuestionFragment2.questionPosition) {
					surveyActivity.submitBtnEnabledDisable(isLongEnough);
				} else {
					surveyActivity.nextBtnEnabledDisable(isLongEnough);
				}
			}
		}
		}
	}
}
