package com.ms.engage.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.ms.autozone.Autozone;
import com.ms.engage.Engage;
import com.ms.engage.standin.CompanyServer;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.robolectric.Robolectric;

/** Test helper: signs Ann of company "acme" in from the launcher's sign-in screen against the company server stand-in. */
public final class SignInForTests {

    private SignInForTests() {
    }

    /**
     * Forgets what an earlier test in this JVM left in the app's statics: the cached preferences object (of that
     * test's application) and the session, as a new process starts.
     */
    public static void freshProcess() {
        // as in a new process, no thread of the earlier one runs on: an earlier test's launcher's state threads
        // (BackgroundSyncThread) would cache that test's preferences again, with no server address
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof BackgroundSyncThread) {
                try {
                    thread.join(10000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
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
        LoginView login = Robolectric.buildActivity(LoginView.class, SignedInRun.nextStarted(launcher)).setup().get();
        SignedInRun.signInOn(login, "acme", "ann@acme.test", "s3cret");
        for (int i = 0; i < 1200 && Engage.sessionId.isEmpty(); i++) {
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
