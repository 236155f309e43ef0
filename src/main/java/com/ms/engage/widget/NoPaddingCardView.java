package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A card whose content reaches its edges: no compat padding and no corner-overlap padding. */
public class NoPaddingCardView extends CardView {

    public NoPaddingCardView(Context context) {
        this(context, null);
    }

    public NoPaddingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseCompatPadding(false);
        setPreventCornerOverlap(false);
        setContentPadding(0, 0, 0, 0);
    }
}
