/*
 * Adapter that fills a gallery with attachment thumbnails and routes taps on them to the right
 * viewer. getView builds each cell from a row layout reused through a view holder: uploaded files
 * get a preview image or a file-type icon from setPreviewImageForAttachment, while files stored in
 * an external repository get that repository's icon. onItemClick reads the parent view's tag to
 * tell a comment from a feed post, then opens a video in the streaming player or the download
 * flow, opens the file in the Box web viewer when Box storage is enabled, or otherwise opens the
 * image pager at that position. setFeedId must be called with the owning post's id before taps
 * take effect, since a null id makes them do nothing.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.widget.Toast;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.ui.feed.team.ProjectWallScreen;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.exoplyer2.StreamingView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AttachmentsGalleryAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Held weakly so the adapter does not keep the activity alive; every use dereferences it
     * directly with host.get().
     */
    protected WeakReference<Activity> host = null;
    protected LayoutInflater inflate;
    protected ArrayList<Attachment> list;
    protected SoftReference<CustomImageView> imageViewReference;
    /**
     * Starts empty and is replaced through setFeedId; taps are ignored only when it is null.
     */
    protected String feedId = "";

    /**
     * One shared params instance for all media cells and one for all icon cells, built once in the
     * constructor.
     */
    protected RelativeLayout.LayoutParams imageParams;
    protected RelativeLayout.LayoutParams repositoryParams;
    protected boolean isPreview = true;
    protected Handler handler;

    /**
     * Snapshot of the ids taken at construction; it is not updated if the list changes later.
     */
    public final ArrayList<String> attachmentIds = new ArrayList<>();

    /**
     * The list must be non-null here because its ids are copied straight away, even though
     * getCount tolerates null.
     */
    public AttachmentsGalleryAdapter(ArrayList<Attachment> attachment, Activity context, Handler mHandler) {

        inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = attachment;
        this.host = new WeakReference<>(context);
        imageParams = new RelativeLayout.LayoutParams(Utility.convertPixelToDP(host.get(), 300), Utility.convertPixelToDP(host.get(), 300));
        repositoryParams = new RelativeLayout.LayoutParams(Utility.convertSizeInDP(this.host.get(), 50), Utility.convertSizeInDP(this.host.get(), 50));
        this.handler = mHandler;
        for (int i = 0; i < list.size(); i++) {
            attachmentIds.add(list.get(i).id);
        }
    }

    @Override
    public int getCount() {
        // A null list gives an empty gallery instead of failing.
        if (list != null) {
            return list.size();

        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id because attachments carry string ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Attachment attachment = (Attachment) getItem(position);
        String extension = FileUtility.getExtentionOfFile(attachment.name);
        boolean isImage = FileUtility.isImage(extension);
        boolean isVideo = FileUtility.isVideoAttachment(attachment);
        AttachmentViewHolder holder;
        View rowView = convertView;
        // A new row is inflated only when no recycled row is given; the holder stored as its tag
        // saves repeated view lookups.
        if (rowView == null) {
            rowView = inflate.inflate(R.layout.image_with_title_layout, null);
            holder = new AttachmentViewHolder();
            holder.attachImage = rowView.findViewById(R.id.attach_image);
            holder.titleView = rowView.findViewById(R.id.title);
            holder.playImage = rowView.findViewById(R.id.play_image);
            rowView.setTag(holder);
        } else {
            holder = (AttachmentViewHolder) rowView.getTag();
        }
        // A null repository type means an uploaded file, which gets a real preview; any other
        // value is an externally stored file shown with an icon.
        if (attachment.repositoryType == null) {
            setPreviewImageForAttachment(position, holder.attachImage, holder.playImage);
            if (isImage || isVideo) {
                holder.titleView.setVisibility(View.GONE);
                // FOCUS_CROP with focus (0.5, 0) centres the crop horizontally and pins it to the
                // top edge, so tall images keep their upper part.
                holder.attachImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
                holder.attachImage.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0));
                holder.attachImage.setLayoutParams(imageParams);
            } else {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.attachImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                // Non-media file icons are shrunk to the small repository size. A recycled row
                // that later shows an image gets imageParams back.
                holder.attachImage.setLayoutParams(repositoryParams);
            }
        } else {
            // Repository cells always use the small params and FIT_XY, overriding anything left
            // over from a recycled media row.
            holder.attachImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            holder.attachImage.setLayoutParams(repositoryParams);
            // Clearing the URI drops any image loaded into a recycled row so the placeholder icon
            // below is what shows.
            holder.attachImage.setImageURI(Uri.EMPTY);
            // Names match case-insensitively; "Box.Net" and "Box" share one icon, and an unknown
            // type falls back to the generic file-reference icon.
            if (attachment.repositoryType.equalsIgnoreCase("Sharepoint")) {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.sharepoint);
            } else if (attachment.repositoryType.equalsIgnoreCase("GoogleDocs")) {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.google_docs);
            } else if (attachment.repositoryType.equalsIgnoreCase("Box.Net")) {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.box_net);
            } else if (attachment.repositoryType.equalsIgnoreCase("Box")) {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.box_net);
            } else if (attachment.repositoryType.equalsIgnoreCase("DropBox")) {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.drop_box);
            } else if (attachment.repositoryType.equalsIgnoreCase("SkyDrive")) {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.sky_drive);
            } else if (attachment.repositoryType.equalsIgnoreCase("Office365")) {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.office);
            } else {
                holder.attachImage.getHierarchy().setPlaceholderImage(R.drawable.mangoapps_file_refrence);
            }
        }

        // The title is set on every row but is visible only for non-media uploaded files.
        holder.titleView.setText(list.get(position).name);
        return rowView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When images cannot be shown, an alert replaces any navigation for the tap.
        if (!Utility.canShowImage(host.get())) {
            UiUtility.showAlertDialog(host.get(), host.get().getString(R.string.str_not_logged_into_box), host.get().getString(R.string.str_not_configured));
        } else {

            // The parent's tag decides the target: a Comment opens comment attachments, anything
            // else is treated as a feed post.
            Object object = parent.getTag();

            if (feedId != null) {
                boolean isVideo = FileUtility.isVideoAttachment(list.get(position));

                // Marks the host activity, and a ProjectDetailsView parent, as having launched an
                // activity before leaving the screen.
                if (host.get() instanceof ColleagueProfileView) {
                    ((ColleagueProfileView) host.get()).isActivityPerformed = true;
                    ((ColleagueProfileView) host.get()).updateWallTabDetails();
                } else if (host.get() instanceof BaseActivity) {
                    ((BaseActivity) host.get()).isActivityPerformed = true;
                }
                if (host.get().getParent() != null && host.get().getParent() instanceof ProjectDetailsView) {
                    ((ProjectDetailsView) host.get().getParent()).isActivityPerformed = true;
                    ((ProjectWallScreen) host.get()).isKeyPressed = true;
                }
                if (isVideo) {
                    // Streamable videos open in the player; others go to the download view with
                    // the same tag, handler and feed id.
                    if (Utility.canStreamVideo(list.get(position))) {
                        Intent activityIntent = new Intent(host.get().getApplicationContext(), StreamingView.class);
                        activityIntent.putExtra("url", list.get(position).url);
                        activityIntent.putExtra("vedioURL", list.get(position).videoURL);
                        activityIntent.putExtra("content_type", list.get(position).contentType);
                        activityIntent.putExtra("file_name", list.get(position).name);
                        activityIntent.putExtra("docID", list.get(position).docId);
                        KUtility.INSTANCE.attachmentToMFile(list.get(position));
                        ((BaseActivity) host.get()).isActivityPerformed = true;
                        // The result returns to the host's onActivityResult with request code
                        // 4000.
                        host.get().startActivityForResult(activityIntent, 4000);
                    } else {
                        Utility.createDownloadView(object, list.get(position), host.get(), handler, feedId);
                    }
                } else {


                    // With Box storage enabled, every non-video attachment opens in the web
                    // viewer, so the image pager below is skipped.
                    if (Utility.isBoxStorageEnabled(host.get())) {
                        Attachment attachment = list.get(position);
                        if (attachment != null) {
                            Intent intent = new Intent(host.get().getApplicationContext(), MAWebView.class);
                            StringBuilder temp = new StringBuilder();
                            temp.append("https://").append(Engage.domain).append(".").append(Engage.url).append("/mobile/files/box_viewer?file_id=");
                            TextFormatter.putUrlIntoIntent(temp, (attachment).id, intent, "url");
                            intent.putExtra("title", (attachment).name);
                            if (host.get() instanceof BaseActivity)
                                ((BaseActivity) host.get()).isActivityPerformed = true;

                            host.get().getApplicationContext().startActivity(intent);
                        } else {
                            MAToast.makeText(host.get(), host.get().getResources().getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_LONG);
                        }
                    } else {
                        // The pager gets the owner id, a type (2 for a comment, 1 for a feed
                        // post), the tapped position and that attachment's id.
                        Intent imagePageIntent = new Intent(host.get().getApplicationContext(), ImagePageViewerActivity.class);
                        if (object instanceof Comment) {
                            Comment cmnt = (Comment) object;
                            String commentId = cmnt.id;
                            // A comment id of 0 or below, for example "-1", ends the tap without
                            // opening anything; the feed branch applies the same rule to feedId.
                            if (Integer.parseInt(commentId) <= 0)
                                return;
                            imagePageIntent.putExtra("Id", commentId);
                            imagePageIntent.putExtra("type", 2);
                            imagePageIntent.putExtra("feedId", feedId);
                            imagePageIntent.putExtra("commentParentID", cmnt.parentID);
                        } else {
                            if (Integer.parseInt(feedId) <= 0)
                                return;
                            imagePageIntent.putExtra("feedId", feedId);
                            imagePageIntent.putExtra("Id", feedId);
                            imagePageIntent.putExtra("type", 1);
                        }
                        imagePageIntent.putExtra("position", position);
                        imagePageIntent.putExtra("attachmentId", list.get(position).id);

                        // Only a colleague profile host gets a result back, under request code 13.
                        if (host.get() instanceof ColleagueProfileView) {
                            host.get().startActivityForResult(imagePageIntent, 13);
                        } else {
                            host.get().startActivity(imagePageIntent);
                        }
                    }
                }
            }
        }
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    /**
     * Sets the thumbnail and shows the play overlay only for videos; it is also called for
     * non-media files, which get an extension icon.
     */
    public void setPreviewImageForAttachment(int position, SimpleDraweeView view, ImageView aView) {
        Attachment attachment = (Attachment) getItem(position);
        String extension = FileUtility.getExtentionOfFile(attachment.name);
        // The neutral background is the placeholder until a preview loads or an icon replaces it.
        int imageResource = R.drawable.place_holder_bg;
        boolean isVideo = FileUtility.isVideoAttachment(attachment);
        if (isVideo) {
            aView.setVisibility(View.VISIBLE);
        } else {
            aView.setVisibility(View.GONE);
        }
        view.getHierarchy().setPlaceholderImage(imageResource);
        try {
            boolean isImage = FileUtility.isImage(extension);
            // Images and videos load previewURL; with no preview the image is cleared so only the
            // placeholder shows.
            if (isImage || isVideo) {
                String previewUrl = attachment.previewURL;
                if (previewUrl != null) {
                    view.setImageURI(Uri.parse(previewUrl));
                } else {
                    view.setImageURI(Uri.EMPTY);
                }
                if (isVideo) {
                    aView.setVisibility(View.VISIBLE);
                } else {
                    aView.setVisibility(View.GONE);
                }
            } else {
                view.setImageURI(Uri.EMPTY);
                // Other files show no image, just the icon chosen from the file name as the
                // placeholder.
                view.getHierarchy().setPlaceholderImage(FileUtility.getImageForExtension(attachment.name));
            }
        } catch (Exception e) {
            // On any exception the image is cleared, leaving whatever placeholder was already set.
            view.setImageURI(Uri.EMPTY);
        }
    }
}
