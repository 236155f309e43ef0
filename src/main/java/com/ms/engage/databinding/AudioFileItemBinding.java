/*
 * Binds the audio file row layout to typed references for its name label, size label, icon and
 * radio button. Both inflate overloads end in bind, which looks up each child by id and either
 * builds the binding or throws an exception naming the first child it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class AudioFileItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextAwesome audioicon;

  @NonNull
  public final RadioButton radioBtn;

  public AudioFileItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioName,
      @NonNull TextView audioSize, @NonNull TextAwesome audioicon,
      @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.audioName = audioName;
    this.audioSize = audioSize;
    this.audioicon = audioicon;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.audio_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFileItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss: if audioName is found but audioSize is not, id still holds
      // the audioSize id when the block is left.
      if (audioName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audioSize;
      TextView audioSize = ViewBindings.findChildViewById(rootView, id);
      if (audioSize == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audioicon;
      TextAwesome audioicon = ViewBindings.findChildViewById(rootView, id);
      if (audioicon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioBtn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when every child was found.
      return new AudioFileItemBinding((RelativeLayout) rootView, audioName, audioSize, audioicon,
          radioBtn);
    }
    // Only a break reaches here, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
