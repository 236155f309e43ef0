/*
 * Binds a layout whose RelativeLayout root holds a close control, a toolbar, an image container, a
 * list and three title and summary text pairs. bind looks up each child by ID in a fixed order and
 * stops at the first one absent, throwing with that view's resource name. Only when all ten
 * lookups succeed is the binding built. The container field is not looked up; it is the root
 * itself.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class HelpLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome closeBtn;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView domainSummary;

  @NonNull
  public final TextView domainTitle;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout helpImage;

  @NonNull
  public final TextView loginSummary;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView pwdSummary;

  @NonNull
  public final TextView pwdTitle;

  @NonNull
  public final ListView samlList;

  public HelpLayoutBinding(RelativeLayout rootView, TextAwesome closeBtn,
      RelativeLayout container, TextView domainSummary,
      TextView domainTitle, Toolbar headerBar, LinearLayout helpImage,
      TextView loginSummary, TextView loginTitle, TextView pwdSummary,
      TextView pwdTitle, ListView samlList) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.domainSummary = domainSummary;
    this.domainTitle = domainTitle;
    this.headerBar = headerBar;
    this.helpImage = helpImage;
    this.loginSummary = loginSummary;
    this.loginTitle = loginTitle;
    this.pwdSummary = pwdSummary;
    this.pwdTitle = pwdTitle;
    this.samlList = samlList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent and
    // keeps the returned view as the layout root, which bind must receive.
    View root = inflater.inflate(AppResources.layout.help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    // Each lookup first stores its ID in id, and a break exits the block so the code after it
    // reports that ID. For example, if closeBtn and domain_summary are found but domain_title is
    // not, id holds domain_title, the exception names it, and later views are never searched.
    missingId: {
      id = AppResources.ViewIds.closeBtn;
      TextAwesome closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so container needs no ID check. A root that is
      // not a RelativeLayout throws ClassCastException here, after closeBtn has already been
      // found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.ViewIds.domain_summary;
      TextView domainSummary = ViewBindings.findChildViewById(rootView, id);
      if (domainSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.domain_title;
      TextView domainTitle = ViewBindings.findChildViewById(rootView, id);
      if (domainTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpImage;
      LinearLayout helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.login_summary;
      TextView loginSummary = ViewBindings.findChildViewById(rootView, id);
      if (loginSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_summary;
      TextView pwdSummary = ViewBindings.findChildViewById(rootView, id);
      if (pwdSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_title;
      TextView pwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.samlList;
      ListView samlList = ViewBindings.findChildViewById(rootView, id);
      if (samlList == null) {
        break missingId;
      }

      // container fills both the rootView and container slots, so the two fields refer to one
      // view.
      return new HelpLayoutBinding(container, closeBtn, container, domainSummary,
          domainTitle, headerBar, helpImage, loginSummary, loginTitle, pwdSummary, pwdTitle,
          samlList);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
