/*
 * Binds the audio file manager screen layout, a LinearLayout root holding an EmptyRecyclerView and
 * a Toolbar, to typed references. Both inflate overloads go through bind, which requires both
 * children and otherwise throws with the missing id's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class AudioFileManagerActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView audioListView;

  @NonNull
  public final Toolbar toolbar;

  public AudioFileManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView audioListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioListView = audioListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFileManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFileManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(AppResources.layout.audio_file_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFileManagerActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.audioListView;
      EmptyRecyclerView audioListView = ViewBindings.findChildViewById(rootView, id);
      // The list is checked first, so when both children are missing the exception names
      // audioListView.
      if (audioListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new AudioFileManagerActivityBinding((LinearLayout) rootView, audioListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
