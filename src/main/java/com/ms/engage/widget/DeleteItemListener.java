package com.ms.engage.widget;

import android.content.DialogInterface;
import android.text.style.ClickableSpan;

/** The "Delete" choice of a chip's menu: the chip (a colleague or a team) is taken out of the field. */
public final class DeleteItemListener implements DialogInterface.OnClickListener {
    public final MACustomMultiAutoCompleteTextView textView;
    public final ClickableSpan span;

    public DeleteItemListener(MACustomMultiAutoCompleteTextView textView, ClickableSpan span) {
        this.textView = textView;
        this.span = span;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            MACustomMultiAutoCompleteTextView.deleteSpan(textView, span);
        }
        dialog.dismiss();
    }
}
