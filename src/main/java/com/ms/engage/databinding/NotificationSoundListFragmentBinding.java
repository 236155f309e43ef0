/*
 * Binds the notification_sound_list_fragment layout: inflate creates the tree, and bind pulls out
 * two TextViews and a RadioGroup and pairs them with the NestedScrollView root in one holder of
 * final fields. Lookups run in a fixed order, and the first one that comes back null stops
 * construction with a NullPointerException naming that ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class NotificationSoundListFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView notifLabel;

  @NonNull
  public final TextView notifSubLabel;

  @NonNull
  public final RadioGroup soundListRadioGroup;

  public NotificationSoundListFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView notifLabel, @NonNull TextView notifSubLabel,
      @NonNull RadioGroup soundListRadioGroup) {
    this.rootView = rootView;
    this.notifLabel = notifLabel;
    this.notifSubLabel = notifSubLabel;
    this.soundListRadioGroup = soundListRadioGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSoundListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSoundListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the inflater returns the layout's own root rather
    // than the parent, which is what bind casts; addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.notification_sound_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSoundListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so the code after the block reports exactly
    // the view that broke the chain, for example soundListRadioGroup when only the radio group is
    // absent.
    missingId: {
      id = R.id.notifLabel;
      TextView notifLabel = ViewBindings.findChildViewById(rootView, id);
      if (notifLabel == null) {
        break missingId;
      }

      id = R.id.notifSubLabel;
      TextView notifSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (notifSubLabel == null) {
        break missingId;
      }

      id = R.id.soundListRadioGroup;
      RadioGroup soundListRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (soundListRadioGroup == null) {
        break missingId;
      }

      // The NestedScrollView cast happens last, so a root of the wrong type shows up as
      // ClassCastException only once every child has been found.
      return new NotificationSoundListFragmentBinding((NestedScrollView) rootView, notifLabel,
          notifSubLabel, soundListRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
