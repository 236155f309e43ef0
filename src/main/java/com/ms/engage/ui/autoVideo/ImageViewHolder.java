/*
 * Binds an Attachment to a Fresco drawee and opens a viewer when it is tapped. The aspectRatio
 * constructor flag chooses between two display modes at bind time. Aspect-ratio mode sizes the
 * view from width and height parameters read from the preview URL. Focus-crop mode uses a
 * placeholder. Each mode builds a controller that loads the small preview first and then the
 * larger one. The controller attaches an ImageLoadListener, which calls back into the static
 * scaling helpers here as images decode. On click, the holder launches either an image pager or a
 * web viewer, depending on whether box storage is enabled.
 */
package com.ms.engage.ui.autoVideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.widget.Toast;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.ColleagueProfileView;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.ImagePageViewerActivity;
import com.ms.engage.ui.MAWebView;
import com.ms.engage.ui.NewReaderPostDetailActivity;
import com.ms.engage.ui.PageDetailActivity;
import com.ms.engage.ui.ProjectDetailsView;
import com.ms.engage.ui.feed.team.ProjectWallScreen;
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity;
import com.ms.engage.ui.ideas.activities.IdeaDetailView;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.util.HashMap;

public class ImageViewHolder extends BaseViewHolder
        implements View.OnClickListener{
    public final SimpleDraweeView imageView;
    public final RelativeLayout.LayoutParams layoutParams;
    public final String feedId;
    public final Object source;
    public Attachment attachment;
    public int position;
    public static int LAYOUT_ID = R.layout.attachment_image_item;
    /**
     * This flag decides which controller onBind builds and which scaling helper the listener
     * calls.
     */
    public final boolean useAspectRatio;
    /**
     * Only the detail-style screens checked in the constructor let animated images play on their
     * own.
     */
    public boolean autoPlay = false;
    /**
     * Overwritten in the constructor with the screen's pixel width, which aspect-ratio mode then
     * uses as the drawee width.
     */
    public int displayWidth =300;

    public ImageViewHolder(View itemView, RelativeLayout.LayoutParams params, String feedId, Object source, int pos, Activity context, boolean aspectRatio) {
        super(itemView);
        this.context = context;
        imageView = itemView.findViewById(R.id.image);
        layoutParams = params;
        this.feedId = feedId;
        this.source = source;
        UiUtility.dpToPx(context, 300.0F);
        useAspectRatio = aspectRatio;
        imageView.setOnClickListener(this);
        displayWidth = UiUtility.getDisplayPixelWidth(context);
        // The activity type is checked only once here, so a holder keeps its autoplay setting for
        // its whole life.
        if(context instanceof FeedDetailsView || context instanceof NewReaderPostDetailActivity || context instanceof PageDetailActivity ||
                context instanceof IdeaDetailView || context instanceof IdeaCampaignDetailActivity)
                autoPlay = true;
    }

    /**
     * Stores the attachment and position for later clicks. It then configures the drawee, which
     * the RecyclerView recycles across items.
     */
    @Override
    public void onBind(final BaseViewHolder vh, final Object item, final int pos) {

        attachment = (Attachment) item;
        this.position = pos;
        // Attachments with a repository type skip image loading and are shown with fixed FIT_XY
        // scaling and the supplied layout params.
        if(null == attachment.repositoryType) {
            if(attachment.placeHolderID == -1)
                attachment.placeHolderID = Utility.getPlaceHoldeImageResourceID();

            // An absent small preview gives an empty URI, so no low-resolution image is requested.
            Uri smallPreviewUri;
            if(attachment.smallPreviewURL != null)
                smallPreviewUri = Uri.parse(attachment.smallPreviewURL);
            else
                smallPreviewUri = Uri.EMPTY;

            // Without a preview URL, the main request falls back to the small preview.
            Uri mediumPreviewUri;
            if(attachment.previewURL != null)
                mediumPreviewUri = Uri.parse(attachment.previewURL);
            else
                mediumPreviewUri =smallPreviewUri;


            AbstractDraweeController draweeController =null;
            if(useAspectRatio) {
                String downloadURLString = attachment.previewURL;
                if (downloadURLString == null)
                    downloadURLString = "";
                // Local file previews carry no size parameters, so the dimensions are read from
                // extraData instead, and the low-resolution request is dropped.
                if (downloadURLString.startsWith("file://")) {
                    smallPreviewUri = Uri.EMPTY;
                    downloadURLString = attachment.extraData != null ? attachment.extraData : "";
                }
                HashMap<String, String> params = Utility.getParameterFromURL(downloadURLString);
                String magheight = params.get("height");
                String magwidth = params.get("width");
                // The drawee is made as wide as the screen. If no size is known, it is also made
                // that tall, giving a square.
                int constraintLayHeight = displayWidth;
                imageView.getLayoutParams().width = constraintLayHeight;
                // Example: parameters width=600 and height=300 give an aspect ratio of 2.0. On a
                // 1080-pixel-wide screen, the drawee then lays out 540 pixels tall.
                if (magheight != null && !magheight.isEmpty() && magwidth != null && !magwidth.isEmpty()) {
                    int height1 = Integer.parseInt(magheight);
                    int width1 = Integer.parseInt(magwidth);
                    imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageView.setAspectRatio((float) width1 / height1);
                    ((ViewGroup) imageView.getParent()).setPadding(0, 0, 0, 0);
                } else {
                    imageView.getLayoutParams().height = constraintLayHeight;
                }

                // Rounding is cleared because a recycled view may still carry rounding from an
                // earlier bind.
                imageView.getHierarchy().setRoundingParams((new RoundingParams().setCornersRadius(0f)));
                // Mode 0 makes the listener resize the drawee to the decoded image's own
                // proportions.
                ImageLoadListener draweeControllerListener = new ImageLoadListener(this,0);
                draweeController = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(ImageRequest.fromUri(smallPreviewUri))
                        .setImageRequest(ImageRequest.fromUri(mediumPreviewUri))
                        .setOldController(imageView.getController())
                        .setControllerListener(draweeControllerListener).setAutoPlayAnimations(autoPlay)
                        .build();
            }
            else
            {
                imageView.getHierarchy().setPlaceholderImage(attachment.placeHolderID);
                // Mode 1 makes the listener switch between centering and top-focused cropping once
                // the image's size is known.
                ImageLoadListener draweeControllerListener = new ImageLoadListener(this,1);
                draweeController = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(ImageRequest.fromUri(smallPreviewUri))
                        .setImageRequest(ImageRequest.fromUri(mediumPreviewUri))
                        .setOldController(imageView.getController()).setAutoPlayAnimations(autoPlay)
                        .setControllerListener(draweeControllerListener)
                        .build();
            }

            if(draweeController != null)
                imageView.setController(draweeController);
            // These settings apply in both modes after the controller is set. They give FIT_XY
            // placeholders and a top-center focus crop until a listener callback replaces the
            // scale.
            imageView.getHierarchy().setPlaceholderImage(attachment.placeHolderID, ScalingUtils.ScaleType.FIT_XY);
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
            imageView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.0f));

        } else {
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
        }

        imageView.setVisibility(View.VISIBLE);
    }

    // Small images are centered; larger ones are cropped around the top center.
    public static void applyFocusCropScale(SimpleDraweeView imageView, ImageInfo imageInfo, ImageViewHolder imageViewHolder) {
        final int width = imageInfo.getWidth();
        final int height = imageInfo.getHeight();

        // The 200-pixel limit must hold for both sides; an image larger on either side takes the
        // crop branch.
        if(width < 200 && height < 200) {
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);

        } else {
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
            // A focus point of x 0.5 and y 0.0 keeps the horizontal center and the top edge in
            // view.
            imageView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.0f));
        }
    }


    // Small images are centered; larger ones take the image's own aspect ratio.
    public static void applyAspectRatioScale(SimpleDraweeView imageView, ImageInfo imageInfo, ImageViewHolder imageViewHolder) {
        // A null image info leaves the scaling set in onBind untouched.
        if(imageInfo != null) {

            final int width = imageInfo.getWidth();
            final int height = imageInfo.getHeight();


            if (width < 200 && height < 200) {
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);

            } else {
                // Setting the aspect ratio from the decoded size overrides the ratio taken from
                // the URL. FIT_XY then fills the resized view without distortion.
                imageView.setAspectRatio((float)width / height);
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With box storage off, taps open the image pager. With it on, taps open a web viewer for
        // the attachment.
        if(!Utility.isBoxStorageEnabled(context)) {
            Intent intent = new Intent(context.getApplicationContext(), ImagePageViewerActivity.class);
            // Comment attachments are sent as type 2 with the comment and parent ids. Everything
            // else is sent as type 1, keyed by the feed id.
            if(source instanceof Comment) {
                String commentID = ((Comment)source).id;
                // A non-positive id ends the click without launching anything.
                if(Integer.parseInt(commentID) <= 0)
                    return;

                intent.putExtra("Id", commentID);
                intent.putExtra("type", 2);
                intent.putExtra("feedId", feedId);
                intent.putExtra("commentParentID",((Comment)source).parentID);
            }
            else {
                if(Integer.parseInt(feedId) <= 0)
                    return;

                intent.putExtra("feedId", feedId);
                intent.putExtra("Id", feedId);
                intent.putExtra("type", 1);
            }

            // The position and attachment id tell the pager which image to show first.
            intent.putExtra("position", position );
            intent.putExtra("attachmentId",attachment.id);
            // The activity may be started from the application context, which requires the
            // new-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Marking the screen as having performed an activity lets it tell that a viewer was
            // opened. The profile screen also refreshes its wall tab.
            if(context instanceof ColleagueProfileView){
                ((ColleagueProfileView)context).isActivityPerformed = true;
                ((ColleagueProfileView)context).updateWallTabDetails();
            }

            else if(context instanceof BaseActivity){
                ((BaseActivity)context).isActivityPerformed = true;
            }

            if(context instanceof BaseActivity && ((BaseActivity)context).getParent() != null){
                if((BaseActivity)context instanceof ProjectDetailsView){
                    ((BaseActivity)context).isActivityPerformed = true;
                    ((ProjectWallScreen)context).isKeyPressed = true;
                }
            }

            // Only the profile screen starts the viewer from itself; other screens use the
            // application context.
            if(context instanceof ColleagueProfileView)
                context.startActivity(intent);
            else
                context.getApplicationContext().startActivity(intent);

        }
        else {
            // The viewer URL is built from Engage.domain, Engage.url and the attachment id.
            // Without an attachment, a malformed-URL toast is shown instead.
            if(attachment != null) {
                Intent intent = new Intent(context.getApplicationContext(),MAWebView.class);
                intent.putExtra("url",new StringBuilder().append("https://").append(Engage.domain).append(".").append(Engage.url).append("/mobile/files/box_viewer?file_id=").append(attachment.id).toString());
                intent.putExtra("title",attachment.name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).isActivityPerformed = true;
                }


                    // The application context is used here, which is why the new-task flag was set
                    // above.
                    context.getApplicationContext().startActivity(intent);


            }
            else
                MAToast.makeText(context, context.getResources().getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_LONG);
        }
    }
}
