/*
 * Wraps the notification_sound_settings_fragment layout in a holder of twelve child views plus its
 * LinearLayout root. The views form three groups named chat, feed and imp, and each group
 * contributes a RelativeLayout, a label TextView, a TextAwesome and another TextView. bind checks
 * them group by group. inflate supplies the tree, bind validates it, and the constructor performs
 * no checks of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

public final class NotificationSoundSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatLabel;

  /**
   * findChildViewById returns through a generic cast, so a view of some other type under
   * chatRightArrow's ID would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextAwesome chatRightArrow;

  @NonNull
  public final TextView chatSelectedSound;

  @NonNull
  public final RelativeLayout chatSoundLayout;

  @NonNull
  public final TextView feedLabel;

  @NonNull
  public final TextAwesome feedRightArrow;

  @NonNull
  public final RelativeLayout feedSoundLayout;

  /**
   * Resolved in bind from R.id.feeedSelectedSound, so the field and the layout ID share that exact
   * spelling.
   */
  @NonNull
  public final TextView feeedSelectedSound;

  @NonNull
  public final TextView impLabel;

  @NonNull
  public final RelativeLayout impMessageSoundLayout;

  @NonNull
  public final TextAwesome impRightArrow;

  @NonNull
  public final TextView impSelectedSound;

  /**
   * Parameter order matches the field order, and bind passes its arguments in the same sequence,
   * so reordering the parameters means updating the call in bind as well.
   */
  public NotificationSoundSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatLabel, @NonNull TextAwesome chatRightArrow,
      @NonNull TextView chatSelectedSound, @NonNull RelativeLayout chatSoundLayout,
      @NonNull TextView feedLabel, @NonNull TextAwesome feedRightArrow,
      @NonNull RelativeLayout feedSoundLayout, @NonNull TextView feeedSelectedSound,
      @NonNull TextView impLabel, @NonNull RelativeLayout impMessageSoundLayout,
      @NonNull TextAwesome impRightArrow, @NonNull TextView impSelectedSound) {
    this.rootView = rootView;
    this.chatLabel = chatLabel;
    this.chatRightArrow = chatRightArrow;
    this.chatSelectedSound = chatSelectedSound;
    this.chatSoundLayout = chatSoundLayout;
    this.feedLabel = feedLabel;
    this.feedRightArrow = feedRightArrow;
    this.feedSoundLayout = feedSoundLayout;
    this.feeedSelectedSound = feeedSelectedSound;
    this.impLabel = impLabel;
    this.impMessageSoundLayout = impMessageSoundLayout;
    this.impRightArrow = impRightArrow;
    this.impSelectedSound = impSelectedSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSoundSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSoundSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout params
    // to the LinearLayout root while still returning that root, which bind needs.
    View root = inflater.inflate(R.layout.notification_sound_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSoundSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through chat, then feed, then imp; if both feedLabel and impLabel are missing,
    // id is R.id.feedLabel at the break and only that name reaches the exception.
    missingId: {
      id = R.id.chatLabel;
      TextView chatLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatLabel == null) {
        break missingId;
      }

      id = R.id.chatRightArrow;
      TextAwesome chatRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatRightArrow == null) {
        break missingId;
      }

      id = R.id.chatSelectedSound;
      TextView chatSelectedSound = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectedSound == null) {
        break missingId;
      }

      id = R.id.chatSoundLayout;
      RelativeLayout chatSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSoundLayout == null) {
        break missingId;
      }

      id = R.id.feedLabel;
      TextView feedLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedLabel == null) {
        break missingId;
      }

      id = R.id.feedRightArrow;
      TextAwesome feedRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (feedRightArrow == null) {
        break missingId;
      }

      id = R.id.feedSoundLayout;
      RelativeLayout feedSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedSoundLayout == null) {
        break missingId;
      }

      id = R.id.feeedSelectedSound;
      TextView feeedSelectedSound = ViewBindings.findChildViewById(rootView, id);
      if (feeedSelectedSound == null) {
        break missingId;
      }

      id = R.id.impLabel;
      TextView impLabel = ViewBindings.findChildViewById(rootView, id);
      if (impLabel == null) {
        break missingId;
      }

      id = R.id.impMessageSoundLayout;
      RelativeLayout impMessageSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (impMessageSoundLayout == null) {
        break missingId;
      }

      id = R.id.impRightArrow;
      TextAwesome impRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (impRightArrow == null) {
        break missingId;
      }

      id = R.id.impSelectedSound;
      TextView impSelectedSound = ViewBindings.findChildViewById(rootView, id);
      if (impSelectedSound == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null; the LinearLayout cast of
      // the root is the last check, and it throws ClassCastException for any other root type.
      return new NotificationSoundSettingsFragmentBinding((LinearLayout) rootView, chatLabel,
          chatRightArrow, chatSelectedSound, chatSoundLayout, feedLabel, feedRightArrow,
          feedSoundLayout, feeedSelectedSound, impLabel, impMessageSoundLayout, impRightArrow,
          impSelectedSound);
    }
    // Turns the integer ID into its resource name, such as one ending in id/chatSoundLayout, so
    // the failure names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
