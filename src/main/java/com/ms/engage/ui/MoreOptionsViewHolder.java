package com.ms.engage.ui;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ms.engage.widget.TextAwesome;

/** Views of one row of MoreOptionsAdapter (mute_option_list_item), kept as the row's tag. */
public class MoreOptionsViewHolder {
    public TextView optionText;
    public TextAwesome fontIcon;
    public TextView summaryText;
    public SwitchCompat switchButton;
}
