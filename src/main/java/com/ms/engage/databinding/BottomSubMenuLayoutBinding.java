/*
 * Binds a card that holds a RecyclerView used as a sub-menu list. The card itself serves as
 * container, so bind has to find only one child, the submenu list, and throws naming that id when
 * it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class BottomSubMenuLayoutBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final RecyclerView submenu;

  public BottomSubMenuLayoutBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull RecyclerView submenu) {
    this.rootView = rootView;
    this.container = container;
    this.submenu = submenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSubMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSubMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a CardView, or the casts in bind throw ClassCastException.
    View root = inflater.inflate(R.layout.bottom_sub_menu_layout, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSubMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root because findChildViewById skips the root; container and rootView
      // therefore refer to the same CardView.
      CardView container = (CardView) rootView;

      id = R.id.submenu;
      RecyclerView submenu = ViewBindings.findChildViewById(rootView, id);
      if (submenu == null) {
        break missingId;
      }

      return new BottomSubMenuLayoutBinding((CardView) rootView, container, submenu);
    }
    // Only reached when submenu was null, so id here holds R.id.submenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
