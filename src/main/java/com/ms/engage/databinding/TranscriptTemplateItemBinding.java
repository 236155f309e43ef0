/*
 * Gives typed access to the views of the transcript_template_item layout, a LinearLayout holding
 * ivChecked, the image view transcriptImage, and name and description texts. inflate inflates the
 * layout detached and adds it to the parent only if asked. It then calls bind, which looks up the
 * four children in a fixed order and builds the binding, throwing on the first one that is
 * missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TranscriptTemplateItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextAwesome ivChecked;

  /**
   * A Fresco SimpleDraweeView, so images are put into it through the Fresco library rather than
   * set as a plain bitmap.
   */
  @NonNull
  public final SimpleDraweeView transcriptImage;

  @NonNull
  public final TextView tvTranscriptDesc;

  @NonNull
  public final TextView tvTranscriptName;

  /**
   * Only assigns the given views; no check ties them to the same layout when called directly.
   */
  public TranscriptTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextAwesome ivChecked, @NonNull SimpleDraweeView transcriptImage,
      @NonNull TextView tvTranscriptDesc, @NonNull TextView tvTranscriptName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.transcriptImage = transcriptImage;
    this.tvTranscriptDesc = tvTranscriptDesc;
    this.tvTranscriptName = tvTranscriptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranscriptTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranscriptTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; attaching, when
    // requested, is done by addView.
    View root = inflater.inflate(AppResources.layout.transcript_template_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscriptTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivChecked, transcriptImage, tvTranscriptDesc, tvTranscriptName; if the image and
    // the name are both missing, only transcriptImage is reported.
    missingId: {
      id = AppResources.id.ivChecked;
      TextAwesome ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = AppResources.id.transcriptImage;
      SimpleDraweeView transcriptImage = ViewBindings.findChildViewById(rootView, id);
      if (transcriptImage == null) {
        break missingId;
      }

      id = AppResources.id.tvTranscriptDesc;
      TextView tvTranscriptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptDesc == null) {
        break missingId;
      }

      id = AppResources.id.tvTranscriptName;
      TextView tvTranscriptName = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TranscriptTemplateItemBinding((LinearLayout) rootView, ivChecked, transcriptImage,
          tvTranscriptDesc, tvTranscriptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
