/*
 * Wraps the company_info_layout_navigation layout, whose root is itself a DrawerLayout and which
 * needs no child lookups. inflate builds the tree and passes the root to bind. bind only checks
 * for null and casts the root, so rootView and drawerLayout end up as the same object.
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

public final class CompanyInfoLayoutNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  public CompanyInfoLayoutNavigationBinding(@NonNull DrawerLayout rootView,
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
  public static CompanyInfoLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.company_info_layout_navigation, parent, false);
    // With attachToParent true, a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoLayoutNavigationBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null succeeds in Java; without this test a
    // null root would yield a binding whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Same reference as the root, only exposed under a second name.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    return new CompanyInfoLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout);
  }
}
