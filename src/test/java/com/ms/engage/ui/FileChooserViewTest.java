/*
 * Checks that FileChooserView, opened with multiple selection off, launches the system
 * open-document picker. Once the picker hands back a content URI, the chooser starts
 * AttachmentPreviewActivity for a result, with one CustomGalleryItem in the captured list.
 * PickedDocuments answers queries for that URI's authority with a display name and a size, and the
 * test checks that these reach the item's fileName and fileSize. The provider is registered before
 * the result is delivered, so the name and size lookup finds it.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.CustomGalleryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Attach a file: the system document picker opens, and the picked document goes to the preview with its name and size. */
@RunWith(RobolectricTestRunner.class)
public class FileChooserViewTest {

    @Test
    public void aPickedDocumentGoesToThePreview() {
        // as the attachment dialog opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FileChooserView.class);
        intent.putExtra("isMultipleSelection", false);
        FileChooserView chooser = Robolectric.buildActivity(FileChooserView.class, intent).setup().get();

        // Each call takes the next intent started for a result: this one is the picker started
        // during setup, and the call further down gets the preview started after the result.
        ShadowActivity.IntentForResult picker = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());

        // the document the picker hands back, as its provider describes it
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/42");
        Robolectric.setupContentProvider(PickedDocuments.class, "com.android.providers.downloads.documents");
        shadowOf(chooser).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult preview = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(AttachmentPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertTrue(preview.intent.getBooleanExtra("fromFile", false));
        ArrayList<?> files = (ArrayList<?>) preview.intent.getSerializableExtra("captured_list");
        assertEquals(1, files.size());
        CustomGalleryItem file = (CustomGalleryItem) files.get(0);
        assertEquals("Shift plan.xlsx", file.fileName);
        // The Long 18432 from the provider's SIZE column arrives on the item as the text "18432".
        assertEquals("18432", file.fileSize);
        assertEquals(picked.toString(), file.uri);
    }

    /** The device's documents provider, which describes the one picked document. */
    public static class PickedDocuments extends DeviceProvider {
        public PickedDocuments() {
            super("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The two OpenableColumns are answered whatever projection, selection or URI is
            // passed, so every query on this authority describes the same document.
            MatrixCursor described = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            described.addRow(new Object[]{"Shift plan.xlsx", 18432L});
            return described;
        }
    }
}
