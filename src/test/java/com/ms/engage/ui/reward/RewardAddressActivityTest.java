/*
 * Checks that the reward shipping-address form copies what is typed into the shared
 * Cache.shippingAddress and closes itself on Save. The static address is replaced with an empty
 * one before the screen is built and again afterwards, so the form starts unfilled and no later
 * test sees these values.
 */
package com.ms.engage.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.dorbero.model.ShippingAddress;
import com.ms.engage.ui.ComposeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shipping address for a reward: what is typed is kept as the shipping address, and Save closes the form. */
@RunWith(RobolectricTestRunner.class)
public class RewardAddressActivityTest {

    @Test
    public void theTypedAddressIsKept() {
        // An empty address is put in place first, so the assertFalse on isAddressFilled holds no
        // matter what an earlier test left in the static field.
        Cache.shippingAddress = new ShippingAddress();
        try {
            // As the reward's redeem step opens it (RewardClickAction).
            RewardAddressActivity screen = Robolectric.buildActivity(RewardAddressActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), RewardAddressActivity.class)).setup().get();
            assertFalse(screen.isAddressFilled());

            ComposeScreen.type(screen, "Address line 1", "12 Elm St");
            ComposeScreen.type(screen, "City", "Memphis");
            ComposeScreen.type(screen, "ZIP code", "38103");
            assertTrue(screen.isAddressFilled());
            ComposeScreen.click(screen, "Save");

            // Save has written each typed field back into the same static object the test reads
            // here.
            assertEquals("12 Elm St", Cache.shippingAddress.getLine1());
            assertEquals("Memphis", Cache.shippingAddress.getCity());
            assertEquals("38103", Cache.shippingAddress.getZip());
            assertTrue(screen.isFinishing());
        } finally {
            // This runs even when an assertion fails, because Cache.shippingAddress is static and
            // outlives the test.
            Cache.shippingAddress = new ShippingAddress();
        }
    }
}
