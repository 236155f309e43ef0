/*
 * Binds the file_heirache_listview layout, a LinearLayout holding an ImageView and a TextView, to
 * typed final fields. bind looks up logo and then title under the root. It throws a
 * NullPointerException naming whichever of the two is missing first.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FileHeiracheListviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout notificationsListContainer;

  @NonNull
  public final TextView title;

  public FileHeiracheListviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull LinearLayout notificationsListContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.notificationsListContainer = notificationsListContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileHeiracheListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileHeiracheListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.file_heirache_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileHeiracheListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The container field is the root itself, cast to LinearLayout, rather than a looked-up
      // child, so it can never be the missing view. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      LinearLayout notificationsListContainer = (LinearLayout) rootView;

      // id is reassigned before this lookup so that a missing title is reported under its own name
      // rather than logo's.
      id = AppResources.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and notificationsListContainer are the same object, passed twice under two field
      // names.
      return new FileHeiracheListviewBinding((LinearLayout) rootView, logo,
          notificationsListContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
