/*
 * Wraps the inflated likert_statement_fragment tree: a LinearLayout root holding a statement
 * TextView and an EmptyRecyclerView for the options. Both inflate overloads end in bind, which
 * looks each child up by id and either builds the binding or throws for the first id it cannot
 * find.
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
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class LikertStatementFragmentBinding implements ViewBinding {
  /**
   * The same object that bind received as rootView; getRoot returns it, so callers can treat this
   * binding as any ViewBinding.
   */
  public final LinearLayout root;

  @NonNull
  public final EmptyRecyclerView statementOptionsList;

  @NonNull
  public final TextView statementText;

  public LikertStatementFragmentBinding(@NonNull LinearLayout root,
      @NonNull EmptyRecyclerView statementOptionsList, @NonNull TextView statementText) {
    this.root = root;
    this.statementOptionsList = statementOptionsList;
    this.statementText = statementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LikertStatementFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, so if both children are absent only statementOptionsList is
    // reported; each failure skips the return and reaches the single throw with id still set.
    missingId: {
      id = ViewIds.statementOptionsList;
      EmptyRecyclerView statementOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (statementOptionsList == null) {
        break missingId;
      }

      id = ViewIds.statementText;
      TextView statementText = ViewBindings.findChildViewById(rootView, id);
      if (statementText == null) {
        break missingId;
      }

      return new LikertStatementFragmentBinding((LinearLayout) rootView, statementOptionsList,
          statementText);
    }
    // getResourceName gives a package:type/entry string, so the message names the id rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LikertStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikertStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type but still
    // return the inflated root; attachToParent then adds it by hand, so parent must be non-null
    // when that flag is true.
    View root = inflater.inflate(AppResources.layout.likert_statement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
