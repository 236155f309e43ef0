/*
 * Handles a click on a field of a single-answer question. Modes 0 and 1 open the fragment's date
 * picker, and any other mode asks the parent activity to open the colleague list for the
 * fragment's current question.
 */
package com.ms.engage.ui;

import android.view.View;

public final class ColleagueListClickListener implements View.OnClickListener {
    public final SingleAnswerQuestionFragment fragment;
    /**
     * Set by whoever builds the listener; 0 and 1 act the same.
     */
    public final int mode;

    public ColleagueListClickListener(SingleAnswerQuestionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public void onClick(View view) {
       switch (mode) {
           case 0: {
               SingleAnswerQuestionFragment.showDatePicker(this.fragment);
               return;
           }
           case 1: {
               SingleAnswerQuestionFragment.showDatePicker(this.fragment);
               return;
           }
           default: {
               SingleAnswerQuestionFragment fragment = this.fragment;

               // Passes the question stored on the fragment, so the colleague list opens for that
               // question.
               fragment.getParentActivity().openColleagueList(fragment.question);
               return;
           }
       }
    }
}
