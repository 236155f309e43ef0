/*
 * Binds the colleague_award_list_layout, rooted at a LinearLayout, to typed fields. These cover an
 * award list with its empty label, a progress indicator, a swipe-to-refresh container, a
 * recognize-to row, and a nested binding for an included core values layout. inflate expands the
 * layout and hands the root to bind. bind resolves seven descendants in order, building the nested
 * CoreValuesLayoutBinding as soon as its view is found. It constructs this binding only when every
 * lookup succeeds.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ColleagueAwardListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView awardsEmptyLabel;

  @NonNull
  public final EmptyRecyclerView awardsListview;

  /**
   * This field holds a binding, not a view. It comes from CoreValuesLayoutBinding.bind over the
   * view with id core_values_layout.
   */
  @NonNull
  public final CoreValuesLayoutBinding coreValuesLayout;

  @NonNull
  public final ProgressBar progressloader;

  @NonNull
  public final TextView recognizeTo;

  @NonNull
  public final LinearLayout recognizeToLayout;

  /**
   * The SwipeRefreshLayout is found as a descendant of the root, so the refresh container sits
   * inside the LinearLayout rather than being the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ColleagueAwardListLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView awardsEmptyLabel, @NonNull EmptyRecyclerView awardsListview,
      @NonNull CoreValuesLayoutBinding coreValuesLayout, @NonNull ProgressBar progressloader,
      @NonNull TextView recognizeTo, @NonNull LinearLayout recognizeToLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.awardsEmptyLabel = awardsEmptyLabel;
    this.awardsListview = awardsListview;
    this.coreValuesLayout = coreValuesLayout;
    this.progressloader = progressloader;
    this.recognizeTo = recognizeTo;
    this.recognizeToLayout = recognizeToLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColleagueAwardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueAwardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-suited layout params and returns the
    // layout's own root for bind. Attaching afterwards calls addView directly, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.colleague_award_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueAwardListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the first missing id in id. The order of
    // the steps therefore decides which name the exception reports.
    missingId: {
      id = AppResources.ViewIds.awards_empty_label;
      TextView awardsEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardsEmptyLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.awards_listview;
      EmptyRecyclerView awardsListview = ViewBindings.findChildViewById(rootView, id);
      if (awardsListview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.core_values_layout;
      // The include is first found as a plain View, so its absence is reported under
      // core_values_layout. If the nested bind throws, the exception propagates before the
      // remaining four ids are checked.
      View coreValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesLayout == null) {
        break missingId;
      }
      CoreValuesLayoutBinding binding_coreValuesLayout = CoreValuesLayoutBinding.bind(coreValuesLayout);

      id = AppResources.ViewIds.progressloader;
      ProgressBar progressloader = ViewBindings.findChildViewById(rootView, id);
      if (progressloader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recognize_to;
      TextView recognizeTo = ViewBindings.findChildViewById(rootView, id);
      if (recognizeTo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recognize_to_layout;
      LinearLayout recognizeToLayout = ViewBindings.findChildViewById(rootView, id);
      if (recognizeToLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The root cast needs a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ColleagueAwardListLayoutBinding((LinearLayout) rootView, awardsEmptyLabel,
          awardsListview, binding_coreValuesLayout, progressloader, recognizeTo, recognizeToLayout,
          swipeRefreshLayout);
    }
    // For example, if only recognize_to_layout is missing, id still holds its value here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
