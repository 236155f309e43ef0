/*
 * Acts as one dialog button handler for many screens. The constructor takes the object to act on
 * and an action type, and onClick casts target to the class that type expects, so a mismatched
 * pair fails with a ClassCastException. Most cases clear an input field or text view. Three cases
 * delete an entry from an edit fragment and save. Others close dialogs, open a web sign-in, finish
 * a screen or pick a sign-in provider by index. The default case treats target as an AlertDialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final Object target;

    public DialogClickListener(Object target, int actionType){
        this.actionType = actionType;
        this.target     = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (actionType){
            // The button index i is passed to AdvanceTaskView as the chosen list filter before the
            // dialog closes.
            case  0:
                ((AdvanceTaskView)target).isActivityPerformed = true;
                ((AdvanceTaskView)target).handleListFilterActions(i);
                dialogInterface.dismiss();
                break;
            case 1:
                ((AttachmentsDialogFragment)target).dialog.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                // The sign-in address is Engage.domain, a dot, then Engage.url; for example, d and
                // u give "d.u". The from extra is a byte 3, so the receiver must read it as a
                // byte.
                Intent intentsso = new Intent(BaseActivity.baseIntsance.get(),SingleSignOnWebView.class);
                intentsso.putExtra("url",Engage.domain + "." + Engage.url);
                intentsso.putExtra("isSAML",true);
                intentsso.putExtra("from",(byte) 3);
                intentsso.putExtra("OKTA",true);
                ((BaseActivity)target).isActivityPerformed=true;
                ((BaseActivity)target).startActivity(intentsso);
                break;
            case 3:
                dialogInterface.dismiss();
                ((CustomStatusListAdapter)target).notifyDataSetChanged();
                break;
            case 4:
                ((DocumentCommentListView)target).handleOptionSelected(i);
                break;
            case 5:
                ((CountryPickerClickListener)target).inputLayout.getEditText().setText("");
                EditAddressFragment.updateCardView(((CountryPickerClickListener)target).fragment,"",((CountryPickerClickListener)target).cardView);
                break;
            // Cases 6, 9 and 10 also reset the layout tag to an empty string along with the text.
            case 6:
                ((AddressStateListener)target).inputLayout.getEditText().setText("");
                ((AddressStateListener)target).inputLayout.setTag("");
                break;
            case 7:
                ((CountryPickerClickListener2)target).inputLayout.getEditText().setText("");
                EditAddressFragment.updateCardView(((CountryPickerClickListener2)target).editAddressFragment,"",((CountryPickerClickListener2)target).cardView);
                break;
            case 8:
                dialogInterface.dismiss();
                // Removal happens only when editPosition is a valid index into
                // keyValue.subFieldsList; a negative position, a null keyValue or a position past
                // the end skips it. For example, position 2 with three entries removes the third.
                // The deleted flags are set and saveDetails runs either way. Cases 13 and 18
                // repeat this for education and experience entries.
                if(((EditAddressFragment)target).editPosition >-1 && ((EditAddressFragment)target).keyValue!=null && ((EditAddressFragment)target).keyValue.subFieldsList.size()> ((EditAddressFragment)target).editPosition  ) {
                    ((EditAddressFragment)target).keyValue.subFieldsList.remove(((EditAddressFragment)target).editPosition);
                }
                ((EditAddressFragment)target).isDeleted =true;
                ((EditAddressFragment)target).editProfileScreen.isDeleteFlow = true;
                ((EditAddressFragment)target).editProfileScreen.saveDetails();
                break;
            case 9:
                ((AddressStateAltListener)target).inputLayout.getEditText().setText("");
                ((AddressStateAltListener)target).inputLayout.setTag("");
                break;
            case 10:
                ((StateChooserClickListener)target).stateLayout.getEditText().setText("");
                ((StateChooserClickListener)target).stateLayout.setTag("");
                break;
            case 11:
                ((EducationYearClickListener)target).textInputLayout.getEditText().setText("");
                break;
            case 12:
                ((FieldSelectionListener)target).inputLayout.getEditText().setText("");
                break;
            case 13:
                dialogInterface.dismiss();
                if(((EducationDeleteHolder)target).fragment.editPosition >-1 && ((EducationDeleteHolder)target).fragment.keyValue!=null && ((EducationDeleteHolder)target).fragment.keyValue.subFieldsList.size()> ((EducationDeleteHolder)target).fragment.editPosition) {
                    ((EducationDeleteHolder)target).fragment.keyValue.subFieldsList.remove(((EducationDeleteHolder)target).fragment.editPosition);
                }
                ((EducationDeleteHolder)target).fragment.isDeleted = true;
                ((EducationDeleteHolder)target).fragment.editProfileScreen.isDeleteFlow = true;
                ((EducationDeleteHolder)target).fragment.editProfileScreen.saveDetails();
                break;
            case 14:
                ((FieldSelectionListener2)target).inputLayout.getEditText().setText("");
                break;
            case 15:
                ((EducationYearClickListener2)target).inputLayout.getEditText().setText("");
                break;
            case 16:
                ((FieldSelectionListener3)target).inputLayout.getEditText().setText("");
                break;
            case 17:
                ((ExperienceYearPickerListener)target).inputLayout.getEditText().setText("");
                break;
            case 18:
                dialogInterface.dismiss();
                if(((DeleteExperienceClickListener)target).fragment.editPosition > -1 && ((DeleteExperienceClickListener)target).fragment.keyValue!=null && ((DeleteExperienceClickListener)target).fragment.keyValue.subFieldsList.size() > ((DeleteExperienceClickListener)target).fragment.editPosition) {
                    ((DeleteExperienceClickListener)target).fragment.keyValue.subFieldsList.remove(((DeleteExperienceClickListener)target).fragment.editPosition);
                }
                ((DeleteExperienceClickListener)target).fragment.isDeleted = true;
                ((DeleteExperienceClickListener)target).fragment.editProfileScreen.isDeleteFlow = true;
                ((DeleteExperienceClickListener)target).fragment.editProfileScreen.saveDetails();
                break;
            case 19:
                ((YearPickerClickListener)target).inputLayout.getEditText().setText("");
                break;
            case 20:
                ((ExperienceYearClickListener)target).layout.getEditText().setText("");
                break;
            case 21:
                ((DefaultSelectionHolder)target).textView.setText("");
                break;
            case 22:
                // The activity is reached through the client's host.owner, which must be a
                // GAppsWebView for the cast to succeed.
                dialogInterface.dismiss();
                ((GAppsWebView) ((GAppsWebViewClient)target).host.owner).isActivityPerformed = true;
                ((GAppsWebView) ((GAppsWebViewClient)target).host.owner).finish();
                break;
            case 23:
                // The members list finishes with a false result, position -1 and no data.
                dialogInterface.dismiss();
                ((MessageAckMembersList)target).finishWithResult(false, -1, null);
                break;
            // The button index is passed as the index of the link to open.
            case 24:
                ((PostCommentListView)target).openLink(i);
                break;
            case 25:
                ((PreLoginView)target).oktaSamlUrl=Cache.providerList.get(i).getUrl();
                // The provider at index i is used, so Cache.providerList must be in the same order
                // as the shown list. Its URL is stored on the login view, and Cache.isOIEClicked
                // records whether its name contains "OIE", before the web view opens.
                if(Cache.providerList.get(i).getName().contains("OIE")){
                    Cache.isOIEClicked=true;
                } else {
                    Cache.isOIEClicked=false;
                }
                ((PreLoginView)target).openSsoWebView();
                break;
            // Any type outside 0 to 25 expects target to be an AlertDialog and dismisses only
            // that. The dialog passed to onClick is left alone.
            default:
                ((AlertDialog) target).dismiss();
                break;

        }
    }
}
