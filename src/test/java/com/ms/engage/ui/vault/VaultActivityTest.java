package com.ms.engage.ui.vault;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.VaultModel;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.widget.BottomSheetMenu;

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
        openContracts();
    }

    /** The vault opened from the menu, Contracts tapped (Dana's Lease agreement.pdf in it); returns the screen once the file shows. */
    private VaultActivity openContracts() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        String contracts = (String) acme.addVaultItem(null, "", "Contracts", true, 0L).get("id");
        acme.addVaultFile(dana, contracts, "Lease agreement.pdf", "%PDF-1.4\n%%EOF\n".getBytes(java.nio.charset.StandardCharsets.US_ASCII), 1_700_000_000_000L);
        run.signIn();

        VaultActivity vault = run.open(Robolectric.buildActivity(VaultActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Libraries", VaultActivity.class))).setup().get();
        ScreenText.settle();
        // no pull: the vault opened on an empty cache asks for its folders itself
        assertTrue("the vault's folder is not listed", SignedInRun.waitFor(() -> ScreenText.shows(vault, "Contracts")));
        assertFalse("the empty text stays over the folders", ScreenText.shows(vault, "No data available"));

        tap(vault, "Contracts");
        assertTrue("the folder's file is not listed", SignedInRun.waitFor(() -> ScreenText.shows(vault, "Lease agreement.pdf")));
        return vault;
    }

    /** Taps the row that shows this text (the row takes the tap). */
    private static void tap(VaultActivity vault, String text) {
        android.view.View row = SignedInRun.find(vault.getWindow().getDecorView(), text);
        while (!row.isClickable()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
    }

    /** A file tapped offers Download in its sheet, which downloads that file, then shown in the app's viewer as a vault file. */
    @Test
    public void aFileIsDownloadedFromItsSheetAndShownInTheViewer() throws Exception {
        VaultActivity vault = openContracts();
        tap(vault, "Lease agreement.pdf");
        ScreenText.settle();
        BottomSheetMenu sheet = (BottomSheetMenu) vault.getSupportFragmentManager().findFragmentByTag("bottom");
        assertTrue("the file's sheet does not offer Download", sheet != null && sheet.getDialog() != null
                && SignedInRun.shows(sheet.getDialog().getWindow().getDecorView(), vault.getString(R.string.str_download)));
        VaultModel file = sheet.vault;
        sheet.getDialog().getWindow().getDecorView().findViewWithTag(109).performClick();
        ScreenText.settle();

        assertFalse("the sheet stays open", sheet.isAdded());
        // downloaded, the PDF opens in the app's viewer
        android.content.Intent viewer = SignedInRun.nextStarted(vault);
        assertTrue("the downloaded file does not open", viewer != null
                && com.ms.engage.widget.MAPDFActivity.class.getName().equals(viewer.getComponent().getClassName()));
        assertTrue("the file was not saved", new java.io.File(file.getLocalPath()).exists());
        // the viewer shows the saved copy, and asks the library nothing about it (no document has its id: 404)
        com.ms.engage.widget.MAPDFActivity shown = Robolectric.buildActivity(com.ms.engage.widget.MAPDFActivity.class, viewer).setup().get();
        SignedInRun.answered();
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        assertFalse("the viewer asked for the vault file as a document: " + toast, toast != null && toast.startsWith("No document"));
        // its title is the file's name
        assertTrue("the viewer has no title", ScreenText.shows(shown, "Lease agreement.pdf"));
    }

    /** A file found by the vault's search and tapped is downloaded, then opened in the app's viewer. */
    @Test
    public void aFileFoundBySearchIsDownloaded() throws Exception {
        run.server.store.addCompany("acme", "Acme").turnSearchOn(); // the vault shows its search box
        VaultActivity vault = openContracts();
        org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        vault.findViewById(R.id.searchContainer).performClick(); // the vault's search box opens the header's search
        android.widget.EditText query = vault.findViewById(R.id.editQuery);
        query.setText("Lease");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the file is not found", SignedInRun.waitFor(() -> {
            ScreenText.settle();
            return vault.getSupportFragmentManager().findFragmentByTag(com.ms.engage.ui.vault.search.SearchVaultFragment.class.getSimpleName()) != null
                    && ScreenText.shows(vault, "Lease agreement.pdf");
        }));
        tap(vault, "Lease agreement.pdf");

        android.content.Intent viewer = SignedInRun.nextStarted(vault);
        assertTrue("the downloaded file does not open", viewer != null
                && com.ms.engage.widget.MAPDFActivity.class.getName().equals(viewer.getComponent().getClassName()));
    }
}
