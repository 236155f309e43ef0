/*
 * Binds the add_todos_layout resource to two AppCompatButtons, a TextInputEditText and a
 * TextInputLayout under a LinearLayout root. Both inflate overloads produce the detached tree and
 * pass it to bind. bind resolves the four ids in order and either builds the binding or throws on
 * the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class AddTodosLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout noteTextInputLayout;

  public AddTodosLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton add,
      @NonNull AppCompatButton cancel, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout noteTextInputLayout) {
    this.rootView = rootView;
    this.add = add;
    this.cancel = cancel;
    this.editText = editText;
    this.noteTextInputLayout = noteTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTodosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTodosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. Attaching it afterwards with addView means bind
    // gets the same root whether or not a parent is given, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.add_todos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTodosLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id left
    // at the lookup that failed. For example, a layout without cancel breaks just after add
    // succeeds and reports cancel.
    missingId: {
      id = AppResources.ViewIds.add;
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noteTextInputLayout;
      TextInputLayout noteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInputLayout == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly, which fails with ClassCastException
      // if the root is not a LinearLayout.
      return new AddTodosLayoutBinding((LinearLayout) rootView, add, cancel, editText,
          noteTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
