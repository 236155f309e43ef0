/*
 * Exposes the views of annotation_sheet_layout through typed fields, including a PhotoEditorView,
 * a MaterialCardView and several LinearLayout and TextView controls under a RelativeLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * to bind. bind checks ten required children in a fixed order and builds the binding only when all
 * are present, so every field is non-null afterward.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class AnnotationSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomMenuBar;

  @NonNull
  public final MaterialCardView cardColor;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final LinearLayout colorBtn;

  @NonNull
  public final TextView doneBtn;

  /**
   * Found by id like the other children, so a layout without this editor view cannot be bound at
   * all.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final LinearLayout redoBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout undoBtn;

  /**
   * Stores the given views as they are and does no checking of its own, so a caller bypassing bind
   * must make sure none are null.
   */
  public AnnotationSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomMenuBar, @NonNull MaterialCardView cardColor,
      @NonNull LinearLayout clearLayout, @NonNull TextView closeBtn, @NonNull LinearLayout colorBtn,
      @NonNull TextView doneBtn, @NonNull PhotoEditorView photoEditorView,
      @NonNull LinearLayout redoBtn, @NonNull RelativeLayout titleBar,
      @NonNull LinearLayout undoBtn) {
    this.rootView = rootView;
    this.bottomMenuBar = bottomMenuBar;
    this.cardColor = cardColor;
    this.clearLayout = clearLayout;
    this.closeBtn = closeBtn;
    this.colorBtn = colorBtn;
    this.doneBtn = doneBtn;
    this.photoEditorView = photoEditorView;
    this.redoBtn = redoBtn;
    this.titleBar = titleBar;
    this.undoBtn = undoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view comes back detached, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annotation_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the field names, not screen position; with several
    // views missing, the first one in this sequence is the one reported.
    missingId: {
      id = R.id.bottomMenuBar;
      RelativeLayout bottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBar == null) {
        break missingId;
      }

      id = R.id.cardColor;
      MaterialCardView cardColor = ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      id = R.id.clearLayout;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.colorBtn;
      LinearLayout colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      LinearLayout redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      LinearLayout undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      // All ten children passed here are non-null because each was checked above; only the root is
      // used by casting.
      return new AnnotationSheetLayoutBinding((RelativeLayout) rootView, bottomMenuBar, cardColor,
          clearLayout, closeBtn, colorBtn, doneBtn, photoEditorView, redoBtn, titleBar, undoBtn);
    }
    // Example: if the first six views exist but photoEditorView does not, id holds
    // R.id.photoEditorView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
