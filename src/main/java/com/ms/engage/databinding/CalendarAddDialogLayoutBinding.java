/*
 * Holds views for a dialog layout whose ids refer to event and reminder options, an up-arrow
 * image, a title row and an options column, under a RelativeLayout root. bind searches seven
 * descendants by id in a fixed order. parent1 is never searched; it is the root itself. A missing
 * descendant stops the search and is reported by resource name, while a root of the wrong type
 * fails at the cast instead.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class CalendarAddDialogLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout createEventLayout;

  @NonNull
  public final TextView createEventTxt;

  @NonNull
  public final TextView createReminderTxt;

  @NonNull
  public final LinearLayout dialogTitle;

  @NonNull
  public final LinearLayout optionMainLayout;

  /**
   * parent1 and rootView are the same RelativeLayout, so a change made through either field
   * affects the other.
   */
  @NonNull
  public final RelativeLayout parent1;

  @NonNull
  public final LinearLayout setReminderLayout;

  public CalendarAddDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowUp, @NonNull LinearLayout createEventLayout,
      @NonNull TextView createEventTxt, @NonNull TextView createReminderTxt,
      @NonNull LinearLayout dialogTitle, @NonNull LinearLayout optionMainLayout,
      @NonNull RelativeLayout parent1, @NonNull LinearLayout setReminderLayout) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.createEventLayout = createEventLayout;
    this.createEventTxt = createEventTxt;
    this.createReminderTxt = createReminderTxt;
    this.dialogTitle = dialogTitle;
    this.optionMainLayout = optionMainLayout;
    this.parent1 = parent1;
    this.setReminderLayout = setReminderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.calendar_add_dialog_layout, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAddDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.create_event_layout;
      LinearLayout createEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (createEventLayout == null) {
        break missingId;
      }

      id = R.id.create_event_txt;
      TextView createEventTxt = ViewBindings.findChildViewById(rootView, id);
      if (createEventTxt == null) {
        break missingId;
      }

      id = R.id.create_reminder_txt;
      TextView createReminderTxt = ViewBindings.findChildViewById(rootView, id);
      if (createReminderTxt == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      LinearLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.option_main_layout;
      LinearLayout optionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionMainLayout == null) {
        break missingId;
      }

      // Taken by casting because findChildViewById never matches the root. Placed between lookups,
      // it leaves id unchanged, so a missing set_reminder_layout afterwards is still reported
      // correctly.
      RelativeLayout parent1 = (RelativeLayout) rootView;

      id = R.id.set_reminder_layout;
      LinearLayout setReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (setReminderLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new CalendarAddDialogLayoutBinding((RelativeLayout) rootView, arrowUp,
          createEventLayout, createEventTxt, createReminderTxt, dialogTitle, optionMainLayout,
          parent1, setReminderLayout);
    }
    // For example, if only create_reminder_txt is absent, the three lookups before it succeed, id
    // ends as R.id.create_reminder_txt, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
