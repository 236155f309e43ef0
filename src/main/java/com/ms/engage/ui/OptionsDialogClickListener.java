/*
 * Opens a multi-choice dialog for one profile field when its input is tapped. Option labels come
 * from keyValue. Each box starts checked when the field's current text contains its label,
 * ignoring case. The checked array is stored as the input layout's tag, and that layout is also
 * passed to MultiChoiceListener and MultiChoiceConfirmListener. Mode 0 reads labels from an
 * options map; other modes may split the comma-separated options string instead.
 */
package com.ms.engage.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Set;

public final class OptionsDialogClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;
    public final KeyValue keyValue;
    public final EditText editText;
    public final TextInputLayout inputLayout;
    /**
     * 0 takes the optionsModel branch; any other value takes the branch that splits the
     * comma-separated string.
     */
    public final int mode;

    public OptionsDialogClickListener(EditProfileFragment fragment, KeyValue keyValue, EditText editText, TextInputLayout inputLayout, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.keyValue = keyValue;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AlertDialog.Builder multiChoiceDialogBuilder = new AlertDialog.Builder(fragment.requireContext(), AppResources.style.AppCompatAlertDialogStyle);
                multiChoiceDialogBuilder.setTitle(keyValue.label);
                multiChoiceDialogBuilder.setIcon(0);
                multiChoiceDialogBuilder.setCancelable(true);

                String mOptions = "";

                String[] items;
                ArrayList<String> keysStr;
                // For option arrays the shown labels are the map's values, taken in the map's key
                // iteration order.
                if (keyValue.isOptionArray) {
                    Set<String> keys = keyValue.optionsList.keySet();
                    keysStr = new ArrayList<>();

                    for (String key : keys) {
                        keysStr.add(keyValue.optionsList.get(key));
                    }
                } else {
                    // Otherwise the labels are optionsModel's keys, in that map's iteration order.
                    keysStr = new ArrayList<>(keyValue.optionsModel.keySet());
                }
                items = keysStr.toArray(new String[keysStr.size()]);
                final boolean[] itemsChecked = new boolean[items.length];

                mOptions = ComposeModifierHelpers.textOf(editText);
                if (!TextUtils.isEmpty(mOptions)) {
                    for (int i = 0; i < items.length; i++) {
                        // Matching is a substring test, so a label contained in another label is
                        // checked too: with the text "Senior Manager", both "Manager" and "Senior
                        // Manager" start checked.
                        itemsChecked[i] = mOptions.toLowerCase().contains(items[i].toLowerCase());
                    }
                }

                // The same array object is passed to setMultiChoiceItems below.
                inputLayout.setTag(itemsChecked);

                final String[] finalItems = items;

                // The confirm and choice listeners get mode 1 here and mode 0 in the other branch.
                multiChoiceDialogBuilder.setPositiveButton(fragment.getString(R.string.ok), new MultiChoiceConfirmListener(inputLayout, finalItems, editText, 1));
                multiChoiceDialogBuilder.setMultiChoiceItems(items, itemsChecked, new MultiChoiceListener(inputLayout, 1));
                AlertDialog multiChoiceDialog = multiChoiceDialogBuilder.create();
                UiUtility.showThemeAlertDialog(multiChoiceDialog, fragment.requireContext(), keyValue.label);
                break;
            default:
                AlertDialog.Builder multichoiceBuilder = new AlertDialog.Builder(fragment.requireContext(), AppResources.style.AppCompatAlertDialogStyle);
                multichoiceBuilder.setTitle(keyValue.label);
                multichoiceBuilder.setIcon(0);
                multichoiceBuilder.setCancelable(true);

                String mOptions1 = "";

                String[] items1;
                if (keyValue.isOptionArray) {
                    Set<String> keys = keyValue.optionsList.keySet();
                    ArrayList<String> keysStr1 = new ArrayList<>();

                    for (String key : keys) {
                        keysStr1.add(keyValue.optionsList.get(key));
                    }
                    // keys.size() only sizes the target array, and toArray still returns every
                    // label.
                    items1 = keysStr1.toArray(new String[keys.size()]);
                } else {
                    // The string is split on commas with no trimming, so "A, B" yields "A" and "
                    // B", and the leading space then takes part in the substring check below.
                    items1 = keyValue.options.split(",");
                }
                final boolean[] itemsChecked1 = new boolean[items1.length];

                mOptions1 = ComposeModifierHelpers.textOf(editText);
                // Unlike mode 0, this loop runs even for empty text, which leaves every box
                // unchecked.
                for (int i = 0; i < items1.length; i++) {
                    if (mOptions1.toLowerCase().contains(items1[i].toLowerCase())) {
                        itemsChecked1[i] = true;
                    } else {
                        itemsChecked1[i] = false;
                    }
                }

                inputLayout.setTag(itemsChecked1);
                final String[] finalItems1 = items1;
                multichoiceBuilder.setPositiveButton(fragment.getString(R.string.ok), new MultiChoiceConfirmListener(inputLayout, finalItems1, editText, 0));
                multichoiceBuilder.setMultiChoiceItems(items1, itemsChecked1, new MultiChoiceListener(inputLayout, 0));
                AlertDialog singleChoicealertDialog = multichoiceBuilder.create();
                UiUtility.showThemeAlertDialog(singleChoicealertDialog, fragment.requireContext(), keyValue.label);

        }

    }
}
