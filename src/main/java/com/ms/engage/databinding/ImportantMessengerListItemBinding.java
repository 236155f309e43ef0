/*
 * Binds the views of the important_messenger_list_item layout to typed fields: the RelativeLayout
 * root, containers for content and details, text views for name, message, time and file name, a
 * profile image and a progress bar. inflate builds the layout and passes the root to bind. bind
 * looks up the children in a fixed order, uses the root itself for convContainer, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class ImportantMessengerListItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; convContainer holds this same object.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Filled by a cast of the root in bind, not by a child lookup, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final RelativeLayout convContainer;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout markAsRead;

  @NonNull
  public final TextView msgTimeTxt;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns each argument to its field without checks; bind ensures none is null, while direct
   * callers must do that themselves.
   */
  public ImportantMessengerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull RelativeLayout convContainer,
      @NonNull LinearLayout detailLayout, @NonNull TextView fileName,
      @NonNull LinearLayout markAsRead, @NonNull TextView msgTimeTxt, @NonNull TextView msgTxt,
      @NonNull TextView nameTxt, @NonNull SimpleDraweeView profileImg,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.convContainer = convContainer;
    this.detailLayout = detailLayout;
    this.fileName = fileName;
    this.markAsRead = markAsRead;
    this.msgTimeTxt = msgTimeTxt;
    this.msgTxt = msgTxt;
    this.nameTxt = nameTxt;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantMessengerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantMessengerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false, so the returned view
    // is the item root and not the parent; addView then attaches it when asked. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.important_messenger_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantMessengerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the child that
    // failed. For example, a layout without msg_txt stops at that lookup, and the message reports
    // R.id.msg_txt.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no null check and no change to id; a root of another
      // class fails here with ClassCastException before the remaining lookups.
      RelativeLayout convContainer = (RelativeLayout) rootView;

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mark_as_read;
      LinearLayout markAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAsRead == null) {
        break missingId;
      }

      id = R.id.msg_time_txt;
      TextView msgTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTxt == null) {
        break missingId;
      }

      id = R.id.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.profile_img;
      // A Fresco SimpleDraweeView, so the view under this id must be that class or a subclass for
      // the assignment to succeed.
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; the root is passed both as rootView and
      // again as convContainer.
      return new ImportantMessengerListItemBinding((RelativeLayout) rootView, content, convContainer,
          detailLayout, fileName, markAsRead, msgTimeTxt, msgTxt, nameTxt, profileImg, progressBar);
    }
    // Reached only through a break; the int id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
