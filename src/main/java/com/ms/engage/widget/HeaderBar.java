package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ms.engage.R;

/** The header of older screens: the headerbar layout (title, logo, loader, actions) as one view. */
public class HeaderBar extends RelativeLayout {

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.headerbar, this, true);
    }
}
