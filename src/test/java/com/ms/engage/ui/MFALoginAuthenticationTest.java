/*
 * Checks which verification screen MFALoginAuthentication picks from the factor data in the static
 * Cache.mfaFactor. providerAnswers decodes a JSON answer with JsonDecoder and puts the result
 * there; this has to happen before the activity is built, as the push test does. Because the field
 * is static, the @After method sets it back to null so one test's answer does not reach the next.
 * The no-factors test builds the screen without calling providerAnswers and depends on that null
 * state.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.communication.JsonDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.HashMap;

import android.content.Intent;

/** Multi-factor auth: the factors of the identity provider's answer decide the verification screen. */
@RunWith(RobolectricTestRunner.class)
public class MFALoginAuthenticationTest {

    /** Reads the identity provider's answer as the web sign-in does (JsonDecoder into Cache.mfaFactor). */
    private static void providerAnswers(String json) {
        // A fresh map per call; readJsonObject fills it from the reader and the whole map then
        // replaces Cache.mfaFactor.
        HashMap<String, Object> tokens = new HashMap<>();
        ((JsonDecoder) JsonDecoder.getInstance()).readJsonObject(tokens, new JsonReader(new StringReader(json)));
        Cache.mfaFactor = tokens;
    }

    @After
    public void forgetTheAnswer() {
        // Runs after every test, passing or failing, so the next test starts with no factors.
        Cache.mfaFactor = null;
    }

    @Test
    public void pushAndCodeFactorsOpenOktaVerifyWithPushFirst() {
        // Two factors in order, push then a software TOTP code, plus a policy allowing the device
        // to be remembered; the three visibility checks below follow from this exact answer.
        providerAnswers("{\"status\":\"MFA_REQUIRED\",\"_embedded\":{"
                + "\"policy\":{\"allowRememberDevice\":true},"
                + "\"factors\":["
                + "{\"id\":\"opf1\",\"factorType\":\"push\",\"provider\":\"OKTA\",\"vendorName\":\"OKTA\"},"
                + "{\"id\":\"ost1\",\"factorType\":\"token:software:totp\",\"provider\":\"OKTA\",\"vendorName\":\"OKTA\"}]}}");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MFALoginAuthentication.class);
        MFALoginAuthentication screen = Robolectric.buildActivity(MFALoginAuthentication.class, intent).setup().get();

        // Looked up by tag; a null here means another screen (or none) was chosen, reported by the
        // message below.
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("OKTAVerification");
        assertNotNull("Okta Verify was not shown", shown);
        View view = shown.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.sendPushLayout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.codeVerifyLayout).getVisibility());
        // The keep-session control is expected visible with allowRememberDevice set to true in the
        // answer's policy.
        assertEquals(View.VISIBLE, view.findViewById(R.id.keepSession).getVisibility());
    }

    @Test
    public void withNoFactorsToVerifyTheScreenCloses() {
        // No answer is given, so Cache.mfaFactor is still null when the screen is set up.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MFALoginAuthentication.class);
        MFALoginAuthentication screen = Robolectric.buildActivity(MFALoginAuthentication.class, intent).setup().get();

        // The screen must finish itself during setup when it has no factor to verify.
        assertTrue(screen.isFinishing());
    }
}
