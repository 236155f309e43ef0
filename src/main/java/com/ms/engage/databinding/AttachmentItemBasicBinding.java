/*
 * Builds typed references to the views of the attachment_item_basic layout: a LinearLayout root
 * with two TextViews, an EditText, an ImageView, two LinearLayouts and a RelativeLayout inside it.
 * Both inflate overloads create the view tree and end in bind, and callers holding an already
 * inflated view can call bind directly. bind looks up each required child in a fixed order. It
 * either returns a binding with every child set or throws a NullPointerException that names the
 * first child it could not find.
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

import com.ms.engage.R;

/**
 * The constructor checks nothing; bind is the path that guarantees each child passed in was
 * actually found under the root.
 */
public final class AttachmentItemBasicBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final RelativeLayout feedsListItemId;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final EditText msgTxt;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView sizeTxt;

  public AttachmentItemBasicBinding(LinearLayout rootLayout, TextView dateTxt,
      RelativeLayout feedsListItemId, LinearLayout imgLayout, LinearLayout msgLayout,
      EditText msgTxt, ImageView profileImg, TextView sizeTxt) {
    this.rootLayout = rootLayout;
    this.dateTxt = dateTxt;
    this.feedsListItemId = feedsListItemId;
    this.imgLayout = imgLayout;
    this.msgLayout = msgLayout;
    this.msgTxt = msgTxt;
    this.profileImg = profileImg;
    this.sizeTxt = sizeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AttachmentItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is done by hand below. A null parent with attachToParent true therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.attachment_item_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemBasicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.feeds_list_item_id;
      RelativeLayout feedsListItemId = ViewBindings.findChildViewById(rootView, id);
      if (feedsListItemId == null) {
        break missingId;
      }

      id = R.id.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_txt;
      EditText msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.size_txt;
      TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxt == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups succeeded, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-view error.
      return new AttachmentItemBasicBinding((LinearLayout) rootView, dateTxt, feedsListItemId,
          imgLayout, msgLayout, msgTxt, profileImg, sizeTxt);
    }
    // Reached only through a break, so id still holds the lookup that returned null. If both
    // msg_txt and size_txt are absent, msg_txt is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
