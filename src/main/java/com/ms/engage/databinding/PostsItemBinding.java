/*
 * Holds typed references to the views of the posts_item layout, whose root is a RelativeLayout.
 * inflate creates the layout and passes its root to bind. bind looks up sixteen children by ID in
 * a fixed order, casts the root itself for parentRl, and hands everything to the constructor. A
 * missing child stops the lookup at that point and bind throws with the resource's name, so no
 * partly filled instance is returned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class PostsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled with the view passed to bind, so it is the same object as
   * parentRl.
   */
  public final RelativeLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout detailsItemLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dotTxt;

  @NonNull
  public final TextAwesome dropdownIcon;

  @NonNull
  public final TextAwesome folderImg;

  @NonNull
  public final ImageView moreActionWiki;

  @NonNull
  public final RelativeLayout moreOptionLayout;

  /**
   * Not found by ID: bind casts the root view into this field, since the child lookup it uses
   * never matches the root itself.
   */
  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final RelativeLayout postContainer;

  @NonNull
  public final TextView postCreatedAt;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ProgressBar progressSubPage;

  @NonNull
  public final LinearLayout subPageList;

  @NonNull
  public final TextView subWikiCount;

  @NonNull
  public final MaterialCardView wikiCardLayout;

  @NonNull
  public final SimpleDraweeView wikiLogo;

  /**
   * Assigns the views without checks; bind is the path that ensures each one was present.
   */
  public PostsItemBinding(RelativeLayout root, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout detailsItemLayout, @NonNull View divider, @NonNull TextView dotTxt,
      @NonNull TextAwesome dropdownIcon, @NonNull TextAwesome folderImg,
      @NonNull ImageView moreActionWiki, @NonNull RelativeLayout moreOptionLayout,
      @NonNull RelativeLayout parentRl, @NonNull RelativeLayout postContainer,
      @NonNull TextView postCreatedAt, @NonNull TextView postTitle,
      @NonNull ProgressBar progressSubPage, @NonNull LinearLayout subPageList,
      @NonNull TextView subWikiCount, @NonNull MaterialCardView wikiCardLayout,
      @NonNull SimpleDraweeView wikiLogo) {
    this.root = root;
    this.checkBox = checkBox;
    this.detailsItemLayout = detailsItemLayout;
    this.divider = divider;
    this.dotTxt = dotTxt;
    this.dropdownIcon = dropdownIcon;
    this.folderImg = folderImg;
    this.moreActionWiki = moreActionWiki;
    this.moreOptionLayout = moreOptionLayout;
    this.parentRl = parentRl;
    this.postContainer = postContainer;
    this.postCreatedAt = postCreatedAt;
    this.postTitle = postTitle;
    this.progressSubPage = progressSubPage;
    this.subPageList = subPageList;
    this.subWikiCount = subWikiCount;
    this.wikiCardLayout = wikiCardLayout;
    this.wikiLogo = wikiLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams from a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated RelativeLayout; with true the inflater
    // would return the parent, and bind would then cast the wrong view.
    View root = inflater.inflate(AppResources.layout.posts_item, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, and only on request; attachToParent true with a null
      // parent ends in a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported below.
    int id;
    // A null result from any lookup breaks to the lines after this block with id set to the ID
    // that failed. For example, if checkBox, details_item_layout and divider are found but dot_txt
    // is not, the thrown message names dot_txt.
    missingId: {
      id = AppResources.ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.details_item_layout;
      RelativeLayout detailsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt;
      TextView dotTxt = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropdown_icon;
      TextAwesome dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.folder_img;
      TextAwesome folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_action_wiki;
      ImageView moreActionWiki = ViewBindings.findChildViewById(rootView, id);
      if (moreActionWiki == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_option_layout;
      RelativeLayout moreOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionLayout == null) {
        break missingId;
      }

      // ClassCastException is raised here if the root is not a RelativeLayout, but only after the
      // first eight IDs were found; an earlier missing ID is reported first.
      RelativeLayout parentRl = (RelativeLayout) rootView;

      id = AppResources.ViewIds.post_container;
      RelativeLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_created_at;
      TextView postCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (postCreatedAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_sub_page;
      ProgressBar progressSubPage = ViewBindings.findChildViewById(rootView, id);
      if (progressSubPage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subPageList;
      LinearLayout subPageList = ViewBindings.findChildViewById(rootView, id);
      if (subPageList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_wiki_count;
      TextView subWikiCount = ViewBindings.findChildViewById(rootView, id);
      if (subWikiCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wikiCardLayout;
      MaterialCardView wikiCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiCardLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wiki_logo;
      SimpleDraweeView wikiLogo = ViewBindings.findChildViewById(rootView, id);
      if (wikiLogo == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups return a view; the second cast of rootView gives root
      // the same object already held in parentRl.
      return new PostsItemBinding((RelativeLayout) rootView, checkBox, detailsItemLayout, divider,
          dotTxt, dropdownIcon, folderImg, moreActionWiki, moreOptionLayout, parentRl, postContainer,
          postCreatedAt, postTitle, progressSubPage, subPageList, subWikiCount, wikiCardLayout,
          wikiLogo);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // told apart from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
