/*
 * Binds the company_info_layout_navigation_list layout, a DrawerLayout root with one included view
 * under the navContainer id. bind casts the root, finds that include and passes it to
 * CompanyInfoLayoutBinding.bind. One call therefore resolves the whole nested screen, which
 * callers reach through navContainer.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CompanyInfoLayoutNavigationListBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CompanyInfoLayoutBinding navContainer;

  public CompanyInfoLayoutNavigationListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CompanyInfoLayoutBinding navContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoLayoutNavigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoLayoutNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.company_info_layout_navigation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoLayoutNavigationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before navContainer is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResources.ViewIds.navContainer;
      View navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }
      // CompanyInfoLayoutBinding.bind then searches its twenty-one children below navContainer and
      // casts navContainer to RelativeLayout. A child missing there throws that method's own
      // NullPointerException naming the child, not navContainer.
      CompanyInfoLayoutBinding binding_navContainer = CompanyInfoLayoutBinding.bind(navContainer);

      return new CompanyInfoLayoutNavigationListBinding((DrawerLayout) rootView, drawerLayout,
          binding_navContainer);
    }
    // navContainer is the only lookup here, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
