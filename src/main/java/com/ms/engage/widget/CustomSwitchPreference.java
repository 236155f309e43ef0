/*
 * A preference row with a switch widget. The checked state lives in a field, and each bind copies
 * it into the switch found in the bound view, restyles the title, summary and icons, and attaches
 * a listener. Setters update fields and call notifyChanged so the list rebinds the row, which is
 * how changes reach the visible switch. isChecked reads the switch rather than the field, so it
 * reports false until a switch is supplied or bound. Tapping the row itself does nothing.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

public class CustomSwitchPreference extends Preference {
	/**
	 * Desired switch state, copied into the switch on every bind.
	 */
	public boolean 	checked;
	/**
	 * Replaced on each bind by the switch from the bound view, so a constructor-supplied switch
	 * only counts until the first bind.
	 */
	public SwitchCompat sView;
	/**
	 * Applied to the icon view on bind; hidden by default.
	 */
	public int 		iconVisibility 	= View.GONE;
	public final int 			textColorRes 	= AppResources.color.list_item_text_selector;

	public CompoundButton.OnCheckedChangeListener checkChangeListener = null;


	public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes, SwitchCompat sView) {
		// Both the style attribute and the style resource are passed to the Preference constructor.
		super(context, attrs, defStyleAttr, defStyleRes);
		this.sView=sView;
		initWidgetLayout();
	}

	public final void initWidgetLayout() {

		// Every constructor calls this, so the row's widget slot always uses the switch item
		// layout.
		setWidgetLayoutResource(AppResources.layout.preference_header_switch_item);

	}

	public boolean isChecked() {
		return sView != null && sView.isChecked();
	}

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
		// The library's icon frame is always hidden; the separate icon view below follows
		// iconVisibility instead.
		View viewContainer = holder.findViewById(androidx.preference.R.id.icon_frame);
		viewContainer.setVisibility(View.GONE);
		
		ImageView imageView = (ImageView) holder.findViewById(AppResources.ViewIds.icon);
		
		if (imageView != null) {
			imageView.setVisibility(iconVisibility);
		} 
		
		TextView textView = (TextView) holder.findViewById(android.R.id.title);
		if(textView!=null){
			textView.setTextSize(18);
			textView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
		}
		
		TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);
		if(summaryView!=null){
			summaryView.setTextSize(14);
		}
		
		// Looked up on every bind because the row's view can differ between binds; the field then
		// points at the visible switch that isChecked reads.
		sView =  (SwitchCompat) holder.findViewById(AppResources.ViewIds.switchWidget);

		sView.setChecked(checked);		
		
		MAThemeUtil.INSTANCE.setSwitchColor(sView);
		
		// A new listener wrapping this preference is created per bind and replaces whatever
		// listener the switch carried before.
		PreferenceCheckListener checkListener = new PreferenceCheckListener(this);
		
		sView.setOnCheckedChangeListener(checkListener);
	}
	
	public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener){
		this.checkChangeListener = checkChangeListener;
	}

	/**
	 * Left empty so tapping the row toggles nothing; state changes come only through the switch.
	 */
	@Override
	public void onClick() {
	}

	public void setChecked(boolean checked) {
		this.checked=checked;
		// notifyChanged makes the list rebind this row, and the bind pushes the new value into the
		// switch.
		notifyChanged();
	}

	public void setSwitchEnable(boolean enable) {
		notifyChanged();
	}

	public void visibleWaringString(int visibility) {
		notifyChanged();
	}
	
	public void visibleImportantMessageWaringString(int visibility) {
		notifyChanged();
	}
	
	/**
	 * Only records the icon visibility without notifyChanged, so it takes effect on the next bind.
	 */
	public void setVisibility(int visibility) {
		iconVisibility= visibility;
	}
	
	public void clearDrawbles() {
	}

	public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyle, SwitchCompat sView) {
		super(context, attrs, defStyle);
		this.sView=sView;
		initWidgetLayout();
	}

	public CustomSwitchPreference(Context context, AttributeSet attrs, SwitchCompat sView) {
		super(context, attrs);
		this.sView=sView;
		initWidgetLayout();
	}
	
	public CustomSwitchPreference(Context context, SwitchCompat sView) {
		super(context);
		this.sView=sView;
		initWidgetLayout();
	}
	
	public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initWidgetLayout();
	}

	public CustomSwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWidgetLayout();
	}

	public CustomSwitchPreference(Context context) {
		super(context, null);
		initWidgetLayout();
	}
}
