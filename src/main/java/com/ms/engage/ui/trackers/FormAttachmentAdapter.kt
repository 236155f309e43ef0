/*
 * Binds a list of CustomGalleryItem attachments to RecyclerView rows. Each row shows the
 * attachment name, a file-type icon picked from its extension, and controls that depend on the
 * attachment's status. onCreateViewHolder styles the icon background and, in form flow, adjusts
 * the row margins. onBindViewHolder then picks the icon, wires click listeners for statuses 1, 2
 * and 3, and shows a progress view for any other status. The adapter holds the list by reference,
 * setData replaces it wholesale, and click listeners receive this adapter.
 */
package com.ms.engage.ui.trackers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.databinding.FormAttachmentItemBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.feed.holder.DialogButtonListener
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class FormAttachmentAdapter(
    var context: Context,
    var attachmentList: ArrayList<CustomGalleryItem>,
    private val isFormFlow: Boolean = false,
    private val readOnlyMode: Boolean = false,
    var questionId: String = "",
    var clickListener: View.OnClickListener
) : RecyclerView.Adapter<FormAttachmentAdapter.FormAttachmentHolder>() {

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    fun processView(image: SimpleDraweeView?, item: CustomGalleryItem) {
        if (item.mimeType.contains("audio")) {
            image!!.setActualImageResource(R.drawable.doc_mp3)
        } else {
            if (item.sdcardPath != null && item.sdcardPath.isNotEmpty()) {
                val uri = "file://" + item.sdcardPath
                val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build()
                image!!.controller = controller
            } else {
                image!!.setImageURI("")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(attachmentList: ArrayList<CustomGalleryItem>) {
        this.attachmentList = attachmentList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FormAttachmentHolder, position: Int) {
        val item = attachmentList[position]
        val attachment = item.attachmemt

        holder.binding.attachment.text = attachment.name
        MAThemeUtil.setTextViewColor(holder.binding.attachment, MAThemeUtil.getThemeColor(context))

        //show attachment icon
        val extension = FileUtility.getFileExtention(attachment.name)
        // Extensions recognised as Microsoft documents use a drawable in fileTypeImage. All others
        // use a glyph from FileUtility, shown in fileType, where element 0 is the text and element
        // 1 its color. Exactly one of the two views stays visible.
        if (FileUtility.isMicrosoftDocument(extension)) {
            val img = FileUtility.getMicrosoftImageFromExtension(extension)
            holder.binding.fileTypeImage.setImageResource(img)
            holder.binding.fileTypeImage.show()
            holder.binding.fileType.hide()
        } else {
            val newData = FileUtility.getDefaultFileFontAwesomeTextExtension(extension, false)
            holder.binding.fileType.setText(newData[0])
            holder.binding.fileType.setTextColor(newData[1])
            holder.binding.fileTypeImage.hide()
            holder.binding.fileType.show()
        }

        // Every branch sets visibility and listeners explicitly, since recycled rows would
        // otherwise keep the previous item's controls.
        when (attachment.status) {
            1 -> {
                if (readOnlyMode) {
                    holder.binding.uploadStatusView.hide()
                    holder.binding.retry.hide()
                    holder.binding.formAttachmentItem.setOnClickListener(
                        FormAttachmentClickListener(position, this)
                    )
                } else {
                    val binding = holder.binding
                    val statusView = binding.uploadStatusView
                    val textAwesome = binding.retry
                    textAwesome.hide()
                    statusView.show()
                    statusView.setText(R.string.far_fa_xmark_large)
                    statusView.textSize = 14F
                    // With a questionId, the id and the position are stored under the R.id.text
                    // and R.id.position keys. Without one, the position alone becomes the plain
                    // tag, so statusView carries two different tag layouts.
                    if (questionId.isNotEmpty()) {
                        statusView.setTag(R.id.text, questionId)
                        statusView.setTag(R.id.position, position)
                    } else {
                        statusView.tag = position
                    }
                    statusView.setOnClickListener(MenuItemClickListener(this@FormAttachmentAdapter, 13))

                    holder.binding.formAttachmentItem.setOnClickListener(
                        FormAttachmentClickListener(this@FormAttachmentAdapter, position)
                    )
                }
            }

            // Statuses 2 and 3 hide the status view, disable row clicks and show a red retry glyph
            // tagged with the gallery item. The dialog listener gets the row binding and this
            // adapter.
            2, 3 -> {
                val binding = holder.binding
                val textAwesome = binding.retry
                val statusView = binding.uploadStatusView
                statusView.hide()
                binding.formAttachmentItem.setOnClickListener(null)
                textAwesome.show()
                textAwesome.setText(R.string.far_fa_trash_alt)
                textAwesome.tag = item

                textAwesome.setText(R.string.far_fa_arrow_rotate_right)
                textAwesome.textSize = 14F
                textAwesome.setTextColor(
                    ContextCompat.getColor(
                        textAwesome.context,
                        R.color.alert_red
                    )
                )
                textAwesome.setOnClickListener(DialogButtonListener(7,binding, this@FormAttachmentAdapter))
            }

            else -> {
                holder.binding.uploadStatusView.hide()
                holder.binding.retry.hide()
                holder.binding.formAttachmentItem.setOnClickListener(null)
            }
        }

        val attachmentProgress = holder.binding.attachmentProgress
        // The progress view is shown only for statuses other than 1, 2 and 3. Its handler is
        // looked up by the attachment's viewId and bound to the attachment's task.
        if (attachment.status == 1 || attachment.status == 2 || attachment.status == 3) {
            attachmentProgress.hide()
        } else {
            TextFormatter.getProgressHandler(attachment.viewId, attachmentProgress).setProgressView(
                attachment, attachment.task, attachmentProgress
            )
            attachmentProgress.show()
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormAttachmentHolder {
        val binding = FormAttachmentItemBinding.inflate(LayoutInflater.from(context), parent, false)

        // Photo shape 2 selects gray_circle1 as the icon background, and any other value selects
        // gray_round_couner.
        if (Utility.getPhotoShape(context) == 2) {
            binding.fileType.setBackgroundResource(R.drawable.gray_circle1)
        } else {
            binding.fileType.setBackgroundResource(R.drawable.gray_round_couner)
        }
        // The cast requires both backgrounds to be GradientDrawable, otherwise it throws
        // ClassCastException. setColor tints the shape in place.
        val bg2: Drawable = binding.fileType.background
        (bg2 as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.files_icon_bg_color))

        // Form flow copies the row's existing layout params into FrameLayout params and sets an
        // 8dp top and 1dp bottom margin, with left and right at zero.
        if (isFormFlow) {
            val layoutParams = FrameLayout.LayoutParams(
                binding.root.layoutParams
            )
            layoutParams.setMargins(0, UiUtility.dpToPx(context, 8f), 0, UiUtility.dpToPx(context, 1f))
            binding.root.layoutParams = layoutParams
        }

        return FormAttachmentHolder(binding)
    }

    /**
     * Hides the status view on creation, so it stays hidden until a status 1 bind outside
     * read-only mode shows it.
     */
    inner class FormAttachmentHolder(var binding: FormAttachmentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.uploadStatusView.hide()
        }
    }
}
