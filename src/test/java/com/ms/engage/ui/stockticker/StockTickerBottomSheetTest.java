package com.ms.engage.ui.stockticker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.enterpriseapp.SheetText;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Stock ticker: Ann taps the header's stock button and the sheet shows the company's quote from the server. */
@RunWith(RobolectricTestRunner.class)
public class StockTickerBottomSheetTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The cache fields are static and outlive the activity, so the quote and its time are
        // reset before the run closes; otherwise the next test could find this quote already
        // cached.
        Cache.currentTime = 0L;
        Cache.stockStickerModel = null;
        run.close();
    }

    @Test
    public void theCompanysQuoteIsShown() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The quote must be in the store before the landing screen is built and the sheet asks for
        // it.
        acme.setStockQuote("NYSE", "Acme Corp", 412.5, "USD", "$", 1.25);
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();

        // the header's "Stock Ticker" button carries this listener (HeaderIconUtility)
        new HeaderActionClickListener(landing, 5).onClick(new View(landing));
        SignedInRun.waitFor(() -> landing.getSupportFragmentManager().findFragmentByTag("StockTickerBottomSheet") != null);
        DialogFragment sheet = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("StockTickerBottomSheet");
        assertNotNull("no stock sheet opened", sheet);
        View window = sheet.getDialog().getWindow().getDecorView();
        // The name is awaited because the quote arrives asynchronously; once it shows, the price
        // from the same answer is checked once, without waiting.
        assertTrue("the quote is not shown", SignedInRun.waitFor(() -> SheetText.shows(window, "Acme Corp")));
        assertTrue("the price is not shown", SheetText.shows(window, "412.5"));
    }
}
