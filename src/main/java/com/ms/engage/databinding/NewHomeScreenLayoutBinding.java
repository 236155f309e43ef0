/*
 * Binds the new_home_screen_layout resource: a LinearLayout root with a filter EditText inside a
 * RelativeLayout, a custom HeaderBar, a divider View and a TabHost with its tab strip and content
 * frame. inflate builds the tree and bind fetches each child by id, throwing with the first absent
 * id. Three of the ids come from the platform's android.R rather than the app's R. This is because
 * TabHost requires its tab widget and content frame to carry android.R.id.tabs and
 * android.R.id.tabcontent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.HeaderBar;

public final class NewHomeScreenLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final EditText filterEditText;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final HeaderBar headerbar;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * The divider is typed as a plain View, so bind only checks that it exists and makes no type
   * demand on it.
   */
  @NonNull
  public final View tabdivider;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  public NewHomeScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText filterEditText, @NonNull RelativeLayout filterLayout,
      @NonNull HeaderBar headerbar, @NonNull FrameLayout tabcontent, @NonNull View tabdivider,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.filterEditText = filterEditText;
    this.filterLayout = filterLayout;
    this.headerbar = headerbar;
    this.tabcontent = tabcontent;
    this.tabdivider = tabdivider;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. attachToParent is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeScreenLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.filter_edit_text;
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.headerbar;
      HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      // This is a framework id, not an app id. The lookup searches beneath rootView, so the
      // content frame may sit at any depth, for example inside the TabHost.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // tabdivider is checked between the framework ids, so the lookup order follows the field
      // order rather than the view hierarchy.
      id = R.id.tabdivider;
      View tabdivider = ViewBindings.findChildViewById(rootView, id);
      if (tabdivider == null) {
        break missingId;
      }

      // The TabHost is searched for below the root; it is checked after tabcontent, so a missing
      // content frame is reported even when the host is also absent.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new NewHomeScreenLayoutBinding((LinearLayout) rootView, filterEditText, filterLayout,
          headerbar, tabcontent, tabdivider, tabhost, tabs);
    }
    // Example: with every view found except the TabWidget, id is android.R.id.tabs here, so the
    // message shows the framework's resource name rather than one from the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
