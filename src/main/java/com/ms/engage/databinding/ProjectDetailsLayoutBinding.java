/*
 * Turns the project details layout into one object that holds typed references to its child views,
 * plus a nested binding for the embedded search box. The inflate methods build the view tree from
 * the layout resource and pass it to bind; callers that already have an inflated tree call bind
 * directly. bind looks up each id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that id's resource. A returned binding therefore has every
 * field set, and its final fields stay tied to the one tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.R;

/**
 * Instances are normally obtained through inflate or bind, since the public constructor does no
 * checking of its own.
 */
public final class ProjectDetailsLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts it to RelativeLayout only after every child lookup
   * has succeeded.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * Looked up by the camel-case id bottomNavigation; the separate bottomNavigation1 field holds
   * the CardView found under the different id bottom_navigation.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  /**
   * A binding object, not a view: it wraps the subtree found under common_search_box_layout, so
   * its own views are reached through it.
   */
  @NonNull
  public final SearchBtnLayoutBinding commonSearchBoxLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final ScrollView joinLayout;

  @NonNull
  public final TextView joinTxt;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final TextView noModuleEnabledTxt;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final RelativeLayout profileImgOuterLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ProgressBar progressloader;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * The platform TabHost expects its TabWidget and content FrameLayout under the framework ids,
   * which is why tabs and tabcontent are found by android.R ids.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * Stores the references exactly as given; nothing here checks that they belong to the same tree.
   */
  public ProjectDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull SearchBtnLayoutBinding commonSearchBoxLayout,
      @NonNull FrameLayout container, @NonNull Toolbar headerBar, @NonNull Button joinBtn,
      @NonNull ScrollView joinLayout, @NonNull TextView joinTxt,
      @NonNull RelativeLayout loaderLayout, @NonNull TextView noModuleEnabledTxt,
      @NonNull SimpleDraweeView profileImg, @NonNull RelativeLayout profileImgOuterLayout,
      @NonNull LinearLayout profileLayout, @NonNull ProgressBar progressloader,
      @NonNull TextView projectName, @NonNull CollapsingToolbarLayout searchBar,
      @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.container = container;
    this.headerBar = headerBar;
    this.joinBtn = joinBtn;
    this.joinLayout = joinLayout;
    this.joinTxt = joinTxt;
    this.loaderLayout = loaderLayout;
    this.noModuleEnabledTxt = noModuleEnabledTxt;
    this.profileImg = profileImg;
    this.profileImgOuterLayout = profileImgOuterLayout;
    this.profileLayout = profileLayout;
    this.progressloader = progressloader;
    this.projectName = projectName;
    this.searchBar = searchBar;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false still lets the parent produce the
    // root's layout params, while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.project_details_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailsLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block knows which view was missing. For example, if both join_btn and
    // join_txt are absent, the message names join_btn because it is checked first.
    missingId: {
      id = R.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = R.id.common_search_box_layout;
      // The included search box is looked up as a plain View first, so a missing include is
      // reported here under its own id before its inner views are bound.
      View commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }
      // Any failure while binding the included layout's own views surfaces from that binding, not
      // from the missingId block.
      SearchBtnLayoutBinding binding_commonSearchBoxLayout = SearchBtnLayoutBinding.bind(commonSearchBoxLayout);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_bar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.join_layout;
      ScrollView joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.join_txt;
      TextView joinTxt = ViewBindings.findChildViewById(rootView, id);
      if (joinTxt == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.no_module_enabled_txt;
      TextView noModuleEnabledTxt = ViewBindings.findChildViewById(rootView, id);
      if (noModuleEnabledTxt == null) {
        break missingId;
      }

      id = R.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_img_outer_layout;
      RelativeLayout profileImgOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgOuterLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.progressloader;
      ProgressBar progressloader = ViewBindings.findChildViewById(rootView, id);
      if (progressloader == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // These three lookups use framework ids rather than app ids, matching what TabHost requires
      // of its children.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast comes last, so a root
      // of the wrong type fails with a ClassCastException, not with the missing-view message.
      return new ProjectDetailsLayoutBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, binding_commonSearchBoxLayout, container, headerBar,
          joinBtn, joinLayout, joinTxt, loaderLayout, noModuleEnabledTxt, profileImg,
          profileImgOuterLayout, profileLayout, progressloader, projectName, searchBar, tabcontent,
          tabhost, tabs);
    }
    // Converts the numeric id into its full resource name, so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
