/*
 * Gives typed access to the views of the status_list_item layout: a RelativeLayout root holding an
 * emoji text view, a header container and name, a main container and three text views.
 * StatusBasicListItemBinding calls bind on its included row, and inflate offers a standalone path
 * that builds the tree first. bind looks up the seven children by ID in order. It either
 * constructs the binding or throws a NullPointerException naming the first one it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.vanniktech.emoji.EmojiTextView;

public final class StatusListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmojiTextView emojiIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView time;

  /**
   * Takes the views as given; only bind checks that each one was found.
   */
  public StatusListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextView emojiIcon, @NonNull RelativeLayout header,
      @NonNull TextView headerName, @NonNull RelativeLayout main, @NonNull TextView rightIcon,
      @NonNull TextView statusTxt, @NonNull TextView time) {
    this.rootView = rootView;
    this.emojiIcon = emojiIcon;
    this.header = header;
    this.headerName = headerName;
    this.main = main;
    this.rightIcon = rightIcon;
    this.statusTxt = statusTxt;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that bind receives the row's own root. When the flag is
    // true, the view is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.status_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The checks run in this order, so if both emojiIcon and time are missing, the exception
      // names only emojiIcon.
      id = R.id.emojiIcon;
      EmojiTextView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; inside StatusBasicListItemBinding it is the
      // smContentView child.
      return new StatusListItemBinding((RelativeLayout) rootView, emojiIcon, header, headerName,
          main, rightIcon, statusTxt, time);
    }
    // id holds whichever lookup broke out of the block, and getResourceName yields a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
