/*
 * Binds a header row from all_like_header_layout that holds a reaction image, name and count.
 * inflate produces the view tree, and bind resolves the three children by id before calling the
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding.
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

import com.ms.engage.R;

public final class AllLikeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reactionCount;

  @NonNull
  public final ImageView reactionImg;

  @NonNull
  public final TextView reactionName;

  /**
   * Unlike the field order, the constructor takes reactionImg first and rootView second, so direct
   * callers must match this parameter order; bind already does.
   */
  public AllLikeHeaderLayoutBinding(@NonNull ImageView reactionImg,
      @NonNull LinearLayout rootView, @NonNull TextView reactionCount,
      @NonNull TextView reactionName) {
    this.rootView = rootView;
    this.reactionCount = reactionCount;
    this.reactionImg = reactionImg;
    this.reactionName = reactionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLikeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLikeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_like_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLikeHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run count, then image, then name; when several are missing, the exception names only
    // the first of these.
    missingId: {
      id = R.id.reaction_count;
      TextView reactionCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionCount == null) {
        break missingId;
      }

      id = R.id.reaction_img;
      ImageView reactionImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionImg == null) {
        break missingId;
      }

      id = R.id.reaction_name;
      TextView reactionName = ViewBindings.findChildViewById(rootView, id);
      if (reactionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type ends in ClassCastException
      // instead of the missing-id exception.
      return new AllLikeHeaderLayoutBinding(reactionImg, (LinearLayout) rootView, reactionCount,
          reactionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
