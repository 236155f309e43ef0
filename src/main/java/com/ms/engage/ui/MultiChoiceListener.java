/*
 * Mirrors each checkbox toggle of a multi-choice dialog into the boolean[] held as tagLayout's
 * tag, which the confirm listener later reads. Both modes write isChecked at index which.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputLayout;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener
{
	public final int mode;
	public final TextInputLayout tagLayout;
	
	public MultiChoiceListener(TextInputLayout tagLayout, int mode)
	{
		this.mode = mode;
		this.tagLayout = tagLayout;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked)
	{
		switch (mode) {
		case 0:
			// The array is changed in place, so it must exist and hold more than which entries.
			boolean[] _selections = (boolean[])tagLayout.getTag();
			
			if(isChecked) {
				_selections[which] = true;
			} else {
				_selections[which] = false;
			}
			
			tagLayout.setTag(_selections);
			break;
		default:
			boolean[] _selections2 = (boolean[])tagLayout.getTag();
			
			_selections2[which] = isChecked;
			
			tagLayout.setTag(_selections2);
			break;
		}
	}
}
