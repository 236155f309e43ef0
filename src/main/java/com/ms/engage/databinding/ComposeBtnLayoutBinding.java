/*
 * Binds a layout whose only element is a TextAwesome compose button, so there is no child lookup
 * and no missing-ID path.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ComposeBtnLayoutBinding implements ViewBinding {
    /**
     * rootView and composeBtn always refer to the same TextAwesome, since bind derives both from
     * the single root view.
     */
    @NonNull
    public final TextAwesome rootView;

    @NonNull
    public final TextAwesome composeBtn;

    public ComposeBtnLayoutBinding(@NonNull TextAwesome rootView,
            @NonNull TextAwesome composeBtn) {
        this.rootView = rootView;
        this.composeBtn = composeBtn;
    }

    @Override
    @NonNull
    public TextAwesome getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.compose_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeBtnLayoutBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, because casting null succeeds, and
        // would produce a binding with null fields. The check makes it fail at once with the
        // message rootView. A non-null root that is not a TextAwesome throws ClassCastException at
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextAwesome composeBtn = (TextAwesome) rootView;

        return new ComposeBtnLayoutBinding((TextAwesome) rootView, composeBtn);
    }
}
