package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.databinding.CourseResourcesItemBinding
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * The training materials of a course detail field: one card per resource, built as a media item.
 * A tap on the card opens it and the more button offers copy link / share, both through the
 * given click listener (CourseInfoFragment), which reads the item from the view's tags.
 */
class CourseResourcesAdapter(
    private val context: Context,
    private val clickListener: View.OnClickListener,
    resources: ArrayList<HashMap<String, Any?>>
) : RecyclerView.Adapter<CourseResourcesAdapter.ResourceHolder>() {

    private val items: List<MediaGalleryItem> = resources.map { toMediaItem(it) }

    class ResourceHolder(val binding: CourseResourcesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceHolder =
        ResourceHolder(CourseResourcesItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ResourceHolder, position: Int) {
        val item = items[position]
        val b = holder.binding
        b.fileType.text = item.name.substringAfterLast('.', item.type).uppercase()
        val isImage = item.type.equals("Image", ignoreCase = true) || (item.contentType ?: "").startsWith("image/")
        val isPlayable = item.type.equals("Video", ignoreCase = true) || item.type.equals("Audio", ignoreCase = true) ||
            (item.contentType ?: "").startsWith("video/") || (item.contentType ?: "").startsWith("audio/")
        val preview = item.previewUrl ?: if (isImage) item.downloadUrl else null
        if (!preview.isNullOrEmpty()) {
            b.mediaImageFixed.setImageURI(preview)
            b.mediaImageFixed.show()
        } else {
            b.mediaImageFixed.hide()
        }
        if (isPlayable) b.playImage.show() else b.playImage.hide()
        b.mediaImageVariable.hide()
        b.progressBg.hide()
        b.attachmentProgress.hide()
        b.pinnedView.hide()
        b.mediaItemContainer.tag = item
        b.mediaItemContainer.setOnClickListener(clickListener)
        b.moreActionMenu.setTag(AppResources.ViewIds.copy_link, item)
        b.moreActionMenu.setOnClickListener(clickListener)
    }

    /** A resource of the course's field data as the media item the viewers and menus take. */
    private fun toMediaItem(map: HashMap<String, Any?>): MediaGalleryItem {
        val item = MediaGalleryItem(map["id"]?.toString() ?: "", map["name"]?.toString() ?: "")
        item.downloadUrl = map["download_url"]?.toString() ?: map["url"]?.toString()
        item.previewUrl = map["preview_url"]?.toString()
        item.contentType = map["content_type"]?.toString() ?: ""
        item.type = map["type"]?.toString() ?: ""
        item.size = map["size"]?.toString()
        item.publicLink = map["public_link"]?.toString()
        item.mlink = map["mlink"]?.toString()
        return item
    }
}
