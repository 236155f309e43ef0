/*
 * Wraps the user rating progress layout and exposes its progress bar and two text views as fields.
 * inflate builds the view tree and hands it to bind, which looks up the three children by id in
 * order. bind throws if any child is missing, so a binding it returns has all three set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class UserRatingProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbUserRating;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvStar;

  public UserRatingProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbUserRating, @NonNull TextView tvPercentage, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.pbUserRating = pbUserRating;
    this.tvPercentage = tvPercentage;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRatingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRatingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain fitting layout parameters. Adding the view to parent
    // happens below when attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.user_rating_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRatingProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the failing id. For example, a missing
    // tvPercentage stops the block before tvStar is ever searched, and the message names
    // tvPercentage.
    missingId: {
      id = AppResources.ViewIds.pbUserRating;
      ProgressBar pbUserRating = ViewBindings.findChildViewById(rootView, id);
      if (pbUserRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new UserRatingProgressLayoutBinding((LinearLayout) rootView, pbUserRating,
          tvPercentage, tvStar);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
