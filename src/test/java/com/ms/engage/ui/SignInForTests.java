package com.ms.engage.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ms.autozone.Autozone;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyServer;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.robolectric.Robolectric;

/** Test helper: signs Ann of company "acme" in from the launcher's sign-in screen against the company server stand-in. */
public final class SignInForTests {

    private SignInForTests() {
    }

    /** Waits for the next activity that [from] starts (the app's background work runs on its own threads). */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Forgets what an earlier test in this JVM left in the app's statics: the cached preferences object (of that
     * test's application) and the session, as a new process starts.
     */
    public static void freshProcess() {
        PulsePreferencesUtility.INSTANCE.setSharedPreferences(null);
        Engage.sessionId = "";
        Engage.url = "";
        Engage.domain = "";
    }

    /** Starts the stand-in and signs in; the caller closes the returned server. */
    public static CompanyServer signIn(Context app) throws Exception {
        freshProcess();
        CompanyServer server = new CompanyServer().start();
        server.store.addCompany("acme", "Acme");
        server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false);
        server.trustForThisRun();
        server.pointApp(app);
        Activity launcher = Robolectric.buildActivity(Autozone.class).setup().get();
        LoginView login = Robolectric.buildActivity(LoginView.class, nextStarted(launcher)).setup().get();
        ((EditText) login.findViewById(R.id.domain_edit)).setText("acme");
        ((EditText) login.findViewById(R.id.userid_edit)).setText("ann@acme.test");
        ((EditText) login.findViewById(R.id.pwd_edit)).setText("s3cret");
        login.findViewById(R.id.login_btn).performClick();
        for (int i = 0; i < 400 && Engage.sessionId.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (Engage.sessionId.isEmpty()) {
            server.close();
            throw new AssertionError("sign-in did not complete");
        }
        return server;
    }
}
