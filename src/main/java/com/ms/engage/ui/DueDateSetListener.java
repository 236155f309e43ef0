package com.ms.engage.ui;

import android.widget.EditText;

import com.ms.engage.datetimepicker.SlideDateTimeListener;
import com.ms.engage.utils.TimeUtility;

import java.util.Date;

/**
 * Receives the date picked for a date answer (kind 0, a SingleAnswerQuestionFragment) or for a
 * to-do's due date (kind 1, a DueDateClickListener) and shows it in the field.
 */
public final class DueDateSetListener extends SlideDateTimeListener {
    public final Object target;
    public final int kind;

    public DueDateSetListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDateTimeSet(Date date) {
        if (kind == 0) {
            SingleAnswerQuestionFragment fragment = (SingleAnswerQuestionFragment) target;
            // Shown in the same US or day-first form the fragment uses for a stored answer.
            if (fragment.question.dateFormat != null && fragment.question.dateFormat.equalsIgnoreCase("mm/dd/yyyy")) {
                fragment.showAnswer(fragment.usDateFormat.format(date));
            } else {
                fragment.showAnswer(fragment.euDateFormat.format(date));
            }
        } else {
            DueDateClickListener listener = (DueDateClickListener) target;
            listener.activity.originalItem.dueDate = date.getTime();
            EditText field = listener.dueDateLayout.getEditText();
            if (field != null) {
                field.setText(TimeUtility.formatTimeOfByUserDate(date.getTime()));
            }
        }
    }

    @Override
    public void onDateTimeClear() {
        if (kind == 0) {
            SingleAnswerQuestionFragment fragment = (SingleAnswerQuestionFragment) target;
            if (fragment.edtAnswer == null) {
                return;
            }
            fragment.edtAnswer.setText("");
            // A cleared mandatory answer blocks moving on again, as when a colleague or team is cleared.
            if (!fragment.getParentActivity().P && fragment.question.isMandatory) {
                if (fragment.quiz.questions.size() - 1 == fragment.questionPosition) {
                    fragment.getParentActivity().submitBtnEnabledDisable(false);
                } else {
                    fragment.getParentActivity().nextBtnEnabledDisable(false);
                }
            }
        } else {
            DueDateClickListener listener = (DueDateClickListener) target;
            // A dueDate of 0 means none is set.
            listener.activity.originalItem.dueDate = 0;
            EditText field = listener.dueDateLayout.getEditText();
            if (field != null) {
                field.setText("");
            }
        }
    }
}
