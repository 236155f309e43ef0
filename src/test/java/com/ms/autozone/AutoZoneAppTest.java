/*
 * Checks, under Robolectric, that starting AutoZoneApp leaves it stored in EngageApp's static
 * state, with app type 0, Koin started and the video cache factory set.
 */
package com.ms.autozone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.EngageApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoZoneAppTest {

    @Test
    public void startsAsTheCollaborationAppWithKoinAndTheVideoCache() {
        AutoZoneApp app = ApplicationProvider.getApplicationContext();

        // ApplicationProvider gives the application Robolectric created, so this holds only if
        // startup stored that same instance.
        assertSame(app, EngageApp.baseAppIntsance.get());
        assertEquals(0, EngageApp.getAppType());
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertNotNull(EngageApp.cacheDataSourceFactory);
    }
}
