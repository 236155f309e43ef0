/*
 * Binds a colleague_profile_img_dialog view tree whose root must be a RelativeLayout, exposing its
 * one required SimpleDraweeView. Both inflate overloads end in bind, and bind throws a
 * NullPointerException naming profile_img if that view is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class ColleagueProfileImgDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView profileImg;

  public ColleagueProfileImgDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView profileImg) {
    this.rootView = rootView;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueProfileImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueProfileImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.colleague_profile_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueProfileImgDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block can only mean profile_img was missing.
    missingId: {
      id = R.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after profile_img
      // was found.
      return new ColleagueProfileImgDialogBinding((RelativeLayout) rootView, profileImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
