/*
 * Binds the task actions dialog layout: a RelativeLayout root holding an ImageView arrow and nine
 * TextViews named after task actions such as accept, assign and start. inflate builds the tree
 * from AppResources.layout.actions_dialog_layout and passes it to bind, which checks all ten IDs
 * in a fixed order. The constructor runs only when every view was found; otherwise the first
 * missing ID is reported in a NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActionsDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTask;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final TextView assignTask;

  @NonNull
  public final TextView deliverTask;

  @NonNull
  public final TextView finishTask;

  @NonNull
  public final TextView rejectTask;

  @NonNull
  public final TextView reopenTask;

  @NonNull
  public final TextView restartTask;

  @NonNull
  public final TextView revertTask;

  @NonNull
  public final TextView startTask;

  /**
   * Stores the root and the ten views without checking them; the parameter order matches the field
   * order, and bind relies on that order when it calls this constructor.
   */
  public ActionsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptTask, @NonNull ImageView arrowUp, @NonNull TextView assignTask,
      @NonNull TextView deliverTask, @NonNull TextView finishTask, @NonNull TextView rejectTask,
      @NonNull TextView reopenTask, @NonNull TextView restartTask, @NonNull TextView revertTask,
      @NonNull TextView startTask) {
    this.rootView = rootView;
    this.acceptTask = acceptTask;
    this.arrowUp = arrowUp;
    this.assignTask = assignTask;
    this.deliverTask = deliverTask;
    this.finishTask = finishTask;
    this.rejectTask = rejectTask;
    this.reopenTask = reopenTask;
    this.restartTask = restartTask;
    this.revertTask = revertTask;
    this.startTask = startTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent is used only for layout params during inflation, and it must
   * be non-null when attachToParent is true because addView is then called on it.
   */
  @NonNull
  public static ActionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.actions_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are looked up in alphabetical order, from accept_task to start_task, and that order
   * decides which one the error names; for example, if arrow_up and start_task are both missing,
   * arrow_up is reported because the block is left at its check.
   */
  @NonNull
  public static ActionsDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the absent ID when the block is left.
      id = AppResources.ViewIds.accept_task;
      TextView acceptTask = ViewBindings.findChildViewById(rootView, id);
      if (acceptTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.assign_task;
      TextView assignTask = ViewBindings.findChildViewById(rootView, id);
      if (assignTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliver_task;
      TextView deliverTask = ViewBindings.findChildViewById(rootView, id);
      if (deliverTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.finish_task;
      TextView finishTask = ViewBindings.findChildViewById(rootView, id);
      if (finishTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reject_task;
      TextView rejectTask = ViewBindings.findChildViewById(rootView, id);
      if (rejectTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reopen_task;
      TextView reopenTask = ViewBindings.findChildViewById(rootView, id);
      if (reopenTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.restart_task;
      TextView restartTask = ViewBindings.findChildViewById(rootView, id);
      if (restartTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.revert_task;
      TextView revertTask = ViewBindings.findChildViewById(rootView, id);
      if (revertTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.start_task;
      TextView startTask = ViewBindings.findChildViewById(rootView, id);
      if (startTask == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type raises ClassCastException
      // even after all ten views were found.
      return new ActionsDialogLayoutBinding((RelativeLayout) rootView, acceptTask, arrowUp,
          assignTask, deliverTask, finishTask, rejectTask, reopenTask, restartTask, revertTask,
          startTask);
    }
    // getResourceName converts the failing ID into its readable resource name, and throws
    // Resources.NotFoundException if the ID does not name a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
