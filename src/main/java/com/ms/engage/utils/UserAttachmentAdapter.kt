/*
 * RecyclerView adapter that shows a user's attachments as square thumbnails, with a play badge on
 * videos. Each bound row gets two AttachmentClickListener instances. Tapping the row calls back
 * into onItemClick, which picks a viewer activity by storage mode and file type. Tapping the more
 * button shows a popup whose item clicks land in MyMenuItemClickListener. The context must be a
 * BaseActivity, because onItemClick casts it.
 */
package com.ms.engage.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.UserAttachemntItemBinding
import com.ms.engage.ui.AttachmentDownloadView
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.ImagePageViewerActivity
import com.ms.engage.ui.MAWebView
import com.ms.engage.ui.MediaGalleryAdapter
import com.ms.engage.widget.MAPDFActivity
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.exoplyer2.StreamingView

class UserAttachmentAdapter(
        val attachmentList: ArrayList<Attachment>,
        val context: Activity,
        private val keyValue: KeyValue
) : RecyclerView.Adapter<UserAttachmentAdapter.ViewHolder>() {

    /**
     * Thumbnail edge length in pixels, converted once from 120dp by UiUtility.dpToPx so that every
     * bound image uses the same square size.
     */
    private var imageHeight = 0;
    init {
        imageHeight = 120
        imageHeight = UiUtility.dpToPx(context, imageHeight.toFloat())
    }

    /**
     * Chooses a viewer in a fixed order: Box storage overrides everything and shows the file in a
     * web view, then come video, image by name extension, PDF by content type, and finally the
     * download screen for anything else. The order matters: for example, a PDF under Box storage
     * opens in the Box viewer, not MAPDFActivity.
     */
    fun onItemClick(attachment: Attachment, position: Int) {

        val isVideo = FileUtility.isVideoAttachment(attachment)
        (context as BaseActivity).isActivityPerformed = true

        if (Utility.isBoxStorageEnabled(context)) {
            val intent = Intent(context.applicationContext, MAWebView::class.java)
            intent.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/mobile/files/box_viewer?file_id=" + attachment.id)
            intent.putExtra("title", attachment.name)
            // The activity is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.applicationContext.startActivity(intent)
        } else if (isVideo) {
            // A video attachment that cannot be streamed and whose name is not audio opens
            // nothing.
            if ((Utility.canStreamVideo(attachment) || FileUtility.isAudio(attachment.name))) {
                val intent = Intent(context.applicationContext, StreamingView::class.java)
                intent.putExtra("url", attachment.url)
                intent.putExtra("content_type", attachment.contentType)
                intent.putExtra("streamingUrl", attachment.mobileStreamingUrl)
                intent.putExtra("file_name", attachment.name)
                intent.putExtra("previewURL", attachment.previewURL)
                intent.putExtra("docID", attachment.docId)

                KUtility.attachmentToMFile(attachment)

                (context as BaseActivity).isActivityPerformed = true
                context.startActivity(intent)
            }
        } else if (FileUtility.isImageExtension(attachment.name)) {
            val intent = Intent(context.applicationContext, ImagePageViewerActivity::class.java)
            // Unlike the other branches, the image viewer gets keyValue.key and the row position
            // as well as the attachment id.
            intent.putExtra("Id", keyValue.key)
            intent.putExtra("type", 3)
            intent.putExtra("position", position)
            intent.putExtra("attachmentId", attachment.id)
            // From ColleagueProfileView the viewer starts on the activity itself in the current
            // task. From any other screen it starts from the application context as a new task.
            if (context is ColleagueProfileView) {
                context.startActivity(intent)
            } else {

                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.applicationContext.startActivity(intent)
            }
        } else if (attachment.contentType.equals("application/pdf", ignoreCase = true)) {
            val intent = Intent(context, MAPDFActivity::class.java)
            intent.putExtra("DownloadUrl", attachment.url)
            intent.putExtra("filename", attachment.name)
            // Here docID carries attachment.id, while the streaming branch sends attachment.docId
            // under the same key.
            intent.putExtra("docID", attachment.id)
            (context as BaseActivity).isActivityPerformed = true
            context.startActivity(intent)
        } else {
            val intent = Intent(context, AttachmentDownloadView::class.java)
            intent.putExtra("doc_id", attachment.id)
            intent.putExtra("FROM_LINK", true)
            context.startActivity(intent)
        }
    }

    /**
     * Handles popup menu picks for one attachment. Only copy_link does anything: it copies mLink
     * when that is non-null and non-empty, and shows a toast only if the copy reports success.
     * Every item returns false.
     */
    inner class MyMenuItemClickListener(private val currItem: Attachment) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            var id = menuItem.itemId

            if (id == R.id.copy_link) {
                val link = currItem.mLink
                if (link?.isNotEmpty() == true) {
                    if (Utility.copytext(link, context)) MAToast.makeText(context, context.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                }
            }

            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflate = UserAttachemntItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return attachmentList.count()
    }

    /**
     * Loads the attachment's preview into the thumbnail through a Fresco controller.
     * smallPreviewURL is the low-resolution request and previewURL is the final image. A null
     * image view is ignored.
     */
    fun processView(image: SimpleDraweeView?, position: Int) {
        image?.apply {
            val attachment = attachmentList[position]
            if (attachment.previewURL == null || (attachment.previewURL?.length ?: 0) <= 0) {
                // With no preview, an empty URI replaces whatever was shown, and the early return
                // skips the resizing below.
                setImageURI("")
                return
            }


            // Fresco returns null for smallPreviewURL when that value is null even though
            // previewURL is set; the full image then loads without a low-res request.
            val smallPreviewURL: ImageRequest? = ImageRequest.fromUri(attachment.smallPreviewURL)
            val imageRequest = ImageRequest.fromUri(attachment.previewURL)
            val draweeController = Fresco.newDraweeControllerBuilder().setLowResImageRequest(smallPreviewURL)
                    .setImageRequest(imageRequest)
                    .setOldController(image.controller)
                    .setAutoPlayAnimations(true)
                    .setRetainImageOnFailure(true).build()

            // Width and height both take imageHeight, which makes the thumbnail square.
            image.layoutParams.height = imageHeight
            image.layoutParams.width = imageHeight
            image.controller = draweeController
        }

    }

    /**
     * Runs on every bind, including recycled rows, so each visual state is set again. The image is
     * shown, a new placeholder comes from MediaGalleryAdapter, the play icon follows whether the
     * attachment is a video, and then the preview is loaded.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.mediaImageFixed.show()
        holder.binding.mediaImageFixed.hierarchy.setPlaceholderImage(MediaGalleryAdapter.getNextDrawable())
        if (FileUtility.isVideoAttachment(attachmentList[position]))
            holder.binding.playImage.show()
        else
            holder.binding.playImage.hide()

        processView(holder.binding.mediaImageFixed, position)


        //Attach click listener
        holder.binding.root.setOnClickListener(AttachmentClickListener(this, position, 0))
        // The row gets click type 0 (open) and the more button type 1 (menu). Both listeners are
        // rebuilt on each bind, so they carry the position being bound.
        holder.binding.moreActionMenu.setOnClickListener(AttachmentClickListener(this, position, 1))


    }

    /**
     * Holds only the generated view binding, and all row views are reached through it.
     */
    inner class ViewHolder(val binding: UserAttachemntItemBinding) : RecyclerView.ViewHolder(binding.root) {


    }
}
