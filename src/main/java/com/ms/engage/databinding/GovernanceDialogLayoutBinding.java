/*
 * Holds typed references to the views of the governance_dialog_layout, whose root is a
 * MaterialCardView. Either inflate overload creates the view tree and hands its root to bind,
 * which looks up eight child views by id and passes them to the constructor. A caller can also
 * call bind directly on a tree inflated elsewhere. After construction no field is null, because
 * bind throws before constructing when a child is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class GovernanceDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View upperDivider;

  @NonNull
  public final TextView verifyText;

  /**
   * Stores the views exactly as given and checks nothing. Each view is known to belong to
   * rootView's tree only because bind passes them, in this parameter order.
   */
  public GovernanceDialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull View bottomDivider, @NonNull AppCompatButton closeBtn, @NonNull View divider,
      @NonNull TextView messageTxt, @NonNull SimpleDraweeView profileImage, @NonNull TextView title,
      @NonNull View upperDivider, @NonNull TextView verifyText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.messageTxt = messageTxt;
    this.profileImage = profileImage;
    this.title = title;
    this.upperDivider = upperDivider;
    this.verifyText = verifyText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GovernanceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovernanceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false, so the returned view is the layout root rather than parent. When
    // attachToParent is true, the root is added by hand on the next lines, which requires parent
    // to be non-null.
    View root = inflater.inflate(AppResources.layout.governance_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovernanceDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeBtn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileImage;
      SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upperDivider;
      View upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.verifyText;
      TextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView. Any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new GovernanceDialogLayoutBinding((MaterialCardView) rootView, bottomDivider, closeBtn,
          divider, messageTxt, profileImage, title, upperDivider, verifyText);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // it names closeBtn when bottomDivider was found but closeBtn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
