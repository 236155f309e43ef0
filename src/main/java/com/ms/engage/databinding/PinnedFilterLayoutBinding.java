/*
 * Wraps the pinned filter layout, a RelativeLayout root holding a single ListView. The inflate
 * overloads build the view tree and pass it to bind, which finds the list by id and either returns
 * the holder or throws, naming the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PinnedFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView moreOptionList;

  public PinnedFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView moreOptionList) {
    this.rootView = rootView;
    this.moreOptionList = moreOptionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.pinned_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.more_option_list;
      ListView moreOptionList = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a missing list is reported before a
      // wrong root type could be.
      return new PinnedFilterLayoutBinding((RelativeLayout) rootView, moreOptionList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
