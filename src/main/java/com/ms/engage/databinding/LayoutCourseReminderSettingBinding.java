/*
 * Binds the course reminder setting layout, a LinearLayout root with seven required children. They
 * are two TextInputEditText fields named subject and msgTxt, a TextInputLayout for each, two
 * TextViews named as counts, and a reminderNote TextView. inflate turns the layout resource into
 * views and hands the root to bind. bind looks up the children in field order, casts each to its
 * declared type, and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class LayoutCourseReminderSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and cast from the view handed to bind.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final TextInputLayout msgTextInputLayout;

  @NonNull
  public final TextInputEditText msgTxt;

  @NonNull
  public final TextView reminderNote;

  @NonNull
  public final TextInputEditText subject;

  @NonNull
  public final TextInputLayout subjectTextInputLayout;

  @NonNull
  public final TextView titleCount;

  public LayoutCourseReminderSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgCount, @NonNull TextInputLayout msgTextInputLayout,
      @NonNull TextInputEditText msgTxt, @NonNull TextView reminderNote,
      @NonNull TextInputEditText subject, @NonNull TextInputLayout subjectTextInputLayout,
      @NonNull TextView titleCount) {
    this.rootView = rootView;
    this.msgCount = msgCount;
    this.msgTextInputLayout = msgTextInputLayout;
    this.msgTxt = msgTxt;
    this.reminderNote = reminderNote;
    this.subject = subject;
    this.subjectTextInputLayout = subjectTextInputLayout;
    this.titleCount = titleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is created without container layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_course_reminder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseReminderSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.msgCount;
      TextView msgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgTextInputLayout;
      TextInputLayout msgTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgTextInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgTxt;
      // msgTxt and msgTextInputLayout are each found from the root by their own id. bind does not
      // check that one sits inside the other, so the pairing rests on the layout resource alone.
      TextInputEditText msgTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reminderNote;
      TextView reminderNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderNote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subject;
      TextInputEditText subject = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subjectTextInputLayout;
      TextInputLayout subjectTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (subjectTextInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleCount;
      TextView titleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      // All seven children are non-null here, matching the @NonNull fields. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutCourseReminderSettingBinding((LinearLayout) rootView, msgCount,
          msgTextInputLayout, msgTxt, reminderNote, subject, subjectTextInputLayout, titleCount);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, if only titleCount is absent, six lookups succeed and titleCount is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
