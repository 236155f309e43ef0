/*
 * Binds the doc_metadata_view resource, whose root is a LinearLayout, into typed non-null fields.
 * These cover its toolbar, title area, image, list and fragment containers, empty state and
 * progress views. Both inflate methods end in bind, which resolves thirteen views by id in a fixed
 * order. bind either returns a full binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.EllipsizeTextView;

public final class DocMetadataViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout docTitleLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * The lookup result is assigned to EllipsizeTextView, so a view of another class under the
   * file_name_view id would fail with ClassCastException in bind.
   */
  @NonNull
  public final EllipsizeTextView fileNameView;

  @NonNull
  public final TextView fileParentNameView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final SimpleDraweeView profileImg;

  /**
   * Typed as RelativeLayout, so callers get a container here, not a progress widget.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field order with rootView first, matching the order in which bind passes
   * them.
   */
  public DocMetadataViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout docTitleLayout, @NonNull TextView emptyTxt,
      @NonNull RelativeLayout emptyView, @NonNull EllipsizeTextView fileNameView,
      @NonNull TextView fileParentNameView, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout imgLayout, @NonNull LinearLayout listContainer,
      @NonNull SimpleDraweeView profileImg, @NonNull RelativeLayout progressBar,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.docTitleLayout = docTitleLayout;
    this.emptyTxt = emptyTxt;
    this.emptyView = emptyView;
    this.fileNameView = fileNameView;
    this.fileParentNameView = fileParentNameView;
    this.fragmentContainer = fragmentContainer;
    this.imgLayout = imgLayout;
    this.listContainer = listContainer;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocMetadataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocMetadataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below; passing parent lets the inflater create layout
    // params for that parent.
    View root = inflater.inflate(AppResources.layout.doc_metadata_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocMetadataViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the first ten lookups succeed and the progressBar view is absent, control leaves the
    // block with id at the progressBar id. The message names that view, and scrollView and toolbar
    // are never checked.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_title_layout;
      RelativeLayout docTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (docTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_name_view;
      EllipsizeTextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_parent_name_view;
      TextView fileParentNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileParentNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast to LinearLayout here, so
      // a root of another type fails only at this point, after every child was found.
      return new DocMetadataViewBinding((LinearLayout) rootView, divider, docTitleLayout, emptyTxt,
          emptyView, fileNameView, fileParentNameView, fragmentContainer, imgLayout, listContainer,
          profileImg, progressBar, scrollView, toolbar);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
