/*
 * Signs in with top bar actions and other data seeded in the company store, lands on the feed, and
 * opens the header's action sheet through actionSheet. Clicking an entry there must open its own
 * bottom sheet, found by fragment tag. The last test calls the feed's notification update twice
 * and counts the header's more buttons. stop resets the static caches that sign-in and the stock
 * sheet fill, so later tests start without them.
 */
package com.ms.engage.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.enterpriseapp.SheetText;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The header's actions: the domain's top bar, from the sign-in answer, is listed in the landing feed's action sheet and opens. */
@RunWith(RobolectricTestRunner.class)
public class HeaderActionMenuBottomSheetTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Static fields live across tests in one process, so each one is put back before the run
        // closes.
        Cache.currentTime = 0L;
        Cache.stockStickerModel = null;
        ConfigurationCache.clearTopBarNavigation();
        run.close();
    }

    @Test
    public void theDomainsHeaderActionsAreListedAndOpen() throws Exception {
        // The lambda seeds the company before sign-in, so the top bar actions arrive with the
        // sign-in answer.
        run.signIn((acme, ann) -> {
            acme.addTopBarAction("AI Assistant", "far fa-message-bot");
            acme.addTopBarAction("Stock Ticker", "far fa-chart-line");
            // The quote's company name is the text the stock sheet must show.
            acme.setStockQuote("NYSE", "Acme Corp", 412.5, "USD", "$", 1.25);
        });
        BaseFeedListActivity feed = run.landOnFeed();
        View sheet = actionSheet(feed);
        assertTrue("the header's actions are not listed", SignedInRun.shows(sheet, "AI Assistant") && SignedInRun.shows(sheet, "Stock Ticker"));

        ((View) SignedInRun.find(sheet, "Stock Ticker").getParent()).performClick();
        // The click went to the label's parent row. The wait ends once the fragment tagged
        // StockTickerBottomSheet has been added.
        assertTrue("no stock sheet opened", SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("StockTickerBottomSheet") != null));
        DialogFragment stock = (DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("StockTickerBottomSheet");
        assertNotNull(stock.getDialog());
        // SheetText.shows searches only the stock dialog's own window.
        assertTrue("the quote is not shown", SignedInRun.waitFor(() -> SheetText.shows(stock.getDialog().getWindow().getDecorView(), "Acme Corp")));
    }

    @Test
    public void theActionCenterListsTheApprovalsWaiting() throws Exception {
        run.signIn((acme, ann) -> {
            acme.addTopBarAction("UAC", "far fa-hourglass");
            // An approval from another user gives the action center something waiting.
            acme.addApproval(acme.user("bob@acme.test"), "feed", "Quarterly numbers", "The numbers are in", System.currentTimeMillis());
        });
        BaseFeedListActivity feed = run.landOnFeed();
        // listed by the name of the sheet it opens
        ((View) SignedInRun.find(actionSheet(feed), "Unified action center").getParent()).performClick();
        assertTrue("no action center opened", SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("UnifiedActionCenterBottomSheet") != null));
        DialogFragment center = (DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("UnifiedActionCenterBottomSheet");
        // Approvals is the section text the center is expected to show.
        assertTrue("the approvals are not listed", SignedInRun.waitFor(() -> SheetText.shows(center.getDialog().getWindow().getDecorView(), "Approvals")));
    }

    /** The feed's header keeps one more button however often a push redraws its counts. */
    @Test
    public void theFeedsHeaderShowsOneMoreButton() throws Exception {
        run.signIn((acme, ann) -> {
            acme.addTopBarAction("AI Assistant", "far fa-message-bot");
            acme.addTopBarAction("Stock Ticker", "far fa-chart-line");
        });
        BaseFeedListActivity feed = run.landOnFeed();
        // Two redraws in a row: a header that added a more button on each one would end up showing
        // more than one.
        feed.updateNotificationList(0);
        feed.updateNotificationList(0);
        // Idling the main looper runs any work those calls posted before the buttons are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup actions = feed.headerBar.getActionBtnLayout();
        int more = 0;
        // A child counts once if it or one of its descendants has the more_action drawable id as
        // its tag.
        for (int i = 0; i < actions.getChildCount(); i++) {
            more += actions.getChildAt(i).findViewWithTag(R.drawable.more_action) != null ? 1 : 0;
        }
        assertEquals(1, more);
    }

    /** The landing feed's compose button opens the action sheet; returns its window. */
    private static View actionSheet(BaseFeedListActivity feed) {
        // Idling lets the sheet's pending fragment transaction run, so findFragmentByTag finds the
        // fragment and its dialog exists.
        feed.binding.composeLayout.composeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet"))
                .getDialog().getWindow().getDecorView();
    }
}
