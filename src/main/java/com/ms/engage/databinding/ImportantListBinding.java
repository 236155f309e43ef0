/*
 * Binds the views of the important_list layout to typed fields: a LinearLayout root with a list, a
 * layout for the empty state and a toolbar. inflate builds the layout and passes its root to bind.
 * bind checks each of the three children in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ImportantListBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Required like the other children: bind fails unless R.id.chat_messages_list resolves to a view
   * of this type.
   */
  @NonNull
  public final EmptyRecyclerView chatMessagesList;

  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final Toolbar headerBar;

  /**
   * Stores its arguments without checking them; bind is the path that ensures none is null.
   */
  public ImportantListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView chatMessagesList, @NonNull LinearLayout emptyListLayout,
      @NonNull Toolbar headerBar) {
    this.rootView = rootView;
    this.chatMessagesList = chatMessagesList;
    this.emptyListLayout = emptyListLayout;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.important_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_messages_list;
      EmptyRecyclerView chatMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesList == null) {
        break missingId;
      }

      id = R.id.empty_list_layout;
      LinearLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      // This layout spells the toolbar id header_bar, unlike the headerBar id in
      // ImportDocumentLayoutBinding, so each binding uses its own layout's constant.
      id = R.id.header_bar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new ImportantListBinding((LinearLayout) rootView, chatMessagesList, emptyListLayout,
          headerBar);
    }
    // getResourceName gives the full name of the id that failed, so the message points to the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
