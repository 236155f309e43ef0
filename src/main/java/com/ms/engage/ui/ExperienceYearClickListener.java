/*
 * Shows a single-choice dialog of years for one experience field when the view is clicked. The
 * dialog is titled with the field's label and preselects whatever year the text layout currently
 * holds. The clear button and the list choice go to separate listener objects, which receive this
 * listener and so can reach its fragment, key and layout.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExperienceYearClickListener implements View.OnClickListener {

    public final EditExperienceFragment fragment;
    public final KeyValue key;
    public final TextInputLayout layout;

    public ExperienceYearClickListener(EditExperienceFragment fragment, KeyValue key, TextInputLayout layout) {
        this.fragment = fragment;
        this.key = key;
        this.layout = layout;
    }

    public final void onClick(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(key.label);
        builder.setIcon(0);
        builder.setCancelable(true);

        String[] years = this.fragment.getLast100Year(true);
        // Stays -1 when the current text matches no year, for example an empty field, which leaves
        // every radio button unchecked.
        int selectedpos = -1;
        String curr_year = com.ms.engage.model.TextFormatter.getText(this.layout);
        for(int i=0;i<years.length;i++){
            if(curr_year.equalsIgnoreCase(years[i])){
                selectedpos = i;
                break;
            }
        }

        // Copied into a mutable list for the adapter, while the raw array goes to the choice
        // listener together with the tapped index.
        ArrayList<String> yearList = new ArrayList<>(Arrays.asList(years));
        RadioButtonAdapter abc = new RadioButtonAdapter(fragment.requireActivity(), yearList, R.layout.radio_button_adapter_list_item);
        
        builder.setPositiveButton(R.string.str_clear, new MultiActionDialogClickListener(this, 20));
        builder.setSingleChoiceItems(abc, selectedpos, new ListChoiceClickListener(16, this, years));

        UiUtility.showThemeAlertDialog(builder.create(), this.fragment.requireContext(), key.label);
    }
}
