/*
 * Shows vault folders as a column of cards that join into one rounded block, with an optional
 * footer row that asks for more. onBindViewHolder picks each card's corner shape, margins and
 * divider from its position, so only the first and last cards carry the outer corners and margins.
 * The folder list is the caller's own object, held by reference, so the caller changes it and then
 * notifies the adapter. When isFooter is true, the row after the last folder is a footer, and
 * attaching that footer to the window calls onLoadMoreListener.
 */
package com.ms.engage.ui.vault

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.VaultFolderItemBinding
import com.ms.engage.model.VaultTabModel
import com.ms.engage.ui.feed.holder.DialogButtonListener
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener

class VaultFolderAdapter(
    val requireContext: Context,
    private val vaultFolderData : ArrayList<VaultTabModel>,
    var onLoadMoreListener: OnLoadMoreListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adds one footer row at index vaultFolderData.size; it can be changed after construction and
     * counts from the next getItemCount call.
     */
    var isFooter = true
    /**
     * 10dp in pixels, used both as card margin and as corner radius; the shapes below read it
     * while the object is built, so it must stay declared above them.
     */
    var padding = UiUtility.dpToPx(requireContext, 10f)

    /**
     * Four fixed shapes built once and shared by every bound card: bottom corners only for the
     * last card, top corners only for the first, all four for a lone card, and none for middle
     * cards.
     */
    private val bottomRoundedShape: ShapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setTopRightCornerSize(0f)
        .setTopLeftCornerSize(0f)
        .build()

    private val topRoundedShape: ShapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomRightCornerSize(0f)
        .setBottomLeftCornerSize(0f)
        .build()

    private val allRoundedShape: ShapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .build()

    private val squareShape : ShapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        .setTopLeftCornerSize(0f)
        .setTopRightCornerSize(0f)
        .setBottomRightCornerSize(0f)
        .setBottomLeftCornerSize(0f)
        .build()
    inner class VaultFolderHolder(val it: VaultFolderItemBinding) : RecyclerView.ViewHolder(it.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is VaultFolderHolder -> {
                // Fresh layout params on each bind, because recycled cards move between positions
                // that need different margins.
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                val cardView : MaterialCardView = holder.it.cardView

                // Size 1 is checked first, so a lone item at position 0 gets all four corners
                // instead of the top shape. With three folders, position 0 is top-rounded with a
                // divider, 1 is square with a divider, and 2 is bottom-rounded without one, so
                // dividers appear only between cards.
                when {
                    vaultFolderData.size == 1 -> {
                        // when the list only contains single item.
                        layoutParams.setMargins(padding, padding, padding, padding)
                        holder.it.cardView.layoutParams = layoutParams
                        holder.it.divider.hide()
                        cardView.shapeAppearanceModel = allRoundedShape
                    }
                    position == 0 -> {
                        // Top item shape if list size is greater than 1.
                        layoutParams.setMargins(padding, padding, padding, 0)
                        holder.it.cardView.layoutParams = layoutParams
                        holder.it.divider.show()
                        cardView.shapeAppearanceModel = topRoundedShape
                    }
                    position == vaultFolderData.size - 1 -> {
                        // Bottom item shape if list size is greater than 1.
                        layoutParams.setMargins(padding, 0, padding, padding)
                        holder.it.cardView.layoutParams = layoutParams
                        holder.it.divider.hide()
                        cardView.shapeAppearanceModel = bottomRoundedShape
                    }
                    else -> {
                        layoutParams.setMargins(padding, 0, padding, 0)
                        holder.it.cardView.layoutParams = layoutParams
                        holder.it.divider.show()
                        cardView.shapeAppearanceModel = squareShape
                    }
                }

                val item : VaultTabModel = vaultFolderData[position]
                val color = ContextCompat.getColor(requireContext, AppResources.color.files_icon_bg_color)
                // The folder glyph is drawn at half of a 40dp canvas; canvasSize and fontSize sit
                // at the end of the class but are set during construction, before any bind.
                val drawable = TextDrawable.createDrawableWithoutBold(requireContext,"fa_folder",fontSize, color, canvasSize, ContextCompat.getColor(requireContext,AppResources.color.task_icon_color), Utility.getPhotoShape(requireContext), true)

                holder.it.fileTypeIcon.hierarchy.setPlaceholderImage(drawable)
                holder.it.folderName.text = item.name

                // Each row gets its own listener carrying this adapter and that row's model.
                val listener : DialogButtonListener = DialogButtonListener(14, this, item)
                holder.it.root.setOnClickListener(listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val binding =
                VaultFolderItemBinding.inflate(LayoutInflater.from(requireContext), parent, false)
            VaultFolderHolder(binding)
        } else {
            val binding =
                OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(requireContext), parent, false)
            FooterHolderItem(binding)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // The footer index equals the folder count, e.g. index 5 with five folders, and that row
        // exists only when isFooter adds it.
        return if (position == vaultFolderData.size) FOOTER else ITEM
    }


    // A visible footer asks the listener for the next page.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder){
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolderItem) {
            // This runs on every attach, so scrolling the footer out of view and back calls
            // onLoadMore again; the adapter itself does not filter repeats.
            onLoadMoreListener.onLoadMore()
        }
    }


    /**
     * Sets the label text and theme colours once when the footer view is created; onBindViewHolder
     * does nothing for this holder.
     */
    inner class FooterHolderItem(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.oldFeedsId.text = requireContext.getString(R.string.fetch_more)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }


    /**
     * With an empty list and isFooter true there is still one row, the footer.
     */
    override fun getItemCount(): Int {
        return if(isFooter) {
            vaultFolderData.size + 1
        } else {
            vaultFolderData.size
        }
    }

    companion object {
        const val ITEM = 1
        const val FOOTER = 2
        const val TAG = "VaultFolderAdapter"
    }

    var canvasSize = UiUtility.dpToPx(requireContext,40f)
    var fontSize = canvasSize / 2.0
}
