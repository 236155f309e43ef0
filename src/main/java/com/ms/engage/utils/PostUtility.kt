/*
 * Turns a post's editor text plus its gallery and GIF attachments into two strings: an HTML block
 * layout and a hidden input carrying a JSON-like row list. buildDivForPost renders each attachment
 * once. It stores the markup under "divDetails" and the row data under "hiddenTagInfo" in the
 * attachment's attachmentDetails map, and later calls reuse those cached entries.
 * buildInputHiddenTagsForPost only reads "hiddenTagInfo", so it must run after buildDivForPost on
 * the same lists, or those attachments are left out. getBlockOpeningHtml supplies the three nested
 * opening divs that each block closes with "</div></div></div>".
 */
package com.ms.engage.utils

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.model.GifModel

@StabilityInferred(parameters = 1)
object PostUtility {

    /**
     * Builds {"rows":[paragraph, attachments...],"id":type}, escapes every quote and wraps the
     * result as the value of a hidden input with id react-template-data. Attachment rows come from
     * cached "hiddenTagInfo" entries in list order, gallery items before GIFs.
     */
    fun buildInputHiddenTagsForPost(
        editorMessage: String,
        horizontalGalleryList: ArrayList<CustomGalleryItem>,
        gifList: ArrayList<CustomGalleryItem>
    ): String {
        val sbHiddenTags = StringBuilder()
        // Stays null when neither list sets a type, and string templating then writes the text
        // null as the id.
        var postType: String? = null

        sbHiddenTags.append("{\"rows\":[")
        // Paragraph row and block numbers: a 50-character message gives values in 100..149 and
        // 200..249, and an empty message always gives 100 and 200.
        val randomNumForParagraph = (Math.random() * editorMessage.length).toInt() + 100
        val randomNumForBlockParagraph = (Math.random() * editorMessage.length).toInt() + 200

        // Quotes become &#34; and backslashes are dropped, so the text cannot end the surrounding
        // quoted JSON string early.
        val editorMessageModified: String = editorMessage.replace("\"", "&#34;").replace("\\", "")
        val hiddenTagForParagraph: String = KUtility.makeHiddenTagForParagraph(editorMessageModified, "${randomNumForParagraph}row", "block$randomNumForBlockParagraph")
        sbHiddenTags.append(hiddenTagForParagraph)

        val imageListSize = horizontalGalleryList.size
        if (imageListSize > 0) {
            for (item in horizontalGalleryList) {
                // An item without a "hiddenTagInfo" entry adds no row. Each added row gets a
                // leading comma because the paragraph row is always first.
                if (item.attachmemt.attachmentDetails != null && item.attachmemt.attachmentDetails.isNotEmpty() && item.attachmemt.attachmentDetails.containsKey("hiddenTagInfo")) {
                    sbHiddenTags.append(",")
                    var hiddenTagInfo = item.attachmemt.attachmentDetails["hiddenTagInfo"] as String
                    // Gallery entries have &#34; turned back into quotes here, while GIF entries
                    // below are appended unchanged.
                    hiddenTagInfo = hiddenTagInfo.replace("&#34;", "\"")
                    sbHiddenTags.append(hiddenTagInfo)
                }
            }

            // The type depends only on the first gallery item: a video followed by images gives
            // VIDEO, and anything that is not video or audio counts as PHOTO.
            postType = if (horizontalGalleryList[0].mimeType.startsWith("video"))
                "VIDEO"
            else if (horizontalGalleryList[0].mimeType.startsWith("audio"))
                "AUDIO"
            else
                "PHOTO"
        }

        val gifListSize = gifList.size
        if (gifListSize > 0) {
            for (item in gifList) {
                if (item.attachmemt.attachmentDetails != null && item.attachmemt.attachmentDetails.isNotEmpty() && item.attachmemt.attachmentDetails.containsKey("hiddenTagInfo")) {
                    sbHiddenTags.append(",")
                    val hiddenTagInfo = item.attachmemt.attachmentDetails["hiddenTagInfo"] as String
                    sbHiddenTags.append(hiddenTagInfo)
                    // A GIF that adds a row sets the type to PHOTO, replacing whatever the gallery
                    // chose.
                    postType = "PHOTO"
                }
            }
        }

        sbHiddenTags.append("],\"id\":\"$postType\"}")

        // Every quote, including those restored above, becomes &amp;#34;, so the value attribute
        // holds no raw quote.
        return "<input type=\"hidden\" value=\"" + sbHiddenTags.toString().replace("\"", "&amp;#34;") + "\" id=\"react-template-data\">"
    }

