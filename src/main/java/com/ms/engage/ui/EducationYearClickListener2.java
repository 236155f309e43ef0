/*
 * Opens a single-choice dialog on click, listing the years from the fragment's getLast100Year with
 * the year now in the input field pre-checked. The dialog also has a clear button. Both the list
 * choice and the clear button are handled by separate listener objects that receive this listener,
 * along with the year array in the list case.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R$string;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

public final class EducationYearClickListener2 implements View.OnClickListener {
    public final EditEucationFragment fragment;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;
    public EducationYearClickListener2(EditEucationFragment fragment, KeyValue keyValue,TextInputLayout inputLayout) {
        this.fragment = fragment;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View view) {
        EditEucationFragment fragment = this.fragment;
        KeyValue keyValue = this.keyValue;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);
        builder.setTitle(keyValue.label);
        builder.setIcon(0);
        builder.setCancelable(true);

        // -1 leaves no row checked when the field's text matches no listed year; if the text
        // equals the entry at index 25, the 26th row starts checked.
        int selectedIndex=-1;
        final String[] stringArray = fragment.getLast100Year();
        for (int i = 0; i < stringArray.length; i++) {
            // The match ignores case and stops at the first equal entry.
            if (TextFormatter.getInputText(inputLayout).equalsIgnoreCase(stringArray[i])) {
                selectedIndex=i;
                break;
            }
        }
        // The positive button serves as the clear action rather than a confirmation.
        builder.setPositiveButton(R$string.str_clear, new MultiActionDialogClickListener(this, 15));

        builder.setSingleChoiceItems(new RadioButtonAdapter(fragment.requireActivity(), new ArrayList<>(Arrays.asList(stringArray)), AppResources.layout.radio_button_adapter_list_item), selectedIndex, new ListChoiceClickListener(12, this, stringArray));

        UiUtility.showThemeAlertDialog(builder.create(), fragment.requireContext(), keyValue.label);
    }
}
