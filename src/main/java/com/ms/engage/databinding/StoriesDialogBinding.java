/*
 * Gives typed access to the views of the stories_dialog layout: a RelativeLayout root with a
 * SimpleDraweeView, title and body text, two cards, a KonfettiView and a publish button. inflate
 * builds the tree and forwards it to bind, and bind can also wrap a tree that already exists. bind
 * resolves the seven children by ID one at a time and stops at the first missing one with a
 * NullPointerException that names it. When all seven are present, it constructs the binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class StoriesDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView awardDrawView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardPublish;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final AppCompatButton publishPostBtn;

  @NonNull
  public final TextView title;

  /**
   * Stores references only; nothing here checks that they share a root, which bind ensures by
   * finding each one under the same root.
   */
  public StoriesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView awardDrawView, @NonNull TextView body, @NonNull CardView card,
      @NonNull CardView cardPublish, @NonNull KonfettiView konfettiView,
      @NonNull AppCompatButton publishPostBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.awardDrawView = awardDrawView;
    this.body = body;
    this.card = card;
    this.cardPublish = cardPublish;
    this.konfettiView = konfettiView;
    this.publishPostBtn = publishPostBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root. With attachToParent true the view
    // is then added to parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.stories_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // For example, if only konfettiView is missing, the lookups from awardDrawView through
    // cardPublish succeed. The break at konfettiView then skips the rest, and the message names
    // konfettiView.
    missingId: {
      id = R.id.awardDrawView;
      SimpleDraweeView awardDrawView = ViewBindings.findChildViewById(rootView, id);
      if (awardDrawView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardPublish;
      CardView cardPublish = ViewBindings.findChildViewById(rootView, id);
      if (cardPublish == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.publishPostBtn;
      AppCompatButton publishPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishPostBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException before the object
      // is built.
      return new StoriesDialogBinding((RelativeLayout) rootView, awardDrawView, body, card,
          cardPublish, konfettiView, publishPostBtn, title);
    }
    // getResourceName converts the numeric id into a package:type/name string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