    /**
     * Builds the visible post HTML: a wrapper, one paragraph block holding the escaped message,
     * then one block per rendered gallery item and GIF. As a side effect it fills each item's
     * attachmentDetails with "divDetails" and "hiddenTagInfo", and creates an Attachment for GIFs
     * that have none.
     */
    fun buildDivForPost(editorMessage: String, horizontalGalleryList: ArrayList<CustomGalleryItem>,
                        gifList: ArrayList<CustomGalleryItem>): String {
        val sbBlock = StringBuilder()

        // Opens two divs and a section, which the final append closes.
        sbBlock.append("<div data-reactroot=\" \" class=\"form_page_st\"><div class=\"ps-template-wrapper\"><section class=\"ps-builder-content\">")
        val sp = StringBuffer()
        sp.append(getBlockOpeningHtml("paragraph"))
        sp.append("<h2 class=\"ps-heading-2 is-editing blankHeading\" style=\"color: rgb(74, 74, 74) !important;\"><div style=\"display: block;\"></div></h2> <div class=\"ps-paragraph-text \" style=\"display: block;\">")
        sp.append(editorMessage.replace("\"", "&quot;").replace("\\", ""))
        // Closes four divs: the paragraph-text div plus the three opened by getBlockOpeningHtml.
        sp.append("</div></div></div></div>")

        sbBlock.append(sp.toString())

        if (horizontalGalleryList.size > 0) {
            for (item in horizontalGalleryList) {
                // Cached markup is reused as-is, and the item's existing "hiddenTagInfo" is left
                // untouched.
                if (item.attachmemt.attachmentDetails != null && item.attachmemt.attachmentDetails.isNotEmpty() && item.attachmemt.attachmentDetails.containsKey("divDetails")) {
                    sbBlock.append(item.attachmemt.attachmentDetails["divDetails"] as String)
                    continue
                }

                // A null mime type becomes empty, which matches no branch, so that item adds
                // nothing.
                if (item.mimeType == null) item.mimeType = ""
                if (item.mimeType.startsWith("video")) {
                    // Requires an "attachmentInfo" map under attachmentDetails. If the map is
                    // absent, the cast throws.
                    val attachmentInfo = item.attachmemt.attachmentDetails["attachmentInfo"] as HashMap<String, Any>
                    val sb = StringBuffer().apply {
                        append(getBlockOpeningHtml("video"))
                        append("<img src=\"https://${attr(attachmentInfo["domainURL"])}/ce/pulse/images/video_preview_icon.gif\" data-url=")
                        append("\"" + attr(attachmentInfo["streamingUrl"]) + "\" ")
                        append("data-video-url=")
                        append("\"" + attr(attachmentInfo["videoURLMobile"]) + "\" ")
                        append("data-preview-url=")
                        append("\"" + attr(attachmentInfo["videoURL"]) + "/thumbnail\" ")
                        append("data-video-info=\"{&quot;id&quot;: ")
                        append("&quot;" + attr(attachmentInfo["id"]) + "&quot;")
                        append("}\" width=\"100%\" height=\"auto\" class=\"video-place-holder\"></div></div></div>")
                    }

                    // The id must parse as an Int or toInt throws; id 42 gives "142row" and
                    // "242block".
                    val randomNumForRow = attachmentInfo["id"].toString().toInt() + 100
                    val randomNumForBlock = attachmentInfo["id"].toString().toInt() + 200

                    item.attachmemt.attachmentDetails["hiddenTagInfo"] = KUtility.makeHiddenTags(attachmentInfo, "VIDEO", "${randomNumForRow}row", "${randomNumForBlock}block")
                    item.attachmemt.attachmentDetails["divDetails"] = sb.toString()

                    sbBlock.append(item.attachmemt.attachmentDetails["divDetails"])

                } else if (item.mimeType.startsWith("image")) {
                    val attachmentInfo = item.attachmemt.attachmentDetails["attachmentInfo"] as HashMap<String, Any>
                    val sb = StringBuffer().apply {
                        append(getBlockOpeningHtml("image"))
                        append("<a class=\"attachment_file\" href=\"/ce/pulse/user/files/preview?record=N&id=")
                        append("${attr(attachmentInfo["id"])}\" ")
                        append("title=")
                        append("\"" + attr(attachmentInfo["fileName"]) + "\"> ")
                        append("<img src=")
                        append("\"" + attr(attachmentInfo["storageURL"]) + "\"")
                        append("></a></div></div></div>")
                    }

                    val randomNumForRow = attachmentInfo["id"].toString().toInt() + 100
                    val randomNumForBlock = attachmentInfo["id"].toString().toInt() + 200

                    item.attachmemt.attachmentDetails["hiddenTagInfo"] = KUtility.makeHiddenTags(attachmentInfo, "IMAGE", "${randomNumForRow}row", "${randomNumForBlock}block")
                    item.attachmemt.attachmentDetails["divDetails"] = sb.toString()

                    sbBlock.append(item.attachmemt.attachmentDetails["divDetails"])

                }else if(item.mimeType.startsWith("audio")){
                    val attachmentInfo = item.attachmemt.attachmentDetails["attachmentInfo"] as HashMap<String, Any>
                    val sb = StringBuffer().apply {
                        append(getBlockOpeningHtml("audio"))
                        // Audio reuses streamingUrl for all three data URLs, and its audio_url is
                        // built from domainURL and id.
                        append("<img src=\"https://${attr(attachmentInfo["domainURL"])}/images/mango_templates/posts/audio_preview_icon_block.png\" data-url=")
                        append("\"" + attr(attachmentInfo["streamingUrl"]) + "\" ")
                        append("data-video-url=")
                        append("\"" + attr(attachmentInfo["streamingUrl"]) + "\" ")
                        append("data-preview-url=")
                        append("\"" + attr(attachmentInfo["streamingUrl"]) + "\" ")
                        append("data-video-info=\"{&quot;id&quot;: " + "&quot;" + attr(attachmentInfo["id"]) + "&quot;")
                        append(", &quot;audio_url&quot;: ")
                        append("&quot;" + attr(attachmentInfo["domainURL"]) + "/audio/" + attr(attachmentInfo["id"]) + "&quot;}\" ")
                        append("width=\"100%\" height=\"auto\" class=\"video-place-holder\"></div></div></div>")
                    }

                    val randomNumForRow = attachmentInfo["id"].toString().toInt() + 100
                    val randomNumForBlock = attachmentInfo["id"].toString().toInt() + 200

                    item.attachmemt.attachmentDetails["hiddenTagInfo"] = KUtility.makeHiddenTags(attachmentInfo, "AUDIO", "${randomNumForRow}row", "${randomNumForBlock}block")
                    item.attachmemt.attachmentDetails["divDetails"] = sb.toString()

                    sbBlock.append(item.attachmemt.attachmentDetails["divDetails"])

                }
            }
        }

        if (gifList.size > 0) {
            for (item in gifList) {
                if (item.mimeType == null) item.mimeType = ""

                // Only mime types starting with gif or image/gif are rendered; other GIF-list
                // items are skipped.
                if (item.mimeType.startsWith("gif") || item.mimeType.startsWith("image/gif")) {
                    // indexOf returns the first equal element, and this index feeds the generated
                    // ids below.
                    val index: Int = gifList.indexOf(item)
                    val sbGifs = StringBuffer().apply {
                        append(getBlockOpeningHtml("image"))
                        append("<a class=\"public-image-new-tab\" href=\"" + attr(item.sdcardPath) + "\" ")
                        append("title=\"_blank\"> ")
                        append("<img src=")
                        append("\"" + attr(item.sdcardPath) + "\"")
                        append("></a></div></div></div>")
                    }
                    if (item.attachmemt == null) {
                        // Math.random() is below 1, so toInt() is 0 and the new attachment id is
                        // index + 5, e.g. "6" for the second GIF.
                        item.attachmemt = Attachment((Math.random().toInt() + index + 5).toString(), "", "", "", 0, "", System.currentTimeMillis())
                        item.attachmemt.attachmentDetails = HashMap<String, Any>()
                    }

                    // A uri containing "blocks" is taken as ready row data and always replaces the
                    // stored value. Otherwise, existing row data is kept, and missing row data is
                    // generated by parsing the uri as GifModel JSON. For index 1 and an empty
                    // message, the generated ids are "105row" and "205block".
                    if (item.attachmemt.attachmentDetails != null && item.attachmemt.attachmentDetails.containsKey("hiddenTagInfo")) {
                        if (item.uri.contains("blocks"))
                            item.attachmemt.attachmentDetails["hiddenTagInfo"] = item.uri
                    } else {
                        if (item.uri.contains("blocks"))
                            item.attachmemt.attachmentDetails["hiddenTagInfo"] = item.uri
                        else
                            item.attachmemt.attachmentDetails["hiddenTagInfo"] = KUtility.makeGifHiddenTags(item.sdcardPath, Utility.gson.fromJson(item.uri, GifModel::class.java), "IMAGE", "${5 + index * 100 + (Math.random() * editorMessage.length).toInt()}row", "${5 + index * 200 + (Math.random() * editorMessage.length).toInt()}block")
                    }
                    item.attachmemt.attachmentDetails["divDetails"] = sbGifs.toString()

                    sbBlock.append(item.attachmemt.attachmentDetails["divDetails"])
                }
            }
        }

        // Closes the section and the two divs opened at the start.
        return sbBlock.append("</section></div></div>").toString()
    }

