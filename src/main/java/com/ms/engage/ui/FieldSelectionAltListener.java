/*
 * Shows a single-choice dialog for an address field whose choices come from a comma-separated
 * option string. When the field's view is clicked, the dialog takes the field label as its title.
 * The option equal to the current input text, ignoring case, starts checked. A
 * ListChoiceClickListener handles the pick and receives this listener and the split options.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.AppResources;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

public final class FieldSelectionAltListener implements View.OnClickListener {
    public final EditAddressFragment editAddressFragment;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;

    public FieldSelectionAltListener(EditAddressFragment editAddressFragment, KeyValue keyValue, TextInputLayout inputLayout) {
        this.editAddressFragment = editAddressFragment;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
    }

    @Override
    public void onClick(View view) {
        EditAddressFragment editAddressFragment = this.editAddressFragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(editAddressFragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);

        KeyValue keyValue = this.keyValue;
        builder.setTitle(keyValue.label);
        builder.setIcon(0);

        builder.setCancelable(true);
        int i = 0;
        // -1 leaves no row checked, and it stays -1 when no option equals the input.
        int curval = -1;
        // The split is on commas only, so 'Home, Work' gives 'Home' and ' Work', and the second
        // keeps its leading space.
        String[] data = keyValue.options.split(",");
        // Preselect the option matching the current input, if any
        while (true) {
            int length = data.length;
            TextInputLayout textInputLayout = inputLayout;
            if (i >= length) {
                break;
            }
            // The first match wins, so with options 'A,B,a' and input 'a', row 0 starts checked.
            if (TextFormatter.getInputText(textInputLayout).equalsIgnoreCase(data[i])) {
                curval = i;
                break;
            }
            i++;
        }
        // The list shows every split option; curval only chooses which one starts selected.
        builder.setSingleChoiceItems(new RadioButtonAdapter(editAddressFragment.requireActivity(), new ArrayList<>(Arrays.asList(data)), AppResources.layout.radio_button_adapter_list_item), curval, new ListChoiceClickListener(7, this, data));
        AlertDialog dialog2 = builder.create();
        UiUtility.showThemeAlertDialog(dialog2, editAddressFragment.requireContext(), keyValue.label);
    }
}
