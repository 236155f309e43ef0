/*
 * Binds the edit_task_title_dialog layout, rooted in a ScrollView, to six required children: a
 * description TextView, a CustomClearEditText, cancel and OK AppCompatButton views, and two
 * LinearLayout containers. Both inflate overloads end in bind. bind looks the children up in order
 * and either builds the binding or throws NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

public final class EditTaskTitleDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomClearEditText editTaskTitle;

  @NonNull
  public final AppCompatButton editTitleBtnCancel;

  @NonNull
  public final AppCompatButton editTitleBtnOk;

  @NonNull
  public final LinearLayout taskEditNotesViewId;

  @NonNull
  public final LinearLayout taskEditTitleViewId;

  public EditTaskTitleDialogBinding(@NonNull ScrollView rootView, @NonNull TextView description,
      @NonNull CustomClearEditText editTaskTitle, @NonNull AppCompatButton editTitleBtnCancel,
      @NonNull AppCompatButton editTitleBtnOk, @NonNull LinearLayout taskEditNotesViewId,
      @NonNull LinearLayout taskEditTitleViewId) {
    this.rootView = rootView;
    this.description = description;
    this.editTaskTitle = editTaskTitle;
    this.editTitleBtnCancel = editTitleBtnCancel;
    this.editTitleBtnOk = editTitleBtnOk;
    this.taskEditNotesViewId = taskEditNotesViewId;
    this.taskEditTitleViewId = taskEditTitleViewId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTaskTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, since there is no parent to
    // generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTaskTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root itself, which
    // bind needs; the optional attach is done separately below.
    View root = inflater.inflate(AppResources.layout.edit_task_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTaskTitleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the last id tried names the missing one.
    int id;
    // If edit_title_btn_ok and task_edit_title_view_id are both missing, the block exits at
    // edit_title_btn_ok and only that id appears in the message.
    missingId: {
      id = AppResources.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_task_title;
      CustomClearEditText editTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTaskTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_title_btn_cancel;
      AppCompatButton editTitleBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBtnCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_title_btn_ok;
      AppCompatButton editTitleBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBtnOk == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_edit_notes_view_id;
      LinearLayout taskEditNotesViewId = ViewBindings.findChildViewById(rootView, id);
      if (taskEditNotesViewId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_edit_title_view_id;
      LinearLayout taskEditTitleViewId = ViewBindings.findChildViewById(rootView, id);
      if (taskEditTitleViewId == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; another root type fails with
      // ClassCastException here.
      return new EditTaskTitleDialogBinding((ScrollView) rootView, description, editTaskTitle,
          editTitleBtnCancel, editTitleBtnOk, taskEditNotesViewId, taskEditTitleViewId);
    }
    // The message is the fixed prefix followed by the resource name in package:id/entry form, for
    // example ending in id/description when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
