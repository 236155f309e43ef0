/*
 * Binds a row under a RelativeLayout root that holds a text view and an arrow. bind looks up the
 * arrow first and then the text. A missing child stops binding with a NullPointerException naming
 * its id.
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
import com.ms.engage.widget.TextAwesome;

public final class SingleTextViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A TextAwesome widget rather than an ImageView, so the arrow is drawn as text.
   */
  @NonNull
  public final TextAwesome arrow;

  @NonNull
  public final TextView textView;

  /**
   * Takes textView before arrow, the reverse of bind's lookup order; both are text views, so
   * passing them the wrong way round would still compile.
   */
  public SingleTextViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull TextAwesome arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(AppResources.layout.single_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextViewBinding bind(@NonNull View rootView) {
    // After a break this holds the id that was being looked up, either the arrow or the text view.
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow;
      TextAwesome arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a RelativeLayout or the cast
      // throws.
      return new SingleTextViewBinding((RelativeLayout) rootView, textView, arrow);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
