package com.ms.engage.widget;

import android.widget.CompoundButton;

/**
 * The switch of a CustomSwitchPreference was flipped: the preference keeps the new state (so a
 * rebind shows it), its change listener is told, then the listener the screen set on it.
 */
public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomSwitchPreference preference;

    public PreferenceCheckListener(CustomSwitchPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        preference.checked = isChecked;
        preference.callChangeListener(isChecked);
        if (preference.checkChangeListener != null) {
            preference.checkChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
