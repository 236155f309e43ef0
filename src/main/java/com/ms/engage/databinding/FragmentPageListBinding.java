/*
 * Maps the fragment_page_list layout, rooted in a RelativeLayout, onto seven typed fields. inflate
 * produces the tree and defers to bind, which resolves each id beneath the root and throws, naming
 * the first missing one. The company_info_progressbar view is not kept as a raw view. It is
 * wrapped in a VaultShimmerListBinding, so code reaches its children through that nested binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FragmentPageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView bannerImg;

  /**
   * Nested binding whose root is the view with id company_info_progressbar.
   */
  @NonNull
  public final VaultShimmerListBinding companyInfoProgressbar;

  @NonNull
  public final EmptyRecyclerView companyListId;

  @NonNull
  public final RelativeLayout handler;

  @NonNull
  public final TextView infoEmptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores the arguments without checking them; bind is where presence is verified.
   */
  public FragmentPageListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView bannerImg,
      @NonNull VaultShimmerListBinding companyInfoProgressbar,
      @NonNull EmptyRecyclerView companyListId, @NonNull RelativeLayout handler,
      @NonNull TextView infoEmptyView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.companyInfoProgressbar = companyInfoProgressbar;
    this.companyListId = companyListId;
    this.handler = handler;
    this.infoEmptyView = infoEmptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root for bind. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null. For example, if both handler and title
   * were absent, only handler would be reported.
   */
  @NonNull
  public static FragmentPageListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_img;
      SimpleDraweeView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.company_info_progressbar;
      View companyInfoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoProgressbar == null) {
        break missingId;
      }
      // Built right after its null check, and before company_list_id is looked up.
      VaultShimmerListBinding binding_companyInfoProgressbar = VaultShimmerListBinding.bind(companyInfoProgressbar);

      id = R.id.company_list_id;
      EmptyRecyclerView companyListId = ViewBindings.findChildViewById(rootView, id);
      if (companyListId == null) {
        break missingId;
      }

      id = R.id.handler;
      RelativeLayout handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.info_empty_view;
      TextView infoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (infoEmptyView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentPageListBinding((RelativeLayout) rootView, bannerImg,
          binding_companyInfoProgressbar, companyListId, handler, infoEmptyView, swipeRefreshLayout,
          title);
    }
    // getResourceName turns the failing numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
