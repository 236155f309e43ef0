/*
 * Handles taps in the attachment preview list: a tap on the delete icon removes an item, and any
 * other tap either switches the preview to another item or, when the position is past the end of
 * the list, returns every item to the caller. Before either branch acts, the caption typed for the
 * item now shown is saved into that item, so switching or deleting keeps it. The finishing path
 * puts the item list in a result intent and closes the screen through finishPreview.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;

public final class AttachmentPreviewItemClickListener implements AdapterView.OnItemClickListener {

    public final AttachmentPreviewActivity activity;

    public AttachmentPreviewItemClickListener(AttachmentPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The delete branch is chosen by the id of the tapped view, not by its position.
        if(v.getId() == AppResources.ViewIds.imgDelete) {
            // Playback is stopped, reset and its pending handler callback removed before the item
            // goes, so the callback does not keep running for a removed item.
            if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.reset();
                activity.playbackHandler.removeCallbacks(activity.playbackRunnable);
            }
            // the preview's tag holds the index of the item being shown
            final int sPos = Integer.parseInt(activity.currentPreview.getTag().toString());
            ((CustomGalleryItem) activity.galleryItems.get(sPos)).caption = ((EditText) activity.findViewById(AppResources.ViewIds.caption)).getText().toString();

            // The third argument to removeAttachment is false for audio and file media and true
            // for any other media type.
            if(activity.mediaType.equalsIgnoreCase("audio") || activity.mediaType.equalsIgnoreCase("file")) {
                AttachmentPreviewActivity.removeAttachment(activity, position, false);
            }else{
                AttachmentPreviewActivity.removeAttachment(activity, position, true);
            }
        }else {

            // With no items there is no current preview index to read, so the tap is ignored.
            if(this.activity.galleryItems.isEmpty()){
                return;
            }

            final int sPos = Integer.parseInt(activity.currentPreview.getTag().toString());

            final String caption = ComposeModifierHelpers.getText((EditText) activity.findViewById(AppResources.ViewIds.caption));
            ((CustomGalleryItem) activity.galleryItems.get(sPos)).caption = caption;
            // A position inside the list shows that item. For example, with three items, position
            // 2 shows the last one, while position 3 falls through to finishing.
            if(activity.galleryItems.size() > position) {

                activity.showAttachment(position);

            }else {
                // When the caption should apply to all and the server check returns false, the
                // current caption is copied into every item.
                if(activity.applyCaptionToAll && !Utility.isCurrentSever(activity._instance.get())){
                    for(int i=0;i < activity.galleryItems.size();i++){
                        ((CustomGalleryItem) activity.galleryItems.get(i)).caption = caption;
                    }
                }
                Intent data = new Intent();
                data.putExtra("captured_list",activity.galleryItems);
                data.putExtra("isFromAttachment",true);
                // The result code is 3 when the alternate flag is set and 2012 otherwise.
                if(activity.useAlternateResultCode){
                    activity.setResult(3, data);
                }else{
                    activity.setResult(2012, data);
                }
                activity.finishPreview();
            }
        }
    }
}
