/*
 * Binds post attachments into rows showing a name and a preview. Images, and videos with a
 * preview, get a Fresco image. When images are turned off, an extension placeholder is shown.
 * Other files get a coloured font icon or a document drawable. The adapter keeps its own copy of
 * the list, and each row's view carries its Attachment as a tag and a PostAttachmentClickListener
 * built with this adapter.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.handler.MangoUIHandler;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextDrawable;

import java.util.ArrayList;

public class PostAttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder2> {

    /**
     * Filled by copying, so later changes to the list passed to the constructor or to setData do
     * not affect the rows.
     */
    public final ArrayList attachments = new ArrayList<>();
    public final Context context;
    public final MangoUIHandler uiHandler;
    public final String baseUrl;
    /**
     * The constructor overwrites 50 with 40dp converted to pixels. This value sizes the
     * placeholder icons.
     */
    public int iconSizePx = 50;


    public PostAttachmentAdapter(Context context, ArrayList<Attachment> attachments, MangoUIHandler uiHandler, String baseUrl) {
        this.context = context;
        this.attachments.addAll(attachments);
        this.uiHandler = uiHandler;
        this.baseUrl = baseUrl;
        this.iconSizePx = UiUtility.dpToPx(context, 40.0F);
    }




    /**
     * Shows the font-icon view instead of the image: i[0] is a string resource id for the glyph
     * and i[1] is its text colour. The icon view's background must be a GradientDrawable, because
     * it is cast to one and filled with files_icon_bg_color.
     */
    public final void bindIconText(AttachmentViewHolder2 holder, int[] i) {
        holder.attachmentImage.setVisibility(View.GONE);
        holder.attachmentIcon.setVisibility(View.VISIBLE);
        holder.attachmentIcon.setText(i[0]);
        holder.attachmentIcon.setTextColor(i[1]);

        GradientDrawable gradientDrawable = (GradientDrawable) holder.attachmentIcon.getBackground();
        gradientDrawable.setColor(context.getResources()
                .getColor(R.color.files_icon_bg_color));
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Replaces the rows' data without notifying. The caller must call a notify method afterwards
     * for the list to redraw.
     */
    public void setData(ArrayList<Attachment> list) {
        attachments.clear();
        attachments.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder2 holder, int position) {
        Attachment attachment = (Attachment) attachments.get(position);
        holder.attachmentName.setText(attachment.name);
        holder.itemView.setTag(attachment);

        String previewURL = attachment.previewURL;
        // Spaces in the preview URL become %20, and the encoded form is written back to the
        // attachment, so later binds see it already encoded. A null URL becomes an empty string.
        if (previewURL != null) {
            previewURL = previewURL.replaceAll(" ", "%20");
            attachment.previewURL = previewURL;
        } else {
            previewURL = "";
        }

        boolean canShowImage = Utility.canShowImage(context);
        final View attachmentIcon = holder.attachmentIcon;
        final SimpleDraweeView attachmentImage = holder.attachmentImage;

        // With images turned off, only the extension placeholder is shown. The empty URI clears
        // any image left over from a recycled row.
        if (!canShowImage) {
            attachmentImage.setVisibility(View.VISIBLE);
            attachmentIcon.setVisibility(View.GONE);
            attachmentImage.getHierarchy().setPlaceholderImage(FileUtility.getImageForExtension(attachment.name));
            attachmentImage.setImageURI(Uri.EMPTY);

        } else {
            View playIcon = holder.playIcon;
            // An image file with a preview loads that preview. A video content type also shows the
            // play icon.
            if (previewURL != null && !previewURL.isEmpty() && FileUtility.isImageExtension(attachment.name)) {
                attachmentImage.setVisibility(View.VISIBLE);
                attachmentIcon.setVisibility(View.GONE);

                // Half the icon size sizes the glyph; for example, 80 px gives a canvas of 40.0.
                double canvasSize = iconSizePx / 2.0;

                GenericDraweeHierarchy hierarchy = attachmentImage.getHierarchy();
                int tintcolorID = UiUtility.getNextColor();
                int tintcolor = ContextCompat.getColor(context, tintcolorID);
                int textColor = ContextCompat.getColor(context, R.color.white);
                int photoShape = Utility.getPhotoShape(context);

                String fontAwesomeText = "fal_fa_file_image";
                TextDrawable textDrawable = TextDrawable.createDrawableWithoutBold(context, fontAwesomeText, canvasSize,
                        tintcolor, iconSizePx, textColor, photoShape, true);
                hierarchy.setPlaceholderImage(textDrawable);


                // Photo shape 2 turns on circular rounding, but only when the hierarchy already
                // has rounding params to change.
                if (Utility.getPhotoShape(context) == 2) {
                    RoundingParams roundingParams = attachmentImage.getHierarchy().getRoundingParams();
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        attachmentImage.getHierarchy().setRoundingParams(roundingParams);
                    }
                }

                // If building the URI or loading the drawable throws, the row falls back to the
                // extension placeholder with no image.
                try {
                    int attImg = FileUtility.getImageForExtension(attachment.name);
                    attachmentImage.getHierarchy().setPlaceholderImage(context.getResources().getDrawable(attImg));

                    attachmentImage.setImageURI(Uri.parse(previewURL.replaceAll(" ", "%20")));
                } catch (Exception e) {
                    int attImg = FileUtility.getImageForExtension(attachment.name);

                    attachmentImage.getHierarchy().setPlaceholderImage(context.getResources().getDrawable(attImg));
                    attachmentImage.setImageURI(Uri.EMPTY);
                }

                if (attachment.contentType != null && attachment.contentType.startsWith("video")) {
                    playIcon.setVisibility(View.VISIBLE);
                } else {
                    playIcon.setVisibility(View.GONE);
                }
            } else if (attachment.contentType != null && attachment.contentType.startsWith("video")) {
                attachmentImage.setVisibility(View.VISIBLE);
                attachmentIcon.setVisibility(View.GONE);

                double canvasSize = iconSizePx / 2.0;

                GenericDraweeHierarchy hierarchy = attachmentImage.getHierarchy();
                int tintcolorID = UiUtility.getNextColor();
                int tintcolor = ContextCompat.getColor(context, tintcolorID);
                int textColor = ContextCompat.getColor(context, R.color.white);
                int photoShape = Utility.getPhotoShape(context);

                String fontAwesomeText = "fal_fa_file_image";
                TextDrawable textDrawable = TextDrawable.createDrawableWithoutBold(context, fontAwesomeText, canvasSize,
                        tintcolor, iconSizePx, textColor, photoShape, true);
                hierarchy.setPlaceholderImage(textDrawable);


                if (Utility.getPhotoShape(context) == 2) {
                    RoundingParams roundingParams = attachmentImage.getHierarchy().getRoundingParams();
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        attachmentImage.getHierarchy().setRoundingParams(roundingParams);
                    }
                }

                try {
                    int attImg = FileUtility.getImageForExtension(attachment.name);
                    attachmentImage.getHierarchy().setPlaceholderImage(context.getResources().getDrawable(attImg));

                    attachmentImage.setImageURI(Uri.parse(previewURL.replaceAll(" ", "%20")));
                } catch (Exception e) {
                    int attImg = FileUtility.getImageForExtension(attachment.name);

                    attachmentImage.getHierarchy().setPlaceholderImage(context.getResources().getDrawable(attImg));
                    attachmentImage.setImageURI(Uri.EMPTY);
                }

                playIcon.setVisibility(View.VISIBLE);
            } else {

                String extName = FileUtility.getExtentionOfFile(attachment.name);
                playIcon.setVisibility(View.GONE);
                // For other files with the newer icon set, Microsoft documents get their drawable
                // in the image view and everything else gets a coloured glyph. Without the newer
                // set, the older glyph set is used.
                if (Cache.useNewDefaultSetIconWithColor) {
                    if (FileUtility.isMicrosoftDocument(extName)) {
                        int oldDrawableSet = FileUtility.getMicrosoftImageFromExtension(extName);
                        attachmentImage.setImageResource(oldDrawableSet);
                        attachmentImage.setVisibility(View.VISIBLE);
                        attachmentIcon.setVisibility(View.GONE);
                    } else {
                        int[] i = FileUtility.getDefaultFileFontAwesomeTextExtension(extName, false);
                        bindIconText(holder, i);
                    }
                } else {
                    int[] i = FileUtility.getFontAwesomeTextExtension(extName);
                    bindIconText(holder, i);
                }
            }
        }
        // A new listener is made on every bind. It holds this adapter, not the position.
        holder.itemView.setOnClickListener(new PostAttachmentClickListener(this));
    }

    @NonNull
    @Override
    public AttachmentViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.post_attachment_layout, parent, false);
        return new AttachmentViewHolder2(this, view);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes when rows move.
        return position;
    }

}
