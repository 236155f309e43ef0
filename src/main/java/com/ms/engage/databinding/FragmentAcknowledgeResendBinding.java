/*
 * Gives typed access to the two required children of the fragment_acknowledge_resend layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and pass it to bind. bind looks up
 * rvModeList and then tvNonAckCount and returns a binding only if both are found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FragmentAcknowledgeResendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView rvModeList;

  @NonNull
  public final TextView tvNonAckCount;

  /**
   * Stores the views without checks; bind supplies non-null values that all belong to the same
   * tree.
   */
  public FragmentAcknowledgeResendBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView rvModeList, @NonNull TextView tvNonAckCount) {
    this.rootView = rootView;
    this.rvModeList = rvModeList;
    this.tvNonAckCount = tvNonAckCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcknowledgeResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcknowledgeResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acknowledge_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcknowledgeResendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.rvModeList;
      EmptyRecyclerView rvModeList = ViewBindings.findChildViewById(rootView, id);
      if (rvModeList == null) {
        break missingId;
      }

      id = R.id.tvNonAckCount;
      TextView tvNonAckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonAckCount == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentAcknowledgeResendBinding((LinearLayout) rootView, rvModeList,
          tvNonAckCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
