/*
 * Holds typed references to the views of the media gallery screen: a RelativeLayout root with an
 * app bar, a collapsing toolbar, a list, two navigation views, a container and a nested
 * search-button binding. Callers usually get an instance through inflate, which inflates the
 * layout and passes its root to bind; bind can also be called directly on a root that is already
 * inflated. bind looks up every required child by id and returns a binding only when all of them
 * are present. Otherwise it throws, naming the first missing id. The fields are final and set once
 * in the constructor, so a binding stays tied to the view tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;

/**
 * Binding wrapper for AppResources.layout#media_gallery_view.
 */
public final class MediaGalleryViewBinding implements ViewBinding {
    
    /**
     * Root view returned by getRoot; it is the same object that was passed to bind, cast to
     * RelativeLayout.
     */
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView bottomListView;

    @NonNull
    public final RelativeLayout bottomNavigation;

    @NonNull
    public final CardView bottomNavigation1;

    @NonNull
    public final CoordinatorLayout coLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar mediaHeaderBar;

    /**
     * Stores the nested binding for the included search button layout rather than the raw view, so
     * callers reach that layout's children through it.
     */
    @NonNull
    public final SearchBtnLayoutBinding searchBtn;

    @NonNull
    public final CollapsingToolbarLayout toolBarContainer;

    public MediaGalleryViewBinding(RelativeLayout rootLayout,AppBarLayout appBar, RecyclerView bottomListView, RelativeLayout bottomNavigation, CardView bottomNavigation1, CoordinatorLayout coLayout, FrameLayout container, Toolbar mediaHeaderBar, SearchBtnLayoutBinding searchBtn, CollapsingToolbarLayout toolBarContainer) {
        this.rootLayout=rootLayout;
        this.appBar = appBar;
        this.bottomListView = bottomListView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigation1 = bottomNavigation1;
        this.coLayout = coLayout;
        this.container = container;
        this.mediaHeaderBar = mediaHeaderBar;
        this.searchBtn = searchBtn;
        this.toolBarContainer = toolBarContainer;
    }


    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MediaGalleryViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and names the
        // first view that was not found.
        int id;
        // Any failed lookup breaks out of this block to the exception below; the block ends in a
        // return, so control reaches the exception only through a break.
        missingId: {
            id = AppResources.ids.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = AppResources.ids.bottomListView;
            RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
            if (bottomListView == null) {
                break missingId;
            }

            id = AppResources.ids.bottomNavigation;
            RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // Looked up under a different id from bottomNavigation above, so the layout must
            // contain both the RelativeLayout and this CardView.
            id = AppResources.ids.bottom_navigation;
            CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation1 == null) {
                break missingId;
            }

            id = AppResources.ids.co_layout;
            CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
            if (coLayout == null) {
                break missingId;
            }

            id = AppResources.ids.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = AppResources.ids.media_headerBar;
            Toolbar mediaHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (mediaHeaderBar == null) {
                break missingId;
            }

            id = AppResources.ids.searchBtn;
            // Fetched as a plain View because it is wrapped in SearchBtnLayoutBinding before it is
            // stored, and the toolBarContainer lookup only runs after that wrapping.
            View searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }
            SearchBtnLayoutBinding binding_searchBtn = SearchBtnLayoutBinding.bind(searchBtn);

            id = AppResources.ids.toolBarContainer;
            CollapsingToolbarLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolBarContainer == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the bound root is not a RelativeLayout.
            return new MediaGalleryViewBinding((RelativeLayout)rootView, appBar, bottomListView, bottomNavigation, bottomNavigation1, coLayout, container, mediaHeaderBar, binding_searchBtn, toolBarContainer);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry; for
        // example, a missing list yields a message ending in the bottomListView entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MediaGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent, which
        // is what bind needs; the parent, if given, still supplies layout params.
        View root = inflater.inflate(AppResources.layout.media_gallery_view, parent, false);
        // When this flag is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
