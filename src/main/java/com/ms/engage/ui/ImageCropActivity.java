/*
 * Lets the user crop an image file whose path arrives in the "imagePath" extra and returns the
 * result to the caller. Once PushService is running, either at creation or in
 * onServiceStartCompleted, initCropView decodes a screen-sized bitmap rotated by its EXIF
 * orientation into the CropLayout and wires the Done and Cancel buttons. Done starts the crop. A
 * successful crop is saved as a JPEG temp file with the source's EXIF and returned as path, name
 * and byte size. Decode or crop failures still return RESULT_OK, describing the original file,
 * while Cancel returns code 0 with no data.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.ms.engage.AppResources;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.ExifUtility;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.ImageUtility;
import com.ms.engage.utils.UiUtility;
import com.takusemba.cropme.CropLayout;
import com.takusemba.cropme.OnCropListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class ImageCropActivity extends EngageBaseActivity implements View.OnClickListener{
    /**
     * Weak reference to this activity, used as the click listener and as the Context for helper
     * calls.
     */
    protected WeakReference<ImageCropActivity> _instance;
    /**
     * Equals Activity.RESULT_CANCELED, which is 0.
     */
    public final static int CANCEL_RESULT_CODE = 0;
    public CropLayout cropLayout;
    public String imagePath;

    public final void initCropView() {
        Bundle data = getIntent().getExtras();
        if (data != null && data.containsKey("imagePath")) {
            imagePath = data.getString("imagePath", "");
        }

        if (imagePath == null || imagePath.length() == 0) {
            finishWithResult(CANCEL_RESULT_CODE, null);
        }
        
        cropLayout = (CropLayout) findViewById(AppResources.ViewIds.CropImageView);
        findViewById(AppResources.ViewIds.btnCancel).setOnClickListener(_instance.get());
        findViewById(AppResources.ViewIds.btnDone).setOnClickListener(_instance.get());

        try {
            // A null bitmap, from out of memory, or any exception ends the screen with RESULT_OK
            // and the original file, so the caller gets the uncropped image.
            Bitmap bm = decodeScaledBitmap();

            if (bm != null) {
                cropLayout.setBitmap(bm);
            } else {
                finishWithResult(Activity.RESULT_OK, buildResultIntent());
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishWithResult(Activity.RESULT_OK, buildResultIntent());
        }
        // crop() in onClick delivers its result here.
        cropLayout.addOnCropListener(new OnCropListener() {
            @Override
            public void onSuccess(android.graphics.Bitmap bitmap) {
                try {
                    File f = createTempFile();
                    FileOutputStream fos = new FileOutputStream(f);
                    try {
                        // The finally block closes the stream even if compress or flush throws.
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, ImageUtility.JPEG_MAX_INTEGER, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // EXIF is copied while imagePath still names the source. Only after that is
                    // imagePath switched, so any earlier exception returns the original file
                    // instead.
                    ExifUtility.transferExifInfo(imagePath, f.getAbsolutePath(), true);
                    imagePath = f.getAbsolutePath();
                    finishWithResult(Activity.RESULT_OK, buildResultIntent());
                } catch (Exception e) {
                    finishWithResult(Activity.RESULT_OK, buildResultIntent());
                }
            }

            @Override
            public void onFailure(java.lang.Exception e) {
                // A failed crop also returns the uncropped original with RESULT_OK.
                finishWithResult(Activity.RESULT_OK, buildResultIntent());
            }
        });
    }

    public final Bitmap decodeScaledBitmap()  {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int width = options.outWidth;
        int height = options.outHeight;

        DisplayMetrics m = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(m);

        float heightRatio;
        float widthRatio;
        float originRatio;
        float newImageRatio;
        float deviceRatio;

        heightRatio = m.heightPixels;
        widthRatio = m.widthPixels;

        originRatio = width/ (float) height;
        deviceRatio = widthRatio / heightRatio;

        // Fits an image larger than the screen while keeping its aspect ratio. Example on a
        // 1080x1920 screen (0.5625): 3000x4000 (0.75) becomes 1080x1440; 1000x4000 (0.25) becomes
        // 480x1920.
        if (height > heightRatio || width > widthRatio) {
            if (originRatio <  deviceRatio) {
               width = (int) (heightRatio / height * width);
                height = (int) heightRatio;
            } else if (originRatio > deviceRatio) {
                newImageRatio = widthRatio / width;
                height = (int) (newImageRatio * height);
                width = (int) widthRatio;
            } else {
                height = (int) heightRatio;
                width = (int) widthRatio;
            }
        }

        // The sample size lets the decoder skip pixels when reading, so the full-size image is
        // never held in memory.
        options.inSampleSize = FileUtility.calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        Bitmap unscaledBitmap;

        try {
            // After this decode, outWidth and outHeight hold the sampled bitmap's size, which the
            // scale ratios below divide by.
            unscaledBitmap = BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

        // Create a scaled bitmap with attention the image ratio
        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        // ratioY is the horizontal factor and ratioX the vertical one. Example: a sampled
        // 1500x2000 bitmap into 1080x1440 gives 0.72 for both.
        float ratioY = (float) width / options.outWidth;
        float ratioX = (float) height / options.outHeight;
        float middleX = width / 2.0f;
        float middleY = height / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioY, ratioX, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The bitmap is drawn centred on the target and then scaled about the centre, so it
        // exactly fills width by height. In the example it is drawn at (-210, -280), which maps to
        // (0, 0).
        canvas.drawBitmap(unscaledBitmap, middleX - unscaledBitmap.getWidth() / 2, middleY - unscaledBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // EXIF values 6, 3 and 8 mean rotate 90, 180 and 270 degrees; a missing tag gives 0
            // and an identity matrix, so the bitmap is not rotated. For 90 and 270, the result's
            // width and height are swapped.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();

            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            try {
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e) {
            // If EXIF cannot be read, the scaled but unrotated bitmap is returned.
            e.printStackTrace();
        }
        return scaledBitmap;
    }

    public final Intent buildResultIntent() {
        // Returns null for an empty path, and finishWithResult then sets the result code alone.
        if (imagePath != null && !imagePath.isEmpty()) {
            File cropedFile = new File(imagePath);
            Intent intent = new Intent();
            intent.putExtra("imagePath", cropedFile.getAbsolutePath());
            intent.putExtra("imageName", cropedFile.getName());
            // The size is the file length in bytes as a string; File.length gives 0 for a missing
            // file.
            intent.putExtra("imageSize", "" + cropedFile.length());
            return intent;
        }
        return null;
    }

    public final void finishWithResult(int resultCode, Intent data) {
        isActivityPerformed = true;
        if (data != null) {
            setResult(resultCode, data);
        } else {
            setResult(resultCode);
        }
        finish();
        // The transition runs after finish() so the closing animation replaces the default one.
        UiUtility.endActivityTransitionToBottom(_instance.get());
    }

    public File createTempFile() {
        // Only builds the File object; the FileOutputStream in onSuccess creates the file on disk.
        return new File(FileUtility.getTempDocsFolder(_instance.get()), FileUtility.getAttachmentFileName(1));
    }

    @Override
    public void onClick(View v) {
       if (v.getId() == AppResources.ViewIds.btnDone) {
           // When isOffFrame() is true, the click does nothing and the screen stays open.
           if(!cropLayout.isOffFrame())
           {
               cropLayout.crop();
           }

       } else if (v.getId() == AppResources.ViewIds.btnCancel) {
           finishWithResult(CANCEL_RESULT_CODE, null);
       }
    }
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // The title bar must be removed before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onMAMCreate(savedInstanceState);
        
        setContentView(AppResources.layout.activity_image_crop);
        // Set before initCropView, which uses it for listeners and helpers.
        _instance = new WeakReference<ImageCropActivity>(this);
        
        // If the service is not running yet, setup waits for onServiceStartCompleted.
        if (PushService.isRunning) {
            initCropView();
        }
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        initCropView();
    }
}
