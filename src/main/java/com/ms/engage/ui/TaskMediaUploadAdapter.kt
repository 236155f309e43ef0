package com.ms.engage.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.databinding.AttachmentItemLayoutBinding
import com.ms.engage.utils.FileUtility
import java.io.File

/**
 * The files attached to a task card or tracker question before it is sent: a thumbnail for an
 * image, the file type for anything else, and the remove menu. A tap goes to [clickListener]
 * with the row's position on the view (as keyed tags with [tagText] when it is set, so one
 * listener can serve several questions).
 */
class TaskMediaUploadAdapter(
    val context: Context,
    val items: ArrayList<CustomGalleryItem>,
    val clickListener: View.OnClickListener,
    var tagText: String = ""
) : RecyclerView.Adapter<TaskMediaUploadAdapter.MediaHolder>() {

    class MediaHolder(val binding: AttachmentItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder =
        MediaHolder(AttachmentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val name = item.fileName ?: ""
        val isImage = FileUtility.isImageExtension(name) || (item.mimeType ?: "").startsWith("image")
        val source = item.sdcardPath ?: item.uri
        if (isImage && !source.isNullOrEmpty()) {
            val uri = if (source.startsWith("/")) Uri.fromFile(File(source)) else Uri.parse(source)
            binding.mediaImageFixed.setImageURI(uri)
            binding.fileType.visibility = View.GONE
        } else {
            binding.mediaImageFixed.setImageURI(Uri.EMPTY)
            binding.fileType.visibility = View.VISIBLE
            binding.fileType.text = name.substringAfterLast('.', "").uppercase()
        }
        binding.playImage.visibility = if (FileUtility.isVideo(name.substringAfterLast('.', ""))) View.VISIBLE else View.GONE
        binding.attachmentProgress.visibility = View.GONE
        binding.pinnedView.visibility = View.GONE
        binding.viewsCountView.visibility = View.GONE
        binding.mediaImageFixed.setOnClickListener(MultiActionClickListener2(this, position, binding, 6))
        binding.moreActionMenu.setOnClickListener(TaskMediaClickListener(this, position, 0))
    }
}
