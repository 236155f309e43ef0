/*
 * Checks that a query sent from the search field's keyboard action loads the company's mobile
 * search page into the screen's WebView, with the query URL-encoded.
 */
package com.ms.engage.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Full search: a query typed and sent from the keyboard opens the company's search page for it. */
@RunWith(RobolectricTestRunner.class)
public class MASearchViewTest {

    @Test
    public void aSearchedQueryLoadsTheSearchPage() throws Exception {
        // try-with-resources closes the signed-in run even when the assertion fails.
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            // As the questions screen's search opens it (ClickDispatcher, kind 25): no extras.
            MASearchView screen = Robolectric.buildActivity(MASearchView.class,
                    new Intent(ApplicationProvider.getApplicationContext(), MASearchView.class)).setup().get();
            screen.getBinding().searchLayout.editQuery.setText("brake pads");
            // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key
            // being pressed.
            screen.getBinding().searchLayout.editQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ScreenText.settle();

            WebView page = screen.findViewById(R.id.searchWebView);
            // The host is built from Engage.domain and Engage.url, and the space in the query is
            // encoded, so "brake pads" becomes q=brake%20pads.
            assertEquals("https://" + Engage.domain + "." + Engage.url + "/mobile/search/index?q=brake%20pads",
                    shadowOf(page).getLastLoadedUrl());
        }
    }
}
