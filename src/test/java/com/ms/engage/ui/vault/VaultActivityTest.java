package com.ms.engage.ui.vault;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Vault: without a second factor asked for (no decoded answer asks for one), the vault opens on its folders. */
@RunWith(RobolectricTestRunner.class)
public class VaultActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.vaultFolder.clear();
        Cache.vaultFolderData.clear();
        SignedInRun.forgetMenu();
        run.close();
    }

    @Test
    public void withoutASecondFactorTheFoldersShowAtOnce() {
        VaultActivity vault = Robolectric.buildActivity(VaultActivity.class).setup().get();
        ScreenText.settle();

        assertNotNull(vault.getSupportFragmentManager().findFragmentByTag(VaultFolderFragment.class.getSimpleName()));
        assertNull(vault.getSupportFragmentManager().findFragmentByTag(TwoFactorAuthFragment.class.getSimpleName()));
    }

    /** From the menu: the vault lists the company's folders as it opens (769), and a folder tapped lists its files (674). */
    @Test
    public void itListsTheFoldersAsItOpensAndAFolderTappedItsFiles() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        String contracts = (String) acme.addVaultItem(null, "", "Contracts", true, 0L).get("id");
        acme.addVaultItem(dana, contracts, "Lease agreement.pdf", false, 1_700_000_000_000L);
        run.signIn();

        VaultActivity vault = run.open(Robolectric.buildActivity(VaultActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Libraries", VaultActivity.class))).setup().get();
        ScreenText.settle();
        // no pull: the vault opened on an empty cache asks for its folders itself
        assertTrue("the vault's folder is not listed", SignedInRun.waitFor(() -> ScreenText.shows(vault, "Contracts")));
        assertFalse("the empty text stays over the folders", ScreenText.shows(vault, "No data available"));

        android.view.View row = SignedInRun.find(vault.getWindow().getDecorView(), "Contracts");
        while (!row.isClickable()) {
            row = (android.view.View) row.getParent(); // the row takes the tap
        }
        row.performClick();
        assertTrue("the folder's file is not listed", SignedInRun.waitFor(() -> ScreenText.shows(vault, "Lease agreement.pdf")));
    }
}
