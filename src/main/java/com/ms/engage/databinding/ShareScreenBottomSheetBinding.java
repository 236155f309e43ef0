/*
 * Binds the share_screen_bottom_sheet layout, whose only bound view is its root FrameLayout.
 * inflate builds it, and bind wraps the root with no child lookups.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ShareScreenBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootFrame;
    
    @NonNull
    public final FrameLayout bottomSheet;

    public ShareScreenBottomSheetBinding(FrameLayout rootFrame, FrameLayout bottomSheet) {
        this.rootFrame = rootFrame;
        this.bottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }
    
    @NonNull
    public static ShareScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ShareScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.share_screen_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ShareScreenBottomSheetBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root would otherwise surface only later. This check
        // makes bind fail at once with the parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive the same FrameLayout, so rootFrame and bottomSheet are one view and
        // changes through either affect the other.
        return new ShareScreenBottomSheetBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
