/*
 * Holds typed references to the seventeen child views of the notifications_item_basic layout, so
 * callers can use them without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind resolves every child id beneath that root and stops at the first
 * one it cannot find; otherwise it passes the root and all found views to the constructor. bind
 * can also wrap a tree inflated elsewhere, as the menu binding does for its content area. The
 * references never change after construction, so one instance stays tied to one view tree.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

public final class NotificationsItemBasicBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given; a root of any other class
   * makes bind fail with ClassCastException, but only after every child lookup succeeds.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTeamJoin;

  @NonNull
  public final Chip announcementTxt;

  @NonNull
  public final TextView dotTxt1;

  @NonNull
  public final Chip mustReadTxt;

  @NonNull
  public final ImageView notifClear;

  @NonNull
  public final RelativeLayout notifInLayout;

  @NonNull
  public final LinearLayout notifReadAnnouncementLayout;

  @NonNull
  public final TextView notificationInfoTxt;

  @NonNull
  public final TextView notificationMsgTxt;

  @NonNull
  public final TextView notificationTimeTxt;

  @NonNull
  public final Chip postAlertTxt;

  @NonNull
  public final ImageView presenceBottomImageview;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView rejectTeamJoin;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final LinearLayout teamJoinLayout;

  @NonNull
  public final TextView unread;

  /**
   * Only stores the references and does no lookup or null check of its own, so code that skips
   * bind must pass views that really belong to rootView's tree.
   */
  public NotificationsItemBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptTeamJoin, @NonNull Chip announcementTxt, @NonNull TextView dotTxt1,
      @NonNull Chip mustReadTxt, @NonNull ImageView notifClear,
      @NonNull RelativeLayout notifInLayout, @NonNull LinearLayout notifReadAnnouncementLayout,
      @NonNull TextView notificationInfoTxt, @NonNull TextView notificationMsgTxt,
      @NonNull TextView notificationTimeTxt, @NonNull Chip postAlertTxt,
      @NonNull ImageView presenceBottomImageview, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView rejectTeamJoin, @NonNull RelativeLayout right,
      @NonNull LinearLayout teamJoinLayout, @NonNull TextView unread) {
    this.rootView = rootView;
    this.acceptTeamJoin = acceptTeamJoin;
    this.announcementTxt = announcementTxt;
    this.dotTxt1 = dotTxt1;
    this.mustReadTxt = mustReadTxt;
    this.notifClear = notifClear;
    this.notifInLayout = notifInLayout;
    this.notifReadAnnouncementLayout = notifReadAnnouncementLayout;
    this.notificationInfoTxt = notificationInfoTxt;
    this.notificationMsgTxt = notificationMsgTxt;
    this.notificationTimeTxt = notificationTimeTxt;
    this.postAlertTxt = postAlertTxt;
    this.presenceBottomImageview = presenceBottomImageview;
    this.profileImg = profileImg;
    this.rejectTeamJoin = rejectTeamJoin;
    this.right = right;
    this.teamJoinLayout = teamJoinLayout;
    this.unread = unread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemBasicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the identifier
    // whose lookup failed, which the error message below needs.
    int id;
    missingId: {
      id = AppResources.id.accept_team_join;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no descendant carries the id; each null becomes a break out of missingId.
      TextView acceptTeamJoin = ViewBindings.findChildViewById(rootView, id);
      if (acceptTeamJoin == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent the first in the
      // sequence is reported. For example, with both announcementTxt and unread missing, id holds
      // announcementTxt at the break and the message names it.
      id = AppResources.id.announcementTxt;
      Chip announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.id.dot_txt1;
      TextView dotTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt1 == null) {
        break missingId;
      }

      id = AppResources.id.mustReadTxt;
      Chip mustReadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustReadTxt == null) {
        break missingId;
      }

      id = AppResources.id.notif_clear;
      ImageView notifClear = ViewBindings.findChildViewById(rootView, id);
      if (notifClear == null) {
        break missingId;
      }

      id = AppResources.id.notif_in_layout;
      RelativeLayout notifInLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifInLayout == null) {
        break missingId;
      }

      id = AppResources.id.notif_read_announcement_layout;
      LinearLayout notifReadAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifReadAnnouncementLayout == null) {
        break missingId;
      }

      id = AppResources.id.notification_info_txt;
      TextView notificationInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfoTxt == null) {
        break missingId;
      }

      id = AppResources.id.notification_msg_txt;
      TextView notificationMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgTxt == null) {
        break missingId;
      }

      id = AppResources.id.notification_time_txt;
      TextView notificationTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTxt == null) {
        break missingId;
      }

      id = AppResources.id.post_alert_txt;
      Chip postAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (postAlertTxt == null) {
        break missingId;
      }

      id = AppResources.id.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      // The target type comes from the assignment, so a view of another class under this id raises
      // ClassCastException here instead of the missing-view error.
      id = AppResources.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.id.reject_team_join;
      TextView rejectTeamJoin = ViewBindings.findChildViewById(rootView, id);
      if (rejectTeamJoin == null) {
        break missingId;
      }

      id = AppResources.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = AppResources.id.team_join_layout;
      LinearLayout teamJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinLayout == null) {
        break missingId;
      }

      id = AppResources.id.unread;
      TextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so the constructor never
      // receives null.
      return new NotificationsItemBasicBinding((RelativeLayout) rootView, acceptTeamJoin,
          announcementTxt, dotTxt1, mustReadTxt, notifClear, notifInLayout,
          notifReadAnnouncementLayout, notificationInfoTxt, notificationMsgTxt, notificationTimeTxt,
          postAlertTxt, presenceBottomImageview, profileImg, rejectTeamJoin, right, teamJoinLayout,
          unread);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationsItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(AppResources.layout.notifications_item_basic, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already added to parent.
    return bind(root);
  }
}
