/*
 * Gives typed, non-null access to the views of the colleagues_list_layout resource. Either inflate
 * overload inflates that layout and hands the root to bind, and a caller may also call bind
 * directly on a view it inflated elsewhere. bind looks up twenty-one required views below the root
 * in a fixed order, wraps the search box view in its own binding, and only then builds the
 * instance. The first required view that is not found stops the lookup and raises an exception
 * naming its resource id, so no instance returned by bind holds a null field. All fields are final
 * and set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Each public field matches one id in the layout, and a field name is the camelCase form of its
 * id, with a numeric suffix where two ids would otherwise produce the same name.
 */
public final class ColleaguesListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout only after
   * every child lookup succeeds, so a root of another type fails at that cast rather than at a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView with id bottom_navigation, while bottomNavigation holds the RelativeLayout
   * with id bottomNavigation; both ids map to the same camelCase name, so the suffix keeps the two
   * fields apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final SwipeRefreshLayout colleagueSwipeRefreshLayout;

  @NonNull
  public final EmptyRecyclerView colleaguesList;

  @NonNull
  public final ListView colleaguesListId;

  @NonNull
  public final EmptyRecyclerView colleaguesRecycler;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final TextView emptyListLabel1;

  @NonNull
  public final ExpandableListView expandableColleagueList;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout mainHeaderLayout;

  @NonNull
  public final LinearLayout pollTitleLayout;

  @NonNull
  public final TextView pollTitleView;

  @NonNull
  public final LinearLayout postHeaderLayout;

  @NonNull
  public final View postHeaderSeparator;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressLarge;

  /**
   * Holds the nested binding for the included search box instead of the raw view, so the search
   * box's inner views are reached through this object.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SimpleDraweeView senderProfileImg;

  /**
   * Stores each argument as given, with no checks. The non-null guarantee comes from bind, so code
   * that calls this constructor directly must supply real views itself.
   */
  public ColleaguesListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull SwipeRefreshLayout colleagueSwipeRefreshLayout,
      @NonNull EmptyRecyclerView colleaguesList, @NonNull ListView colleaguesListId,
      @NonNull EmptyRecyclerView colleaguesRecycler, @NonNull TextView emptyListLabel,
      @NonNull TextView emptyListLabel1, @NonNull ExpandableListView expandableColleagueList,
      @NonNull Toolbar headerBar, @NonNull LinearLayout mainHeaderLayout,
      @NonNull LinearLayout pollTitleLayout, @NonNull TextView pollTitleView,
      @NonNull LinearLayout postHeaderLayout, @NonNull View postHeaderSeparator,
      @NonNull TextView postTitle, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressLarge, @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SimpleDraweeView senderProfileImg) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.colleagueSwipeRefreshLayout = colleagueSwipeRefreshLayout;
    this.colleaguesList = colleaguesList;
    this.colleaguesListId = colleaguesListId;
    this.colleaguesRecycler = colleaguesRecycler;
    this.emptyListLabel = emptyListLabel;
    this.emptyListLabel1 = emptyListLabel1;
    this.expandableColleagueList = expandableColleagueList;
    this.headerBar = headerBar;
    this.mainHeaderLayout = mainHeaderLayout;
    this.pollTitleLayout = pollTitleLayout;
    this.pollTitleView = pollTitleView;
    this.postHeaderLayout = postHeaderLayout;
    this.postHeaderSeparator = postHeaderSeparator;
    this.postTitle = postTitle;
    this.progress = progress;
    this.progressLarge = progressLarge;
    this.searchBoxLayout = searchBoxLayout;
    this.senderProfileImg = senderProfileImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container; this is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ColleaguesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleaguesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can build layout params from parent without
    // attaching. The returned view is then the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(AppResources.layout.colleagues_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only on views inflated by this
   * class.
   */
  @NonNull
  public static ColleaguesListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. When a lookup returns null and breaks out of this
    // labeled block, id therefore still names the missing view, and the code after the block
    // reports it.
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no match is found.
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.colleague_swipeRefreshLayout;
      SwipeRefreshLayout colleagueSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (colleagueSwipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.colleagues_list;
      EmptyRecyclerView colleaguesList = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.colleagues_list_id;
      ListView colleaguesListId = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesListId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.colleagues_recycler;
      EmptyRecyclerView colleaguesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label1;
      TextView emptyListLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expandable_colleague_list;
      ExpandableListView expandableColleagueList = ViewBindings.findChildViewById(rootView, id);
      if (expandableColleagueList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_header_layout;
      LinearLayout mainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_title_layout;
      LinearLayout pollTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_title_view;
      TextView pollTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pollTitleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_header_layout;
      LinearLayout postHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_header_separator;
      View postHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // The found view is converted into its nested binding before the remaining lookups continue,
      // and only that binding is stored.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.sender_profile_img;
      SimpleDraweeView senderProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (senderProfileImg == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so each constructor argument is non-null.
      return new ColleaguesListLayoutBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, colleagueSwipeRefreshLayout, colleaguesList,
          colleaguesListId, colleaguesRecycler, emptyListLabel, emptyListLabel1,
          expandableColleagueList, headerBar, mainHeaderLayout, pollTitleLayout, pollTitleView,
          postHeaderLayout, postHeaderSeparator, postTitle, progress, progressLarge,
          binding_searchBoxLayout, senderProfileImg);
    }
    // getResourceName turns the stored id into its full resource name for the message. Because the
    // lookups run in a fixed order, if both progress and sender_profile_img are missing, only
    // progress is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
