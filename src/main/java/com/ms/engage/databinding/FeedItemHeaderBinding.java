/*
 * Holds typed references to every view of the feed item header layout, so callers can reach the
 * sender, time, date, event, quiz and icon views without searching for them by id. The only path
 * that checks the views is inflate, which calls bind; bind looks up each child by id and passes
 * the results to the constructor. If any required view is absent, bind throws instead of returning
 * a partly filled object. Every field is final, so a binding stays tied to the single view tree it
 * was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class FeedItemHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the same object in feedHeaderLayout, so both fields name
   * one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout continue1;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  /**
   * Never looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout feedHeaderLayout;

  @NonNull
  public final SimpleDraweeView feedProfileImg;

  @NonNull
  public final TextView feedSender;

  @NonNull
  public final TextView feedTime;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView month;

  @NonNull
  public final CardView networkUser;

  @NonNull
  public final ImageView pinnedImg;

  @NonNull
  public final TextView quizText1;

  @NonNull
  public final TextView quizText2;

  @NonNull
  public final TextView quizText3;

  @NonNull
  public final LinearLayout quizTypeLayout;

  @NonNull
  public final LinearLayout rightIconsLayout;

  @NonNull
  public final TextView unreadImg;

  /**
   * Stores the given views without checking them; bind is what ensures each argument was actually
   * found. Arguments follow field order, with the root first.
   */
  public FeedItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout continue1, @NonNull TextView date,
      @NonNull LinearLayout eventLayout, @NonNull TextView eventTime,
      @NonNull TextView eventTitle, @NonNull RelativeLayout feedHeaderLayout,
      @NonNull SimpleDraweeView feedProfileImg, @NonNull TextView feedSender,
      @NonNull TextView feedTime, @NonNull LinearLayout llDate, @NonNull TextView month,
      @NonNull CardView networkUser, @NonNull ImageView pinnedImg, @NonNull TextView quizText1,
      @NonNull TextView quizText2, @NonNull TextView quizText3,
      @NonNull LinearLayout quizTypeLayout, @NonNull LinearLayout rightIconsLayout,
      @NonNull TextView unreadImg) {
    this.rootView = rootView;
    this.continue1 = continue1;
    this.date = date;
    this.eventLayout = eventLayout;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedProfileImg = feedProfileImg;
    this.feedSender = feedSender;
    this.feedTime = feedTime;
    this.llDate = llDate;
    this.month = month;
    this.networkUser = networkUser;
    this.pinnedImg = pinnedImg;
    this.quizText1 = quizText1;
    this.quizText2 = quizText2;
    this.quizText3 = quizText3;
    this.quizTypeLayout = quizTypeLayout;
    this.rightIconsLayout = rightIconsLayout;
    this.unreadImg = unreadImg;
  }

  /**
   * Returns the RelativeLayout root so callers can add it to a list row or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout attributes from XML are not applied.
   */
  @NonNull
  public static FeedItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately so that root stays the inflated view, since attaching inside inflate
    // would make it return the parent.
    View root = inflater.inflate(AppResources.layout.feed_item_header, parent, false);
    // A true attachToParent needs a non-null parent, otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id that was not found.
    int id;
    // A labeled block: any break skips the return and lands on the throw below, so only a fully
    // resolved layout produces a binding.
    missingId: {
      id = AppResources.ViewIds.continue1;
      // The cast trusts the layout to declare this type under the id; a different type fails with
      // ClassCastException, not the missing-view error.
      RelativeLayout continue1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (continue1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_layout;
      LinearLayout eventLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_time;
      TextView eventTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_title;
      TextView eventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this is a cast, not a search, so it cannot break
      // out of the block.
      RelativeLayout feedHeaderLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.feed_profile_img;
      SimpleDraweeView feedProfileImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (feedProfileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_sender;
      TextView feedSender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedSender == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_time;
      TextView feedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llDate;
      LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = AppResources.ViewIds.networkUser;
      CardView networkUser = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (networkUser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinned_img;
      ImageView pinnedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinnedImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_text1;
      TextView quizText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizText1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_text2;
      TextView quizText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizText2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_text3;
      TextView quizText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizText3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_type_layout;
      LinearLayout quizTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quizTypeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_icons_layout;
      LinearLayout rightIconsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightIconsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unread_img;
      TextView unreadImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadImg == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when both date and month are missing only date is
      // reported.
      return new FeedItemHeaderBinding((RelativeLayout) rootView, continue1, date, eventLayout,
          eventTime, eventTitle, feedHeaderLayout, feedProfileImg, feedSender, feedTime, llDate,
          month, networkUser, pinnedImg, quizText1, quizText2, quizText3, quizTypeLayout,
          rightIconsLayout, unreadImg);
    }
    // getResourceName turns the numeric id into the package:type/entry form, giving a message such
    // as "Missing required view with ID: package:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
