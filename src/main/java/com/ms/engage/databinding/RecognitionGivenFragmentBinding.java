/*
 * Binds a layout whose LinearLayout root hosts one ComposeView, the Compose UI view into which
 * composable content is set. Both inflate methods inflate the layout unattached and pass the root
 * to bind. bind looks up that single child and throws a NullPointerException carrying its resource
 * name if it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class RecognitionGivenFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nothing sets content on this ComposeView here, so whatever it shows has to be supplied by the
   * code holding the binding.
   */
  @NonNull
  public final ComposeView recognitionGivenListContainer;

  public RecognitionGivenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView recognitionGivenListContainer) {
    this.rootView = rootView;
    this.recognitionGivenListContainer = recognitionGivenListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecognitionGivenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecognitionGivenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; the parent, if given, only
    // lends layout params.
    View root = inflater.inflate(AppResources.layout.recognition_given_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecognitionGivenFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block; its id is then reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.recognitionGivenListContainer;
      ComposeView recognitionGivenListContainer = ViewBindings.findChildViewById(rootView, id);
      if (recognitionGivenListContainer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new RecognitionGivenFragmentBinding((LinearLayout) rootView,
          recognitionGivenListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
