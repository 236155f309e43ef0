/*
 * Holds typed references to the views of the task_effort_estimate layout, which has a best-case
 * group and a worst-case group. Each group is made of an EditText, a Spinner, OK and cancel
 * AppCompatButtons and a containing LinearLayout. Both inflate methods end in bind. bind checks
 * all ten children in a fixed order and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException that names the first id it failed to find, so every
 * field of a returned instance is non-null.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Immutable once built: every view reference is final and set only through the constructor.
 */
public final class TaskEffortEstimateBinding implements ViewBinding {
  @NonNull
  public final EditText taskBestcase;

  @NonNull
  public final AppCompatButton taskBestcaseBtnCancel;

  @NonNull
  public final AppCompatButton taskBestcaseBtnOk;

  @NonNull
  public final Spinner taskBestcaseSpinner;

  @NonNull
  public final LinearLayout taskBestcaseViewId;

  @NonNull
  public final EditText taskWorstcase;

  @NonNull
  public final AppCompatButton taskWorstcaseBtnCancel;

  @NonNull
  public final AppCompatButton taskWorstcaseBtnOk;

  @NonNull
  public final Spinner taskWorstcaseSpinner;

  @NonNull
  public final LinearLayout taskWorstcaseViewId;

  /**
   * Assigns each argument to its field without checking it, so a caller that bypasses bind must
   * ensure none of the arguments is null.
   */
  public TaskEffortEstimateBinding(LinearLayout rootView,
      EditText taskBestcase, AppCompatButton taskBestcaseBtnCancel,
      AppCompatButton taskBestcaseBtnOk, Spinner taskBestcaseSpinner,
      LinearLayout taskBestcaseViewId, EditText taskWorstcase,
      AppCompatButton taskWorstcaseBtnCancel, AppCompatButton taskWorstcaseBtnOk,
      Spinner taskWorstcaseSpinner, LinearLayout taskWorstcaseViewId) {
    this.rootView = rootView;
    this.taskBestcase = taskBestcase;
    this.taskBestcaseBtnCancel = taskBestcaseBtnCancel;
    this.taskBestcaseBtnOk = taskBestcaseBtnOk;
    this.taskBestcaseSpinner = taskBestcaseSpinner;
    this.taskBestcaseViewId = taskBestcaseViewId;
    this.taskWorstcase = taskWorstcase;
    this.taskWorstcaseBtnCancel = taskWorstcaseBtnCancel;
    this.taskWorstcaseBtnOk = taskWorstcaseBtnOk;
    this.taskWorstcaseSpinner = taskWorstcaseSpinner;
    this.taskWorstcaseViewId = taskWorstcaseViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Typed as LinearLayout, which is what getRoot returns, so callers need no cast; bind casts the
   * inflated root to this type.
   */
  public final LinearLayout rootView;

  @NonNull
  public static TaskEffortEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEffortEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the layout's own root; if it passed true, it
    // would return the parent, and bind would look up the children in the wrong view.
    View root = inflater.inflate(AppResources.layout.task_effort_estimate, parent, false);
    // Attaches only after inflating; in this branch parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEffortEstimateBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure path: each missing view jumps past the return, and id keeps the
    // value of the lookup that failed.
    missingId: {
      // The best-case group is checked first, in the order text field, cancel, OK, spinner,
      // container. When several views are missing, this order decides which id the error reports.
      id = AppResources.ViewIds.task_bestcase;
      EditText taskBestcase = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (taskBestcase == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_bestcase_btn_cancel;
      AppCompatButton taskBestcaseBtnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (taskBestcaseBtnCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_bestcase_btn_ok;
      AppCompatButton taskBestcaseBtnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (taskBestcaseBtnOk == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_bestcase_spinner;
      Spinner taskBestcaseSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (taskBestcaseSpinner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_bestcase_view_id;
      LinearLayout taskBestcaseViewId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskBestcaseViewId == null) {
        break missingId;
      }

      // The worst-case group follows in the same order as the best-case one, so a layout missing
      // only worst-case views still passes all five best-case checks first.
      id = AppResources.ViewIds.task_worstcase;
      EditText taskWorstcase = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcase == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_worstcase_btn_cancel;
      AppCompatButton taskWorstcaseBtnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcaseBtnCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_worstcase_btn_ok;
      AppCompatButton taskWorstcaseBtnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcaseBtnOk == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_worstcase_spinner;
      Spinner taskWorstcaseSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcaseSpinner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_worstcase_view_id;
      LinearLayout taskWorstcaseViewId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcaseViewId == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      return new TaskEffortEstimateBinding((LinearLayout) rootView, taskBestcase,
          taskBestcaseBtnCancel, taskBestcaseBtnOk, taskBestcaseSpinner, taskBestcaseViewId,
          taskWorstcase, taskWorstcaseBtnCancel, taskWorstcaseBtnOk, taskWorstcaseSpinner,
          taskWorstcaseViewId);
    }
    // Example: if the best-case views are all present but task_worstcase is absent, id equals
    // task_worstcase here, and the message ends with that id's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
