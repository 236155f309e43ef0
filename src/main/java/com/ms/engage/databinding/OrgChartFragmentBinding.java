/*
 * Holds typed references to the views of the org_chart_fragment layout under a RelativeLayout
 * root: empty-state views, progress indicators, a nested scroll view, two EmptyRecyclerView lists,
 * divider views and the manager profile, which is an included layout exposed as its own
 * OrgChartItemBinding. inflate creates the layout and passes its root to bind; bind also works on
 * a view already inflated from this layout. bind resolves fourteen ids in a fixed order, wraps the
 * included profile as soon as it is found, and throws naming the first id missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class OrgChartFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup; the same holds for
   * mangerHline and topPadding.
   */
  @NonNull
  public final View hLine;

  /**
   * Unlike the other fields this is a nested binding, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final OrgChartItemBinding managerProfile;

  @NonNull
  public final View mangerHline;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ProgressBar orgProgressBar;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout reporteeProgress;

  @NonNull
  public final ProgressBar reporteeProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EmptyRecyclerView siblingsList;

  @NonNull
  public final View topPadding;

  @NonNull
  public final EmptyRecyclerView userList;

  /**
   * Takes the nested managerProfile binding rather than its root view, so callers of this
   * constructor must bind the included layout themselves, as bind does.
   */
  public OrgChartFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull RelativeLayout emptyView, @NonNull View hLine,
      @NonNull OrgChartItemBinding managerProfile, @NonNull View mangerHline,
      @NonNull LinearLayout nameLayout, @NonNull ProgressBar orgProgressBar,
      @NonNull RelativeLayout progressBar, @NonNull RelativeLayout reporteeProgress,
      @NonNull ProgressBar reporteeProgressBar, @NonNull NestedScrollView scrollView,
      @NonNull EmptyRecyclerView siblingsList, @NonNull View topPadding,
      @NonNull EmptyRecyclerView userList) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.hLine = hLine;
    this.managerProfile = managerProfile;
    this.mangerHline = mangerHline;
    this.nameLayout = nameLayout;
    this.orgProgressBar = orgProgressBar;
    this.progressBar = progressBar;
    this.reporteeProgress = reporteeProgress;
    this.reporteeProgressBar = reporteeProgressBar;
    this.scrollView = scrollView;
    this.siblingsList = siblingsList;
    this.topPadding = topPadding;
    this.userList = userList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned for bind; attaching afterwards
    // uses addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.org_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgChartFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup records its id before searching, so a break carries out the id that failed; if
    // emptyView and userList are both missing, emptyView is named since it is checked first.
    missingId: {
      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hLine;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.managerProfile;
      // Found as a plain View because it is the root of an included layout, which is bound
      // separately on the next lines.
      View managerProfile = ViewBindings.findChildViewById(rootView, id);
      if (managerProfile == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown from this bind leaves the
      // method before mangerHline and the later ids are checked.
      OrgChartItemBinding binding_managerProfile = OrgChartItemBinding.bind(managerProfile);

      id = AppResources.ViewIds.manger_hline;
      View mangerHline = ViewBindings.findChildViewById(rootView, id);
      if (mangerHline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orgProgressBar;
      ProgressBar orgProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orgProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reporteeProgress;
      RelativeLayout reporteeProgress = ViewBindings.findChildViewById(rootView, id);
      if (reporteeProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reporteeProgressBar;
      ProgressBar reporteeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reporteeProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.siblingsList;
      EmptyRecyclerView siblingsList = ViewBindings.findChildViewById(rootView, id);
      if (siblingsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topPadding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userList;
      EmptyRecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw managerProfile view; the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new OrgChartFragmentBinding((RelativeLayout) rootView, emptyText, emptyView, hLine,
          binding_managerProfile, mangerHline, nameLayout, orgProgressBar, progressBar,
          reporteeProgress, reporteeProgressBar, scrollView, siblingsList, topPadding, userList);
    }
    // Converts the failing id to its resource name so the error shows which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
