/*
 * Binds the showcase screen layout. inflate builds the view tree and passes it to bind, which
 * requires a list view with the about_list id below the root and wraps it in a holder. The
 * showcase field is not looked up: it is the root LinearLayout itself, so rootView and showcase
 * are always the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ShowcaseMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView aboutList;

  @NonNull
  public final LinearLayout showcase;

  public ShowcaseMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView aboutList,
      @NonNull LinearLayout showcase) {
    this.rootView = rootView;
    this.aboutList = aboutList;
    this.showcase = showcase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout parameters from it. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.showcase_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.id.about_list;
      ListView aboutList = ViewBindings.findChildViewById(rootView, id);
      if (aboutList == null) {
        break missingId;
      }

      LinearLayout showcase = (LinearLayout) rootView;

      // Both casts throw ClassCastException if the given view is not a LinearLayout, even after
      // the list lookup has succeeded.
      return new ShowcaseMainLayoutBinding((LinearLayout) rootView, aboutList, showcase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
