package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * Check box preference with an icon whose check box can be hidden: a hidden check box still keeps
 * the checked state, which the settings screen reads and stores.
 */
public class IconCheckBoxPreference extends CheckBoxPreference {

    private int checkBoxVisibility = View.VISIBLE;

    public IconCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IconCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconCheckBoxPreference(Context context) {
        super(context);
    }

    /** Shows or hides the check box (View.VISIBLE, View.INVISIBLE or View.GONE); the row redraws. */
    public void setVisibility(int visibility) {
        if (checkBoxVisibility != visibility) {
            checkBoxVisibility = visibility;
            notifyChanged();
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View checkBox = holder.findViewById(android.R.id.checkbox);
        if (checkBox != null) {
            checkBox.setVisibility(checkBoxVisibility);
        }
        View widgetFrame = holder.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            widgetFrame.setVisibility(checkBoxVisibility);
        }
    }
}
