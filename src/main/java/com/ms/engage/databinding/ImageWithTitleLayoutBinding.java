/*
 * Binds the views of the image_with_title_layout layout to typed fields, with a nested binding for
 * the included play-button layout. inflate builds the layout and passes its root to bind. bind
 * looks up each required child in a fixed order and throws a NullPointerException naming the first
 * id that is missing. The included layout is found as a plain View under play_image and handed to
 * FeaturedImagePlayButtonLayoutBinding.bind, and the field stores that result instead of the View.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class ImageWithTitleLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView attachImage;

  @NonNull
  public final ProgressBar indiacator;

  /**
   * A binding object rather than a view; it wraps the included layout found under R.id.play_image.
   */
  @NonNull
  public final FeaturedImagePlayButtonLayoutBinding playImage;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView title;

  public ImageWithTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView attachImage, @NonNull ProgressBar indiacator,
      @NonNull FeaturedImagePlayButtonLayoutBinding playImage,
      @NonNull RelativeLayout progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachImage = attachImage;
    this.indiacator = indiacator;
    this.playImage = playImage;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_with_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWithTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id holding the resource that could not be
    // found.
    missingId: {
      id = R.id.attach_image;
      SimpleDraweeView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.indiacator;
      ProgressBar indiacator = ViewBindings.findChildViewById(rootView, id);
      if (indiacator == null) {
        break missingId;
      }

      id = R.id.play_image;
      // Looked up as a plain View because only its presence is checked here; the null check runs
      // first, so the nested bind below never gets null.
      View playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }
      FeaturedImagePlayButtonLayoutBinding binding_playImage = FeaturedImagePlayButtonLayoutBinding.bind(playImage);

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed; a root of another
      // type fails here with ClassCastException.
      return new ImageWithTitleLayoutBinding((LinearLayout) rootView, attachImage, indiacator,
          binding_playImage, progressBar, title);
    }
    // Turns the failing int id into its full resource name, so the exception says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
