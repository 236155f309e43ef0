package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.R;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.widget.LineCountTextView;

/**
 * Measures one of "your answers" rows of a result the first time it is laid out: the full line count
 * is stored in yourAnswerMaxSize (by the row's id, its answer index) and the text is capped at four
 * lines; a longer answer gets the arrow and opens in full on a tap (QuestionClickListener 6).
 */
public final class YourAnswerLayoutListener implements LineCountTextView.OnLayoutListener {
    public final QuestionsAdapter adapter;
    public final QuestionsModel question;
    public final View row;

    public YourAnswerLayoutListener(QuestionsAdapter adapter, QuestionsModel question, View row) {
        this.adapter = adapter;
        this.question = question;
        this.row = row;
    }

    @Override
    public void onLayouted(TextView textView) {
        ((LineCountTextView) textView).setOnLayoutListener(null);
        int lineCount = textView.getLineCount();
        int index = textView.getId();
        question.yourAnswerMaxSize.set(index, lineCount);
        textView.setMaxLines(4);
        if (lineCount > 4) {
            row.setTag(question);
            row.setId(index);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_drawer_arrow, 0);
            row.setOnClickListener(new QuestionClickListener(adapter, 6));
        }
        textView.post(new TextViewPostRunnable(textView, 2));
    }
}
