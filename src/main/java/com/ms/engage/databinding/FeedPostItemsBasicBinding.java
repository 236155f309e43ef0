/*
 * Maps the inflated feed post card layout to typed fields, so callers reach its children without
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child under that root and wraps the included header, footer, post
 * and story sub-layouts in their own binding classes. Only then does it call the constructor, so
 * an instance returned by bind has no null field. The inflated root must be a RelativeLayout,
 * since bind casts it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class FeedPostItemsBasicBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; it is the same view bind received, cast to
     * RelativeLayout.
     */
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout ackPostInfoView;

    @NonNull
    public final LinearLayout ccTeamPostLayout;

    @NonNull
    public final LinearLayout feedContainer;

    @NonNull
    public final CardView feedLayout;

    @NonNull
    public final TextAwesome ackIconTxt;

    @NonNull
    public final TextView ackTxtView;

    @NonNull
    public final TextView ccTeamView;

    /**
     * Holds a nested binding, not a view; the footer's own root view is reached through its
     * getRoot.
     */
    @NonNull
    public final FeedItemFooterBinding feedFooterLayout;

    @NonNull
    public final FeedItemHeaderBinding feedHeaderLayout;

    /**
     * Typed as a plain View, so bind accepts any view class at this id with no cast.
     */
    @NonNull
    public final View feedVisImg1;

    @NonNull
    public final PostFeedLayoutBinding postLayout;

    @NonNull
    public final StoryInfoLayoutBinding storyInfoLayout;

    /**
     * Parameters follow the order in which bind looks the views up, not the field order. Several
     * share a type (two LinearLayouts, two TextViews), so swapping two of them would still compile
     * but bind the wrong views.
     */
    public FeedPostItemsBasicBinding(RelativeLayout rootView, TextAwesome ackIconTxt,
            RelativeLayout ackPostInfoView, TextView ackTxtView, LinearLayout ccTeamPostLayout,
            TextView ccTeamView, LinearLayout feedContainer, FeedItemFooterBinding feedFooterLayout,
            FeedItemHeaderBinding feedHeaderLayout, CardView feedLayout, View feedVisImg1,
            PostFeedLayoutBinding postLayout, StoryInfoLayoutBinding storyInfoLayout) {
        this.root = rootView;
        this.ackIconTxt = ackIconTxt;
        this.ackPostInfoView = ackPostInfoView;
        this.ackTxtView = ackTxtView;
        this.ccTeamPostLayout = ccTeamPostLayout;
        this.ccTeamView = ccTeamView;
        this.feedContainer = feedContainer;
        this.feedFooterLayout = feedFooterLayout;
        this.feedHeaderLayout = feedHeaderLayout;
        this.feedLayout = feedLayout;
        this.feedVisImg1 = feedVisImg1;
        this.postLayout = postLayout;
        this.storyInfoLayout = storyInfoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedPostItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout attributes are not applied; the result is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedPostItemsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout's root rather than the parent, which
        // is what bind needs; the parent is still used to create layout params.
        View root = inflater.inflate(AppResources.layout.feed_post_items_basic, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here; the view is added before the
            // children are looked up.
            parent.addView(root);
        }
        return FeedPostItemsBasicBinding.bind(root);
    }

    @NonNull
    public static FeedPostItemsBasicBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out to the error path below. id always holds the last id tried,
        // which at that point is the missing one.
        missingId: {
            id = AppResources.ViewIds.ackIconTxt;
            TextAwesome ackIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (ackIconTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ack_post_info_view;
            RelativeLayout ack_post_info_view = ViewBindings.findChildViewById(rootView, id);
            if (ack_post_info_view == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ackTxtView;
            TextView ackTxtView = ViewBindings.findChildViewById(rootView, id);
            if (ackTxtView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.cc_team_post_layout;
            LinearLayout cc_team_post_layout = ViewBindings.findChildViewById(rootView, id);
            if (cc_team_post_layout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.cc_team_view;
            TextView cc_team_view = ViewBindings.findChildViewById(rootView, id);
            if (cc_team_view == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feedContainer;
            LinearLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feedFooterLayout;
            View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedFooterLayout == null) {
                break missingId;
            }
            // The footer sub-tree is bound right away, so anything thrown by that call comes
            // before feedHeaderLayout and the later ids are checked.
            FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

            id = AppResources.ViewIds.feedHeaderLayout;
            View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedHeaderLayout == null) {
                break missingId;
            }
            FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

            id = AppResources.ViewIds.feed_layout;
            CardView feed_layout = ViewBindings.findChildViewById(rootView, id);
            if (feed_layout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_vis_img_1;
            View feed_vis_img_1 = ViewBindings.findChildViewById(rootView, id);
            if (feed_vis_img_1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.postLayout;
            View postLayout = ViewBindings.findChildViewById(rootView, id);
            if (postLayout == null) {
                break missingId;
            }
            PostFeedLayoutBinding binding_postLayout = PostFeedLayoutBinding.bind(postLayout);

            id = AppResources.ViewIds.story_info_layout;
            View storyInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (storyInfoLayout == null) {
                break missingId;
            }
            StoryInfoLayoutBinding binding_storyInfoLayout = StoryInfoLayoutBinding.bind(storyInfoLayout);

            // The cast throws ClassCastException if the root is not a RelativeLayout, even though
            // every child was found.
            return new FeedPostItemsBasicBinding((RelativeLayout) rootView, ackIconTxt, ack_post_info_view,
                    ackTxtView, cc_team_post_layout, cc_team_view, feedContainer, binding_feedFooterLayout,
                    binding_feedHeaderLayout, feed_layout, feed_vis_img_1, binding_postLayout,
                    binding_storyInfoLayout);
        }
        // getResourceName returns the full package:type/entry form. For example, a missing
        // ackTxtView gives a message ending in ":id/ackTxtView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
