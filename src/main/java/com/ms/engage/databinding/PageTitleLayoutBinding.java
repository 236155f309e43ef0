/*
 * Binds the page_title_layout into typed fields: a page name, a down icon, and an icon area with a
 * card, an image and a text icon. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id, throws at the first one that is absent, and otherwise builds the
 * binding. pageTitleLayoutMain is the root itself, not a looked-up child.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class PageTitleLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView downIcon;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final SimpleDraweeView iconImg;

  @NonNull
  public final TextAwesome pageIcon;

  @NonNull
  public final TextView pageName;

  /**
   * The same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout pageTitleLayoutMain;

  public PageTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView downIcon,
      @NonNull FrameLayout flIcon, @NonNull CardView iconCard,
      @NonNull SimpleDraweeView iconImg, @NonNull TextAwesome pageIcon,
      @NonNull TextView pageName, @NonNull RelativeLayout pageTitleLayoutMain) {
    this.rootView = rootView;
    this.downIcon = downIcon;
    this.flIcon = flIcon;
    this.iconCard = iconCard;
    this.iconImg = iconImg;
    this.pageIcon = pageIcon;
    this.pageName = pageName;
    this.pageTitleLayoutMain = pageTitleLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately. parent only lends layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.page_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the exception names the first missing view in this order.
    // Example: if both flIcon and pageName were missing, only flIcon is reported.
    missingId: {
      id = AppResources.ViewIds.downIcon;
      TextView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconCard;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconImg;
      SimpleDraweeView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pageIcon;
      TextAwesome pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pageName;
      TextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      // The cast happens after all six lookups passed. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view message.
      RelativeLayout pageTitleLayoutMain = (RelativeLayout) rootView;

      return new PageTitleLayoutBinding((RelativeLayout) rootView, downIcon, flIcon, iconCard,
          iconImg, pageIcon, pageName, pageTitleLayoutMain);
    }
    // Reached only through a break; resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
