/*
 * Gives typed access to the views of the feed swipe-actions layout: the mark-as-read, pin,
 * copy-link and more-action areas with their icons and labels, plus a container and two
 * reference-point views. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and hands it to bind, or they call bind directly on a tree they already have.
 * bind looks up each child by id and constructs the object only when all twelve are found. After
 * that the final fields never change, and getRoot returns the same top view that was passed in.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class FeedSwipeActionsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException there, after all twelve lookups have succeeded.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout copyLink;

  @NonNull
  public final RelativeLayout markAsRead;

  @NonNull
  public final ImageView markAsReadImg;

  @NonNull
  public final TextView markAsReadText;

  @NonNull
  public final RelativeLayout moreAction;

  @NonNull
  public final TextAwesome pinIconView;

  @NonNull
  public final RelativeLayout pinIt;

  @NonNull
  public final ImageView pinItImg;

  @NonNull
  public final TextView pinItLabel;

  @NonNull
  public final View referencePointBottom;

  @NonNull
  public final View referencePointTop;

  public FeedSwipeActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout copyLink,
      @NonNull RelativeLayout markAsRead, @NonNull ImageView markAsReadImg,
      @NonNull TextView markAsReadText, @NonNull RelativeLayout moreAction,
      @NonNull TextAwesome pinIconView, @NonNull RelativeLayout pinIt,
      @NonNull ImageView pinItImg, @NonNull TextView pinItLabel,
      @NonNull View referencePointBottom, @NonNull View referencePointTop) {
    this.rootView = rootView;
    this.container = container;
    this.copyLink = copyLink;
    this.markAsRead = markAsRead;
    this.markAsReadImg = markAsReadImg;
    this.markAsReadText = markAsReadText;
    this.moreAction = moreAction;
    this.pinIconView = pinIconView;
    this.pinIt = pinIt;
    this.pinItImg = pinItImg;
    this.pinItLabel = pinItLabel;
    this.referencePointBottom = referencePointBottom;
    this.referencePointTop = referencePointTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSwipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSwipeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the view. The view is added by hand below, and only when asked.
    View root = inflater.inflate(AppResources.layout.feed_swipe_actions, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSwipeActionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so when the block is left early it names the first
    // view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.container;
      // findChildViewById searches the children of rootView. The ids are checked in this fixed
      // order, so a later missing view is reported only if every earlier one exists.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.copy_link;
      RelativeLayout copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_as_read;
      RelativeLayout markAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAsRead == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_as_read_img;
      ImageView markAsReadImg = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_as_read_text;
      TextView markAsReadText = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_action;
      RelativeLayout moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_icon_view;
      TextAwesome pinIconView = ViewBindings.findChildViewById(rootView, id);
      if (pinIconView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it;
      RelativeLayout pinIt = ViewBindings.findChildViewById(rootView, id);
      if (pinIt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_img;
      ImageView pinItImg = ViewBindings.findChildViewById(rootView, id);
      if (pinItImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_label;
      TextView pinItLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinItLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reference_point_bottom;
      View referencePointBottom = ViewBindings.findChildViewById(rootView, id);
      if (referencePointBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reference_point_top;
      View referencePointTop = ViewBindings.findChildViewById(rootView, id);
      if (referencePointTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast applies to the passed root itself,
      // not to a found child.
      return new FeedSwipeActionsBinding((RelativeLayout) rootView, container, copyLink,
          markAsRead, markAsReadImg, markAsReadText, moreAction, pinIconView, pinIt, pinItImg,
          pinItLabel, referencePointBottom, referencePointTop);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
