/*
 * Gives typed access to the views of the project_summary_layout layout, whose root is a
 * DrawerLayout. Either inflate overload builds the tree and passes its root to bind. bind searches
 * for each required child by id in a fixed order, wraps the included core values layout in a
 * CoreValuesLayoutBinding, and passes everything to the constructor. The root appears twice in the
 * result, as rootView and as drawerLayout, because both are the same object. A missing child makes
 * bind throw a NullPointerException naming that child's resource, so the layout and these fields
 * must keep matching ids and types.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ProjectSummaryLayoutBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as EmptyRecyclerView; if the layout puts a different view class under
   * award_recyclerview, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView awardRecyclerview;

  @NonNull
  public final TextView awardsEmptyLabel;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding object for the included layout with the core_values_layout id. It is separate from
   * coreValuesParentLayout, which is a plain LinearLayout looked up by its own id.
   */
  @NonNull
  public final CoreValuesLayoutBinding coreValuesLayout;

  @NonNull
  public final LinearLayout coreValuesParentLayout;

  @NonNull
  public final LinearLayout createdAtLayout;

  @NonNull
  public final TextView createdAtTxt;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout lastActivityLayout;

  @NonNull
  public final TextView lastActivityTxt;

  @NonNull
  public final LinearLayout ownerLayout;

  @NonNull
  public final TextView ownerTxt;

  @NonNull
  public final LinearLayout progressLarge;

  /**
   * A ProgressBar widget, unlike progressLarge above, which is a LinearLayout.
   */
  @NonNull
  public final ProgressBar progressloader;

  @NonNull
  public final TextView projectAwardTitle;

  @NonNull
  public final LinearLayout projectAwardTitleLayout;

  /**
   * A LinearLayout, distinct from the three TextViews whose names begin the same way.
   */
  @NonNull
  public final LinearLayout projectSummary;

  @NonNull
  public final TextView projectSummaryLabel;

  @NonNull
  public final TextView projectSummaryTitle;

  @NonNull
  public final TextView projectSummaryTxt;

  @NonNull
  public final TextView recognizeTo;

  /**
   * Takes the views in the order bind finds them, after rootView; nothing is checked here, so
   * building one directly skips bind's presence checks.
   */
  public ProjectSummaryLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyRecyclerView awardRecyclerview,
      @NonNull TextView awardsEmptyLabel, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoreValuesLayoutBinding coreValuesLayout,
      @NonNull LinearLayout coreValuesParentLayout, @NonNull LinearLayout createdAtLayout,
      @NonNull TextView createdAtTxt, @NonNull DrawerLayout drawerLayout,
      @NonNull Toolbar headerBar, @NonNull LinearLayout lastActivityLayout,
      @NonNull TextView lastActivityTxt, @NonNull LinearLayout ownerLayout,
      @NonNull TextView ownerTxt, @NonNull LinearLayout progressLarge,
      @NonNull ProgressBar progressloader, @NonNull TextView projectAwardTitle,
      @NonNull LinearLayout projectAwardTitleLayout, @NonNull LinearLayout projectSummary,
      @NonNull TextView projectSummaryLabel, @NonNull TextView projectSummaryTitle,
      @NonNull TextView projectSummaryTxt, @NonNull TextView recognizeTo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.awardRecyclerview = awardRecyclerview;
    this.awardsEmptyLabel = awardsEmptyLabel;
    this.collapsingToolbar = collapsingToolbar;
    this.coreValuesLayout = coreValuesLayout;
    this.coreValuesParentLayout = coreValuesParentLayout;
    this.createdAtLayout = createdAtLayout;
    this.createdAtTxt = createdAtTxt;
    this.drawerLayout = drawerLayout;
    this.headerBar = headerBar;
    this.lastActivityLayout = lastActivityLayout;
    this.lastActivityTxt = lastActivityTxt;
    this.ownerLayout = ownerLayout;
    this.ownerTxt = ownerTxt;
    this.progressLarge = progressLarge;
    this.progressloader = progressloader;
    this.projectAwardTitle = projectAwardTitle;
    this.projectAwardTitleLayout = projectAwardTitleLayout;
    this.projectSummary = projectSummary;
    this.projectSummaryLabel = projectSummaryLabel;
    this.projectSummaryTitle = projectSummaryTitle;
    this.projectSummaryTxt = projectSummaryTxt;
    this.recognizeTo = recognizeTo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the next step, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.project_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id is required, and rootView must be a DrawerLayout, because it is cast both for
   * drawerLayout and for the root field.
   */
  @NonNull
  public static ProjectSummaryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If app_bar_layout and award_recyclerview both resolve but awards_empty_label does not, the
    // block exits with id set to AppResources.id.awards_empty_label, and the remaining views are
    // never searched.
    missingId: {
      id = AppResources.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.award_recyclerview;
      EmptyRecyclerView awardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (awardRecyclerview == null) {
        break missingId;
      }

      id = AppResources.id.awards_empty_label;
      TextView awardsEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardsEmptyLabel == null) {
        break missingId;
      }

      id = AppResources.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = AppResources.id.core_values_layout;
      // Found as a plain View and then given to CoreValuesLayoutBinding.bind, whose binding object
      // is stored in place of the view.
      View coreValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesLayout == null) {
        break missingId;
      }
      CoreValuesLayoutBinding binding_coreValuesLayout = CoreValuesLayoutBinding.bind(coreValuesLayout);

      id = AppResources.id.core_values_parent_layout;
      LinearLayout coreValuesParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesParentLayout == null) {
        break missingId;
      }

      id = AppResources.id.created_at_layout;
      LinearLayout createdAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdAtLayout == null) {
        break missingId;
      }

      id = AppResources.id.created_at_txt;
      TextView createdAtTxt = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTxt == null) {
        break missingId;
      }

      // This step sets no id and has no null check because nothing is searched; a root that is not
      // a DrawerLayout throws ClassCastException here, before headerBar and the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResources.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.id.last_activityLayout;
      LinearLayout lastActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastActivityLayout == null) {
        break missingId;
      }

      id = AppResources.id.last_activity_txt;
      TextView lastActivityTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastActivityTxt == null) {
        break missingId;
      }

      // ownerLayout and owner_txt use different naming styles, so each id must be copied exactly
      // as written when it changes in the layout.
      id = AppResources.id.ownerLayout;
      LinearLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = AppResources.id.owner_txt;
      TextView ownerTxt = ViewBindings.findChildViewById(rootView, id);
      if (ownerTxt == null) {
        break missingId;
      }

      id = AppResources.id.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.id.progressloader;
      ProgressBar progressloader = ViewBindings.findChildViewById(rootView, id);
      if (progressloader == null) {
        break missingId;
      }

      id = AppResources.id.project_award_title;
      TextView projectAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectAwardTitle == null) {
        break missingId;
      }

      id = AppResources.id.project_award_title_layout;
      LinearLayout projectAwardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectAwardTitleLayout == null) {
        break missingId;
      }

      id = AppResources.id.project_summary;
      LinearLayout projectSummary = ViewBindings.findChildViewById(rootView, id);
      if (projectSummary == null) {
        break missingId;
      }

      id = AppResources.id.project_summary_label;
      TextView projectSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectSummaryLabel == null) {
        break missingId;
      }

      id = AppResources.id.project_summary_title;
      TextView projectSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectSummaryTitle == null) {
        break missingId;
      }

      id = AppResources.id.project_summary_txt;
      TextView projectSummaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectSummaryTxt == null) {
        break missingId;
      }

      id = AppResources.id.recognize_to;
      TextView recognizeTo = ViewBindings.findChildViewById(rootView, id);
      if (recognizeTo == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the root is passed twice, once as the root and
      // once as drawerLayout.
      return new ProjectSummaryLayoutBinding((DrawerLayout) rootView, appBarLayout,
          awardRecyclerview, awardsEmptyLabel, collapsingToolbar, binding_coreValuesLayout,
          coreValuesParentLayout, createdAtLayout, createdAtTxt, drawerLayout, headerBar,
          lastActivityLayout, lastActivityTxt, ownerLayout, ownerTxt, progressLarge, progressloader,
          projectAwardTitle, projectAwardTitleLayout, projectSummary, projectSummaryLabel,
          projectSummaryTitle, projectSummaryTxt, recognizeTo);
    }
    // Turns the id left by the failed step into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
