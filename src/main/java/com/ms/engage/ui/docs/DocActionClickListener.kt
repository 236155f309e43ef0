/*
 * Routes clicks from the document screens to the work they trigger, in one of three modes fixed at
 * construction. In the action-menu mode it closes the fragment's bottom sheet and resolves the
 * selected document through getDocFromUIList. It then branches on the clicked view's integer tag:
 * some branches open another screen with the document id as an extra, some send a request through
 * RequestUtility, and others build dialogs, queue a download or remove a saved copy. The delete
 * branch wires this same class, in its dialog-closing mode, to the confirmation's cancel button,
 * so that mode relies on the fragment's deleteDialog already being set.
 */
package com.ms.engage.ui.docs

import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.storage.DBManager
import com.ms.engage.storage.SavedDocsTables
import com.ms.engage.ui.AccessHistoryScreen
import com.ms.engage.ui.DocMetadataView
import com.ms.engage.ui.DocsListActivity
import com.ms.engage.ui.DocumentCommentListView
import com.ms.engage.ui.DocumentShareScreen
import com.ms.engage.ui.LikeMembersListView
import com.ms.engage.ui.ShareDocumentLink
import com.ms.engage.ui.consent.ConsentDialogListener
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import app.listeners.dismiss.DismissListener
import java.io.File
import java.util.Locale

