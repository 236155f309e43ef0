/*
 * Wraps the quiz list layout, a RelativeLayout root with a single required RecyclerView child.
 * inflate creates the tree and passes it to bind, which checks that the RecyclerView exists and
 * builds the holder, throwing with the resource name when it does not.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LayoutQuizListBinding implements ViewBinding {
  /**
   * This view binding is for the following layout file:
   * <p>
   * res/layout/layout_quiz_list.xml
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView quizRecycler;

  public LayoutQuizListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView quizRecycler) {
    this.rootView = rootView;
    this.quizRecycler = quizRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached, so root is the layout's own
    // root view.
    View root = inflater.inflate(AppResources.layout.layout_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizListBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here always names the quizRecycler ID.
      id = AppResources.ViewIds.quizRecycler;
      RecyclerView quizRecycler = ViewBindings.findChildViewById(root, id);
      if (quizRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new LayoutQuizListBinding((RelativeLayout) root, quizRecycler);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
