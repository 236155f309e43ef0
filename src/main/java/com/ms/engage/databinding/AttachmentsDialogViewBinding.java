/*
 * Binds the single list view of the attachments dialog layout to a typed field. inflate passes the
 * inflated root to bind. bind looks up attachments_list and throws a NullPointerException naming
 * that id when it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * The root LinearLayout holds only the attachments ListView.
 */
public final class AttachmentsDialogViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ListView attachmentsList;

  public AttachmentsDialogViewBinding(LinearLayout rootView,
      ListView attachmentsList) {
    this.rootView = rootView;
    this.attachmentsList = attachmentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(AppResources.layout.attachments_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsDialogViewBinding bind(@NonNull View rootView) {
    // There is only one lookup, so id needs no tracking across steps and the missing-view message
    // always names attachments_list.
    int id = AppResources.ViewIds.attachments_list;
    ListView attachmentsList = ViewBindings.findChildViewById(rootView, id);
    if (attachmentsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new AttachmentsDialogViewBinding((LinearLayout) rootView, attachmentsList);
  }
}
