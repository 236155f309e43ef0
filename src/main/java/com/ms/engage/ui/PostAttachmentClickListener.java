/*
 * Opens a tapped post attachment, taken from the clicked view's tag, in the viewer that suits it.
 * With Box storage it opens a web view of the Box viewer. Otherwise audio, video and streamable
 * files go to StreamingView, previewable images to ImagePageViewerActivity, PDFs to MAPDFActivity
 * and everything else to a download view. Before each launch, isActivityPerformed is set on the
 * context when that context is a BaseActivity. When Utility.canShowImage is false, an alert is
 * shown instead.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import android.widget.Toast;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAPDFActivity;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.exoplyer2.StreamingView;

public final class PostAttachmentClickListener implements View.OnClickListener {
    public final PostAttachmentAdapter adapter;

    public PostAttachmentClickListener(PostAttachmentAdapter postAttachmentAdapter) {
        this.adapter = postAttachmentAdapter;
    }

    @Override
    public final void onClick(View view) {
        boolean isImage;
        Attachment attachment = (Attachment) view.getTag();
        PostAttachmentAdapter postAttachmentAdapter = this.adapter;
        if (Utility.canShowImage(postAttachmentAdapter.context)) {
            if (Utility.isBoxStorageEnabled(postAttachmentAdapter.context)) {
                if (attachment != null) {
                    Intent intent = new Intent(postAttachmentAdapter.context.getApplicationContext(), MAWebView.class);
                    TextFormatter.appendAndPutExtra(new StringBuilder("https://").append(Engage.domain).append(".").append(Engage.url).append("/mobile/files/box_viewer?file_id="), attachment.id, intent, "url");
                    intent.putExtra("title", attachment.name);
                    Context context = postAttachmentAdapter.context;
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).isActivityPerformed = true;
                    }
                    // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
                    // application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    postAttachmentAdapter.context.startActivity(intent);
                    return;
                }
                // In the Box branch, a null tag shows a long malformed-URL toast instead of
                // opening anything.
                Context context2 = postAttachmentAdapter.context;
                MAToast.makeText(context2, context2.getResources().getString(R$string.EXP_MALFORMED_URL), Toast.LENGTH_LONG);
                return;
            }
            boolean isVideoAttachment = FileUtility.isVideoAttachment(attachment);
            // An attachment counts as an image only when it has a previewURL and its name carries
            // an image extension.
            if (attachment.previewURL == null || !FileUtility.isImageExtension(attachment.name)) {
                isImage = false;
            } else {
                isImage = true;
            }
            // Streaming takes priority over every other viewer. A video attachment, one that
            // Utility.canStreamVideo accepts, or one with an audio name goes to StreamingView.
            if (!isVideoAttachment && !Utility.canStreamVideo(attachment) && !FileUtility.isAudio(attachment.name)) {
                if (isImage) {
                    Intent imageIntent = new Intent(postAttachmentAdapter.context.getApplicationContext(), ImagePageViewerActivity.class);
                    // Here baseUrl is read as a number and must be empty or a decimal integer,
                    // since Integer.parseInt throws otherwise. An empty, zero or negative value
                    // passes the image URL directly. For example, "42" passes feedId and Id both
                    // set to "42", with type 1.
                    if (postAttachmentAdapter.baseUrl.isEmpty() || Integer.parseInt(postAttachmentAdapter.baseUrl) <= 0) {
                        imageIntent.putExtra("image_url", attachment.url);
                    } else {
                        imageIntent.putExtra("feedId", postAttachmentAdapter.baseUrl);
                        imageIntent.putExtra("Id", postAttachmentAdapter.baseUrl);
                        imageIntent.putExtra("type", 1);
                    }
                    imageIntent.putExtra("attachmentId", attachment.id);
                    imageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context3 = postAttachmentAdapter.context;
                    if (context3 instanceof BaseActivity) {
                        ((BaseActivity) context3).isActivityPerformed = true;
                    }
                    context3.startActivity(imageIntent);
                    return;
                }
                String contentType = attachment.contentType;
                // The content type test ignores case, so "APPLICATION/PDF" also opens the PDF
                // viewer.
                if (contentType != null && contentType.equalsIgnoreCase("application/pdf")) {
                    Intent pdfIntent = new Intent(postAttachmentAdapter.context, MAPDFActivity.class);
                    pdfIntent.putExtra("DownloadUrl", attachment.url);
                    pdfIntent.putExtra("filename", attachment.name);
                    pdfIntent.putExtra("docID", attachment.id);
                    Context context4 = postAttachmentAdapter.context;
                    if (context4 instanceof BaseActivity) {
                        ((BaseActivity) context4).isActivityPerformed = true;
                    }
                    context4.startActivity(pdfIntent);
                    return;
                }
                // Files that are neither images nor PDFs go to Utility.createDownloadView with the
                // adapter's UI handler and baseUrl.
                Utility.createDownloadView(null, attachment, postAttachmentAdapter.context, postAttachmentAdapter.uiHandler, postAttachmentAdapter.baseUrl);
                return;
            }
            Intent streamIntent = new Intent(postAttachmentAdapter.context.getApplicationContext(), StreamingView.class);
            String mobileVideoUrl = attachment.videoURLMobile;
            // Prefers the mobile video URL and falls back to the plain attachment URL when it is
            // null. The streaming URL, original video URL, content type, name and document id are
            // passed alongside.
            streamIntent.putExtra("url", mobileVideoUrl == null ? attachment.url : mobileVideoUrl);
            streamIntent.putExtra("streamingUrl", attachment.mobileStreamingUrl);
            streamIntent.putExtra("videoURL", attachment.videoURL);
            streamIntent.putExtra("content_type", attachment.contentType);
            streamIntent.putExtra("file_name", attachment.name);
            streamIntent.putExtra("docID", attachment.docId);
            KUtility kUtility = KUtility.INSTANCE;
            kUtility.attachmentToMFile(attachment);
            if (FileUtility.isAudio(attachment.name)) {
                // isAudio is added only for audio names; video launches leave it unset.
                streamIntent.putExtra("isAudio", true);
            }
            Context context5 = postAttachmentAdapter.context;
            if (context5 instanceof BaseActivity) {
                ((BaseActivity) context5).isActivityPerformed = true;
            }
            context5.startActivity(streamIntent);
            return;
        }
        Context context6 = postAttachmentAdapter.context;
        // Reached when Utility.canShowImage is false. The context is cast to BaseActivity for the
        // alert.
        UiUtility.showAlertDialog((BaseActivity) context6, context6.getString(R$string.str_not_logged_into_box), postAttachmentAdapter.context.getString(R$string.str_not_configured));
    }
}
