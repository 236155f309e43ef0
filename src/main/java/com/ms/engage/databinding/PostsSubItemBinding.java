/*
 * Gives typed access to the views of the posts_sub_item layout through final fields. Either
 * inflate overload inflates the layout and hands its root to bind. Bind looks up fifteen required
 * children by ID in a fixed order and builds the instance only when all of them are found.
 * Otherwise the first ID that finds nothing is reported by name in a NullPointerException, and no
 * partial binding is ever returned.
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
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class PostsSubItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the root element must
   * be a LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsItemLayout;

  @NonNull
  public final TextView postSubWikiCount;

  @NonNull
  public final CheckBox subCheckBox;

  @NonNull
  public final TextView subDotTxt;

  /**
   * Typed as the app's TextAwesome widget, so the view under this ID must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextAwesome subDropdownIcon;

  @NonNull
  public final TextAwesome subFolderImg;

  @NonNull
  public final ImageView subMoreActionWiki;

  @NonNull
  public final RelativeLayout subMoreOptionLayout;

  @NonNull
  public final RelativeLayout subPostContainer;

  @NonNull
  public final TextView subPostCreatedAt;

  @NonNull
  public final TextView subPostTitle;

  @NonNull
  public final ProgressBar subProgressSubPage;

  @NonNull
  public final LinearLayout subSubPageList;

  /**
   * Declared as a plain View, so a view of any class under the subWikiDiv ID satisfies bind; only
   * a missing view fails it.
   */
  @NonNull
  public final View subWikiDiv;

  /**
   * A Fresco SimpleDraweeView, the view class that Fresco loads images into.
   */
  @NonNull
  public final SimpleDraweeView subWikiLogo;

  /**
   * Assigns each argument to its field unchanged; code that calls this directly instead of bind
   * must supply every view itself.
   */
  public PostsSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsItemLayout, @NonNull TextView postSubWikiCount,
      @NonNull CheckBox subCheckBox, @NonNull TextView subDotTxt,
      @NonNull TextAwesome subDropdownIcon, @NonNull TextAwesome subFolderImg,
      @NonNull ImageView subMoreActionWiki, @NonNull RelativeLayout subMoreOptionLayout,
      @NonNull RelativeLayout subPostContainer, @NonNull TextView subPostCreatedAt,
      @NonNull TextView subPostTitle, @NonNull ProgressBar subProgressSubPage,
      @NonNull LinearLayout subSubPageList, @NonNull View subWikiDiv,
      @NonNull SimpleDraweeView subWikiLogo) {
    this.rootView = rootView;
    this.detailsItemLayout = detailsItemLayout;
    this.postSubWikiCount = postSubWikiCount;
    this.subCheckBox = subCheckBox;
    this.subDotTxt = subDotTxt;
    this.subDropdownIcon = subDropdownIcon;
    this.subFolderImg = subFolderImg;
    this.subMoreActionWiki = subMoreActionWiki;
    this.subMoreOptionLayout = subMoreOptionLayout;
    this.subPostContainer = subPostContainer;
    this.subPostCreatedAt = subPostCreatedAt;
    this.subPostTitle = subPostTitle;
    this.subProgressSubPage = subProgressSubPage;
    this.subSubPageList = subSubPageList;
    this.subWikiDiv = subWikiDiv;
    this.subWikiLogo = subWikiLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back for bind; the
    // parent only supplies layout params here.
    View root = inflater.inflate(AppResources.layout.posts_sub_item, parent, false);
    // Attaches by hand after inflating, so attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsSubItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after a break names the view that was missing.
    int id;
    // Every break leaves this block, skips the return and reaches the throw; only a complete set
    // of views gets past the last check.
    missingId: {
      id = AppResources.ViewIds.details_item_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the ID; the assignment casts to the declared type.
      LinearLayout detailsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemLayout == null) {
        // Reports only the first missing view: if details_item_layout is absent, id still holds
        // its value and the later lookups never run.
        break missingId;
      }

      id = AppResources.ViewIds.post_sub_wiki_count;
      TextView postSubWikiCount = ViewBindings.findChildViewById(rootView, id);
      if (postSubWikiCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subCheckBox;
      CheckBox subCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_dot_txt;
      TextView subDotTxt = ViewBindings.findChildViewById(rootView, id);
      if (subDotTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_dropdown_icon;
      TextAwesome subDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (subDropdownIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_folder_img;
      TextAwesome subFolderImg = ViewBindings.findChildViewById(rootView, id);
      if (subFolderImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_more_action_wiki;
      ImageView subMoreActionWiki = ViewBindings.findChildViewById(rootView, id);
      if (subMoreActionWiki == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_more_option_layout;
      RelativeLayout subMoreOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subMoreOptionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_post_container;
      RelativeLayout subPostContainer = ViewBindings.findChildViewById(rootView, id);
      if (subPostContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_post_created_at;
      TextView subPostCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (subPostCreatedAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_post_title;
      TextView subPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (subPostTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_progress_sub_page;
      ProgressBar subProgressSubPage = ViewBindings.findChildViewById(rootView, id);
      if (subProgressSubPage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subSubPageList;
      LinearLayout subSubPageList = ViewBindings.findChildViewById(rootView, id);
      if (subSubPageList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subWikiDiv;
      View subWikiDiv = ViewBindings.findChildViewById(rootView, id);
      if (subWikiDiv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_wiki_logo;
      SimpleDraweeView subWikiLogo = ViewBindings.findChildViewById(rootView, id);
      if (subWikiLogo == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout whose root is another class fails here with
      // ClassCastException, after every lookup has succeeded.
      return new PostsSubItemBinding((LinearLayout) rootView, detailsItemLayout, postSubWikiCount,
          subCheckBox, subDotTxt, subDropdownIcon, subFolderImg, subMoreActionWiki,
          subMoreOptionLayout, subPostContainer, subPostCreatedAt, subPostTitle, subProgressSubPage,
          subSubPageList, subWikiDiv, subWikiLogo);
    }
    // getResourceName yields the full package:type/entry name of the ID for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
