/*
 * Binds the bottom_sheet_dialog resource, giving typed access to its RecyclerView list and its
 * title TextView under a FrameLayout root. inflate builds the tree and hands the root to bind.
 * bind looks up bottom_sheet_list, then bottom_sheet_tittle, and throws naming the first missing
 * id before any binding is created.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final TextView bottomSheetTittle;

  public BottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bottomSheetList, @NonNull TextView bottomSheetTittle) {
    this.rootView = rootView;
    this.bottomSheetList = bottomSheetList;
    this.bottomSheetTittle = bottomSheetTittle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the sheet's root; a given parent still shapes the
    // root's LayoutParams.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_dialog, parent, false);
    // Requires a non-null parent when attaching; otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that if bottom_sheet_tittle is missing after bottom_sheet_list
    // was found, the exception names bottom_sheet_tittle.
    int id;
    missingId: {
      id = AppResources.id.bottom_sheet_list;
      RecyclerView bottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      id = AppResources.id.bottom_sheet_tittle;
      TextView bottomSheetTittle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTittle == null) {
        break missingId;
      }

      // The FrameLayout cast follows both lookups, so a root of another type fails here with a
      // ClassCastException.
      return new BottomSheetDialogBinding((FrameLayout) rootView, bottomSheetList,
          bottomSheetTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
