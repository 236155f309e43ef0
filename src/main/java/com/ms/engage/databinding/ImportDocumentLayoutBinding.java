/*
 * Binds the views of the import_document_layout layout to typed fields: the root plus twenty-three
 * required children, including buttons, card containers, folder icons, text labels and a toolbar.
 * inflate builds the layout and passes the root to bind; bind can also take a root that already
 * exists. bind looks up each child in a fixed order, and the first one it cannot find ends the
 * search with a NullPointerException that names it. The returned instance only holds references,
 * sets no listeners and keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class ImportDocumentLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * cancelImportedDoc, openUploadScreen and sendImportedDoc are the Button fields; this class only
   * holds them and attaches no click handling.
   */
  @NonNull
  public final Button cancelImportedDoc;

  @NonNull
  public final CardView cardViewToMyFollowing;

  @NonNull
  public final ImageView docBackgroundImage;

  @NonNull
  public final RelativeLayout docImageLayout;

  @NonNull
  public final RelativeLayout docTypeBar;

  @NonNull
  public final TextView docTypeTxt;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the view
   * under R.id.headerBar must be an instance of the appcompat class or the assignment in bind
   * fails.
   */
  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iconFolder;

  /**
   * iconFolder through iconFolder3 have distinct ids, and each is looked up and checked on its
   * own, so all four must exist in the layout.
   */
  @NonNull
  public final ImageView iconFolder1;

  @NonNull
  public final ImageView iconFolder2;

  @NonNull
  public final ImageView iconFolder3;

  @NonNull
  public final RelativeLayout inAChat;

  /**
   * inAChatLayout and inMessageCardView are CardView containers, while inAChat and inMessage are
   * RelativeLayouts; each of the four is its own required lookup.
   */
  @NonNull
  public final CardView inAChatLayout;

  @NonNull
  public final RelativeLayout inMessage;

  @NonNull
  public final CardView inMessageCardView;

  @NonNull
  public final TextView inMessageTextView;

  @NonNull
  public final Button openUploadScreen;

  @NonNull
  public final RelativeLayout selectTeam;

  @NonNull
  public final Button sendImportedDoc;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final RelativeLayout toAllMyFollowers;

  /**
   * Stores the views as given without checking them; only bind ensures every field is non-null, so
   * direct callers must pass real views.
   */
  public ImportDocumentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull Button cancelImportedDoc, @NonNull CardView cardViewToMyFollowing,
      @NonNull ImageView docBackgroundImage, @NonNull RelativeLayout docImageLayout,
      @NonNull RelativeLayout docTypeBar, @NonNull TextView docTypeTxt, @NonNull Toolbar headerBar,
      @NonNull TextView heading, @NonNull ImageView iconFolder, @NonNull ImageView iconFolder1,
      @NonNull ImageView iconFolder2, @NonNull ImageView iconFolder3,
      @NonNull RelativeLayout inAChat, @NonNull CardView inAChatLayout,
      @NonNull RelativeLayout inMessage, @NonNull CardView inMessageCardView,
      @NonNull TextView inMessageTextView, @NonNull Button openUploadScreen,
      @NonNull RelativeLayout selectTeam, @NonNull Button sendImportedDoc,
      @NonNull TextView teamName, @NonNull RelativeLayout toAllMyFollowers) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cancelImportedDoc = cancelImportedDoc;
    this.cardViewToMyFollowing = cardViewToMyFollowing;
    this.docBackgroundImage = docBackgroundImage;
    this.docImageLayout = docImageLayout;
    this.docTypeBar = docTypeBar;
    this.docTypeTxt = docTypeTxt;
    this.headerBar = headerBar;
    this.heading = heading;
    this.iconFolder = iconFolder;
    this.iconFolder1 = iconFolder1;
    this.iconFolder2 = iconFolder2;
    this.iconFolder3 = iconFolder3;
    this.inAChat = inAChat;
    this.inAChatLayout = inAChatLayout;
    this.inMessage = inMessage;
    this.inMessageCardView = inMessageCardView;
    this.inMessageTextView = inMessageTextView;
    this.openUploadScreen = openUploadScreen;
    this.selectTeam = selectTeam;
    this.sendImportedDoc = sendImportedDoc;
    this.teamName = teamName;
    this.toAllMyFollowers = toAllMyFollowers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so the inflated root, not
    // the parent, is what bind receives; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.import_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportDocumentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves id holding the child
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment;
      // a view of the wrong class under an id throws ClassCastException here, not
      // NullPointerException.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancel_imported_doc;
      Button cancelImportedDoc = ViewBindings.findChildViewById(rootView, id);
      if (cancelImportedDoc == null) {
        break missingId;
      }

      id = R.id.cardViewToMyFollowing;
      CardView cardViewToMyFollowing = ViewBindings.findChildViewById(rootView, id);
      if (cardViewToMyFollowing == null) {
        break missingId;
      }

      id = R.id.doc_background_image;
      ImageView docBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (docBackgroundImage == null) {
        break missingId;
      }

      id = R.id.doc_image_layout;
      RelativeLayout docImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (docImageLayout == null) {
        break missingId;
      }

      id = R.id.doc_type_bar;
      RelativeLayout docTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (docTypeBar == null) {
        break missingId;
      }

      id = R.id.doc_type_txt;
      TextView docTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (docTypeTxt == null) {
        break missingId;
      }

      // The id constants keep the layout's own spelling, so some are camelCase, like headerBar and
      // cardViewToMyFollowing, while most are snake_case; renaming an id in the layout means
      // renaming the constant here.
      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon_folder;
      ImageView iconFolder = ViewBindings.findChildViewById(rootView, id);
      if (iconFolder == null) {
        break missingId;
      }

      id = R.id.icon_folder1;
      ImageView iconFolder1 = ViewBindings.findChildViewById(rootView, id);
      if (iconFolder1 == null) {
        break missingId;
      }

      id = R.id.icon_folder2;
      ImageView iconFolder2 = ViewBindings.findChildViewById(rootView, id);
      if (iconFolder2 == null) {
        break missingId;
      }

      id = R.id.icon_folder3;
      ImageView iconFolder3 = ViewBindings.findChildViewById(rootView, id);
      if (iconFolder3 == null) {
        break missingId;
      }

      id = R.id.in_a_chat;
      RelativeLayout inAChat = ViewBindings.findChildViewById(rootView, id);
      if (inAChat == null) {
        break missingId;
      }

      id = R.id.in_a_chat_layout;
      CardView inAChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAChatLayout == null) {
        break missingId;
      }

      id = R.id.in_message;
      RelativeLayout inMessage = ViewBindings.findChildViewById(rootView, id);
      if (inMessage == null) {
        break missingId;
      }

      id = R.id.inMessageCardView;
      CardView inMessageCardView = ViewBindings.findChildViewById(rootView, id);
      if (inMessageCardView == null) {
        break missingId;
      }

      id = R.id.in_message_text_view;
      TextView inMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (inMessageTextView == null) {
        break missingId;
      }

      id = R.id.open_upload_screen;
      Button openUploadScreen = ViewBindings.findChildViewById(rootView, id);
      if (openUploadScreen == null) {
        break missingId;
      }

      id = R.id.selectTeam;
      RelativeLayout selectTeam = ViewBindings.findChildViewById(rootView, id);
      if (selectTeam == null) {
        break missingId;
      }

      id = R.id.send_imported_doc;
      Button sendImportedDoc = ViewBindings.findChildViewById(rootView, id);
      if (sendImportedDoc == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.to_all_my_followers;
      RelativeLayout toAllMyFollowers = ViewBindings.findChildViewById(rootView, id);
      if (toAllMyFollowers == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The argument order must match the
      // constructor exactly, because six arguments are ImageViews and six are RelativeLayouts, and
      // swapping two of the same type would still compile.
      return new ImportDocumentLayoutBinding((LinearLayout) rootView, arrow, cancelImportedDoc,
          cardViewToMyFollowing, docBackgroundImage, docImageLayout, docTypeBar, docTypeTxt,
          headerBar, heading, iconFolder, iconFolder1, iconFolder2, iconFolder3, inAChat,
          inAChatLayout, inMessage, inMessageCardView, inMessageTextView, openUploadScreen,
          selectTeam, sendImportedDoc, teamName, toAllMyFollowers);
    }
    // For example, if every lookup passes up to teamName and teamName is absent, id still holds
    // R.id.teamName and the message ends with its resource name; later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
