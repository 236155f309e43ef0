/*
 * Wraps the root LinearLayout of my_transcripts_item together with four required TextView
 * children. The inflate overloads inflate the layout and pass the result to bind. bind checks the
 * children in a fixed order and either constructs the binding or throws on the first one it cannot
 * find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MyTranscriptsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView generatedDate;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transcriptPeriod;

  public MyTranscriptsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generatedDate, @NonNull TextView rightArrow, @NonNull TextView title,
      @NonNull TextView transcriptPeriod) {
    this.rootView = rootView;
    this.generatedDate = generatedDate;
    this.rightArrow = rightArrow;
    this.title = title;
    this.transcriptPeriod = transcriptPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTranscriptsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the returned root carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTranscriptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.my_transcripts_item, parent, false);
    // Attaching happens here rather than in the inflater, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTranscriptsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.generatedDate;
      // The generic lookup is cast on assignment, so a view under this id that is not a TextView
      // throws ClassCastException instead of breaking out.
      TextView generatedDate = ViewBindings.findChildViewById(rootView, id);
      if (generatedDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transcriptPeriod;
      TextView transcriptPeriod = ViewBindings.findChildViewById(rootView, id);
      if (transcriptPeriod == null) {
        break missingId;
      }

      return new MyTranscriptsItemBinding((LinearLayout) rootView, generatedDate, rightArrow, title,
          transcriptPeriod);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
