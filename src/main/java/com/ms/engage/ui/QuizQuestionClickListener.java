/*
 * Opens the quiz activity's descriptive-answer view for the question whose model is the tag of the
 * TextView given at construction. Each mode casts the adapter's context to QuizActivity and calls
 * showDescriptiveAnswer with that model, an id and a flag. Only mode 1 passes false; every other
 * mode passes true. Modes 1 and 3 take the id from the stored TextView, and the others take it
 * from the clicked view.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.model.QuestionsModel;

public final class QuizQuestionClickListener implements View.OnClickListener {
    public final QuestionsAdapter adapter;
    /**
     * Its tag must hold a QuestionsModel, or the cast throws.
     */
    public final TextView view;
    public final int mode;

    public QuizQuestionClickListener(QuestionsAdapter adapter, TextView view, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.view = view;
    }

    public void onClick(View view) {
        switch (mode){
            case 0: {
                QuestionsAdapter adapter = this.adapter;

                // Throws a ClassCastException unless the adapter's context is a QuizActivity.
                QuizActivity activity = (QuizActivity) adapter.context;

                QuestionsModel model = (QuestionsModel) this.view.getTag();

                // Uses the clicked view's id. This equals the stored view's id when the listener
                // sits on that same view, as QuestionTextLayoutListener sets it.
                int someInt = view.getId();

                activity.showDescriptiveAnswer(model, someInt, true);
                return;
            }
            case 1: {
                QuestionsAdapter adapter = this.adapter;

                QuizActivity activity = (QuizActivity) adapter.context;

                TextView aTextView = this.view;

                QuestionsModel model = (QuestionsModel) aTextView.getTag();

                aTextView = this.view;

                int someInt = aTextView.getId();

                // The only branch that passes false.
                activity.showDescriptiveAnswer(model, someInt, false);
                return;
            }
            case 2: {
                QuestionsAdapter adapter = this.adapter;

                QuizActivity activity = (QuizActivity) adapter.context;

                QuestionsModel model = (QuestionsModel) this.view.getTag();

                int someInt = view.getId();

                activity.showDescriptiveAnswer(model, someInt, true);
                return;
            }
            case 3: {
                QuestionsAdapter adapter = this.adapter;

                QuizActivity activity = (QuizActivity) adapter.context;

                TextView aTextView = this.view;

                QuestionsModel model = (QuestionsModel) aTextView.getTag();

                aTextView = this.view;

                // Reads the id from the stored view, whatever view was clicked.
                int someInt = aTextView.getId();

                activity.showDescriptiveAnswer(model, someInt, true);
                return;
            }
            default: {
                QuestionsAdapter adapter = this.adapter;

                QuizActivity activity = (QuizActivity) adapter.context;

                QuestionsModel model = (QuestionsModel) this.view.getTag();

                int someInt = view.getId();

                activity.showDescriptiveAnswer(model, someInt, true);
                return;
            }
        }
    }
}
