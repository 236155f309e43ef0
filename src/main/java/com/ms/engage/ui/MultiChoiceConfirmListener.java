/*
 * On confirming a multi-choice dialog, reads the boolean[] selection flags kept as tagLayout's tag
 * and writes the chosen items, joined into one string, into targetText. Mode 0 follows each item
 * with a comma, and other modes follow it with a space and a comma.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.ui.oktaAuth.BorderModifiers;

public final class MultiChoiceConfirmListener implements DialogInterface.OnClickListener
{
	public final int mode;
	public final TextInputLayout tagLayout;
	public final String[] items;
	public final EditText targetText;
	
	public MultiChoiceConfirmListener(TextInputLayout tagLayout, String[] items, EditText targetText, int mode)
	{
		this.mode = mode;
		this.tagLayout = tagLayout;
		this.items = items;
		this.targetText = targetText;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		switch (mode) {
		case 0:
			String selectedItems = "";
			
			// The tag must hold a boolean[] no longer than items, since each index is looked up in
			// both.
			boolean[] _selections = (boolean[])tagLayout.getTag();
			
			for(int i=0;i<_selections.length;i++) {
				
					if(_selections[i]) {
						// Each selected item is added after a space, in the order of items.
						selectedItems = BorderModifiers.append(selectedItems," ").append(items[i]).append(",").toString();
					}
				
			}
			if(selectedItems.length()>0) {
				// Trimming is skipped when nothing was selected, which leaves targetText empty.
				selectedItems = BorderModifiers.stripEnds(1, 0,selectedItems);	
			}
			
			EditText et = targetText;
			et.setText(selectedItems);
			
			dialog.dismiss();
			break;
		default:
			String selectedItems2 = "";
			
			boolean[] _selections2 = (boolean[])tagLayout.getTag();
			
			for(int i=0;i<_selections2.length;i++) {
				
					if(_selections2[i]) {
						selectedItems2 = BorderModifiers.append(selectedItems2," ").append(items[i]).append(" ,").toString();
					}
				
			}
			if(selectedItems2.length()>0) {
				selectedItems2 = BorderModifiers.stripEnds(1,0, selectedItems2);	
			}
			
			EditText et2 = targetText;
			et2.setText(selectedItems2);
			
			dialog.dismiss();
			break;
		}
	}
}
