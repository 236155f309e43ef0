/*
 * Single click handler for the documents screens, whose behavior is picked by actionType at
 * construction. Type 0 serves the document options sheet: it dismisses the sheet, takes the
 * activity's selected document and dispatches on the clicked view's Integer tag to one of many
 * file and folder actions, mostly by calling back into DocsBaseActivity or RequestUtility. Type 1
 * closes the update-file dialog, and any other type closes the delete dialog. The delete
 * confirmation's cancel button is wired this way, with type 2. Delete and move first set
 * DocsCache.tempSelection to just the chosen document.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.model.Transaction;
import com.ms.engage.storage.AdvancedDocumentsTable;
import com.ms.engage.storage.DBManager;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MModel;

public final class DocsActionClickListener implements View.OnClickListener {
   public final int actionType;
   public final DocsBaseActivity docsActivity;

   public DocsActionClickListener(DocsBaseActivity docsActivity, int actionType) {
      this.actionType = actionType;
      this.docsActivity = docsActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (actionType) {
         case 0: {
            // The sheet is closed before the null check, so it goes away even when no document is
            // selected and nothing else happens.
            if (this.docsActivity.docOptionsSheet != null) {
               this.docsActivity.docOptionsSheet.dismiss();
            }

            AdvancedDocument document = this.docsActivity.getSelectedDocument();
            if (document == null) {
               return;
            }

            // The tag must be an Integer: a missing tag makes the unboxing throw a
            // NullPointerException, and another type throws a ClassCastException. Tags 1001 and
            // 1002 also sit behind the null check above, so adding a folder or file still needs a
            // selected document.
            switch ((Integer) view.getTag()) {
               case 200:
                  this.docsActivity.openSelectedDocument();
                  break;
               case 201:
                  // Cases 201-203, 209, 210 and 212 cast the document to MFile, so they require
                  // the selection to be a file.
                  RequestUtility.sendLikeFileRequest((MFile) document, this.docsActivity._instance.get());
                  break;
               case 202:
                  this.docsActivity.handleFileAction((MFile) document);
                  break;
               case 203:
                  this.docsActivity.handleFileSecondaryAction((MFile) document);
                  break;
               case 204: {
                  // The selection is reset to only this document before the dialog is built, so
                  // the confirm handler sees it alone.
                  DocsCache.tempSelection.clear();
                  DocsCache.tempSelection.put(document.id, document);
                  DocsBaseActivity activity = this.docsActivity;
                  boolean isFolder = document.isFolder;
                  Activity context = activity._instance.get();
                  String title = this.docsActivity.getString(R$string.str_delete);
                  StringBuilder message;
                  String part;
                  // Folder message: the are-you-sure text, a space and the folder confirmation
                  // text. File message: the are-you-sure text, a space, the lowercased file label
                  // and a question mark appended after the branch.
                  if (isFolder) {
                     message = new StringBuilder();
                     part = activity.getString(R$string.delete_alert_are_you_sure_you);
                     message.append(part);
                     message.append(" ");
                     part = activity.getString(R$string.delete_folder_confirm_txt);
                  } else {
                     message = new StringBuilder();
                     part = activity.getString(R$string.delete_alert_are_you_sure_you);
                     message.append(part);
                     message.append(" ");
                     message.append(activity.getString(R$string.file).toLowerCase());
                     part = "?";
                  }

                  message.append(part);
                  activity.deleteDialog = UiUtility.getDialogBox(context, null, title, message.toString());
                  View button = activity.deleteDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id);
                  // The yes button hands off to DeleteConfirmClickListener with the folder flag.
                  // The no button gets a type 2 listener, which falls to the default branch and
                  // only dismisses this dialog.
                  button.setOnClickListener(new DeleteConfirmClickListener(activity, isFolder));
                  button = activity.deleteDialog.findViewById(AppResources.ViewIds.signout_no_btn_id);
                  button.setOnClickListener(new DocsActionClickListener(activity, 2));
                  activity.deleteDialog.show();
                  break;
               }
               case 205: {
                  // Same single-item selection as delete, so moveSelectedDocuments is called with
                  // only this document in DocsCache.tempSelection.
                  DocsCache.tempSelection.clear();
                  DocsCache.tempSelection.put(document.id, document);
                  this.docsActivity.moveSelectedDocuments();
                  break;
               }
               case 206:
                  UiUtility.handleRenameDocument(this.docsActivity._instance.get(), "1", document.id, this.docsActivity._instance.get(), document.name);
                  break;
               case 207: {
                  Intent intent = new Intent(this.docsActivity._instance.get(), AccessHistoryScreen.class);
                  this.docsActivity.makeActivityPerfromed();
                  intent.putExtra("fromDoc", true);
                  intent.putExtra("id", document.id);
                  this.docsActivity.startActivity(intent);
                  break;
               }
               case 208: {
                  Intent intent = new Intent(this.docsActivity._instance.get(), DocumentShareScreen.class);
                  this.docsActivity.makeActivityPerfromed();
                  intent.putExtra("fromDoc", true);
                  intent.putExtra("id", document.id);
                  this.docsActivity.startActivity(intent);
                  break;
               }
               case 209: {
                  // Queue the file for re-upload into the current folder
                  String[] folderIds = new String[1];
                  DocsBaseActivity activity = this.docsActivity;
                  MFile file = (MFile) document;
                  ArrayList list = new ArrayList<>();
                  // The transaction targets only the activity's current folderId. It is registered
                  // in Cache.fileUploadTransactionHashMap under its own id before the file is
                  // added to its list.
                  folderIds[0] = activity.folderId;
                  MTransaction transaction = new Transaction(1, folderIds, list);
                  ((HashMap) Cache.fileUploadTransactionHashMap).put(transaction.id, transaction);
                  list.add(file);
                  CustomGalleryItem item = new CustomGalleryItem();
                  // The gallery item rebuilds upload metadata from the stored file: local path,
                  // content type, name, an extension derived from the name, and the size as a
                  // string (size 2048 becomes "2048").
                  item.id = ComposeModifierHelpers.buildItemId(new StringBuilder(""));
                  item.sdcardPath = file.localStorageViewPath;
                  item.mimeType = file.contentType;
                  // updatedAt must hold a numeric string. Long.parseLong throws
                  // NumberFormatException on null or non-numeric text, and nothing here catches
                  // it.
                  item.updatedAt = Long.parseLong(file.updatedAt);
                  item.fileName = file.name;
                  item.type = FileUtility.getExtentionOfFile(item.fileName);
                  item.fileSize = "" + file.size;
                  item.uploadedTempFile = file;
                  item.attachmemt = Utility.getAttachment(item, "" + System.currentTimeMillis(), "", "");
                  item.uploadedTempFile = file;
                  file.parentDocID = activity.docID;
                  // The item's tag is the transaction id, which links the queued row to the
                  // transaction stored above.
                  item.tag = transaction.id;
                  activity.addUploadItem(item, item.tag);
                  RecyclerView.Adapter adapter = activity.adapter;
                  // When the activity has no adapter, the refresh is skipped.
                  if (adapter != null) {
                     adapter.notifyDataSetChanged();
                  }
                  break;
               }
               case 210: {
                  // Remove the file from the current folder, the cache and the database
                  DocsBaseActivity activity = this.docsActivity;
                  MModel model = (MFile) document;
                  // The parent is looked up by the activity's docID and must be an MFolder. If it
                  // is absent from masterDocsList, nothing is removed and the list is not
                  // refreshed.
                  AdvancedDocument parent = DocsCache.masterDocsList.get(activity.docID);
                  if (parent != null) {
                     MFolder folder = (MFolder) parent;
                     int size = folder.files.size();
                     // Scans for the first file with the same id. The loop breaks right after
                     // remove(i), so the shifted indexes and the stale size bound are never used,
                     // and only that first match is removed.
                     for (int i = 0; i < size; i++) {
                        if (folder.files.get(i).id.equals(model.id)) {
                           folder.files.remove(i);
                           DocsCache.masterDocsList.remove(model.id);
                           // The database delete runs under Cache.lock, so it is serialized with
                           // other code that synchronizes on that lock. A new DBManager opens the
                           // writable database each time, and the finally block closes it even
                           // when the delete throws.
                           synchronized (Cache.lock) {
                              SQLiteDatabase database = null;
                              try {
                                 database = new DBManager(activity._instance.get().getApplicationContext()).getWritableDatabase();
                                 AdvancedDocumentsTable.deleteDocument(database, model.id);
                              } catch (Exception e) {
                                 e.printStackTrace();
                              } finally {
                                 if (database != null) {
                                    database.close();
                                 }
                              }
                           }
                           break;
                        }
                     }
                     // The list is rebuilt from the folder whether or not a matching file was
                     // found.
                     activity.setDocsForList(folder.folders, folder.files);
                     activity.setAdapterToDocList();
                  }
                  break;
               }
               case 211:
                  RequestUtility.sendPinDocumentRequest(this.docsActivity._instance.get(), document, this.docsActivity._instance.get(), this.docsActivity.docID);
                  break;
               case 212: {
                  DocsBaseActivity activity = this.docsActivity;
                  MModel model = (MFile) document;
                  activity.updateFileDialog = new Dialog(activity._instance.get(), AppResources.style.customMaterialDialogNoTiitle);
                  activity.updateFileDialog.setContentView(AppResources.layout.app_rating_layout);
                  // The rating layout is reused with its rating part hidden.
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.layout_rate).setVisibility(View.GONE);
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.take_photo_video_layout).setVisibility(View.VISIBLE);
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.choose_file_chooser).setVisibility(View.VISIBLE);
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.record_audio_layout).setVisibility(View.VISIBLE);
                  // Each option view gets the activity as its click listener and the file id as
                  // its tag, so the id travels with the click to the activity's onClick.
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.take_photo_layout).setOnClickListener(activity._instance.get());
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.choose_file_layout).setOnClickListener(activity._instance.get());
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.choose_file_chooser).setOnClickListener(activity._instance.get());
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.record_audio_layout).setOnClickListener(activity._instance.get());
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.take_photo_layout).setTag(model.id);
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.choose_file_layout).setTag(model.id);
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.choose_file_chooser).setTag(model.id);
                  activity.updateFileDialog.findViewById(AppResources.ViewIds.record_audio_layout).setTag(model.id);
                  activity.updateFileDialog.setCanceledOnTouchOutside(true);
                  activity.updateFileDialog.setOnDismissListener(new DialogDismissListener(1));
                  activity.updateFileDialog.show();
                  break;
               }
               case 213: {
                  DocsBaseActivity activity = this.docsActivity;
                  Intent intent = new Intent(activity._instance.get(), DocMetadataView.class);
                  intent.putExtra("docId", document.id);
                  activity.isActivityPerformed = true;
                  activity.startActivity(intent);
                  break;
               }
               case 1001:
                  this.docsActivity.handleAddFolderOption();
                  break;
               case 1002:
                  this.docsActivity.handleAddFileOption();
            }

            return;
         }
         case 1:
            // Type 1 closes the update-file dialog if one has been created.
            if (this.docsActivity.updateFileDialog != null) {
               this.docsActivity.updateFileDialog.dismiss();
            }
            return;
         default:
            // Any other type, including the 2 used for the delete dialog's no button, relies on
            // case 204 having set deleteDialog, which is also where the type 2 listener is
            // created.
            this.docsActivity.deleteDialog.dismiss();
      }
   }
}
