package com.ms.engage.ui;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Posted after a question or answer text was capped at four lines (QuestionTextLayoutListener): the
 * cut text ends with an ellipsis and the view measures again at its capped height. The mode names the
 * text it serves (1 question, 2 and 3 your answer, 4 and 5 the correct answer); all are handled alike.
 */
public final class TextViewPostRunnable implements Runnable {
    public final TextView textView;
    public final int mode;

    public TextViewPostRunnable(TextView textView, int mode) {
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public void run() {
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.requestLayout();
    }
}
