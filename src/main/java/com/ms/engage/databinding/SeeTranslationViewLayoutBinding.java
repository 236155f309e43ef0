/*
 * Binds the see_translation_view_layout layout, a LinearLayout root holding a loading progress
 * bar, an icon and a text view. bind resolves the three children in order, throwing with the
 * resource name of the first missing one, and reuses the root as translationLayout. rootView and
 * translationLayout therefore always refer to the same view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.widget.TextAwesome;

public final class SeeTranslationViewLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar translationActionProgress;

    @NonNull
    public final TextAwesome translationIcon;

    @NonNull
    public final LinearLayout translationLayout;

    @NonNull
    public final TextView translationTxt;

    /**
     * bind hands the root in as both rootView and translationLayout, so either field reaches the
     * same LinearLayout.
     */
    public SeeTranslationViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ContentLoadingProgressBar translationActionProgress, @NonNull TextAwesome translationIcon,
            @NonNull LinearLayout translationLayout, @NonNull TextView translationTxt) {
        this.rootView = rootView;
        this.translationActionProgress = translationActionProgress;
        this.translationIcon = translationIcon;
        this.translationLayout = translationLayout;
        this.translationTxt = translationTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeeTranslationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeTranslationViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only supplies layout params at this step; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(AppResources.layout.see_translation_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeeTranslationViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is progress bar, icon, text; id is set before each so a null result reports
        // that exact id, e.g. a missing icon reports translation_icon even if the text view is
        // absent too.
        missingId: {
            id = ViewIds.translation_action_progress;
            ContentLoadingProgressBar translationActionProgress = ViewBindings.findChildViewById(rootView,
                    ViewIds.translation_action_progress);
            if (translationActionProgress == null) {
                break missingId;
            }

            id = ViewIds.translation_icon;
            TextAwesome translationIcon = ViewBindings.findChildViewById(rootView, ViewIds.translation_icon);
            if (translationIcon == null) {
                break missingId;
            }

            // The translation layout is the root itself, so it is cast rather than looked up and
            // id is left unchanged; a non-LinearLayout root throws ClassCastException here.
            LinearLayout translationLayout = (LinearLayout) rootView;

            id = ViewIds.translation_txt;
            TextView translationTxt = ViewBindings.findChildViewById(rootView, ViewIds.translation_txt);
            if (translationTxt == null) {
                break missingId;
            }

            // translationLayout and the first argument are the same root object.
            return new SeeTranslationViewLayoutBinding((LinearLayout) rootView, translationActionProgress,
                    translationIcon, translationLayout, translationTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
