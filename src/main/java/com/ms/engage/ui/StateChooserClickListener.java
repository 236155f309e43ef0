/*
 * Click listener for the state field of an address form. It loads the state list for the
 * fragment's country, reduces each entry to its display part and sorts the results. It then shows
 * a themed single-choice dialog with the current field value preselected and a clear button.
 * ListChoiceClickListener handles the chosen row and receives the sorted array.
 */
package com.ms.engage.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StateChooserClickListener implements View.OnClickListener {
    public final EditAddressFragment fragment;
    public final TextInputLayout stateLayout;
    public final KeyValue keyValue;

    public StateChooserClickListener(EditAddressFragment fragment, KeyValue keyValue, TextInputLayout textinputlayout) {
        this.fragment = fragment;
        this.keyValue = keyValue;
        this.stateLayout = textinputlayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog.Builder stateBuilder = new AlertDialog.Builder(fragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);
        AlertDialog stateDialog;
        stateBuilder.setTitle(keyValue.label);
        String stateList = Utility.getStatesByCountryName(fragment.countryName);
        String[] totalStateItems = new String[0];
        // A null or empty list leaves zero items, so the dialog opens with no choices.
        if (!android.text.TextUtils.isEmpty(stateList)) {
            // Entries are separated by '|', and the loop keeps each entry's second colon-separated
            // part: "A:Alpha|B:Beta" splits to ["A:Alpha", "B:Beta"] and becomes ["Alpha",
            // "Beta"].
            totalStateItems = stateList.split("\\|");
        }
        String[] changedStateItems = new String[totalStateItems.length];
        for (int i2 = 0; i2 < totalStateItems.length; i2++) {
            if (!TextUtils.isEmpty(totalStateItems[i2]) && totalStateItems[i2].contains(":")) {
                changedStateItems[i2] = totalStateItems[i2].split(":")[1];
            } else {
                // Entries that are empty or have no colon become empty strings, which sort before
                // every name.
                changedStateItems[i2] = "";
            }
        }
        // Arrays.asList is backed by changedStateItems, so sorting the list also sorts that array
        // in place.
        final List<String> commLanguageList = Arrays.asList(changedStateItems);
        Collections.sort(commLanguageList);
        String[] finalStateItems = new String[commLanguageList.size()];
        // The target array has exactly the list's size, so toArray fills and returns it, and
        // totalStateItems and finalStateItems become the same sorted array.
        totalStateItems = commLanguageList.toArray(finalStateItems);

        stateBuilder.setIcon(0);
        stateBuilder.setCancelable(true);
        // The trimmed field text picks the preselected row; if it is not in the list, indexOf
        // returns -1 and no row is checked.
        int viewText = commLanguageList.indexOf(stateLayout.getEditText().getText().toString().trim());
        stateBuilder.setPositiveButton(R$string.str_clear, new DialogClickListener(this, 10));

        stateDialog = stateBuilder.setSingleChoiceItems(new RadioButtonAdapter(fragment.requireActivity(),
                new ArrayList<>(Arrays.asList(totalStateItems)),
                AppResources.layout.radio_button_adapter_list_item), viewText,
                new ListChoiceClickListener(8, this, finalStateItems)).create();
        UiUtility.showThemeAlertDialog(stateDialog, fragment.requireContext(), keyValue.label);
    }
}
