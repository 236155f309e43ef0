/*
 * A tappable rounded-background span on the edit-profile screen that opens the profile of the
 * linked colleague. It extends an inner class of EditProfileFragment, so the constructor binds it
 * to that fragment through fragment.super.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.KeyValue;

public final class ProfileLinkSpan extends EditProfileFragment.ClickableRoundedBackgroundSpan {

    public final KeyValue keyValue;
    public final EditProfileFragment fragment;

    public ProfileLinkSpan(int backgroundColor, KeyValue keyValue, EditProfileFragment fragment) {
        fragment.super(backgroundColor);
        this.keyValue = keyValue;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        widget.invalidate();
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), ColleagueProfileView.class);
        final KeyValue keyValue = this.keyValue;
        // An entry with a null or empty key does nothing beyond the redraw. Otherwise the key is
        // sent as felixId, and the activity is marked as performed before the profile screen
        // starts.
        if (keyValue.key != null && !keyValue.key.isEmpty()) {
            intent.putExtra("felixId", keyValue.key);
            intent.putExtra("FROM_LINK", true);
            ((BaseActivity) fragment.requireActivity()).isActivityPerformed = true;
            fragment.startActivity(intent);
        }
    }
}
