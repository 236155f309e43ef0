/*
 * Gives typed access to the two child views of the transcript_period_item layout, whose root is a
 * LinearLayout: ivChecked, a TextAwesome, and tvPeriodTitle, a TextView. inflate inflates the
 * layout without attaching it, adds it to the parent only on request, then passes the root to
 * bind. bind finds both children by id and throws as soon as either one is missing.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TranscriptPeriodItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextAwesome ivChecked;

  @NonNull
  public final TextView tvPeriodTitle;

  public TranscriptPeriodItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextAwesome ivChecked, @NonNull TextView tvPeriodTitle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvPeriodTitle = tvPeriodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranscriptPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranscriptPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which bind later
    // casts to LinearLayout.
    View root = inflater.inflate(AppResources.layout.transcript_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscriptPeriodItemBinding bind(@NonNull View rootView) {
    int id;
    // ivChecked is looked up first, so when both children are missing the exception names
    // ivChecked and tvPeriodTitle is never searched.
    missingId: {
      id = AppResources.id.ivChecked;
      TextAwesome ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = AppResources.id.tvPeriodTitle;
      TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new TranscriptPeriodItemBinding((LinearLayout) rootView, ivChecked, tvPeriodTitle);
    }
    // id still holds the lookup that failed, so the message names exactly the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
