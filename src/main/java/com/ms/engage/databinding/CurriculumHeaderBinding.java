/*
 * Binds the curriculum_header layout, rooted in a LinearLayout, to six typed child views. inflate
 * builds the layout and hands its root to bind, which resolves each id in order, throws on the
 * first missing one, and otherwise returns a new instance.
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

public final class CurriculumHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView courseLabel;

  /**
   * A LinearLayout below the root, not the root itself; lookups in bind skip the root, so this is
   * a separate view.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextAwesome stepCompletedIcon;

  public CurriculumHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView courseLabel,
      @NonNull LinearLayout headerLayout, @NonNull TextView sectionDescription,
      @NonNull TextView sectionLabel, @NonNull TextView showMore,
      @NonNull TextAwesome stepCompletedIcon) {
    this.rootView = rootView;
    this.courseLabel = courseLabel;
    this.headerLayout = headerLayout;
    this.sectionDescription = sectionDescription;
    this.sectionLabel = sectionLabel;
    this.showMore = showMore;
    this.stepCompletedIcon = stepCompletedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurriculumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurriculumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method gets the layout root back; when attachToParent is true, the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(AppResources.layout.curriculum_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurriculumHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, leaving id set to
    // the view that failed; views after it are not looked up.
    missingId: {
      id = AppResources.ViewIds.courseLabel;
      TextView courseLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sectionDescription;
      TextView sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stepCompletedIcon;
      TextAwesome stepCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepCompletedIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new CurriculumHeaderBinding((LinearLayout) rootView, courseLabel, headerLayout,
          sectionDescription, sectionLabel, showMore, stepCompletedIcon);
    }
    // If sectionLabel were absent, for instance, id would hold the sectionLabel id, and the
    // message would carry its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