// type 0: document action menu, 1: close the folder popup, anything else: close the delete dialog
class DocActionClickListener(
    @JvmField val fragment: BaseDocsFragment,
    @JvmField val type: Int
) : View.OnClickListener {
    /**
     * Dispatches first on type and then, for type 0, on the view tag. Nothing is returned: every
     * effect goes through the fragment, its parent activity or the shared caches.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The sheet is dismissed before the document is looked up, so it closes even when
                // no document is found and the click does nothing more.
                fragment.bottomSheetMenu.dismiss()
                // A null document ends the click here, so every branch below starts with a
                // non-null objMFile.
                val objMFile = fragment.getDocFromUIList() ?: return
                // the clicked menu item carries its action code as tag
                when (v.tag as Int) {
                    // Renaming is handed to UiUtility with the parent activity passed in two
                    // places, the literal "1", and the document's id and current name.
                    206 -> UiUtility.handleRenameDocument(
                        fragment.parentActivity,
                        "1",
                        objMFile.id,
                        fragment.parentActivity,
                        objMFile.name
                    )
                    // Access history and sharing (208) open their screens with the same two
                    // extras, fromDoc set to true and the document id under "id".
                    // makeActivityPerformed is called on the fragment before every screen this
                    // listener launches.
                    207 -> {
                        val obj =
                            Intent(fragment.context, AccessHistoryScreen::class.java)
                        fragment.makeActivityPerformed()
                        obj.putExtra("fromDoc", true)
                        obj.putExtra("id", objMFile.id)
                        fragment.startActivity(obj)
                    }
                    208 -> {
                        val obj_D =
                            Intent(fragment.context, DocumentShareScreen::class.java)
                        fragment.makeActivityPerformed()
                        obj_D.putExtra("fromDoc", true)
                        obj_D.putExtra("id", objMFile.id)
                        fragment.startActivity(obj_D)
                    }
                    // The shared temp selection is replaced by this one document, so the picker
                    // opened in share and move mode sees a single item. Its result returns to the
                    // fragment under request code 100. tempSelection is force-unwrapped, so it
                    // must already exist.
                    205 -> {
                        DocsCache.tempSelection!!.clear()
                        DocsCache.tempSelection!![objMFile.id] = objMFile
                        val _intent = Intent(fragment.context, DocsListActivity::class.java)
                        _intent.putExtra("isShareFlow", true)
                        _intent.putExtra("isMove", true)
                        _intent.putExtra("intentDocId", "0")
                        fragment.makeActivityPerformed()
                        fragment.startActivityForResult(_intent, 100)
                    }
                    // The same single-item selection is staged before the confirmation dialog is
                    // built, so it is in place by the time the user confirms.
                    204 -> {
                        DocsCache.tempSelection!!.clear()
                        DocsCache.tempSelection!![objMFile.id] = objMFile
                        val isFolder = objMFile.isFolder
                        // The dialog is stored on the fragment because the cancel listener below
                        // dismisses it through that field. Folders get the folder confirmation
                        // text. Files get the resource for "file" lowercased with the default
                        // locale and followed by "?".
                        fragment.deleteDialog = UiUtility.getDialogBox(
                            fragment.parentActivity,
                            null,
                            fragment.getString(R.string.str_delete),
                            if (isFolder)
                                fragment.getString(R.string.delete_alert_are_you_sure_you) + " " + fragment.getString(
                                    R.string.delete_folder_confirm_txt
                                )
                            else
                                fragment.getString(R.string.delete_alert_are_you_sure_you) + " " + fragment.getString(
                                    R.string.file
                                ).lowercase(
                                    Locale.getDefault()
                                ) + "?"
                        )
                        // Confirm goes to ConsentDialogListener in mode 1 with the folder flag.
                        // Cancel goes to a new instance of this class with type 2, which falls to
                        // the last branch of the outer when and dismisses deleteDialog.
                        fragment.deleteDialog!!.findViewById<View>(R.id.signout_yes_btn_id)!!
                            .setOnClickListener(
                                ConsentDialogListener(
                                    1,
                                    fragment,
                                    isFolder
                                )
                            )
                        fragment.deleteDialog!!.findViewById<View>(R.id.signout_no_btn_id)!!
                            .setOnClickListener(
                                DocActionClickListener(
                                    fragment,
                                    2
                                )
                            )
                        fragment.deleteDialog!!.show()
                    }
                    // This branch and the two that follow cast the document to MFile, so the
                    // selected entry must be an MFile for them to run.
                    201 -> RequestUtility.sendLikeFileRequest(
                        objMFile as MFile,
                        fragment.parentActivity
                    )
                    202 -> {
                        val docFile = objMFile as MFile
                        // Both shared like lists are emptied before the likers screen opens, so it
                        // does not start with entries left from an earlier document.
                        Cache.likeList.clear()
                        Cache.allLikeList.clear()
                        val _likeIntent =
                            Intent(fragment.parentActivity, LikeMembersListView::class.java)
                        _likeIntent.putExtra("docId", docFile.id)
                        fragment.makeActivityPerformed()
                        fragment.startActivity(_likeIntent)
                    }
                    // Comments and metadata (213) each open their screen with only the document
                    // id, passed as docId.
                    203 -> {
                        val docFile = objMFile as MFile
                        val _commentListIntent = Intent(
                            fragment.parentActivity,
                            DocumentCommentListView::class.java
                        )
                        _commentListIntent.putExtra("docId", docFile.id)
                        fragment.makeActivityPerformed()
                        fragment.startActivity(_commentListIntent)
                    }
                    213 -> {
                        val obj_MetaData =
                            Intent(fragment.context, DocMetadataView::class.java)
                        obj_MetaData.putExtra("docId", objMFile.id)
                        fragment.makeActivityPerformed()
                        fragment.startActivity(obj_MetaData)
                    }
                    // Builds an upload chooser from app_rating_layout: the rating section is
                    // hidden, and the photo/video, file chooser and audio options are shown. The
                    // dialog is kept on the fragment so the fragment can reach it later.
                    212 -> {
                        val objMfile = objMFile as MFile
                        val newDialog = Dialog(
                            fragment.requireContext(),
                            R.style.customMaterialDialogNoTiitle
                        )
                        fragment.dialog = newDialog
                        fragment.dialog!!.setContentView(R.layout.app_rating_layout)
                        fragment.dialog!!.findViewById<View>(R.id.layout_rate).visibility = View.GONE
                        fragment.dialog!!.findViewById<View>(R.id.take_photo_video_layout).visibility =
                            View.VISIBLE
                        fragment.dialog!!.findViewById<View>(R.id.choose_file_chooser).visibility =
                            View.VISIBLE
                        fragment.dialog!!.findViewById<View>(R.id.record_audio_layout).visibility =
                            View.VISIBLE
                        // Every option sends its click to the fragment, and the tags set next
                        // carry the document id, so the fragment's handler can read the target id
                        // from the clicked view.
                        fragment.dialog!!.findViewById<View>(R.id.take_photo_layout)
                            .setOnClickListener(fragment)
                        fragment.dialog!!.findViewById<View>(R.id.choose_file_layout)
                            .setOnClickListener(fragment)
                        fragment.dialog!!.findViewById<View>(R.id.choose_file_chooser)
                            .setOnClickListener(fragment)
                        fragment.dialog!!.findViewById<View>(R.id.record_audio_layout)
                            .setOnClickListener(fragment)
                        fragment.dialog!!.findViewById<View>(R.id.take_photo_layout).tag =
                            objMfile.id
                        fragment.dialog!!.findViewById<View>(R.id.choose_file_layout).tag =
                            objMfile.id
                        fragment.dialog!!.findViewById<View>(R.id.choose_file_chooser).tag =
                            objMfile.id
                        fragment.dialog!!.findViewById<View>(R.id.record_audio_layout).tag =
                            objMfile.id
                        // The dialog can be closed by tapping outside it, and closing it in any
                        // way fires DismissListener.
                        fragment.dialog!!.setCanceledOnTouchOutside(true)
                        fragment.dialog!!.setOnDismissListener(DismissListener(9))
                        fragment.dialog!!.show()
                    }
                    // Saving a copy needs storage permission. Without it the user is only asked
                    // for permission and nothing is downloaded on this click.
                    1001 -> {
                        if (PermissionUtil.checkStoragePermission(fragment.parentActivity)) {
                            val obj_File = fragment.getDocFromUIList()
                            // A missing document and a missing network connection both end in the
                            // same network-error toast.
                            if (obj_File == null || !Utility.isNetworkAvailable(fragment.context)) {
                                MAToast.makeText(
                                    fragment.context,
                                    fragment.getString(R.string.network_error),
                                    Toast.LENGTH_LONG
                                )
                                return
                            }
                            // External storage must be mounted; the comparison ignores case.
                            if (!Environment.getExternalStorageState()
                                    .equals(Environment.MEDIA_MOUNTED, true)
                            ) {
                                MAToast.makeText(
                                    fragment.context,
                                    fragment.getString(R.string.sdcard_not_mounted_str),
                                    Toast.LENGTH_LONG
                                )
                                return
                            }
                            // The adapter's download listener is created lazily, the first time it
                            // is needed, and the same instance is reused for later downloads.
                            if (fragment.docAdapter!!.fileDownloadListener == null) {
                                fragment.docAdapter!!.setFileDownloadListener()
                            }
                            (obj_File as MFile).isSavedOnly = true
                            // isSavedOnly is set on the document before the transaction is built,
                            // so the queued download carries that flag.
                            val trans = BaseDocsFragment.createDownloadTransaction(
                                obj_File, false, true,
                                fragment.docAdapter!!.fileDownloadListener
                            )
                            TransactionQManager.getInstance()
                                .addDownloadAttToQueue(trans, obj_File)
                        } else PermissionUtil.askStorageStatePermission(fragment.parentActivity)
                    }
                    // Unlike the other branches, this one does not use objMFile. It takes the id
                    // from the entry at selectedDocIndex, then looks for the file in the master
                    // list and falls back to the search list.
                    200 -> {
                        // removes the saved copy of the selected document
                        val fileID =
                            (fragment.docsList!![fragment.selectedDocIndex] as AdvancedDocument).id
                        var mf = DocsCache.masterDocsList[fileID] as MFile?
                        if (mf == null) mf =
                            DocsCache.searchDocsList.getElement(fileID) as MFile?
                        val mLock: Any = Cache.lock
                        // Holding the shared Cache.lock keeps this database and cache update from
                        // overlapping with other code that locks the same object.
                        synchronized(mLock) {
                            var dbManager: DBManager?
                            var dbReader: SQLiteDatabase? = null
                            try {
                                dbManager = DBManager(fragment.context)
                                dbReader = dbManager.readableDatabase
                                // The saved-document row is deleted first, through the readable
                                // database handle.
                                SavedDocsTables.deleteDownloadedDocument(dbReader, fileID)
                                if (mf != null) {
                                    val file = DocsCache.downloadDocuments.getElement(fileID) as MFile?
                                    if (file != null && file.versionNumber == mf.versionNumber) {
                                        if (mf.localStorageDownloadedPath != null) {
                                            val f = File(mf.localStorageDownloadedPath)
                                            if (f.exists()) {
                                                f.delete()
                                            }
                                        }
                                    } else {
                                        if (file?.localStorageDownloadedPath != null) {
                                            val f = File(file.localStorageDownloadedPath)
                                            if (f.exists()) {
                                                f.delete()
                                            }
                                        }
                                    }
                                    // The entry is then dropped from the downloads list and its
                                    // local paths and downloaded flag are cleared, so the document
                                    // no longer counts as saved.
                                    DocsCache.downloadDocuments.removeElement(mf)
                                    mf.localStorageViewPath = null
                                    mf.localStorageDownloadedPath = null
                                    mf.isDownloaded = false
                                } else {
                                    // With no cached record, only the downloads-list entry and its
                                    // file are removed, if that entry exists.
                                    val file = DocsCache.downloadDocuments.getElement(fileID) as MFile?
                                    if (file?.localStorageDownloadedPath != null) {
                                        val f = File(file.localStorageDownloadedPath)
                                        if (f.exists()) {
                                            f.delete()
                                        }
                                    }
                                    if (file != null) DocsCache.downloadDocuments.removeElement(file)
                                }
                                // The parent activity's handler receives message 2 with both
                                // arguments set to -129. The catch block sends the same message.
                                val msg = fragment.parentActivity.mHandler.obtainMessage(
                                    2,
                                    -129,
                                    -129
                                )
                                fragment.parentActivity.mHandler.sendMessage(msg)
                            } catch (e: Exception) {
                                // Any failure is logged and the list is still asked to refresh
                                // so it reflects what was actually changed.
                                e.printStackTrace()
                                fragment.parentActivity.mHandler.sendMessage(
                                    fragment.parentActivity.mHandler.obtainMessage(2, -129, -129)
                                )
                            } finally {
                                // The database is closed in every case, including after a failure.
                                if (dbReader != null) {
                                    dbReader.close()
                                }
                            }
                        }
                    }
                    // Removing an upload and retrying it (209) are both delegated to the fragment
                    // with the document cast to MFile.
                    210 -> {
                        fragment.removeUpload(objMFile as MFile)
                    }
                    209 -> fragment.retryUpload(objMFile as MFile)
                    // The pin request also carries the fragment's current docID.
                    211 -> RequestUtility.sendPinDocumentRequest(
                        fragment.parentActivity,
                        objMFile,
                        fragment.parentActivity,
                        fragment.docID
                    )
                    1002 -> {
                        var mfile: AdvancedDocument? = fragment.getDocFromUIList()
                        // In the saved-documents list, the document is looked up again in the
                        // downloads cache by the id at selectedDocIndex. mfile is force-unwrapped
                        // below, so one of the two lookups must succeed.
                        if (mfile == null && fragment.isSavedDocsList) {
                            mfile = DocsCache.downloadDocuments.getElement(
                                (fragment.docsList!![fragment.selectedDocIndex] as AdvancedDocument).id
                            ) as AdvancedDocument?
                        }
                        val _linkIntent =
                            Intent(fragment.context, ShareDocumentLink::class.java)
                        _linkIntent.putExtra("docId", mfile!!.id)
                        _linkIntent.putExtra("docLink", mfile.mLink)
                        fragment.makeActivityPerformed()
                        fragment.startActivity(_linkIntent)
                    }
                    else -> {}
                }
            }
            // Kotlin does not short-circuit the rest of the chain after ?., so the also block runs
            // whether or not a popup was showing, and popupWindow ends up null either way.
            1 -> fragment.popupWindow?.dismiss()
                .also { fragment.popupWindow = null }
            else -> fragment.deleteDialog!!.dismiss()
        }
    }
}
