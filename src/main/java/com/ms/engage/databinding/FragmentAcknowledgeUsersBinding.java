/*
 * Gives typed access to the four required children of the fragment_acknowledge_users layout, whose
 * root is a LinearLayout. Both inflate overloads create the tree and pass it to bind. bind finds
 * progressBar, resendAckBtn, rvUserList and tvEmptyText in that order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id not found.
 * The binding then keeps final references to the views and no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FragmentAcknowledgeUsersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button resendAckBtn;

  @NonNull
  public final EmptyRecyclerView rvUserList;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Assigns the views as given; only bind checks that none is missing.
   */
  public FragmentAcknowledgeUsersBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button resendAckBtn,
      @NonNull EmptyRecyclerView rvUserList, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.resendAckBtn = resendAckBtn;
    this.rvUserList = rvUserList;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcknowledgeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcknowledgeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acknowledge_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcknowledgeUsersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendAckBtn;
      Button resendAckBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendAckBtn == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      EmptyRecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root of the wrong type surfaces as
      // ClassCastException after all four lookups succeed.
      return new FragmentAcknowledgeUsersBinding((LinearLayout) rootView, progressBar, resendAckBtn,
          rvUserList, tvEmptyText);
    }
    // Runs only after a break; getResourceName converts the id that was not found into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
