/*
 * Gives typed access to a photo viewer layout: a RelativeLayout root with a title TextView and an
 * MAViewPager. Both inflate methods inflate the layout unattached and pass the root to bind. bind
 * finds the two children by id and throws a NullPointerException naming the first one it misses,
 * checking the title before the pager.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.MAViewPager;

public final class ReaderActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textTitle;

  /**
   * bind looks this up by id as an MAViewPager; a view with this id of another type fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final MAViewPager viewpager;

  public ReaderActivityPhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTitle, @NonNull MAViewPager viewpager) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the layout root rather than the
    // parent; parent here only supplies layout params.
    View root = inflater.inflate(AppResources.layout.reader_activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewpager;
      MAViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-RelativeLayout root with a
      // missing child reports the missing id first.
      return new ReaderActivityPhotoViewerBinding((RelativeLayout) rootView, textTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
