/*
 * Holds typed references to the views of an inflated layout whose root is a ScrollView. Most of
 * those views are pairs of Lbl and Txt text views; there are also three header text views and one
 * LinearLayout. Each inflate overload inflates AppResources.layout.actions_info_layout, optionally
 * adds it to a parent, then hands the root to bind. bind finds every required child by id in a set
 * order and passes them to the constructor, or throws a NullPointerException naming the first id
 * it could not find. A returned binding therefore has no null field, and it keeps no state beyond
 * these final view references.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActionsInfoLayoutBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ScrollView; getRoot returns it, and infoLayout
   * refers to the same object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView abtMeLbl;

  @NonNull
  public final TextView abtMeTxt;

  @NonNull
  public final TextView addrLbl;

  @NonNull
  public final TextView addrTxt;

  @NonNull
  public final TextView emailLbl;

  @NonNull
  public final TextView emailTxt;

  /**
   * The only field that is neither a TextView nor the root; a view of another type under
   * expertise_layout makes bind fail with ClassCastException at the assignment, not with the
   * missing-id error.
   */
  @NonNull
  public final LinearLayout expertiseLayout;

  @NonNull
  public final TextView expertiseLbl;

  @NonNull
  public final TextView expertiseTxt;

  @NonNull
  public final TextView faxLbl;

  @NonNull
  public final TextView faxTxt;

  @NonNull
  public final TextView homeAddrLbl;

  @NonNull
  public final TextView homeAddrTxt;

  @NonNull
  public final TextView homeEmailLbl;

  @NonNull
  public final TextView homeEmailTxt;

  @NonNull
  public final TextView homeFaxLbl;

  @NonNull
  public final TextView homeFaxTxt;

  @NonNull
  public final TextView homeHeader;

  @NonNull
  public final TextView homeMobileLbl;

  @NonNull
  public final TextView homeMobileTxt;

  @NonNull
  public final TextView homePhoneLbl;

  @NonNull
  public final TextView homePhoneTxt;

  /**
   * Not searched for by id: bind assigns the root view itself, so this is always the same object
   * as rootView.
   */
  @NonNull
  public final ScrollView infoLayout;

  @NonNull
  public final TextView mobileLbl;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final TextView overviewHeader;

  @NonNull
  public final TextView phoneLbl;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView titleLbl;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView workHeader;

  public ActionsInfoLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView abtMeLbl,
      @NonNull TextView abtMeTxt, @NonNull TextView addrLbl, @NonNull TextView addrTxt,
      @NonNull TextView emailLbl, @NonNull TextView emailTxt,
      @NonNull LinearLayout expertiseLayout, @NonNull TextView expertiseLbl,
      @NonNull TextView expertiseTxt, @NonNull TextView faxLbl, @NonNull TextView faxTxt,
      @NonNull TextView homeAddrLbl, @NonNull TextView homeAddrTxt, @NonNull TextView homeEmailLbl,
      @NonNull TextView homeEmailTxt, @NonNull TextView homeFaxLbl, @NonNull TextView homeFaxTxt,
      @NonNull TextView homeHeader, @NonNull TextView homeMobileLbl, @NonNull TextView homeMobileTxt,
      @NonNull TextView homePhoneLbl, @NonNull TextView homePhoneTxt,
      @NonNull ScrollView infoLayout, @NonNull TextView mobileLbl, @NonNull TextView mobileTxt,
      @NonNull TextView overviewHeader, @NonNull TextView phoneLbl, @NonNull TextView phoneTxt,
      @NonNull TextView titleLbl, @NonNull TextView titleTxt, @NonNull TextView workHeader) {
    this.rootView = rootView;
    this.abtMeLbl = abtMeLbl;
    this.abtMeTxt = abtMeTxt;
    this.addrLbl = addrLbl;
    this.addrTxt = addrTxt;
    this.emailLbl = emailLbl;
    this.emailTxt = emailTxt;
    this.expertiseLayout = expertiseLayout;
    this.expertiseLbl = expertiseLbl;
    this.expertiseTxt = expertiseTxt;
    this.faxLbl = faxLbl;
    this.faxTxt = faxTxt;
    this.homeAddrLbl = homeAddrLbl;
    this.homeAddrTxt = homeAddrTxt;
    this.homeEmailLbl = homeEmailLbl;
    this.homeEmailTxt = homeEmailTxt;
    this.homeFaxLbl = homeFaxLbl;
    this.homeFaxTxt = homeFaxTxt;
    this.homeHeader = homeHeader;
    this.homeMobileLbl = homeMobileLbl;
    this.homeMobileTxt = homeMobileTxt;
    this.homePhoneLbl = homePhoneLbl;
    this.homePhoneTxt = homePhoneTxt;
    this.infoLayout = infoLayout;
    this.mobileLbl = mobileLbl;
    this.mobileTxt = mobileTxt;
    this.overviewHeader = overviewHeader;
    this.phoneLbl = phoneLbl;
    this.phoneTxt = phoneTxt;
    this.titleLbl = titleLbl;
    this.titleTxt = titleTxt;
    this.workHeader = workHeader;
  }

  /**
   * Typed as ScrollView rather than View, so callers of this binding need no cast to use
   * ScrollView methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static ActionsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent; a non-null parent is still passed so the root's layout params are generated for that
    // parent type.
    View root = inflater.inflate(AppResources.layout.actions_info_layout, parent, false);
    // Attaching is done separately, after inflation; parent must be non-null whenever
    // attachToParent is true because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required child is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Looks children up in the order the fields are declared and stops at the first one that is
   * absent, so the error names only that id, not every missing one. The root must be a ScrollView;
   * otherwise the cast for infoLayout throws ClassCastException once the lookups before it have
   * passed.
   */
  @NonNull
  public static ActionsInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labelled block gives every failed lookup one exit; success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      // id is written before each lookup, so after a break it holds the one that returned null;
      // for example, if abt_me_lbl is found and abt_me_txt is not, id is left at the abt_me_txt
      // value when control leaves the block.
      id = AppResources.ViewIds.abt_me_lbl;
      TextView abtMeLbl = ViewBindings.findChildViewById(rootView, id);
      if (abtMeLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.abt_me_txt;
      TextView abtMeTxt = ViewBindings.findChildViewById(rootView, id);
      if (abtMeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_lbl;
      TextView addrLbl = ViewBindings.findChildViewById(rootView, id);
      if (addrLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addr_txt;
      TextView addrTxt = ViewBindings.findChildViewById(rootView, id);
      if (addrTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.email_lbl;
      TextView emailLbl = ViewBindings.findChildViewById(rootView, id);
      if (emailLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expertise_layout;
      LinearLayout expertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertiseLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expertise_lbl;
      TextView expertiseLbl = ViewBindings.findChildViewById(rootView, id);
      if (expertiseLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expertise_txt;
      TextView expertiseTxt = ViewBindings.findChildViewById(rootView, id);
      if (expertiseTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fax_lbl;
      TextView faxLbl = ViewBindings.findChildViewById(rootView, id);
      if (faxLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fax_txt;
      TextView faxTxt = ViewBindings.findChildViewById(rootView, id);
      if (faxTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_addr_lbl;
      TextView homeAddrLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeAddrLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_addr_txt;
      TextView homeAddrTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeAddrTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_email_lbl;
      TextView homeEmailLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeEmailLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_email_txt;
      TextView homeEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeEmailTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_fax_lbl;
      TextView homeFaxLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeFaxLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_fax_txt;
      TextView homeFaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeFaxTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_header;
      TextView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_mobile_lbl;
      TextView homeMobileLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeMobileLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_mobile_txt;
      TextView homeMobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMobileTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_phone_lbl;
      TextView homePhoneLbl = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.home_phone_txt;
      TextView homePhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneTxt == null) {
        break missingId;
      }

      // No search is needed since the root is this view; the cast comes before the mobile,
      // overview, phone, title and work lookups, so a root of another layout type fails here
      // before those ids are checked.
      ScrollView infoLayout = (ScrollView) rootView;

      id = AppResources.ViewIds.mobile_lbl;
      TextView mobileLbl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobile_txt;
      TextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.overview_header;
      TextView overviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phone_lbl;
      TextView phoneLbl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_lbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Once this last check passes, every local handed to the constructor is non-null.
      id = AppResources.ViewIds.work_header;
      TextView workHeader = ViewBindings.findChildViewById(rootView, id);
      if (workHeader == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it and infoLayout end up as the same
      // ScrollView.
      return new ActionsInfoLayoutBinding((ScrollView) rootView, abtMeLbl, abtMeTxt, addrLbl,
          addrTxt, emailLbl, emailTxt, expertiseLayout, expertiseLbl, expertiseTxt, faxLbl, faxTxt,
          homeAddrLbl, homeAddrTxt, homeEmailLbl, homeEmailTxt, homeFaxLbl, homeFaxTxt, homeHeader,
          homeMobileLbl, homeMobileTxt, homePhoneLbl, homePhoneTxt, infoLayout, mobileLbl,
          mobileTxt, overviewHeader, phoneLbl, phoneTxt, titleLbl, titleTxt, workHeader);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message, for example one ending in id/work_header if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent required child, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