    /**
     * HTML-encodes the value's text; a null value becomes the text null.
     */
    private fun attr(value: Any?): String = TextUtils.htmlEncode(value.toString())

    // Opening row/column markup for a block; anything other than audio, image or video is a paragraph
    @JvmStatic
    fun getBlockOpeningHtml(type: String): String {
        // Matching ignores case, so "Video" picks the video column.
        return if (type.equals("audio", true)) {
            "<div class=\"ps-row ps-row-with-columns\"><div class=\"ps-column ps-column-view ps_column_audio ps-6-column\" style=\"background-color: rgb(249, 250, 251);\"><div class=\"ps-column-has-img \" style=\"background-color: rgb(249, 250, 251) !important;\"> "
        } else if (type.equals("image", true)) {
            "<div class=\"ps-row ps-row-with-columns\"><div class=\"ps-column ps-column-view ps_column_image ps-6-column\" style=\"background-color: rgb(249, 250, 251);\"><div class=\"ps-column-has-img\" style=\"background-color: rgb(249, 250, 251) !important;\"> "
        } else if (type.equals("video", true)) {
            "<div class=\"ps-row ps-row-with-columns\"><div class=\"ps-column ps-column-view ps_column_video ps-6-column\" style=\"background-color: rgb(249, 250, 251);\"><div class=\"ps-column-has-img\" style=\"background-color: rgb(249, 250, 251) !important;\"> "
        } else {
            "<div class=\"ps-row ps-row-with-columns\"><div class=\"ps-column ps-column-view ps_column_paragraph ps-6-column\" style=\"background-color: rgb(249, 250, 251);\"><div class=\"ps-column-has-text\" style=\"background-color: rgb(249, 250, 251) !important; color: rgb(74, 74, 74) !important;\"> "
        }
    }
}
