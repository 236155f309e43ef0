/*
 * Binds one tracker choice row: a RelativeLayout root with a TextAwesome icon, a check box and a
 * label. inflate builds the tree and delegates to bind, which checks the three children in order
 * and throws a NullPointerException naming the first one absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TrackerChoicesItemLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Holds the same view object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout answerLyt;

  @NonNull
  public final TextAwesome moodIcon;

  @NonNull
  public final CheckBox optionCheckBox;

  @NonNull
  public final TextView optionName;

  public TrackerChoicesItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answerLyt, @NonNull TextAwesome moodIcon,
      @NonNull CheckBox optionCheckBox, @NonNull TextView optionName) {
    this.rootView = rootView;
    this.answerLyt = answerLyt;
    this.moodIcon = moodIcon;
    this.optionCheckBox = optionCheckBox;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerChoicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerChoicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while bind
    // still receives the row's root.
    View root = inflater.inflate(AppResources.layout.tracker_choices_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerChoicesItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used as answerLyt directly rather than looked up. A root that is not a
      // RelativeLayout therefore fails this cast with a ClassCastException before any child is
      // checked, not with the missing-view exception.
      RelativeLayout answerLyt = (RelativeLayout) rootView;

      id = AppResources.ViewIds.moodIcon;
      TextAwesome moodIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionCheckBox;
      CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      return new TrackerChoicesItemLayoutBinding((RelativeLayout) rootView, answerLyt, moodIcon,
          optionCheckBox, optionName);
    }
    // Only reached by a break, with id holding the lookup that failed. If optionCheckBox is
    // missing, for example, optionName is never searched and the message names optionCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
