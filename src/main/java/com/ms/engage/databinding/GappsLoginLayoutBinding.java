/*
 * Holds direct references to the views of the gapps_login_layout resource, so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and then delegates to bind, or from bind on a view tree that already exists.
 * bind resolves each child by its id and passes them all to the constructor. Once built, the
 * object's fields are final and point into the same live view tree the caller displays, so changes
 * made through them show on screen.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;
import com.ms.engage.widget.HeaderBar;

/**
 * An instance is tied to the one view tree it was bound to. If that tree is re-inflated, a fresh
 * binding is needed, because the final fields keep pointing at the old views.
 */
public final class GappsLoginLayoutBinding implements ViewBinding {
 /**
  * Top of the bound tree, returned by getRoot. bind casts the root to RelativeLayout, so a root of
  * any other type fails with a ClassCastException.
  */
 @NonNull
 public final RelativeLayout rootView;

 @NonNull
 public final LinearLayout adfsLoginBtn;

 @NonNull
 public final LinearLayout adfsLoginBtnBottom;

 @NonNull
 public final LinearLayout btnLayout;

 @NonNull
 public final LinearLayout buttom;

 @NonNull
 public final CustomClearEditText domainidEdit;

 @NonNull
 public final LinearLayout gappLoginBtn;

 @NonNull
 public final LinearLayout gappLoginBtnBottom;

 @NonNull
 public final Toolbar headerBar;

 @NonNull
 public final HeaderBar headerbarOc;

 @NonNull
 public final TextView hint;

 @NonNull
 public final Button loginGappsBtn;

 @NonNull
 public final RelativeLayout loginLayout;

 /**
  * Not looked up by id: bind fills it with the root view itself, so this field and rootView hold
  * the same object.
  */
 @NonNull
 public final RelativeLayout rootLayout;

 @NonNull
 public final LinearLayout samlLoginBtn;

 @NonNull
 public final LinearLayout samlLoginBtnBottom;

 @NonNull
 public final TextView samlProvidersView;

 @NonNull
 public final TextView sampleUrlView;

 @NonNull
 public final View seprator;

