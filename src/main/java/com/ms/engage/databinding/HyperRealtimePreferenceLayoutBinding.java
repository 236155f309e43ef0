/*
 * Binds the views of the hyper_realtime_preference_layout layout to typed fields, following the
 * same inflate-then-bind path: inflate builds the tree and bind resolves five descendants,
 * stopping at the first one that is absent. Three of them use framework IDs from android.R.id
 * rather than app IDs. The widget frame is not searched for at all but taken from the root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class HyperRealtimePreferenceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView realtimeTitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView when built by bind, so changes made through either field act
   * on one layout.
   */
  @NonNull
  public final RelativeLayout widgetFrame;

  /**
   * Does not check that widgetFrame and rootView are the same view; bind passes the root for both.
   */
  public HyperRealtimePreferenceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView icon, @NonNull TextView realtimeTitle,
      @NonNull TextView summary, @NonNull TextView title, @NonNull RelativeLayout widgetFrame) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.realtimeTitle = realtimeTitle;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyperRealtimePreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyperRealtimePreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive the root's layout params
    // without attaching it yet.
    View root = inflater.inflate(AppResources.layout.hyper_realtime_preference_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyperRealtimePreferenceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // android.R.id.checkbox is a platform ID, so the layout must declare this view with the
      // android:id/checkbox name for the lookup to match.
      id = android.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.realtime_title;
      TextView realtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (realtimeTitle == null) {
        break missingId;
      }

      // summary and title are also platform IDs, looked up the same way as the checkbox.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The widget frame is the root layout itself.
      RelativeLayout widgetFrame = (RelativeLayout) rootView;

      // rootView and widgetFrame both refer to the root; a root that is not a RelativeLayout has
      // already thrown ClassCastException at the widgetFrame cast above.
      return new HyperRealtimePreferenceLayoutBinding((RelativeLayout) rootView, checkbox, icon,
          realtimeTitle, summary, title, widgetFrame);
    }
    // Reached only through a break with id set to the absent view; for the platform IDs the
    // resolved name is in the android package instead of the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
