/*
 * Collects typed, final references to the fourteen views of the hashtah_list resource: a
 * NestedScrollView root and thirteen required children. inflate builds the tree and hands its root
 * to bind. bind looks each child up by id in a fixed order, casts the root, and passes everything
 * to the constructor in one call. If any child is absent, bind throws instead of returning, so
 * every field of an instance it returns refers to a found view. No listener, adapter or text is
 * set here.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class HashtahListBinding implements ViewBinding {
  /**
   * The scrolling container that getRoot returns; bind's cast requires the layout's top element to
   * be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView allHashTagFollowedByMe;

  @NonNull
  public final TextAwesome allHashTagFollowedByMeIcon;

  @NonNull
  public final TextAwesome arrow;

  @NonNull
  public final TextAwesome arrow2;

  /**
   * categoryList and mostPopularList are separate RecyclerViews. Nothing in this class gives
   * either an adapter or a layout manager, and a RecyclerView shows no items without both.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CardView followByMe;

  @NonNull
  public final TextView followByMeTag;

  @NonNull
  public final RecyclerView mostPopularList;

  @NonNull
  public final CardView superHashTag;

  @NonNull
  public final TextView superHashTagSelectedTag;

  @NonNull
  public final TextView superhashText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFollowedHashtag;

  public HashtahListBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView allHashTagFollowedByMe,
      @NonNull TextAwesome allHashTagFollowedByMeIcon, @NonNull TextAwesome arrow,
      @NonNull TextAwesome arrow2, @NonNull RecyclerView categoryList,
      @NonNull CardView followByMe, @NonNull TextView followByMeTag,
      @NonNull RecyclerView mostPopularList, @NonNull CardView superHashTag,
      @NonNull TextView superHashTagSelectedTag, @NonNull TextView superhashText,
      @NonNull TextView textView, @NonNull TextView tvFollowedHashtag) {
    this.rootView = rootView;
    this.allHashTagFollowedByMe = allHashTagFollowedByMe;
    this.allHashTagFollowedByMeIcon = allHashTagFollowedByMeIcon;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.categoryList = categoryList;
    this.followByMe = followByMe;
    this.followByMeTag = followByMeTag;
    this.mostPopularList = mostPopularList;
    this.superHashTag = superHashTag;
    this.superHashTagSelectedTag = superHashTagSelectedTag;
    this.superhashText = superhashText;
    this.textView = textView;
    this.tvFollowedHashtag = tvFollowedHashtag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtahListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to apply to, so whoever
    // adds the root later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtahListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root itself. The parent,
    // if given, still supplies its layout params, and attachToParent then adds the root by hand.
    View root = inflater.inflate(AppResources.layout.hashtah_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtahListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Thirteen lookups run one after another; should textView be the first missing one, the eleven
    // views already found before it are dropped and the exception names textView.
    missingId: {
      id = AppResources.ViewIds.allHashTagFollowedByMe;
      CardView allHashTagFollowedByMe = ViewBindings.findChildViewById(rootView, id);
      if (allHashTagFollowedByMe == null) {
        break missingId;
      }

      id = AppResources.ViewIds.allHashTagFollowedByMeIcon;
      // findChildViewById takes its type from the variable, so a view under this id whose class is
      // not assignable to TextAwesome fails with ClassCastException here rather than returning
      // null.
      TextAwesome allHashTagFollowedByMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (allHashTagFollowedByMeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrow;
      TextAwesome arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrow2;
      TextAwesome arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.followByMe;
      CardView followByMe = ViewBindings.findChildViewById(rootView, id);
      if (followByMe == null) {
        break missingId;
      }

      id = AppResources.ViewIds.followByMeTag;
      TextView followByMeTag = ViewBindings.findChildViewById(rootView, id);
      if (followByMeTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mostPopularList;
      RecyclerView mostPopularList = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superHashTag;
      CardView superHashTag = ViewBindings.findChildViewById(rootView, id);
      if (superHashTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superHashTagSelectedTag;
      TextView superHashTagSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (superHashTagSelectedTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superhashText;
      TextView superhashText = ViewBindings.findChildViewById(rootView, id);
      if (superhashText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvFollowedHashtag;
      TextView tvFollowedHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedHashtag == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups succeeded.
      return new HashtahListBinding((NestedScrollView) rootView, allHashTagFollowedByMe,
          allHashTagFollowedByMeIcon, arrow, arrow2, categoryList, followByMe, followByMeTag,
          mostPopularList, superHashTag, superHashTagSelectedTag, superhashText, textView,
          tvFollowedHashtag);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, which the
    // thrown NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
