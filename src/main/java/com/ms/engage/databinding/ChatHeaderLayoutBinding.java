/*
 * Holds direct references to the fifteen views of the chat header layout, so callers can reach
 * them without repeated lookups. A caller either calls inflate, which builds the layout from the
 * chat_header_layout resource and passes the new root to bind, or calls bind on an existing view
 * tree. bind looks up each of the fourteen child views by ID and hands them, with the root, to the
 * constructor. All fields are final and set once, so a binding describes one view tree for its
 * whole life.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot.
 */
public final class ChatHeaderLayoutBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind; every other field was found by searching below this view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout convNameLayout;

  @NonNull
  public final TextView convNameText;

  @NonNull
  public final TextAwesome drawerBtn;

  @NonNull
  public final TextView drawerTxt;

  @NonNull
  public final ImageButton headerBackBtn;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextAwesome infoBtn;

  @NonNull
  public final LinearLayout infoBtnLayout;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView muteImg;

  @NonNull
  public final ImageView planImg;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the views as given without checking them. bind is the path that ensures each one was
   * found, so a direct call must itself pass views from one tree.
   */
  public ChatHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout convNameLayout, @NonNull TextView convNameText,
      @NonNull TextAwesome drawerBtn, @NonNull TextView drawerTxt,
      @NonNull ImageButton headerBackBtn, @NonNull SimpleDraweeView image,
      @NonNull TextAwesome infoBtn, @NonNull LinearLayout infoBtnLayout,
      @NonNull LinearLayout llName, @NonNull ImageView muteImg, @NonNull ImageView planImg,
      @NonNull ProgressBar progressLoader, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.convNameLayout = convNameLayout;
    this.convNameText = convNameText;
    this.drawerBtn = drawerBtn;
    this.drawerTxt = drawerTxt;
    this.headerBackBtn = headerBackBtn;
    this.image = image;
    this.infoBtn = infoBtn;
    this.infoBtnLayout = infoBtnLayout;
    this.llName = llName;
    this.muteImg = muteImg;
    this.planImg = planImg;
    this.progressLoader = progressLoader;
    this.statusText = statusText;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not resolved against any container and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ChatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ChatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false to the inflater lets it build layout params suited to that
    // parent without attaching; attaching, if asked for, happens next through addView.
    View root = inflater.inflate(AppResources.layout.chat_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one not found, so at most one
   * absent ID is reported per call.
   */
  @NonNull
  public static ChatHeaderLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any break leaves this block and skips the constructor, landing on the throw below; only a
    // run in which all fourteen lookups succeed reaches the return.
    missingId: {
      id = AppResources.ViewIds.cardview;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.conv_name_layout;
      LinearLayout convNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (convNameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.conv_name_text;
      TextView convNameText = ViewBindings.findChildViewById(rootView, id);
      if (convNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.drawer_btn;
      TextAwesome drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.drawer_txt;
      TextView drawerTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_back_btn;
      ImageButton headerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_btn;
      TextAwesome infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_btn_layout;
      LinearLayout infoBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mute_img;
      ImageView muteImg = ViewBindings.findChildViewById(rootView, id);
      if (muteImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.plan_img;
      ImageView planImg = ViewBindings.findChildViewById(rootView, id);
      if (planImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ChatHeaderLayoutBinding((RelativeLayout) rootView, cardview, convNameLayout,
          convNameText, drawerBtn, drawerTxt, headerBackBtn, image, infoBtn, infoBtnLayout,
          llName, muteImg, planImg, progressLoader, statusText);
    }
    // Turns the failing ID into its full resource name. For example, if cardview and
    // conv_name_layout are found but conv_name_text is not, id still holds conv_name_text, and the
    // name ends in id/conv_name_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null field, so no binding is ever built
    // with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
