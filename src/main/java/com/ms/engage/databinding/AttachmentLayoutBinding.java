/*
 * Binds the attachment_layout layout: a LinearLayout root holding a RecyclerView, further
 * LinearLayout and RelativeLayout containers, and two ImageViews. inflate creates the tree and
 * delegates to bind. bind resolves eight children by id, takes the root itself as
 * attachmentsLayout, and either returns the full binding or throws a NullPointerException naming
 * the first missing child. Because attachmentsLayout needs no lookup, it can never be the cause of
 * that exception.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class AttachmentLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  /**
   * Holds the same LinearLayout object as rootLayout, since bind passes rootView for both
   * parameters.
   */
  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final RelativeLayout fileReferences;

  @NonNull
  public final ImageView fileReferencesSeperator;

  @NonNull
  public final ImageView fileReferencesSeperator1;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  /**
   * Stores each reference as given without checking it. Only bind ensures the views were found in
   * the tree and that attachmentsLayout is the root.
   */
  public AttachmentLayoutBinding(LinearLayout rootLayout,
      RecyclerView attachmentGalleryWithImgRepository,
      LinearLayout attachmentGalleryWithNoRepository,
      LinearLayout attachmentGalleryWithRepository,
      LinearLayout attachmentsLayout, RelativeLayout fileReferences,
      ImageView fileReferencesSeperator, ImageView fileReferencesSeperator1,
      RelativeLayout imgFileAttachments, RelativeLayout normalAttachmentView) {
    this.rootLayout = rootLayout;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.imgFileAttachments = imgFileAttachments;
    this.normalAttachmentView = normalAttachmentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached, with no parent supplying layout params.
   */
  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches by hand afterwards, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return at the end of this block and lands on the error
    // path after it.
    missingId: {
      id = R.id.attachment_gallery_with_img_repository;
      RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = R.id.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = R.id.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root that is not a LinearLayout
      // fails with a ClassCastException before file_references is searched. id keeps its previous
      // value, which does no harm because id is set again before the next possible break.
      LinearLayout attachmentsLayout = (LinearLayout) rootView;

      id = R.id.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = R.id.file_references_seperator;
      ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator == null) {
        break missingId;
      }

      id = R.id.file_references_seperator1;
      ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator1 == null) {
        break missingId;
      }

      id = R.id.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = R.id.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it cannot fail here, since the same
      // cast already succeeded for attachmentsLayout.
      return new AttachmentLayoutBinding((LinearLayout) rootView, attachmentGalleryWithImgRepository,
          attachmentGalleryWithNoRepository, attachmentGalleryWithRepository, attachmentsLayout,
          fileReferences, fileReferencesSeperator, fileReferencesSeperator1, imgFileAttachments,
          normalAttachmentView);
    }
    // id is whatever the failing lookup set. If normal_attachment_view is the only child absent,
    // the first seven lookups pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
