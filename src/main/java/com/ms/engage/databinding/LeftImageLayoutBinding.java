/*
 * Inflates a chat-message layout and collects references to its child views in one immutable
 * holder, so callers never search the view tree themselves. Each `inflate` overload turns the
 * layout resource into a view tree and hands the root to `bind`. `bind` looks up every required
 * child by id and either passes them all to the constructor or throws, naming the first id it
 * could not find. The root view is stored twice, as `rootView` and as `leftChatBubble`, so both
 * fields always refer to the same `LinearLayout`. The reaction area is held as a nested binding
 * built from its own subtree, not as a plain view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;

/**
 * Holds one final reference per bound view and implements `ViewBinding`, so generic code can reach
 * the top view through `getRoot` without knowing the concrete type.
 */
public final class LeftImageLayoutBinding implements ViewBinding {
    /**
     * Same object as `leftChatBubble`: `bind` passes the cast root view for both constructor
     * arguments, so changing one field's view changes what the other sees.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout imageMarkAsRead;

    @NonNull
    public final CustomImageView leftAttachmentPreview;

    /**
     * Not found by id; it is the root view itself, cast to `LinearLayout` in `bind`.
     */
    @NonNull
    public final LinearLayout leftChatBubble;

    @NonNull
    public final TextView leftImageAckCountText;

    @NonNull
    public final LinearLayout leftImageAckLayout;

    @NonNull
    public final ProgressBar leftImageAckProgressBar;

    @NonNull
    public final LinearLayout leftImageAckVisibilityLayout;

    @NonNull
    public final LinearLayout leftImageAttachmentProgress;

    @NonNull
    public final LinearLayout leftImageBubbleMainLayout;

    @NonNull
    public final CheckBox leftImageCheck;

    @NonNull
    public final ImageView leftImageDecisionIcon;

    @NonNull
    public final LinearLayout leftImageDecisionLayout;

    @NonNull
    public final LinearLayout leftImageDownloadAttachment;

    @NonNull
    public final ImageView leftImageFileCancelBtn;

    @NonNull
    public final TextAwesome leftImageImportantIcon;

    @NonNull
    public final LinearLayout leftImageImportantNotes;

    @NonNull
    public final CardView leftImageInnerLayout;

    @NonNull
    public final TextView leftImageMsgTxt;

    @NonNull
    public final LinearLayout leftImageMsgTxtLayout;

    @NonNull
    public final SimpleDraweeView leftImageProfileImage;

    @NonNull
    public final RelativeLayout leftImageProfileImageLayout;

    @NonNull
    public final TextView leftImageSenderNameTxt;

    @NonNull
    public final View leftImageSeparator;

    @NonNull
    public final TextView leftImageTimeTxt;

    @NonNull
    public final TextView leftImageTxtBottom;

    @NonNull
    public final SimpleDraweeView leftPreviewSimpledrawView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarUnit;

    /**
     * Holds a binding object rather than the child view, so the reaction subviews are reached
     * through this field's own fields.
     */
    @NonNull
    public final ChatMessageReactionLayoutBinding reactionViewHolder;

