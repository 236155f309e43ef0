/*
 * Gives typed access to the alert_template_layout views: a TextView, a RelativeLayout and an
 * EmptyRecyclerView under a RelativeLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the three children by id in a fixed order and only then calls the
 * constructor, so a returned binding has all fields set.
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

import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class AlertTemplateLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final EmptyRecyclerView templateList;

  public AlertTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull RelativeLayout progressBar,
      @NonNull EmptyRecyclerView templateList) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment stays under the attachToParent flag; a parent, when
    // given, is still passed to the inflater.
    View root = inflater.inflate(R.layout.alert_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.templateList;
      EmptyRecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // RelativeLayout or this line throws ClassCastException.
      return new AlertTemplateLayoutBinding((RelativeLayout) rootView, emptyText, progressBar,
          templateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
