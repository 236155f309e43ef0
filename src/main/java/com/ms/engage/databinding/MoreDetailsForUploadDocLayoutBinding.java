/*
 * Binds more_details_for_upload_doc_layout, whose LinearLayout root holds twelve required views.
 * These are two EditTexts, three TextViews, two ImageView dividers and the layouts around them.
 * The inflate overloads create the tree, attach it only on request, and call bind. bind resolves
 * each id in turn and stops at the first one not found; otherwise it passes all twelve views to
 * the constructor. The binding holds references only and sets each final field once.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MoreDetailsForUploadDocLayoutBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other bindings here, this root is a LinearLayout, and
   * getRoot returns it with that type.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout colleaguesListLayout;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  /**
   * One of the two EditText fields, with docTags. The other fields are layouts, TextViews and
   * dividers.
   */
  @NonNull
  public final EditText docDescriptionText;

  @NonNull
  public final EditText docTags;

  @NonNull
  public final TextView docVisibilty;

  @NonNull
  public final RelativeLayout docsDescriptionLayout;

  @NonNull
  public final LinearLayout docsDescriptionTagsLayout;

  @NonNull
  public final RelativeLayout docsTagsLayout;

  @NonNull
  public final RelativeLayout docsVisibilityLayout;

  @NonNull
  public final TextView sharedWithColleaguesHeader;

  @NonNull
  public final TextView taskVisibilityLbl;

  /**
   * Assigns the root and the twelve views as given. Parameter order follows the ids' alphabetical
   * order, and bind must match it, since several parameters share a type and a swap would still
   * compile.
   */
  public MoreDetailsForUploadDocLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colleaguesListLayout, @NonNull ImageView divider1,
      @NonNull ImageView divider2, @NonNull EditText docDescriptionText,
      @NonNull EditText docTags, @NonNull TextView docVisibilty,
      @NonNull RelativeLayout docsDescriptionLayout,
      @NonNull LinearLayout docsDescriptionTagsLayout,
      @NonNull RelativeLayout docsTagsLayout, @NonNull RelativeLayout docsVisibilityLayout,
      @NonNull TextView sharedWithColleaguesHeader, @NonNull TextView taskVisibilityLbl) {
    this.rootView = rootView;
    this.colleaguesListLayout = colleaguesListLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.docDescriptionText = docDescriptionText;
    this.docTags = docTags;
    this.docVisibilty = docVisibilty;
    this.docsDescriptionLayout = docsDescriptionLayout;
    this.docsDescriptionTagsLayout = docsDescriptionTagsLayout;
    this.docsTagsLayout = docsTagsLayout;
    this.docsVisibilityLayout = docsVisibilityLayout;
    this.sharedWithColleaguesHeader = sharedWithColleaguesHeader;
    this.taskVisibilityLbl = taskVisibilityLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDetailsForUploadDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDetailsForUploadDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false in every case, and parent only shapes layout params. With
    // attachToParent true, a null parent throws on addView below.
    View root = inflater.inflate(AppResources.layout.more_details_for_upload_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDetailsForUploadDocLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Ids are tried in the same order as the constructor's parameters. A missing id stops the
      // sequence at once, so later views are not searched.
      id = AppResources.id.colleagues_list_layout;
      LinearLayout colleaguesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesListLayout == null) {
        break missingId;
      }

      id = AppResources.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.id.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.id.doc_description_text;
      EditText docDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (docDescriptionText == null) {
        break missingId;
      }

      id = AppResources.id.doc_tags;
      EditText docTags = ViewBindings.findChildViewById(rootView, id);
      if (docTags == null) {
        break missingId;
      }

      id = AppResources.id.doc_visibilty;
      TextView docVisibilty = ViewBindings.findChildViewById(rootView, id);
      if (docVisibilty == null) {
        break missingId;
      }

      id = AppResources.id.docs_description_layout;
      RelativeLayout docsDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (docsDescriptionLayout == null) {
        break missingId;
      }

      id = AppResources.id.docs_description_tags_layout;
      LinearLayout docsDescriptionTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (docsDescriptionTagsLayout == null) {
        break missingId;
      }

      id = AppResources.id.docs_tags_layout;
      RelativeLayout docsTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (docsTagsLayout == null) {
        break missingId;
      }

      id = AppResources.id.docs_visibility_layout;
      RelativeLayout docsVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (docsVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.id.shared_with_colleagues_header;
      TextView sharedWithColleaguesHeader = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithColleaguesHeader == null) {
        break missingId;
      }

      id = AppResources.id.task_visibility_lbl;
      TextView taskVisibilityLbl = ViewBindings.findChildViewById(rootView, id);
      if (taskVisibilityLbl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new MoreDetailsForUploadDocLayoutBinding((LinearLayout) rootView,
          colleaguesListLayout, divider1, divider2, docDescriptionText, docTags, docVisibilty,
          docsDescriptionLayout, docsDescriptionTagsLayout, docsTagsLayout, docsVisibilityLayout,
          sharedWithColleaguesHeader, taskVisibilityLbl);
    }
    // Example: if colleagues_list_layout and divider1 exist but divider2 does not, id holds
    // divider2 here. getResourceName then yields its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
