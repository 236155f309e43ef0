/*
 * Binds the views of the document viewer layout into one object of typed references, so callers
 * reach each view without their own id lookups. Either inflate path creates the view tree from the
 * layout resource and passes it to bind. bind looks up eleven child views by id in a fixed order
 * and either returns a binding holding all of them or throws naming the first id it could not
 * find. The root must be a LinearLayout, and every reference is fixed once constructed.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DocumentViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout docDetails;

  /**
   * Held as a plain View, so any view class carrying this id is accepted without a narrower cast.
   */
  @NonNull
  public final View docDetailsHeaderId;

  @NonNull
  public final RelativeLayout docTypeBar;

  @NonNull
  public final TextView docTypeTxt;

  @NonNull
  public final Button docViewBtn;

  @NonNull
  public final LinearLayout downloadProgressbar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  /**
   * Only stores references and does no lookups or null checks of its own, so bind is the route
   * that verifies the views exist.
   */
  public DocumentViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout docDetails, @NonNull View docDetailsHeaderId,
      @NonNull RelativeLayout docTypeBar, @NonNull TextView docTypeTxt, @NonNull Button docViewBtn,
      @NonNull LinearLayout downloadProgressbar, @NonNull LinearLayout footerLayout,
      @NonNull Toolbar headerBar, @NonNull ImageView infoImg, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit) {
    this.rootView = rootView;
    this.docDetails = docDetails;
    this.docDetailsHeaderId = docDetailsHeaderId;
    this.docTypeBar = docTypeBar;
    this.docTypeTxt = docTypeTxt;
    this.docViewBtn = docViewBtn;
    this.downloadProgressbar = downloadProgressbar;
    this.footerLayout = footerLayout;
    this.headerBar = headerBar;
    this.infoImg = infoImg;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent's type while leaving attachment to the next step; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(AppResources.layout.document_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup throws with the view already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DocumentViewLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants but not the root itself and
    // returns null when nothing matches; each null breaks out of this labelled block to the throw
    // below, with id still holding the failed lookup.
    missingId: {
      id = AppResources.ViewIds.doc_details;
      RelativeLayout docDetails = ViewBindings.findChildViewById(rootView, id);
      if (docDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_details_header_id;
      View docDetailsHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (docDetailsHeaderId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_type_bar;
      RelativeLayout docTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (docTypeBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_type_txt;
      TextView docTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (docTypeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_view_btn;
      Button docViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (docViewBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.download_progressbar;
      LinearLayout downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new DocumentViewLayoutBinding((LinearLayout) rootView, docDetails, docDetailsHeaderId,
          docTypeBar, docTypeTxt, docViewBtn, downloadProgressbar, footerLayout, headerBar, infoImg,
          progressBar, progressBarUnit);
    }
    // Lookups run in declaration order, so with both doc_type_txt and info_img absent, id holds
    // doc_type_txt's id when the break fires and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
