/*
 * Holds a typed reference to the single required child of the reminder_slide layout, a
 * SimpleDraweeView, alongside its LinearLayout root. inflate inflates the layout and hands the
 * root to bind, which looks up that one child by id and throws if it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ReminderSlideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView inroImage;

  public ReminderSlideBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView inroImage) {
    this.rootView = rootView;
    this.inroImage = inroImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only on request, so bind always receives the
   * layout root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ReminderSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.reminder_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderSlideBinding bind(@NonNull View rootView) {
    // With only one view to check there is no labeled block: a missing inroImage fails at once,
    // with its resource name in the message.
    int id = AppResources.vid.inroImage;
    SimpleDraweeView inroImage = ViewBindings.findChildViewById(rootView, id);
    if (inroImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ReminderSlideBinding((LinearLayout) rootView, inroImage);
  }
}
