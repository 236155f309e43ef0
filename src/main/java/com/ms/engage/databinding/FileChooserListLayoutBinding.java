/*
 * Binds the file_chooser_list_layout hierarchy to typed final fields: a LinearLayout root holding
 * a header bar container, a ListView and a Toolbar. Inflation goes through bind, which checks
 * chat_file_header_bar, file_list and headerBar in that order. It throws a NullPointerException
 * naming the first one that is not found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FileChooserListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatFileHeaderBar;

  @NonNull
  public final ListView fileList;

  @NonNull
  public final Toolbar headerBar;

  public FileChooserListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatFileHeaderBar, @NonNull ListView fileList,
      @NonNull Toolbar headerBar) {
    this.rootView = rootView;
    this.chatFileHeaderBar = chatFileHeaderBar;
    this.fileList = fileList;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileChooserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileChooserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. Attachment happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.file_chooser_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileChooserListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If file_list and headerBar are both missing, the block exits at file_list, so only that name
    // appears in the message.
    missingId: {
      id = AppResources.id.chat_file_header_bar;
      LinearLayout chatFileHeaderBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatFileHeaderBar == null) {
        break missingId;
      }

      id = AppResources.id.file_list;
      ListView fileList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = AppResources.id.headerBar;
      Toolbar headerBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The root cast expects the inflated root to be a LinearLayout. chatFileHeaderBar is a
      // separate LinearLayout found under that root, not the root itself.
      return new FileChooserListLayoutBinding((LinearLayout) rootView, chatFileHeaderBar, fileList,
          headerBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
