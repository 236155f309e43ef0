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

/**
 * A view binding class for a layout resource named 'main_menu_header_item'.
 * This class has methods for keeping track of layout items as well as inflating and binding layouts.
 */
public final class MainMenuHeaderItemBinding implements ViewBinding {

  /** The root view of the 'main_menu_header_item' layout. */
  public final RelativeLayout root;

  /** The view bound to the {@code bottpmdivider} resource. */
  @NonNull
  public final LinearLayout bottpmdivider;

  /** The view bound to the {@code empty_header} resource. */
  @NonNull
  public final TextView emptyHeader;

  /** The view bound to the {@code headerTitle} resource. */
  @NonNull
  public final TextView headerTitle;

  /** Same view as the root. */
  @NonNull
  public final RelativeLayout mainMenuContainerview;

  /** The view bound to the {@code title_layout} resource. */
  @NonNull
  public final RelativeLayout titleLayout;

  /** The view bound to the {@code topdivider} resource. */
  @NonNull
  public final LinearLayout topdivider;

  /**
   * mainMenuContainerview and root refer to the same RelativeLayout; the remaining arguments are
   * children found by bind().
   */
  public MainMenuHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottpmdivider, @NonNull TextView emptyHeader,
      @NonNull TextView headerTitle, @NonNull RelativeLayout mainMenuContainerview,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout topdivider) {
    this.root = rootView;
    this.bottpmdivider = bottpmdivider;
    this.emptyHeader = emptyHeader;
    this.headerTitle = headerTitle;
    this.mainMenuContainerview = mainMenuContainerview;
    this.titleLayout = titleLayout;
    this.topdivider = topdivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainMenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned and bound, not the parent.
    View root = inflater.inflate(AppResources.layout.main_menu_header_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so the error path can name the missing view.
    missingId: {
      id = AppResources.ViewIds.bottpmdivider;
      LinearLayout bottpmdivider = ViewBindings.findChildViewById(rootView, id);
      if (bottpmdivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_header;
      TextView emptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The container is the root view itself, so the cast replaces a lookup; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout mainMenuContainerview = (RelativeLayout) rootView;

      id = AppResources.ViewIds.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topdivider;
      LinearLayout topdivider = ViewBindings.findChildViewById(rootView, id);
      if (topdivider == null) {
        break missingId;
      }

      // Both the first and fifth constructor arguments are the same root object.
      return new MainMenuHeaderItemBinding((RelativeLayout) rootView, bottpmdivider, emptyHeader,
          headerTitle, mainMenuContainerview, titleLayout, topdivider);
    }
    // If a lookup fails, the exception message carries the resource name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
