/*
 * Shows vault search results with a footer row for more pages, and narrows them by name without a
 * new request. allData keeps every result and shownData the filtered rows the list draws; setData
 * resets both, and the filter rebuilds shownData from a copy of allData. Tapping a row or its menu
 * sets selectedVaultModel, which onVaultItemSelected then acts on: a folder opens in the vault
 * screen, and a file is queued for download with this adapter as its listener. The download
 * callbacks then mark or clear that result's progress.
 */
package com.ms.engage.ui.vault.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.callback.IFileDownloadListener
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.VaultItemLayoutBinding
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.DownloadTransaction
import com.ms.engage.model.VaultModel
import com.ms.engage.model.VaultTabModel
import com.ms.engage.ui.vault.VaultActivity
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Locale

/**
 * Vault search results: folders open in the vault screen, files download (the vault screen shares
 * the file once it is saved); the menu of a file offers the download. Filtering matches names; a
 * footer row asks for the next page of server results.
 */
class SearchVaultAdapter(
    val context: Context,
    private val vaultActivity: VaultActivity,
    dataList: ArrayList<VaultModel>,
    private val onLoadMoreListener: OnLoadMoreListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IFileDownloadListener {

    /**
     * Every result as set; the filter reads it on its worker thread, so setData and the filter
     * touch it only under its own lock.
     */
    private val allData = ArrayList<VaultModel>(dataList)
    /**
     * The rows on screen; items are indexed 0 until size, and the footer takes index size.
     */
    private val shownData = ArrayList<VaultModel>(dataList)
    private var isFooter = false

    /** The result the user picked last. */
    var selectedVaultModel: VaultModel? = null

    /** The result whose download runs: its row shows the progress until it ends. */
    private var downloading: VaultModel? = null

    /**
     * The icon is drawn on a 40dp square with the glyph at half that size.
     */
    private val canvasSize = UiUtility.dpToPx(context, 40f)
    private val fontSize = canvasSize / 2.0

    fun setData(list: ArrayList<VaultModel>) {
        synchronized(allData) {
            allData.clear()
            allData.addAll(list)
        }
        // Setting new data drops any filter in force until the filter is run again.
        shownData.clear()
        shownData.addAll(list)
    }

    fun setFooter(show: Boolean) {
        isFooter = show
    }

    /**
     * With the footer on, one extra row sits after the last result; for example 5 results give 6
     * rows, and row 5 is the footer.
     */
    override fun getItemCount(): Int = if (isFooter) shownData.size + 1 else shownData.size

    override fun getItemViewType(position: Int): Int = if (position == shownData.size) FOOTER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == ITEM) {
            ItemHolder(VaultItemLayoutBinding.inflate(inflater, parent, false))
        } else {
            val binding = OldFeedsFooterLayoutBinding.inflate(inflater, parent, false)
            binding.oldFeedsId.text = context.getString(R.string.fetching_older)
            FooterHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ItemHolder) return
        val item = shownData[position]
        val binding = holder.binding
        binding.vaultName.text = item.name
        // Progress is matched by model, not by position, so it follows the result when filtering
        // moves its row.
        if (item == downloading) binding.fileUpdateProgressView.show() else binding.fileUpdateProgressView.hide()
        binding.playImage.hide()
        if (position == shownData.size - 1) binding.divider.hide() else binding.divider.show()
        val placeholder = TextDrawable.createDrawableWithoutBold(
            context, item.icon.ifEmpty { if (item.isFolder) "fa_folder" else "fa_file" }, fontSize,
            ContextCompat.getColor(context, AppResources.color.files_icon_bg_color), canvasSize,
            ContextCompat.getColor(context, AppResources.color.task_icon_color),
            Utility.getPhotoShape(context), true
        )
        binding.fileTypeIcon.hierarchy.setPlaceholderImage(placeholder)
        val preview = item.previewURL.ifEmpty { item.previewUrl2 }
        // Folders get an empty URI so only the placeholder glyph shows; files load previewURL,
        // falling back to previewUrl2.
        binding.fileTypeIcon.setImageURI(if (!item.isFolder) preview else "")
        // A missing upload time (zero or less) hides the time line rather than showing a formatted
        // zero.
        if (item.isFolder || item.uploadedAt <= 0) {
            binding.time.hide()
        } else {
            binding.time.text = TimeUtility.formatTimeOfByUserDate(item.uploadedAt)
            binding.time.show()
        }
        if (item.isFolder) binding.flMenuIcon.hide() else binding.flMenuIcon.show()
        // Both listeners carry this row's model; only their last argument differs between the menu
        // icon and the whole row.
        binding.menuIcon.setOnClickListener(VaultItemClickListener(this, item, 0))
        binding.root.setOnClickListener(VaultItemClickListener(this, item, 1))
    }

    /** The menu of the picked file: download. */
    fun showPopupMenu(view: View) {
        val popup = PopupMenu(context, view)
        popup.menu.add(0, MENU_DOWNLOAD, 0, context.getString(R.string.str_download))
        popup.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == MENU_DOWNLOAD) {
                // Passing true is what turns a file pick into a download; with false a file does
                // nothing.
                onVaultItemSelected(true)
                true
            } else false
        }
        popup.show()
    }

    /**
     * Acts on the picked result: a folder opens in the vault screen; a file is downloaded when
     * [download] is set.
     */
    fun onVaultItemSelected(download: Boolean) {
        // Nothing happens until a result has been picked.
        val model = selectedVaultModel ?: return
        if (model.isFolder) {
            vaultActivity.openFolderActivity(VaultTabModel(model.id, model.name))
            return
        }
        if (!download) return
        if (!PermissionUtil.checkStoragePermission(context)) {
            // The pick is not kept; once permission is granted, the user must choose Download
            // again.
            PermissionUtil.askStorageStatePermission(vaultActivity)
            return
        }
        // The same download transaction the documents use: two empty address slots, started now.
        val transaction = DownloadTransaction(
            284, arrayOfNulls(2), this, model, booleanArrayOf(true, false, false, false)
        )
        // This adapter is passed as the transaction's listener, so the download callbacks below
        // come back here.
        TransactionQManager.getInstance().addDownloadAttToQueue(transaction, model)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDownloadStarted(task: Any?, caller: Any?) {
        // The download is tied to whichever result is picked when the start arrives.
        downloading = selectedVaultModel
        // Every row is redrawn because only the model is known, not its row in shownData.
        notifyDataSetChanged()
    }

    override fun OnDownloadSuccess() = downloadEnded()

    override fun OnDownloadFailure(errorCode: String?) = downloadEnded()

    override fun OnDownloadCancel() = downloadEnded()

    // the downloaded file is opened or shared by the vault screen (DownloadFileRunnable), not by its row
    override fun onFileHandled(sender: Any?, fileName: String?) {
    }

    override fun onFileOpened() {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun downloadEnded() {
        // Success, failure and cancel all end the same way: no row shows progress.
        downloading = null
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The footer asks for the next page each time it is attached, so it asks again whenever it
        // scrolls back into view.
        if (holder is FooterHolder) {
            onLoadMoreListener.onLoadMore()
        }
    }

    /** Narrows the shown results to the names containing the query. */
    val filter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or blank query becomes "" and keeps every result; otherwise matching
                // ignores case and the query's outer spaces, so " Rep " matches "Q3 Report.pdf".
                val query = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
                // Copying allData under its lock keeps setData from changing the list while it is
                // scanned.
                val matches = synchronized(allData) { ArrayList(allData) }.filter {
                    query.isEmpty() || it.name.lowercase(Locale.getDefault()).contains(query)
                }
                return FilterResults().apply {
                    values = ArrayList(matches)
                    count = matches.size
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results are not a list of models, the screen is left with no rows.
                shownData.clear()
                (results?.values as? ArrayList<VaultModel>)?.let { shownData.addAll(it) }
                notifyDataSetChanged()
            }
        }
    }

    class ItemHolder(val binding: VaultItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ITEM = 1
        const val FOOTER = 2
        /**
         * Item id of the only popup entry, checked in the menu click handler.
         */
        private const val MENU_DOWNLOAD = 1
    }
}
