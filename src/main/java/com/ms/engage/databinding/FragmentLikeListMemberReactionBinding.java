/*
 * Binds the fragment_like_list_member_reaction layout, rooted in a RelativeLayout, to fourteen
 * typed fields. inflate creates the tree, and bind resolves each child id beneath the root. bind
 * stops at the first id that is missing and throws with that id's name. The views found under
 * loading_indicator and tabLayoutInner are wrapped in VaultShimmerListBinding and
 * TabLayoutBinding, so those two fields hold nested bindings instead of raw views. Fields are
 * final and set only in the constructor, so one instance stays tied to a single inflated tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.CustomClearEditText;
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FragmentLikeListMemberReactionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomClearEditText editQuery;

  @NonNull
  public final TextAwesome emptyIcon;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final FrameLayout flSearchContainerBar;

  @NonNull
  public final EmptyRecyclerView fragmentReactionList;

  @NonNull
  public final CardView listCard;

  @NonNull
  public final LinearLayout llEmptyListText;

  /**
   * Nested binding whose root is the view with id loading_indicator. Reach that view's children
   * through this object.
   */
  @NonNull
  public final VaultShimmerListBinding loadingIndicator;

  @NonNull
  public final LinearLayout searchContainerBar;

  @NonNull
  public final TextView searchIcon;

  /**
   * Nested binding built from the view with id tabLayoutInner.
   */
  @NonNull
  public final TabLayoutBinding tabLayoutInner;

  @NonNull
  public final OCCustomMultiAutoCompleteTextView toEditText;

  /**
   * Assigns the arguments as given and checks nothing, so the presence checks happen only in bind.
   */
  public FragmentLikeListMemberReactionBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull CustomClearEditText editQuery,
      @NonNull TextAwesome emptyIcon, @NonNull TextView emptyListText,
      @NonNull RelativeLayout filterLayout, @NonNull FrameLayout flSearchContainerBar,
      @NonNull EmptyRecyclerView fragmentReactionList, @NonNull CardView listCard,
      @NonNull LinearLayout llEmptyListText, @NonNull VaultShimmerListBinding loadingIndicator,
      @NonNull LinearLayout searchContainerBar, @NonNull TextView searchIcon,
      @NonNull TabLayoutBinding tabLayoutInner,
      @NonNull OCCustomMultiAutoCompleteTextView toEditText) {
    this.rootView = rootView;
    this.divider = divider;
    this.editQuery = editQuery;
    this.emptyIcon = emptyIcon;
    this.emptyListText = emptyListText;
    this.filterLayout = filterLayout;
    this.flSearchContainerBar = flSearchContainerBar;
    this.fragmentReactionList = fragmentReactionList;
    this.listCard = listCard;
    this.llEmptyListText = llEmptyListText;
    this.loadingIndicator = loadingIndicator;
    this.searchContainerBar = searchContainerBar;
    this.searchIcon = searchIcon;
    this.tabLayoutInner = tabLayoutInner;
    this.toEditText = toEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and nothing attached, so the root's layout params from the XML
   * are not resolved against a container.
   */
  @NonNull
  public static FragmentLikeListMemberReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeListMemberReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned value is the inflated root, which bind requires. Passing
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_like_list_member_reaction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes id first and breaks at the first null. The exception therefore names the
   * first absent view in this order, from divider and editQuery down to to_edit_text.
   */
  @NonNull
  public static FragmentLikeListMemberReactionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editQuery;
      CustomClearEditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      TextAwesome emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.flSearchContainerBar;
      FrameLayout flSearchContainerBar = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainerBar == null) {
        break missingId;
      }

      id = R.id.fragment_reaction_list;
      EmptyRecyclerView fragmentReactionList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReactionList == null) {
        break missingId;
      }

      id = R.id.listCard;
      CardView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.llEmptyListText;
      LinearLayout llEmptyListText = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyListText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // Typed as View because only VaultShimmerListBinding.bind works with its contents.
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind receives a view that was found.
      VaultShimmerListBinding binding_loadingIndicator = VaultShimmerListBinding.bind(loadingIndicator);

      id = R.id.searchContainerBar;
      LinearLayout searchContainerBar = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerBar == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tabLayoutInner;
      View tabLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInner == null) {
        break missingId;
      }
      // Follows the same pattern: the nested binding is created right after its view passes the
      // null check, before to_edit_text is looked up.
      TabLayoutBinding binding_tabLayoutInner = TabLayoutBinding.bind(tabLayoutInner);

      id = R.id.to_edit_text;
      OCCustomMultiAutoCompleteTextView toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      // Reached only when every lookup has passed. For the two wrapped entries it passes the
      // nested binding objects rather than the raw views, and it casts the root to RelativeLayout.
      return new FragmentLikeListMemberReactionBinding((RelativeLayout) rootView, divider,
          editQuery, emptyIcon, emptyListText, filterLayout, flSearchContainerBar,
          fragmentReactionList, listCard, llEmptyListText, binding_loadingIndicator,
          searchContainerBar, searchIcon, binding_tabLayoutInner, toEditText);
    }
    // id still holds the value that failed, and getResourceName renders it as a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
