/*
 * Every click builds a new dialog from the field's text as it is now, so the preselected row
 * tracks edits. The listener passes itself to both callbacks, and the list callback also gets the
 * same split array, so a clicked row index maps back to its option text.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R$string;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Opens a single-choice dialog of the comma-separated options of one education field, with the field's
 * current text preselected; a pick fills the field (ListChoiceClickListener kind 11) and Clear
 * empties it (DialogClickListener kind 14).
 */
public final class FieldSelectionListener2 implements View.OnClickListener {
    public final Fragment fragment;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;

    public FieldSelectionListener2(Fragment fragment, KeyValue keyValue, TextInputLayout inputLayout) {
        this.fragment = fragment;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
    }

    @Override
    public void onClick(View view) {
        // requireContext and requireActivity throw if the fragment has been detached by the time
        // of the click.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), AppResources.style.AppCompatAlertDialogStyle);
        builder.setTitle(keyValue.label);
        builder.setIcon(0);
        builder.setCancelable(true);
        // Split on bare commas, "A, B" yields "A" and " B", and a field holding "B" then matches
        // nothing. Null options yield no rows, so only Clear remains.
        String[] data = keyValue.options == null ? new String[0] : keyValue.options.split(",");
        int selected = -1;
        String current = TextFormatter.getInputText(inputLayout);
        for (int i = 0; i < data.length; i++) {
            // The comparison ignores case, and duplicates check only the first; if nothing
            // matches, -1 leaves every row unchecked.
            if (current.equalsIgnoreCase(data[i])) {
                selected = i;
                break;
            }
        }
        builder.setPositiveButton(R$string.str_clear, new DialogClickListener(this, 14));
        builder.setSingleChoiceItems(new RadioButtonAdapter(fragment.requireActivity(), new ArrayList<>(Arrays.asList(data)), AppResources.layout.radio_button_adapter_list_item), selected, new ListChoiceClickListener(11, this, data));
        UiUtility.showThemeAlertDialog(builder.create(), fragment.requireContext(), keyValue.label);
    }
}
