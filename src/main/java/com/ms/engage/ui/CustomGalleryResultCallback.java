/*
 * Routes a picker's result back into CustomGalleryActivity, choosing how to read the result object
 * by the mode given at construction. Mode 0 takes a single Uri and mode 1 a list of them; a
 * non-empty pick is turned into CustomGalleryItems by KUtility and handed to onItemsPicked, and an
 * empty pick cancels. Every other mode reads an ActivityResult. RESULT_OK passes the returned
 * Intent on as the gallery's own result and closes it. Code 2012 replaces the current selection,
 * and any other code cancels.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.UiUtility;

import java.util.Objects;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class CustomGalleryResultCallback implements ActivityResultCallback {

    /**
     * Must match the launcher this callback is registered with, since onActivityResult casts obj
     * by this value.
     */
    public final int mode;
    public final CustomGalleryActivity activity;

    public CustomGalleryResultCallback(CustomGalleryActivity customGalleryActivity, int mode) {
        this.mode = mode;
        this.activity = customGalleryActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CustomGalleryActivity customGalleryActivity = this.activity;
        switch (mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri counts as a cancelled pick, so the picker flag is cleared before
                // onPickCancelled runs.
                if (uri == null) {
                    customGalleryActivity.isPickerActive = false;
                    customGalleryActivity.onPickCancelled();
                } else {
                    // The single Uri is wrapped in a one-element list so that it goes through the
                    // same list-based conversion as mode 1.
                    customGalleryActivity.onItemsPicked(KUtility.INSTANCE.getCustomGalleryItemFromUrl(Collections.singletonList(uri), customGalleryActivity._instance.get()));
                }
                return;
            case 1:
                List docs = (List) obj;
                if (docs.isEmpty()) {
                    customGalleryActivity.isPickerActive = false;
                    customGalleryActivity.onPickCancelled();
                } else {
                    customGalleryActivity.onItemsPicked(KUtility.INSTANCE.getCustomGalleryItemFromUrl(docs, customGalleryActivity._instance.get()));
                }
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The picker flag is cleared and the activity is marked as performed before it
                    // finishes with the forwarded data.
                    customGalleryActivity.isPickerActive = false;
                    customGalleryActivity.isActivityPerformed = true;
                    Objects.toString(result.getData());
                    customGalleryActivity.setResult(Activity.RESULT_OK, result.getData());
                    customGalleryActivity.finish();
                    UiUtility.endActivityTransitionToBottom(customGalleryActivity._instance.get());
                } else if (result.getResultCode() == 2012) {
                    // Clearing before addAll makes the selection equal to the captured list
                    // instead of adding it to the previous picks.
                    customGalleryActivity.selectedItems.clear();

                    customGalleryActivity.selectedItems.addAll(KtExtensionKt.toKotlinArrayList((Serializable) KUtility.INSTANCE.getSerializable(result.getData(), "captured_list", CustomGalleryItem.class)));
                    customGalleryActivity.refreshSelectedItems();
                } else {
                    // Any other code, RESULT_CANCELED included, goes down the same cancel path as
                    // an empty pick.
                    customGalleryActivity.isPickerActive = false;
                    customGalleryActivity.onPickCancelled();
                }
                return;
        }
    }
}
