/*
 * Builds a typed handle over the my_leaning_list layout, either by inflating it or by wrapping a
 * root view that already exists. Both inflate overloads end in bind, which looks up seven required
 * children under the root and fails on the first one it cannot find. Three of those children are
 * included layouts, so bind wraps each one in its own binding type rather than storing the raw
 * view. The resulting object holds every reference in final fields, so callers can reach them
 * without further lookups or null checks.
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
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MyLeaningListBinding implements ViewBinding {
    /**
     * The layout's outermost view, typed as LinearLayout because bind casts the root to that type;
     * getRoot hands back this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final EmptyRecyclerView learnList;

    @NonNull
    public final SwipeRefreshLayout mSwipeView;

    /**
     * Holds a nested binding, not a view: bind finds the included view by its id and passes it to
     * MylearnHeaderLayoutBinding.bind; progressBar and searchBoxLayout below are built the same
     * way.
     */
    @NonNull
    public final MylearnHeaderLayoutBinding myLearnHeader;

    @NonNull
    public final LearnProgressBarBinding progressBar;

    /**
     * Looked up under the id search_box_layout, a name that does not match this field.
     */
    @NonNull
    public final MaSearchBoxLayoutBinding searchBoxLayout;

    /**
     * Stores the arguments without checking them; only bind guarantees that every reference was
     * actually found.
     */
    public MyLeaningListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
            @NonNull RelativeLayout emptyView, @NonNull EmptyRecyclerView learnList,
            @NonNull SwipeRefreshLayout mSwipeView, @NonNull MylearnHeaderLayoutBinding myLearnHeader,
            @NonNull LearnProgressBarBinding progressBar,
            @NonNull MaSearchBoxLayoutBinding searchBoxLayout) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.learnList = learnList;
        this.mSwipeView = mSwipeView;
        this.myLearnHeader = myLearnHeader;
        this.progressBar = progressBar;
        this.searchBoxLayout = searchBoxLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLeaningListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLeaningListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the parent's layout params without
        // attaching, so the returned view is the layout's own root rather than the parent;
        // attaching is done by hand next.
        View root = inflater.inflate(AppResources.layout.my_leaning_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLeaningListBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each break leaves the block with id still holding the view that failed, so the code
        // after the block can name it; reaching the return means all seven lookups succeeded.
        missingId: {
            id = AppResources.ViewIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emptyView;
            RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.learnList;
            EmptyRecyclerView learnList = ViewBindings.findChildViewById(rootView, id);
            if (learnList == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mSwipeView;
            SwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.myLearnHeader;
            View myLearnHeader = ViewBindings.findChildViewById(rootView, id);
            if (myLearnHeader == null) {
                break missingId;
            }
            // The header is bound right after its own lookup, so if the nested bind fails it does
            // so before progressBar and the search box are even checked.
            MylearnHeaderLayoutBinding binding_myLearnHeader = MylearnHeaderLayoutBinding.bind(myLearnHeader);

            id = AppResources.ViewIds.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            LearnProgressBarBinding binding_progressBar = LearnProgressBarBinding.bind(progressBar);

            id = AppResources.ViewIds.search_box_layout;
            View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchBoxLayout == null) {
                break missingId;
            }
            MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new MyLeaningListBinding((LinearLayout) rootView, emptyText, emptyView, learnList,
                    mSwipeView, binding_myLearnHeader, binding_progressBar, binding_searchBoxLayout);
        }
        // Converts the failing id into its full resource name in package:type/entry form; for
        // example, if emptyText and learnList are both absent the message names emptyText, because
        // it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
