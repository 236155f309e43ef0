/*
 * Opens a single-choice dialog titled with the field's label that lists the strings from the
 * fragment's getLast100Year(true), with the entry matching the layout's current text checked. The
 * dialog is rebuilt on every tap. The clear button and list selection go to separate listener
 * objects. Both receive this instance, and the list listener also receives the same year array, so
 * indexes line up with the adapter rows.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows a single-choice year dialog for an experience field, preselecting
 * the year already entered in the given TextInputLayout.
 */
public final class ExperienceYearPickerListener implements View.OnClickListener {
	public final EditExperienceFragment fragment;
	public final KeyValue keyValue;
	public final TextInputLayout inputLayout;

	public ExperienceYearPickerListener(EditExperienceFragment fragment, KeyValue keyValue, TextInputLayout inputLayout) {
		this.fragment = fragment;
		this.keyValue = keyValue;
		this.inputLayout = inputLayout;
	}

	@Override
	public final void onClick(View v) {
		EditExperienceFragment f = fragment;
		AlertDialog.Builder builder = new AlertDialog.Builder(f.getContext(), AppResources.style.AppCompatAlertDialogStyle);
		KeyValue kv = keyValue;
		builder.setTitle(kv.label);
		builder.setIcon(0);
		builder.setCancelable(true);

		String[] years = f.getLast100Year(true);

		// Case-insensitive linear search for the typed text; if the field holds "2015" and
		// years[3] is "2015", the loop stops with i = 3.
		int i = 0;
		for (; i < years.length; i++) {
			if (com.ms.engage.model.TextFormatter.getInputText(inputLayout).equalsIgnoreCase(years[i])) {
				break;
			}
		}

		// No match leaves i equal to years.length; -1 is the AlertDialog value for no checked
		// item.
		if (i >= years.length) {
			i = -1;
		}

		builder.setPositiveButton(R.string.str_clear, new MultiActionDialogClickListener(this, 17));

		// The adapter gets its own ArrayList of the same strings in the same order as years, so a
		// clicked index maps straight back into the array.
		ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(years));
		RadioButtonAdapter answerAdapter = new RadioButtonAdapter(f.requireActivity(), arrayList, AppResources.layout.radio_button_adapter_list_item);

		// The index found above is the preselected row; the listener receives the same years array
		// that filled the adapter.
		builder.setSingleChoiceItems(answerAdapter, i, new ListChoiceClickListener(14, this, years));
		AlertDialog dialog = builder.create();

		UiUtility.showThemeAlertDialog(dialog, f.requireContext(), kv.label);
	}
}
