/*
 * Binds the task attachment layout, which holds a compose field, camera, gallery and attachment
 * controls, a finish-task card and button, and an upload list. Inflate creates the view tree and
 * then calls bind. Bind resolves every required child in a fixed order and either returns a fully
 * populated binding or throws for the first id it cannot find. The binding keeps no other state,
 * so it is valid as long as the view tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class TaskAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome attachment;

  @NonNull
  public final TextAwesome camera;

  @NonNull
  public final TextAwesome cancel;

  @NonNull
  public final TextView completionProofText;

  @NonNull
  public final MentionMultiAutoCompleteTextView composeMessageEditText;

  @NonNull
  public final CardView finishTask;

  @NonNull
  public final AppCompatButton finishTaskButton;

  @NonNull
  public final TextAwesome gallery;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EmptyRecyclerView uploadList;

  public TaskAttachmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextAwesome attachment, @NonNull TextAwesome camera, @NonNull TextAwesome cancel,
      @NonNull TextView completionProofText,
      @NonNull MentionMultiAutoCompleteTextView composeMessageEditText,
      @NonNull CardView finishTask, @NonNull AppCompatButton finishTaskButton,
      @NonNull TextAwesome gallery, @NonNull LinearLayout parentLayout,
      @NonNull EmptyRecyclerView uploadList) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.camera = camera;
    this.cancel = cancel;
    this.completionProofText = completionProofText;
    this.composeMessageEditText = composeMessageEditText;
    this.finishTask = finishTask;
    this.finishTaskButton = finishTaskButton;
    this.gallery = gallery;
    this.parentLayout = parentLayout;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView call does it only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(AppResources.layout.task_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAttachmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single error exit: id is reassigned before every lookup, so
    // breaking out leaves the failing id in place. Lookups stop at the first miss; for example, if
    // camera is absent, cancel through uploadList are never searched and the message names camera.
    missingId: {
      id = AppResources.ViewIds.attachment;
      TextAwesome attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera;
      TextAwesome camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancel;
      TextAwesome cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completionProofText;
      TextView completionProofText = ViewBindings.findChildViewById(rootView, id);
      if (completionProofText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.compose_message_edit_text;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id that is not a MentionMultiAutoCompleteTextView throws ClassCastException
      // here, not the missing-view error. The same holds for every typed lookup in this method.
      MentionMultiAutoCompleteTextView composeMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (composeMessageEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.finishTask;
      CardView finishTask = ViewBindings.findChildViewById(rootView, id);
      if (finishTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.finishTaskButton;
      AppCompatButton finishTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (finishTaskButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gallery;
      TextAwesome gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = AppResources.ViewIds.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.uploadList;
      EmptyRecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; the cast runs only once all ten children are
      // present.
      return new TaskAttachmentLayoutBinding((RelativeLayout) rootView, attachment, camera, cancel,
          completionProofText, composeMessageEditText, finishTask, finishTaskButton, gallery,
          parentLayout, uploadList);
    }
    // Only the break paths reach here. The id holds the first missing view, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
