/*
 * Signs in and adds a company page with attachments to the server's store, then reaches it through
 * the Company module from the landing feed. The page must show its attachment count and load its
 * body by address. Tapping the count opens AttachmentViewList, whose header, rows and back result
 * must agree on that count, and whose rows open the download screen. Two tests drive
 * AttachmentRecyclerAdapter directly through setData and bound view holders. After each test the
 * started PushService is destroyed, the company info cache is cleared and the session is closed.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ms.imfusion.model.BaseGridModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A company page: its body loaded in the page's web view from the address the server gives; its attachments, a row
 * each under the count the page shows; leaving tells the page how many there were.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentViewListTest {

    /**
     * Holds the signed-in session and server; each test calls signIn first.
     */
    private final SignedInRun run = new SignedInRun();
    /**
     * Only the tests that open the landing feed start the service, so it stays null in the
     * adapter-only tests.
     */
    private PushService push;

    /**
     * The null check covers the tests without the service. The static company info cache is
     * cleared so this test's page is not shown in the next one.
     */
    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        Cache.masterCompanyInfo.clear();
        Cache.freshCompanyInfo = null;
        run.close();
    }

    @Test
    public void thePagesAttachmentsAreListedAndCountedBack() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // A LinkedHashMap keeps insertion order, so the page gets the calendar then the map, two
        // attachments in all. The bodies are zero-filled arrays of 2048 and 1024 bytes.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("Holiday calendar.pdf", new byte[2048]);
        files.put("Parking map.pdf", new byte[1024]);
        // The id from addPage's answer is needed below to build the page's address.
        String id = (String) acme.addPage(acme.user("bob@acme.test"), "-1", "Holidays", "<p>Days the offices close.</p>", files,
                1_700_000_000L).get("id");
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        push = Robolectric.setupService(PushService.class);

        // the menu's Company module opens the company's pages, the first one shown with its attachment count
        BaseGridModel company = new BaseGridModel("Company");
        // Setting actionClass makes callActivity start CompanyInfoActivity from the landing feed,
        // and nextStarted then picks up that intent.
        company.actionClass = CompanyInfoActivity.class;
        Utility.callActivity(company, landing);
        CompanyInfoActivity pages = Robolectric.buildActivity(CompanyInfoActivity.class, SignedInRun.nextStarted(landing)).setup().get();
        // The count fills in only after the pages arrive, so the test waits until the view is
        // shown and reads "2", one per file added above.
        assertTrue("the page's attachments are not counted", SignedInRun.waitFor(() -> pages.getBottomBinding().attachmentCount.isShown()
                && "2".contentEquals(pages.getBottomBinding().attachmentCount.getText())));
        assertTrue(SignedInRun.shows(pages.getWindow().getDecorView(), "Holidays"));

        // the page's body: its web view loads the page's address, which answers the page's name and body to the session's cookie
        WebView body = ((PageDetailsFragment) pages.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PageDetailsFragment).findFirst().get()).binding.pageWebView;
        // The expected address is the company host, /mobile/pages/, the page id and an empty lang
        // parameter; it must equal what the web view last loaded.
        String address = "https://" + run.server.companyHost("acme") + "/mobile/pages/" + id + "?lang=";
        assertTrue("the page's body was not loaded", SignedInRun.waitFor(() -> address.equals(shadowOf(body).getLastLoadedUrl())));
        // The request carries the cookie CookieManager holds for that address. The response is
        // closed by try-with-resources, and the html is the failure message, so a mismatch shows
        // what came back.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(address)
                .header("Cookie", CookieManager.getInstance().getCookie(address)).build()).execute()) {
            String html = answer.body().string();
            assertTrue(html, html.contains("<h1>Holidays</h1>") && html.contains("<p>Days the offices close.</p>"));
        }

        // The header appends the count in brackets, " (2)" here, after the str_view_attachments
        // text.
        pages.getBottomBinding().attachmentCount.performClick();
        AttachmentViewList screen = Robolectric.buildActivity(AttachmentViewList.class, SignedInRun.nextStarted(pages)).setup().get();

        assertEquals(screen.getString(R.string.str_view_attachments) + " (2)", screen.binding.headerBar.getTitle().toString());
        // settle runs before the rows are counted, so position 0 already has a holder to find.
        ScreenText.settle();
        assertEquals(2, screen.binding.viewerList.getAdapter().getItemCount());
        assertNotNull(screen.binding.viewerList.findViewHolderForAdapterPosition(0));
        assertEquals(android.view.View.GONE, screen.binding.emptyList.getVisibility());

        // Back returns RESULT_OK with view_count equal to the rows shown, which is how the page
        // gets its count back; -1 would mean the extra is missing.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("view_count", -1));
    }

    /** A file attached to the page opens in the download screen, which finds it among the page's attachments. */
    @Test
    public void aFileAttachmentOpensInTheDownloadScreen() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // Map.of with one entry gives a page with a single attachment, so the count to wait for is
        // "1".
        acme.addPage(acme.user("bob@acme.test"), "-1", "Holidays", "<p>Days the offices close.</p>",
                Map.of("Holiday calendar.pdf", new byte[2048]), 1_700_000_000L);
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        push = Robolectric.setupService(PushService.class);
        // fromMenu is given the entry name and the activity class expected to open.
        Intent pagesOpened = SignedInRun.fromMenu(landing, "Company", CompanyInfoActivity.class);
        CompanyInfoActivity pages = Robolectric.buildActivity(CompanyInfoActivity.class, pagesOpened).setup().get();
        assertTrue(SignedInRun.waitFor(() -> pages.getBottomBinding().attachmentCount.isShown()
                && "1".contentEquals(pages.getBottomBinding().attachmentCount.getText())));
        pages.getBottomBinding().attachmentCount.performClick();
        AttachmentViewList screen = Robolectric.buildActivity(AttachmentViewList.class, SignedInRun.nextStarted(pages)).setup().get();

        ScreenText.settle();
        // Row 0 is the only row, the calendar; its click starts the download screen with the file
        // name in the filename extra.
        screen.binding.viewerList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = SignedInRun.nextStarted(screen);
        assertEquals(AttachmentDownloadView.class.getName(), opened.getComponent().getClassName());
        AttachmentDownloadView download = Robolectric.buildActivity(AttachmentDownloadView.class, opened).setup().get();
        assertEquals("Holiday calendar.pdf", opened.getStringExtra("filename"));
        // That the download screen is not finishing is the sign checked here that it found the
        // file.
        assertTrue("the download screen did not find the file", !download.isFinishing());
    }

    /** Given one attachment and then two, as a post's gallery reused for the next post is, the list tells of two rows. */
    @Test
    public void newAttachmentsAreTheRowsTheListTells() throws Exception {
        run.signIn();
        // No intent is given, so the list's rows come only from the setData calls below.
        AttachmentViewList screen = run.open(Robolectric.buildActivity(AttachmentViewList.class).setup()).get();
        AttachmentRecyclerAdapter adapter = (AttachmentRecyclerAdapter) screen.binding.viewerList.getAdapter();
        // A one-element array lets the anonymous observer change the count. It starts at the
        // adapter's own count n and moves only on insert and remove notices. From n = 0, one
        // insert for Rota gives 1. The second call must then report a net gain of one, for example
        // one insert for Map or two removes and three inserts, to reach 2.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }
        });
        Attachment rota = new Attachment("1", "", "", "Rota.pdf", 10, "", 0);
        Attachment map = new Attachment("2", "", "", "Map.pdf", 10, "", 0);
        // The second list reuses the same Rota object plus Map, as a gallery reused for the next
        // post would.
        adapter.setData(null, screen.binding.viewerList, screen, new ArrayList<>(List.of(rota)));
        adapter.setData(null, screen.binding.viewerList, screen, new ArrayList<>(List.of(rota, map)));
        assertEquals(2, rows[0]);
    }

    /** A file row's holder reused for a picture leaves the other file rows their own small size. */
    @Test
    public void aPictureInAReusedFileRowLeavesTheOtherFileRowsSize() throws Exception {
        run.signIn();
        AttachmentViewList screen = run.open(Robolectric.buildActivity(AttachmentViewList.class).setup()).get();
        RecyclerView list = screen.binding.viewerList;
        AttachmentRecyclerAdapter adapter = (AttachmentRecyclerAdapter) list.getAdapter();
        Attachment photo = new Attachment("3", "", "", "Team.png", 10, "", 0);
        // The preview URL on the company host is what sets this row apart from the two PDFs.
        photo.previewURL = "https://" + run.server.companyHost("acme") + "/team.png";
        adapter.setData(null, list, screen, new ArrayList<>(List.of(new Attachment("1", "", "", "Rota.pdf", 10, "", 0),
                new Attachment("2", "", "", "Map.pdf", 10, "", 0), photo)));
        // Two holders of view type 1 are made by hand so one of them can be bound twice: rota to
        // row 0, reused to row 1 and then row 2.
        AttachmentRecyclerAdapter.ViewHolder rota = (AttachmentRecyclerAdapter.ViewHolder) adapter.createViewHolder(list, 1);
        AttachmentRecyclerAdapter.ViewHolder reused = (AttachmentRecyclerAdapter.ViewHolder) adapter.createViewHolder(list, 1);
        adapter.bindViewHolder(rota, 0);
        adapter.bindViewHolder(reused, 1);
        // The file width is read once both files are bound, so any change that binding the picture
        // into the other holder makes to rota's layout shows up in the check.
        int fileWidth = rota.getImg().getLayoutParams().width;
        adapter.bindViewHolder(reused, 2);
        assertEquals(fileWidth, rota.getImg().getLayoutParams().width);
    }
}
