/*
 * Inflates or wraps the rating display layout and holds references to ten of its children: a card,
 * two LinearLayouts, two MaRatingBar widgets, a progress bar and four TextViews, under a
 * FrameLayout root. Construction goes inflate, then bind, then the constructor; bind resolves the
 * ten ids one after another and throws on the first absent one, so every field of a built binding
 * is non-null. The fields are final and assigned once, so the binding simply mirrors the view tree
 * it was bound to.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.maratingbar.MaRatingBar;

public final class FragmentShowRatingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The card is typed as androidx CardView, so the layout must use that class under this id for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CardView cvMyRating;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llUserRatings;

  /**
   * Two separate MaRatingBar widgets are bound, one under mrbMyRating and one under
   * mrbUserRatingBar; they are distinct views, not two handles to one bar.
   */
  @NonNull
  public final MaRatingBar mrbMyRating;

  @NonNull
  public final MaRatingBar mrbUserRatingBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMyRating;

  @NonNull
  public final TextView tvMyRatingTitle;

  @NonNull
  public final TextView userOutOfRate;

  @NonNull
  public final TextView userRateText;

  public FragmentShowRatingBinding(@NonNull FrameLayout rootView, @NonNull CardView cvMyRating,
      @NonNull LinearLayout llRating, @NonNull LinearLayout llUserRatings,
      @NonNull MaRatingBar mrbMyRating, @NonNull MaRatingBar mrbUserRatingBar,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMyRating,
      @NonNull TextView tvMyRatingTitle, @NonNull TextView userOutOfRate,
      @NonNull TextView userRateText) {
    this.rootView = rootView;
    this.cvMyRating = cvMyRating;
    this.llRating = llRating;
    this.llUserRatings = llUserRatings;
    this.mrbMyRating = mrbMyRating;
    this.mrbUserRatingBar = mrbUserRatingBar;
    this.progressBar = progressBar;
    this.tvMyRating = tvMyRating;
    this.tvMyRatingTitle = tvMyRatingTitle;
    this.userOutOfRate = userOutOfRate;
    this.userRateText = userRateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so the parent can lend layout parameters without the view being
    // added twice; the manual addView below adds it only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(AppResources.layout.fragment_show_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowRatingBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable; each step records its id before searching, so a break
    // reports exactly the lookup that failed, and any views after it are never searched. If
    // tvMyRatingTitle were missing, the first seven succeed, the eighth breaks, and the message
    // names that id.
    missingId: {
      id = AppResources.ViewIds.cvMyRating;
      CardView cvMyRating = ViewBindings.findChildViewById(rootView, id);
      if (cvMyRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llUserRatings;
      LinearLayout llUserRatings = ViewBindings.findChildViewById(rootView, id);
      if (llUserRatings == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mrbMyRating;
      MaRatingBar mrbMyRating = ViewBindings.findChildViewById(rootView, id);
      if (mrbMyRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mrbUserRatingBar;
      MaRatingBar mrbUserRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mrbUserRatingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvMyRating;
      TextView tvMyRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvMyRatingTitle;
      TextView tvMyRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRatingTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userOutOfRate;
      TextView userOutOfRate = ViewBindings.findChildViewById(rootView, id);
      if (userOutOfRate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userRateText;
      TextView userRateText = ViewBindings.findChildViewById(rootView, id);
      if (userRateText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children were found, so a missing child is
      // reported before a wrong root type would surface as ClassCastException.
      return new FragmentShowRatingBinding((FrameLayout) rootView, cvMyRating, llRating,
          llUserRatings, mrbMyRating, mrbUserRatingBar, progressBar, tvMyRating, tvMyRatingTitle,
          userOutOfRate, userRateText);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources,
    // which would replace the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
