/*
 * Builds one picked PDF as a CustomGalleryItem and hands it to AttachmentPreviewActivity in the
 * captured_list extra. The test then types a caption and taps the send arrow. The preview must
 * finish with RESULT_OK and return the caption twice. It comes back as its own caption extra and
 * as the caption of the item in the returned captured_list, whose path is unchanged.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Attachment preview: a picked file is shown and sent back with the typed caption. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentPreviewActivityTest {

    @Test
    public void thePickedFileGoesBackWithItsCaption() {
        // Only path, file name and mime type are set; the file name is the text the preview must
        // show.
        CustomGalleryItem report = new CustomGalleryItem();
        report.sdcardPath = "/sdcard/Download/Q3 report.pdf";
        report.fileName = "Q3 report.pdf";
        report.mimeType = "application/pdf";
        ArrayList<CustomGalleryItem> picked = new ArrayList<>();
        picked.add(report);
        // as the file chooser sends its selection to the preview
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AttachmentPreviewActivity.class);
        intent.putExtra("headerName", "File");
        // The ArrayList goes in as a Serializable extra, which is why the result list is read back
        // with getSerializableExtra.
        intent.putExtra("captured_list", picked);
        intent.putExtra("fromChat", true);
        AttachmentPreviewActivity preview = Robolectric.buildActivity(AttachmentPreviewActivity.class, intent).setup().get();
        ScreenText.assertShows(preview, "Q3 report.pdf");

        ((EditText) preview.findViewById(R.id.caption)).setText("Numbers for Friday");
        // The arrow's click ends the preview at once, with no dialog in between, so the result can
        // be read right after.
        preview.findViewById(R.id.arrow_view).performClick();

        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        Intent result = shadowOf(preview).getResultIntent();
        assertEquals("Numbers for Friday", result.getStringExtra("caption"));
        // A Serializable extra comes back untyped, so the list is taken as ArrayList<?> and each
        // item cast on use.
        ArrayList<?> sent = (ArrayList<?>) result.getSerializableExtra("captured_list");
        assertEquals("Numbers for Friday", ((CustomGalleryItem) sent.get(0)).caption);
        assertEquals("/sdcard/Download/Q3 report.pdf", ((CustomGalleryItem) sent.get(0)).sdcardPath);
    }
}
