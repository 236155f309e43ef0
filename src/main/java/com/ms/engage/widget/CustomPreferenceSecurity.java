/*
 * A settings row for the security screen that uses the custom_pref_layout_security widget layout.
 * On every bind it shows the widget frame, sets the arrow icon's visibility and sets the title's
 * visibility. The two setters store VISIBLE or GONE and call notifyChanged so the row binds again
 * and the new value shows.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.ms.engage.AppResources;

public class CustomPreferenceSecurity extends Preference {

    public int arrowVisibility = View.GONE;
    /**
     * Applied to the title view at bind. Setting it to GONE leaves the row without its title text.
     */
    public int headerVisibility = View.VISIBLE;

    public CustomPreferenceSecurity(Context context, AttributeSet attrs, int defStyle,
                                    int arrowVisibility) {
        super(context, attrs, defStyle);
        this.arrowVisibility = arrowVisibility;
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout_security);
    }

    public CustomPreferenceSecurity(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.arrowVisibility = View.GONE;
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout_security);
    }

    public CustomPreferenceSecurity(Context context, AttributeSet attrs,
                                    int defStyleAttr, int defStyleRes, int arrowVisibility) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.arrowVisibility = arrowVisibility;
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout_security);
    }

    public CustomPreferenceSecurity(Context context, int arrowVisibility) {
        super(context);
        this.arrowVisibility = arrowVisibility;

        setWidgetLayoutResource(AppResources.layout.custom_pref_layout_security);

    }

    public CustomPreferenceSecurity(Context context, AttributeSet attrs) {
        // The delegated constructor already set this layout and hid the arrow, so setting the
        // layout here has no added effect.
        this(context, attrs, 0);
        setWidgetLayoutResource(AppResources.layout.custom_pref_layout_security);

    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // The widget frame is forced visible after super binds, so the security widget layout
        // shows whatever visibility super left on it. This lookup and the title lookup below have
        // no null checks.
        holder.findViewById(android.R.id.widget_frame).setVisibility(
                View.VISIBLE);

        ImageView imageview = (ImageView) holder.findViewById(AppResources.ViewIds.icon);
        if (imageview != null) {
            imageview.setVisibility(arrowVisibility);
        }

        holder.findViewById(android.R.id.title).setVisibility(
                headerVisibility);
    }

    /**
     * Turns the boolean into a visibility constant for onBindViewHolder; notifyChanged makes the
     * change show without the caller rebuilding the list.
     */
    public void setArrowVisibility(boolean visible) {

        if (visible) {
            arrowVisibility = View.VISIBLE;
        } else {
            arrowVisibility = View.GONE;
        }
        notifyChanged();
    }

    public void setHeaderVisibility(boolean visibility) {

        if (visibility) {
            headerVisibility = View.VISIBLE;
        } else {
            headerVisibility = View.GONE;
        }
        notifyChanged();

    }
}
