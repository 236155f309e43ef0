/*
 * Shows the documents list: docsList holds the rows drawn, and allDocs keeps the unfiltered base
 * that every search filters from. Assigning docsList, through setData or the filter, resets both
 * lists, so publishResults puts allDocs back after assigning. When setFooter(true) is on, a footer
 * row is added after the last document, and each time it is attached it asks loadMoreListener for
 * another page. Inline downloads are kept in the companion's shared taskList, which every instance
 * reads while binding rows, and RowsDownloadListener redraws the list through handler when a
 * download event arrives.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.callback.IFileDownloadListener
import com.ms.engage.callback.InlineDownloadFile
import com.ms.engage.databinding.DocsItemBasicBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Vector
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Rows of the documents lists (folders and files): name, size and update time, pin, download
 * state and the more-actions button. Taps go to [clickListener] with the row position as the tag;
 * a footer row asks [loadMoreListener] for the next page while [setFooter] is on.
 */
class NewAdvancedDocsRecyclerAdapter(
    activity: Activity,
    context: Context,
    docsList: Vector<AdvancedDocument>,
    private var showUpdatedTime: Boolean,
    private val handler: Handler,
    private val loadMoreListener: OnLoadMoreListener,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    val activityRef: WeakReference<Activity> = WeakReference(activity)
    val activityReference: WeakReference<Activity> = activityRef
    private val contextRef: WeakReference<Context> = WeakReference(context)

    /** The rows shown (the filtered list while a search constraint is on). */
    var docsList: Vector<AdvancedDocument> = Vector(docsList)
        set(value) {
            // Any assignment also replaces the search base, so setData starts a new unfiltered
            // list and drops the rows an earlier search had hidden.
            field = Vector(value)
            allDocs = Vector(value)
        }
    /**
     * A separate copy from docsList, so filtering docsList never shrinks the set that later
     * searches look through.
     */
    private var allDocs: Vector<AdvancedDocument> = Vector(docsList)

    var clickListener: View.OnClickListener? = null
    var fileDownloadListener: IFileDownloadListener? = null

    private var isFooter = false
    private var isSavedDocsList = false
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPostion is given a real
     * position.
     */
    var selectedPosition = -1
    private var currentDocID = ""
    private val filter = docsFilter()

    /** The inline downloads of this adapter's rows; the same list as [Companion.taskList]. */
    val taskList: CopyOnWriteArrayList<InlineDownloadFile>
        get() = Companion.taskList

    fun setData(list: Vector<AdvancedDocument>) {
        docsList = list
    }

    fun setFooter(show: Boolean) {
        isFooter = show
    }

    fun setIsSavedDocsList(saved: Boolean) {
        isSavedDocsList = saved
    }

    fun setShowUpdatedTime(show: Boolean) {
        showUpdatedTime = show
    }

    fun setCurrentDocID(docID: String) {
        currentDocID = docID
    }

    fun setSelectedPostion(position: Int) {
        selectedPosition = position
    }

    /**
     * Returns null for the footer position or any out-of-range index. With 5 documents and the
     * footer on, position 5 is the footer and gives null.
     */
    fun getItemAt(position: Int): AdvancedDocument? =
        if (position >= 0 && position < docsList.size) docsList[position] else null

    /** The upload state kept in the master list, which the upload service updates. */
    fun getUploadStatusFromMaster(doc: MFile): Int {
        // When the master list holds an MFile under the same id, its status is used. Otherwise the
        // row's own copy is used.
        val master = DocsCache.masterDocsList[doc.id]
        return if (master is MFile) master.fileUploadStatus else doc.fileUploadStatus
    }

    /** A download listener that redraws the rows as inline downloads end. */
    fun setFileDownloadListener() {
        fileDownloadListener = RowsDownloadListener(this)
    }

    /**
     * With 10 documents and the footer on, the count is 11, and the footer sits at position 10.
     */
    override fun getItemCount(): Int = if (isFooter) docsList.size + 1 else docsList.size

    /**
     * Only the position just past the last document is a footer, and that position exists only
     * while isFooter is true.
     */
    override fun getItemViewType(position: Int): Int = if (position == docsList.size) FOOTER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM) {
            DocHolder(DocsItemBasicBinding.inflate(inflater, parent, false))
        } else {
            val binding = OldFeedsFooterLayoutBinding.inflate(inflater, parent, false)
            binding.oldFeedsId.text = parent.context.getString(R.string.fetching_older)
            FooterHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind, since their text is set once when they are created.
        if (holder !is DocHolder) return
        val doc = docsList[position]
        val b = holder.binding
        b.msgTxt.text = if (doc.isShowingTranslatedlText && !doc.translatedName.isNullOrEmpty()) doc.translatedName else doc.name
        b.feedsListItemId.isSelected = position == selectedPosition
        // The position is stored as the tag so that clickListener can find the document. The row
        // and the more-actions button share the same listener and are told apart by the view that
        // was clicked.
        b.feedsListItemId.tag = position
        b.feedsListItemId.setOnClickListener(clickListener)
        b.feedsListItemId.setOnLongClickListener(RecyclerLongClickListener(this, position, 2))
        b.moreAction.tag = position
        b.moreAction.setOnClickListener(clickListener)
        if (doc.isPinned) b.pinItImg.show() else b.pinItImg.hide()
        // The divider is hidden only under the last document row.
        if (position == docsList.size - 1) b.divider.hide() else b.divider.show()

        if (showUpdatedTime && !doc.updatedAt.isNullOrEmpty()) {
            // A value that parses as a Long is formatted as a time. Any other text, such as a date
            // already written out, is shown exactly as stored.
            b.dateTxt.text = if (doc.updatedAt.toLongOrNull() != null) TimeUtility.formatTimeOfFeedToString(doc.updatedAt) else doc.updatedAt
            b.dateTxt.show()
        } else b.dateTxt.hide()
        if (doc.autoDeleteFileDate.isNullOrEmpty()) b.autoDelete.hide() else {
            b.autoDelete.text = doc.autoDeleteFileDate
            b.autoDelete.show()
        }

        // Holders are recycled, so every optional view is cleared first. Otherwise progress,
        // save-offline or a preview image from the document last drawn in this holder would still
        // show.
        b.fileUpdateProgressView.hide()
        b.progressBarUnit.hide()
        b.saveOfflineTxt.hide()
        b.profileImg.setImageURI(null as String?)
        if (doc.isFolder) {
            b.folderImg.setText(R.string.far_fa_folder)
            b.folderImg.setTextColor(ContextCompat.getColor(b.folderImg.context, R.color.folder_color))
            b.folderImg.show()
            b.sizeTxt.hide()
            b.playImage.hide()
            b.downloadImg.hide()
        } else {
            b.folderImg.hide()
            if (doc.size.isNullOrEmpty()) b.sizeTxt.hide() else {
                b.sizeTxt.text = FileUtility.getFileSize(doc.size)
                b.sizeTxt.show()
            }
            val file = doc as? MFile
            if (file != null) {
                // A content type such as "video/mp4" gets the play icon. A null content type gives
                // false, so the icon is hidden.
                val isVideo = file.contentType?.lowercase(Locale.ROOT)?.startsWith("video") == true
                if (isVideo) b.playImage.show() else b.playImage.hide()
                if (!file.docPreviewUrl.isNullOrEmpty()) b.profileImg.setImageURI(file.docPreviewUrl) else {
                    // no preview: the file type's glyph in its colour, as the document's sheet draws it
                    val icon = FileUtility.getDefaultFileFontAwesomeTextExtension(FileUtility.getExtentionOfFile(file.name), false)
                    // The icon array supplies the glyph text at index 0 and its colour at index 1.
                    b.folderImg.setText(icon[0])
                    b.folderImg.setTextColor(icon[1])
                    b.folderImg.show()
                }
                // The progress view shows if any task in the shared list has the same document id,
                // or if the file's download status is 0 or 1.
                val downloading = taskList.any { it.document.id == file.id }
                if (downloading || file.fileDownloadStatus == 0 || file.fileDownloadStatus == 1) {
                    b.fileUpdateProgressView.show()
                }
                if (file.isDownloaded) b.downloadImg.show() else b.downloadImg.hide()
                // In the saved list a file kept only as a reference is fetched inline from its row.
                if (isSavedDocsList && !file.isDownloaded && !downloading) {
                    b.saveOfflineTxt.show()
                    // The listener is created the first time a saved-list row offers saving
                    // offline, and is then reused by the rows bound after it.
                    if (fileDownloadListener == null) setFileDownloadListener()
                    b.saveOfflineTxt.setOnClickListener(MultiActionClickListener(4, this, b.saveOfflineTxt, b.root, file))
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Loading fires on every attach, so scrolling the footer out of view and back in asks for
        // another page again.
        super.onViewAttachedToWindow(holder)
        // A visible footer asks for the next page.
        if (holder is FooterHolder) loadMoreListener.onLoadMore()
    }

    override fun getFilter(): Filter = filter

    /** Filters the rows by name; [oldConstraint] is the last text searched. */
    inner class docsFilter : Filter() {
        @JvmField
        var oldConstraint: String = ""

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes an empty string. "  Rep " becomes "rep", which matches
            // "Report.pdf".
            val text = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
            val source = allDocs
            // An empty search restores every row. A null name is treated as empty, so it only
            // matches an empty search.
            val matches = if (text.isEmpty()) Vector(source) else Vector(source.filter {
                (it.name ?: "").lowercase(Locale.getDefault()).contains(text)
            })
            val results = FilterResults()
            results.values = matches
            results.count = matches.size
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Kept so the search field can be refilled with the text last searched.
            oldConstraint = constraint?.toString() ?: ""
            // The docsList setter overwrites allDocs with the results, so the full list is saved
            // first and restored afterwards. For example, 20 documents searched for "a" might
            // leave 3; without the restore, a later search for "b" would look through only those
            // 3.
            val all = allDocs
            docsList = (results?.values as? Vector<AdvancedDocument>) ?: Vector()
            allDocs = all
            notifyDataSetChanged()
        }
    }

    /** Redraws the rows on the UI thread when an inline download ends. */
    private class RowsDownloadListener(adapter: NewAdvancedDocsRecyclerAdapter) : IFileDownloadListener {
        private val adapterRef = WeakReference(adapter)

        @SuppressLint("NotifyDataSetChanged")
        private fun refresh() {
            // If the adapter has already been collected, the event is ignored.
            val adapter = adapterRef.get() ?: return
            // The redraw is posted to the adapter's handler, so it runs on that handler's thread
            // and not on the thread that reported the download.
            adapter.handler.post { adapter.notifyDataSetChanged() }
        }

        override fun onDownloadStarted(task: Any?, caller: Any?) = refresh()
        override fun OnDownloadSuccess() = refresh()
        override fun OnDownloadFailure(errorCode: String?) = refresh()
        override fun OnDownloadCancel() = refresh()
        override fun onFileHandled(sender: Any?, fileName: String?) = refresh()
        override fun onFileOpened() = refresh()
    }

    class DocHolder(val binding: DocsItemBasicBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View types for document rows and the load-more footer.
         */
        const val ITEM = 1
        const val FOOTER = 2

        /** Inline downloads running from document rows, across the documents screens. */
        @JvmField
        val taskList: CopyOnWriteArrayList<InlineDownloadFile> = CopyOnWriteArrayList()

        /** Forgets the inline download of [doc] once it ended. */
        @JvmStatic
        fun removeDocFromTaskList(doc: MFile) {
            // Removes every entry with the same id, so duplicate tasks for one file are all
            // dropped.
            taskList.removeAll { it.document.id == doc.id }
        }
    }
}
