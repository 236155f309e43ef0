/*
 * Keeps two lists of gallery items: sourceList is the full set the name filter searches, and
 * dataList is what the rows show. setDataList replaces both, and the Filter scans a snapshot of
 * sourceList on its worker thread before publishResults swaps the matches into dataList on the
 * main thread. Each row binds a Fresco preview, a type label, the view count and a pin mark; a tap
 * goes to openItem and the menu button to a listener built with the row's position and item. A
 * delete takes two calls: setCurrPosition records the row, and removeAndNotify later drops that
 * item from both lists and the gallery caches.
 */
package com.ms.engage.ui.mediagallery.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.click.ConfirmDialogClickListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.drawee.backends.pipeline.Fresco
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.R
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.ui.AccessHistoryScreen
import com.ms.engage.ui.AttachmentDownloadView
import com.ms.engage.ui.DocumentShareScreen
import com.ms.engage.ui.ImagePageViewerActivity
import com.ms.engage.widget.MAPDFActivity
import com.ms.engage.ui.MediaGalleryListActivity
import com.ms.engage.ui.PostCommentListView
import com.ms.engage.widget.exoplyer2.StreamingView
import com.ms.engage.ui.learns.fragments.FragmentTaskRunnable
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import zalnemex.MultiActionClickListener
import java.util.Locale

/**
 * The media gallery's search results: one row per item (preview, name, type), filtered on the
 * device by name while the query is typed, with the gallery's item menu (pin, copy link, share,
 * comments, info, access history, delete). A tap opens the item the way the gallery does.
 */
