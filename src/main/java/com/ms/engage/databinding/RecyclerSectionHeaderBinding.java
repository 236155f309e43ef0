/*
 * Inflates or wraps the recycler_section_header layout and exposes its one required TextView,
 * found under list_item_section_text. inflate produces an unattached root, attaches it only on
 * request, and passes it to bind. bind throws a NullPointerException naming the id when the text
 * view is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class RecyclerSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView listItemSectionText;

  public RecyclerSectionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItemSectionText) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root itself is returned; a given parent only
    // supplies layout params.
    View root = inflater.inflate(AppResources.layout.recycler_section_header, parent, false);
    // addView runs before bind, so the root stays attached even if the text view is then found
    // missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With one lookup, leaving the block by the break always means list_item_section_text did not
    // resolve.
    missingId: {
      id = AppResources.ViewIds.list_item_section_text;
      TextView listItemSectionText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new RecyclerSectionHeaderBinding((RelativeLayout) rootView, listItemSectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
