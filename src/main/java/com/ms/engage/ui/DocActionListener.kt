/*
 * Handles taps for a document pager adapter. With type 0 it dismisses the adapter's bottom sheet,
 * reads the document from the view's doc_size tag and an action code from the view's plain tag,
 * then either sends a request, opens a screen, shows a delete confirmation or removes a downloaded
 * copy. Any other type only dismisses the adapter's delete dialog, and that is how the dialog's
 * "no" button is wired up. Screens are started only after adapter.makeActivityPerformed().
 * Removing a download changes the saved-docs database and the DocsCache lists while holding
 * Cache.lock.
 */
package com.ms.engage.ui

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.storage.DBManager
import com.ms.engage.storage.SavedDocsTables
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import java.io.File
import java.util.Locale

class DocActionListener(
    val adapter: ImagePagerAdapter,
    val type: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        when(type){
            // Action picked from the document bottom sheet
            0-> {
                // The sheet is closed before the tags are read, so it closes even when no document
                // is tagged and the method returns.
                adapter.bottomSheet.dismiss()
                val document = view.getTag(R.id.doc_size) as AdvancedDocument? ?: return
                // The tag must be an Int or the cast throws. Codes that have no branch below do
                // nothing.
                val event = view.tag as Int

                when(event){
                    211 ->   RequestUtility.sendPinDocumentRequest(adapter.activity,document,adapter.activity,document.id)
                    1002 -> {
                        val intent = Intent(adapter.context, ShareDocumentLink::class.java)
                        intent.putExtra("docId",document.id)
                        intent.putExtra("docLink",document.mLink)
                        adapter.makeActivityPerformed()
                        adapter.activity.startActivity(intent)
                    }
                    200 ->{
                        val id = document.id
                        // The master list is checked first and the search list second. The result
                        // is null when neither holds the id, and then only the download entry is
                        // used.
                        val file = DocsCache.masterDocsList[id] as MFile? ?: DocsCache.searchDocsList.getElement(id) as MFile?
                        synchronized(Cache.lock) {
                            var db: SQLiteDatabase? = null
                            try {
                                // The helper is opened inside the lock and closed in finally,
                                // whether the deletion succeeds or throws.
                                db = DBManager(adapter.context).readableDatabase
                                SavedDocsTables.deleteDownloadedDocument(db,id)
                                if (file != null) {
                                    // If no download entry exists for the id, this cast throws.
                                    // The catch prints it, and no update message is sent.
                                    val file2=DocsCache.downloadDocuments.getElement(id) as MFile
                                    // When the versions match, the cached file's own path is
                                    // deleted. For example, with master version 3 and download
                                    // version 2, file2's stored path is deleted instead.
                                    if (file2.versionNumber == file.versionNumber) {
                                        if (file.localStorageDownloadedPath != null) {
                                            val f = File(file.localStorageDownloadedPath)
                                            if (f.exists()) f.delete()
                                        }
                                    } else {
                                        if (file2.localStorageDownloadedPath != null) {
                                            val f = File(file2.localStorageDownloadedPath)
                                            if (f.exists()) f.delete()
                                        }
                                    }
                                    // The cleared fields make the master or search entry stop
                                    // reporting a local copy after its download entry is removed.
                                    DocsCache.downloadDocuments.removeElement(file)
                                    file.localStorageViewPath=null
                                    file.localStorageDownloadedPath=null
                                    file.isDownloaded = false
                                } else {
                                    val file2=DocsCache.downloadDocuments.getElement(id) as MFile
                                    if (file2.localStorageDownloadedPath != null) {
                                        val f = File(file2.localStorageDownloadedPath)
                                        if (f.exists()) f.delete()
                                    }
                                    DocsCache.downloadDocuments.removeElement(file2)
                                }
                                // This runs only when every earlier step succeeded. It sends
                                // what=2 with both args -129 to the activity's handler.
                                val updateMessage = adapter.activity.mHandler.obtainMessage(2, -129,
                                    -129)
                                adapter.activity.mHandler.sendMessage(updateMessage)
                            }catch (e:Exception){e.printStackTrace()}
                            finally {
                                if(db!=null) db.close()
                            }
                        }
                    }
                    201 ->  RequestUtility.sendLikeFileRequest(document as MFile, adapter.activity)
                    202 -> {
                        val file = document as MFile
                        // Both like lists are emptied before the like screen starts, so it opens
                        // with nothing from an earlier document.
                        Cache.likeList.clear()
                        Cache.allLikeList.clear()
                        val intent = Intent(adapter.activity, LikeMembersListView::class.java)
                        intent.putExtra("docId", file.id)
                        adapter.makeActivityPerformed()
                        adapter.activity.startActivity(intent)
                    }
                    203 -> {
                        val file = document as MFile
                        val intent = Intent(adapter.activity, DocumentCommentListView::class.java)
                        intent.putExtra("docId", file.id)
                        adapter.makeActivityPerformed()
                        adapter.activity.startActivity(intent)
                    }
                    204 -> {
                        // tempSelection is reduced to this single document, so the yes-button
                        // handler sees only it.
                        DocsCache.tempSelection.clear()
                        DocsCache.tempSelection[document.id] = document
                        val isFolder = document.isFolder
                        var message: String? = adapter.activity.getString(R.string.delete_alert_are_you_sure_you)
                        val title = adapter.activity.getString(R.string.str_delete)
                        // Folder example: "<are-you-sure text> <folder confirm text>". File
                        // example: "<are-you-sure text> file?", with the file word lowercased
                        // using Locale.ROOT so the result does not depend on the device locale.
                        message = if (isFolder) message + " " + adapter.activity.getString(R.string.delete_folder_confirm_txt)
                        else {
                            val letter = adapter.activity.getString(R.string.file)
                            message + " " + letter.lowercase(Locale.ROOT) + "?"
                        }
                        adapter.deleteDialog= UiUtility.getDialogBox(adapter.activity, null, title, message)
                        // The yes button receives action 1, the adapter and the folder flag.
                        adapter.deleteDialog!!.findViewById<View>(R.id.signout_yes_btn_id)!!.setOnClickListener(MultiActionClickListener3(1,adapter,isFolder))
                        // Type 1 only closes the delete dialog
                        adapter.deleteDialog!!.findViewById<View>(R.id.signout_no_btn_id)!!.setOnClickListener(DocActionListener(adapter,1))
                        adapter.deleteDialog!!.show()
                    }
                    205 ->{
                        DocsCache.tempSelection.clear()
                        DocsCache.tempSelection[document.id]=document

                        // The list screen opens in share and move mode starting at id "0". Request
                        // code 100 lets the activity's result handling match the reply.
                        val `in` = Intent(adapter.context, DocsListActivity::class.java)
                        `in`.putExtra("isShareFlow", true)
                        `in`.putExtra("isMove", true)
                        `in`.putExtra("intentDocId", "0")
                        adapter.makeActivityPerformed()
                        adapter.activity.startActivityForResult(`in`, 100)
                    }
                    // The literal "1" and the activity, which is passed twice, go to the shared
                    // rename helper along with the current name.
                    206 -> UiUtility.handleRenameDocument(adapter.activity, "1", document.id, adapter.activity, document.name)

                    207 ->{
                        // The fromDoc flag and the id are what identify a document to the history
                        // screen. The share screen in 208 uses the same pair.
                        val intent = Intent(adapter.context, AccessHistoryScreen::class.java)
                        adapter.makeActivityPerformed()
                        intent.putExtra("fromDoc",true)
                        intent.putExtra("id",document.id)
                        adapter.activity.startActivity(intent)
                    }
                    208 ->{
                        val intent = Intent(adapter.context, DocumentShareScreen::class.java)
                        adapter.makeActivityPerformed()
                        intent.putExtra("fromDoc",true)
                        intent.putExtra("id",document.id)
                        adapter.activity.startActivity(intent)
                    }
                    213 ->{
                        val intent = Intent(adapter.context, DocMetadataView::class.java)
                        intent.putExtra("docId",document.id)
                        adapter.makeActivityPerformed()
                        adapter.activity.startActivity(intent)
                    }
                }
            }
            else -> {
                // deleteDialog is assigned in branch 204 before this listener is attached to its
                // "no" button, so it is non-null on that path.
                adapter.deleteDialog!!.dismiss()
            }
        }
    }
}
