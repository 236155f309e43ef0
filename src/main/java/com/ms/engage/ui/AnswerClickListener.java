package com.ms.engage.ui;

import android.view.View;

/**
 * The answer field of a single-answer survey question: modes 0 and 1 (a date question) open the date
 * picker, modes 2 and 3 (a colleague question) open the colleague list; mode 4 is the read-only
 * answer of the other question types, which takes no action.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final SingleAnswerQuestionFragment fragment;
    public final int mode;

    public AnswerClickListener(SingleAnswerQuestionFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
                SingleAnswerQuestionFragment.showDatePicker(fragment);
                break;
            case 2:
            case 3:
                fragment.getParentActivity().openColleagueList(fragment.question);
                break;
            default:
                break;
        }
    }
}