class MediaSearchAdapter(
    val context: Context,
    val activity: MediaGalleryListActivity,
    items: ArrayList<MediaGalleryItem>,
    val projectId: String?,
) : RecyclerView.Adapter<MediaSearchAdapter.MediaSearchViewHolder>(), Filterable {

    /** What the list shows now (the filter's result). */
    val dataList = ArrayList<MediaGalleryItem>(items)

    /** What the filter searches in. */
    private val sourceList = ArrayList<MediaGalleryItem>(items)

    /** The row whose delete waits for the server. */
    private var pendingPosition = -1

    /**
     * The views of one media_gallery_item row. If the layout has no media_item_container,
     * container falls back to the whole row, so a tap target always exists.
     */
    class MediaSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val preview: com.facebook.drawee.view.SimpleDraweeView = itemView.findViewById(R.id.media_image_fixed)
        val typeLabel: TextView = itemView.findViewById(R.id.fileType)
        val viewCount: TextView = itemView.findViewById(R.id.views_count_view)
        val pinned: View = itemView.findViewById(R.id.pinned_view)
        val playIcon: View = itemView.findViewById(R.id.play_image)
        val menu: View = itemView.findViewById(R.id.more_action_menu)
        val container: View = itemView.findViewById(R.id.media_item_container) ?: itemView
    }

    /**
     * Replaces the search source and the shown list with one copy of list, so later changes to the
     * caller's list reach neither. It calls no notify method, so the rows refresh only when
     * something else notifies or filters.
     */
    fun setDataList(list: ArrayList<MediaGalleryItem>) {
        val copy = ArrayList(list)
        // The lock is needed because performFiltering snapshots sourceList from the filter's
        // worker thread.
        synchronized(sourceList) {
            sourceList.clear()
            sourceList.addAll(copy)
        }
        dataList.clear()
        dataList.addAll(copy)
    }

    /**
     * Records the row that removeAndNotify will remove. The initial -1 means no row is pending.
     */
    fun setCurrPosition(position: Int) {
        pendingPosition = position
    }

    /** The deleted item leaves the list, the search source and the gallery caches. */
    fun removeAndNotify() {
        // A position outside the current list removes nothing. This covers the initial -1 and a
        // position left over after the filter shortened dataList.
        if (pendingPosition < 0 || pendingPosition >= dataList.size) return
        // The shown list is trimmed by position but the source by object, because once a filter is
        // applied the same item sits at different positions in the two lists.
        val item = dataList.removeAt(pendingPosition)
        synchronized(sourceList) { sourceList.remove(item) }
        RecentCache.recentlyAccessedMedia.remove(item)
        Cache.searchMediaGalleryItems.remove(item)
        Cache.removeMediaGallaryItem(item)
        notifyItemRemoved(pendingPosition)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaSearchViewHolder =
        MediaSearchViewHolder(LayoutInflater.from(context).inflate(R.layout.media_gallery_item, parent, false))

    override fun onBindViewHolder(holder: MediaSearchViewHolder, position: Int) {
        val item = dataList[position]
        // Hides the layout's variable-size image and shows the fixed preview, so every search row
        // uses the fixed one.
        holder.itemView.findViewById<View>(R.id.media_image_variable)?.visibility = View.GONE
        holder.preview.visibility = View.VISIBLE
        // largePreviewUrl wins unless it is null or empty. For example, largePreviewUrl "" with
        // previewUrl "p.jpg" loads p.jpg.
        val previewUrl = item.largePreviewUrl?.takeIf { it.isNotEmpty() } ?: item.previewUrl
        // With no URL at all the view is cleared with Uri.EMPTY, so a recycled row does not keep
        // the previous item's picture.
        if (previewUrl.isNullOrEmpty()) {
            holder.preview.setImageURI(Uri.EMPTY)
        } else {
            // setOldController lets the recycled view reuse its controller, and
            // setRetainImageOnFailure keeps the last image on screen if this load fails.
            holder.preview.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(previewUrl))
                .setOldController(holder.preview.controller)
                .setRetainImageOnFailure(true)
                .build()
        }
        // A null type binds like an unknown one: no play icon and no label.
        val type = item.type ?: ""
        holder.playIcon.visibility = if (type.equals("Video", true)) View.VISIBLE else View.GONE
        // Only Presentation (shown as "PPT") and PDF get a label, matched ignoring case. Every
        // other type hides the label.
        when {
            type.equals("Presentation", true) -> {
                holder.typeLabel.visibility = View.VISIBLE
                holder.typeLabel.text = "PPT"
            }
            type.equals("PDF", true) -> {
                holder.typeLabel.visibility = View.VISIBLE
                holder.typeLabel.text = "PDF"
            }
            else -> holder.typeLabel.visibility = View.GONE
        }
        // The view count is hidden when it is null or empty; otherwise the text is shown as it
        // comes.
        if (item.viewCount.isNullOrEmpty()) {
            holder.viewCount.visibility = View.GONE
        } else {
            holder.viewCount.visibility = View.VISIBLE
            holder.viewCount.text = item.viewCount
        }
        holder.pinned.visibility = if (item.isPinned) View.VISIBLE else View.GONE
        // The menu listener captures this bind's position and item.
        holder.menu.setOnClickListener(MultiActionClickListener(this, position, item, 5))
        // The tap opens the item bound at this moment, not whatever later sits at the position.
        holder.container.setOnClickListener { openItem(item) }
    }

    /** Opens the item in its viewer: images, video and audio, PDF; other files download or open. */
    private fun openItem(item: MediaGalleryItem) {
        // Every open, whatever the type, first adds the item to the recently accessed list. This
        // happens even when the URL check below then stops the open.
        RecentCache.recentlyAccessedMedia.add(item)
        val type = item.type ?: ""
        // Types are compared ignoring case. Image, Video or Audio, and pdf each open a viewer; any
        // other type is handled as a file to download or open.
        when {
            type.equals("Image", true) -> {
                val intent = Intent(activity, ImagePageViewerActivity::class.java)
                intent.putExtra("fromMediaGallery", true)
                intent.putExtra("mediaItemID", item.id)
                activity.makeActivityPerfromed()
                activity.startActivity(intent)
            }
            type.equals("Video", true) || type.equals("Audio", true) -> {
                val intent = Intent(activity, StreamingView::class.java)
                intent.putExtra("fromMediaGallery", true)
                intent.putExtra("mediaItemID", item.id)
                if (type.equals("Audio", true)) intent.putExtra("isAudio", true)
                intent.putExtra("url", item.downloadUrl)
                intent.putExtra("content_type", item.contentType)
                intent.putExtra("file_name", item.name)
                intent.putExtra("docID", item.id)
                KUtility.mediaGalleryItemToMFile(item)
                activity.makeActivityPerfromed()
                activity.startActivity(intent)
            }
            // Because the match ignores case, items labelled PDF in the row land here.
            type.equals("pdf", true) -> {
                val intent = Intent(activity, MAPDFActivity::class.java)
                intent.putExtra("DownloadUrl", item.downloadUrl)
                intent.putExtra("filename", item.name)
                intent.putExtra("docID", item.id)
                activity.isActivityPerformed = true
                activity.startActivity(intent)
            }
            else -> {
                val name = item.name ?: ""
                // A name without a dot gets the type as its extension: "report" with type "DOCX"
                // becomes "report.docx". "report.v2" stays as it is because it already has a dot.
                val fileName = name + if (name.contains(".")) "" else "." + type.lowercase(Locale.ROOT)
                val url = item.downloadUrl
                // A null or blank download URL shows a toast, and nothing opens.
                if (url.isNullOrBlank()) {
                    MAToast.makeText(activity, "Attachment URL is not valid", Toast.LENGTH_SHORT)
                    return
                }
                // The item counts as downloaded only when a file of that name exists locally and
                // the item is not flagged as a new version. The result is stored on the item.
                item.isDownloaded = FileUtility.isFileExistsLocally(activity, fileName) && !item.isNewVersion
                // An item not yet downloaded goes to the download screen by its doc id.
                if (!item.isDownloaded) {
                    val intent = Intent(activity, AttachmentDownloadView::class.java)
                    intent.putExtra("doc_id", item.id)
                    intent.putExtra("FROM_LINK", true)
                    activity.makeActivityPerfromed()
                    activity.startActivity(intent)
                } else {
                    // post only queues the runnable on the handler, while openAttachmentFromStore
                    // below is called right away.
                    activity.mHandler.post(FragmentTaskRunnable(this, 2))
                    FileUtility.openAttachmentFromStore(item.id, fileName, url, activity, activity.mHandler, item.contentType)
                }
            }
        }
    }

    /** Items whose name has a word starting with the query; an empty query shows them all. */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The query is trimmed and lowercased with the root locale. A null constraint counts
            // as empty, which shows every item.
            val query = constraint?.toString()?.trim()?.lowercase(Locale.ROOT) ?: ""
            // The copy is taken under the lock, so setDataList on the main thread cannot change
            // the list during the scan.
            val source = synchronized(sourceList) { ArrayList(sourceList) }
            val matches = if (query.isEmpty()) {
                source
            } else {
                source.filter { item ->
                    val name = (item.name ?: "").lowercase(Locale.ROOT)
                    // An item matches when the whole name starts with the query, or when one of
                    // its words does; words split at space, underscore, hyphen or dot. Query "rep"
                    // matches "Q3_report.pdf" through "report", but "port" does not. A query that
                    // contains a separator can match only as a prefix of the whole name, since
                    // split words hold no separators.
                    name.startsWith(query) || name.split(" ", "_", "-", ".").any { it.startsWith(query) }
                }
            }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        // The cast of the untyped results value is unchecked. If the results are null or not a
        // list, dataList ends empty. notifyDataSetChanged is used because any number of rows may
        // change.
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            dataList.clear()
            (results?.values as? List<MediaGalleryItem>)?.let { dataList.addAll(it) }
            notifyDataSetChanged()
        }
    }

    /** The item menu of one row. */
    inner class MyMenuItemClickListener(val position: Int, val item: MediaGalleryItem) : PopupMenu.OnMenuItemClickListener {
        /**
         * Runs the action of the chosen menu id and returns false for every id.
         */
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.pin_it -> {
                    // The row is rebound right after the pin request is sent, showing
                    // item.isPinned as it stands then.
                    RequestUtility.sendPinGalleryItemRequest(activity, item, activity)
                    notifyItemChanged(position)
                }
                R.id.copy_link -> {
                    // The toast shows only when the item has a link and copytext reports success.
                    // An empty or null link does nothing.
                    if (!item.mlink.isNullOrEmpty() && Utility.copytext(item.mlink, activity)) {
                        MAToast.makeText(activity, context.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                    }
                }
                R.id.share -> {
                    val intent = Intent(activity, DocumentShareScreen::class.java)
                    intent.putExtra("fromMediaGallery", true)
                    intent.putExtra("id", item.id)
                    activity.makeActivityPerfromed()
                    activity.startActivity(intent)
                }
                R.id.comments -> {
                    val intent = Intent(activity, PostCommentListView::class.java)
                    // Comments open by the item's feed id, with the adapter's projectId, which may
                    // be null.
                    intent.putExtra("feedId", item.feedID)
                    intent.putExtra("title", item.name)
                    intent.putExtra("isPostRefreshed", true)
                    intent.putExtra("projectId", projectId)
                    activity.makeActivityPerfromed()
                    activity.startActivity(intent)
                }
                R.id.info -> showInfo()
                R.id.access_history -> {
                    val intent = Intent(activity, AccessHistoryScreen::class.java)
                    intent.putExtra("fromMediaGallery", true)
                    intent.putExtra("id", item.id)
                    activity.makeActivityPerfromed()
                    activity.startActivity(intent)
                }
                R.id.delete -> confirmDelete()
            }
            return false
        }

        /**
         * Builds one key/value row per card attribute that has a non-empty value. With no
         * attributes at all no dialog opens. If every value is empty, the dialog opens with no
         * rows.
         */
        private fun showInfo() {
            val attributes = item.cardAttributes
            if (attributes.isNullOrEmpty()) return
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(AppResources.layout.media_gallery_info_layout, null)
            for ((key, value) in attributes) {
                if (!value.isNullOrEmpty()) {
                    val row = inflater.inflate(AppResources.layout.media_info_item_layout, null)
                    row.findViewById<TextView>(AppResources.ViewIds.key).text = key
                    row.findViewById<TextView>(AppResources.ViewIds.value).text = value
                    view.findViewById<LinearLayout>(AppResources.ViewIds.keyvalue_layout).addView(row)
                }
            }
            val dialog = AlertDialog.Builder(activity, AppResources.style.AppCompatAlertDialogStyle).setView(view).create()
            UiUtility.showThemeAlertDialog(dialog, activity, context.getString(R.string.info_str))
        }

        /**
         * Asks before deleting. OK goes to a ConfirmDialogClickListener given this adapter, this
         * menu listener and the item; No or a tap outside just closes the dialog.
         */
        private fun confirmDelete() {
            val dialog = AlertDialog.Builder(activity, AppResources.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.str_delete)
                .setMessage(R.string.delete_alert_are_you_sure_you)
                .setPositiveButton(context.getString(R.string.ok), ConfirmDialogClickListener(this@MediaSearchAdapter, 3, this, item))
                .setNegativeButton(context.getString(android.R.string.no)) { d, _ -> d.dismiss() }
                .setCancelable(true)
                .create()
            dialog.setCanceledOnTouchOutside(true)
            UiUtility.showThemeAlertDialog(dialog, activity, context.getString(R.string.str_delete))
        }
    }
}
