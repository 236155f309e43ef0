/*
 * Inflates or wraps the gallery layout and keeps references to its camera icon, empty-state text,
 * HeaderBar, GridView, bottom container, tab container and the two pairs of photo and video
 * TextViews with their dividers. inflate builds the tree and passes it to bind, which searches for
 * all ten children in a fixed order and throws naming the first absent id, so a binding exists
 * only for a complete layout. getRoot hands back the LinearLayout at the top, and all fields are
 * final.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * HeaderBar is an app-specific widget; the layout must declare that class under
   * gallery_header_layout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HeaderBar galleryHeaderLayout;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * photoLayout and videoLayout are bound as TextViews despite their names, as are both selector
   * dividers, so the layout must use TextView or a subclass for all four.
   */
  @NonNull
  public final TextView photoLayout;

  @NonNull
  public final TextView photoSelectorDivider;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView videoLayout;

  @NonNull
  public final TextView videoSelectorDivider;

  public GalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraIcon,
      @NonNull TextView emptyText, @NonNull HeaderBar galleryHeaderLayout,
      @NonNull GridView gridGallery, @NonNull LinearLayout llBottomContainer,
      @NonNull TextView photoLayout, @NonNull TextView photoSelectorDivider,
      @NonNull LinearLayout tabLayout, @NonNull TextView videoLayout,
      @NonNull TextView videoSelectorDivider) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.emptyText = emptyText;
    this.galleryHeaderLayout = galleryHeaderLayout;
    this.gridGallery = gridGallery;
    this.llBottomContainer = llBottomContainer;
    this.photoLayout = photoLayout;
    this.photoSelectorDivider = photoSelectorDivider;
    this.tabLayout = tabLayout;
    this.videoLayout = videoLayout;
    this.videoSelectorDivider = videoSelectorDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but the view is attached only
    // afterwards and only when asked, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups first stores its id and breaks on null, so the throw below always
    // names the earliest missing view in this order: camera_icon, empty_text,
    // gallery_header_layout, gridGallery, llBottomContainer, photo_layout, photo_selector_divider,
    // tab_layout, video_layout, video_selector_divider. A layout lacking both tab_layout and
    // video_layout reports tab_layout only.
    missingId: {
      id = AppResources.ViewIds.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gallery_header_layout;
      HeaderBar galleryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llBottomContainer;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.photo_layout;
      TextView photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.photo_selector_divider;
      TextView photoSelectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectorDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.video_layout;
      TextView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.video_selector_divider;
      TextView videoSelectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectorDivider == null) {
        break missingId;
      }

      // Reaching this line means every child resolved; only then is the root cast to LinearLayout,
      // which throws ClassCastException if the layout's top view is of another type.
      return new GalleryBinding((LinearLayout) rootView, cameraIcon, emptyText, galleryHeaderLayout,
          gridGallery, llBottomContainer, photoLayout, photoSelectorDivider, tabLayout, videoLayout,
          videoSelectorDivider);
    }
    // The numeric id is converted to its full resource name so the failure message points at the
    // view in the layout rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
