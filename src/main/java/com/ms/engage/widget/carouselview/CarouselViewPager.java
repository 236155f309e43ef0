/*
 * A ViewPager that adds nothing of its own, with one constructor for code and one for layout
 * inflation with attributes.
 */
package com.ms.engage.widget.carouselview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of a CarouselView's pages. */
public class CarouselViewPager extends ViewPager {

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
