/*
 * Binds the people_shimmer_list layout, whose root is a LinearLayout holding eleven child views,
 * each wrapped in its own PeopleTeamShimmerItemBinding. The inflate methods create the tree and
 * pass its root to bind. bind finds each child by id and at once calls
 * PeopleTeamShimmerItemBinding.bind on it, so the whole nested set of views is resolved before the
 * outer binding exists. A missing child, or a missing view inside a child, ends in a
 * NullPointerException naming that id. Fields are final and set only in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PeopleShimmerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The nested bindings are stored under the id names a1 through a11; fields and constructor
   * parameters follow those names sorted as text, with a10 and a11 placed between a1 and a2.
   */
  @NonNull
  public final PeopleTeamShimmerItemBinding a1;

  @NonNull
  public final PeopleTeamShimmerItemBinding a10;

  @NonNull
  public final PeopleTeamShimmerItemBinding a11;

  @NonNull
  public final PeopleTeamShimmerItemBinding a2;

  @NonNull
  public final PeopleTeamShimmerItemBinding a3;

  @NonNull
  public final PeopleTeamShimmerItemBinding a4;

  @NonNull
  public final PeopleTeamShimmerItemBinding a5;

  @NonNull
  public final PeopleTeamShimmerItemBinding a6;

  @NonNull
  public final PeopleTeamShimmerItemBinding a7;

  @NonNull
  public final PeopleTeamShimmerItemBinding a8;

  @NonNull
  public final PeopleTeamShimmerItemBinding a9;

  /**
   * Parameters are positional and all of one type, so passing them in another order still compiles
   * but stores items under the wrong fields; bind passes them in the order a1, a10, a11, a2 and so
   * on up to a9.
   */
  public PeopleShimmerListBinding(@NonNull LinearLayout rootView,
      @NonNull PeopleTeamShimmerItemBinding a1,
      @NonNull PeopleTeamShimmerItemBinding a10,
      @NonNull PeopleTeamShimmerItemBinding a11,
      @NonNull PeopleTeamShimmerItemBinding a2,
      @NonNull PeopleTeamShimmerItemBinding a3,
      @NonNull PeopleTeamShimmerItemBinding a4,
      @NonNull PeopleTeamShimmerItemBinding a5,
      @NonNull PeopleTeamShimmerItemBinding a6,
      @NonNull PeopleTeamShimmerItemBinding a7,
      @NonNull PeopleTeamShimmerItemBinding a8,
      @NonNull PeopleTeamShimmerItemBinding a9) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a10 = a10;
    this.a11 = a11;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.a5 = a5;
    this.a6 = a6;
    this.a7 = a7;
    this.a8 = a8;
    this.a9 = a9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the list's own root even when a parent is
    // given; the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(AppResources.layout.people_shimmer_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleShimmerListBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Each step finds a child and binds it before moving on, so checks follow field order: with
      // a10 and a3 both missing, the error names a10 because it is checked before a3.
      id = AppResources.ids.a1;
      View shimmerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem1 == null) {
        break missingId;
      }
      // The nested bind checks the item's own children and casts the item view to CardView; if it
      // fails, its own NullPointerException names an inner id and leaves this method before the
      // outer error code runs.
      PeopleTeamShimmerItemBinding binding_shimmerItem1 = PeopleTeamShimmerItemBinding.bind(shimmerItem1);

      id = AppResources.ids.a10;
      View shimmerItem10 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem10 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem10 = PeopleTeamShimmerItemBinding.bind(shimmerItem10);

      id = AppResources.ids.a11;
      View shimmerItem11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem11 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem11 = PeopleTeamShimmerItemBinding.bind(shimmerItem11);

      id = AppResources.ids.a2;
      View shimmerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem2 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem2 = PeopleTeamShimmerItemBinding.bind(shimmerItem2);

      id = AppResources.ids.a3;
      View shimmerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem3 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem3 = PeopleTeamShimmerItemBinding.bind(shimmerItem3);

      id = AppResources.ids.a4;
      View shimmerItem4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem4 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem4 = PeopleTeamShimmerItemBinding.bind(shimmerItem4);

      id = AppResources.ids.a5;
      View shimmerItem5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem5 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem5 = PeopleTeamShimmerItemBinding.bind(shimmerItem5);

      id = AppResources.ids.a6;
      View shimmerItem6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem6 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem6 = PeopleTeamShimmerItemBinding.bind(shimmerItem6);

      id = AppResources.ids.a7;
      View shimmerItem7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem7 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem7 = PeopleTeamShimmerItemBinding.bind(shimmerItem7);

      id = AppResources.ids.a8;
      View shimmerItem8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem8 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem8 = PeopleTeamShimmerItemBinding.bind(shimmerItem8);

      id = AppResources.ids.a9;
      View shimmerItem9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem9 == null) {
        break missingId;
      }
      PeopleTeamShimmerItemBinding binding_shimmerItem9 = PeopleTeamShimmerItemBinding.bind(shimmerItem9);

      // The cast to LinearLayout comes after all items are bound, so a root of another type fails
      // with ClassCastException only when every child was found.
      return new PeopleShimmerListBinding((LinearLayout) rootView, binding_shimmerItem1,
          binding_shimmerItem10, binding_shimmerItem11, binding_shimmerItem2, binding_shimmerItem3,
          binding_shimmerItem4, binding_shimmerItem5, binding_shimmerItem6, binding_shimmerItem7,
          binding_shimmerItem8, binding_shimmerItem9);
    }
    // id here holds the absent child's id, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
