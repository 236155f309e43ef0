/*
 * Reacts to an address switch in EditAddressFragment being toggled. Any toggle marks the fragment
 * as having unsaved edits. Turning the switch on clears the fragment's selection, stores "1" in
 * the bound KeyValue and sets the switch checked.
 */
package com.ms.engage.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.ms.engage.Cache.KeyValue;

/** Edit Address switch */
public final class EditAddressSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final EditAddressFragment fragment;
    public final KeyValue value;
    public final SwitchCompat switchView;

    public EditAddressSwitchListener(
            EditAddressFragment fragment,
            KeyValue value,
            SwitchCompat switchView,
            int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.value = value;
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            default:
            // Modes other than 0 and 1 reach this case through the default label placed above it.
            case 0: {
                fragment.isDirty = true;
                // Turning the switch off only marks the form dirty; the stored value is left as it
                // was.
                if (isChecked) {
                    EditAddressFragment.clearSelection(fragment);
                    this.value.value = "1";
                    this.switchView.setChecked(true);
                }
                return;
            }
            case 1: {
                fragment.isDirty = true;
                if (isChecked) {
                    EditAddressFragment.clearSelection(fragment);
                    this.value.value = "1";
                    this.switchView.setChecked(true);
                }
            }
        }
    }
}
