/*
 * Holds direct references to the icon, title and switch of one bottom-sheet row, so callers reach
 * them without repeated view lookups. A caller either uses inflate, which builds the layout and
 * then hands the new view to bind, or calls bind on a view inflated elsewhere. bind checks that
 * each required child exists and throws an exception naming the first absent id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

public final class BottomSheetItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextAwesome icon;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final SwitchCompat switchBtn;

  public BottomSheetItemBinding(@NonNull LinearLayout rootView, @NonNull TextAwesome icon,
      @NonNull TextView menuTitle, @NonNull SwitchCompat switchBtn) {
    this.rootView = rootView;
    this.icon = icon;
    this.menuTitle = menuTitle;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from it without
    // attaching the view; attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_item, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // holding exactly that one; findChildViewById searches the root's descendants, never the root
    // itself.
    missingId: {
      id = R.id.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new BottomSheetItemBinding((LinearLayout) rootView, icon, menuTitle, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
