/*
 * Clickable rounded span inside a colleague info fragment that opens the colleague profile screen
 * for the id held in its KeyValue. Before starting that screen it flags the intent as coming from
 * a link and marks the hosting profile view.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.KeyValue;

public final class ColleagueProfileLinkSpan extends ColleagueInfoFragment.ClickableRoundedBackgroundSpan {
    public final KeyValue keyValue;
    public final ColleagueInfoFragment fragment;

    public ColleagueProfileLinkSpan(ColleagueInfoFragment colleagueInfoFragment, int i2, KeyValue keyValue) {
        // Qualified super call: the span is an inner class of ColleagueInfoFragment, so the
        // fragment supplies the enclosing instance and i2 goes to the base span.
        colleagueInfoFragment.super(i2);
        this.fragment = colleagueInfoFragment;
        this.keyValue = keyValue;
    }

    @Override
    public final void onClick(View widget) {
        super.onClick(widget);
        // Forces the text view to redraw after the base click handling has run.
        widget.invalidate();
        Intent intent = new Intent(this.fragment.profileView, ColleagueProfileView.class);
        String string = this.keyValue.key;
        // A null or empty key opens nothing, and the tap then ends with the base span's handling.
        if (string != null && !string.isEmpty()) {
            intent.putExtra("felixId", this.keyValue.key);
            ColleagueInfoFragment colleagueInfoFragment = this.fragment;
            intent.putExtra("FROM_LINK", true);
            ColleagueProfileView profileView = colleagueInfoFragment.profileView;
            profileView.isActivityPerformed = true;
            profileView.startActivity(intent);
        }
    }
}
