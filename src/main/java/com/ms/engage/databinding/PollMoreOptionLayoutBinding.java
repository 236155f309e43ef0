/*
 * Binds a settings section under a LinearLayout root: three SwitchCompat toggles, a date-time row,
 * a divider, and several layout rows and text labels. inflate produces the root detached and
 * passes it to bind. bind finds thirteen children in a fixed order and reports the first absent
 * one by resource name. The binding only stores references set once in its constructor; reading
 * toggle states or wiring listeners is left to callers.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PollMoreOptionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allowCommentCheckbtn;

  @NonNull
  public final SwitchCompat allowMultipleVoteCheckbtn;

  @NonNull
  public final TextView dateTimeView;

  /**
   * Typed only as View, so nothing more than a generic view is guaranteed at this id.
   */
  @NonNull
  public final View divider5;

  /**
   * This RelativeLayout and pollNotifyVoteLayout come from distinct ids and are held separately;
   * they are not interchangeable.
   */
  @NonNull
  public final RelativeLayout newPollNotifyVoteLayout;

  @NonNull
  public final LinearLayout pollAllowCommentLayout;

  @NonNull
  public final LinearLayout pollDateTimeLayout;

  @NonNull
  public final LinearLayout pollMultipleVoteLayout;

  @NonNull
  public final TextView pollNotifySettingsView;

  @NonNull
  public final TextView pollNotifyStatusView;

  @NonNull
  public final SwitchCompat pollNotifyVoteBtn;

  @NonNull
  public final RelativeLayout pollNotifyVoteLayout;

  @NonNull
  public final LinearLayout pollNotifyVoteMasterLayout;

  /**
   * Parameters follow alphabetical field order, and bind passes its arguments in that same order.
   * Adding a view means editing both this parameter list and that call.
   */
  public PollMoreOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allowCommentCheckbtn, @NonNull SwitchCompat allowMultipleVoteCheckbtn,
      @NonNull TextView dateTimeView, @NonNull View divider5,
      @NonNull RelativeLayout newPollNotifyVoteLayout,
      @NonNull LinearLayout pollAllowCommentLayout, @NonNull LinearLayout pollDateTimeLayout,
      @NonNull LinearLayout pollMultipleVoteLayout, @NonNull TextView pollNotifySettingsView,
      @NonNull TextView pollNotifyStatusView, @NonNull SwitchCompat pollNotifyVoteBtn,
      @NonNull RelativeLayout pollNotifyVoteLayout,
      @NonNull LinearLayout pollNotifyVoteMasterLayout) {
    this.rootView = rootView;
    this.allowCommentCheckbtn = allowCommentCheckbtn;
    this.allowMultipleVoteCheckbtn = allowMultipleVoteCheckbtn;
    this.dateTimeView = dateTimeView;
    this.divider5 = divider5;
    this.newPollNotifyVoteLayout = newPollNotifyVoteLayout;
    this.pollAllowCommentLayout = pollAllowCommentLayout;
    this.pollDateTimeLayout = pollDateTimeLayout;
    this.pollMultipleVoteLayout = pollMultipleVoteLayout;
    this.pollNotifySettingsView = pollNotifySettingsView;
    this.pollNotifyStatusView = pollNotifyStatusView;
    this.pollNotifyVoteBtn = pollNotifyVoteBtn;
    this.pollNotifyVoteLayout = pollNotifyVoteLayout;
    this.pollNotifyVoteMasterLayout = pollNotifyVoteMasterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollMoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollMoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the optional addView afterward needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.poll_more_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollMoreOptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break at any step leaves id on the first view not found. For example, if only divider5
    // were absent, the three lookups before it would succeed and the message would name divider5's
    // resource.
    missingId: {
      id = AppResources.ViewIds.allow_comment_checkbtn;
      // The generic lookup casts to the variable's type, so a widget other than a SwitchCompat at
      // this id throws ClassCastException instead of being reported as missing.
      SwitchCompat allowCommentCheckbtn = ViewBindings.findChildViewById(rootView, id);
      if (allowCommentCheckbtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.allow_multiple_vote_checkbtn;
      SwitchCompat allowMultipleVoteCheckbtn = ViewBindings.findChildViewById(rootView, id);
      if (allowMultipleVoteCheckbtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.date_time_view;
      TextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.new_poll_notify_vote_layout;
      RelativeLayout newPollNotifyVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPollNotifyVoteLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_allow_comment_layout;
      LinearLayout pollAllowCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollAllowCommentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_date_time_layout;
      LinearLayout pollDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollDateTimeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_multiple_vote_layout;
      LinearLayout pollMultipleVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollMultipleVoteLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_notify_settings_view;
      TextView pollNotifySettingsView = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifySettingsView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_notify_status_view;
      TextView pollNotifyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifyStatusView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_notify_vote_btn;
      // This is the third required switch; a layout lacking it fails here even when the two
      // switches above were found.
      SwitchCompat pollNotifyVoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifyVoteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_notify_vote_layout;
      RelativeLayout pollNotifyVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifyVoteLayout == null) {
        break missingId;
      }

      // Each row is looked up independently. The search covers every descendant of the root's
      // children, so how these rows nest inside one another does not affect the lookup.
      id = AppResources.ViewIds.poll_notify_vote_master_layout;
      LinearLayout pollNotifyVoteMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifyVoteMasterLayout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root must be a LinearLayout, or this cast throws.
      return new PollMoreOptionLayoutBinding((LinearLayout) rootView, allowCommentCheckbtn,
          allowMultipleVoteCheckbtn, dateTimeView, divider5, newPollNotifyVoteLayout,
          pollAllowCommentLayout, pollDateTimeLayout, pollMultipleVoteLayout, pollNotifySettingsView,
          pollNotifyStatusView, pollNotifyVoteBtn, pollNotifyVoteLayout,
          pollNotifyVoteMasterLayout);
    }
    // Reached only after a break; the id left by the failing step becomes a readable resource name
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
