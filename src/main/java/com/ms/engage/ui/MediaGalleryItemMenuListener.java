/*
 * Handles the overflow menu of one media gallery item in MediaGalleryListFragment, using the item
 * and list position captured when the listener was built. The menu id picks the action: pin the
 * item and redraw its row, copy its link, open the share, comments or access-history screen, show
 * an info dialog of its card attributes, or confirm deletion. Before starting a screen, the code
 * calls makeActivityPerfromed on the fragment's activity. onMenuItemClick returns false on every
 * path, so the click is reported as not consumed.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MediaGalleryItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaGalleryListFragment fragment;
    public final int position;
    public final MediaGalleryItem galleryItem;

    public MediaGalleryItemMenuListener(MediaGalleryListFragment fragment, int position, MediaGalleryItem galleryItem) {
        this.fragment = fragment;
        this.position = position;
        this.galleryItem = galleryItem;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        int pinItId = AppResources.ViewIds.pin_it;
        int position = this.position;
        MediaGalleryItem mediaGalleryItem = this.galleryItem;
        MediaGalleryListFragment mediaGalleryListFragment = this.fragment;
        if (itemId == pinItId) {
            RequestUtility.sendPinGalleryItemRequest(mediaGalleryListFragment.activity, mediaGalleryItem, mediaGalleryListFragment.activity);
            // The row at the captured position is redrawn right after the pin request is sent.
            mediaGalleryListFragment.adapter.notifyItemChanged(position);
        } else if (itemId == AppResources.ViewIds.copy_link) {
            mediaGalleryListFragment.getClass();
            String str = mediaGalleryItem.mlink;
            // A null or empty link does nothing; the clipboard toast is built only when copytext
            // reports success.
            if (str != null && !str.isEmpty()) {
                if (Utility.copytext(mediaGalleryItem.mlink, mediaGalleryListFragment.activity)) {
                    MAToast.makeText(mediaGalleryListFragment.activity, mediaGalleryListFragment.getString(R$string.copy_to_clipboard), Toast.LENGTH_SHORT);
                }
            }
        } else if (itemId == AppResources.ViewIds.share) {
            mediaGalleryListFragment.getClass();
            Intent intent = new Intent(mediaGalleryListFragment.activity, DocumentShareScreen.class);
            mediaGalleryListFragment.activity.makeActivityPerfromed();
            // The share screen is told the item came from the media gallery and receives the
            // item's id.
            intent.putExtra("fromMediaGallery", true);
            intent.putExtra("id", mediaGalleryItem.id);
            mediaGalleryListFragment.startActivity(intent);
        } else if (itemId == AppResources.ViewIds.comments) {
            mediaGalleryListFragment.getClass();
            Intent intent = new Intent(mediaGalleryListFragment.activity, PostCommentListView.class);
            // Comments open on the item's feedID, with the item name as the title and the
            // activity's projectId.
            intent.putExtra("feedId", mediaGalleryItem.feedID);
            intent.putExtra("title", mediaGalleryItem.name);
            intent.putExtra("isPostRefreshed", true);
            intent.putExtra("projectId", mediaGalleryListFragment.activity.projectId);
            mediaGalleryListFragment.activity.makeActivityPerfromed();
            mediaGalleryListFragment.startActivity(intent);
        } else if (itemId == AppResources.ViewIds.info) {
            // The info dialog has a container layout, and one key/value row is inflated into
            // keyvalue_layout for each attribute.
            AlertDialog.Builder builder = new AlertDialog.Builder(mediaGalleryListFragment.activity, AppResources.style.AppCompatAlertDialogStyle);
            LayoutInflater lf = mediaGalleryListFragment.getLayoutInflater();
            View v = lf.inflate(AppResources.layout.media_gallery_info_layout, null);
            builder.setView(v);
            AlertDialog alertDialog = builder.create();
            HashMap<String, String> map = mediaGalleryItem.cardAttributes;
            // With no card attributes, the dialog is built but never shown.
            if (map != null && !map.isEmpty()) {
                Iterator<Map.Entry<String, String>> it = mediaGalleryItem.cardAttributes.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> item = it.next();
                    // Entries with a null or empty value are skipped, so a map holding only blank
                    // values still shows an info dialog with no rows.
                    if (item.getValue() != null) {
                        if (!item.getValue().isEmpty()) {
                            // Each row is inflated with a null parent, so the layout params of the
                            // row XML's root are not applied until it is added to the container.
                            View infoItemView = lf.inflate(AppResources.layout.media_info_item_layout, null);
                            ((TextView) infoItemView.findViewById(AppResources.ViewIds.key)).setText(item.getKey());
                            ((TextView) infoItemView.findViewById(AppResources.ViewIds.value)).setText(item.getValue());
                            ((LinearLayout) v.findViewById(AppResources.ViewIds.keyvalue_layout)).addView(infoItemView);
                        }
                    }
                }
                UiUtility.showThemeAlertDialog(alertDialog, mediaGalleryListFragment.requireContext(), mediaGalleryListFragment.getString(R$string.info_str));
            }
        } else if (itemId == AppResources.ViewIds.access_history) {
            mediaGalleryListFragment.getClass();
            Intent intent = new Intent(mediaGalleryListFragment.activity, AccessHistoryScreen.class);
            mediaGalleryListFragment.activity.makeActivityPerfromed();
            // Access history uses the same fromMediaGallery flag and item id extras as the share
            // screen.
            intent.putExtra("fromMediaGallery", true);
            intent.putExtra("id", mediaGalleryItem.id);
            mediaGalleryListFragment.startActivity(intent);
        } else if (itemId == AppResources.ViewIds.delete) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(mediaGalleryListFragment.activity, AppResources.style.AppCompatAlertDialogStyle);
            int deleteTitleId = R$string.str_delete;
            builder.setTitle(deleteTitleId);
            builder.setMessage(R$string.delete_alert_are_you_sure_you);
            // Deletion needs confirmation: OK hands the position and item to
            // GalleryDeleteClickListener, and No goes to DialogDismissClickListener2.
            builder.setPositiveButton(mediaGalleryListFragment.getString(R$string.ok), new GalleryDeleteClickListener(mediaGalleryListFragment, position, mediaGalleryItem, 0));
            builder.setNegativeButton(mediaGalleryListFragment.getString(android.R.string.no), new DialogDismissClickListener2(10));
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            alertDialog.requestWindowFeature(1);
            // Tapping outside or pressing back also cancels, like No, but without calling the No
            // listener.
            alertDialog.setCanceledOnTouchOutside(true);
            UiUtility.showThemeAlertDialog(alertDialog, mediaGalleryListFragment.requireContext(), mediaGalleryListFragment.getString(deleteTitleId));
        }
        // Returned for every menu id, handled or not.
        return false;
    }
}
