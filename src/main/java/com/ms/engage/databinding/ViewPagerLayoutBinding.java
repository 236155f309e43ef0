/*
 * Binds the view_pager_layout resource to typed fields. inflate builds the view tree and hands it
 * to bind, which finds eleven required children under a RelativeLayout root and passes them, with
 * the root, to the constructor. Every field is final and is set once, so a binding keeps the views
 * it was bound to and does not look them up again. bind stops with a NullPointerException naming
 * the first absent ID, so a caller gets either every view or an exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ViewPagerLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view: the object getRoot returns, which bind takes by casting the view
   * it was given.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * Found by the ID bottomNavigation. This is a different ID from the bottom_navigation ID behind
   * bottomNavigation1, and the two fields hold different views of different types.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextAwesome likeBtn;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given, without checking them; only bind looks each one up and rejects a
   * null before calling here.
   */
  public ViewPagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull TextView descText, @NonNull View divider,
      @NonNull LinearLayout layoutDescription, @NonNull TextAwesome likeBtn,
      @NonNull TextView likeCountText, @NonNull ViewPager pager, @NonNull TextView showMore,
      @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.descText = descText;
    this.divider = divider;
    this.layoutDescription = layoutDescription;
    this.likeBtn = likeBtn;
    this.likeCountText = likeCountText;
    this.pager = pager;
    this.showMore = showMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's XML layout attributes get no LayoutParams, and the root stays
   * detached.
   */
  @NonNull
  public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(AppResources.layout.view_pager_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id holding the ID that was just looked up, which the code after the block
    // turns into the error message; reaching the return skips that code.
    missingId: {
      // The order of the checks decides which ID is reported: if both likeBtn and pager are
      // absent, only likeBtn is named, because it is checked first.
      id = AppResources.ViewIds.bottomListView;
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

      id = AppResources.ViewIds.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.likeBtn;
      TextAwesome likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.likeCountText;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even after every
      // child was found.
      return new ViewPagerLayoutBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, descText, divider, layoutDescription, likeBtn,
          likeCountText, pager, showMore, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact view
    // ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
