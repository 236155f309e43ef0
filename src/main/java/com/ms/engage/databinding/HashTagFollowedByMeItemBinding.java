/*
 * Binds one row of the followed-by-me hash tag list. The row is a RelativeLayout root holding a
 * follow button, an options area, an icon and its card, a check mark, a more-options view, a
 * follower count text and an included hash tag chip. bind finds the eight children in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws, naming the
 * first missing id. The chip include is wrapped by HashTagItemBinding, so its inner views arrive
 * as a nested binding rather than as a raw view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class HashTagFollowedByMeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final RelativeLayout flOptions;

  /**
   * Nested binding for the included chip; its card, super tag area and tag text are reached
   * through it.
   */
  @NonNull
  public final HashTagItemBinding hashTagChip;

  @NonNull
  public final TextView hashTagIcon;

  @NonNull
  public final CardView hashTagIconLayout;

  /**
   * Typed as the app's TextAwesome widget, so the view under this id must be that class or a
   * subclass; otherwise the generic lookup throws ClassCastException when its result is assigned.
   */
  @NonNull
  public final TextAwesome ivChecked;

  @NonNull
  public final TextView ivMoreOption;

  @NonNull
  public final TextView tvHashTagFollowers;

  public HashTagFollowedByMeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnFollow, @NonNull RelativeLayout flOptions,
      @NonNull HashTagItemBinding hashTagChip, @NonNull TextView hashTagIcon,
      @NonNull CardView hashTagIconLayout, @NonNull TextAwesome ivChecked,
      @NonNull TextView ivMoreOption, @NonNull TextView tvHashTagFollowers) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.flOptions = flOptions;
    this.hashTagChip = hashTagChip;
    this.hashTagIcon = hashTagIcon;
    this.hashTagIconLayout = hashTagIconLayout;
    this.ivChecked = ivChecked;
    this.ivMoreOption = ivMoreOption;
    this.tvHashTagFollowers = tvHashTagFollowers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashTagFollowedByMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashTagFollowedByMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row root, not the parent, is what gets bound.
    View root = inflater.inflate(AppResources.layout.hash_tag_followed_by_me_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would fail on this call, so attaching requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashTagFollowedByMeItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.btnFollow;
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flOptions;
      RelativeLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      // The resource id is hash_tag_chip while the field is hashTagChip; the layout must use the
      // underscore name.
      id = AppResources.ViewIds.hash_tag_chip;
      View hashTagChip = ViewBindings.findChildViewById(rootView, id);
      if (hashTagChip == null) {
        break missingId;
      }
      // HashTagItemBinding.bind casts its root to FrameLayout and needs cardView, ivSuperTag and
      // tagText inside it, so a chip that breaks either rule makes this row fail here, before
      // hashTagIcon is checked.
      HashTagItemBinding binding_hashTagChip = HashTagItemBinding.bind(hashTagChip);

      id = AppResources.ViewIds.hashTagIcon;
      TextView hashTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (hashTagIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashTagIconLayout;
      CardView hashTagIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashTagIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivChecked;
      TextAwesome ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivMoreOption;
      TextView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvHashTagFollowers;
      TextView tvHashTagFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTagFollowers == null) {
        break missingId;
      }

      // Only reached once all eight lookups and the nested chip bind have succeeded.
      return new HashTagFollowedByMeItemBinding((RelativeLayout) rootView, btnFollow, flOptions,
          binding_hashTagChip, hashTagIcon, hashTagIconLayout, ivChecked, ivMoreOption,
          tvHashTagFollowers);
    }
    // The message carries the resource name of the last id tried, which is the first one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
