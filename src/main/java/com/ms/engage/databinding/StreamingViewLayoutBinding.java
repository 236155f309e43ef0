/*
 * Holds typed references to the views of an inflated streaming layout whose root is a
 * LinearLayout: an audio container, a now-playing text and a video view. Both inflate overloads
 * end in bind, which looks the children up by id in a fixed order and either builds the holder or
 * throws naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class StreamingViewLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioview;

  @NonNull
  public final TextView nowPlayingText;

  @NonNull
  public final LinearLayout streamingLayout;

  @NonNull
  public final VideoView videoview;

  public StreamingViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioview,
      @NonNull TextView nowPlayingText, @NonNull LinearLayout streamingLayout,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.audioview = audioview;
    this.nowPlayingText = nowPlayingText;
    this.streamingLayout = streamingLayout;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // by hand below; when attachToParent is true, parent must be non-null because it is
    // dereferenced.
    View root = inflater.inflate(AppResources.layout.streaming_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.audioview;
      LinearLayout audioview = ViewBindings.findChildViewById(rootView, id);
      if (audioview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.now_playing_text;
      TextView nowPlayingText = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingText == null) {
        break missingId;
      }

      // Not looked up: the streaming layout is the root itself, so rootView and streamingLayout
      // refer to the same object, and a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout streamingLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      return new StreamingViewLayoutBinding((LinearLayout) rootView, audioview, nowPlayingText,
          streamingLayout, videoview);
    }
    // id still holds the last id tried, e.g. if audioview is found but now_playing_text is not,
    // the message names now_playing_text and videoview is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
