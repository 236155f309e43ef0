package com.ms.engage.ui.vault

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.callback.IFileDownloadListener
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.VaultItemLayoutBinding
import com.ms.engage.model.VaultModel
import com.ms.engage.model.VaultTabModel
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener
import zalnemex.MultiActionClickListener

/**
 * Rows of one vault folder: sub-folders open in the vault screen, files show their type icon (or
 * preview), upload time and uploader, and their menu (download) through [clickListener]; a footer
 * row asks for the next page while [setFooter] is on.
 */
class VaultAdapter(
    val context: Context,
    dataList: ArrayList<VaultModel>,
    val clickListener: View.OnClickListener,
    private val vaultActivity: VaultActivity,
    private val onLoadMoreListener: OnLoadMoreListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IFileDownloadListener {

    private val dataList = ArrayList<VaultModel>(dataList)
    private var isFooter = false

    /** The row whose menu was opened last. */
    var selectedVaultModel: VaultModel? = null

    /** The model the menu acts on (the row whose menu was opened). */
    val selectModel: VaultModel?
        get() = selectedVaultModel

    /** The highlighted row, -1 for none. */
    var selectedPosition = -1

    /** The row whose file is downloading (its progress shows), -1 for none. */
    private var downloadingPosition = -1

    private val canvasSize = UiUtility.dpToPx(context, 40f)
    private val fontSize = canvasSize / 2.0

    fun setListData(list: ArrayList<VaultModel>) {
        dataList.clear()
        dataList.addAll(list)
    }

    fun setFooter(show: Boolean) {
        isFooter = show
    }

    override fun getItemCount(): Int = if (isFooter) dataList.size + 1 else dataList.size

    override fun getItemViewType(position: Int): Int = if (position == dataList.size) FOOTER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == ITEM) {
            VaultItemHolder(VaultItemLayoutBinding.inflate(inflater, parent, false))
        } else {
            val binding = OldFeedsFooterLayoutBinding.inflate(inflater, parent, false)
            binding.oldFeedsId.text = context.getString(R.string.fetching_older)
            FooterHolder(binding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is VaultItemHolder) return
        val item = dataList[position]
        val binding = holder.binding
        binding.vaultName.text = item.name
        binding.cardView.isSelected = position == selectedPosition
        if (position == downloadingPosition) binding.fileUpdateProgressView.show() else binding.fileUpdateProgressView.hide()
        binding.playImage.hide()
        if (position == dataList.size - 1) binding.divider.hide() else binding.divider.show()

        val iconName = item.icon.ifEmpty { if (item.isFolder) "fa_folder" else "fa_file" }
        val background = try {
            if (item.color.isNotEmpty()) Color.parseColor(item.color)
            else ContextCompat.getColor(context, AppResources.color.files_icon_bg_color)
        } catch (_: IllegalArgumentException) {
            ContextCompat.getColor(context, AppResources.color.files_icon_bg_color)
        }
        val placeholder = TextDrawable.createDrawableWithoutBold(
            context, iconName, fontSize, background, canvasSize,
            ContextCompat.getColor(context, AppResources.color.task_icon_color),
            Utility.getPhotoShape(context), true
        )
        binding.fileTypeIcon.hierarchy.setPlaceholderImage(placeholder)
        val preview = item.previewURL.ifEmpty { item.previewUrl2 }
        if (!item.isFolder && preview.isNotEmpty()) {
            binding.fileTypeIcon.setImageURI(preview)
        } else {
            binding.fileTypeIcon.setImageURI("")
        }

        if (item.isFolder) {
            binding.time.hide()
            binding.flMenuIcon.hide()
            binding.root.setOnClickListener {
                vaultActivity.openFolderActivity(VaultTabModel(item.id, item.name))
            }
        } else {
            val details = ArrayList<String>()
            if (item.uploadedAt > 0) details.add(TimeUtility.formatTimeOfByUserDate(item.uploadedAt))
            if (item.uploadedBy.isNotEmpty()) details.add(item.uploadedBy)
            binding.time.text = details.joinToString(" · ")
            binding.time.show()
            binding.flMenuIcon.show()
            // The menu acts on this row's model, which the listener stores before it opens.
            val menuListener = MultiActionClickListener(this, position, item, 7)
            binding.menuIcon.setOnClickListener(menuListener)
            binding.root.setOnClickListener { binding.menuIcon.performClick() }
        }
    }

    /** The selected row's file download started (its menu's Download): the row shows its progress until it ends. */
    override fun onDownloadStarted(task: Any?, caller: Any?) {
        downloadingPosition = selectedPosition
        notifyItemChanged(downloadingPosition)
    }

    override fun OnDownloadSuccess() = downloadEnded()

    override fun OnDownloadFailure(errorCode: String?) = downloadEnded()

    override fun OnDownloadCancel() = downloadEnded()

    // the downloaded file is shared by the vault screen (DownloadFileRunnable), not by its row
    override fun onFileHandled(sender: Any?, fileName: String?) {
    }

    override fun onFileOpened() {
    }

    private fun downloadEnded() {
        val row = downloadingPosition
        downloadingPosition = -1
        notifyItemChanged(row)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A visible footer asks for the next page.
        if (holder is FooterHolder) {
            onLoadMoreListener.onLoadMore()
        }
    }

    class VaultItemHolder(val binding: VaultItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ITEM = 1
        const val FOOTER = 2
    }
}
