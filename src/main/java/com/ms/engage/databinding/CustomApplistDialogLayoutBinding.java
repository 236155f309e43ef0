/*
 * Binds the custom_applist_dialog_layout layout, a LinearLayout root holding a description text,
 * two buttons and an image view, to typed fields. inflate builds the layout and defers to bind,
 * which looks the four children up in order and throws naming the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CustomApplistDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appListDesc;

  /**
   * Each AppCompatButton field is assigned from a generic lookup, so if the view under that id has
   * another class, the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton applistContinueBtnId;

  @NonNull
  public final AppCompatButton applistGetBtnId;

  @NonNull
  public final ImageView seperatorLine1;

  public CustomApplistDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appListDesc, @NonNull AppCompatButton applistContinueBtnId,
      @NonNull AppCompatButton applistGetBtnId, @NonNull ImageView seperatorLine1) {
    this.rootView = rootView;
    this.appListDesc = appListDesc;
    this.applistContinueBtnId = applistContinueBtnId;
    this.applistGetBtnId = applistGetBtnId;
    this.seperatorLine1 = seperatorLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomApplistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomApplistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached to get the layout root back; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.custom_applist_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomApplistDialogLayoutBinding bind(@NonNull View rootView) {
    // id carries the lookup in progress out of the labelled block, so after a break it names the
    // missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.app_list_desc;
      TextView appListDesc = ViewBindings.findChildViewById(rootView, id);
      if (appListDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.applist_continue_btn_id;
      AppCompatButton applistContinueBtnId = ViewBindings.findChildViewById(rootView, id);
      if (applistContinueBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.applist_get_btn_id;
      AppCompatButton applistGetBtnId = ViewBindings.findChildViewById(rootView, id);
      if (applistGetBtnId == null) {
        break missingId;
      }

      // If only this last lookup fails, the three earlier views were found but are dropped, and
      // the message names the seperator_line1 id.
      id = AppResources.ViewIds.seperator_line1;
      ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      return new CustomApplistDialogLayoutBinding((LinearLayout) rootView, appListDesc,
          applistContinueBtnId, applistGetBtnId, seperatorLine1);
    }
    // getResourceName gives the package:type/entry form of id; it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
