/*
 * Gives typed access to the intro_layout screen: the AppIntroViewPager, the bottom bar with its
 * button container, the next, skip and done controls, the indicator container and the currentTick
 * icon. inflate builds the tree from AppResources.layout.intro_layout and hands it to bind. bind
 * finds all eight children by ID, casts the root to RelativeLayout, and throws a
 * NullPointerException naming the first ID it cannot find. getRoot then exposes that
 * RelativeLayout to callers that need the whole tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.AppIntroViewPager;
import com.ms.engage.widget.TextAwesome;

public final class IntroLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final FrameLayout btnContainer;

    @NonNull
    public final TextAwesome currentTick;

    @NonNull
    public final TextView done;

    @NonNull
    public final FrameLayout indicatorContainer;

    @NonNull
    public final LinearLayout next;

    @NonNull
    public final TextView skip;

    @NonNull
    public final AppIntroViewPager viewPager;

    public IntroLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
            @NonNull FrameLayout btnContainer, @NonNull TextAwesome currentTick, @NonNull TextView done,
            @NonNull FrameLayout indicatorContainer, @NonNull LinearLayout next, @NonNull TextView skip,
            @NonNull AppIntroViewPager viewPager) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnContainer = btnContainer;
        this.currentTick = currentTick;
        this.done = done;
        this.indicatorContainer = indicatorContainer;
        this.next = next;
        this.skip = skip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the intro root itself. When
        // attachToParent is set, the root is added to parent afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(AppResources.layout.intro_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in a fixed order: bottom, btn_container, currentTick, done,
        // indicator_container, next, skip, view_pager. The first null breaks out with id still set
        // to that view's ID. If only view_pager were absent, all seven earlier lookups would
        // succeed and the error would name view_pager.
        missingId: {
            id = AppResources.ViewIds.bottom;;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btn_container;;
            FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.currentTick;;
            TextAwesome currentTick = ViewBindings.findChildViewById(rootView, id);
            if (currentTick == null) {
                break missingId;
            }

            id = AppResources.ViewIds.done;;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = AppResources.ViewIds.indicator_container;;
            FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.next;;
            LinearLayout next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = AppResources.ViewIds.skip;;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = AppResources.ViewIds.view_pager;;
            AppIntroViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every field passed here is non-null.
            // The root cast fails with ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new IntroLayoutBinding((RelativeLayout) rootView, bottom, btnContainer, currentTick, done,
                    indicatorContainer, next, skip, viewPager);
        }
        // The resource name makes the failure readable. It is thrown as a NullPointerException
        // because a required field would otherwise be null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
