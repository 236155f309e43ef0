/*
 * Holds the views of the my_submission_fragment layout, built either by inflating that layout or
 * by binding a view tree that already exists. Both inflate overloads end in bind. bind finds five
 * required children under the root, casts the root to RelativeLayout and passes everything to the
 * constructor. If a child is missing, bind stops at the first gap and throws a
 * NullPointerException naming that resource. The finished object only exposes the stored
 * references.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MySubmissionFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RelativeLayout mtProgressLarge;

  @NonNull
  public final EmptyRecyclerView submissionList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textInfo;

  /**
   * The parameters run textInfo, swipeRefreshLayout, submissionList, which is not the field order,
   * so a direct caller must follow this parameter list; bind already passes them correctly.
   */
  public MySubmissionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull RelativeLayout mtProgressLarge,
      @NonNull TextView textInfo, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull EmptyRecyclerView submissionList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mtProgressLarge = mtProgressLarge;
    this.submissionList = submissionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout parameters and
    // addView below does the attaching; attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(AppResources.layout.my_submission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubmissionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the failing resource. For example, if only textInfo is absent, four lookups pass and id ends
    // as textInfo's id.
    missingId: {
      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mt_progress_large;
      RelativeLayout mtProgressLarge = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.submissionList;
      EmptyRecyclerView submissionList = ViewBindings.findChildViewById(rootView, id);
      if (submissionList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new MySubmissionFragmentBinding((RelativeLayout) rootView, emptyView, mtProgressLarge,
          textInfo, swipeRefreshLayout, submissionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
