/*
 * Binds the media gallery screen, whose RelativeLayout root holds the gallery list, a filter
 * header with a clear-all control and a selected-filter count, empty and offline labels, progress
 * views, a recent view and a SwipeRefreshLayout. inflate creates the view tree and hands it to
 * bind, or a caller passes an already inflated view to bind directly. bind looks up eleven
 * children in a fixed order and throws on the first one missing. The order decides only which id
 * is reported when several are absent. A binding built by bind has every field non-null.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/** Binding for media_gallery_fragment. */
public final class MediaGalleryFragmentBinding implements ViewBinding {
    /**
     * The root itself is not looked up by id; bind casts the view it receives.
     */
    public final RelativeLayout rootView;
    @NonNull public final TextView clearAllFilters;
    @NonNull public final TextView emptyLabel;
    @NonNull public final RelativeLayout filterHeader;
    /**
     * Declared with the project's EmptyRecyclerView class, so the view with this id must be that
     * class or a subclass for the typed assignment in bind to succeed.
     */
    @NonNull public final EmptyRecyclerView mediaGalleryList;
    @NonNull public final RelativeLayout offlineEmptyListLayout;
    @NonNull public final TextView offlineEmptyTextView;
    /**
     * Despite its name this is a RelativeLayout, not a ProgressBar; its id must name a
     * RelativeLayout in the layout.
     */
    @NonNull public final RelativeLayout progressBar;
    @NonNull public final LinearLayout progressLarge;
    @NonNull public final LinearLayout recentView;
    @NonNull public final TextView selectedFilterCount;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Takes the root followed by eleven children in the same order as the fields; it does no null
     * checks, which bind performs before calling it.
     */
    public MediaGalleryFragmentBinding(RelativeLayout root, TextView clearAll, TextView emptyLabel,
                                        RelativeLayout filterHeader, EmptyRecyclerView list,
                                        RelativeLayout offlineEmptyLayout, TextView offlineEmptyText,
                                        RelativeLayout progressBar, LinearLayout progressLarge,
                                        LinearLayout recentView, TextView selectedFilterCount,
                                        SwipeRefreshLayout swipe) {
        this.rootView = root;
        this.clearAllFilters = clearAll;
        this.emptyLabel = emptyLabel;
        this.filterHeader = filterHeader;
        this.mediaGalleryList = list;
        this.offlineEmptyListLayout = offlineEmptyLayout;
        this.offlineEmptyTextView = offlineEmptyText;
        this.progressBar = progressBar;
        this.progressLarge = progressLarge;
        this.recentView = recentView;
        this.selectedFilterCount = selectedFilterCount;
        this.swipeRefreshLayout = swipe;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() { return rootView; }

    /**
     * The one-argument form inflates with no parent, so the root gets no layout parameters from a
     * parent and is left detached.
     */
    @NonNull
    public static MediaGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Giving the parent while passing false lets the inflater build layout parameters for the
        // root from it; the real attach happens on the next line and only if asked.
        View root = inflater.inflate(AppResources.layout.media_gallery_fragment, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MediaGalleryFragmentBinding bind(@NonNull View rootView) {
        // Each lookup reuses id so that fail gets the id that was just missing; the steps run in
        // field order from clearAllFilters to swipeRefreshLayout.
        int id = ViewIds.clearAllFilters;
        TextView clearAll = ViewBindings.findChildViewById(rootView, id);
        if (clearAll == null) return fail(rootView, id);

        id = ViewIds.emptyLabel;
        TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
        if (emptyLabel == null) return fail(rootView, id);

        id = ViewIds.filterHeader;
        RelativeLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
        if (filterHeader == null) return fail(rootView, id);

        id = ViewIds.media_gallery_list;
        // findChildViewById is generic, so if the view with this id is some other class, the
        // assignment throws ClassCastException instead of going to fail.
        EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) return fail(rootView, id);

        id = ViewIds.offline_empty_list_layout;
        RelativeLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
        if (offlineLayout == null) return fail(rootView, id);

        id = ViewIds.offline_empty_text_view;
        TextView offlineText = ViewBindings.findChildViewById(rootView, id);
        if (offlineText == null) return fail(rootView, id);

        // Typed as RelativeLayout to match the progressBar field.
        id = ViewIds.progressBar;
        RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) return fail(rootView, id);

        id = ViewIds.progress_large;
        LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
        if (progressLarge == null) return fail(rootView, id);

        id = ViewIds.recentView;
        LinearLayout recentView = ViewBindings.findChildViewById(rootView, id);
        if (recentView == null) return fail(rootView, id);

        id = ViewIds.selectedFilterCount;
        TextView selectedFilterCount = ViewBindings.findChildViewById(rootView, id);
        if (selectedFilterCount == null) return fail(rootView, id);

        id = ViewIds.swipeRefreshLayout;
        SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
        if (swipe == null) return fail(rootView, id);

        // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
        // the layout root is not a RelativeLayout.
        return new MediaGalleryFragmentBinding((RelativeLayout) rootView, clearAll, emptyLabel,
                filterHeader, list, offlineLayout, offlineText, progressBar, progressLarge,
                recentView, selectedFilterCount, swipe);
    }

    /**
     * Builds the error text from the resource name, which getResourceName resolves from the id,
     * and throws; it never returns normally.
     */
    private static MediaGalleryFragmentBinding fail(View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
