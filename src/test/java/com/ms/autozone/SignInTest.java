package com.ms.autozone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyServer;
import com.ms.engage.ui.CustomGalleryActivity;
import com.ms.engage.ui.ImageCropActivity;
import com.ms.engage.ui.LoginView;
import com.ms.engage.ui.MAChangePhotoScreen;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignInForTests;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.Utility;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing in from the sign-in screen against the company server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private CompanyServer server;
    private Activity launcher;
    private LoginView login;
    /** The push service a test started, stopped when it ends. */
    private PushService push;

    @Before
    public void openTheSignInScreen() throws Exception {
        SignInForTests.freshProcess();
        server = new CompanyServer().start();
        server.store.addCompany("acme", "Acme");
        server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false);
        server.trustForThisRun();
        server.pointApp(ApplicationProvider.getApplicationContext());

        launcher = Robolectric.buildActivity(Autozone.class).setup().get();
        Intent toLogin = SignedInRun.nextStarted(launcher);
        login = Robolectric.buildActivity(LoginView.class, toLogin).setup().get();
    }

    /**
     * Robolectric does not destroy a service it set up when a test ends, so the one a test started
     * is destroyed here, before the server closes.
     */
    @After
    public void stopServer() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        server.close();
    }

    private void signIn(String domain, String email, String password) {
        SignedInRun.signInOn(login, domain, email, password);
    }

    @Test
    public void theRightPasswordStoresTheSessionAndTheLauncherRoutesOn() throws Exception {
        signIn("acme", "ann@acme.test", "s3cret");

        // Asking the launcher again for what it started shows where it routes once a session
        // exists; any screen but the sign-in one passes.
        Intent next = SignedInRun.nextStarted(launcher);
        assertNotNull("the launcher did not route on after signing in", next);
        assertFalse(Engage.sessionId.isEmpty());
        assertEquals("Ann Lee", Engage.myName);
        assertFalse(next.getComponent().getClassName().equals(LoginView.class.getName()));
    }

    @Test
    public void theFirstRunProfileStepShowsTheSignedInUserAndLeadsToTheLandingPage() throws Exception {
        signIn("acme", "ann@acme.test", "s3cret");
        Intent toProfile = SignedInRun.nextStarted(launcher);
        assertEquals(MAChangePhotoScreen.class.getName(), toProfile.getComponent().getClassName());

        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, toProfile).setup().get();
        assertEquals("Ann Lee", ((TextView) profile.findViewById(R.id.edit_name_txt)).getText().toString());
        profile.findViewById(R.id.done_btn).performClick();
        assertTrue(profile.isFinishing());
        // A finished activity's result does not reach its caller by itself here, so the step's
        // result code is handed to the launcher by hand, with no data, before the launcher is
        // asked for its next screen.
        shadowOf(launcher).receiveResult(toProfile, shadowOf(profile).getResultCode(), null);

        Intent landing = SignedInRun.nextStarted(launcher);
        assertNotNull("the launcher did not open the landing page", landing);
        // getBooleanExtra falls back to false, so the landing intent must carry FromLogin set to
        // true.
        assertTrue(landing.getBooleanExtra("FromLogin", false));
    }

    /** The profile step's Mobile field shows the mobile Ann's profile has. */
    @Test
    public void theProfileStepShowsTheUsersMobile() throws Exception {
        // The mobile is stored on the server before signing in, so Ann's profile already holds it
        // when the step opens.
        server.store.company("acme").setProfileSection(server.store.company("acme").user("ann@acme.test"), "overview", "Basic info",
                java.util.Map.of("mobile", "555-0100"));
        signIn("acme", "ann@acme.test", "s3cret");
        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, SignedInRun.nextStarted(launcher)).setup().get();
        assertEquals("555-0100", ((TextView) profile.findViewById(R.id.edit_mobile_phone_txt)).getText().toString());
    }

    /** On the profile step Ann types her work phone: Done saves it on the server (users/{id}.json), accepts the terms and leads on. */
    @Test
    public void aPhoneTypedOnTheProfileStepIsSavedAndLeadsOn() throws Exception {
        signIn("acme", "ann@acme.test", "s3cret");
        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, SignedInRun.nextStarted(launcher)).setup().get();
        ((TextView) profile.findViewById(R.id.edit_phone_txt)).setText("555-0199");
        profile.findViewById(R.id.done_btn).performClick();

        // Saving goes to the server, so the test polls until the step finishes rather than
        // checking right after the click.
        assertTrue("the step did not lead on", SignedInRun.waitFor(profile::isFinishing));
        assertEquals("555-0199", server.store.company("acme").profileSections(server.store.company("acme").user("ann@acme.test"))
                .get(0).get("phone"));
        // The app's cached user must hold the same phone, in the first entry of its first profile
        // section.
        assertEquals("555-0199", Engage.myUser.fullProfile.get(0).other.get(0).value);
        // the step's last work: the terms it accepts on leaving are kept as hers
        assertTrue("the server keeps no acceptance of the terms",
                SignedInRun.waitFor(() -> server.store.company("acme").user("ann@acme.test").tosAccepted));
    }

    /** On the profile step Ann types only her mobile: Done saves it on the server and leads on. */
    @Test
    public void aMobileTypedOnTheProfileStepIsSavedAndLeadsOn() throws Exception {
        signIn("acme", "ann@acme.test", "s3cret");
        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, SignedInRun.nextStarted(launcher)).setup().get();
        ((TextView) profile.findViewById(R.id.edit_mobile_phone_txt)).setText("555-0142");
        profile.findViewById(R.id.done_btn).performClick();

        assertTrue("the step did not lead on", SignedInRun.waitFor(profile::isFinishing));
        // Only the mobile was typed; profileField reads that one field back from Ann's stored
        // profile.
        assertEquals("555-0142", server.store.company("acme").profileField(server.store.company("acme").user("ann@acme.test"), "mobile"));
    }

    /**
     * On the profile step Ann picks Take photo and refuses the camera for good: the dialog says why it is needed and
     * offers the settings; Not now closes it and the step stays.
     */
    @Test
    public void aCameraRefusedForGoodIsExplainedWithTheSettingsOffered() throws Exception {
        signIn("acme", "ann@acme.test", "s3cret");
        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, SignedInRun.nextStarted(launcher)).setup().get();
        // Tapping the photo opens the step's photo dialog; with the camera not granted, Take photo
        // asks for it.
        profile.findViewById(R.id.rounded_image).performClick();
        profile.photoDialog.findViewById(R.id.take_photo_layout).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(profile).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric only records the permission request, so the test plays the system's refusal
        // by calling the step's own result callback.
        profile.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling the main looper lets the alert fragment's commit run, so findFragmentByTag can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment alert = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("permission_alert");
        assertNotNull("the refusal was not explained", alert);
        assertTrue(((TextView) alert.getDialog().findViewById(R.id.message_txt)).getText().toString().contains("access to your camera"));
        assertNotNull(alert.getDialog().findViewById(R.id.setting));
        alert.getDialog().findViewById(R.id.not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Not now must remove the alert and still leave the profile step open.
        assertFalse(alert.isAdded());
        assertFalse(profile.isFinishing());
    }

    /**
     * On the profile step Ann takes a photo: the crop's Done uploads it (fileupload, upload_type UUP); the server keeps
     * it as hers, serves its bytes (with no session, as the app's pictures ask) at the address the step takes for her
     * photo, and her profile's answer carries it.
     */
    @Test
    public void aPhotoTakenOnTheProfileStepIsKeptAsHers() throws Exception {
        push = Robolectric.setupService(PushService.class); // the app's service, which the crop screen waits for
        ScreenText.awaitPushStarted();
        signIn("acme", "ann@acme.test", "s3cret");
        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, SignedInRun.nextStarted(launcher)).setup().get();
        // Mounted storage and a granted camera let Take photo start the camera straight away
        // instead of asking for the permission.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.findViewById(R.id.rounded_image).performClick();
        profile.photoDialog.findViewById(R.id.take_photo_layout).performClick();
        Intent camera = SignedInRun.nextStarted(profile);
        // The test stands in for the camera app: it writes a bundled JPEG to the address the step
        // put in EXTRA_OUTPUT, then returns OK with an empty intent.
        try (InputStream held = getClass().getResourceAsStream("/Shelf photo.jpg");
             OutputStream out = profile.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(held.readAllBytes());
        }
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The step answers the camera by starting the crop screen, which is built here from that
        // intent.
        Intent toCrop = SignedInRun.nextStarted(profile);
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, toCrop).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // laid out: the photo fills the crop frame
        crop.findViewById(AppResources.ViewIds.btnDone).performClick();
        // Done may not finish the crop at once, so finishing is waited for before the crop's
        // result is read and handed back to the step.
        assertTrue("the crop did not finish", SignedInRun.waitFor(crop::isFinishing));
        shadowOf(profile).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // the step says so once it has taken the server's answer (the last of its work)
        assertTrue("the photo was not kept", SignedInRun.waitFor(
                () -> profile.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast())));
        // Once the upload is answered, the cached user holds her photo's address, which must be
        // https for the fetch below.
        assertTrue("the step takes no address for her photo", Engage.myUser.imageUrl.startsWith("https://"));
        String address = Engage.myUser.imageUrl;
        OkHttpClient client = new OkHttpClient();
        // asked for as the app's pictures ask for it: with no session
        try (Response served = client.newCall(new Request.Builder().url(address).build()).execute()) {
            assertEquals("image/jpeg", served.header("Content-Type"));
            // The served bytes must equal the cropped file whose path the crop returned as
            // imagePath, so the server kept exactly what was uploaded.
            assertArrayEquals(Files.readAllBytes(Paths.get(shadowOf(crop).getResultIntent().getStringExtra("imagePath"))),
                    served.body().bytes());
        }
        try (Response card = client.newCall(new Request.Builder().url("https://" + server.companyHost("acme") + "/api/users/"
                + Engage.felixId + "/office_card.json").header("Cookie", Utility.getCookie()).build()).execute()) {
            assertTrue("her profile does not carry the photo", card.body().string().contains("\"image_url\":\"" + address + "\""));
        }
    }

    /**
     * On the profile step Ann picks Choose photo: the app's gallery, under its header, lists the photo the device's
     * media store holds; a tap on it and Done take it on to the crop.
     */
    @Test
    public void aPhotoChosenOnTheProfileStepIsListedAndGoesOnToTheCrop() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        java.io.File photo = DeviceMediaStore.hold(app, "Shelf photo.jpg");
        // the device's storage is mounted and its photos may be read
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        signIn("acme", "ann@acme.test", "s3cret");
        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, SignedInRun.nextStarted(launcher)).setup().get();
        profile.findViewById(R.id.rounded_image).performClick();
        profile.photoDialog.findViewById(R.id.choose_file_layout).performClick();

        // The gallery is started for a result, so its intent is taken from Robolectric's record of
        // activities started for a result.
        Intent toGallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(CustomGalleryActivity.class.getName(), toGallery.getComponent().getClassName());
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, toGallery).setup().get();
        GridView grid = gallery.findViewById(R.id.gridGallery);
        // The grid may fill after setup, so its count is polled; exactly one tile is expected, for
        // the one held photo.
        assertTrue("the device's photo is not listed", SignedInRun.waitFor(() -> grid.getCount() == 1));
        assertTrue("the gallery's header is not named", ScreenText.shows(gallery, "All photos"));
        View tile = grid.getChildAt(0);
        // getGlobalVisibleRect is true only when some part of the tile's image is on screen, so a
        // tile laid out with no visible area fails.
        assertTrue("the photo does not show", tile != null && tile.findViewById(R.id.imgQueue).getGlobalVisibleRect(new Rect()));
        grid.performItemClick(tile, 0, grid.getItemIdAtPosition(0));
        // The bottom bar acts as the gallery's Done, and after the tap has selected the photo it
        // must finish with RESULT_OK.
        gallery.findViewById(R.id.llBottomContainer).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());

        shadowOf(profile).receiveResult(toGallery, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        Intent toCrop = SignedInRun.nextStarted(profile);
        assertEquals(ImageCropActivity.class.getName(), toCrop.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), toCrop.getStringExtra("imagePath"));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndKeepsTheScreen() throws Exception {
        signIn("acme", "ann@acme.test", "wrong");

        // Up to 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds, give
        // the server's reply time to arrive and its toast time to post; the loop stops at the
        // first toast.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The toast shows the server's error text as it was sent.
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The sign-in button must be enabled again so Ann can retry.
        assertEquals(true, login.findViewById(R.id.login_btn).isEnabled());
    }
}
