/*
 * Binds the five child views of the colleague_simple_layout layout under its LinearLayout root.
 * inflate builds the tree and calls bind, which looks each child up by id in a fixed order. The
 * binding is constructed only when all five are found. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ColleagueSimpleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final Button docAccessBtn;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ImageView seperatorLine;

  public ColleagueSimpleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull Button docAccessBtn, @NonNull TextView nameTxt,
      @NonNull ImageView profileImg, @NonNull ImageView seperatorLine) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.docAccessBtn = docAccessBtn;
    this.nameTxt = nameTxt;
    this.profileImg = profileImg;
    this.seperatorLine = seperatorLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout params. When attachToParent is true it must be non-null,
    // because the root is then added to it directly before binding.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.colleague_simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueSimpleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order delete_btn, doc_access_btn, name_txt, profile_img, seperator_line,
    // and the first null breaks out with id still set to that value.
    missingId: {
      id = com.ms.engage.AppResources.ViewIds.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.doc_access_btn;
      Button docAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (docAccessBtn == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.profile_img;
      // Any ImageView subclass under profile_img satisfies this lookup, while a view of another
      // class throws ClassCastException from the inferred cast.
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.seperator_line;
      ImageView seperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, so another root type fails here with
      // ClassCastException, only after all five lookups succeed.
      return new ColleagueSimpleLayoutBinding((LinearLayout) rootView, deleteBtn, docAccessBtn,
          nameTxt, profileImg, seperatorLine);
    }
    // Example: if only name_txt is absent, the first two lookups pass, id is left at name_txt's
    // value, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
