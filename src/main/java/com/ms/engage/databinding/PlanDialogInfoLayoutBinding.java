/*
 * Gives typed access to a plan info dialog: a title with its layout, a message, a learn-more text,
 * a divider, a close control and an up arrow, all inside a dialog layout. The inflate overloads
 * build the tree and pass its root to bind, which checks the eight children by id in a fixed
 * order. The holder is built only when every lookup succeeds; otherwise bind throws, naming the
 * first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PlanDialogInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  /**
   * Typed as LinearLayout rather than a button class, so the view with id btnClose must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Declared only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView learnMoreView;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleTextLayout;

  public PlanDialogInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowUp, @NonNull LinearLayout btnClose,
      @NonNull RelativeLayout dialogLayout, @NonNull View divider,
      @NonNull TextView learnMoreView, @NonNull TextView msgText, @NonNull TextView title,
      @NonNull RelativeLayout titleTextLayout) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.btnClose = btnClose;
    this.dialogLayout = dialogLayout;
    this.divider = divider;
    this.learnMoreView = learnMoreView;
    this.msgText = msgText;
    this.title = title;
    this.titleTextLayout = titleTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDialogInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDialogInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. The parent, when present, only
    // supplies layout params until attachToParent adds the view.
    View root = inflater.inflate(AppResources.layout.plan_dialog_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDialogInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      // findChildViewById returns the type the variable asks for. If the view with this id is of
      // another class, the assignment throws ClassCastException instead of reaching the null
      // check.
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.learn_more_view;
      TextView learnMoreView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_text_layout;
      RelativeLayout titleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextLayout == null) {
        break missingId;
      }

      return new PlanDialogInfoLayoutBinding((RelativeLayout) rootView, arrowUp, btnClose,
          dialogLayout, divider, learnMoreView, msgText, title, titleTextLayout);
    }
    // Runs only after a break; getResourceName maps the stored id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
