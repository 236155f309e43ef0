package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.CompanyInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A company page's attachments: a row each under the count the page shows; leaving tells the page how many there were. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentViewListTest {

    @After
    public void forgetThePage() {
        Cache.masterCompanyInfo.remove("p9");
    }

    @Test
    public void thePagesAttachmentsAreListedAndCountedBack() {
        CompanyInfoModel page = new CompanyInfoModel("p9");
        page.attachments.add(new Attachment("a1", null, null, "Holiday calendar.pdf", 2048, "https://acme.test/a1", 0));
        page.attachments.add(new Attachment("a2", null, null, "Parking map.pdf", 1024, "https://acme.test/a2", 0));
        Cache.masterCompanyInfo.put("p9", page);

        // as a company page's attachment count opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AttachmentViewList.class);
        intent.putExtra("pageID", "p9");
        intent.putExtra("postType", 4);
        intent.putExtra("totalCount", "2");
        AttachmentViewList screen = Robolectric.buildActivity(AttachmentViewList.class, intent).setup().get();

        assertEquals(screen.getString(R.string.str_view_attachments) + " (2)", screen.binding.headerBar.getTitle().toString());
        ScreenText.settle();
        assertEquals(2, screen.binding.viewerList.getAdapter().getItemCount());
        assertNotNull(screen.binding.viewerList.findViewHolderForAdapterPosition(0));
        assertEquals(android.view.View.GONE, screen.binding.emptyList.getVisibility());

        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("view_count", -1));
    }
}
