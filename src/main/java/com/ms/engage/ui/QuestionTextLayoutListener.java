/*
 * Measures a question text view once it is first laid out. It records the line count of its full
 * text in the question model and clamps the view to four lines. When the text runs past four
 * lines, it adds a right arrow and a click handler that opens the full text. The mode decides
 * where the count is stored and which click listener is attached. Mode 0 stores by view id in
 * yourAnswerMaxSize and mode 1 in correctAnswerMaxSize; the rest overwrite maxLineCount. Each mode
 * then posts a TextViewPostRunnable of its own mode to the view's message queue.
 */
package com.ms.engage.ui;

import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.widget.LineCountTextView;

public final class QuestionTextLayoutListener implements LineCountTextView.OnLayoutListener {
    public final QuestionsAdapter adapter;
    public final QuestionsModel model;
    /**
     * 0 and 1 store a count per id; 2, 3 and any other value store one maxLineCount. Each case
     * pairs with its own click listener and runnable modes.
     */
    public final int mode;

    public QuestionTextLayoutListener(QuestionsAdapter adapter, QuestionsModel model, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.model = model;
    }

    public void onLayouted(TextView textView) {
        switch (mode) {
            case 0: {
                QuestionsAdapter adapter = this.adapter;
                QuestionsModel model = this.model;
                TextView questionTextView = textView;

                ((LineCountTextView) questionTextView).setOnLayoutListener(null);
                // The listener was detached just before, so this runs once per view even if layout
                // repeats. Counting comes before setMaxLines(4), so a seven-line answer gives 7,
                // not 4.
                int lineCount = questionTextView.getLineCount();
                int id = questionTextView.getId();
                // The view's id is the key under which the count is stored.
                model.yourAnswerMaxSize.set(id, lineCount);
                // Only text over four lines gets the arrow and click handler: 7 lines get them,
                // while exactly 4 get nothing because the clamp hides nothing.
                if(lineCount > 4) {
                    questionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.right_drawer_arrow, 0);
                    questionTextView.setOnClickListener(new QuestionClickListener(adapter, 2));
                }

                // Clamped after counting, so the stored count still reflects the full text.
                questionTextView.setMaxLines(4);
                // Listener mode 0 pairs with runnable mode 2.
                questionTextView.post(new TextViewPostRunnable(questionTextView, 2));
                return;
            }
            case 1: {
                QuestionsAdapter adapter = this.adapter;
                QuestionsModel model = this.model;
                TextView questionTextView = textView;

                ((LineCountTextView) questionTextView).setOnLayoutListener(null);
                int lineCount = questionTextView.getLineCount();
                // Same steps as mode 0, but the count is recorded for the correct answer.
                model.correctAnswerMaxSize.set(questionTextView.getId(), lineCount);
                if(lineCount>4){
                    questionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.right_drawer_arrow, 0);
                    // Mode 1 is the only QuizQuestionClickListener mode that passes false to
                    // showDescriptiveAnswer.
                    questionTextView.setOnClickListener(new QuizQuestionClickListener(adapter, questionTextView, 1));
                }

                questionTextView.setMaxLines(4);
                questionTextView.post(new TextViewPostRunnable(questionTextView, 3));
                return;
            }
            case 2: {
                QuestionsAdapter adapter = this.adapter;
                QuestionsModel model = this.model;
                TextView questionTextView = textView;

                ((LineCountTextView) questionTextView).setOnLayoutListener(null);
                int lineCount = questionTextView.getLineCount();
                // From here on, modes overwrite a single maxLineCount on the model instead of a
                // per-id entry.
                model.maxLineCount = lineCount;

                // Clamping before adding the arrow doesn't change the count, which was already
                // read.
                questionTextView.setMaxLines(4);

                if(lineCount>4){
                    questionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.right_drawer_arrow, 0);
                    questionTextView.setOnClickListener(new QuizQuestionClickListener(adapter, questionTextView, 2));
                }
                questionTextView.post(new TextViewPostRunnable(questionTextView, 4));
                return;
            }
            case 3: {
                QuestionsAdapter adapter = this.adapter;
                QuestionsModel model = this.model;
                TextView questionTextView = textView;

                ((LineCountTextView) questionTextView).setOnLayoutListener(null);
                int lineCount = questionTextView.getLineCount();
                model.maxLineCount = lineCount;

                questionTextView.setMaxLines(4);

                if(lineCount>4){
                    questionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.right_drawer_arrow, 0);
                    // QuizQuestionClickListener has no case 4, so its default branch handles this.
                    questionTextView.setOnClickListener(new QuizQuestionClickListener(adapter, questionTextView, 4));
                }
                questionTextView.post(new TextViewPostRunnable(questionTextView, 5));
                return;
            }
            default: {
                QuestionsAdapter adapter = this.adapter;
                QuestionsModel model = this.model;
                TextView questionTextView = textView;

                ((LineCountTextView) questionTextView).setOnLayoutListener(null);
                int lineCount = questionTextView.getLineCount();
                model.maxLineCount = lineCount;
                if(lineCount > 4){
                    questionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.right_drawer_arrow, 0);
                    // Listener mode 0 reads the id from the clicked view, which here is this same
                    // text view.
                    questionTextView.setOnClickListener(new QuizQuestionClickListener(adapter, questionTextView, 0));
                }
                questionTextView.setMaxLines(4);
                // The default listener mode pairs with runnable mode 1.
                questionTextView.post(new TextViewPostRunnable(questionTextView, 1));
                return;
            }
        }
    }
}
