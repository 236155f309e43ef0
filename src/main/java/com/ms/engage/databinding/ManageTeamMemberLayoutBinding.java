/*
 * Gathers the views of the manage_team_member_layout tree into one object whose final fields hold
 * each required child, so callers reach them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind, and both
 * routes end in bind. bind looks up every child by id in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names that id's resource. Two children are
 * included layouts and are stored as their own binding objects rather than as raw views.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomScrollView;
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * A view binding class for a layout resource named 'manage_team_member_layout'.
 * This class has methods for keeping track of layout items as well as inflating and binding layouts.
 */
public final class ManageTeamMemberLayoutBinding implements ViewBinding {

  /** The root view of the 'manage_team_member_layout' layout. */
  public final LinearLayout root;

  /** The view bound to the {@code add_custom_user} resource. */
  @NonNull
  public final TextView addCustomUser;

  /** The view bound to the {@code add_more_img_container} resource. */
  @NonNull
  public final LinearLayout addMoreImgContainer;

  /** The view bound to the {@code contact_item_divider} resource. */
  @NonNull
  public final ImageView contactItemDivider;

  /** The view bound to the {@code empty_list_txt} resource. */
  @NonNull
  public final TextView emptyListTxt;

  /** The view bound to the {@code filter_layout} resource. */
  @NonNull
  public final RelativeLayout filterLayout;

  /** The view bound to the {@code headerBar} resource. */
  @NonNull
  public final Toolbar headerBar;

  /** The view bound to the {@code invite_btn} resource. */
  @NonNull
  public final Button inviteBtn;

  /** The view bound to the {@code list} resource. */
  @NonNull
  public final ListView list;

  /** The view bound to the {@code listRecycler} resource. */
  @NonNull
  public final EmptyRecyclerView listRecycler;

  /** The view bound to the {@code none_project_layout} resource. */
  @NonNull
  public final LinearLayout noneProjectLayout;

  /** The view bound to the {@code progress_large} resource. */
  @NonNull
  public final LinearLayout progressLarge;

  /** The view bound to the {@code search_box_layout} resource. */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  /** The view bound to the {@code search_header_layout_id} resource. */
  @NonNull
  public final SearchHeaderBinding searchHeaderLayoutId;

  /** The view bound to the {@code to_edit_text} resource. */
  @NonNull
  public final OCCustomMultiAutoCompleteTextView toEditText;

  /** The view bound to the {@code to_layout} resource. */
  @NonNull
  public final CustomScrollView toLayout;

  /**
   * Stores the references as given, without checking them against each other or the root; bind is
   * the path that ensures each one was found under rootView.
   */
  public ManageTeamMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCustomUser, @NonNull LinearLayout addMoreImgContainer,
      @NonNull ImageView contactItemDivider, @NonNull TextView emptyListTxt,
      @NonNull RelativeLayout filterLayout, @NonNull Toolbar headerBar, @NonNull Button inviteBtn,
      @NonNull ListView list, @NonNull EmptyRecyclerView listRecycler,
      @NonNull LinearLayout noneProjectLayout, @NonNull LinearLayout progressLarge,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SearchHeaderBinding searchHeaderLayoutId,
      @NonNull OCCustomMultiAutoCompleteTextView toEditText, @NonNull CustomScrollView toLayout) {
    this.root = rootView;
    this.addCustomUser = addCustomUser;
    this.addMoreImgContainer = addMoreImgContainer;
    this.contactItemDivider = contactItemDivider;
    this.emptyListTxt = emptyListTxt;
    this.filterLayout = filterLayout;
    this.headerBar = headerBar;
    this.inviteBtn = inviteBtn;
    this.list = list;
    this.listRecycler = listRecycler;
    this.noneProjectLayout = noneProjectLayout;
    this.progressLarge = progressLarge;
    this.searchBoxLayout = searchBoxLayout;
    this.searchHeaderLayoutId = searchHeaderLayoutId;
    this.toEditText = toEditText;
    this.toLayout = toLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView, which is the top of the
    // inflated layout.
    return root;
  }

  @NonNull
  public static ManageTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a parent, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while leaving attachment to the step below, so the returned View is the layout root itself
    // and not the parent.
    View root = inflater.inflate(AppResources.layout.manage_team_member_layout, parent, false);
    if (attachToParent) {
        // parent must be non-null when attachToParent is true, otherwise this call throws a
        // NullPointerException despite the @Nullable annotation.
        parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ManageTeamMemberLayoutBinding bind(@NonNull View rootView) {
    // Holds the most recently requested id, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views returns from inside it.
    missingId: {
      // Lookups run in constructor parameter order, so when several views are missing only the
      // first in this order is reported.
      id = AppResources.ViewIds.add_custom_user;
      TextView addCustomUser = ViewBindings.findChildViewById(rootView, id);
      if (addCustomUser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.add_more_img_container;
      LinearLayout addMoreImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImgContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_divider;
      ImageView contactItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactItemDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_txt;
      TextView emptyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.invite_btn;
      Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.listRecycler;
      EmptyRecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.none_project_layout;
      LinearLayout noneProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneProjectLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      // An included layout is found as a plain View and then handed to its own binding class,
      // which checks that layout's children and can throw its own missing-view exception.
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so a failure inside the
      // included layout surfaces before to_edit_text or to_layout are checked.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.search_header_layout_id;
      View searchHeaderLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayoutId == null) {
        break missingId;
      }
      // Same pattern as the search box: the header's own bind validates its children before this
      // method continues.
      SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);

      id = AppResources.ViewIds.to_edit_text;
      OCCustomMultiAutoCompleteTextView toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_layout;
      CustomScrollView toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeded; a root of another type
      // fails here with a ClassCastException rather than the missing-view error.
      return new ManageTeamMemberLayoutBinding((LinearLayout) rootView, addCustomUser,
          addMoreImgContainer, contactItemDivider, emptyListTxt, filterLayout, headerBar, inviteBtn,
          list, listRecycler, noneProjectLayout, progressLarge, binding_searchBoxLayout,
          binding_searchHeaderLayoutId, toEditText, toLayout);
    }
    // getResourceName converts the numeric id into its full package:type/entry name so the message
    // identifies the view; it throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without invite_btn yields the message "Missing required view with ID:
    // " followed by that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
