/*
 * Binds the main task screen, a RelativeLayout root holding a toolbar, a swipe-refresh container,
 * an EmptyRecyclerView task list, a view pager, bottom navigation views and add-task controls.
 * bind looks up seventeen children by id in a fixed order and stops at the first one that is
 * absent. Four of them are included sub-layouts: each is found as a plain View and then passed to
 * its own binding class, so the result carries nested binding objects rather than raw views for
 * those four. The inflate overloads build the view tree and then hand it to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ms.engage.widget.NonSwipeableViewPager;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MangotaskLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTaskBtn;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * bottomNavigation and bottomNavigation1 come from two distinct ids, bottomNavigation and
   * bottom_navigation, and hold views of different types. The suffix only keeps the two field
   * names apart.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final RelativeLayout lytAddTask;

  @NonNull
  public final TextView mtEmptyListLabel;

  @NonNull
  public final RelativeLayout mtProgressLarge;

  /**
   * Holds a binding object for the included search box layout rather than a view, so its widgets
   * are reached through that binding's own fields.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SearchHeaderBinding searchHeaderLayoutId;

  @NonNull
  public final ImageView sortAction;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The tabs field is a nested binding, not a tab widget, and is built from the included view with
   * id tabs.
   */
  @NonNull
  public final TabLayoutBinding tabs;

  @NonNull
  public final TaskHeaderLayoutBinding taskHeaderLayoutId;

  @NonNull
  public final EmptyRecyclerView taskList;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  public MangotaskLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTaskBtn,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull View divider2, @NonNull Toolbar headerBar,
      @NonNull RelativeLayout lytAddTask, @NonNull TextView mtEmptyListLabel,
      @NonNull RelativeLayout mtProgressLarge, @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SearchHeaderBinding searchHeaderLayoutId, @NonNull ImageView sortAction,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayoutBinding tabs,
      @NonNull TaskHeaderLayoutBinding taskHeaderLayoutId, @NonNull EmptyRecyclerView taskList,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.addTaskBtn = addTaskBtn;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.divider2 = divider2;
    this.headerBar = headerBar;
    this.lytAddTask = lytAddTask;
    this.mtEmptyListLabel = mtEmptyListLabel;
    this.mtProgressLarge = mtProgressLarge;
    this.searchBoxLayout = searchBoxLayout;
    this.searchHeaderLayoutId = searchHeaderLayoutId;
    this.sortAction = sortAction;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.taskHeaderLayoutId = taskHeaderLayoutId;
    this.taskList = taskList;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MangotaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangotaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. With attachToParent true and a
    // null parent this throws before bind runs.
    View root = inflater.inflate(AppResources.layout.mangotask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangotaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in each step below, id is set before the lookup, so the failure path after the block
      // can report which view was missing.
      id = AppResources.ViewIds.add_task_btn;
      TextView addTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTaskBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This id differs from the one above only in spelling. Renaming either id in the layout
      // changes which field fails to bind.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_add_task;
      RelativeLayout lytAddTask = ViewBindings.findChildViewById(rootView, id);
      if (lytAddTask == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mt_empty_list_label;
      TextView mtEmptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtEmptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mt_progress_large;
      RelativeLayout mtProgressLarge = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      // The included view must exist before its binding is built. MaSearchBoxLayoutBinding.bind
      // may then throw for a view missing inside the include, and that exception names the inner
      // id, not search_box_layout.
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.search_header_layout_id;
      View searchHeaderLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayoutId == null) {
        break missingId;
      }
      // The same pattern holds for the other three includes: a missing include is reported here by
      // its own id, while a gap inside it is reported by the nested bind.
      SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);

      id = AppResources.ViewIds.sort_action;
      ImageView sortAction = ViewBindings.findChildViewById(rootView, id);
      if (sortAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabs = TabLayoutBinding.bind(tabs);

      id = AppResources.ViewIds.task_header_layout_id;
      View taskHeaderLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (taskHeaderLayoutId == null) {
        break missingId;
      }
      TaskHeaderLayoutBinding binding_taskHeaderLayoutId = TaskHeaderLayoutBinding.bind(taskHeaderLayoutId);

      id = AppResources.ViewIds.task_list;
      EmptyRecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would surface as ClassCastException.
      return new MangotaskLayoutBinding((RelativeLayout) rootView, addTaskBtn, bottomListView,
          bottomNavigation, bottomNavigation1, divider2, headerBar, lytAddTask, mtEmptyListLabel,
          mtProgressLarge, binding_searchBoxLayout, binding_searchHeaderLayoutId, sortAction,
          swipeRefreshLayout, binding_tabs, binding_taskHeaderLayoutId, taskList, viewpager);
    }
    // Reached only through a break, with id still holding the lookup that failed. Views found
    // before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
