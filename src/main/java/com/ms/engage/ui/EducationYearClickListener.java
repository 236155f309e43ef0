/*
 * Click handler that opens a themed single-choice dialog of years for an education field. It
 * fetches the year list from the fragment and preselects the entry equal, ignoring case, to the
 * field's current text. The list is shown through a RadioButtonAdapter. Item picks go to
 * AssistantListCollector with the same years array, and the positive button, labelled clear, goes
 * to DialogClickListener; both receive this listener.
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

public final class EducationYearClickListener implements View.OnClickListener {
    public final EditEucationFragment fragment;
    public final KeyValue keyValue;
    public final TextInputLayout textInputLayout;

    public EducationYearClickListener(EditEucationFragment editEucationFragment, KeyValue keyValue, TextInputLayout textInputLayout) {
        this.fragment = editEucationFragment;
        this.keyValue = keyValue;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onClick(View view) {
        int selectedIndex;
        EditEucationFragment editEucationFragment = this.fragment;
        KeyValue keyValue = this.keyValue;
        TextInputLayout textInputLayout = this.textInputLayout;
        AlertDialog.Builder builder = new AlertDialog.Builder(editEucationFragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);
        builder.setTitle(keyValue.label);
        // An icon id of 0 leaves the dialog without an icon.
        builder.setIcon(0);
        builder.setCancelable(true);
        String[] years = editEucationFragment.getLast100Year();
        int index = 0;
        // Linear search for the current text: if the field holds "2005" and years[3] is "2005",
        // selectedIndex is 3. Text matching no year leaves -1, so no radio item starts checked.
        while (true) {
            if (index >= years.length) {
                selectedIndex = -1;
                break;
            } else if (TextFormatter.getInputText(textInputLayout).equalsIgnoreCase(years[index])) {
                selectedIndex = index;
                break;
            } else {
                index++;
            }
        }
        builder.setPositiveButton(R$string.str_clear, new DialogClickListener(this, 11));
        builder.setSingleChoiceItems(new RadioButtonAdapter(editEucationFragment.requireActivity(), new ArrayList<String>(Arrays.asList(years)), AppResources.layout.radio_button_adapter_list_item), selectedIndex, new AssistantListCollector(9, this, years));
        UiUtility.showThemeAlertDialog(builder.create(), editEucationFragment.requireContext(), keyValue.label);
    }
}
