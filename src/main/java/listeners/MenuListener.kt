/*
 * Handles a tap on an item of the streaming player's bottom-sheet document menu. onClick closes
 * the sheet first, takes the document from the tapped view and chooses the work by action code.
 * Most codes either send a request through RequestUtility or open another screen through open.
 * Code 200 clears the saved copy in the database, on disk and in DocsCache. Code 204 deletes only
 * after the user confirms.
 */
package listeners

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.storage.DBManager
import com.ms.engage.storage.SavedDocsTables
import com.ms.engage.ui.AccessHistoryScreen
import com.ms.engage.ui.DocMetadataView
import com.ms.engage.ui.DocsListActivity
import com.ms.engage.ui.DocumentCommentListView
import com.ms.engage.ui.DocumentShareScreen
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.ShareDocumentLink
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.exoplyer2.StreamingView
import java.io.File
import java.util.Locale

/**
 * The document menu of the streaming player (kind 28): the tapped item carries its action code as
 * tag and the document under R.id.doc_size, with the codes KUtility.addMenuToBottom gives a file.
 */
class MenuListener(
    private val screen: StreamingView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other kind throws IllegalStateException before the sheet is dismissed.
        check(kind == 28) { "MenuListener: unknown kind $kind" }
        screen.bottomSheetMenu.dismiss()
        // A view with no MFile under R.id.doc_size still closes the sheet, but nothing else
        // happens.
        val doc = v.getTag(R.id.doc_size) as? MFile ?: return
        // The tag must be an Int or the cast throws. A code not listed here does nothing.
        when (v.tag as Int) {
            211 -> RequestUtility.sendPinDocumentRequest(screen, doc, screen, doc.id)
            201 -> {
                RequestUtility.sendLikeFileRequest(doc, screen)
                screen.toggleLikeState()
            }
            202 -> screen.openLikeMembers(doc)
            203 -> open(Intent(screen, DocumentCommentListView::class.java).putExtra("docId", doc.id))
            1002 -> open(
                Intent(screen, ShareDocumentLink::class.java)
                    .putExtra("docId", doc.id)
                    .putExtra("docLink", doc.mLink)
            )
            208 -> open(Intent(screen, DocumentShareScreen::class.java).putExtra("fromDoc", true).putExtra("id", doc.id))
            207 -> open(Intent(screen, AccessHistoryScreen::class.java).putExtra("fromDoc", true).putExtra("id", doc.id))
            213 -> open(Intent(screen, DocMetadataView::class.java).putExtra("docId", doc.id))
            200 -> removeDownload(doc)
            206 -> UiUtility.handleRenameDocument(screen, "1", doc.id, screen, doc.name)
            205 -> {
                // The move picker works on the one-item selection and answers under code 100.
                DocsCache.tempSelection!!.clear()
                DocsCache.tempSelection!![doc.id] = doc
                val intent = Intent(screen, DocsListActivity::class.java)
                    .putExtra("isShareFlow", true)
                    .putExtra("isMove", true)
                    .putExtra("intentDocId", "0")
                // The flag is set before the picker starts, the same way open does it for the
                // other screens.
                screen.isActivityPerformed = true
                screen.startActivityForResult(intent, 100)
            }
            204 -> confirmDelete(doc)
        }
    }

    private fun open(intent: Intent) {
        // Every screen this menu opens goes through here, so the player's flag is always set
        // before the new screen starts.
        screen.isActivityPerformed = true
        screen.startActivity(intent)
    }

    /** Drops the saved copy of the document: its record, its file and its downloaded state. */
    private fun removeDownload(doc: MFile) {
        // The saved copy is found before its record is deleted, so its own path can be removed
        // below. It is null when the document was never downloaded.
        val saved = DocsCache.downloadDocuments.getElement(doc.id) as MFile?
        synchronized(Cache.lock) {
            var db: SQLiteDatabase? = null
            try {
                db = DBManager(screen).writableDatabase
                SavedDocsTables.deleteDownloadedDocument(db, doc.id)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db?.close()
            }
        }
        // Both paths are tried and nulls are dropped. If the two paths are the same file, the
        // second exists() returns false and nothing is deleted twice.
        listOfNotNull(doc.localStorageDownloadedPath, saved?.localStorageDownloadedPath).forEach { path ->
            val file = File(path)
            if (file.exists()) file.delete()
        }
        if (saved != null) DocsCache.downloadDocuments.removeElement(saved)
        doc.localStorageViewPath = null
        doc.localStorageDownloadedPath = null
        doc.isDownloaded = false
    }

    /** Asks before deleting, then sends the delete under the player's progress dialog "1". */
    private fun confirmDelete(doc: MFile) {
        // The text is the "are you sure" string, a space, the lowercased "file" string and a
        // question mark.
        val message = screen.getString(R.string.delete_alert_are_you_sure_you) + " " +
            screen.getString(R.string.file).lowercase(Locale.getDefault()) + "?"
        val dialog = AlertDialog.Builder(screen, R.style.AppCompatAlertDialogStyle)
            .setTitle(R.string.str_delete)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { d, _ ->
                d.dismiss()
                // The player's answer handler closes this progress when the delete comes back.
                ProgressDialogHandler.show(screen, screen.getString(R.string.processing_str), true, false, "1")
                RequestUtility.sendDeleteFolderFileRequest(screen, doc.id, doc.isFolder)
            }
            .setNegativeButton(R.string.cancel_txt) { d, _ -> d.dismiss() }
            .create()
        UiUtility.showThemeAlertDialog(dialog, screen, null)
    }
}
