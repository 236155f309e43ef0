/*
 * Binds the views of the create_wiki_fragment layout to typed final fields, so callers reach them
 * without their own id lookups or casts. Callers enter through one of the two inflate methods,
 * which build the layout and pass its root to bind, or call bind directly with a root inflated
 * elsewhere. bind resolves all eighteen required children in a fixed order and stops at the first
 * absent one with an exception naming it. Only when every lookup succeeds does it build a new
 * instance around the views it found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.widget.ScrollViewMaxHeight;
import com.ms.engage.widget.TextAwesome;

public final class CreateWikiFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
   * other class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CardView colorIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dwnArrow;

  @NonNull
  public final TextView dwnArrow2;

  @NonNull
  public final TextAwesome icon;

  @NonNull
  public final Group iconGrp;

  @NonNull
  public final ChipGroup inputChipGroup;

  @NonNull
  public final ScrollViewMaxHeight inputChipScrollView;

  @NonNull
  public final Group projectSelection;

  @NonNull
  public final TextView selectIcon;

  @NonNull
  public final TextView selectIcon2;

  @NonNull
  public final TextView selectTeamTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final EditText wikiName;

  @NonNull
  public final TextView wikiTitle;

  /**
   * Stores the references exactly as given and checks nothing; when reached through bind, every
   * null check and the root cast have already happened.
   */
  public CreateWikiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull CardView colorIcon,
      @NonNull View divider, @NonNull TextView dwnArrow, @NonNull TextView dwnArrow2,
      @NonNull TextAwesome icon, @NonNull Group iconGrp, @NonNull ChipGroup inputChipGroup,
      @NonNull ScrollViewMaxHeight inputChipScrollView, @NonNull Group projectSelection,
      @NonNull TextView selectIcon, @NonNull TextView selectIcon2, @NonNull TextView selectTeamTitle,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull EditText wikiName,
      @NonNull TextView wikiTitle) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.colorIcon = colorIcon;
    this.divider = divider;
    this.dwnArrow = dwnArrow;
    this.dwnArrow2 = dwnArrow2;
    this.icon = icon;
    this.iconGrp = iconGrp;
    this.inputChipGroup = inputChipGroup;
    this.inputChipScrollView = inputChipScrollView;
    this.projectSelection = projectSelection;
    this.selectIcon = selectIcon;
    this.selectIcon2 = selectIcon2;
    this.selectTeamTitle = selectTeamTitle;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.wikiName = wikiName;
    this.wikiTitle = wikiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to resolve against, and the view
   * is left unattached.
   */
  @NonNull
  public static CreateWikiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWikiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(AppResources.layout.create_wiki_fragment, parent, false);
    // Attaching is done here instead, so attachToParent true needs a non-null parent; with a null
    // parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWikiFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // A null result from any lookup breaks out of this labelled block, skips the return and lands
    // on the throw, and later lookups are never tried. For example, if autoCompleteTextView and
    // colorIcon are found but divider is not, id is left at the divider id and the exception
    // reports divider alone.
    missingId: {
      id = AppResources.ViewIds.autoCompleteTextView;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result takes the type of the variable it is assigned to.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.colorIcon;
      CardView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dwnArrow;
      TextView dwnArrow = ViewBindings.findChildViewById(rootView, id);
      if (dwnArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dwnArrow2;
      TextView dwnArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (dwnArrow2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconGrp;
      // A ConstraintLayout Group is itself a View in the hierarchy, so it is found and
      // null-checked the same way.
      Group iconGrp = ViewBindings.findChildViewById(rootView, id);
      if (iconGrp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inputChipGroup;
      ChipGroup inputChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputChipGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inputChipScrollView;
      ScrollViewMaxHeight inputChipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputChipScrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.projectSelection;
      Group projectSelection = ViewBindings.findChildViewById(rootView, id);
      if (projectSelection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectIcon;
      TextView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectIcon2;
      TextView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectTeamTitle;
      TextView selectTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTeamTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wikiName;
      EditText wikiName = ViewBindings.findChildViewById(rootView, id);
      if (wikiName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wikiTitle;
      TextView wikiTitle = ViewBindings.findChildViewById(rootView, id);
      if (wikiTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new CreateWikiFragmentBinding((ConstraintLayout) rootView, autoCompleteTextView,
          colorIcon, divider, dwnArrow, dwnArrow2, icon, iconGrp, inputChipGroup,
          inputChipScrollView, projectSelection, selectIcon, selectIcon2, selectTeamTitle, view3,
          view4, view5, wikiName, wikiTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
