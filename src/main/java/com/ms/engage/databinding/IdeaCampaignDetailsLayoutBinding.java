/*
 * Gives typed fields for the views of the idea campaign details layout. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id, wraps two included sub-layouts in their own binding classes, and passes everything to the
 * constructor. bind stops at the first absent view and throws a NullPointerException naming that
 * view's resource, so a layout missing any of these ids fails when bound rather than on later
 * field access. The root must be a CoordinatorLayout, because bind casts it directly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

/**
 * Instances only hold references: every field is final and set once by the constructor, and no
 * method here changes the views.
 */
public final class IdeaCampaignDetailsLayoutBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; bind fills it with the view it
     * searched, so coLayout refers to this same object.
     */
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView bottomListView;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final RelativeLayout bottomNavigation;
    /**
     * CardView found under the id bottom_navigation, which is a different resource id from the one
     * behind bottomNavigation even though the names read alike.
     */
    @NonNull
    public final CardView bottomNavigation1;
    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final CoordinatorLayout coLayout;
    /**
     * Binding for the included chat message sub-layout, built by ChatMessageLayoutBinding.bind on
     * the view with id commentBottomLayout; that call checks the sub-layout's own views.
     */
    @NonNull
    public final ChatMessageLayoutBinding commentBottomLayout;
    @NonNull
    public final CollapsingToolbarLayout ctlTabLayout;
    @NonNull
    public final View divider2;
    @NonNull
    public final Toolbar headerBar;
    @NonNull
    public final TextView ideaCampaignTitle;
    @NonNull
    public final TextView ideaTeamNameView;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RelativeLayout loaderLayout;
    @NonNull
    public final TextView postCreatedBy;
    @NonNull
    public final TextView postOpenFrom;
    @NonNull
    public final FrameLayout realtabcontent;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView statusTxt;
    /**
     * Binding for the included sub-layout whose view has id tabs, built by
     * FollowerPeopleSelectorHeaderBinding.bind rather than held as a plain view.
     */
    @NonNull
    public final FollowerPeopleSelectorHeaderBinding tabs;
    @NonNull
    public final LinearLayout teamNameLayout;
    @NonNull
    public final TextView teamNameTxt;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Stores the given references as they are, with no checks; bind is the path that confirms
     * every view exists before calling this.
     */
    public IdeaCampaignDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
            @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
            @NonNull CoordinatorLayout coLayout, @NonNull ChatMessageLayoutBinding commentBottomLayout,
            @NonNull CollapsingToolbarLayout ctlTabLayout, @NonNull View divider2, @NonNull Toolbar headerBar,
            @NonNull TextView ideaCampaignTitle, @NonNull TextView ideaTeamNameView, @NonNull LinearLayout llParent,
            @NonNull RelativeLayout loaderLayout, @NonNull TextView postCreatedBy, @NonNull TextView postOpenFrom,
            @NonNull FrameLayout realtabcontent, @NonNull View separatorView, @NonNull TextView statusTxt,
            @NonNull FollowerPeopleSelectorHeaderBinding tabs, @NonNull LinearLayout teamNameLayout,
            @NonNull TextView teamNameTxt, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.bottomListView = bottomListView;
        this.bottomNav = bottomNav;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigation1 = bottomNavigation1;
        this.coLayout = coLayout;
        this.commentBottomLayout = commentBottomLayout;
        this.ctlTabLayout = ctlTabLayout;
        this.divider2 = divider2;
        this.headerBar = headerBar;
        this.ideaCampaignTitle = ideaCampaignTitle;
        this.ideaTeamNameView = ideaTeamNameView;
        this.llParent = llParent;
        this.loaderLayout = loaderLayout;
        this.postCreatedBy = postCreatedBy;
        this.postOpenFrom = postOpenFrom;
        this.realtabcontent = realtabcontent;
        this.separatorView = separatorView;
        this.statusTxt = statusTxt;
        this.tabs = tabs;
        this.teamNameLayout = teamNameLayout;
        this.teamNameTxt = teamNameTxt;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that was handed to bind, so it also equals coLayout.
        return rootView;
    }

    @NonNull
    public static IdeaCampaignDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdeaCampaignDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind needs,
        // rather than the parent; passing parent still lets LayoutInflater build the root's layout
        // params from it.
        View root = inflater.inflate(AppResources.layout.idea_campaign_details_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since the root is added to it here
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdeaCampaignDetailsLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup below assigns id first and breaks out on a null result, so the first absent
        // view in this order is the one reported; for example, if bottomNav is absent the search
        // ends there and id still holds bottomNav's resource id.
        missingId: {
            id = AppResources.ViewIds.bottomListView;
            RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
            if (bottomListView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bottomNavigation;
            RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // The id bottom_navigation fills the field bottomNavigation1, not bottomNavigation,
            // which was looked up just above.
            id = AppResources.ViewIds.bottom_navigation;
            CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation1 == null) {
                break missingId;
            }

            // A cast, not a lookup: if the root is not a CoordinatorLayout this throws
            // ClassCastException before any later view is checked.
            CoordinatorLayout coLayout = (CoordinatorLayout) rootView;

            id = AppResources.ViewIds.commentBottomLayout;
            View commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentBottomLayout == null) {
                break missingId;
            }
            // The nested bind checks the included layout's views and may throw its own
            // missing-view exception, ending this bind early.
            ChatMessageLayoutBinding binding_commentBottomLayout = ChatMessageLayoutBinding.bind(commentBottomLayout);

            id = AppResources.ViewIds.ctlTabLayout;
            CollapsingToolbarLayout ctlTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctlTabLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerBar;
            Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.idea_campaign_title;
            TextView ideaCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (ideaCampaignTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.idea_team_name_view;
            TextView ideaTeamNameView = ViewBindings.findChildViewById(rootView, id);
            if (ideaTeamNameView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loader_layout;
            RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.post_created_by;
            TextView postCreatedBy = ViewBindings.findChildViewById(rootView, id);
            if (postCreatedBy == null) {
                break missingId;
            }

            id = AppResources.ViewIds.post_open_from;
            TextView postOpenFrom = ViewBindings.findChildViewById(rootView, id);
            if (postOpenFrom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.realtabcontent;
            FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
            if (realtabcontent == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.status_txt;
            TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
            if (statusTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tabs;
            View tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            // As with commentBottomLayout, the view found under tabs is wrapped in its own
            // binding, whose checks run now.
            FollowerPeopleSelectorHeaderBinding binding_tabs = FollowerPeopleSelectorHeaderBinding.bind(tabs);

            id = AppResources.ViewIds.teamNameLayout;
            LinearLayout teamNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamNameLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.teamNameTxt;
            TextView teamNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (teamNameTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is passed twice, as rootView and
            // as coLayout.
            return new IdeaCampaignDetailsLayoutBinding((CoordinatorLayout) rootView, bottomListView, bottomNav,
                    bottomNavigation, bottomNavigation1, coLayout, binding_commentBottomLayout, ctlTabLayout, divider2,
                    headerBar, ideaCampaignTitle, ideaTeamNameView, llParent, loaderLayout, postCreatedBy, postOpenFrom,
                    realtabcontent, separatorView, statusTxt, binding_tabs, teamNameLayout, teamNameTxt, viewpager);
        }
        // Converts the failed id to its full resource name, in the package:type/entry form, so the
        // message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
