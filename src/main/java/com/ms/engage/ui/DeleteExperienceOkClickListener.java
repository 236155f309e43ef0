package com.ms.engage.ui;

import android.content.DialogInterface;

/**
 * OK of the delete-experience confirmation: runs the shared dialog action for this kind (18
 * removes the edited experience entry and saves the profile).
 */
public final class DeleteExperienceOkClickListener implements DialogInterface.OnClickListener {
    public final DeleteExperienceClickListener owner;
    public final int kind;

    public DeleteExperienceOkClickListener(DeleteExperienceClickListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DialogClickListener(owner, kind).onClick(dialog, which);
    }
}
