/*
 * Binds a list layout whose SwipeRefreshLayout root holds a SwipeMenuRecyclerView list, a
 * LinearLayout, two text views, a button and an included progress layout. inflate builds the tree
 * and delegates to bind. bind fetches each child by id in order, wraps the included progress view
 * in FeedProgressViewBinding, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class DmFragmentListBinding implements ViewBinding {
    /**
     * Same object as swipeRefreshLayout, because bind passes the cast root for both.
     */
    public final SwipeRefreshLayout root;

    @NonNull
    public final TextView clickToReload;

    @NonNull
    public final SwipeMenuRecyclerView directMsgList;

    @NonNull
    public final TextView emptyLabel;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * This is a nested binding, not a plain view; its own children are reached through
     * FeedProgressViewBinding.
     */
    @NonNull
    public final FeedProgressViewBinding progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Button viewAll;

    public DmFragmentListBinding(SwipeRefreshLayout rootView, TextView clickToReload,
                                 SwipeMenuRecyclerView directMsgList, TextView emptyLabel, LinearLayout emptyView,
                                 FeedProgressViewBinding progressBar, SwipeRefreshLayout swipeRefreshLayout,
                                 Button viewAll) {
        this.root = rootView;
        this.clickToReload = clickToReload;
        this.directMsgList = directMsgList;
        this.emptyLabel = emptyLabel;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewAll = viewAll;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static DmFragmentListBinding inflate(@NonNull LayoutInflater inflater) { 
        return inflate(inflater, null, false); 
    }

    @NonNull
    public static DmFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the view is added by hand after inflation, so parent must be
        // non-null in that case.
        View root = inflater.inflate(AppResources.layout.dm_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DmFragmentListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was missing.
        // For example, if emptyView is absent, the lookups for click_to_reload, directMsgList and
        // emptyLabel succeed and the message reports emptyView's resource name.
        missingId: {
            id = AppResources.ids.click_to_reload;
            TextView clickToReload = ViewBindings.findChildViewById(rootView, id);
            if (clickToReload == null) {
                break missingId;
            }

            id = AppResources.ids.directMsgList;
            SwipeMenuRecyclerView directMsgList = ViewBindings.findChildViewById(rootView, id);
            if (directMsgList == null) {
                break missingId;
            }

            id = AppResources.ids.emptyLabel;
            TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptyLabel == null) {
                break missingId;
            }

            id = AppResources.ids.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = AppResources.ids.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Only the included layout's root is checked here; its inner views are left to
            // FeedProgressViewBinding.bind.
            FeedProgressViewBinding binding_progressBar = FeedProgressViewBinding.bind(progressBar);

            // The cast runs before the view_all lookup, so a root that is not a SwipeRefreshLayout
            // raises ClassCastException even when view_all is also missing.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = AppResources.ids.view_all;
            Button viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            return new DmFragmentListBinding(swipeRefreshLayout, clickToReload, directMsgList, emptyLabel, emptyView, binding_progressBar, swipeRefreshLayout, viewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
