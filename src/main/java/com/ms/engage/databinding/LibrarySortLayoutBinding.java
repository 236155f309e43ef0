/*
 * Binds the library_sort_layout view, whose three text options select admin-set order, A to Z or Z
 * to A, to typed final fields along with two dividers and the inner linear layout. The inflate
 * overloads inflate it detached, optionally attach it to a parent and call bind. bind checks six
 * ids in turn and only then builds the instance around the RelativeLayout root.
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

import com.ms.engage.R;

public final class LibrarySortLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView byAdminSetOrder;

  @NonNull
  public final TextView byAlphabeticallyAToZ;

  @NonNull
  public final TextView byAlphabeticallyZToA;

  /**
   * The dividers are typed as plain View, so any view class under these ids satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout mainLayout;

  public LibrarySortLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView byAdminSetOrder, @NonNull TextView byAlphabeticallyAToZ,
      @NonNull TextView byAlphabeticallyZToA, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.byAdminSetOrder = byAdminSetOrder;
    this.byAlphabeticallyAToZ = byAlphabeticallyAToZ;
    this.byAlphabeticallyZToA = byAlphabeticallyZToA;
    this.divider = divider;
    this.divider2 = divider2;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the parent only supplies layout
    // params, and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.library_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so breaking out of this block leaves id on the first
    // absent view; if divider and mainLayout are both missing, divider is reported.
    missingId: {
      id = R.id.by_admin_set_order;
      TextView byAdminSetOrder = ViewBindings.findChildViewById(rootView, id);
      if (byAdminSetOrder == null) {
        break missingId;
      }

      id = R.id.by_alphabetically_a_to_z;
      TextView byAlphabeticallyAToZ = ViewBindings.findChildViewById(rootView, id);
      if (byAlphabeticallyAToZ == null) {
        break missingId;
      }

      id = R.id.by_alphabetically_z_to_a;
      TextView byAlphabeticallyZToA = ViewBindings.findChildViewById(rootView, id);
      if (byAlphabeticallyZToA == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so another root
      // type throws ClassCastException here.
      return new LibrarySortLayoutBinding((RelativeLayout) rootView, byAdminSetOrder,
          byAlphabeticallyAToZ, byAlphabeticallyZToA, divider, divider2, mainLayout);
    }
    // The failing id's resource name becomes the text of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
