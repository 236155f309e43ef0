/*
 * Binds the note details screen. bind resolves ten children of a RelativeLayout root by id: nine
 * as plain views, and one, noteLayout, by binding it as a nested NoteWebViewBinding. Lookups run
 * in a fixed order and stop at the first absent id, whose resource name is thrown in a
 * NullPointerException. Because the nested bind runs partway through, a failure inside the web
 * view part comes out as that binding's own exception before progressBar, progressBarLayout or
 * toolbar are checked.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;

public final class NoteDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView bottomListView;

    @NonNull
    public final RelativeLayout bottomNavigation;

    /**
     * Separate from bottomNavigation. This CardView comes from the id bottom_navigation, while
     * bottomNavigation is a RelativeLayout found under the id bottomNavigation.
     */
    @NonNull
    public final CardView bottomNavigation1;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout layoutCustomViewContainer;

    /**
     * Nested binding for the web view part, giving access to its views through this one field.
     */
    @NonNull
    public final NoteWebViewBinding noteLayout;

    /**
     * This field holds a RelativeLayout found under progressBar. The ProgressBar widget is in
     * progressBarLayout, found under progress_bar_layout.
     */
    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final ProgressBar progressBarLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes eleven values in the same order as the fields. bind is what makes sure none of them is
     * null.
     */
    public NoteDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
            @NonNull CardView bottomNavigation1, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FrameLayout layoutCustomViewContainer, @NonNull NoteWebViewBinding noteLayout,
            @NonNull RelativeLayout progressBar, @NonNull ProgressBar progressBarLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomListView = bottomListView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigation1 = bottomNavigation1;
        this.collapsingToolbar = collapsingToolbar;
        this.layoutCustomViewContainer = layoutCustomViewContainer;
        this.noteLayout = noteLayout;
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is always the inflated layout itself. The optional attach
        // below needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.note_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names exactly the missing
        // view. If collapsing_toolbar is absent, for example, the exception names
        // collapsing_toolbar and the views after it are never searched.
        missingId: {
            id = AppResources.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = AppResources.id.bottomListView;
            RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
            if (bottomListView == null) {
                break missingId;
            }

            id = AppResources.id.bottomNavigation;
            RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = AppResources.id.bottom_navigation;
            CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation1 == null) {
                break missingId;
            }

            id = AppResources.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = AppResources.id.layout_custom_view_container;
            FrameLayout layoutCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomViewContainer == null) {
                break missingId;
            }

            id = AppResources.id.noteLayout;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Binds the found view as a NoteWebViewBinding, which casts it to SwipeRefreshLayout
            // and runs its own lookups. If any of those fail, it throws its own missing-view
            // exception.
            NoteWebViewBinding noteLayout = NoteWebViewBinding.bind(view);

            id = AppResources.id.progressBar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = AppResources.id.progress_bar_layout;
            ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }

            id = AppResources.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only once all ten lookups succeed. The cast requires the root to be a
            // RelativeLayout.
            return new NoteDetailsBinding((RelativeLayout) rootView, appBar, bottomListView,
                    bottomNavigation, bottomNavigation1, collapsingToolbar, layoutCustomViewContainer,
                    noteLayout, progressBar, progressBarLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
