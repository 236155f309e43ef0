package com.ms.engage.ui;

import android.content.DialogInterface;

/**
 * A pick in a single-choice list dialog. Kind 9: the education year list (target an
 * EducationYearClickListener, values the years shown); the picked year goes into the field and
 * the dialog closes.
 */
public final class AssistantListCollector implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final String[] values;

    public AssistantListCollector(int kind, Object target, String[] values) {
        this.kind = kind;
        this.target = target;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 9) {
            EducationYearClickListener listener = (EducationYearClickListener) target;
            if (which >= 0 && which < values.length && listener.textInputLayout.getEditText() != null) {
                listener.textInputLayout.getEditText().setText(values[which]);
            }
            dialog.dismiss();
        }
    }
}
