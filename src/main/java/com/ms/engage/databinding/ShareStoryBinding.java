/*
 * Binds the share_story tree, rooted in a RelativeLayout, to a CoordinatorLayout, a toolbar, an
 * EmptyRecyclerView and a nested FeedProgressViewBinding. inflate creates the tree and passes its
 * root to bind. bind resolves each child by id, wraps the progressBar view in its own binding, and
 * throws a NullPointerException naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ShareStoryBinding implements ViewBinding {
    public final RelativeLayout rootRelativeLayout;
    
    @NonNull
    public final CoordinatorLayout coLayout;
    
    /**
     * Holds a binding for the progressBar view rather than the view itself. The view is reached
     * through that nested binding.
     */
    @NonNull
    public final FeedProgressViewBinding progressBar;
    
    @NonNull
    public final EmptyRecyclerView storyList;
    
    @NonNull
    public final Toolbar toolbar;

    public ShareStoryBinding(RelativeLayout rootRelativeLayout, CoordinatorLayout coLayout, FeedProgressViewBinding progressBar, EmptyRecyclerView storyList, Toolbar toolbar) {
        this.rootRelativeLayout = rootRelativeLayout;
        this.coLayout = coLayout;
        this.progressBar = progressBar;
        this.storyList = storyList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }
    
    @NonNull
    public static ShareStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Attach is fixed to false at inflation so that bind gets the layout's own root. addView
     * attaches it when attachToParent is true.
     */
    @NonNull
    public static ShareStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.share_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ShareStoryBinding bind(@NonNull View rootView) {
        // Reused to carry the id of the missing view into the throw. If coLayout itself is absent,
        // it keeps its own id.
        int co_layout = AppResources.ViewIds.co_layout;
        CoordinatorLayout coLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, co_layout);
        if (coLayout != null) {
            int progressBar = AppResources.ViewIds.progressBar;
            // Looked up untyped, since this view is handed to FeedProgressViewBinding.bind instead
            // of being cast.
            View _progressBar = ViewBindings.findChildViewById(rootView, progressBar);
            if (_progressBar != null) {
                // Runs before storyList and toolbar are checked, so the nested binding is built
                // even if a later lookup then fails.
                FeedProgressViewBinding prgBar = FeedProgressViewBinding.bind(_progressBar);
                int storyList = AppResources.ViewIds.storyList;
                EmptyRecyclerView storyList_ = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, storyList);
                if (storyList_ != null) {
                    int toolbar = AppResources.ViewIds.toolbar;
                    Toolbar toolbar_ = (Toolbar) ViewBindings.findChildViewById(rootView, toolbar);
                    if (toolbar_ != null) {
                        // Reached only when all four lookups succeeded. The root is cast to
                        // RelativeLayout here.
                        return new ShareStoryBinding((RelativeLayout) rootView, coLayout, prgBar, storyList_, toolbar_);
                    } else {
                        co_layout = toolbar;
                    }
                } else {
                    // Example: with coLayout and progressBar present but no storyList, control
                    // lands here. The exception names storyList, and the toolbar is never looked
                    // up.
                    co_layout = storyList;
                }
            } else {
                co_layout = progressBar;
            }
        }
        // getResourceName turns the stored id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(co_layout)));
    }
}
