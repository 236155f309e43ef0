/*
 * Handles a click that asks for confirmation before an experience is deleted from an
 * EditExperienceFragment. It builds an alert dialog whose OK button is wired to a
 * DeleteExperienceOkClickListener, given this listener and the code 18, and whose cancel button
 * uses a DialogClickListener with the code 9. Nothing is deleted in this class itself. The dialog
 * is shown through UiUtility, and MAThemeUtil then recolours its buttons.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.UiUtility;

public final class DeleteExperienceClickListener implements View.OnClickListener {
    public final EditExperienceFragment fragment;

    public DeleteExperienceClickListener(EditExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each requireContext() call throws if the fragment is no longer attached, so this handler
        // must only run while the fragment is attached.
        EditExperienceFragment editExperienceFragment = this.fragment;
        // The localized question has the literal " Experience?" appended, so that suffix stays in
        // English whatever the locale.
        String message = editExperienceFragment.requireContext().getResources().getString(R$string.delete_alert_are_you_sure_you)+" Experience?";
        AlertDialog alertDialog = new AlertDialog.Builder(editExperienceFragment.requireContext(), AppResources.style.AppCompatAlertDialogStyle)
                .setTitle(R$string.str_delete)
                .setMessage(message)
                .setPositiveButton(editExperienceFragment.requireContext().getResources().getString(R$string.ok), new DeleteExperienceOkClickListener(this, 18))
                .setNegativeButton(editExperienceFragment.requireContext().getResources().getString(android.R.string.cancel), new com.ms.engage.utils.DialogClickListener(9))
                .setCancelable(true)
                .create();
        // The title window feature is requested on the already created dialog, before it is shown.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCanceledOnTouchOutside(true);
        UiUtility.showThemeAlertDialog(alertDialog, editExperienceFragment.requireContext(), editExperienceFragment.requireContext().getResources().getString(R$string.str_delete));
        // The colours are applied after the dialog has been shown, with alert_red passed as the
        // first colour and black_dark as the second.
        MAThemeUtil.INSTANCE.updateDialogBtnColor(alertDialog,
                ContextCompat.getColor(editExperienceFragment.requireContext(), AppResources.color.alert_red), ContextCompat.getColor(editExperienceFragment.requireContext(), AppResources.color.black_dark));
    }
}
