/*
 * Dispatches the tappable controls of ShareScreen's compose UI through one class, with actionType
 * picking the behaviour. Most cases act directly on shared ShareScreen fields. They reveal or
 * clear the CC chip row, open chooser dialogs for recipient type and permission, launch category,
 * hashtag or audio-file activities, toggle the rich-text bar, and build the attachment and
 * template option sheets. Some cases create further instances of this class for buttons inside the
 * dialogs they build. Case 12 wires 17 and 18 to its confirm dialog, and case 16 wires 19, 20, 22
 * and 23 to its template sheet, which those cases later dismiss.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.chinalwb.are.Util;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

public final class ShareScreenClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 22 have their own cases and every other value
     * falls to the default, which opens the audio file manager.
     */
    public final int actionType;
    public final ShareScreen shareScreen;

    public ShareScreenClickListener(ShareScreen shareScreen, int actionType) {
        this.actionType = actionType;
        this.shareScreen = shareScreen;
    }

    @Override
    public final void onClick(View view) {
        // Many cases take the activity from activityRef.get() and dereference it directly, so they
        // assume the reference still holds a live activity.
        final ShareScreen shareScreen = this.shareScreen;
        switch (actionType) {
            case 0:
                shareScreen.editor.requestFocus();
                return;
            case 1:
                int i = ShareScreen.ALERT_PREVIEW;
                // The two choices are shown with shareScreen.selectedIndex as the checked item,
                // and the same array goes to ShareTypeDialogListener, keeping its indices aligned
                // with the rows shown.
                final String[] items = new String[]{
                        shareScreen.getString(R$string.team_txt),
                        shareScreen.getString(R$string.intranet_slide_five_header_text)
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(shareScreen.activityRef.get());
                // replace strips every ':' from the localized string before it becomes the title;
                // the unmodified string is still passed to showThemeAlertDialog below.
                builder.setTitle(shareScreen.getString(R$string.str_give_to).replace(":", ""))
                        .setSingleChoiceItems(items, shareScreen.selectedIndex,
                                new ShareTypeDialogListener(shareScreen, items, 0))
                        .setNegativeButton(shareScreen.getString(R$string.cancel_txt),
                                new DialogDismissClickListener2(21));

                AlertDialog dialog = builder.create();
                UiUtility.showThemeAlertDialog(dialog, shareScreen.activityRef.get(), shareScreen.getString(R$string.str_give_to));
                return;
            case 2:
                i = ShareScreen.ALERT_PREVIEW;
                AlertDialog alertDialog = UiUtility.showAlertDialog(shareScreen, shareScreen.getString(R$string.str_reward_desc), shareScreen.getString(R$string.info_str));
                // The OK button is attached after UiUtility creates the dialog and before show(),
                // so it is present when the dialog first appears.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, shareScreen.getString(R$string.ok),
                        new MultiActionDialogClickListener(
                                alertDialog,
                                26
                        ));
                alertDialog.show();
                return;
            case 3:
                i = ShareScreen.ALERT_PREVIEW;
                // Cases 3 and 5 run identical steps: hide the CC button, show the CC row, clear
                // the row's own click listener, and hand the autocomplete field and chip group to
                // setupCcChips; the plus icon is set and shown only when the screen is not for the
                // assistant.
                shareScreen.findViewById(AppResources.ViewIds.cc_btn).setVisibility(View.GONE);
                shareScreen.ccLayout.setVisibility(View.VISIBLE);
                shareScreen.ccLayout.setOnClickListener(null);
                if (!shareScreen.forAssistant) {
                    ((TextView) shareScreen.findViewById(AppResources.ViewIds.cc_plus_icon)).setText(R$string.fal_fa_users_medical);
                    shareScreen.findViewById(AppResources.ViewIds.cc_plus_icon).setVisibility(View.VISIBLE);
                }
                shareScreen.setupCcChips((AutoCompleteTextView) shareScreen.findViewById(AppResources.ViewIds.ccAutoCompleteTextView), (com.google.android.material.chip.ChipGroup) shareScreen.findViewById(AppResources.ViewIds.cc_title_chips));
                return;
            case 4:
                i = ShareScreen.ALERT_PREVIEW;
                // Cases 4, 6 and 9 all clear the CC field the same way.
                shareScreen.clearCcField();
                return;
            case 5:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.findViewById(AppResources.ViewIds.cc_btn).setVisibility(View.GONE);
                shareScreen.ccLayout.setVisibility(View.VISIBLE);
                shareScreen.ccLayout.setOnClickListener(null);
                if (!shareScreen.forAssistant) {
                    ((TextView) shareScreen.findViewById(AppResources.ViewIds.cc_plus_icon)).setText(R$string.fal_fa_users_medical);
                    shareScreen.findViewById(AppResources.ViewIds.cc_plus_icon).setVisibility(View.VISIBLE);
                }
                shareScreen.setupCcChips((AutoCompleteTextView) shareScreen.findViewById(AppResources.ViewIds.ccAutoCompleteTextView), (com.google.android.material.chip.ChipGroup) shareScreen.findViewById(AppResources.ViewIds.cc_title_chips));
                return;
            case 6:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.clearCcField();
                return;
            case 7:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(shareScreen.activityRef.get(), AppResources.style.AppCompatAlertDialogStyle);
                builder2.setTitle(shareScreen.getString(R$string.select_permission));
                builder2.setIcon(0);

                final TextView permissionText = shareScreen.findViewById(AppResources.ViewIds.action_title_idea);
                final String currentPermission = permissionText.getText().toString();
                // Derive the preselected permission from the current label when none is stored yet
                if (shareScreen.permissionIndex == -1) {
                    if (currentPermission.contains(shareScreen.getString(R$string.str_editor))) {
                        shareScreen.permissionIndex = 0;
                    } else if (currentPermission.contains(shareScreen.getString(R$string.str_viewer_no_download))) {
                        shareScreen.permissionIndex = 2;
                    } else if (currentPermission.contains(shareScreen.getString(R$string.str_viewer))) {
                        shareScreen.permissionIndex = 1;
                    }
                }

                builder2.setSingleChoiceItems(AppResources.array.note_permission, shareScreen.permissionIndex, new DialogClickListener3(12,
                        shareScreen, permissionText));
                UiUtility.showThemeAlertDialog(builder2.create(), shareScreen.activityRef.get(),
                        shareScreen.getString(R$string.select_permission));
                return;
            case 8:
                i = ShareScreen.ALERT_PREVIEW;
                // Same reveal steps as cases 3 and 5, except that here the plus icon is set and
                // shown only when forAssistant is true.
                shareScreen.findViewById(AppResources.ViewIds.cc_btn).setVisibility(View.GONE);
                shareScreen.ccLayout.setVisibility(View.VISIBLE);
                shareScreen.ccLayout.setOnClickListener(null);
                if (shareScreen.forAssistant) {
                    ((TextView) shareScreen.findViewById(AppResources.ViewIds.cc_plus_icon)).setText(R$string.fal_fa_users_medical);
                    shareScreen.findViewById(AppResources.ViewIds.cc_plus_icon).setVisibility(View.VISIBLE);
                }
                shareScreen.setupCcChips((AutoCompleteTextView) shareScreen.findViewById(AppResources.ViewIds.ccAutoCompleteTextView), (com.google.android.material.chip.ChipGroup) shareScreen.findViewById(AppResources.ViewIds.cc_title_chips));
                return;
            case 9:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.clearCcField();
                return;
            case 10:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.getClass();
                // The extras request the idea_categories filter from post creation, with
                // fromPostDetail carrying postDetailFlag; isActivityPerformed is set before the
                // launch here and in case 11.
                Intent intent = new Intent(shareScreen.activityRef.get(), MediaFilterActivity.class);
                intent.putExtra("projectId", "");
                intent.putExtra("filterId", "idea_categories");
                intent.putExtra("isFromCreatePost", true);
                intent.putExtra("fromPostDetail", shareScreen.postDetailFlag);
                intent.putExtra("filterName", shareScreen.getString(R$string.str_categories));
                shareScreen.isActivityPerformed = true;
                shareScreen.filterLauncher.launch(intent);
                return;
            case 11:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.getClass();
                intent = new Intent(shareScreen.activityRef.get(), ChooseHashTagsActivity.class);
                shareScreen.isActivityPerformed = true;
                shareScreen.hashTagLauncher.launch(intent);
                return;
            case 12:
                // The rich-text bar's current visibility decides the direction of the toggle:
                // visible means turn it off, hidden means turn it on.
                if (shareScreen.activityRef.get().findViewById(AppResources.ViewIds.richTextBar).getVisibility() == View.VISIBLE) {
                    String finalText = shareScreen.editor.getHtml();
                    // Only HTML content needs confirmation. A yes/no dialog is shown whose yes
                    // button (case 17) dismisses it and removes the bar, and whose no button (case
                    // 18) only dismisses it, leaving the bar in place. Plain content removes the
                    // bar at once.
                    if (Util.isHtml(finalText)) {

                        shareScreen.richTextDialog = UiUtility.getDialogBox(shareScreen.activityRef.get(), shareScreen.activityRef.get(), "",
                                shareScreen.getString(R$string.alert_rich_text_to_plain));
                        shareScreen.richTextDialog.show();
                        shareScreen.richTextDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id)
                                .setOnClickListener(new ShareScreenClickListener(
                                        shareScreen,
                                        17
                                ));
                        shareScreen.richTextDialog.findViewById(AppResources.ViewIds.signout_no_btn_id)
                                .setOnClickListener(new ShareScreenClickListener(
                                        shareScreen,
                                        18
                                ));
                    } else {
                        shareScreen.removeRichTextBar();
                        shareScreen.removeRichTextBar();
                    }
                } else {
                    // The bar is tagged "sticky" and made visible, and the editor's rich-text mode
                    // is enabled, before showRichTextBar runs.
                    shareScreen.findViewById(AppResources.ViewIds.richTextBar).setTag("sticky");
                    shareScreen.activityRef.get().findViewById(AppResources.ViewIds.richTextBar).setVisibility(View.VISIBLE);
                    shareScreen.editor.setRichTextEnabled(true);
                    shareScreen.showRichTextBar();
                }
                return;
            case 13:
                Utility.hideKeyboard(shareScreen.activityRef.get());

                AlertDialog.Builder builder3 = new AlertDialog.Builder(shareScreen.activityRef.get());
                builder3.setTitle("");
                // The six option buttons report their clicks to the activity from activityRef,
                // which therefore must implement View.OnClickListener; this sheet only decides
                // which of them stay visible.
                View attachmentOptions = shareScreen.activityRef.get().getLayoutInflater().inflate(AppResources.layout.dialog_share_screen_footer,
                        null);
                attachmentOptions.findViewById(AppResources.ViewIds.camera_dialog_btn).setOnClickListener(shareScreen.activityRef.get());
                attachmentOptions.findViewById(AppResources.ViewIds.attach_file_dialog_btn).setOnClickListener(shareScreen.activityRef.get());
                attachmentOptions.findViewById(AppResources.ViewIds.attach_gif_dialog_btn).setOnClickListener(shareScreen.activityRef.get());
                attachmentOptions.findViewById(AppResources.ViewIds.record_audio_dialog_btn).setOnClickListener(shareScreen.activityRef.get());
                attachmentOptions.findViewById(AppResources.ViewIds.gallery_dialog_btn).setOnClickListener(shareScreen.activityRef.get());
                attachmentOptions.findViewById(AppResources.ViewIds.hashtag_dialog_btn).setOnClickListener(shareScreen.activityRef.get());
                View gifOption = attachmentOptions.findViewById(AppResources.ViewIds.attach_gif_dialog_btn);
                // The GIF option is hidden when requestType is set to something other than the
                // four listed kinds and the editor's tag is an Integer other than the comment,
                // reply or respond string ids; a null requestType, or an editor tag of
                // R$string.reply, keeps it visible.
                if (shareScreen.requestType != null
                        && !shareScreen.requestType.equals(shareScreen.getString(R$string.share_an_update))
                        && !shareScreen.requestType.equals(shareScreen.getString(R$string.str_ask_a_question))
                        && !shareScreen.requestType.equals("STORY_COLLECTION_REQUEST")
                        && !shareScreen.requestType.equals(shareScreen.getString(R$string.send_direct_messages))
                        && shareScreen.editor.getTag() != null
                        && ((Integer) shareScreen.editor.getTag()).intValue() != R$string.post_feed_comment
                        && ((Integer) shareScreen.editor.getTag()).intValue() != R$string.reply
                        && ((Integer) shareScreen.editor.getTag()).intValue() != R$string.str_respond) {
                    gifOption.setVisibility(View.GONE);
                }

                // Independently of the check above, a globally disabled GIF flag hides the option
                // in every case.
                if (!Engage.isGIFEnabled)
                    gifOption.setVisibility(View.GONE);

                View hashOption = attachmentOptions.findViewById(AppResources.ViewIds.hashtag_dialog_btn);
                TextView hashCount = attachmentOptions.findViewById(AppResources.ViewIds.hashCount);
                // The hashtag option is hidden for every request type.
                hashOption.setVisibility(View.GONE);
                // For a DirectMessage feed whose feedType is 217, camera, file, audio and gallery
                // are hidden as well, so GIF is the only option that can remain.
                if (shareScreen.feed != null && shareScreen.feed instanceof DirectMessage && shareScreen.feedType == 217) {
                    attachmentOptions.findViewById(AppResources.ViewIds.camera_dialog_btn).setVisibility(View.GONE);
                    attachmentOptions.findViewById(AppResources.ViewIds.attach_file_dialog_btn).setVisibility(View.GONE);
                    attachmentOptions.findViewById(AppResources.ViewIds.record_audio_dialog_btn).setVisibility(View.GONE);
                    attachmentOptions.findViewById(AppResources.ViewIds.gallery_dialog_btn).setVisibility(View.GONE);
                    attachmentOptions.findViewById(AppResources.ViewIds.hashtag_dialog_btn).setVisibility(View.GONE);
                }
                builder3.setView(attachmentOptions);

                shareScreen.footerDialog = builder3.create();
                shareScreen.footerDialog.show();
                // Color 0 is fully transparent, so only the inflated layout's own background shows
                // around the options.
                shareScreen.footerDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                return;
            case 14:
                if (shareScreen.currentAudioView != null) {
                    // Tags are compared by reference, so a click is ignored unless its view
                    // carries the very same tag object as the current audio view; with no current
                    // audio view every click passes.
                    if (view.getTag() != shareScreen.currentAudioView.getTag())
                        return;
                }
                // Only a playing player is marked paused; if nothing is playing, the flag and the
                // progress callbacks are left unchanged.
                if (shareScreen.mediaPlayer.isPlaying()) {
                    shareScreen.audioPaused = true;
                    // Removing the progress runnable stops progress updates while the audio is
                    // paused.
                    shareScreen.audioHandler.removeCallbacks(shareScreen.audioProgressRunnable);
                }
                return;
            case 15:
                // Same as case 14 but for the second audio view and its otherAudioPaused flag;
                // both cases share one mediaPlayer, handler and progress runnable.
                if (shareScreen.otherAudioView != null) {
                    if (view.getTag() != shareScreen.otherAudioView.getTag())
                        return;
                }
                if (shareScreen.mediaPlayer.isPlaying()) {
                    shareScreen.otherAudioPaused = true;
                    shareScreen.audioHandler.removeCallbacks(shareScreen.audioProgressRunnable);
                }
                return;
            case 16:
                AlertDialog.Builder builder4 = new AlertDialog.Builder(shareScreen.activityRef.get());
                builder4.setTitle("");
                View templateOptions = LayoutInflater.from(shareScreen.activityRef.get()).inflate(AppResources.layout.dialog_share_screen_footer,
                        null);
                // Reuses the footer layout but swaps the normal post options for the template
                // options block.
                templateOptions.findViewById(AppResources.ViewIds.post_options_layout).setVisibility(View.GONE);
                templateOptions.findViewById(AppResources.ViewIds.post_template_options_layout).setVisibility(View.VISIBLE);
                final TextView addPhotoCameraOption = templateOptions.findViewById(AppResources.ViewIds.upload_via_camera_layout);
                final TextView addPhotoGalleryOption = templateOptions.findViewById(AppResources.ViewIds.upload_via_gallery_layout);
                final TextView addPhotoGifOption = templateOptions.findViewById(AppResources.ViewIds.upload_gif_layout);
                final TextView addPhotoAudioOption = templateOptions.findViewById(AppResources.ViewIds.record_audio_layout);
                final TextView addPhotoFileOption = templateOptions.findViewById(AppResources.ViewIds.upload_via_file_layout);
                // str_upload_via is a format string filled with the source name for the camera,
                // gallery and file rows; the GIF and audio rows keep their layout text.
                addPhotoCameraOption.setText(String.format(shareScreen.getString(R$string.str_upload_via),
                        shareScreen.getString(R$string.str_camera)));
                addPhotoGalleryOption.setText(String.format(shareScreen.getString(R$string.str_upload_via),
                        shareScreen.getString(R$string.str_gallery)));
                addPhotoFileOption.setText(String.format(shareScreen.getString(R$string.str_upload_via),
                        shareScreen.getString(R$string.file)));
                // Camera goes to case 19, GIF to case 20 (the gallery picker), audio to case 22
                // and file to the default branch through 23, while gallery uses
                // DispatchClickListener instead.
                addPhotoCameraOption.setOnClickListener(new ShareScreenClickListener(shareScreen, 19));
                addPhotoGalleryOption.setOnClickListener(new DispatchClickListener(11, shareScreen,
                        addPhotoGalleryOption));
                addPhotoGifOption.setOnClickListener(new ShareScreenClickListener(shareScreen, 20));
                addPhotoAudioOption.setOnClickListener(new ShareScreenClickListener(shareScreen, 22));
                addPhotoFileOption.setOnClickListener(new ShareScreenClickListener(shareScreen, 23));
                // templatename, which must be non-null here, picks which rows are visible and
                // which integer tags they carry. The add-photo template shows camera, gallery and
                // GIF, the video template shows camera and gallery, and any other name shows audio
                // and file.
                if (shareScreen.templatename.equalsIgnoreCase(shareScreen.getString(R$string.add_photo))) {
                    addPhotoCameraOption.setTag(Integer.valueOf(101));
                    addPhotoGalleryOption.setTag(Integer.valueOf(102));
                    addPhotoGifOption.setTag(Integer.valueOf(103));
                    addPhotoCameraOption.setVisibility(View.VISIBLE);
                    addPhotoGalleryOption.setVisibility(View.VISIBLE);
                    addPhotoGifOption.setVisibility(View.VISIBLE);
                    addPhotoAudioOption.setVisibility(View.GONE);
                    addPhotoFileOption.setVisibility(View.GONE);
                } else if (shareScreen.templatename.equalsIgnoreCase(shareScreen.getString(R$string.video))) {
                    addPhotoCameraOption.setTag(Integer.valueOf(104));
                    addPhotoGalleryOption.setTag(Integer.valueOf(105));
                    addPhotoCameraOption.setVisibility(View.VISIBLE);
                    addPhotoGalleryOption.setVisibility(View.VISIBLE);
                    addPhotoGifOption.setVisibility(View.GONE);
                    addPhotoAudioOption.setVisibility(View.GONE);
                    addPhotoFileOption.setVisibility(View.GONE);
                } else {
                    addPhotoAudioOption.setTag(Integer.valueOf(106));
                    addPhotoFileOption.setTag(Integer.valueOf(107));
                    addPhotoCameraOption.setVisibility(View.GONE);
                    addPhotoGalleryOption.setVisibility(View.GONE);
                    addPhotoGifOption.setVisibility(View.GONE);
                    addPhotoAudioOption.setVisibility(View.VISIBLE);
                    addPhotoFileOption.setVisibility(View.VISIBLE);
                }
                builder4.setView(templateOptions);

                // Stored in templateDialog so that cases 19, 20, 22 and the default can dismiss it
                // after starting their action.
                shareScreen.templateDialog = builder4.create();
                shareScreen.templateDialog.show();
                shareScreen.templateDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                return;
            case 17:
                // The null check covers a click arriving when no rich-text confirmation dialog
                // exists; the bar is removed only after the dialog is dismissed.
                if (shareScreen.richTextDialog != null) {
                    shareScreen.richTextDialog.dismiss();
                    shareScreen.removeRichTextBar();
                }
                return;
            case 18:
                if (shareScreen.richTextDialog != null) {
                    shareScreen.richTextDialog.dismiss();
                    return;
                }
                return;
            case 19:
                i = ShareScreen.ALERT_PREVIEW;
                // Cases 19, 20, 22 and the default dereference templateDialog, so they rely on
                // case 16 having created it; each starts its action before dismissing the sheet.
                shareScreen.openCameraCapture();
                shareScreen.templateDialog.dismiss();
                return;
            case 20:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.openGalleryPicker();
                shareScreen.templateDialog.dismiss();
                return;
            case 21:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.getClass();
                // The recipient chooser is capped by the greeting limit read from
                // ConfigurationCache.
                shareScreen.chooseRecipients(ConfigurationCache.greetingRecipientLimit);
                return;
            case 22:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.openAudioRecorder();
                shareScreen.templateDialog.dismiss();
                return;
            default:
                i = ShareScreen.ALERT_PREVIEW;
                shareScreen.getClass();
                // Reached by actionType 23 and any unlisted value; the result returns to the
                // screen's onActivityResult with request code 8.
                Intent audioFileManager = new Intent(shareScreen, AudioFileManagerActivity.class);
                shareScreen.isActivityPerformed = true;
                shareScreen.startActivityForResult(audioFileManager, 8);
                shareScreen.templateDialog.dismiss();
                return;
        }
    }
}
