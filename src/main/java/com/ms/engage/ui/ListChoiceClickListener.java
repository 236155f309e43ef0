/*
 * Handles a click in a choice dialog by writing the chosen option into a form field and closing
 * the dialog; kind decides how target and payload are cast. For most kinds, payload is the
 * String[] of options shown and which indexes it, so which must be in range. Country kinds also
 * store the fragment's country key, and state kinds tag their layout with a state code. Kind 0
 * sets a visibility label, kind 1 leaves a conversation, and an unmatched kind uses
 * DefaultSelectionHolder.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.utils.Utility;

public final class ListChoiceClickListener implements DialogInterface.OnClickListener
{
	/**
	 * The second constructor fixes this at 17; values outside 0 to 17 fall to the default case.
	 */
	public final int kind;
	public final Object target;
	public final Object payload;

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		switch(kind)
		{
			case 0:
			{
				AdvancedTaskDetails advTaskDetails = (AdvancedTaskDetails)target;
				TextView txtVisibility = (TextView)payload;
				// Index 0 sets Private and any other index sets the network-wide label; both mark
				// the task as edited.
				if(which == 0)
				{
					txtVisibility.setText("Private");
					advTaskDetails.isEdited = true;
				}
				else
				{
					txtVisibility.setText("EveryOne in Network");
					advTaskDetails.isEdited = true;
				}

				dialog.dismiss();
				break;
			}
			case 1:
			{
				// Dismissed before the leave action runs, unlike the other cases, which dismiss
				// last.
				dialog.dismiss();
				((BaseActivity)target).handleLeaveConversation((EngageMMessage)payload);
				break;
			}
			case 2:
			{
				String optSelected = ((String[])payload)[which];
				EditText addrView = ((AddressChoiceListener)target).inputLayout.getEditText();
				addrView.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 3:
			{
				String optSelected = ((String[])payload)[which];
				CountryPickerClickListener countryClickListener = (CountryPickerClickListener)target;
				// The key is stored before onCountryChanged, which receives it, and before the
				// field text changes.
				countryClickListener.fragment.selectedCountryKey = Utility.getCountryKey(optSelected);
				EditAddressFragment.onCountryChanged(countryClickListener.fragment, countryClickListener.fragment.selectedCountryKey, countryClickListener.cardView);
				
				EditText countryView = countryClickListener.inputLayout.getEditText();
				countryView.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 4:
			{
				String optSelected = ((String[])payload)[which];
				AddressStateListener stateChoiceListener = (AddressStateListener)target;
				EditText stateView = stateChoiceListener.inputLayout.getEditText();
				stateView.setText(optSelected);
				// The tag holds the state code looked up from the fragment's current country key
				// and the chosen name, kept apart from the visible text.
				stateChoiceListener.inputLayout.setTag(EditAddressFragment.getStateCode(stateChoiceListener.fragment.selectedCountryKey, optSelected));
				dialog.dismiss();
				break;
			}
			case 5:
			{
				String optSelected = ((String[])payload)[which];
				CountryPickerClickListener2 countryClickListener2 = (CountryPickerClickListener2)target;
				countryClickListener2.editAddressFragment.selectedCountryKey = Utility.getCountryKey(optSelected);
				EditAddressFragment.onCountryChanged(countryClickListener2.editAddressFragment, countryClickListener2.editAddressFragment.selectedCountryKey, countryClickListener2.cardView);
				
				EditText countryView = countryClickListener2.inputLayout.getEditText();
				countryView.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 6:
			{
				String optSelected = ((String[])payload)[which];
				AddressStateAltListener stateAltChoiceListener = (AddressStateAltListener)target;
				EditText stateView = stateAltChoiceListener.inputLayout.getEditText();
				stateView.setText(optSelected);
				// Unlike case 4, the country key comes from the listener itself rather than from a
				// fragment.
				stateAltChoiceListener.inputLayout.setTag(EditAddressFragment.getStateCode(stateAltChoiceListener.countryKey, optSelected));
				dialog.dismiss();
				break;
			}
			case 7:
			{
				// With options {"2019","2020"} and which 1, "2020" is written into the field.
				// Cases 9 to 16 follow the same steps, differing only in the listener type and its
				// layout field.
				String optSelected = ((String[])payload)[which];
				FieldSelectionAltListener fieldAltChoiceListener = (FieldSelectionAltListener)target;
				EditText inputView = fieldAltChoiceListener.inputLayout.getEditText();
				inputView.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 8:
			{
				String optSelected = ((String[])payload)[which];
				StateChooserClickListener stateChooserListener = (StateChooserClickListener)target;
				EditText stateView = stateChooserListener.stateLayout.getEditText();
				stateView.setText(optSelected);
				stateChooserListener.stateLayout.setTag(EditAddressFragment.getStateCode(stateChooserListener.fragment.selectedCountryKey, optSelected));
				dialog.dismiss();
				break;
			}
			case 9:
			{
				String optSelected = ((String[])payload)[which];
				EducationYearClickListener educationYearListener = (EducationYearClickListener)target;
				EditText yearView = educationYearListener.textInputLayout.getEditText();
				yearView.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 10:
			{
				String optSelected = ((String[])payload)[which];
				FieldSelectionListener fieldListener = (FieldSelectionListener)target;
				EditText view = fieldListener.inputLayout.getEditText();
				view.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 11:
			{
				String optSelected = ((String[])payload)[which];
				FieldSelectionListener2 fieldListener = (FieldSelectionListener2)target;
				EditText view = fieldListener.inputLayout.getEditText();
				view.setText(optSelected);
				dialog.dismiss();
				break;
			}	
			case 12:
			{
				String optSelected = ((String[])payload)[which];
				EducationYearClickListener2 educationYearListener = (EducationYearClickListener2)target;
				EditText view = educationYearListener.inputLayout.getEditText();
				view.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 13:
			{
				String optSelected = ((String[])payload)[which];
				FieldSelectionListener3 fieldListener = (FieldSelectionListener3)target;
				EditText view = fieldListener.inputLayout.getEditText();

                view.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 14:
			{
				String optSelected = ((String[])payload)[which];
				ExperienceYearPickerListener yearPickerListener = (ExperienceYearPickerListener)target;
				EditText view = yearPickerListener.inputLayout.getEditText();
				view.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 15:
			{
				String optSelected = ((String[])payload)[which];
				YearPickerClickListener yearClickListener = (YearPickerClickListener)target;
				EditText view = yearClickListener.inputLayout.getEditText();
				view.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 16:
			{
				String optSelected = ((String[])payload)[which];
				ExperienceYearClickListener yearChoiceListener = (ExperienceYearClickListener)target;
				EditText view = yearChoiceListener.layout.getEditText();
				view.setText(optSelected);
				dialog.dismiss();
				break;
			}
			case 17:
			{
				String optSelected = ((String[])payload)[which];
				final EditText eventDescEdit = (EditText)target;
				// The option is passed through Utility.toCamelCase before it is shown.
				eventDescEdit.setText(Utility.toCamelCase(optSelected));
				dialog.dismiss();
				break;
			}
			default:
			{
				String optSelected = ((String[])payload)[which];
				DefaultSelectionHolder holder = (DefaultSelectionHolder)target;
				holder.textView.setText(optSelected);
				dialog.dismiss();
				break;
			}
		}
	}
	
	public ListChoiceClickListener(int kind, Object target, Object payload)
	{
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}
	
	/**
	 * Builds a kind 17 listener, with the options as payload and the field as target.
	 */
	public ListChoiceClickListener(String[] options, EditText eventDescEdit)
	{
		kind = 17;
		target = eventDescEdit;
		payload = options;
	}
}
