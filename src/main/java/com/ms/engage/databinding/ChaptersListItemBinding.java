/*
 * Wraps a card-rooted layout holding a chapter number, a chapter name, a LinearLayout and two
 * TextAwesome icons, giving callers typed references to them. inflate builds the tree from
 * chapters_list_item and passes its root to bind. bind finds the five children by id, throws on
 * the first one missing, and otherwise constructs the binding around a CardView root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ChaptersListItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to CardView, so it must be the top view of this layout or a
   * ClassCastException follows.
   */
  public final CardView root;

  @NonNull
  public final TextAwesome chapterCompletedIcon;

  @NonNull
  public final LinearLayout chapterIconsLayout;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNo;

  @NonNull
  public final TextAwesome chapterStatusIcon;

  /**
   * Stores the references as given; bind is the path that checks each one was found.
   */
  public ChaptersListItemBinding(@NonNull CardView rootView,
      @NonNull TextAwesome chapterCompletedIcon, @NonNull LinearLayout chapterIconsLayout,
      @NonNull TextView chapterName, @NonNull TextView chapterNo,
      @NonNull TextAwesome chapterStatusIcon) {
    this.root = rootView;
    this.chapterCompletedIcon = chapterCompletedIcon;
    this.chapterIconsLayout = chapterIconsLayout;
    this.chapterName = chapterName;
    this.chapterNo = chapterNo;
    this.chapterStatusIcon = chapterStatusIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ChaptersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaptersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root the parent's layout params without
    // adding it; with true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(AppResources.layout.chapters_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaptersListItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the break report the exact view that was missing,
      // checked in this order.
      id = AppResources.ViewIds.chapter_completed_icon;
      TextAwesome chapterCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterCompletedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chapter_icons_layout;
      LinearLayout chapterIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterIconsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chapterName;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chapterNo;
      TextView chapterNo = ViewBindings.findChildViewById(rootView, id);
      if (chapterNo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chapter_status_icon;
      TextAwesome chapterStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterStatusIcon == null) {
        break missingId;
      }

      // Both icons share the TextAwesome type and both labels share TextView, so swapping
      // arguments would compile but wire the wrong views.
      return new ChaptersListItemBinding((CardView) rootView, chapterCompletedIcon,
          chapterIconsLayout, chapterName, chapterNo, chapterStatusIcon);
    }
    // Converts the id into its package:type/entry name, so a missing chapterNo yields a message
    // ending in id/chapterNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
