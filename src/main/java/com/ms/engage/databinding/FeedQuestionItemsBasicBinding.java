/*
 * Maps the inflated question feed card layout to typed fields. inflate builds the tree from the
 * layout resource and calls bind. bind finds each required child under the root and wraps the
 * included continue-reading, footer, header and translation sub-layouts in their own binding
 * classes before calling the constructor. Lookup stops at the first absent id and throws with its
 * resource name, so a binding returned by bind has no null field. The root must be a
 * RelativeLayout because bind casts it.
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

public final class FeedQuestionItemsBasicBinding implements ViewBinding {
    /**
     * The top RelativeLayout of the bound tree, returned by getRoot.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout feedContainer;

    @NonNull
    public final LinearLayout wallFeedLayout;

    @NonNull
    public final CardView feedLayout;

    @NonNull
    public final TextAwesome activityImg;

    @NonNull
    public final TextView feedTxt;

    /**
     * A nested binding rather than a view; its own children are reached through its fields.
     */
    @NonNull
    public final ContinueReadingBinding continueInclude;

    @NonNull
    public final FeedItemFooterBinding feedFooterLayout;

    @NonNull
    public final FeedItemHeaderBinding feedHeaderLayout;

    /**
     * Kept as a plain View, so any view class at this id is accepted with no cast.
     */
    @NonNull
    public final View feedVisImg1;

    /**
     * A nested binding for the included translation sub-layout, built by
     * SeeTranslationViewLayoutBinding.bind.
     */
    @NonNull
    public final SeeTranslationViewLayoutBinding transLayout;

    /**
     * Parameter order is the lookup order in bind, not the field order. feedContainer and
     * wallFeedLayout are both LinearLayout, fourth and last, so exchanging them would compile but
     * swap the views.
     */
    public FeedQuestionItemsBasicBinding(RelativeLayout rootView, TextAwesome activityImg,
            ContinueReadingBinding continueInclude, LinearLayout feedContainer,
            FeedItemFooterBinding feedFooterLayout, FeedItemHeaderBinding feedHeaderLayout, CardView feedLayout,
            TextView feedTxt, View feedVisImg1, SeeTranslationViewLayoutBinding transLayout,
            LinearLayout wallFeedLayout) {
        this.rootView = rootView;
        this.activityImg = activityImg;
        this.continueInclude = continueInclude;
        this.feedContainer = feedContainer;
        this.feedFooterLayout = feedFooterLayout;
        this.feedHeaderLayout = feedHeaderLayout;
        this.feedLayout = feedLayout;
        this.feedTxt = feedTxt;
        this.feedVisImg1 = feedVisImg1;
        this.transLayout = transLayout;
        this.wallFeedLayout = wallFeedLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedQuestionItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedQuestionItemsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated card root instead of the parent; the manual addView
        // follows only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.feed_question_items_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FeedQuestionItemsBasicBinding.bind(root);
    }

    @NonNull
    public static FeedQuestionItemsBasicBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block skips all remaining lookups; id keeps the value of the one
        // that failed.
        missingId: {
            id = AppResources.ViewIds.activity_img;
            TextAwesome activityImg = ViewBindings.findChildViewById(rootView, id);
            if (activityImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.continueInclude;
            View continueInclude = ViewBindings.findChildViewById(rootView, id);
            if (continueInclude == null) {
                break missingId;
            }
            // The continue-reading sub-tree is bound at once, so anything thrown from that call
            // comes before feedContainer and later ids are checked.
            ContinueReadingBinding binding_continueInclude = ContinueReadingBinding.bind(continueInclude);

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

            id = AppResources.ViewIds.feed_txt;
            TextView feedTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_vis_img_1;
            View feed_vis_img_1 = ViewBindings.findChildViewById(rootView, id);
            if (feed_vis_img_1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trans_layout;
            View transLayout = ViewBindings.findChildViewById(rootView, id);
            if (transLayout == null) {
                break missingId;
            }
            // The translation sub-tree is bound before wall_feed_layout, the last lookup, is
            // searched.
            SeeTranslationViewLayoutBinding binding_transLayout = SeeTranslationViewLayoutBinding.bind(transLayout);

            id = AppResources.ViewIds.wall_feed_layout;
            LinearLayout wall_feed_layout = ViewBindings.findChildViewById(rootView, id);
            if (wall_feed_layout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, after every
            // child was found.
            return new FeedQuestionItemsBasicBinding((RelativeLayout) rootView, activityImg, binding_continueInclude,
                    feedContainer, binding_feedFooterLayout, binding_feedHeaderLayout, feed_layout, feedTxt,
                    feed_vis_img_1, binding_transLayout, wall_feed_layout);
        }
        // The message uses the full resource name; for example, a missing feed_txt yields one
        // ending in ":id/feed_txt".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
