/*
 * Binds a layout whose only view is a TextAwesome root. The binding makes no id lookups and
 * exposes that one view as both rootView and shareIcon.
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

public final class NoteShareIconBinding implements ViewBinding {
    public final TextAwesome rootView;

    /**
     * Same object as rootView; both names refer to the single view in the layout.
     */
    @NonNull
    public final TextAwesome shareIcon;

    public NoteShareIconBinding(@NonNull TextAwesome rootView, @NonNull TextAwesome shareIcon) {
        this.rootView = rootView;
        this.shareIcon = shareIcon;
    }

    @Override
    @NonNull
    public TextAwesome getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteShareIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteShareIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.note_share_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteShareIconBinding bind(@NonNull View rootView) {
        // Casting null does not throw in Java. Without this check, a null root would pass the cast
        // below and produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextAwesome.
        TextAwesome textAwesome = (TextAwesome) rootView;
        return new NoteShareIconBinding(textAwesome, textAwesome);
    }
}
