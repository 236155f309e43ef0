/*
 * Binds the mute_option_layout layout, which has the same four child ids and types as the ListView
 * popup binding but a LinearLayout root instead of a RelativeLayout. inflate creates the tree and
 * passes its root to bind. bind finds dialog_layout, divider, more_option_list and title in order
 * and throws a NullPointerException naming the first id not found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MuteOptionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The dialog_layout child is still a RelativeLayout even though the root is a LinearLayout; bind
   * casts it explicitly.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ListView moreOptionList;

  @NonNull
  public final TextView title;

  public MuteOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogLayout, @NonNull View divider, @NonNull ListView moreOptionList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.divider = divider;
    this.moreOptionList = moreOptionList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params during inflation; the view joins parent below only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.mute_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MuteOptionLayoutBinding.bind(root);
  }

  @NonNull
  public static MuteOptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.dialog_layout;
      View dialog_layout = ViewBindings.findChildViewById(rootView, id);
      if (dialog_layout == null) {
        break missingId;
      }
      // The lookup yields a plain View, so a view under dialog_layout that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout dialogLayout1 = (RelativeLayout) dialog_layout;

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_option_list;
      ListView moreOptionList = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a RelativeLayout root, as used by the popup layout,
      // would throw ClassCastException here.
      return new MuteOptionLayoutBinding((LinearLayout) rootView, dialogLayout1, divider,
          moreOptionList, title);
    }
    // id keeps the value set just before the failed lookup, so the message names that view, for
    // example title when only the title lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
