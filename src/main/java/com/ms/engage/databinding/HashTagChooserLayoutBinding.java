/*
 * Wraps the inflated hash tag chooser layout so callers get typed references to its nine child
 * views and its RelativeLayout root. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and either builds the binding or throws an error that names the first id
 * it could not find. All fields are final and set once in the constructor, so a binding always
 * refers to the views of the one tree it was bound from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;

public final class HashTagChooserLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView cross;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ChipGroup mostPopularList;

  /**
   * progress is the actual ProgressBar widget, while progressBar below is a RelativeLayout, so
   * these two field names do not match their view types.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView selectHashCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  public HashTagChooserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull TextView cross, @NonNull LinearLayout mainLayout, @NonNull ChipGroup mostPopularList,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressBar,
      @NonNull TextView selectHashCount, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cross = cross;
    this.mainLayout = mainLayout;
    this.mostPopularList = mostPopularList;
    this.progress = progress;
    this.progressBar = progressBar;
    this.selectHashCount = selectHashCount;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashTagChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent layout params, and passing false keeps the
    // other overload from touching the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashTagChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below so bind still receives the inflated root.
    View root = inflater.inflate(AppResources.layout.hash_tag_chooser_layout, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used directly here, so a caller passing true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashTagChooserLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, and a null result breaks out of the labelled block to
    // the throw below, so the error names the first missing view in this lookup order.
    missingId: {
      id = AppResources.ViewIds.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cross;
      TextView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mostPopularList;
      ChipGroup mostPopularList = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectHashCount;
      TextView selectHashCount = ViewBindings.findChildViewById(rootView, id);
      if (selectHashCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // RelativeLayout, and any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new HashTagChooserLayoutBinding((RelativeLayout) rootView, btnDone, cross, mainLayout,
          mostPopularList, progress, progressBar, selectHashCount, title, titleLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
