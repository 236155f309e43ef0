/*
 * Saves a captured camera frame as a file in the camera docs folder, records it as a gallery item
 * on the owning CameraActivity, and restores the capture controls once the write ends. After a
 * successful write the item joins the activity's captured list and onCaptureCompleted runs. After
 * a failed write the partial file is deleted and the preview restarts so the user can shoot again.
 * With null data the screen is left as it is.
 */
package com.ms.engage.ui;

import android.hardware.Camera;
import android.view.View;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.utils.FileUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CameraPictureCallback implements Camera.PictureCallback {
    public final CameraActivity activity;

    public CameraPictureCallback(CameraActivity activity) {
        this.activity = activity;
    }

    public final void onPictureTaken(byte[] data, Camera mCamera) {
        CameraActivity activity2 = this.activity;
        // With null data nothing changes, not even the capture controls, which are only re-enabled
        // further down.
        if (data != null) {
            File pictureFile = FileUtility.getCameraDocsFolder(activity2._instance.get(), 1);
            // Creates the folder tree on first use. The result of mkdirs is not checked, so a
            // missing folder surfaces as an IOException when the file is opened.
            if (!pictureFile.exists()) {
                pictureFile.mkdirs();
            }
            String fileName = FileUtility.getAttachmentFileName(1);
            String imgPath = pictureFile.getAbsolutePath() + "/" + fileName;
            // The size stored on the item is the raw byte count of the captured data, kept as a
            // string. For example, 1,048,576 bytes becomes "1048576".
            int picSize = data.length;
            boolean saved = false;
            try (FileOutputStream fos = new FileOutputStream(imgPath)) {
                fos.write(data);
                fos.flush();
                saved = true;
            } catch (IOException e2) {
                e2.printStackTrace();
                // Removes any partly written file, so a failed capture leaves no file at imgPath.
                new File(imgPath).delete();
            } catch (Throwable th) {
                throw th;
            }
            if (saved) {
                CustomGalleryItem item = new CustomGalleryItem();
                item.id = ComposeModifierHelpers.buildId(new StringBuilder(""));
                item.sdcardPath = imgPath;
                item.mimeType = "image";
                item.updatedAt = System.currentTimeMillis();
                item.fileName = fileName;
                item.type = FileUtility.getExtentionOfFile(fileName);
                item.fileSize = "" + picSize;
                // These activity fields are set only on success, so they always describe the most
                // recent saved capture.
                activity2.capturedImagePath = item.sdcardPath;
                activity2.capturedMimeType = item.mimeType;
                if (activity2.insertAtStart) {
                    activity2.capturedItems.add(0, item);
                } else {
                    activity2.capturedItems.add(item);
                    activity2.hintView.setVisibility(View.GONE);
                }
            }
            // The controls are re-enabled whether or not the write succeeded, so the user can
            // capture again either way.
            activity2.captureView.setClickable(true);
            activity2.captureView.setOnTouchListener(activity2._instance.get());
            activity2.captureIcon.setImageResource(AppResources.drawable.capture_selected);
            activity2.findViewById(AppResources.ViewIds.touch_outside).setOnTouchListener(activity2.outsideTouchListener);
            activity2.confirmView.setClickable(true);
            activity2.progressView.setVisibility(View.GONE);
            if (activity2.canEditImage(activity2._instance.get())) {
                activity2.editView.setVisibility(View.VISIBLE);
            } else {
                activity2.editView.setVisibility(View.GONE);
            }
            activity2.confirmView.setClickable(true);
            activity2.editView.setClickable(true);
            activity2.findViewById(AppResources.ViewIds.lyt_capture_outside).setVisibility(View.VISIBLE);
            if (saved) {
                activity2.onCaptureCompleted();
            } else {
                // The camera stops its preview after taking a picture, so only the failure path
                // restarts it here.
                mCamera.startPreview();
            }
        }
    }
}
