/*
 * When the dialog is cancelled, makes the held text view's cursor visible again and moves the
 * selection to the end of its text, so typing resumes after the existing content.
 */
package com.ms.engage.widget;

import android.content.DialogInterface;

public final class CancelCursorListener implements DialogInterface.OnCancelListener {

    public final int mode;
    public final OCCustomMultiAutoCompleteTextView view;

    public CancelCursorListener(OCCustomMultiAutoCompleteTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        switch (mode){
            case 0:
                view.setCursorVisible(true);
                // Selecting at the text length places the caret after the last character; for
                // empty text this is position 0.
                view.setSelection(view.getText().length());
                break;
            default:
                view.setCursorVisible(true);
                view.setSelection(view.getText().length());
                break;
        }
    }
}
