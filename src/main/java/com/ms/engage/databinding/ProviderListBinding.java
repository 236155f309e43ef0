/*
 * Binds the provider list screen: a RecyclerView of providers, a ProgressBar, and the
 * RelativeLayout with ID progressBar. inflate builds the tree from provider_list, and bind looks
 * up the three children in order. bind throws a NullPointerException carrying the resource name of
 * the first child it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ProviderListBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * Naming follows the IDs, not the types: progress is the ProgressBar widget, while progressBar
   * below is a RelativeLayout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView providerList;

  public ProviderListBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView providerList) {
    this.root = rootView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.providerList = providerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProviderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment, when asked for, happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.provider_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderListBinding bind(@NonNull View root) {
    int id;
    // Each failed lookup breaks out with id still set to that ID. For example, a missing
    // providerList means both progress views were found and the message names providerList.
    missingId: {
      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.providerList;
      RecyclerView providerList = ViewBindings.findChildViewById(root, id);
      if (providerList == null) {
        break missingId;
      }

      return new ProviderListBinding((RelativeLayout) root, progress, progressBar, providerList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
