/*
 * Binds the team modules list layout: a RelativeLayout root with a ProgressBar, a LinearLayout
 * named progressLarge and the RecyclerView teamModuleList. inflate builds the view tree and hands
 * its root to bind. bind resolves the three children by ID and returns the binding only when all
 * are present. Callers keep the returned object and read its public final fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TeamModulesListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final RecyclerView teamModuleList;

  public TeamModulesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLarge,
      @NonNull RecyclerView teamModuleList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressLarge = progressLarge;
    this.teamModuleList = teamModuleList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamModulesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamModulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflated root take layout parameters suited to
    // that parent, which the later addView then uses.
    View root = inflater.inflate(AppResources.layout.team_modules_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamModulesListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so the error path can name whichever
    // view was not found, such as progress_large if that container is absent.
    missingId: {
      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.id.teamModuleList;
      RecyclerView teamModuleList = ViewBindings.findChildViewById(rootView, id);
      if (teamModuleList == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null, which keeps the NonNull
      // fields true.
      return new TeamModulesListBinding((RelativeLayout) rootView, progressBar, progressLarge,
          teamModuleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
