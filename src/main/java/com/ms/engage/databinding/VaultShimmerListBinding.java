/*
 * Binds the vault_shimmer_list layout, whose LinearLayout root contains eleven included
 * sub-layouts that are each wrapped in a VaultItemShimmerBinding. The inflate overloads create the
 * root and hand it to bind. bind finds each included view by id, builds its nested binding, and
 * constructs the instance once all eleven are present. If any lookup comes back null, the labeled
 * block is abandoned and an exception names the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class VaultShimmerListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so any other root type
   * fails with a ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final VaultItemShimmerBinding a1;

  @NonNull
  public final VaultItemShimmerBinding a10;

  @NonNull
  public final VaultItemShimmerBinding a11;

  @NonNull
  public final VaultItemShimmerBinding a2;

  @NonNull
  public final VaultItemShimmerBinding a3;

  @NonNull
  public final VaultItemShimmerBinding a4;

  @NonNull
  public final VaultItemShimmerBinding a5;

  @NonNull
  public final VaultItemShimmerBinding a6;

  @NonNull
  public final VaultItemShimmerBinding a7;

  @NonNull
  public final VaultItemShimmerBinding a8;

  @NonNull
  public final VaultItemShimmerBinding a9;

  /**
   * Parameter order follows the string order of the id names (a1, a10, a11, a2 and so on), not
   * numeric order, so positional callers must match it exactly.
   */
  public VaultShimmerListBinding(@NonNull LinearLayout rootView,
      @NonNull VaultItemShimmerBinding a1,
      @NonNull VaultItemShimmerBinding a10,
      @NonNull VaultItemShimmerBinding a11,
      @NonNull VaultItemShimmerBinding a2,
      @NonNull VaultItemShimmerBinding a3,
      @NonNull VaultItemShimmerBinding a4,
      @NonNull VaultItemShimmerBinding a5,
      @NonNull VaultItemShimmerBinding a6,
      @NonNull VaultItemShimmerBinding a7,
      @NonNull VaultItemShimmerBinding a8,
      @NonNull VaultItemShimmerBinding a9) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a10 = a10;
    this.a11 = a11;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.a5 = a5;
    this.a6 = a6;
    this.a7 = a7;
    this.a8 = a8;
    this.a9 = a9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaultShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.vault_shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultShimmerListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labeled block, it holds the id
    // that was not found.
    int id;
    missingId: {
      // Lookups go in the same string order as the constructor: a1, a10, a11, then a2 through a9.
      // If both a2 and a10 were missing, a10 is checked first and is the one named in the
      // exception.
      id = AppResources.ViewIds.a1;
      View a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }
      // Each nested binding is made straight after its view is found. A later missing id still
      // discards every nested binding already built, since the block is left only through the
      // return or the break.
      VaultItemShimmerBinding binding_a1 = VaultItemShimmerBinding.bind(a1);

      id = AppResources.ViewIds.a10;
      View a10 = ViewBindings.findChildViewById(rootView, id);
      if (a10 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a10 = VaultItemShimmerBinding.bind(a10);

      id = AppResources.ViewIds.a11;
      View a11 = ViewBindings.findChildViewById(rootView, id);
      if (a11 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a11 = VaultItemShimmerBinding.bind(a11);

      id = AppResources.ViewIds.a2;
      View a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a2 = VaultItemShimmerBinding.bind(a2);

      id = AppResources.ViewIds.a3;
      View a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a3 = VaultItemShimmerBinding.bind(a3);

      id = AppResources.ViewIds.a4;
      View a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a4 = VaultItemShimmerBinding.bind(a4);

      id = AppResources.ViewIds.a5;
      View a5 = ViewBindings.findChildViewById(rootView, id);
      if (a5 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a5 = VaultItemShimmerBinding.bind(a5);

      id = AppResources.ViewIds.a6;
      View a6 = ViewBindings.findChildViewById(rootView, id);
      if (a6 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a6 = VaultItemShimmerBinding.bind(a6);

      id = AppResources.ViewIds.a7;
      View a7 = ViewBindings.findChildViewById(rootView, id);
      if (a7 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a7 = VaultItemShimmerBinding.bind(a7);

      id = AppResources.ViewIds.a8;
      View a8 = ViewBindings.findChildViewById(rootView, id);
      if (a8 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a8 = VaultItemShimmerBinding.bind(a8);

      id = AppResources.ViewIds.a9;
      View a9 = ViewBindings.findChildViewById(rootView, id);
      if (a9 == null) {
        break missingId;
      }
      VaultItemShimmerBinding binding_a9 = VaultItemShimmerBinding.bind(a9);

      // Reached only when all eleven included views were found.
      return new VaultShimmerListBinding((LinearLayout) rootView, binding_a1, binding_a10,
          binding_a11, binding_a2, binding_a3, binding_a4, binding_a5, binding_a6, binding_a7,
          binding_a8, binding_a9);
    }
    // Converts the last id recorded to its resource name, so the thrown message identifies which
    // included view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
