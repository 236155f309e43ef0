/*
 * A preference category header that uses its own widget layout and, on bind, shows the title in
 * all caps. Its look depends on EngageApp.getAppType(). For any type other than 6 the title gets
 * home_text_color. For type 6 the title keeps its default color and the whole row gets a fixed
 * opaque background.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.ms.engage.EngageApp;
import com.ms.engage.AppResources;

public class CustomPreferenceCategory extends PreferenceCategory {

	public CustomPreferenceCategory(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		setWidgetLayoutResource(AppResources.layout.preference_category);
	}

	public CustomPreferenceCategory(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setWidgetLayoutResource(AppResources.layout.preference_category);
	}

	public CustomPreferenceCategory(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWidgetLayoutResource(AppResources.layout.preference_category);
	}

	public CustomPreferenceCategory(Context context) {
		super(context);
		setWidgetLayoutResource(AppResources.layout.preference_category);
	}
	
	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
		// The title view is used without a null check, so the bound layout must provide
		// android.R.id.title.
		TextView titleView = (TextView) holder.findViewById(android.R.id.title);

		if(EngageApp.getAppType()!= 6){
             titleView.setTextColor(getContext().getResources().getColor(AppResources.color.home_text_color));
        }
        else{
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        }

        titleView.setAllCaps(true);
	}
}
