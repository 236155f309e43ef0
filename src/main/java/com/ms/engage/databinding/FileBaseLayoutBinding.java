/*
 * Gives typed, final access to every required view of the file_base_layout hierarchy: a toolbar,
 * two lists, empty and offline placeholders, a move/delete panel, progress indicators and two
 * nested search bindings. Both inflate overloads lead into bind. bind looks up each child by
 * resource id under the root in a fixed order and builds the binding only after all of them are
 * found. The search box and search header subtrees are wrapped through their own binding classes'
 * bind methods. If any lookup returns null, bind throws a NullPointerException naming that id, so
 * a partial binding is never returned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

/**
 * Holds one final reference per required view, so after construction every field is non-null and
 * never changes. getRoot hands back the outer RelativeLayout that callers add to a window or
 * parent.
 */
public final class FileBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * This is the CardView found under the id bottom_navigation. It is a different view from
   * bottomNavigation, which comes from the separate id bottomNavigation.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final TextView clickToReload;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout createFolderLayout;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout emptyDataLayout;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final Toolbar headerBar;

  /**
   * The main list is a SwipeMenuRecyclerView from main_files_list, while bottomListView is a plain
   * RecyclerView from its own id.
   */
  @NonNull
  public final SwipeMenuRecyclerView mainFilesList;

  @NonNull
  public final TextView moveBtn;

  @NonNull
  public final RelativeLayout moveDeletePanel;

  @NonNull
  public final ImageView offlineEmptyImgView;

  @NonNull
  public final RelativeLayout offlineEmptyListLayout;

  @NonNull
  public final TextView offlineEmptyTextView;

  @NonNull
  public final TextView offlineEmptyTextView2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final Button refreshBtnView;

  /**
   * A nested binding over the search_box_layout subtree rather than a raw view, so the search
   * box's own children are reached through this object.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SearchHeaderBinding searchHeaderLayoutId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the given views as they are, without checking them. bind is the path that looks each
   * one up under a single inflated root.
   */
  public FileBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull TextView clickToReload,
      @NonNull FrameLayout container, @NonNull RelativeLayout createFolderLayout,
      @NonNull TextView deleteBtn, @NonNull LinearLayout emptyDataLayout,
      @NonNull TextView emptyListLabel, @NonNull Toolbar headerBar,
      @NonNull SwipeMenuRecyclerView mainFilesList, @NonNull TextView moveBtn,
      @NonNull RelativeLayout moveDeletePanel, @NonNull ImageView offlineEmptyImgView,
      @NonNull RelativeLayout offlineEmptyListLayout, @NonNull TextView offlineEmptyTextView,
      @NonNull TextView offlineEmptyTextView2, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressLarge, @NonNull Button refreshBtnView,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SearchHeaderBinding searchHeaderLayoutId,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.clickToReload = clickToReload;
    this.container = container;
    this.createFolderLayout = createFolderLayout;
    this.deleteBtn = deleteBtn;
    this.emptyDataLayout = emptyDataLayout;
    this.emptyListLabel = emptyListLabel;
    this.headerBar = headerBar;
    this.mainFilesList = mainFilesList;
    this.moveBtn = moveBtn;
    this.moveDeletePanel = moveDeletePanel;
    this.offlineEmptyImgView = offlineEmptyImgView;
    this.offlineEmptyListLayout = offlineEmptyListLayout;
    this.offlineEmptyTextView = offlineEmptyTextView;
    this.offlineEmptyTextView2 = offlineEmptyTextView2;
    this.progress = progress;
    this.progressLarge = progressLarge;
    this.refreshBtnView = refreshBtnView;
    this.searchBoxLayout = searchBoxLayout;
    this.searchHeaderLayoutId = searchHeaderLayoutId;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and its layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // parameters and attaching is done separately below. Because of this, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.file_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FileBaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each required child is looked up among rootView's descendants in this fixed order, and the
    // first null exits with id still holding that child's id. For example, if both delete_btn and
    // move_btn are absent, delete_btn is checked first and becomes the reported id.
    missingId: {
      id = AppResources.id.bottomListView;
      RecyclerView bottomListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.id.bottomNavigation;
      RelativeLayout bottomNavigation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.id.bottom_navigation;
      CardView bottomNavigation1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.id.click_to_reload;
      TextView clickToReload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickToReload == null) {
        break missingId;
      }

      id = AppResources.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.create_folder_layout;
      RelativeLayout createFolderLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (createFolderLayout == null) {
        break missingId;
      }

      id = AppResources.id.delete_btn;
      TextView deleteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = AppResources.id.empty_data_layout;
      LinearLayout emptyDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = AppResources.id.empty_list_label;
      TextView emptyListLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.id.headerBar;
      Toolbar headerBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.id.main_files_list;
      SwipeMenuRecyclerView mainFilesList = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainFilesList == null) {
        break missingId;
      }

      id = AppResources.id.move_btn;
      TextView moveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moveBtn == null) {
        break missingId;
      }

      id = AppResources.id.move_delete_panel;
      RelativeLayout moveDeletePanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moveDeletePanel == null) {
        break missingId;
      }

      id = AppResources.id.offline_empty_img_view;
      ImageView offlineEmptyImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyImgView == null) {
        break missingId;
      }

      id = AppResources.id.offline_empty_list_layout;
      RelativeLayout offlineEmptyListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyListLayout == null) {
        break missingId;
      }

      id = AppResources.id.offline_empty_text_view;
      TextView offlineEmptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView == null) {
        break missingId;
      }

      id = AppResources.id.offline_empty_text_view2;
      TextView offlineEmptyTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView2 == null) {
        break missingId;
      }

      id = AppResources.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.id.progress_large;
      LinearLayout progressLarge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.id.refresh_btn_view;
      Button refreshBtnView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshBtnView == null) {
        break missingId;
      }

      id = AppResources.id.search_box_layout;
      // Looked up as a plain View because it is handed to the nested binding, which then finds the
      // search box's own children inside it.
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if this nested bind throws, search_header_layout_id
      // and swipeRefreshLayout are never checked.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.id.search_header_layout_id;
      View searchHeaderLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayoutId == null) {
        break missingId;
      }
      SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);

      id = AppResources.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast needs the layout's outer view to
      // be a RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FileBaseLayoutBinding((RelativeLayout) rootView, bottomListView, bottomNavigation,
          bottomNavigation1, clickToReload, container, createFolderLayout, deleteBtn,
          emptyDataLayout, emptyListLabel, headerBar, mainFilesList, moveBtn, moveDeletePanel,
          offlineEmptyImgView, offlineEmptyListLayout, offlineEmptyTextView, offlineEmptyTextView2,
          progress, progressLarge, refreshBtnView, binding_searchBoxLayout,
          binding_searchHeaderLayoutId, swipeRefreshLayout);
    }
    // Turns the last-assigned id into its resource name, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
