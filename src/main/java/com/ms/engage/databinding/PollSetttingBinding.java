/*
 * Keeps direct references to 22 views inside an inflated poll_settting layout whose root is a
 * LinearLayout, so callers reach them as fields instead of searching by id. Both inflate methods
 * build that layout and pass its root to bind. bind looks up every child id in a fixed order and
 * hands the views to the constructor. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException naming it, so a binding object exists only when all 22 views were found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PollSetttingBinding implements ViewBinding {
  /**
   * The three SwitchCompat fields (this one, allowMultipleVoteCheckbtn and pollNotifyVoteBtn) are
   * the only toggles here. bind never stores null in them, because a missing view aborts bind
   * before the constructor runs.
   */
  @NonNull
  public final SwitchCompat allowCommentCheckbtn;

  @NonNull
  public final SwitchCompat allowMultipleVoteCheckbtn;

  /**
   * Typed as EditText, so the lookup in bind casts implicitly at assignment; a view of another
   * class under the customChoiceEditText id fails there with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final EditText customChoiceEditText;

  @NonNull
  public final TextView dateTimeView;

  /**
   * Declared as plain View, so any view class under the divider5 id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final RelativeLayout newPollNotifyVoteLayout;

  @NonNull
  public final LinearLayout pollAllowCommentLayout;

  @NonNull
  public final RelativeLayout pollChoiceItemView;

  @NonNull
  public final TextView pollChoiceType;

  @NonNull
  public final LinearLayout pollChoiceView;

  @NonNull
  public final LinearLayout pollCustomChoiceLayout;

  @NonNull
  public final LinearLayout pollDateLayout;

  @NonNull
  public final LinearLayout pollMoreOptionsLayout;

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

  @NonNull
  public final TextView resultChoiceType;

  @NonNull
  public final RelativeLayout resultFormatChoiceLayout;

  @NonNull
  public final LinearLayout resultFormatLayout;

  public PollSetttingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allowCommentCheckbtn, @NonNull SwitchCompat allowMultipleVoteCheckbtn,
      @NonNull EditText customChoiceEditText, @NonNull TextView dateTimeView, @NonNull View divider5,
      @NonNull RelativeLayout newPollNotifyVoteLayout, @NonNull LinearLayout pollAllowCommentLayout,
      @NonNull RelativeLayout pollChoiceItemView, @NonNull TextView pollChoiceType,
      @NonNull LinearLayout pollChoiceView, @NonNull LinearLayout pollCustomChoiceLayout,
      @NonNull LinearLayout pollDateLayout, @NonNull LinearLayout pollMoreOptionsLayout,
      @NonNull LinearLayout pollMultipleVoteLayout, @NonNull TextView pollNotifySettingsView,
      @NonNull TextView pollNotifyStatusView, @NonNull SwitchCompat pollNotifyVoteBtn,
      @NonNull RelativeLayout pollNotifyVoteLayout,
      @NonNull LinearLayout pollNotifyVoteMasterLayout, @NonNull TextView resultChoiceType,
      @NonNull RelativeLayout resultFormatChoiceLayout, @NonNull LinearLayout resultFormatLayout) {
    this.root = rootView;
    this.allowCommentCheckbtn = allowCommentCheckbtn;
    this.allowMultipleVoteCheckbtn = allowMultipleVoteCheckbtn;
    this.customChoiceEditText = customChoiceEditText;
    this.dateTimeView = dateTimeView;
    this.divider5 = divider5;
    this.newPollNotifyVoteLayout = newPollNotifyVoteLayout;
    this.pollAllowCommentLayout = pollAllowCommentLayout;
    this.pollChoiceItemView = pollChoiceItemView;
    this.pollChoiceType = pollChoiceType;
    this.pollChoiceView = pollChoiceView;
    this.pollCustomChoiceLayout = pollCustomChoiceLayout;
    this.pollDateLayout = pollDateLayout;
    this.pollMoreOptionsLayout = pollMoreOptionsLayout;
    this.pollMultipleVoteLayout = pollMultipleVoteLayout;
    this.pollNotifySettingsView = pollNotifySettingsView;
    this.pollNotifyStatusView = pollNotifyStatusView;
    this.pollNotifyVoteBtn = pollNotifyVoteBtn;
    this.pollNotifyVoteLayout = pollNotifyVoteLayout;
    this.pollNotifyVoteMasterLayout = pollNotifyVoteMasterLayout;
    this.resultChoiceType = resultChoiceType;
    this.resultFormatChoiceLayout = resultFormatChoiceLayout;
    this.resultFormatLayout = resultFormatLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Assigned in the constructor like every other final field, even though it is declared after the
   * methods; it is the same object bind received as rootView.
   */
  public final LinearLayout root;

  /**
   * With a null parent, the inflater applies no parent layout parameters to the root, and the view
   * stays unattached.
   */
  @NonNull
  public static PollSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent still supplies layout parameters to the inflater, but attaching is done afterwards by
   * addView. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static PollSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(AppResources.layout.poll_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists, searching below rootView for each id in the order
   * listed. The first id not found is the one reported: if allow_comment_checkbtn is found but
   * allow_multiple_vote_checkbtn is absent, id still holds the second id at the break. rootView
   * must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static PollSetttingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.allow_comment_checkbtn;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // throws ClassCastException on this line instead of reaching the null check.
      SwitchCompat allowCommentCheckbtn = ViewBindings.findChildViewById(rootView, id);
      if (allowCommentCheckbtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.allow_multiple_vote_checkbtn;
      SwitchCompat allowMultipleVoteCheckbtn = ViewBindings.findChildViewById(rootView, id);
      if (allowMultipleVoteCheckbtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customChoiceEditText;
      EditText customChoiceEditText = ViewBindings.findChildViewById(rootView, id);
      if (customChoiceEditText == null) {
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

      id = AppResources.ViewIds.pollAllowCommentLayout;
      LinearLayout pollAllowCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollAllowCommentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pollChoiceItemView;
      RelativeLayout pollChoiceItemView = ViewBindings.findChildViewById(rootView, id);
      if (pollChoiceItemView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_choice_type;
      TextView pollChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (pollChoiceType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pollChoiceView;
      LinearLayout pollChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (pollChoiceView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pollCustomChoiceLayout;
      LinearLayout pollCustomChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollCustomChoiceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pollDateLayout;
      LinearLayout pollDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollDateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pollMoreOptionsLayout;
      LinearLayout pollMoreOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollMoreOptionsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pollMultipleVoteLayout;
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
      SwitchCompat pollNotifyVoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifyVoteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pollNotifyVoteLayout;
      RelativeLayout pollNotifyVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifyVoteLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_notify_vote_master_layout;
      LinearLayout pollNotifyVoteMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollNotifyVoteMasterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.result_choice_type;
      TextView resultChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (resultChoiceType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.resultFormatChoiceLayout;
      RelativeLayout resultFormatChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultFormatChoiceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.resultFormatLayout;
      LinearLayout resultFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultFormatLayout == null) {
        break missingId;
      }

      // Runs only after all 22 lookups succeeded. The cast here is the only check of the root's
      // type.
      return new PollSetttingBinding((LinearLayout) rootView, allowCommentCheckbtn,
          allowMultipleVoteCheckbtn, customChoiceEditText, dateTimeView, divider5,
          newPollNotifyVoteLayout, pollAllowCommentLayout, pollChoiceItemView, pollChoiceType,
          pollChoiceView, pollCustomChoiceLayout, pollDateLayout, pollMoreOptionsLayout,
          pollMultipleVoteLayout, pollNotifySettingsView, pollNotifyStatusView, pollNotifyVoteBtn,
          pollNotifyVoteLayout, pollNotifyVoteMasterLayout, resultChoiceType,
          resultFormatChoiceLayout, resultFormatLayout);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been constructed at this point, so no partly filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
