/*
 * Gives typed access to the views of the tracker_list_layout resource, whose RelativeLayout root
 * contains app bar, collapsing toolbar, toolbar, view pager, frame container, recycler list,
 * bottom navigation and card views. The inflate overloads build the tree and pass its root to
 * bind, which resolves seventeen children in a fixed order. Four of those children are wrapped in
 * nested binding objects by calling each binding class's own bind on the found subview. The first
 * missing view stops the search and is reported by resource name in the thrown exception.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

public final class TrackerListLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView bottomListView;

    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * bottomNavigation and bottomNavigation1 come from two separate lookups with the ids
     * bottomNavigation and bottom_navigation, and they hold a RelativeLayout and a CardView
     * respectively.
     */
    @NonNull
    public final RelativeLayout bottomNavigation;

    @NonNull
    public final CardView bottomNavigation1;

    @NonNull
    public final CoordinatorLayout coLayout;

    /**
     * commonSearchBoxLayout and searchBoxLayout share the SearchBtnLayoutBinding type but are
     * bound from separate ids, common_search_box_layout and search_box_layout, so each wraps the
     * subtree found under its own id.
     */
    @NonNull
    public final SearchBtnLayoutBinding commonSearchBoxLayout;

    @NonNull
    public final ComposeBtnLayoutBinding composeLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RelativeLayout mtProgressLarge;

    @NonNull
    public final CollapsingToolbarLayout searchBar;

    @NonNull
    public final SearchBtnLayoutBinding searchBoxLayout;

    @NonNull
    public final CollapsingToolbarLayout tabLayout;

    /**
     * Nested binding for the view found under tabLayoutInner; the CollapsingToolbarLayout found
     * under tabLayout is a separate field.
     */
    @NonNull
    public final TabLayoutBinding tabLayoutInner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Takes the root plus all seventeen references in field order and stores them unchecked; bind
     * is what guarantees none is null.
     */
    public TrackerListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
            @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
            @NonNull CoordinatorLayout coLayout,
            @NonNull SearchBtnLayoutBinding commonSearchBoxLayout,
            @NonNull ComposeBtnLayoutBinding composeLayout,
            @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llParent,
            @NonNull RelativeLayout mtProgressLarge, @NonNull CollapsingToolbarLayout searchBar,
            @NonNull SearchBtnLayoutBinding searchBoxLayout,
            @NonNull CollapsingToolbarLayout tabLayout, @NonNull TabLayoutBinding tabLayoutInner,
            @NonNull Toolbar toolbar, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomListView = bottomListView;
        this.bottomNav = bottomNav;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigation1 = bottomNavigation1;
        this.coLayout = coLayout;
        this.commonSearchBoxLayout = commonSearchBoxLayout;
        this.composeLayout = composeLayout;
        this.fragmentContainer = fragmentContainer;
        this.llParent = llParent;
        this.mtProgressLarge = mtProgressLarge;
        this.searchBar = searchBar;
        this.searchBoxLayout = searchBoxLayout;
        this.tabLayout = tabLayout;
        this.tabLayoutInner = tabLayoutInner;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the root is returned rather than the parent; the manual
        // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.layout.tracker_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackerListLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order and each assigns id before searching, so on failure id
            // names the first absent view; for example, with both appBar and viewpager gone only
            // appBar is reported.
            id = AppResources.ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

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

            // Underscore id, distinct from the bottomNavigation id looked up just above.
            id = AppResources.ViewIds.bottom_navigation;
            CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.co_layout;
            CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
            if (coLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.common_search_box_layout;
            // Held as a plain View because the found subview is handed to
            // SearchBtnLayoutBinding.bind rather than stored directly; anything that call throws
            // propagates out of this method uncaught.
            View commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
            SearchBtnLayoutBinding binding_commonSearchBoxLayout;
            if (commonSearchBoxLayout != null) {
                binding_commonSearchBoxLayout = SearchBtnLayoutBinding.bind(commonSearchBoxLayout);
            }
            else {
                break missingId;
            }

            id = AppResources.ViewIds.composeLayout;
            View composeLayout = ViewBindings.findChildViewById(rootView, id);
            ComposeBtnLayoutBinding binding_composeLayout;
            if (composeLayout != null) {
                binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);
            }
            else {
                break missingId;
            }

            id = AppResources.ViewIds.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mt_progress_large;
            RelativeLayout mtProgressLarge = ViewBindings.findChildViewById(rootView, id);
            if (mtProgressLarge == null) {
                break missingId;
            }

            id = AppResources.ViewIds.searchBar;
            CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // Same wrapping as common_search_box_layout, giving a second SearchBtnLayoutBinding
            // built over a different subtree.
            id = AppResources.ViewIds.search_box_layout;
            View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
            SearchBtnLayoutBinding binding_searchBoxLayout;
            if (searchBoxLayout != null) {
                binding_searchBoxLayout = SearchBtnLayoutBinding.bind(searchBoxLayout);
            }
            else {
                break missingId;
            }

            id = AppResources.ViewIds.tabLayout;
            CollapsingToolbarLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The nested TabLayoutBinding is built over the view found here, and its bind runs
            // before toolbar and viewpager are searched, so an error from it surfaces ahead of any
            // later missing view.
            id = AppResources.ViewIds.tabLayoutInner;
            View tabLayoutInner = ViewBindings.findChildViewById(rootView, id);
            TabLayoutBinding binding_tabLayoutInner;
            if (tabLayoutInner != null) {
                binding_tabLayoutInner = TabLayoutBinding.bind(tabLayoutInner);
            }
            else {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the cast requires the root to be a
            // RelativeLayout, so another root type throws ClassCastException here even with every
            // child present.
            return new TrackerListLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
                bottomNav, bottomNavigation, bottomNavigation1, coLayout, binding_commonSearchBoxLayout,
                binding_composeLayout, fragmentContainer, llParent, mtProgressLarge, searchBar,
                binding_searchBoxLayout, tabLayout, binding_tabLayoutInner, toolbar, viewpager);
        }
        // Only a break reaches this point; getResourceName turns the numeric id into its
        // package-qualified resource name for the message, which is thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
