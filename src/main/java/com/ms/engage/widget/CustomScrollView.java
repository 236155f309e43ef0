/*
 * A scroll view whose height is capped by a dimension resource: it grows with its content up to
 * that cap and scrolls past it.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ms.engage.AppResources;

public class CustomScrollView extends ScrollView {
	public final Context context;

	public CustomScrollView(Context context) {
		super(context);
		this.context = context;
	}
	
	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height spec is replaced, not combined, so AT_MOST lets content decide the
		// height up to the cap regardless of what the parent offered.
		heightMeasureSpec = android.view.View.MeasureSpec.makeMeasureSpec((int)context.getResources().getDimension(AppResources.dimen.new_conv_scroll_max_height), android.view.View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
