/*
 * Wraps a layout whose child views the code does not need, so the binding holds only its root
 * view. inflate creates the view from the layout resource and passes it to bind, which only checks
 * the root for null and wraps it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class DividerHeaderMenuItemBinding implements ViewBinding {
    public final View rootView;

    public DividerHeaderMenuItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerHeaderMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerHeaderMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.divider_header_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerHeaderMenuItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time. This explicit check turns a null root into an
        // immediate NullPointerException rather than a binding that holds a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DividerHeaderMenuItemBinding(rootView);
    }
}
