/*
 * Binds the company_grid_item layout: inflate creates the view tree and passes its root to bind.
 * bind finds an ImageView, a TextView, a SimpleDraweeView and a LinearLayout by id and stores them
 * with the root. bind throws a NullPointerException naming the first child it cannot find, and it
 * requires the root to be a RelativeLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class CompanyGridItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView companyNewsCategoryicon;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final SimpleDraweeView pageBg;

  @NonNull
  public final LinearLayout topLayout;

  public CompanyGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView companyNewsCategoryicon, @NonNull TextView companyTitle,
      @NonNull SimpleDraweeView pageBg, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.companyNewsCategoryicon = companyNewsCategoryicon;
    this.companyTitle = companyTitle;
    this.pageBg = pageBg;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately, so attached
    // and detached calls both pass the inflated root itself to bind.
    View root = inflater.inflate(AppResources.layout.company_grid_item, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in field order (company_news_categoryicon, company_title, page_bg, top_layout),
    // and the first null breaks out with id left at that view. A layout lacking both page_bg and
    // top_layout therefore reports only page_bg.
    missingId: {
      id = AppResources.ViewIds.company_news_categoryicon;
      ImageView companyNewsCategoryicon = ViewBindings.findChildViewById(rootView, id);
      if (companyNewsCategoryicon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.page_bg;
      SimpleDraweeView pageBg = ViewBindings.findChildViewById(rootView, id);
      if (pageBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root of another type
      // fails with ClassCastException rather than a missing-view error.
      return new CompanyGridItemBinding((RelativeLayout) rootView, companyNewsCategoryicon,
          companyTitle, pageBg, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
