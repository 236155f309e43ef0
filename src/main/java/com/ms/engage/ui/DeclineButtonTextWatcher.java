/*
 * Turns the dialog's decline button on or off according to whether the typed text holds any
 * non-whitespace character. Both onTextChanged and afterTextChanged apply the same rule, so the
 * button matches the text after every edit. Blank text makes the card unclickable and disabled
 * with the default subpage icon colour. Any other text makes it clickable and enabled with the
 * accepted colour.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.cardview.widget.CardView;

import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.AppResources.color;

public final class DeclineButtonTextWatcher implements TextWatcher {
    /**
     * Only used to reach Resources for the two card colours.
     */
    public final FeedDetailsView feedDetailsView;
    public final Dialog dialog;

    public DeclineButtonTextWatcher(FeedDetailsView feedDetailsView, Dialog dialog) {
        this.feedDetailsView = feedDetailsView;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // trim() means text of only spaces, such as "   ", still counts as empty and keeps the
        // button off.
        boolean noMessage = charSequence.toString().trim().isEmpty();
        if(noMessage) {
            // The button is looked up on the dialog each time, so the dialog's content must
            // already be set and btnDeclineIt must be a CardView for the colour cast.
            dialog.findViewById(ViewIds.btnDeclineIt).setClickable(false);
            dialog.findViewById(ViewIds.btnDeclineIt).setEnabled(false);
            ((CardView) dialog.findViewById(ViewIds.btnDeclineIt)).setCardBackgroundColor(feedDetailsView.getResources().getColor(color.default_subpage_icon_color));
        }else {
            dialog.findViewById(ViewIds.btnDeclineIt).setClickable(true);
            dialog.findViewById(ViewIds.btnDeclineIt).setEnabled(true);
            ((CardView) dialog.findViewById(ViewIds.btnDeclineIt)).setCardBackgroundColor(feedDetailsView.getResources().getColor(color.award_request_accepted_color));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Repeats the check on the committed Editable, so the final state always follows the text
        // as it stands after the change.
        boolean noMessage = editable.toString().trim().isEmpty();
        if(noMessage) {
            dialog.findViewById(ViewIds.btnDeclineIt).setClickable(false);
            dialog.findViewById(ViewIds.btnDeclineIt).setEnabled(false);
            ((CardView) dialog.findViewById(ViewIds.btnDeclineIt)).setCardBackgroundColor(feedDetailsView.getResources().getColor(color.default_subpage_icon_color));
        }else {
            dialog.findViewById(ViewIds.btnDeclineIt).setClickable(true);
            dialog.findViewById(ViewIds.btnDeclineIt).setEnabled(true);
            ((CardView) dialog.findViewById(ViewIds.btnDeclineIt)).setCardBackgroundColor(feedDetailsView.getResources().getColor(color.award_request_accepted_color));
        }
    }
}
