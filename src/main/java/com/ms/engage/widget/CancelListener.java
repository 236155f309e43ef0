package com.ms.engage.widget;

import android.content.DialogInterface;

/** A chip's menu closed without a choice: the chip stays and the cursor goes back to the end. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final MACustomMultiAutoCompleteTextView textView;

    public CancelListener(MACustomMultiAutoCompleteTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (textView.getText() != null) {
            textView.setSelection(textView.getText().length());
        }
    }
}
