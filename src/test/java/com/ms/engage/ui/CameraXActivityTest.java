/*
 * Checks that the camera screen opens on its capture layout when launched with the intent KUtility
 * builds, without asking for permissions again. The steps run in order: permissions are granted,
 * camera features are declared, one back-facing camera is registered with the CameraManager shadow
 * and the push service is started. Only then is the intent built from a plain activity and the
 * screen set up from it.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.utils.KUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The camera, as the post composer's photo option opens it (on a device with a camera, its use allowed): the screen
 * opens on its capture view and starts the camera without asking again. (The camera itself does not run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class CameraXActivityTest {

    @Test
    public void theCameraOpensFromThePostComposer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both CAMERA and RECORD_AUDIO are granted in advance; the final check that no permission
        // was requested depends on neither one still being missing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Both the any-camera feature and the plain camera feature are declared, so either feature
        // check on the package manager passes.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Builds empty camera characteristics through the shadow and sets only the lens facing to
        // back, then registers them under camera id "0".
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics backShadow = Shadow.extract(back);
        backShadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        ScreenText.startPushService();
        // A throwaway plain Activity is set up only to give getCameraIntent a context to build its
        // intent from.
        Intent camera = KUtility.INSTANCE.getCameraIntent(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        camera.putExtra("fromCompose", true);
        CameraXActivity screen = Robolectric.buildActivity(CameraXActivity.class, camera).setup().get();

        assertFalse(screen.isFinishing());
        // The binding's root having a parent shows that it was attached as the content view.
        assertNotNull(screen.getBinding().getRoot().getParent());
        // The capture view must be visible when the screen first opens.
        assertEquals(View.VISIBLE, screen.getBinding().lytCaptureOutside.getVisibility());
        // A null last requested permission means the screen never called requestPermissions.
        assertNull("it asked for the camera again", shadowOf(screen).getLastRequestedPermission());
    }
}
