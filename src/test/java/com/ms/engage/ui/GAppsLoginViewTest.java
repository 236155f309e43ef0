package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * Single sign-on through the company's Google Apps: the user enters the company's address, the web sign-in page
 * opens on the company's Google Apps sign-in (https://address/gapps) and, once the company sets the session
 * cookie, the session goes back to the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GAppsLoginViewTest.PostingWebView.class)
public class GAppsLoginViewTest {

    /** A web view that keeps what it was asked to post (the framework's test web view drops it). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    @Test
    public void theDomainEnteredOpensItsGoogleAppsSignInAndTheSessionGoesBack() throws Exception {
        LoginView signIn = Robolectric.buildActivity(LoginView.class).setup().get();
        signIn.findViewById(R.id.login_gapps_btn).performClick();
        Intent sso = shadowOf(signIn).getNextStartedActivityForResult().intent;
        GAppsLoginView login = Robolectric.buildActivity(GAppsLoginView.class, sso).setup().get();
        ScreenText.assertShows(login, String.format(login.getString(R.string.sso_hint),
                login.getString(R.string.gapp_str), login.getString(R.string.app_name)));

        ((EditText) login.findViewById(R.id.domainid_edit)).setText(" HTTPS://Acme.Example.com ");
        login.findViewById(R.id.login_gapps_btn).performClick();

        Intent web = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(GAppsWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("acme.example.com", web.getStringExtra("url"));

        GAppsWebView page = Robolectric.buildActivity(GAppsWebView.class, web).setup().get();
        PostingWebView posted = Shadow.extract(page.webView);
        assertTrue("the sign-in page was not opened", SignedInRun.waitFor(() -> posted.postedUrl != null));
        assertEquals("https://acme.example.com/gapps?is_mobile=true", posted.postedUrl);
        assertEquals("product=MangoSuite", new String(Base64.decode(posted.postedData, Base64.DEFAULT)));

        // The company signs the user in: its page sets the session cookie, and the next page started hands it back.
        CookieManager.getInstance().setCookie("https://acme.example.com/", "user_session=4f2a9c");
        String signedIn = "https://acme.example.com/home";
        org.robolectric.Shadows.shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, signedIn, null);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("4f2a9c", shadowOf(page).getResultIntent().getStringExtra("User_Session"));

        login.onMAMActivityResult(10, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertTrue(login.isFinishing());
        Intent back = shadowOf(login).getResultIntent();
        assertNotNull(back);
        assertEquals("4f2a9c", back.getStringExtra("User_Session"));
        assertEquals(1, back.getByteExtra("from", (byte) 0));
    }
}
