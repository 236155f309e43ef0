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
 * Files picked for an upload before they are sent: a thumbnail for an image, the file type for
 * anything else. A tap on a row's picture (UploadMediaClickListener mode 1) or on its menu (mode 2)
 * goes to [clickListener] with the row's position as the view's tag.
 */
class UploadMediaAdapter(
    val context: Context,
    val items: ArrayList<CustomGalleryItem>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<UploadMediaAdapter.MediaHolder>() {

    class MediaHolder(val binding: AttachmentItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder =
        MediaHolder(AttachmentItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val name = item.fileName ?: ""
        val source = item.sdcardPath ?: item.uri
        if ((FileUtility.isImageExtension(name) || (item.mimeType ?: "").startsWith("image")) && !source.isNullOrEmpty()) {
            binding.mediaImageFixed.setImageURI(if (source.startsWith("/")) Uri.fromFile(File(source)) else Uri.parse(source))
            binding.fileType.visibility = View.GONE
        } else {
            binding.mediaImageFixed.setImageURI(Uri.EMPTY)
            binding.fileType.visibility = View.VISIBLE
            binding.fileType.text = name.substringAfterLast('.', "").uppercase()
        }
        binding.playImage.visibility = if (FileUtility.isVideo(name.substringAfterLast('.', ""))) View.VISIBLE else View.GONE
        binding.attachmentProgress.visibility = View.GONE
        binding.mediaImageFixed.tag = position
        binding.moreActionMenu.tag = position
        binding.mediaImageFixed.setOnClickListener(UploadMediaClickListener(this, 1))
        binding.moreActionMenu.setOnClickListener(UploadMediaClickListener(this, 2))
    }
}
