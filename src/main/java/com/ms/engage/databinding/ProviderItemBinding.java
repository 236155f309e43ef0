/*
 * Binds one provider list item, whose root LinearLayout also serves as the providerBtn view. Its
 * text, icon and a plain View are found by ID under that root. inflate builds the tree from
 * provider_item and passes the root to bind, which throws naming the first ID it fails to find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ProviderItemBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final LinearLayout providerBtn;

  @NonNull
  public final TextView providerBtnText;

  @NonNull
  public final SimpleDraweeView providerIcon;

  /**
   * A plain View with ID view. Only its presence is checked, so any View subclass at that ID
   * satisfies bind.
   */
  @NonNull
  public final View view;

  public ProviderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout providerBtn,
      @NonNull TextView providerBtnText, @NonNull SimpleDraweeView providerIcon,
      @NonNull View view) {
    this.root = rootView;
    this.providerBtn = providerBtn;
    this.providerBtnText = providerBtnText;
    this.providerIcon = providerIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderItemBinding bind(@NonNull View rootView) {
    // The root itself serves as providerBtn, so it is cast before any lookup. A root that is not a
    // LinearLayout fails here with a ClassCastException before any ID is checked.
    LinearLayout providerBtn = (LinearLayout) rootView;

    int id;
    missingId: {
      id = AppResources.ViewIds.providerBtnText;
      TextView providerBtnText = ViewBindings.findChildViewById(rootView, id);
      if (providerBtnText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.providerIcon;
      SimpleDraweeView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // root and providerBtn are the same object, so changes through either field affect one view.
      return new ProviderItemBinding((LinearLayout) rootView, providerBtn, providerBtnText,
          providerIcon, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
