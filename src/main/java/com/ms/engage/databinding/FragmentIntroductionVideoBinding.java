/*
 * Binds the fragment_introduction_video layout, rooted in a RelativeLayout, to typed fields.
 * inflate builds the view tree and hands it to bind, which finds six views by id. For the
 * featureImagePlayBtn entry, bind wraps the found view in its own
 * FeaturedImagePlayButtonLayoutBinding, so that view's children are reached through the nested
 * object. Any missing id stops binding with an exception that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

public final class FragmentIntroductionVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome audioTick;

  /**
   * This field is a nested binding rather than a view. Its root is the view found under the
   * featureImagePlayBtn id.
   */
  @NonNull
  public final FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn;

  @NonNull
  public final SimpleDraweeView featuredImage;

  @NonNull
  public final TextAwesome fullScreen;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentIntroductionVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextAwesome audioTick,
      @NonNull FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn,
      @NonNull SimpleDraweeView featuredImage, @NonNull TextAwesome fullScreen,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.audioTick = audioTick;
    this.featureImagePlayBtn = featureImagePlayBtn;
    this.featuredImage = featuredImage;
    this.fullScreen = fullScreen;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root. When attaching is
    // requested, it is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_introduction_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, and the first one not found is the one reported.
   */
  @NonNull
  public static FragmentIntroductionVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.audioTick;
      TextAwesome audioTick = ViewBindings.findChildViewById(rootView, id);
      if (audioTick == null) {
        break missingId;
      }

      id = R.id.featureImagePlayBtn;
      // Looked up as a plain View because only the nested binding's bind works with its contents.
      View featureImagePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (featureImagePlayBtn == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception the nested bind throws surfaces
      // ahead of any later missing id in this layout.
      FeaturedImagePlayButtonLayoutBinding binding_featureImagePlayBtn = FeaturedImagePlayButtonLayoutBinding.bind(featureImagePlayBtn);

      id = R.id.featuredImage;
      SimpleDraweeView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      TextAwesome fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new FragmentIntroductionVideoBinding((RelativeLayout) rootView, audioTick,
          binding_featureImagePlayBtn, featuredImage, fullScreen, playerView, progressBar);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
