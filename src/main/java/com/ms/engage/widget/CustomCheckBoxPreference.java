/*
 * An androidx check-box preference that swaps in a custom widget layout. On bind it hides the icon
 * frame, shows the widget frame, and writes its own title text and size into a realtime_title
 * view. Constructors that take a title store it, and each sets titleFont to 16 with the icon
 * hidden by default.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.ms.engage.R;

public class CustomCheckBoxPreference extends CheckBoxPreference {

	public String titleText;
	public int titleFont;
	public int iconVisibility;

	public CustomCheckBoxPreference(Context context, String titleText) {
		super(context);
		titleFont =16;
		iconVisibility =View.GONE;
		this.titleText = titleText;
		initWidgetLayout();
	}

	public CustomCheckBoxPreference(Context context, AttributeSet attrs, String titleText) {
		super(context, attrs);
		titleFont =16;
		iconVisibility =View.GONE;
		this.titleText = titleText;
		initWidgetLayout();
	}

	/**
	 * Delegates to the three-argument constructor, which already sets the defaults and widget
	 * layout. titleText therefore stays null, and the title view is left untouched on bind until
	 * setTitleText is called.
	 */
	public CustomCheckBoxPreference(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		initWidgetLayout();
	}

	public CustomCheckBoxPreference(Context context, AttributeSet attrs, int defStyle, String titleText) {
		super(context, attrs, defStyle);
		titleFont =16;
		iconVisibility =View.GONE;
		this.titleText = titleText;
		initWidgetLayout();
	}

	public CustomCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		titleFont =16;
		iconVisibility =View.GONE;
		initWidgetLayout();
	}

	public CustomCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, String titleText) {
		super(context, attrs, defStyleAttr, defStyleRes);
		titleFont =16;
		iconVisibility =View.GONE;
		this.titleText = titleText;
		initWidgetLayout();
	}


	public final void initWidgetLayout() {
		setWidgetLayoutResource(R.layout.hyper_realtime_preference_layout);
	}

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);

		holder.findViewById(androidx.preference.R.id.icon_frame).setVisibility(View.GONE);

		View widgetFrame = holder.findViewById(android.R.id.widget_frame);

		widgetFrame.setVisibility(View.VISIBLE);

		TextView realtimeText = (TextView) holder.findViewById(R.id.realtime_title);

		if(realtimeText != null && titleText != null) {
			realtimeText.setVisibility(View.VISIBLE);
			realtimeText.setText(titleText);
			// setTextSize with a plain float is in scaled pixels, so the default 16 means 16sp.
			realtimeText.setTextSize(titleFont);
		}

		ImageView iconImage = (ImageView)holder.findViewById(R.id.icon);
		if(iconImage != null)
			iconImage.setVisibility(iconVisibility);

	}

	public void setTitleFont(int titleFont) {
		this.titleFont = titleFont;
		notifyChanged();
	}


	/**
	 * Treats two nulls or equal strings as no change, so notifyChanged runs only on a real update.
	 */
	public void setTitleText(String titleText) {
		if (titleText == null && this.titleText == null || titleText != null && titleText.equals(this.titleText)) {
			return;
		}
		else {
			this.titleText = titleText;
			notifyChanged();
		}
	}

	/**
	 * Unlike the other setters this does not call notifyChanged, so a new icon visibility shows
	 * only at the next bind.
	 */
	public void setVisibility(int visibility)
	{
		iconVisibility =visibility;
	}
}
