/*
 * Opens a dialog, titled with the field label, for picking one year from the list
 * fragment.getLast100Year(false) gives back. The year matching the field's current text is checked
 * in advance. A choice goes to ListChoiceClickListener together with the same year array, and the
 * Clear button goes to DialogClickListener. The dialog is shown through
 * UiUtility.showThemeAlertDialog.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

public final class YearPickerClickListener implements View.OnClickListener {
    public final EditExperienceFragment fragment;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;

    public YearPickerClickListener(EditExperienceFragment editExperienceFragment, KeyValue keyValue, TextInputLayout textInputLayout) {
        this.fragment = editExperienceFragment;
        this.keyValue = keyValue;
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onClick(View view) {
        // Declared outside the loop so the matching index is still there after it.
        int i;
        AlertDialog.Builder builder =
                new AlertDialog.Builder(fragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);
        builder.setTitle(keyValue.label);
        builder.setIcon(0);
        builder.setCancelable(true);
        final String[] last100Years = fragment.getLast100Year(false);
        // Case-insensitive match against the input text. If "2015" sits at index 9, the loop
        // breaks with i at 9. If nothing matches, the loop ends with i equal to the array length.
        for (i = 0; i < last100Years.length; i++) {
            if (TextFormatter.getInputText(inputLayout).equalsIgnoreCase(last100Years[i])) {
                break;
            }
        }
        // no year matches the current input
        if (i >= last100Years.length) {
            // For setSingleChoiceItems, -1 means no item starts checked.
            i = -1;
        }
        builder
                .setPositiveButton(R$string.str_clear, new DialogClickListener(this, 19))
                .setSingleChoiceItems(
                        new RadioButtonAdapter(
                                fragment.requireActivity(),
                                new ArrayList<String>(Arrays.asList(last100Years)),
                                AppResources.layout.radio_button_adapter_list_item),
                        i,
                        new ListChoiceClickListener(15, this, last100Years));
        UiUtility.showThemeAlertDialog(
                builder.create(),
                fragment.requireContext(),
                keyValue.label
        );
    }
}
