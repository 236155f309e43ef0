/*
 * Opens a single-choice country dialog when its view is clicked, for the address field that
 * keyValue describes. The list is the values of Utility.countryMap sorted into natural string
 * order. That same sorted array backs both the radio adapter and the ListChoiceClickListener, so a
 * picked index maps back to the same name. The entry matching the field's current text starts
 * checked, and a positive button built on MultiActionDialogClickListener carries the clear label.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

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

public final class CountryPickerClickListener2 implements View.OnClickListener {
    public final EditAddressFragment editAddressFragment;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;
    public final CardView cardView;
    public CountryPickerClickListener2(CardView cardView, TextInputLayout inputLayout, KeyValue keyValue, EditAddressFragment editAddressFragment) {
        this.editAddressFragment = editAddressFragment;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(editAddressFragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);
        builder.setTitle(keyValue.label);
        builder.setIcon(0);
        builder.setCancelable(true);
        ArrayList countries = new ArrayList(Utility.countryMap.values());
        Collections.sort(countries);
        // indexOf below runs on the sorted list, so its result agrees with positions in
        // countryNames; when the trimmed text matches no entry it yields -1, and AlertDialog then
        // checks no item.
        String[] countryNames = (String[]) countries.toArray(new String[countries.size()]);
        // Preselect the country currently typed in the field
        int selectedIndex = countries.indexOf(inputLayout.getEditText().getText().toString().trim());
        builder.setPositiveButton(R$string.str_clear, new MultiActionDialogClickListener(this, 7));
        RadioButtonAdapter adapter = new RadioButtonAdapter(editAddressFragment.requireActivity(), new ArrayList<String>(Arrays.asList(countryNames)), AppResources.layout.radio_button_adapter_list_item);
        builder.setSingleChoiceItems(adapter, selectedIndex, new ListChoiceClickListener(5, this, countryNames));
        AlertDialog dialog = builder.create();
        UiUtility.showThemeAlertDialog(dialog, editAddressFragment.requireContext(), keyValue.label);
    }
}
