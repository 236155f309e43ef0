/*
 * Binds the locale settings layout, a RelativeLayout root with sixteen children in four same-named
 * groups for language, date format, time format and time zone. Each group has a TextView title, a
 * TextAwesome, a TextInputLayout and a TextInputEditText. inflate builds the views and passes the
 * root to bind, which resolves all sixteen by id in constructor-parameter order and casts each to
 * its declared type. The binding is created only when every lookup succeeds; the first failure
 * throws a NullPointerException naming that id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class LayoutLocaleSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; none of the sixteen child fields is the root
   * itself.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextInputEditText layoutDateFormat;

  @NonNull
  public final TextInputEditText layoutLanguage;

  @NonNull
  public final TextInputEditText layoutTimeFormat;

  @NonNull
  public final TextInputEditText layoutTimeZone;

  @NonNull
  public final TextAwesome rlDateFormatTitle;

  @NonNull
  public final TextAwesome rlLanguageTitle;

  @NonNull
  public final TextAwesome rlTimeFormatTitle;

  @NonNull
  public final TextAwesome rlTimeZoneTitle;

  @NonNull
  public final TextInputLayout tilDateFormat;

  @NonNull
  public final TextInputLayout tilLanguage;

  @NonNull
  public final TextInputLayout tilTimeFormat;

  @NonNull
  public final TextInputLayout tilTimeZone;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeZoneTitle;

  /**
   * Children are passed by position, and four parameters share each of the four types. Swapping
   * two arguments of the same type still compiles but binds the wrong view, so this order must
   * match the call at the end of bind.
   */
  public LayoutLocaleSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTitle,
      @NonNull TextView languageTitle, @NonNull TextInputEditText layoutDateFormat,
      @NonNull TextInputEditText layoutLanguage, @NonNull TextInputEditText layoutTimeFormat,
      @NonNull TextInputEditText layoutTimeZone, @NonNull TextAwesome rlDateFormatTitle,
      @NonNull TextAwesome rlLanguageTitle, @NonNull TextAwesome rlTimeFormatTitle,
      @NonNull TextAwesome rlTimeZoneTitle, @NonNull TextInputLayout tilDateFormat,
      @NonNull TextInputLayout tilLanguage, @NonNull TextInputLayout tilTimeFormat,
      @NonNull TextInputLayout tilTimeZone, @NonNull TextView timeTitle,
      @NonNull TextView timeZoneTitle) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.languageTitle = languageTitle;
    this.layoutDateFormat = layoutDateFormat;
    this.layoutLanguage = layoutLanguage;
    this.layoutTimeFormat = layoutTimeFormat;
    this.layoutTimeZone = layoutTimeZone;
    this.rlDateFormatTitle = rlDateFormatTitle;
    this.rlLanguageTitle = rlLanguageTitle;
    this.rlTimeFormatTitle = rlTimeFormatTitle;
    this.rlTimeZoneTitle = rlTimeZoneTitle;
    this.tilDateFormat = tilDateFormat;
    this.tilLanguage = tilLanguage;
    this.tilTimeFormat = tilTimeFormat;
    this.tilTimeZone = tilTimeZone;
    this.timeTitle = timeTitle;
    this.timeZoneTitle = timeZoneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_locale_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocaleSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id names the first one that is missing.
    int id;
    missingId: {
      // Lookups run alphabetically by field name, which also sets the order in which absences are
      // found. If two ids are missing, only the earlier one in this sequence is reported.
      id = AppResources.ViewIds.dateTitle;
      TextView dateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.languageTitle;
      TextView languageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDateFormat;
      TextInputEditText layoutDateFormat = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (layoutDateFormat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutLanguage;
      TextInputEditText layoutLanguage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutTimeFormat;
      TextInputEditText layoutTimeFormat = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeFormat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutTimeZone;
      TextInputEditText layoutTimeZone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeZone == null) {
        break missingId;
      }

      // The rl-prefixed ids are cast to TextAwesome. A view of another type under one of these ids
      // throws ClassCastException instead of the missing-view exception.
      id = AppResources.ViewIds.rlDateFormatTitle;
      TextAwesome rlDateFormatTitle = (TextAwesome) ViewBindings.findChildViewById(rootView, id);
      if (rlDateFormatTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlLanguageTitle;
      TextAwesome rlLanguageTitle = (TextAwesome) ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlTimeFormatTitle;
      TextAwesome rlTimeFormatTitle = (TextAwesome) ViewBindings.findChildViewById(rootView, id);
      if (rlTimeFormatTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlTimeZoneTitle;
      TextAwesome rlTimeZoneTitle = (TextAwesome) ViewBindings.findChildViewById(rootView, id);
      if (rlTimeZoneTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilDateFormat;
      // The four til ids are expected to be TextInputLayouts, found separately from the
      // TextInputEditText fields looked up above. bind does not check that each edit text sits
      // inside its layout.
      TextInputLayout tilDateFormat = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDateFormat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilLanguage;
      TextInputLayout tilLanguage = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLanguage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilTimeFormat;
      TextInputLayout tilTimeFormat = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTimeFormat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilTimeZone;
      TextInputLayout tilTimeZone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTimeZone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeTitle;
      TextView timeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeZoneTitle;
      TextView timeZoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. rootView is cast to
      // RelativeLayout only here, after all sixteen lookups have succeeded.
      return new LayoutLocaleSettingBinding((RelativeLayout) rootView, dateTitle, languageTitle,
          layoutDateFormat, layoutLanguage, layoutTimeFormat, layoutTimeZone, rlDateFormatTitle,
          rlLanguageTitle, rlTimeFormatTitle, rlTimeZoneTitle, tilDateFormat, tilLanguage,
          tilTimeFormat, tilTimeZone, timeTitle, timeZoneTitle);
    }
    // For example, if tilLanguage is absent, eleven lookups succeed from dateTitle to
    // tilDateFormat, and id holds tilLanguage when the break leaves the block. The remaining four
    // lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
