/*
 * Receives the result of a cropme crop for ImageCropActivity. On success it writes the bitmap as a
 * JPEG at quality 90 into the activity's temp file and finishes with that file's path, name and
 * size. On failure it shows a short toast and leaves the activity open.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.graphics.Bitmap;

import android.widget.Toast;
import com.ms.engage.widget.MAToast;
import com.takusemba.cropme.OnCropListener;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageCropListener implements OnCropListener {
    public final ImageCropActivity activity;

    public ImageCropListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    public final void onSuccess(Bitmap bitmap) {
        File imageFile;
        int i = ImageCropActivity.CANCEL_RESULT_CODE;
        ImageCropActivity imageCropActivity = this.activity;
        File file = imageCropActivity.createTempFile();
        // Any old file at the temp path is removed first, so the new JPEG starts from an empty
        // file.
        if (file.exists()) {
            file.delete();
        }
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            }
            try {
                // Recycling after the write frees the bitmap's pixels. If recycling fails, the
                // error is printed and the crop still counts as successful.
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageFile = file;
        } catch (Exception e2) {
            e2.printStackTrace();
            imageFile = null;
        }
        // A failed write still finishes with RESULT_OK (-1), but carries buildResultIntent's data
        // instead of the file extras.
        if (imageFile == null) {
            imageCropActivity.finishWithResult(-1, imageCropActivity.buildResultIntent());
            return;
        }
        Intent data = new Intent();
        data.putExtra("imagePath", imageFile.getAbsolutePath());
        data.putExtra("imageName", imageFile.getName());
        // The size is the file length in bytes, passed as a string.
        data.putExtra("imageSize", "" + imageFile.length());
        imageCropActivity.finishWithResult(-1, data);
    }

    public final void onFailure(Exception exception) {
        MAToast.makeText(this.activity._instance.get(), "Failed to crop image", Toast.LENGTH_SHORT);
    }
}
