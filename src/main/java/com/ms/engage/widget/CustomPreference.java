/*
 * A settings row that uses a custom widget layout and applies its own state each time it is bound.
 * That state is the arrow icon's visibility, the title and summary color resources and text sizes,
 * and whether the "add phone" text shows. The setters change that state, and all of them except
 * setAddPhoneVisibility call notifyChanged so the list binds the row again.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

public class CustomPreference extends Preference {

    /**
     * Holds a View visibility constant (VISIBLE or GONE), not a boolean, and is applied as-is to
     * the icon view.
     */
    public int arrowVisibility = View.GONE;
    /**
     * The color fields hold color resource IDs, which are resolved with ContextCompat.getColor at
     * bind. Callers of setTitleColor and setSummaryColor must pass resource IDs, not ARGB values.
     */
    public int titleColor= AppResources.color.list_item_text_selector;
    public int summaryColor=AppResources.color.list_item_text_selector;
    public boolean addPhoneVisible = false;


    public CustomPreference(Context context, AttributeSet attrs, int defStyle,
                            int arrowVisibility) {
        super(context, attrs, defStyle);
        this.arrowVisibility = arrowVisibility;
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout);
    }

    public CustomPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.arrowVisibility = View.GONE;
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout);
    }

    public CustomPreference(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes, int arrowVisibility) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.arrowVisibility = arrowVisibility;
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout);
    }

    public CustomPreference(Context context, int arrowVisibility) {
        super(context);
        this.arrowVisibility = arrowVisibility;

        setWidgetLayoutResource(AppResources.layout.custom_pref_layout);

    }

    public CustomPreference(Context context, AttributeSet attrs) {
        // The three-argument constructor has already set the layout and hidden the arrow, so
        // setting the layout again here changes nothing.
        this(context, attrs, 0);
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout);

    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        ImageView imageview = (ImageView) holder.findViewById(AppResources.ViewIds.icon);
        if (imageview != null) {
            imageview.setVisibility(arrowVisibility);
        }

        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        if(titleView!=null){
            titleView.setText( getTitle());
            // setTextSize(float) uses SP units, so the title is 18sp and the summary below is
            // 14sp, regardless of the theme.
            titleView.setTextSize((float)18.0);
            titleView.setTextColor(ContextCompat.getColor(getContext(),titleColor ));
        }

        TextView sumView = (TextView) holder.findViewById(android.R.id.summary);
        if(sumView!=null){
            sumView.setTextSize((float)14.0);
            sumView.setTextColor(ContextCompat.getColor(getContext(),summaryColor ));
        }

        // This lookup has no null check, so the widget layout must contain the txtaddphone view.
        // Its visibility follows addPhoneVisible as of this bind.
        TextView textView=(TextView) holder.findViewById(AppResources.ViewIds.txtaddphone);
        MAThemeUtil.INSTANCE.setTextViewThemeColor(textView);
        if(addPhoneVisible)
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the Add Phone text on the next bind.
     */
    public void setAddPhoneVisibility(boolean visible){
        addPhoneVisible = visible;
    }

    public void setArrowVisibility(boolean visible) {

        if (visible) {
            arrowVisibility = View.VISIBLE;
        } else {
            arrowVisibility = View.GONE;
        }
        notifyChanged();
    }

    public void setSummaryColor(int color){
        summaryColor = color;
        notifyChanged();
    }

    public void setTitleColor(int color){
        titleColor = color;
        notifyChanged();
    }
}
