/*
 * On click, opens the project list for the fragment's current question through the fragment's
 * parent activity; mode 0 and every other mode do the same.
 */
package com.ms.engage.ui;

import android.view.View;

public final class ProjectListClickListener implements View.OnClickListener {
    public final SingleAnswerQuestionFragment fragment;
    /**
     * Kept from construction, but it doesn't change the result.
     */
    public final int mode;

    public ProjectListClickListener(SingleAnswerQuestionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public void onClick(View view) {
       switch (mode) {
           case 0: {
               SingleAnswerQuestionFragment fragment = this.fragment;

               // Uses the question stored on the fragment.
               fragment.getParentActivity().openProjectList(fragment.question);
               return;
           }
           default: {
               SingleAnswerQuestionFragment fragment = this.fragment;

               fragment.getParentActivity().openProjectList(fragment.question);
               return;
           }
       }
    }
}
