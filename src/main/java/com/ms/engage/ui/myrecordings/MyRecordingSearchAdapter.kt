/*
 * Gives rows only to the RecordingMediaItem entries of list, filtered again on each access. One
 * footer row follows them when noFooter is true and a loadMoreListener is set. Two paths call
 * onLoadMore: the footer does so each time it is attached to the window, and the scroll listener
 * that RecyclerSetup installs does so when scrolling down comes within two rows of the end.
 * RecyclerView.setup hands a RecyclerSetup to a block, and its withAdapter installs the adapter, a
 * linear layout manager and that scroll listener.
 */
package com.ms.engage.ui.myrecordings

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.R
import com.ms.engage.databinding.ItemHashtagBinding
import com.ms.engage.ui.FetchingOlderViewHolder
import com.ms.engage.ui.FlowLayout
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener

/**
 * The recording search results: one row per recording (preview, name, date and size, hashtags).
 * A tap on a row goes to [listener] with the row view (tagged with its recording); without a
 * listener the recordings screen opens it. While [noFooter] is true more results can be loaded,
 * and a footer row asks [loadMoreListener] for them.
 */
class MyRecordingSearchAdapter(
    var list: List<Any>,
    private val context: Context? = null,
    private val loadMoreListener: OnLoadMoreListener? = null,
    private val listener: ((Any) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same as the primary constructor with context first, and with all four values required.
     */
    constructor(context: Context, list: List<Any>, loadMoreListener: OnLoadMoreListener, listener: (Any) -> Unit) :
        this(list, context, loadMoreListener, listener)

    /** True while the server has more results: the footer row shows. */
    var noFooter: Boolean = false

    class SearchRecordingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val preview: SimpleDraweeView = itemView.findViewById(R.id.media_image_fixed)
        val name: TextView = itemView.findViewById(R.id.name)
        val timeSize: TextView = itemView.findViewById(R.id.timeSize)
        val playIcon: View = itemView.findViewById(R.id.play_image)
        val hashTags: FlowLayout = itemView.findViewById(R.id.hashTags)
    }

    /**
     * Because the list is filtered fresh on each access, entries of other types never get rows and
     * positions count only recordings.
     */
    private val recordings: List<RecordingMediaItem>
        get() = list.filterIsInstance<RecordingMediaItem>()

    /**
     * For example, 5 recordings with noFooter true and a listener give 6 rows, the footer at
     * position 5.
     */
    override fun getItemCount(): Int = recordings.size + if (noFooter && loadMoreListener != null) 1 else 0

    /**
     * Any position past the last recording is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position >= recordings.size) FOOTER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return if (viewType == FOOTER) {
            FetchingOlderViewHolder(inflater.inflate(R.layout.old_feeds_footer_layout, parent, false))
        } else {
            SearchRecordingHolder(inflater.inflate(R.layout.item_search_recording, parent, false))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each time the footer row is attached, another page is requested.
        if (holder.itemViewType == FOOTER) loadMoreListener?.onLoadMore()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder has nothing to bind.
        if (holder !is SearchRecordingHolder) return
        val item = recordings[position]
        // The translated name is shown only while translation is on and the name is not empty;
        // otherwise the file name is shown.
        holder.name.text = if (item.isShowingTranslatedlText && item.translatedName.isNotEmpty()) item.translatedName else item.fileName
        val details = ArrayList<String>()
        // The date and the size are added only when positive and are joined by " | ". With only a
        // size the line shows just the size; with neither the line is hidden.
        if (item.updatedAt > 0) details.add(TimeUtility.formatTimeOfFeedToString(item.updatedAt))
        if (item.size > 0) details.add(FileUtility.getFileSize(item.size))
        holder.timeSize.text = details.joinToString(" | ")
        holder.timeSize.visibility = if (details.isEmpty()) View.GONE else View.VISIBLE
        // previewUrl2 is used unless it is empty, in which case previewUrl is. If both are empty
        // the image is cleared.
        val preview = item.previewUrl2.ifEmpty { item.previewUrl }
        holder.preview.setImageURI(if (preview.isEmpty()) Uri.EMPTY else Uri.parse(preview))
        // Only videos (document type 6) carry the play mark.
        holder.playIcon.visibility = if (item.docType == 6) View.VISIBLE else View.GONE

        // Old tag views are removed first, because recycled rows still hold the previous item's
        // tags.
        holder.hashTags.removeAllViews()
        // Tags are split at commas, trimmed, and blanks dropped: " a, ,#b" gives "a" and "#b",
        // shown as "#a" and "#b".
        val tags = item.tags.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        holder.hashTags.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        val inflater = LayoutInflater.from(holder.itemView.context)
        for (tag in tags) {
            val tagView = ItemHashtagBinding.inflate(inflater, holder.hashTags, false)
            tagView.hashTag.text = if (tag.startsWith("#")) tag else "#$tag"
            holder.hashTags.addView(tagView.root)
        }

        // The tag carries the recording, so a listener that receives only the view can read it.
        holder.itemView.tag = item
        holder.itemView.setOnClickListener { view ->
            val onClick = listener
            if (onClick != null) {
                onClick(view)
            } else {
                (view.context as? MyRecordingsActivity)?.onItemClick(item)
            }
        }
    }

    companion object {
        private const val ITEM = 0
        private const val FOOTER = 1
    }
}

/** What [setup] lets a screen say about its recycler view. */
class RecyclerSetup(val recyclerView: RecyclerView) {
    /**
     * The list shows [adapter] in a vertical list; scrolling near its end asks [loadMoreListener]
     * for the next page.
     */
    fun withAdapter(adapter: RecyclerView.Adapter<*>, loadMoreListener: OnLoadMoreListener) {
        // An existing LinearLayoutManager is reused. Otherwise a new vertical one replaces
        // whatever manager was set.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: LinearLayoutManager(recyclerView.context).also { recyclerView.layoutManager = it }
        recyclerView.adapter = adapter
        // This removes every scroll listener on the view, so repeated calls do not stack
        // listeners.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a load.
                if (dy <= 0) return
                val last = layoutManager.findLastVisibleItemPosition()
                // A load triggers when the last visible position is within two of the end. With 10
                // rows, a last visible position of 8 or 9 triggers it, and it fires on each such
                // scroll event.
                if (last >= 0 && last >= adapter.itemCount - 2) loadMoreListener.onLoadMore()
            }
        })
    }
}

/**
 * Lets a screen configure a recycler view in a block whose receiver is a RecyclerSetup.
 */
fun RecyclerView.setup(block: RecyclerSetup.() -> Unit) {
    RecyclerSetup(this).block()
}
