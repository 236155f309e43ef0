/*
 * Binds a layout whose RelativeLayout root holds a CardView, count and module-name text views, two
 * TextAwesome icons, an ImageView, an icon container and a separator View. Both inflate overloads
 * end in bind, which resolves each child by ID in declaration order. The root is also stored a
 * second time in the field parent. Any missing child stops binding with NullPointerException
 * naming the first absent ID; a root that is not a RelativeLayout throws ClassCastException. After
 * construction the fields are fixed references into that one view tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TextAwesomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextAwesome icon;

  @NonNull
  public final ImageView iconDrawable;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView moduleName;

  /**
   * Holds the same object as rootView, because bind assigns both from the root it is given; it is
   * not looked up by ID.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextAwesome upIcon;

  /**
   * The constructor stores references only. It does not enforce that parent and rootView are the
   * same view, even though bind always passes them that way.
   */
  public TextAwesomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView count, @NonNull TextAwesome icon, @NonNull ImageView iconDrawable,
      @NonNull RelativeLayout iconLayout, @NonNull TextView moduleName,
      @NonNull RelativeLayout parent, @NonNull View separatorView, @NonNull TextAwesome upIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.count = count;
    this.icon = icon;
    this.iconDrawable = iconDrawable;
    this.iconLayout = iconLayout;
    this.moduleName = moduleName;
    this.parent = parent;
    this.separatorView = separatorView;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAwesomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is inflated without container layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAwesomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that attaching stays under the explicit check below; the
    // parent only supplies layout params.
    View root = inflater.inflate(AppResources.layout.text_awesome, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAwesomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is reassigned before each search, so a break leaves it on the first view
    // not found, which the code after the block reports.
    missingId: {
      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconDrawable;
      ImageView iconDrawable = ViewBindings.findChildViewById(rootView, id);
      if (iconDrawable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      // The root view itself is the "parent" view of this layout.
      RelativeLayout parent = (RelativeLayout) rootView;

      // The root has already been cast to RelativeLayout just above, before this lookup. A root of
      // another type therefore throws ClassCastException before separator_view or upIcon are
      // checked.
      id = AppResources.ViewIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upIcon;
      TextAwesome upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      return new TextAwesomeBinding((RelativeLayout) rootView, cardView, count, icon, iconDrawable,
          iconLayout, moduleName, parent, separatorView, upIcon);
    }
    // Reached only through a break. The exception message carries the resource name of the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
