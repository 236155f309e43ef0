/*
 * Binds the award_image_layout resource, whose LinearLayout root holds image, text and plain view
 * children plus a nested layout that gets its own SeeTranslationViewLayoutBinding. inflate creates
 * the tree and hands it to bind, which finds each child in a fixed order and throws naming the
 * first missing one. The nested binding is built from the view found under the trans_layout id, so
 * that view acts as the root passed to SeeTranslationViewLayoutBinding.bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AwardImageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout awardImageLayout;

  @NonNull
  public final SimpleDraweeView awardPreviewImage;

  @NonNull
  public final TextView continueReadingBtn;

  @NonNull
  public final TextView recognizeText;

  @NonNull
  public final SimpleDraweeView toAwardeeImg;

  @NonNull
  public final View toAwardeeImgView;

  /**
   * A nested binding rather than a view; bind builds it from the child carrying the trans_layout
   * id.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding transLayout;

  public AwardImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout awardImageLayout, @NonNull SimpleDraweeView awardPreviewImage,
      @NonNull TextView continueReadingBtn, @NonNull TextView recognizeText,
      @NonNull SimpleDraweeView toAwardeeImg, @NonNull View toAwardeeImgView,
      @NonNull SeeTranslationViewLayoutBinding transLayout) {
    this.rootView = rootView;
    this.awardImageLayout = awardImageLayout;
    this.awardPreviewImage = awardPreviewImage;
    this.continueReadingBtn = continueReadingBtn;
    this.recognizeText = recognizeText;
    this.toAwardeeImg = toAwardeeImg;
    this.toAwardeeImgView = toAwardeeImgView;
    this.transLayout = transLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so any attach happens only through the explicit addView below.
    View root = inflater.inflate(AppResources.layout.award_image_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.award_image_layout;
      RelativeLayout awardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.award_preview_image;
      SimpleDraweeView awardPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (awardPreviewImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.continueReadingBtn;
      TextView continueReadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueReadingBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recognizeText;
      TextView recognizeText = ViewBindings.findChildViewById(rootView, id);
      if (recognizeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_awardee_img;
      SimpleDraweeView toAwardeeImg = ViewBindings.findChildViewById(rootView, id);
      if (toAwardeeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_awardee_img_view;
      View toAwardeeImgView = ViewBindings.findChildViewById(rootView, id);
      if (toAwardeeImgView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trans_layout;
      // Looked up as a plain View because its typed children are handled by the nested binding.
      View transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }
      // Runs only after the outer lookup succeeded and before the outer binding exists; nothing
      // here catches exceptions, so any thrown inside the nested bind propagates out of this bind.
      SeeTranslationViewLayoutBinding binding_transLayout = SeeTranslationViewLayoutBinding.bind(transLayout);

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new AwardImageLayoutBinding((LinearLayout) rootView, awardImageLayout, awardPreviewImage,
          continueReadingBtn, recognizeText, toAwardeeImg, toAwardeeImgView, binding_transLayout);
    }
    // This message covers only the seven ids looked up in this method; the nested bind call is not
    // inside any handler, so its failures never come here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
