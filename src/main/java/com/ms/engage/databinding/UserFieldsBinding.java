/*
 * Binds a RelativeLayout row made of a text field, two TextAwesome icons and a nested
 * LinearLayout. All four children are found by id, unlike layouts that reuse their root. bind
 * checks them in the order field, fieldIcon, linearlayout, visibilityIcon and throws on the first
 * one missing. Both inflate overloads build the view and then call bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class UserFieldsBinding implements ViewBinding {

  public final RelativeLayout rootView;

  public final @NonNull TextView field;

  /**
   * Shares its type with visibilityIcon, so only their order in the constructor tells the two
   * icons apart.
   */
  public final @NonNull TextAwesome fieldIcon;

  /**
   * Found by id as a descendant of the root, so it is a different object from rootView.
   */
  public final @NonNull LinearLayout linearlayout;

  public final @NonNull TextAwesome visibilityIcon;
  @NonNull
    @Override
    public RelativeLayout getRoot() {
      return rootView;
  }
  /**
   * Parameters follow the field order. Because fieldIcon and visibilityIcon are both TextAwesome,
   * swapping them at a call site compiles but crosses the icons.
   */
  public UserFieldsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView field,
      @NonNull TextAwesome fieldIcon,
      @NonNull LinearLayout linearlayout,
      @NonNull TextAwesome visibilityIcon) {
    this.rootView = rootView;
    this.field = field;
    this.fieldIcon = fieldIcon;
    this.linearlayout = linearlayout;
    this.visibilityIcon = visibilityIcon;
  }
  @NonNull
  public static UserFieldsBinding bind(@NonNull View rootView) {

    int id;
    // If field resolves but fieldIcon does not, id still holds the fieldIcon id at the break, and
    // the thrown message names that resource.
    missingId: {
      id = AppResources.ViewIds.field;
      TextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fieldIcon;
      TextAwesome fieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind rejects any other root type with
      // ClassCastException even after all four lookups succeed.
      return new UserFieldsBinding((RelativeLayout) rootView, field, fieldIcon, linearlayout,
          visibilityIcon);
    }
    // The name comes from the root view's own resources, and getResourceName throws
    // Resources.NotFoundException if the id has no entry there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params. Attaching is done by addView
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.user_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
