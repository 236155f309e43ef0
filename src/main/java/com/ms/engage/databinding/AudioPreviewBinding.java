/*
 * Binds the audio preview layout, whose only referenced view is its ScrollView root, so bind
 * checks no children and simply wraps the root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class AudioPreviewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public AudioPreviewBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters, and attaching happens through addView
    // below.
    View root = inflater.inflate(AppResources.layout.audio_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPreviewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, which accepts null, and yield a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AudioPreviewBinding((ScrollView) rootView);
  }
}
