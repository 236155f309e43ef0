/*
 * A click listener that opens a single-choice country picker dialog for one address field of an
 * EditAddressFragment. It builds an alphabetical list from the values of Utility.countryMap and
 * pre-selects the entry that matches the field's current trimmed text. It hands the choice
 * handling to a ListChoiceClickListener (mode 3) and the positive Clear button to a
 * MultiActionDialogClickListener (mode 5). The dialog title is the KeyValue's label.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CountryPickerClickListener implements View.OnClickListener {
    public final CardView cardView;
    public final TextInputLayout inputLayout;
    public final KeyValue keyValue;
    public final EditAddressFragment fragment;

    public CountryPickerClickListener(CardView cardView, TextInputLayout inputLayout, KeyValue keyValue, EditAddressFragment fragment) {
        this.fragment = fragment;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);
        builder.setTitle(this.keyValue.label);
        builder.setIcon(0);
        builder.setCancelable(true);
        // The list is rebuilt and sorted on each click, so changes to countryMap show up the next
        // time the picker opens.
        List<String> list = new ArrayList<>(Utility.countryMap.values());
        Collections.sort(list);

        String[] items = list.toArray(new String[list.size()]);

        String strCountry = this.inputLayout.getEditText().getText().toString().trim();
        // indexOf returns -1 when the field is empty or holds a name not in the list, and a
        // checked position of -1 leaves no radio button selected.
        int index = list.indexOf(strCountry);

        builder.setPositiveButton(R$string.str_clear, new MultiActionDialogClickListener(this, 5));

        // The choice listener gets the same sorted array the adapter shows, so a clicked position
        // maps to the country name displayed at that position.
        final AlertDialog dialog = builder
                .setSingleChoiceItems(new RadioButtonAdapter(this.fragment.requireActivity(), new ArrayList<String>(Arrays.asList(items)), AppResources.layout.radio_button_adapter_list_item), index, new ListChoiceClickListener(3, this, items)).create();

        UiUtility.showThemeAlertDialog(dialog, fragment.requireContext(), this.keyValue.label);
    }
}
