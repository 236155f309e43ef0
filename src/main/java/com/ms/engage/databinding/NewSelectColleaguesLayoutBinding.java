/*
 * Binds the new_select_colleagues_layout resource: a LinearLayout root holding a filter EditText,
 * a Toolbar, a CustomFragmentTabHost and two FrameLayouts. inflate builds the tree and passes its
 * root to bind, which resolves each child by id in order and throws naming the first one not
 * found. The tab host and one frame use framework ids from android.R, while realtabcontent uses an
 * app id, so the binding exposes two separate content frames.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.CustomFragmentTabHost;

public final class NewSelectColleaguesLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final EditText filterEditText;

  @NonNull
  public final Toolbar headerBar;

  /**
   * realtabcontent and tabcontent are distinct views found by different ids; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final CustomFragmentTabHost tabhost;

  public NewSelectColleaguesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText filterEditText, @NonNull Toolbar headerBar,
      @NonNull FrameLayout realtabcontent, @NonNull FrameLayout tabcontent,
      @NonNull CustomFragmentTabHost tabhost) {
    this.rootView = rootView;
    this.filterEditText = filterEditText;
    this.headerBar = headerBar;
    this.realtabcontent = realtabcontent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSelectColleaguesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSelectColleaguesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent here,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_select_colleagues_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSelectColleaguesLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.filter_edit_text;
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      // This lookup uses the framework id android.R.id.tabcontent, unlike realtabcontent above,
      // which uses an app id.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      // The view is found under the framework tabhost id but typed as the app's
      // CustomFragmentTabHost. findChildViewById is generic, so a view of another class with this
      // id fails with ClassCastException at this assignment rather than returning null.
      CustomFragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new NewSelectColleaguesLayoutBinding((LinearLayout) rootView, filterEditText,
          headerBar, realtabcontent, tabcontent, tabhost);
    }
    // id holds the last id tried. For example, if filter_edit_text and headerBar exist but
    // realtabcontent does not, the message names R.id.realtabcontent and the tab host is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
