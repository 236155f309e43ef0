/*
 * Binds the conversation_main_layout_navigation layout, whose root is the DrawerLayout itself.
 * bind therefore only checks for null and casts, with no search for children.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ConversationMainLayoutNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same DrawerLayout object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  public ConversationMainLayoutNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMainLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMainLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only by the
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.conversation_main_layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMainLayoutNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ConversationMainLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout);
  }
}
