/*
 * Turns the mood option item layout into a binding object whose root is a RelativeLayout. The root
 * holds an icon view, a title and an inner LinearLayout. inflate builds the tree and calls bind.
 * bind finds the icon, the title and the inner layout by id in that order and throws on the first
 * one that is absent.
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

public final class ItemMoodOptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome moodIcon;

  @NonNull
  public final TextView optionTitle;

  /**
   * This is a child LinearLayout found by id, not the root; the root is the RelativeLayout in
   * rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Parameter order differs from field order: parentLayout comes first, then rootView, optionTitle
   * and moodIcon. Any call must follow this signature, as bind does.
   */
  public ItemMoodOptionBinding(@NonNull LinearLayout parentLayout, @NonNull RelativeLayout rootView,
      @NonNull TextView optionTitle, @NonNull TextAwesome moodIcon) {
    this.rootView = rootView;
    this.moodIcon = moodIcon;
    this.optionTitle = optionTitle;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always sees the layout root.
    View root = inflater.inflate(AppResources.layout.item_mood_option, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is icon, title, parent layout, and the error names the first of these that
    // is missing.
    missingId: {
      id = AppResources.ViewIds.moodIcon;
      // The icon must be declared as the app's TextAwesome type, or the generic lookup's result
      // fails to cast.
      TextAwesome moodIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's own order, so parentLayout goes first; the
      // root must be a RelativeLayout for the cast.
      return new ItemMoodOptionBinding(parentLayout, (RelativeLayout) rootView, optionTitle,
          moodIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
