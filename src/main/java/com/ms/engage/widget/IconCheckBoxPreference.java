package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * Check box preference with an icon that can be hidden (the settings screen sets an icon and hides
 * it): the check box always shows the checked state, which the settings screen reads and stores.
 */
public class IconCheckBoxPreference extends CheckBoxPreference {

    private int iconVisibility = View.VISIBLE;

    public IconCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IconCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconCheckBoxPreference(Context context) {
        super(context);
    }

    /** Shows or hides the icon (View.VISIBLE, View.INVISIBLE or View.GONE); the row redraws. */
    public void setVisibility(int visibility) {
        if (iconVisibility != visibility) {
            iconVisibility = visibility;
            notifyChanged();
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View icon = holder.findViewById(android.R.id.icon);
        if (icon != null) {
            icon.setVisibility(iconVisibility);
        }
        View iconFrame = holder.findViewById(androidx.preference.R.id.icon_frame);
        if (iconFrame != null) {
            iconFrame.setVisibility(iconVisibility);
        }
    }
}
