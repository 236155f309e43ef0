package com.ms.engage.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.Arrays;

/**
 * A state field whose country is given by its key (not read from a fragment): a tap lists that
 * country's states; the pick goes into the field (ListChoiceClickListener 6), Clear empties it
 * (DialogClickListener 9).
 */
public final class AddressStateAltListener implements View.OnClickListener {
    public final Context context;
    public final String countryKey;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;

    public AddressStateAltListener(Context context, String countryKey, KeyValue keyValue, TextInputLayout inputLayout) {
        this.context = context;
        this.countryKey = countryKey;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
    }

    /** The state names of a country, sorted; the list holds "code:name" entries joined by "|". */
    static String[] stateNames(String countryName) {
        String stateList = Utility.getStatesByCountryName(countryName);
        if (TextUtils.isEmpty(stateList)) {
            return new String[0];
        }
        String[] entries = stateList.split("\\|");
        String[] names = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            int colon = entries[i].indexOf(':');
            names[i] = colon >= 0 ? entries[i].substring(colon + 1) : "";
        }
        Arrays.sort(names);
        return names;
    }

    @Override
    public void onClick(View view) {
        String[] states = stateNames(Utility.getCountryName(countryKey));
        int checked = Arrays.asList(states).indexOf(inputLayout.getEditText().getText().toString().trim());
        AlertDialog dialog = new AlertDialog.Builder(context, AppResources.style.AppCompatAlertDialogStyle)
                .setTitle(keyValue.label)
                .setCancelable(true)
                .setPositiveButton(R.string.str_clear, new DialogClickListener(this, 9))
                .setSingleChoiceItems(states, checked, new ListChoiceClickListener(6, this, states))
                .create();
        UiUtility.showThemeAlertDialog(dialog, context, keyValue.label);
    }
}
