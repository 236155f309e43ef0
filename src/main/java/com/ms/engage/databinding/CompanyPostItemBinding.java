/*
 * Wraps one inflated company post item, rooted at a LinearLayout, with fields for its text, image
 * and container views. bind looks up eleven of them by id under the root in a fixed order. It
 * takes the twelfth, postContainer, from the root itself. The first missing id stops binding with
 * a NullPointerException that names it. Both inflate overloads return through bind.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class CompanyPostItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot; for bindings made by bind it is the same object as
   * postContainer.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView announcementTxt;

  @NonNull
  public final RelativeLayout byAndTime;

  @NonNull
  public final TextView companyDescription;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final LinearLayout lytImg;

  @NonNull
  public final RelativeLayout lytInfo;

  @NonNull
  public final TextView mustreadTxt;

  @NonNull
  public final SimpleDraweeView pageBg;

  @NonNull
  public final TextView postAlertTxt;

  /**
   * Set from the root rather than searched for, so bind always makes it equal to rootView.
   */
  @NonNull
  public final LinearLayout postContainer;

  /**
   * Performs no checks; bind is what ensures every argument was found before this runs.
   */
  public CompanyPostItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announcementTxt, @NonNull RelativeLayout byAndTime,
      @NonNull TextView companyDescription, @NonNull TextView companyTitle,
      @NonNull TextView createdAt, @NonNull TextView createdBy, @NonNull LinearLayout lytImg,
      @NonNull RelativeLayout lytInfo, @NonNull TextView mustreadTxt,
      @NonNull SimpleDraweeView pageBg, @NonNull TextView postAlertTxt,
      @NonNull LinearLayout postContainer) {
    this.rootView = rootView;
    this.announcementTxt = announcementTxt;
    this.byAndTime = byAndTime;
    this.companyDescription = companyDescription;
    this.companyTitle = companyTitle;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
    this.lytImg = lytImg;
    this.lytInfo = lytInfo;
    this.mustreadTxt = mustreadTxt;
    this.pageBg = pageBg;
    this.postAlertTxt = postAlertTxt;
    this.postContainer = postContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root. parent contributes layout params,
    // and the view is attached below only when asked.
    View root = inflater.inflate(AppResources.layout.company_post_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyPostItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.announcement_txt;
      // In this layout the announcement_txt id must be a TextView. An element of another class is
      // cast at this assignment and fails with ClassCastException.
      TextView announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.by_and_time;
      RelativeLayout byAndTime = ViewBindings.findChildViewById(rootView, id);
      if (byAndTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.company_description;
      TextView companyDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_img;
      LinearLayout lytImg = ViewBindings.findChildViewById(rootView, id);
      if (lytImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_info;
      RelativeLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustread_txt;
      TextView mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.page_bg;
      SimpleDraweeView pageBg = ViewBindings.findChildViewById(rootView, id);
      if (pageBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_alert_txt;
      TextView postAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (postAlertTxt == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself, cast to LinearLayout. A
      // root of another type fails here, after all eleven children were found.
      LinearLayout postContainer = (LinearLayout) rootView;

      return new CompanyPostItemBinding((LinearLayout) rootView, announcementTxt, byAndTime,
          companyDescription, companyTitle, createdAt, createdBy, lytImg, lytInfo, mustreadTxt,
          pageBg, postAlertTxt, postContainer);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, if both created_at and page_bg are missing, the message reports created_at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
