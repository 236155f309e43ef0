/*
 * Binds server_search_footer_layout, a LinearLayout root that contains a search_on_server_txt text
 * view. bind needs only one lookup because its second view field is the root itself. Both inflate
 * and a direct call to bind end in the same checks.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class ServerSearchFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout serverSearchLayoutId;

  @NonNull
  public final TextView searchOnServerTxt;

  public ServerSearchFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serverSearchLayoutId, @NonNull TextView searchOnServerTxt) {
    this.rootView = rootView;
    this.serverSearchLayoutId = serverSearchLayoutId;
    this.searchOnServerTxt = searchOnServerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is done by hand below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.server_search_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerSearchFooterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.search_on_server_txt;
      TextView searchOnServerTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchOnServerTxt == null) {
        break missingId;
      }

      // findChildViewById searches below the root and does not match the root itself, so the root
      // is taken directly here.
      LinearLayout serverSearchLayoutId = (LinearLayout) rootView;

      return new ServerSearchFooterLayoutBinding((LinearLayout) rootView, serverSearchLayoutId,
          searchOnServerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
