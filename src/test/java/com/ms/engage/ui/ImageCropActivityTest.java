package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Cropping a picked photo, as the change-photo screen sends a gallery pick to it (imagePath, reqCode 9): Done
 * saves the part of the picture inside the crop frame as a new file and hands its path, name and size back.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {

    @Test
    public void doneSavesTheFramedPartAsANewFileAndHandsItBack() throws Exception {
        ScreenText.startPushService();
        File picked = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "beach.png");
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 144, 255));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent crop = new Intent(ApplicationProvider.getApplicationContext(), ImageCropActivity.class);
        crop.putExtra("imagePath", picked.getPath());
        crop.putExtra("reqCode", 9);
        ImageCropActivity screen = Robolectric.buildActivity(ImageCropActivity.class, crop).setup().get();
        ScreenText.settle();
        assertFalse("the picture does not fill the crop frame", screen.cropLayout.isOffFrame());

        screen.findViewById(AppResources.ViewIds.btnDone).performClick();
        assertTrue("the crop did not finish", SignedInRun.waitFor(screen::isFinishing));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        File cropped = new File(result.getStringExtra("imagePath"));
        assertNotEquals(picked.getAbsolutePath(), cropped.getAbsolutePath());
        assertTrue(cropped.isFile());
        assertEquals(cropped.getName(), result.getStringExtra("imageName"));
        assertEquals(String.valueOf(cropped.length()), result.getStringExtra("imageSize"));
        Bitmap saved = BitmapFactory.decodeFile(cropped.getPath());
        assertNotNull("not a picture", saved);
        // The crop area fills the 320x470 screen; its frame is the middle 80% of it each way.
        assertEquals(256, saved.getWidth());
        assertEquals(376, saved.getHeight());
    }
}
