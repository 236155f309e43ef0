/*
 * Binds the wiki-choosing screen's layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the tree and hands it to bind, which looks up four required child views in order
 * and throws naming the first one absent. The root view fills two fields, root and
 * activityCreateFileOrFolder.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ActivityChooseWikiBinding implements ViewBinding {
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout activityCreateFileOrFolder;

  @NonNull
  public final TextView emptyListLabel1;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final EmptyRecyclerView wikiList;

  /**
   * Takes progressLarge first, ahead of root, unlike the field order; bind passes its arguments in
   * this order, so any other caller must too.
   */
  public ActivityChooseWikiBinding(@NonNull LinearLayout progressLarge,
      @NonNull RelativeLayout root,
      @NonNull RelativeLayout activityCreateFileOrFolder, @NonNull TextView emptyListLabel1,
      @NonNull Toolbar headerBar,
      @NonNull EmptyRecyclerView wikiList) {
    this.root = root;
    this.activityCreateFileOrFolder = activityCreateFileOrFolder;
    this.emptyListLabel1 = emptyListLabel1;
    this.headerBar = headerBar;
    this.progressLarge = progressLarge;
    this.wikiList = wikiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChooseWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.activity_choose_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWikiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException; this same reference is later passed as both root and
      // activityCreateFileOrFolder.
      RelativeLayout activityCreateFileOrFolder = (RelativeLayout) rootView;

      id = AppResources.ViewIds.empty_list_label1;
      TextView emptyListLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wiki_list;
      EmptyRecyclerView wikiList = ViewBindings.findChildViewById(rootView, id);
      if (wikiList == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; getRoot and activityCreateFileOrFolder
      // return the same object.
      return new ActivityChooseWikiBinding(progressLarge, activityCreateFileOrFolder,
          activityCreateFileOrFolder, emptyListLabel1, headerBar, wikiList);
    }
    // Reached only through a break, so id holds the failing id, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
