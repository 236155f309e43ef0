/*
 * Enables the change-photo screen's done button while the watched text is non-empty and disables
 * it when the text is cleared, checking on every change; the other two callbacks do nothing.
 */
package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.engage.AppResources;

public final class DoneButtonWatcher implements TextWatcher
{
	public final MAChangePhotoScreen activity;
	
	public DoneButtonWatcher(MAChangePhotoScreen activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// Whitespace alone counts as text.
		activity.findViewById(AppResources.id.done_btn).setEnabled(!s.toString().isEmpty());
	}

	@Override
	public void afterTextChanged(Editable s)
	{}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{}
}
