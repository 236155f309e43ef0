/*
 * Wraps the inflated link_share_layout tree: a LinearLayout root with a Toolbar header, a TextView
 * for the link and four buttons for copy, email, go and SMS. Both inflate overloads end in bind,
 * which resolves every child by id in a fixed order. It returns a complete binding only when all
 * six are present and otherwise throws for the first id that failed.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class LinkShareLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; each button and the toolbar are its
   * descendants.
   */
  public final LinearLayout root;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final Button emailBtn;

  @NonNull
  public final Button goBtn;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView linkTxt;

  @NonNull
  public final Button smsBtn;

  public LinkShareLayoutBinding(@NonNull LinearLayout root, @NonNull Button copyBtn,
      @NonNull Button emailBtn, @NonNull Button goBtn, @NonNull Toolbar headerBar,
      @NonNull TextView linkTxt, @NonNull Button smsBtn) {
    this.root = root;
    this.copyBtn = copyBtn;
    this.emailBtn = emailBtn;
    this.goBtn = goBtn;
    this.headerBar = headerBar;
    this.linkTxt = linkTxt;
    this.smsBtn = smsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkShareLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error only: with several children absent, the first of copy, email,
    // go, header, link, SMS in this sequence is the one named in the exception.
    missingId: {
      // The resource ids use underscores (copy_btn) while the fields use camel case, so renaming a
      // field does not change the id looked up.
      id = ViewIds.copy_btn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = ViewIds.email_btn;
      Button emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = ViewIds.go_btn;
      Button goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = ViewIds.link_txt;
      TextView linkTxt = ViewBindings.findChildViewById(rootView, id);
      if (linkTxt == null) {
        break missingId;
      }

      id = ViewIds.sms_btn;
      Button smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast still fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new LinkShareLayoutBinding((LinearLayout) rootView, copyBtn, emailBtn, goBtn,
          headerBar, linkTxt, smsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinkShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) rather than the inflater's result keeps the binding rooted at the new
    // tree even when parent is given.
    View root = inflater.inflate(AppResources.layout.link_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
