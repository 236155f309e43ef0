/*
 * Opens a single-choice dialog for an address field whose allowed values come from the
 * comma-separated options string on the KeyValue. On click, the text now in the input layout is
 * matched case-insensitively against each option to preselect a radio button. Picking an item is
 * passed to a ListChoiceClickListener built with mode 2, this listener and the split options
 * array.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

public final class AddressChoiceListener implements View.OnClickListener {
    public final EditAddressFragment addressFragment;
    public final KeyValue keyValue;
    public final TextInputLayout inputLayout;

    public AddressChoiceListener(EditAddressFragment addressFragment, KeyValue keyValue, TextInputLayout inputLayout) {
        this.addressFragment = addressFragment;
        this.keyValue = keyValue;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(addressFragment.getContext(), AppResources.style.AppCompatAlertDialogStyle);
        builder.setTitle(keyValue.label);
        builder.setIcon(0);
        builder.setCancelable(true);
        // String.split does not trim, so an options string such as "Home, Work" yields " Work",
        // which will not match a field holding "Work".
        String[] optionsArr = keyValue.options.split(",");
        // Stays -1 when the field text matches no option, for example an empty field, so the
        // dialog opens with no item checked.
        int index = -1;
        for (int i = 0; i < optionsArr.length; i++) {
            if (TextFormatter.getInputText(inputLayout).equalsIgnoreCase(optionsArr[i])) {
                index = i;
                break;
            }
        }
        builder.setSingleChoiceItems(new RadioButtonAdapter(addressFragment.requireActivity(), new ArrayList<>(Arrays.asList(optionsArr)),
                        AppResources.layout.radio_button_adapter_list_item), index,
                new ListChoiceClickListener(2, this, optionsArr));
        AlertDialog alertDialog = builder.create();
        UiUtility.showThemeAlertDialog(alertDialog, addressFragment.requireContext(), keyValue.label);
    }
}
