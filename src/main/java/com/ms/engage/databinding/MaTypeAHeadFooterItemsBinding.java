/*
 * Binds the ma_type_a_head_footer_items tree to typed fields: a text view, a TextAwesome icon and
 * a RelativeLayout under a LinearLayout root. inflate creates the tree from that layout and passes
 * its root to bind. bind looks up the three children in a fixed order, throws naming the first one
 * missing, and otherwise builds the binding.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class MaTypeAHeadFooterItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fullSearchTxt;

  @NonNull
  public final TextAwesome recentIcon;

  @NonNull
  public final RelativeLayout searchEmpty;

  /**
   * Constructor parameters put searchEmpty before fullSearchTxt and recentIcon, which differs from
   * both the field order and bind's lookup order. Direct callers must follow this signature.
   */
  public MaTypeAHeadFooterItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout searchEmpty, @NonNull TextView fullSearchTxt,
      @NonNull TextAwesome recentIcon) {
    this.rootView = rootView;
    this.fullSearchTxt = fullSearchTxt;
    this.recentIcon = recentIcon;
    this.searchEmpty = searchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaTypeAHeadFooterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaTypeAHeadFooterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(AppResources.layout.ma_type_a_head_footer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaTypeAHeadFooterItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // fullSearchTxt is checked first and searchEmpty last. For example, if recentIcon and
      // searchEmpty are both missing, the error names recentIcon.
      id = AppResources.ViewIds.fullSearchTxt;
      TextView fullSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullSearchTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recentIcon;
      TextAwesome recentIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchEmpty;
      RelativeLayout searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. searchEmpty is passed second to match the
      // constructor, not in lookup order.
      return new MaTypeAHeadFooterItemsBinding((LinearLayout) rootView, searchEmpty, fullSearchTxt,
          recentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
