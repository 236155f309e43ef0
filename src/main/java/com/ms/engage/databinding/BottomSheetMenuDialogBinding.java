/*
 * Holds typed references to a bottom-sheet menu dialog's views: a Compose host view, a drag handle
 * and a frame for the sheet body, all under a ConstraintLayout root. inflate creates the layout
 * and delegates to bind. bind looks up the three children in a fixed order and either returns a
 * filled binding or throws for the first one absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.ms.engage.R;

public final class BottomSheetMenuDialogBinding implements ViewBinding {
  /**
   * Never looked up: it is the view given to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FrameLayout standardBottomSheet;

  public BottomSheetMenuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dragHandle = dragHandle;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_menu_dialog, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // All three children are known non-null here; if the layout's root is another view type,
      // this cast throws ClassCastException instead of the NullPointerException below.
      return new BottomSheetMenuDialogBinding((ConstraintLayout) rootView, composeView, dragHandle,
          standardBottomSheet);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.ms.engage:id/drag_handle when the drag handle was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
