/*
 * Binds one select_location row: a RelativeLayout root with a check box, a radio button and a name
 * TextView. bind looks up the three children in order and throws with the resource name of the
 * first missing one, and reuses the root as locationItem. rootView and locationItem therefore
 * always hold the same view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SelectLocationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final RelativeLayout locationItem;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final AppCompatRadioButton radioBtn;

    /**
     * bind passes the root as both rootView and locationItem, so either field reaches the same
     * RelativeLayout.
     */
    public SelectLocationBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull RelativeLayout locationItem, @NonNull TextView locationName,
            @NonNull AppCompatRadioButton radioBtn) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.locationItem = locationItem;
        this.locationName = locationName;
        this.radioBtn = radioBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here; attachToParent true needs a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(AppResources.layout.select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectLocationBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is check box, name, radio button; id is set before each so e.g. a missing
        // name reports location_name even if the radio button is also absent.
        missingId: {
            id = ViewIds.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, ViewIds.checkBox);
            if (checkBox == null) {
                break missingId;
            }

            // The row item is the root itself, taken by cast with id unchanged; a root that is not
            // a RelativeLayout throws ClassCastException here.
            RelativeLayout locationItem = (RelativeLayout) rootView;

            id = ViewIds.location_name;
            TextView locationName = ViewBindings.findChildViewById(rootView, ViewIds.location_name);
            if (locationName == null) {
                break missingId;
            }

            id = ViewIds.radioBtn;
            AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, ViewIds.radioBtn);
            if (radioBtn == null) {
                break missingId;
            }

            // locationItem and the first argument are the same root object.
            return new SelectLocationBinding((RelativeLayout) rootView, checkBox, locationItem, locationName,
                    radioBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
