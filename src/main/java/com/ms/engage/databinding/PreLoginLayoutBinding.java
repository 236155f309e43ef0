/*
 * Gives typed access to the views of the pre_login_layout through final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. Bind looks up nine required children by
 * ID in a fixed order and builds the instance only when all are found; the first ID that finds
 * nothing is named in a NullPointerException instead.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PreLoginLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the root element must
   * be one.
   */
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ProgressBar horizontalProgressbar;

  /**
   * A platform WebView; the binding only holds the reference, and loading content into it is left
   * to the caller.
   */
  @NonNull
  public final WebView landingWebview;

  @NonNull
  public final RelativeLayout landingWebviewLayout;

  /**
   * An AppCompatButton, so the view under login_my_portal_btn must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton loginMyPortalBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView thEmpSsoLogin;

  @NonNull
  public final TextView thGuestLogin;

  public PreLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIcon,
      @NonNull LinearLayout containerLayout, @NonNull ProgressBar horizontalProgressbar,
      @NonNull WebView landingWebview, @NonNull RelativeLayout landingWebviewLayout,
      @NonNull AppCompatButton loginMyPortalBtn, @NonNull ImageView logo,
      @NonNull TextView thEmpSsoLogin, @NonNull TextView thGuestLogin) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.containerLayout = containerLayout;
    this.horizontalProgressbar = horizontalProgressbar;
    this.landingWebview = landingWebview;
    this.landingWebviewLayout = landingWebviewLayout;
    this.loginMyPortalBtn = loginMyPortalBtn;
    this.logo = logo;
    this.thEmpSsoLogin = thEmpSsoLogin;
    this.thGuestLogin = thGuestLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind expects; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(AppResources.layout.pre_login_layout, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreLoginLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the message after a break names the view that was not
    // found.
    int id;
    // A break jumps past the return to the throw below; only a run where all nine lookups succeed
    // constructs the binding.
    missingId: {
      id = AppResources.ViewIds.bg_icon;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the ID; the assignment casts the result to the declared type.
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        // Stops at the first gap: if bg_icon is missing, only that ID is reported and the
        // remaining lookups never run.
        break missingId;
      }

      id = AppResources.ViewIds.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.horizontal_progressbar;
      ProgressBar horizontalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.landing_webview;
      WebView landingWebview = ViewBindings.findChildViewById(rootView, id);
      if (landingWebview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.landing_webview_layout;
      RelativeLayout landingWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingWebviewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.login_my_portal_btn;
      AppCompatButton loginMyPortalBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginMyPortalBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.th_emp_sso_login;
      TextView thEmpSsoLogin = ViewBindings.findChildViewById(rootView, id);
      if (thEmpSsoLogin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.th_guest_login;
      TextView thGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (thGuestLogin == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException when the layout root is
      // another class, even though every lookup passed.
      return new PreLoginLayoutBinding((LinearLayout) rootView, bgIcon, containerLayout,
          horizontalProgressbar, landingWebview, landingWebviewLayout, loginMyPortalBtn, logo,
          thEmpSsoLogin, thGuestLogin);
    }
    // getResourceName turns the ID into its full package:type/entry name, and throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
