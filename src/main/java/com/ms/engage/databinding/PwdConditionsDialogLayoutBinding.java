/*
 * Holds typed references to the views of the pwd_conditions_dialog_layout layout under a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves each required child id
 * in a fixed order and passes the results to the constructor. When built through bind, every field
 * is filled once and is never null. If any id finds nothing, bind throws instead of returning a
 * partly filled object, and the message names the first id that was missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

@SuppressWarnings("ALL")
public final class PwdConditionsDialogLayoutBinding implements ViewBinding {
  /**
   * The root is the exact view that bind received, cast to RelativeLayout, and getRoot hands back
   * this same object.
   */
  @NonNull
  public final RelativeLayout pwdConditionsRoot;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final View div5;

  @NonNull
  public final View divAnnouncement;

  @NonNull
  public final View divAutoExpiry;

  @NonNull
  public final View divMustRead;

  @NonNull
  public final CheckBox pwdOption1;

  @NonNull
  public final CheckBox pwdOption2;

  @NonNull
  public final CheckBox pwdOption3;

  @NonNull
  public final CheckBox pwdOption4;

  @NonNull
  public final CheckBox pwdOption5;

  @NonNull
  public final CheckBox pwdOption6;

  @NonNull
  public final LinearLayout pwdOptionsLayout;

  @NonNull
  public final LinearLayout pwdSuccessLayout;

  public PwdConditionsDialogLayoutBinding(@NonNull RelativeLayout pwdConditionsRoot,
      @NonNull ImageView checkMark, @NonNull View div5, @NonNull View divAnnouncement,
      @NonNull View divAutoExpiry, @NonNull View divMustRead, @NonNull CheckBox pwdOption1,
      @NonNull CheckBox pwdOption2, @NonNull CheckBox pwdOption3, @NonNull CheckBox pwdOption4,
      @NonNull CheckBox pwdOption5, @NonNull CheckBox pwdOption6,
      @NonNull LinearLayout pwdOptionsLayout, @NonNull LinearLayout pwdSuccessLayout) {
    this.pwdConditionsRoot = pwdConditionsRoot;
    this.checkMark = checkMark;
    this.div5 = div5;
    this.divAnnouncement = divAnnouncement;
    this.divAutoExpiry = divAutoExpiry;
    this.divMustRead = divMustRead;
    this.pwdOption1 = pwdOption1;
    this.pwdOption2 = pwdOption2;
    this.pwdOption3 = pwdOption3;
    this.pwdOption4 = pwdOption4;
    this.pwdOption5 = pwdOption5;
    this.pwdOption6 = pwdOption6;
    this.pwdOptionsLayout = pwdOptionsLayout;
    this.pwdSuccessLayout = pwdSuccessLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return pwdConditionsRoot;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static PwdConditionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdConditionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params. Attaching by hand below keeps
    // bind working on the inflated root, because the inflater returns the parent, not the root,
    // when it attaches.
    View root = inflater.inflate(AppResources.layout.pwd_conditions_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdConditionsDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    @IdRes int id;
    missingId: {
      id = AppResources.ViewIds.checkMark;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // the first match in child order when an id repeats. The generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // producing the missing-view error.
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = AppResources.ViewIds.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divAnnouncement;
      View divAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (divAnnouncement == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divAutoExpiry;
      View divAutoExpiry = ViewBindings.findChildViewById(rootView, id);
      if (divAutoExpiry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divMustRead;
      View divMustRead = ViewBindings.findChildViewById(rootView, id);
      if (divMustRead == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so only the earliest missing id is reported; with
      // pwd_option2 and pwd_options_layout both absent, the message names pwd_option2.
      id = AppResources.ViewIds.pwd_option1;
      CheckBox pwdOption1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdOption1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_option2;
      CheckBox pwdOption2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdOption2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_option3;
      CheckBox pwdOption3 = ViewBindings.findChildViewById(rootView, id);
      if (pwdOption3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_option4;
      CheckBox pwdOption4 = ViewBindings.findChildViewById(rootView, id);
      if (pwdOption4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_option5;
      CheckBox pwdOption5 = ViewBindings.findChildViewById(rootView, id);
      if (pwdOption5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_option6;
      CheckBox pwdOption6 = ViewBindings.findChildViewById(rootView, id);
      if (pwdOption6 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_options_layout;
      LinearLayout pwdOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdOptionsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_success_layout;
      LinearLayout pwdSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdSuccessLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind was called directly with a root that is not a RelativeLayout.
      return new PwdConditionsDialogLayoutBinding((RelativeLayout) rootView, checkMark, div5,
          divAnnouncement, divAutoExpiry, divMustRead, pwdOption1, pwdOption2, pwdOption3,
          pwdOption4, pwdOption5, pwdOption6, pwdOptionsLayout, pwdSuccessLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name and itself throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
