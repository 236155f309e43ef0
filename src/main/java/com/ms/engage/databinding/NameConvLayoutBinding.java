/*
 * Binds the name_conv_layout resource into typed final fields: an EditText, a Toolbar and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * required child by id and throws before building an object if one is absent. As a result, an
 * instance made by bind holds every child.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class NameConvLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final EditText editNameTxt;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView nameTxt;

  public NameConvLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editNameTxt,
      @NonNull Toolbar headerBar, @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.editNameTxt = editNameTxt;
    this.headerBar = headerBar;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameConvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameConvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below, so the returned root
    // is the inflated layout itself. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.name_conv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameConvLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if headerBar is missing, the message names R.id.headerBar even though edit_name_txt
    // was found.
    missingId: {
      id = R.id.edit_name_txt;
      EditText editNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (editNameTxt == null) {
        break missingId;
      }

      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new NameConvLayoutBinding((LinearLayout) rootView, editNameTxt, headerBar, nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
