/*
 * Opens a single-choice list of the states of the country currently chosen in EditAddressFragment
 * when the state field is tapped. The sorted names come from AddressStateAltListener.stateNames.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R;
import com.ms.engage.utils.UiUtility;

/**
 * The state field of an address in EditAddressFragment: a tap lists the states of the country
 * chosen in the fragment; the pick goes into the field (ListChoiceClickListener 4), Clear empties
 * it (DialogClickListener 6).
 */
public final class AddressStateListener implements View.OnClickListener {
    public final EditAddressFragment fragment;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;

    public AddressStateListener(EditAddressFragment fragment, KeyValue keyValue, TextInputLayout inputLayout) {
        this.fragment = fragment;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
    }

    @Override
    public void onClick(View view) {
        // countryName is read at each tap, so a changed country gives its own states; a country
        // without states gives an empty list.
        String[] states = AddressStateAltListener.stateNames(fragment.countryName);
        // The field's trimmed text decides the pre-checked entry; -1, when it matches no name,
        // leaves every entry unchecked.
        int checked = java.util.Arrays.asList(states).indexOf(inputLayout.getEditText().getText().toString().trim());
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext(), AppResources.style.AppCompatAlertDialogStyle)
                .setTitle(keyValue.label)
                .setCancelable(true)
                .setPositiveButton(R.string.str_clear, new DialogClickListener(this, 6))
                .setSingleChoiceItems(states, checked, new ListChoiceClickListener(4, this, states))
                .create();
        // Shown through UiUtility with the field's label as its title.
        UiUtility.showThemeAlertDialog(dialog, fragment.requireContext(), keyValue.label);
    }
}
