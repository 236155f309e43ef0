/*
 * Holds typed references to the views of the reminder_notification_layout resource so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which always end in bind, or passes an already inflated tree straight to bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent. It
 * only builds the instance once every lookup has succeeded, so a binding returned by bind never
 * holds a null view. The root and contentLinearLayout refer to the same LinearLayout object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ReminderNotificationLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind requires it to be a LinearLayout,
   * or its casts throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnremindafter15min;

  @NonNull
  public final Button btnremindtomorrow;

  @NonNull
  public final Button btnviewfeed;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton statusBarCollapse;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final LinearLayout textViewLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView txtview1;

  /**
   * Stores each reference as given; bind is the path that checks they are non-null and found under
   * one root before calling this.
   */
  public ReminderNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnremindafter15min, @NonNull Button btnremindtomorrow,
      @NonNull Button btnviewfeed, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout buttonLinearLayout, @NonNull LinearLayout contentLinearLayout,
      @NonNull TextView divider1, @NonNull TextView divider2, @NonNull ImageView imageView,
      @NonNull ImageButton statusBarCollapse, @NonNull TextView summaryView,
      @NonNull LinearLayout textViewLayout, @NonNull TextView titleView,
      @NonNull TextView txtview1) {
    this.rootView = rootView;
    this.btnremindafter15min = btnremindafter15min;
    this.btnremindtomorrow = btnremindtomorrow;
    this.btnviewfeed = btnviewfeed;
    this.buttonLayout = buttonLayout;
    this.buttonLinearLayout = buttonLinearLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView = imageView;
    this.statusBarCollapse = statusBarCollapse;
    this.summaryView = summaryView;
    this.textViewLayout = textViewLayout;
    this.titleView = titleView;
    this.txtview1 = txtview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container
   * and stays detached.
   */
  @NonNull
  public static ReminderNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so LayoutInflater returns the layout root rather
   * than the parent, and bind receives the right view; passing parent still lets inflation take
   * layout params from it. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ReminderNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.reminder_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in order. Each step stores the id before the lookup, so after a break
   * out of the labeled block, id still names the missing view. Example: if btnremindafter15min and
   * btnremindtomorrow are found but btnviewfeed is not, the block exits with id set to the
   * btnviewfeed id and the later views are never searched.
   */
  @NonNull
  public static ReminderNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.vid.btnremindafter15min;
      Button btnremindafter15min = ViewBindings.findChildViewById(rootView, id);
      if (btnremindafter15min == null) {
        break missingId;
      }

      id = AppResources.vid.btnremindtomorrow;
      Button btnremindtomorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnremindtomorrow == null) {
        break missingId;
      }

      id = AppResources.vid.btnviewfeed;
      Button btnviewfeed = ViewBindings.findChildViewById(rootView, id);
      if (btnviewfeed == null) {
        break missingId;
      }

      id = AppResources.vid.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.vid.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      // The root itself serves as contentLinearLayout, cast rather than searched for; a root of
      // another type fails here with ClassCastException.
      LinearLayout contentLinearLayout = (LinearLayout) rootView;

      id = AppResources.vid.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.vid.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.vid.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.vid.status_bar_collapse;
      ImageButton statusBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (statusBarCollapse == null) {
        break missingId;
      }

      id = AppResources.vid.summary_view;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = AppResources.vid.textViewLayout;
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = AppResources.vid.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.vid.txtview1;
      TextView txtview1 = ViewBindings.findChildViewById(rootView, id);
      if (txtview1 == null) {
        break missingId;
      }

      return new ReminderNotificationLayoutBinding((LinearLayout) rootView, btnremindafter15min,
          btnremindtomorrow, btnviewfeed, buttonLayout, buttonLinearLayout, contentLinearLayout,
          divider1, divider2, imageView, statusBarCollapse, summaryView, textViewLayout, titleView,
          txtview1);
    }
    // Reached only through a break; turns the failing id into its resource name for the message
    // and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
