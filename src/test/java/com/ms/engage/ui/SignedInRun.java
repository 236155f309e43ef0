package com.ms.engage.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.autozone.Autozone;
import com.google.gson.JsonObject;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyServer;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;

/**
 * For the job tests: the company server stand-in with the company "acme", its users Ann (who signs in on
 * the app's sign-in screen) and Bob (a coworker who posts from another device, straight to the server).
 */
public final class SignedInRun implements Closeable {

    public final CompanyServer server = new CompanyServer();
    public Activity launcher;

    /** Starts the stand-in, opens the launcher and signs Ann in; returns the screen the launcher opens next
     * (the first-run profile screen). */
    public Intent signIn() throws Exception {
        server.start();
        server.store.addCompany("acme", "Acme");
        server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false);
        server.store.addUser("acme", "bob@acme.test", "b0b", "Bob", "Ray", false);
        server.trustForThisRun();
        server.pointApp(ApplicationProvider.getApplicationContext());

        launcher = Robolectric.buildActivity(Autozone.class).setup().get();
        LoginView login = Robolectric.buildActivity(LoginView.class, nextStarted(launcher)).setup().get();
        ((EditText) login.findViewById(R.id.domain_edit)).setText("acme");
        ((EditText) login.findViewById(R.id.userid_edit)).setText("ann@acme.test");
        ((EditText) login.findViewById(R.id.pwd_edit)).setText("s3cret");
        login.findViewById(R.id.login_btn).performClick();
        return nextStarted(launcher);
    }

    /**
     * After signIn, Ann opens the app again as a returning user: the first-run profile setup was done before
     * ("user_already_logged_in", as that screen stores it) and the domain's landing page setting is landingPage (as
     * the sign-in answer stores it: "I" pages, "O" dashboard, "GREETING", "QUESTION", "D" feed). Returns the
     * landing screen the launcher opens.
     */
    public Intent landOn(String landingPage) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit()
                .putString("domain_landing_page", landingPage).putBoolean("user_already_logged_in", true).commit();
        launcher = Robolectric.buildActivity(Autozone.class).setup().get();
        return nextStarted(launcher);
    }

    /** Bob signs in from another device and posts a feed with this body to the company's wall. */
    public void bobPosts(String body) throws IOException {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String base = "https://" + server.companyHost("acme");
        Response login = client.newCall(new Request.Builder().url(base + "/api/login.json")
                .post(RequestBody.create("{\"ms_request\":{\"user\":{\"username\":\"bob@acme.test\",\"password\":\"b0b\"}}}", json))
                .build()).execute();
        List<String> cookies = login.headers("Set-Cookie");
        login.close();
        String session = cookies.get(0).split(";")[0];
        JsonObject post = new JsonObject();
        post.addProperty("body", body);
        JsonObject feed = new JsonObject();
        feed.add("feed", post);
        JsonObject request = new JsonObject();
        request.add("ms_request", feed);
        client.newCall(new Request.Builder().url(base + "/api/feeds.json").header("Cookie", session)
                .post(RequestBody.create(request.toString(), json)).build()).execute().close();
    }

    /** Waits for the next activity that from starts (the app's requests run on their own threads). */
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

    /** Lets the main looper and the app's background requests run until the condition holds (10 s at most). */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Whether a text view under root that shows on screen holds text (lists scrolled through as a user scrolls them). */
    public static boolean shows(View root, String text) {
        return ScreenText.showsUnder(root, shown -> shown.toString().contains(text));
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
