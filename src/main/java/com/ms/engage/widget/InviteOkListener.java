package com.ms.engage.widget;

import android.content.DialogInterface;
import android.text.Editable;

/**
 * OK of the "not allowed to invite" message: the address typed after the last chip (from the
 * chip's end to where the typing stopped) is taken out, and the field takes typing again.
 */
public final class InviteOkListener implements DialogInterface.OnClickListener {
    public final MACustomMultiAutoCompleteTextView textView;
    /** Where the typed address starts (the end of the last chip). */
    public final int fromIndex;
    /** Where the typed address ends. */
    public final int toIndex;

    public InviteOkListener(MACustomMultiAutoCompleteTextView textView, int fromIndex, int toIndex) {
        this.textView = textView;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Editable editable = textView.getText();
        if (editable != null) {
            int from = Math.max(0, Math.min(fromIndex, editable.length()));
            int to = Math.max(from, Math.min(Math.max(toIndex, from), editable.length()));
            // The watcher is detached so taking the address out is not handled as typing.
            textView.removeTextChangedListener(textView.textWatcher);
            editable.delete(from, to);
            textView.addTextChangedListener(textView.textWatcher);
            textView.setSelection(editable.length());
        }
        textView.isTextAdditionInProgress = false;
        dialog.dismiss();
    }
}