 /**
  * Stores the given views unchanged and does no lookups or checks of its own. Nothing here ties
  * the arguments to a single tree unless they come from bind.
  */
 public GappsLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adfsLoginBtn,
     @NonNull LinearLayout adfsLoginBtnBottom, @NonNull LinearLayout btnLayout,
     @NonNull LinearLayout buttom, @NonNull CustomClearEditText domainidEdit,
     @NonNull LinearLayout gappLoginBtn, @NonNull LinearLayout gappLoginBtnBottom,
     @NonNull Toolbar headerBar, @NonNull HeaderBar headerbarOc, @NonNull TextView hint,
     @NonNull Button loginGappsBtn, @NonNull RelativeLayout loginLayout,
     @NonNull RelativeLayout rootLayout, @NonNull LinearLayout samlLoginBtn,
     @NonNull LinearLayout samlLoginBtnBottom, @NonNull TextView samlProvidersView,
     @NonNull TextView sampleUrlView, @NonNull View seprator) {
   this.rootView = rootView;
   this.adfsLoginBtn = adfsLoginBtn;
   this.adfsLoginBtnBottom = adfsLoginBtnBottom;
   this.btnLayout = btnLayout;
   this.buttom = buttom;
   this.domainidEdit = domainidEdit;
   this.gappLoginBtn = gappLoginBtn;
   this.gappLoginBtnBottom = gappLoginBtnBottom;
   this.headerBar = headerBar;
   this.headerbarOc = headerbarOc;
   this.hint = hint;
   this.loginGappsBtn = loginGappsBtn;
   this.loginLayout = loginLayout;
   this.rootLayout = rootLayout;
   this.samlLoginBtn = samlLoginBtn;
   this.samlLoginBtnBottom = samlLoginBtnBottom;
   this.samlProvidersView = samlProvidersView;
   this.sampleUrlView = sampleUrlView;
   this.seprator = seprator;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static GappsLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
   // This form gives no parent and does not attach, so the inflater has no container from which to
   // derive layout parameters for the root.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static GappsLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent is passed so the inflater can build layout parameters that suit it. Attaching is
   // always left false here and done by hand below, so the returned root is the layout's own root
   // rather than the parent.
   View root = inflater.inflate(AppResources.layout.gapps_login_layout, parent, false);
   // When attachToParent is true, parent must be non-null, because addView is called on it
   // directly.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static GappsLoginLayoutBinding bind(@NonNull View rootView) {
   // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
   // break it names the exact view that was not found.
   int id;
   // Breaking out of this labeled block skips the constructor and falls through to the exception
   // below. Lookups run in field order, so the first absent id is the one reported.
   missingId: {
     id = AppResources.ViewIds.adfs_login_btn;
     LinearLayout adfsLoginBtn = ViewBindings.findChildViewById(rootView, id);
     if (adfsLoginBtn == null) {
       break missingId;
     }

     id = AppResources.ViewIds.adfs_login_btn_bottom;
     LinearLayout adfsLoginBtnBottom = ViewBindings.findChildViewById(rootView, id);
     if (adfsLoginBtnBottom == null) {
       break missingId;
     }

     id = AppResources.ViewIds.btn_layout;
     LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
     if (btnLayout == null) {
       break missingId;
     }

     id = AppResources.ViewIds.buttom;
     LinearLayout buttom = ViewBindings.findChildViewById(rootView, id);
     if (buttom == null) {
       break missingId;
     }

     id = AppResources.ViewIds.domainid_edit;
     CustomClearEditText domainidEdit = ViewBindings.findChildViewById(rootView, id);
     if (domainidEdit == null) {
       break missingId;
     }

     id = AppResources.ViewIds.gapp_login_btn;
     LinearLayout gappLoginBtn = ViewBindings.findChildViewById(rootView, id);
     if (gappLoginBtn == null) {
       break missingId;
     }

     id = AppResources.ViewIds.gapp_login_btn_bottom;
     LinearLayout gappLoginBtnBottom = ViewBindings.findChildViewById(rootView, id);
     if (gappLoginBtnBottom == null) {
       break missingId;
     }

     id = AppResources.ViewIds.headerBar;
     Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
     if (headerBar == null) {
       break missingId;
     }

     id = AppResources.ViewIds.headerbar_oc;
     HeaderBar headerbarOc = ViewBindings.findChildViewById(rootView, id);
     if (headerbarOc == null) {
       break missingId;
     }

     id = AppResources.ViewIds.hint;
     TextView hint = ViewBindings.findChildViewById(rootView, id);
     if (hint == null) {
       break missingId;
     }

     id = AppResources.ViewIds.login_gapps_btn;
     Button loginGappsBtn = ViewBindings.findChildViewById(rootView, id);
     if (loginGappsBtn == null) {
       break missingId;
     }

     id = AppResources.ViewIds.login_layout;
     RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
     if (loginLayout == null) {
       break missingId;
     }

     // Taken by cast rather than found by id. A root that is not a RelativeLayout fails here with
     // a ClassCastException, not with the missing-view exception.
     RelativeLayout rootLayout = (RelativeLayout) rootView;

     id = AppResources.ViewIds.saml_login_btn;
     LinearLayout samlLoginBtn = ViewBindings.findChildViewById(rootView, id);
     if (samlLoginBtn == null) {
       break missingId;
     }

     id = AppResources.ViewIds.saml_login_btn_bottom;
     LinearLayout samlLoginBtnBottom = ViewBindings.findChildViewById(rootView, id);
     if (samlLoginBtnBottom == null) {
       break missingId;
     }

     id = AppResources.ViewIds.saml_providers_view;
     TextView samlProvidersView = ViewBindings.findChildViewById(rootView, id);
     if (samlProvidersView == null) {
       break missingId;
     }

     id = AppResources.ViewIds.sample_url_view;
     TextView sampleUrlView = ViewBindings.findChildViewById(rootView, id);
     if (sampleUrlView == null) {
       break missingId;
     }

     id = AppResources.ViewIds.seprator;
     View seprator = ViewBindings.findChildViewById(rootView, id);
     if (seprator == null) {
       break missingId;
     }

     // Reached only when all seventeen lookups returned non-null views.
     return new GappsLoginLayoutBinding((RelativeLayout) rootView, adfsLoginBtn, adfsLoginBtnBottom,
         btnLayout, buttom, domainidEdit, gappLoginBtn, gappLoginBtnBottom, headerBar, headerbarOc,
         hint, loginGappsBtn, loginLayout, rootLayout, samlLoginBtn, samlLoginBtnBottom,
         samlProvidersView, sampleUrlView, seprator);
   }
   // Converts the numeric id into its full resource name, in package:type/entry form, so the
   // message names the layout entry rather than a bare integer.
   String missingId = rootView.getResources().getResourceName(id);
   // This unchecked exception signals that the layout resource and this binding disagree. It also
   // propagates out of both inflate methods, because they call bind.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
