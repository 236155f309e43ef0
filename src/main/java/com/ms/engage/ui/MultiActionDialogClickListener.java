package com.ms.engage.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Dialog button and list listener shared by several screens; mode picks what a click does and
 * what the target is.
 * 0: AdvanceTaskView filter list, applies the picked filter.
 * 5, 7: address country pickers, clear the country field.
 * 15, 17, 20: education / experience year pickers, clear the year field.
 * 22: GAppsWebViewClient "not configured" alert, closes the web view screen.
 * 23: MessageAckMembersList error alert, closes the screen.
 * 24: PostCommentListView link list, opens the picked link.
 * 26: target is the alert itself, which is dismissed.
 */
public final class MultiActionDialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int mode;

    public MultiActionDialogClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                ((AdvanceTaskView) target).handleListFilterActions(which);
                dialog.dismiss();
                break;
            case 5: {
                CountryPickerClickListener listener = (CountryPickerClickListener) target;
                listener.fragment.selectedCountryKey = "";
                clear(listener.inputLayout.getEditText());
                dialog.dismiss();
                break;
            }
            case 7: {
                CountryPickerClickListener2 listener = (CountryPickerClickListener2) target;
                listener.editAddressFragment.selectedCountryKey = "";
                clear(listener.inputLayout.getEditText());
                dialog.dismiss();
                break;
            }
            case 15:
                clear(((EducationYearClickListener2) target).inputLayout.getEditText());
                dialog.dismiss();
                break;
            case 17:
                clear(((ExperienceYearPickerListener) target).inputLayout.getEditText());
                dialog.dismiss();
                break;
            case 20:
                clear(((ExperienceYearClickListener) target).layout.getEditText());
                dialog.dismiss();
                break;
            case 22: {
                dialog.dismiss();
                Object screen = GAppsWebView.activityRef != null ? GAppsWebView.activityRef.get() : null;
                if (screen instanceof Activity) {
                    ((Activity) screen).finish();
                }
                break;
            }
            case 23:
                dialog.dismiss();
                ((MessageAckMembersList) target).finish();
                break;
            case 24:
                dialog.dismiss();
                ((PostCommentListView) target).openLink(which);
                break;
            case 26:
                ((DialogInterface) target).dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    private static void clear(EditText editText) {
        if (editText != null) {
            editText.setText("");
        }
    }
}
