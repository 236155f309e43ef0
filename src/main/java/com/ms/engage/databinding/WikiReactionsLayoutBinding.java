/*
 * Wraps the wiki reactions layout so callers get typed, final references to its nineteen child
 * views plus the root, without repeated lookups. Both inflate overloads create the layout from
 * AppResources.layout.wiki_reactions_layout and pass its root to bind. bind finds each child by
 * its AppResources id in a fixed order and only then calls the constructor, which just stores what
 * it is given. bind never returns a partial binding: the first id it cannot find is turned into
 * its resource name and thrown as a NullPointerException.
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
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot; every field is
 * final and set once in the constructor.
 */
public final class WikiReactionsLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, also returned by getRoot; bind casts it to LinearLayout,
   * so the layout's root must be one.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ackCountLayout;

  @NonNull
  public final TextView ackTxt;

  @NonNull
  public final LinearLayout addReactionView;

  @NonNull
  public final TextView addReactionViewText;

  @NonNull
  public final LinearLayout attachmentCountLayout;

  @NonNull
  public final TextView attachmentCountTotal;

  @NonNull
  public final TextAwesome commentBtn;

  /**
   * Declared as the app's DontPressWithParentTextView widget, so the view carrying the pinItBtn id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final DontPressWithParentTextView pinItBtn;

  @NonNull
  public final TextAwesome pinItIcon;

  @NonNull
  public final LinearLayout pinItParent;

  @NonNull
  public final LinearLayout reactionCountLayout;

  @NonNull
  public final TextView reactionCountTotal;

  @NonNull
  public final TextAwesome reactionIcon;

  @NonNull
  public final RelativeLayout reactionLayout;

  @NonNull
  public final LinearLayout viewsCountLayout;

  @NonNull
  public final TextView viewsTxt;

  @NonNull
  public final LinearLayout wikiStatusReactionLayout;

  /**
   * Despite its name this holds a RelativeLayout, not a TextView; the TextView with the matching
   * id is writeCommentTxtView.
   */
  @NonNull
  public final RelativeLayout writeCommentTxt;

  @NonNull
  public final TextView writeCommentTxtView;

  public WikiReactionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ackCountLayout, @NonNull TextView ackTxt,
      @NonNull LinearLayout addReactionView, @NonNull TextView addReactionViewText,
      @NonNull LinearLayout attachmentCountLayout, @NonNull TextView attachmentCountTotal,
      @NonNull TextAwesome commentBtn, @NonNull DontPressWithParentTextView pinItBtn,
      @NonNull TextAwesome pinItIcon, @NonNull LinearLayout pinItParent,
      @NonNull LinearLayout reactionCountLayout, @NonNull TextView reactionCountTotal,
      @NonNull TextAwesome reactionIcon, @NonNull RelativeLayout reactionLayout,
      @NonNull LinearLayout viewsCountLayout, @NonNull TextView viewsTxt,
      @NonNull LinearLayout wikiStatusReactionLayout, @NonNull RelativeLayout writeCommentTxt,
      @NonNull TextView writeCommentTxtView) {
    this.rootView = rootView;
    this.ackCountLayout = ackCountLayout;
    this.ackTxt = ackTxt;
    this.addReactionView = addReactionView;
    this.addReactionViewText = addReactionViewText;
    this.attachmentCountLayout = attachmentCountLayout;
    this.attachmentCountTotal = attachmentCountTotal;
    this.commentBtn = commentBtn;
    this.pinItBtn = pinItBtn;
    this.pinItIcon = pinItIcon;
    this.pinItParent = pinItParent;
    this.reactionCountLayout = reactionCountLayout;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionIcon = reactionIcon;
    this.reactionLayout = reactionLayout;
    this.viewsCountLayout = viewsCountLayout;
    this.viewsTxt = viewsTxt;
    this.wikiStatusReactionLayout = wikiStatusReactionLayout;
    this.writeCommentTxt = writeCommentTxt;
    this.writeCommentTxtView = writeCommentTxtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WikiReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left unattached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that inflate returns the layout's own root
    // rather than the parent; parent only supplies layout params here.
    View root = inflater.inflate(AppResources.layout.wiki_reactions_layout, parent, false);
    // Attaching by hand keeps root pointing at the inflated view; when attachToParent is true,
    // parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static WikiReactionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still holding the
    // failing id; only a full pass reaches the return. Lookups run in field order, so if
    // ack_count_layout is found but ack_txt is not, the error names ack_txt even when later views
    // are also absent.
    missingId: {
      id = AppResources.ViewIds.ack_count_layout;
      // findChildViewById is generic, so each result is cast to the declared widget type on
      // assignment; a view with the right id but the wrong class fails with a ClassCastException
      // instead of a null.
      LinearLayout ackCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_txt;
      TextView ackTxt = ViewBindings.findChildViewById(rootView, id);
      if (ackTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.add_reaction_view;
      LinearLayout addReactionView = ViewBindings.findChildViewById(rootView, id);
      if (addReactionView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.add_reaction_view_text;
      TextView addReactionViewText = ViewBindings.findChildViewById(rootView, id);
      if (addReactionViewText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_count_layout;
      LinearLayout attachmentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_count_total;
      TextView attachmentCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCountTotal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentBtn;
      TextAwesome commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinItBtn;
      DontPressWithParentTextView pinItBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinItBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinItIcon;
      TextAwesome pinItIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinItIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinItParent;
      LinearLayout pinItParent = ViewBindings.findChildViewById(rootView, id);
      if (pinItParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_count_layout;
      LinearLayout reactionCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_count_total;
      TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountTotal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reactionIcon;
      TextAwesome reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reactionLayout;
      RelativeLayout reactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.views_count_layout;
      LinearLayout viewsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.views_txt;
      TextView viewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewsTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wiki_status_reaction_layout;
      LinearLayout wikiStatusReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiStatusReactionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.write_comment_txt;
      RelativeLayout writeCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.write_comment_txt_view;
      TextView writeCommentTxtView = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentTxtView == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed, so a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new WikiReactionsLayoutBinding((LinearLayout) rootView, ackCountLayout, ackTxt,
          addReactionView, addReactionViewText, attachmentCountLayout, attachmentCountTotal,
          commentBtn, pinItBtn, pinItIcon, pinItParent, reactionCountLayout, reactionCountTotal,
          reactionIcon, reactionLayout, viewsCountLayout, viewsTxt, wikiStatusReactionLayout,
          writeCommentTxt, writeCommentTxtView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing views_txt is
    // reported as a name ending in id/views_txt instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
