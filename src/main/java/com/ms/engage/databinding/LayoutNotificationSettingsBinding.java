/*
 * Gathers the views of the notification settings layout, whose root is a ScrollView, into one
 * holder with a final field for each required child. The views fall into parallel desktop, email
 * and mobile sets, each with a switch, a TextAwesome marker, a LinearLayout and a RelativeLayout.
 * An admin group and a few standalone views complete the layout. inflate builds the tree and hands
 * it to bind, which checks all seventeen children in turn and reports the first absent one by
 * resource name. No child field refers to the root, which is reached only through rootView or
 * getRoot.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class LayoutNotificationSettingsBinding implements ViewBinding {
  /**
   * This view binding is for the following layout file:
   * <p>
   * res/layout/layout_notification_settings.xml
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The admin group comes from three separate IDs, adminSettings, adminSwitch and
   * cardAdminSettings, and each is checked on its own in bind.
   */
  @NonNull
  public final RelativeLayout adminSettings;

  @NonNull
  public final SwitchCompat adminSwitch;

  @NonNull
  public final CardView cardAdminSettings;

  @NonNull
  public final SwitchCompat desktopSwitch;

  /**
   * TextAwesome is a widget from this app's own package; it is stored with its exact type, so
   * callers need no cast.
   */
  @NonNull
  public final TextAwesome desktopTick;

  @NonNull
  public final TextView emailDescription;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final TextAwesome emailTick;

  /**
   * A standalone TextAwesome that belongs to none of the desktop, email or mobile sets.
   */
  @NonNull
  public final TextAwesome info;

  /**
   * One LinearLayout for each set; the desktop, email and mobile entries are separate views, each
   * found by its own ID.
   */
  @NonNull
  public final LinearLayout llDesktopLayout;

  @NonNull
  public final LinearLayout llEmailLayout;

  @NonNull
  public final LinearLayout llMobileLayout;

  @NonNull
  public final SwitchCompat mobileSwitch;

  @NonNull
  public final TextAwesome mobileTick;

  /**
   * One RelativeLayout for each set, found by separate IDs in the same way as the LinearLayout
   * fields above.
   */
  @NonNull
  public final RelativeLayout rlDesktop;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlMobile;

  /**
   * Stores the root and the seventeen children in the order bind supplies them; calling it
   * directly skips every presence check that bind makes.
   */
  public LayoutNotificationSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout adminSettings, @NonNull SwitchCompat adminSwitch,
      @NonNull CardView cardAdminSettings, @NonNull SwitchCompat desktopSwitch,
      @NonNull TextAwesome desktopTick, @NonNull TextView emailDescription,
      @NonNull SwitchCompat emailSwitch, @NonNull TextAwesome emailTick, @NonNull TextAwesome info,
      @NonNull LinearLayout llDesktopLayout, @NonNull LinearLayout llEmailLayout,
      @NonNull LinearLayout llMobileLayout, @NonNull SwitchCompat mobileSwitch,
      @NonNull TextAwesome mobileTick, @NonNull RelativeLayout rlDesktop,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlMobile) {
    this.rootView = rootView;
    this.adminSettings = adminSettings;
    this.adminSwitch = adminSwitch;
    this.cardAdminSettings = cardAdminSettings;
    this.desktopSwitch = desktopSwitch;
    this.desktopTick = desktopTick;
    this.emailDescription = emailDescription;
    this.emailSwitch = emailSwitch;
    this.emailTick = emailTick;
    this.info = info;
    this.llDesktopLayout = llDesktopLayout;
    this.llEmailLayout = llEmailLayout;
    this.llMobileLayout = llMobileLayout;
    this.mobileSwitch = mobileSwitch;
    this.mobileTick = mobileTick;
    this.rlDesktop = rlDesktop;
    this.rlEmail = rlEmail;
    this.rlMobile = rlMobile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; callers that need layout parameters from a parent use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout parameters while
    // still returning root itself for bind.
    View root = inflater.inflate(AppResources.layout.layout_notification_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSettingsBinding bind(@NonNull View root) {
    int id;
    // Checks follow the field order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = AppResources.ViewIds.adminSettings;
      RelativeLayout adminSettings = ViewBindings.findChildViewById(root, id);
      if (adminSettings == null) {
        break missingId;
      }

      id = AppResources.ViewIds.adminSwitch;
      SwitchCompat adminSwitch = ViewBindings.findChildViewById(root, id);
      if (adminSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardAdminSettings;
      CardView cardAdminSettings = ViewBindings.findChildViewById(root, id);
      if (cardAdminSettings == null) {
        break missingId;
      }

      id = AppResources.ViewIds.desktopSwitch;
      SwitchCompat desktopSwitch = ViewBindings.findChildViewById(root, id);
      if (desktopSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.desktopTick;
      TextAwesome desktopTick = ViewBindings.findChildViewById(root, id);
      if (desktopTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailDescription;
      TextView emailDescription = ViewBindings.findChildViewById(root, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailSwitch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(root, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailTick;
      TextAwesome emailTick = ViewBindings.findChildViewById(root, id);
      if (emailTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info;
      TextAwesome info = ViewBindings.findChildViewById(root, id);
      if (info == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llDesktopLayout;
      LinearLayout llDesktopLayout = ViewBindings.findChildViewById(root, id);
      if (llDesktopLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llEmailLayout;
      LinearLayout llEmailLayout = ViewBindings.findChildViewById(root, id);
      if (llEmailLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llMobileLayout;
      LinearLayout llMobileLayout = ViewBindings.findChildViewById(root, id);
      if (llMobileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileSwitch;
      SwitchCompat mobileSwitch = ViewBindings.findChildViewById(root, id);
      if (mobileSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileTick;
      TextAwesome mobileTick = ViewBindings.findChildViewById(root, id);
      if (mobileTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlDesktop;
      RelativeLayout rlDesktop = ViewBindings.findChildViewById(root, id);
      if (rlDesktop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(root, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlMobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(root, id);
      if (rlMobile == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException at this cast,
      // after all children were found.
      return new LayoutNotificationSettingsBinding((ScrollView) root, adminSettings, adminSwitch,
          cardAdminSettings, desktopSwitch, desktopTick, emailDescription, emailSwitch, emailTick,
          info, llDesktopLayout, llEmailLayout, llMobileLayout, mobileSwitch, mobileTick,
          rlDesktop, rlEmail, rlMobile);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
