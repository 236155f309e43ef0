package com.ms.engage.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ms.engage.widget.TextAwesome;

import org.jetbrains.annotations.NotNull;

public class MAComposeScreen$CustomOptionAdapter$ViewHolder {
    public RelativeLayout iconLayout;
    public TextAwesome img;
    public TextView title;

    @Override
    @NotNull
    public String toString() {
        TextView textView = this.title;
        if (textView != null) {
            return textView.getText().toString();
        }
        return "";
    }
}
