/*
 * Binds the add_invite_colleague_layout tree, rooted in a RelativeLayout, to eight typed child
 * views. Among them are the app's MACustomMultiAutoCompleteTextView and TextAwesome views, a
 * Button and an AppCompat Toolbar. Inflation and binding are split: inflate only creates and
 * optionally attaches the tree, then hands it to bind, which resolves the eight IDs one after
 * another. The constructor runs only once each lookup has returned a view; the first missing one
 * stops the work with a NullPointerException naming its resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.MACustomMultiAutoCompleteTextView;
import com.ms.engage.widget.TextAwesome;

public final class AddInviteColleagueLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome addColleague;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final Button sendInviteBtn;

  @NonNull
  public final MACustomMultiAutoCompleteTextView toEditText;

  @NonNull
  public final RelativeLayout toLayout;

  @NonNull
  public final TextView toTextView;

  /**
   * Parameter order here matches the argument order of the call at the end of bind, so adding a
   * view means changing both together.
   */
  public AddInviteColleagueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextAwesome addColleague, @NonNull TextView emptyListLabel,
      @NonNull Toolbar headerBar, @NonNull LinearLayout progressLarge, @NonNull Button sendInviteBtn,
      @NonNull MACustomMultiAutoCompleteTextView toEditText, @NonNull RelativeLayout toLayout,
      @NonNull TextView toTextView) {
    this.rootView = rootView;
    this.addColleague = addColleague;
    this.emptyListLabel = emptyListLabel;
    this.headerBar = headerBar;
    this.progressLarge = progressLarge;
    this.sendInviteBtn = sendInviteBtn;
    this.toEditText = toEditText;
    this.toLayout = toLayout;
    this.toTextView = toTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInviteColleagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is first inflated detached, with parent used only as a layout-params source, then
   * added with addView if requested, so bind runs on the finished tree in both cases.
   */
  @NonNull
  public static AddInviteColleagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.add_invite_colleague_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInviteColleagueLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step writes id, fetches the view and breaks on null. For example, if to_edit_text is
    // absent, the five earlier lookups succeed, id is set to to_edit_text, and the break leaves it
    // there for the message.
    missingId: {
      id = AppResources.ViewIds.addColleague;
      TextAwesome addColleague = ViewBindings.findChildViewById(rootView, id);
      if (addColleague == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_invite_btn;
      Button sendInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_edit_text;
      // The assignment casts to the app's MACustomMultiAutoCompleteTextView, so a plain text view
      // under this ID would throw ClassCastException rather than being reported as missing.
      MACustomMultiAutoCompleteTextView toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_layout;
      RelativeLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_text_view;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      return new AddInviteColleagueLayoutBinding((RelativeLayout) rootView, addColleague,
          emptyListLabel, headerBar, progressLarge, sendInviteBtn, toEditText, toLayout,
          toTextView);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to these
    // Resources, and in that case the exception below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
