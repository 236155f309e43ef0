package com.ms.engage.ui.vault;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Vault: without a second factor asked for (no decoded answer asks for one), the vault opens on its folders. */
@RunWith(RobolectricTestRunner.class)
public class VaultActivityTest {

    @Test
    public void withoutASecondFactorTheFoldersShowAtOnce() {
        VaultActivity vault = Robolectric.buildActivity(VaultActivity.class).setup().get();
        ScreenText.settle();

        assertNotNull(vault.getSupportFragmentManager().findFragmentByTag(VaultFolderFragment.class.getSimpleName()));
        assertNull(vault.getSupportFragmentManager().findFragmentByTag(TwoFactorAuthFragment.class.getSimpleName()));
    }
}
