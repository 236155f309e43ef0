/*
 * Inflates or wraps the recommended_tool_bar layout and holds its four required children: three
 * TextAwesome views and one TextView. bind checks feedFilterIcon, filterTextview,
 * mark_all_read_view_recomm and recommendedFilter in that order. It throws a NullPointerException
 * naming the first id that does not resolve, so a returned binding always has all four fields set.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class RecommendedToolBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextAwesome feedFilterIcon;

  @NonNull
  public final TextView filterTextview;

  /**
   * Holds the view found under the mark_all_read_view_recomm id.
   */
  @NonNull
  public final TextAwesome markAllReadViewRecomm;

  @NonNull
  public final TextAwesome recommendedFilter;

  /**
   * No lookups happen here; only bind checks that each view exists before it calls this
   * constructor.
   */
  public RecommendedToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextAwesome feedFilterIcon, @NonNull TextView filterTextview,
      @NonNull TextAwesome markAllReadViewRecomm, @NonNull TextAwesome recommendedFilter) {
    this.rootView = rootView;
    this.feedFilterIcon = feedFilterIcon;
    this.filterTextview = filterTextview;
    this.markAllReadViewRecomm = markAllReadViewRecomm;
    this.recommendedFilter = recommendedFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. A parent, when given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(AppResources.layout.recommended_tool_bar, parent, false);
    // addView runs before bind, so a true attachToParent with a null parent fails here. A parent
    // that is given keeps the root even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedToolBarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Example: if feedFilterIcon and filterTextview resolve but the mark_all_read_view_recomm
    // lookup returns null, the break leaves id holding that id. The message then names it, and
    // recommendedFilter is never looked up.
    missingId: {
      id = AppResources.ViewIds.feedFilterIcon;
      TextAwesome feedFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filterTextview;
      TextView filterTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterTextview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_all_read_view_recomm;
      TextAwesome markAllReadViewRecomm = ViewBindings.findChildViewById(rootView, id);
      if (markAllReadViewRecomm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recommendedFilter;
      TextAwesome recommendedFilter = ViewBindings.findChildViewById(rootView, id);
      if (recommendedFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecommendedToolBarBinding((LinearLayout) rootView, feedFilterIcon, filterTextview,
          markAllReadViewRecomm, recommendedFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