    /**
     * Stores the arguments as given, with no lookup or null checks; the non-null guarantee comes
     * from `bind`, which only calls this after every lookup has succeeded.
     */
    public LeftImageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout imageMarkAsRead, @NonNull CustomImageView leftAttachmentPreview,
            @NonNull LinearLayout leftChatBubble, @NonNull TextView leftImageAckCountText,
            @NonNull LinearLayout leftImageAckLayout,
            @NonNull ProgressBar leftImageAckProgressBar,
            @NonNull LinearLayout leftImageAckVisibilityLayout,
            @NonNull LinearLayout leftImageAttachmentProgress,
            @NonNull LinearLayout leftImageBubbleMainLayout, @NonNull CheckBox leftImageCheck,
            @NonNull ImageView leftImageDecisionIcon,
            @NonNull LinearLayout leftImageDecisionLayout,
            @NonNull LinearLayout leftImageDownloadAttachment,
            @NonNull ImageView leftImageFileCancelBtn, @NonNull TextAwesome leftImageImportantIcon,
            @NonNull LinearLayout leftImageImportantNotes, @NonNull CardView leftImageInnerLayout,
            @NonNull TextView leftImageMsgTxt, @NonNull LinearLayout leftImageMsgTxtLayout,
            @NonNull SimpleDraweeView leftImageProfileImage,
            @NonNull RelativeLayout leftImageProfileImageLayout,
            @NonNull TextView leftImageSenderNameTxt, @NonNull View leftImageSeparator,
            @NonNull TextView leftImageTimeTxt, @NonNull TextView leftImageTxtBottom,
            @NonNull SimpleDraweeView leftPreviewSimpledrawView, @NonNull ProgressBar progressBar,
            @NonNull TextView progressBarUnit,
            @NonNull ChatMessageReactionLayoutBinding reactionViewHolder) {
        this.rootView = rootView;
        this.imageMarkAsRead = imageMarkAsRead;
        this.leftAttachmentPreview = leftAttachmentPreview;
        this.leftChatBubble = leftChatBubble;
        this.leftImageAckCountText = leftImageAckCountText;
        this.leftImageAckLayout = leftImageAckLayout;
        this.leftImageAckProgressBar = leftImageAckProgressBar;
        this.leftImageAckVisibilityLayout = leftImageAckVisibilityLayout;
        this.leftImageAttachmentProgress = leftImageAttachmentProgress;
        this.leftImageBubbleMainLayout = leftImageBubbleMainLayout;
        this.leftImageCheck = leftImageCheck;
        this.leftImageDecisionIcon = leftImageDecisionIcon;
        this.leftImageDecisionLayout = leftImageDecisionLayout;
        this.leftImageDownloadAttachment = leftImageDownloadAttachment;
        this.leftImageFileCancelBtn = leftImageFileCancelBtn;
        this.leftImageImportantIcon = leftImageImportantIcon;
        this.leftImageImportantNotes = leftImageImportantNotes;
        this.leftImageInnerLayout = leftImageInnerLayout;
        this.leftImageMsgTxt = leftImageMsgTxt;
        this.leftImageMsgTxtLayout = leftImageMsgTxtLayout;
        this.leftImageProfileImage = leftImageProfileImage;
        this.leftImageProfileImageLayout = leftImageProfileImageLayout;
        this.leftImageSenderNameTxt = leftImageSenderNameTxt;
        this.leftImageSeparator = leftImageSeparator;
        this.leftImageTimeTxt = leftImageTimeTxt;
        this.leftImageTxtBottom = leftImageTxtBottom;
        this.leftPreviewSimpledrawView = leftPreviewSimpledrawView;
        this.progressBar = progressBar;
        this.progressBarUnit = progressBarUnit;
        this.reactionViewHolder = reactionViewHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance held in `leftChatBubble`.
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters from the layout resource cannot be resolved
     * against a container, and nothing is attached.
     */
    @NonNull
    public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes `false`, because with attach set to `true` the inflater returns the parent
        // rather than the inflated view, and `bind` would then receive the wrong root.
        View root = inflater.inflate(AppResources.layout.left_image_layout, parent, false);
        // Attaching is done here instead, after inflation. `attachToParent` set to `true` needs a
        // non-null `parent`, otherwise `addView` is called on null and throws
        // `NullPointerException`.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required child is missing, the inflated view has
        // already been added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view tree that contains all the required ids, whether it came from `inflate` or
     * from elsewhere. The root must itself be a `LinearLayout`, otherwise the cast for
     * `leftChatBubble` throws `ClassCastException`.
     */
    @NonNull
    public static LeftImageLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception below.
        int id;
        // Labeled block that serves as a single failure exit. Each step assigns `id` before its
        // lookup, so a `break` leaves `id` holding the lookup that failed. Lookups run in a fixed
        // order and stop at the first miss: if both `image_mark_as_read` and `progress_bar` are
        // absent, only `image_mark_as_read` is reported.
        missingId: {
            id = AppResources.ViewIds.image_mark_as_read;
            // `findChildViewById` searches the descendants of `rootView`. Its generic result is
            // cast to the local variable's type on assignment, so a view with a matching id but an
            // incompatible class fails with `ClassCastException` rather than reaching the null
            // check.
            LinearLayout imageMarkAsRead = ViewBindings.findChildViewById(rootView, id);
            if (imageMarkAsRead == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_attachment_preview;
            CustomImageView leftAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
            if (leftAttachmentPreview == null) {
                break missingId;
            }

            // The root is used directly, with no lookup, so this step has no null check and never
            // triggers the failure exit.
            LinearLayout leftChatBubble = (LinearLayout) rootView;

            id = AppResources.ViewIds.left_image_ack_count_text;
            TextView leftImageAckCountText = ViewBindings.findChildViewById(rootView, id);
            if (leftImageAckCountText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_ack_layout;
            LinearLayout leftImageAckLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftImageAckLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_ack_progress_bar;
            ProgressBar leftImageAckProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (leftImageAckProgressBar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_ack_visibility_layout;
            LinearLayout leftImageAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftImageAckVisibilityLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_attachment_progress;
            LinearLayout leftImageAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (leftImageAttachmentProgress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_bubble_main_layout;
            LinearLayout leftImageBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftImageBubbleMainLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_check;
            CheckBox leftImageCheck = ViewBindings.findChildViewById(rootView, id);
            if (leftImageCheck == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_decision_icon;
            ImageView leftImageDecisionIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftImageDecisionIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_decision_layout;
            LinearLayout leftImageDecisionLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftImageDecisionLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_download_attachment;
            LinearLayout leftImageDownloadAttachment = ViewBindings.findChildViewById(rootView, id);
            if (leftImageDownloadAttachment == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_file_cancel_btn;
            ImageView leftImageFileCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftImageFileCancelBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_important_icon;
            TextAwesome leftImageImportantIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftImageImportantIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_important_notes;
            LinearLayout leftImageImportantNotes = ViewBindings.findChildViewById(rootView, id);
            if (leftImageImportantNotes == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_inner_layout;
            CardView leftImageInnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftImageInnerLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_msg_txt;
            TextView leftImageMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (leftImageMsgTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_msg_txt_layout;
            LinearLayout leftImageMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftImageMsgTxtLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_profile_image;
            SimpleDraweeView leftImageProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImageProfileImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_profile_image_layout;
            RelativeLayout leftImageProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftImageProfileImageLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_sender_name_txt;
            TextView leftImageSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (leftImageSenderNameTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_separator;
            View leftImageSeparator = ViewBindings.findChildViewById(rootView, id);
            if (leftImageSeparator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_time_txt;
            TextView leftImageTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (leftImageTimeTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.left_image_txt_bottom;
            TextView leftImageTxtBottom = ViewBindings.findChildViewById(rootView, id);
            if (leftImageTxtBottom == null) {
                break missingId;
            }

            // This id constant uses the camel-case spelling, unlike the snake-case ids around it,
            // and is used exactly as written.
            id = AppResources.ViewIds.leftPreviewSimpledrawView;
            SimpleDraweeView leftPreviewSimpledrawView = ViewBindings.findChildViewById(rootView, id);
            if (leftPreviewSimpledrawView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progress_bar_unit;
            TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
            if (progressBarUnit == null) {
                break missingId;
            }

            // Looked up as a plain `View` because only its presence matters here; the typed
            // children inside it are resolved by the nested binding.
            id = AppResources.ViewIds.reaction_view_holder;
            View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (reactionViewHolder == null) {
                break missingId;
            }
            // Runs only after the holder is found, so the nested `bind` always receives a non-null
            // subtree root.
            ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

            // `leftChatBubble` is passed as both the first and the fourth argument, which is what
            // makes `rootView` and `leftChatBubble` the same object.
            return new LeftImageLayoutBinding(leftChatBubble, imageMarkAsRead,
                    leftAttachmentPreview, leftChatBubble, leftImageAckCountText,
                    leftImageAckLayout, leftImageAckProgressBar, leftImageAckVisibilityLayout,
                    leftImageAttachmentProgress, leftImageBubbleMainLayout, leftImageCheck,
                    leftImageDecisionIcon, leftImageDecisionLayout, leftImageDownloadAttachment,
                    leftImageFileCancelBtn, leftImageImportantIcon, leftImageImportantNotes,
                    leftImageInnerLayout, leftImageMsgTxt, leftImageMsgTxtLayout,
                    leftImageProfileImage, leftImageProfileImageLayout, leftImageSenderNameTxt,
                    leftImageSeparator, leftImageTimeTxt, leftImageTxtBottom,
                    leftPreviewSimpledrawView, progressBar, progressBarUnit,
                    binding_reactionViewHolder);
        }
        // Reached only through a `break`, with `id` naming the failed lookup. `getResourceName`
        // turns the numeric id into its readable `package:type/name` form for the message, and it
        // throws `Resources.NotFoundException` if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so every binding that `bind` does return has all of
        // its fields non-null, matching the `@NonNull` annotations on the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
