package com.ms.engage.ui.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.CreateFileOrFolder;
import com.ms.engage.ui.DocumentCommentListView;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.BottomSheetMenu;
import com.ms.engage.widget.MAPDFActivity;
import com.ms.engage.widget.MAPdfViewer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** Documents: Ann opens the documents screen from the menu and sees what the server holds; she comments on a file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp") // a document row stacks its views: two rows fit on a tall screen
public class DocsListViewTest {

    private final SignedInRun run = new SignedInRun();
    private CompanyStore.Company acme;
    private Map<String, Object> rules;
    /** The bytes of the file Rules.pdf the server holds. */
    private static final byte[] RULES = "%PDF-1.4\n% the company rules\n1 0 obj << /Type /Page /MediaBox [0 0 612 792] >> endobj\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    @After
    public void stop() throws Exception {
        run.close();
        DocsCache.getInstance().clearAll();
        // a new folder leaves the share flow's mark set (BaseDocsFragment.onActivityResult), where a search lists only folders
        com.ms.engage.ui.DocsBaseActivity.isShareFlow = false;
    }

    /** Signs Ann in, puts Bob's folder and file at the top of the company's documents and opens the documents menu entry. */
    DocsListView openDocuments() throws Exception {
        return openDocuments("bob@acme.test");
    }

    /** As openDocuments(), the folder Handbooks and the file Rules.pdf (with its bytes) put there by the user of this e-mail. */
    DocsListView openDocuments(String rulesOwner) throws Exception {
        run.signIn();
        acme = run.server.store.company("acme");
        acme.addDocument(acme.user(rulesOwner), "0", "Handbooks", true, 1_700_000_000L);
        rules = acme.addFile(acme.user(rulesOwner), "0", "Rules.pdf", RULES, 1_700_000_000L);
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPushRestored(); // its start thread empties the caches: done before the documents are read into them
        return Robolectric.buildActivity(DocsListView.class,
                SignedInRun.fromMenu(landing, "documents", DocsListView.class)).setup().get();
    }

    @Test
    public void theDocumentsScreenListsTheServersFoldersAndFiles() throws Exception {
        View screen = openDocuments().getWindow().getDecorView();
        // both, as the server's answer lists them (an earlier test's Handbooks may show until it is in)
        assertTrue("the server's folder and file are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Handbooks")
                && SignedInRun.shows(screen, "Rules.pdf")));
    }

    /** The search bar: "rules" lists the files whose names hold it, one in a folder too, in place of the folders. */
    @Test
    public void aSearchListsTheFilesWhoseNamesHoldIt() throws Exception {
        DocsListView list = openDocuments();
        View screen = list.getWindow().getDecorView();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Handbooks")));
        CompanyStore.User bob = acme.user("bob@acme.test");
        acme.addFile(bob, (String) acme.addDocument(bob, "0", "Policies", true, 1_700_000_000L).get("IN"), "Store rules.pdf", RULES, 1_700_000_000L);

        // the bar under the header opens the header's search field; the keyboard's search key sends it
        list.findViewById(R.id.searchContainer).performClick();
        EditText field = list.findViewById(R.id.editQuery);
        field.setText("rules");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        assertTrue("the search does not list the files", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(list), "Store rules.pdf")
                && SignedInRun.shows(screen, "Rules.pdf") && !SignedInRun.shows(screen, "Handbooks")));
    }

    @Test
    public void aFileWithNoPreviewShowsItsTypesGlyph() throws Exception {
        DocsListView list = openDocuments();
        View screen = list.getWindow().getDecorView();
        assertTrue("the server's file is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Rules.pdf")));
        assertTrue("the file's row shows no PDF glyph", SignedInRun.shows(screen, list.getString(R.string.far_fa_file_pdf)));
    }

    @Test
    public void aFilesTimeShowsAsADate() throws Exception {
        View screen = openDocuments().getWindow().getDecorView();
        assertTrue("the server's file is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Rules.pdf")));
        // the time the server gives in ms, in the app's date and time formats
        assertTrue("the file's time is not shown as a date", SignedInRun.shows(screen, TimeUtility.formatTimeOfFeedToString(1_700_000_000_000L)));
        assertFalse(SignedInRun.shows(screen, "1700000000000"));
    }

    @Test
    public void aCommentOnAFileIsKeptByTheServerAndShown() throws Exception {
        DocsListView list = openDocuments();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        // a long press on the file's row (after the folder's) opens its menu, whose Comments (code 203) opens its comments
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null && menu.getDialog().getWindow().getDecorView().findViewWithTag(203) != null));
        // what Ann may do with Bob's file comes from the server: she views it, so its menu offers no delete
        assertTrue(SignedInRun.waitFor(() -> "viewer".equals(DocsCache.masterDocsList.get((String) rules.get("IN")).docRole)));
        assertNull(menu.getDialog().getWindow().getDecorView().findViewWithTag(204));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(203).performClick();
        Intent opened = SignedInRun.nextStarted(list);
        assertNotNull("Comments opened nothing", opened);
        DocumentCommentListView comments = Robolectric.buildActivity(DocumentCommentListView.class, opened).setup().get();
        ((EditText) comments.findViewById(R.id.message_edit_text)).setText("Page 3 is outdated");
        comments.sendButton.performClick();

        assertTrue("the server kept no comment", SignedInRun.waitFor(() -> !acme.documentComments((String) rules.get("IN")).isEmpty()));
        List<Map<String, Object>> kept = acme.documentComments((String) rules.get("IN"));
        assertEquals("Page 3 is outdated", kept.get(0).get("MX"));
        View screen = comments.getWindow().getDecorView();
        assertTrue("the comment is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Ann Lee")
                && SignedInRun.shows(screen, "Page 3 is outdated")));
    }

    @Test
    public void aFilePinnedIsListedUnderMyPinned() throws Exception {
        DocsListView list = openDocuments();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        // the file's menu (a long press on its row, after the folder's), its Pin (code 211)
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null && menu.getDialog().getWindow().getDecorView().findViewWithTag(211) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(211).performClick();
        assertTrue("the server kept no pin", SignedInRun.waitFor(() -> !acme.pinnedDocuments(acme.user("ann@acme.test"), false).isEmpty()));
        list.getBinding().viewPager.setCurrentItem(1, false);
        assertTrue("My pinned does not list the file", SignedInRun.waitFor(() -> list.getCurrentFragment() instanceof PinnedDocsFragment
                && list.getCurrentFragment().getView() != null && SignedInRun.shows(list.getCurrentFragment().getView(), "Rules.pdf")));
        // back in the folder, the file's menu now offers Unpin
        list.getBinding().viewPager.setCurrentItem(0, false);
        assertTrue(SignedInRun.waitFor(() -> list.getCurrentFragment().getBinding().teamList.getChildAt(1) != null));
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu again = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue("the file's menu does not offer Unpin", SignedInRun.waitFor(() -> again.getDialog() != null
                && SignedInRun.shows(again.getDialog().getWindow().getDecorView(), "Unpin")));
    }

    /** A folder made from the documents screen is kept by the server and opens at once (at the top, as made in a folder it heads the list). */
    @Test
    public void aFolderMadeFromTheDocumentsScreenIsKeptByTheServerAndShowsAtOnce() throws Exception {
        DocsListView list = openDocuments();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Handbooks")));
        // the compose button's options, New folder
        list.getBinding().composeLayout.composeBtn.performClick();
        android.app.Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the compose button offers no new folder", options != null && SignedInRun.waitFor(() -> options.isShowing()
                && SignedInRun.shows(options.getWindow().getDecorView(), list.getString(R.string.new_folder))));
        options.findViewById(R.id.create_folder_name).performClick();
        Intent opened = SignedInRun.nextStarted(list);
        CreateFileOrFolder create = Robolectric.buildActivity(CreateFileOrFolder.class, opened).setup().get();
        ((EditText) create.findViewById(R.id.folder_name)).setText("Policies");
        create.findViewById(R.id.action_btn).performClick();

        assertTrue("the screen stayed open", SignedInRun.waitFor(create::isFinishing));
        assertEquals("Policies", acme.folderPage("0", true, 1, 50).get(1).get("FQ"));
        // its result goes back to the list: the new folder opens, and back up the top lists it
        Shadows.shadowOf(list).receiveResult(opened, Shadows.shadowOf(create).getResultCode(), Shadows.shadowOf(create).getResultIntent());
        assertTrue("the new folder did not open", SignedInRun.waitFor(() -> "Policies".equals(list.headerBar.getTitleView().getText().toString())));
        list.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue("the new folder is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(list.getCurrentFragment().getBinding().teamList, "Policies")));
    }

    @Test
    public void aPdfTappedInTheListOpensInThePdfViewer() throws Exception {
        DocsListView list = openDocuments();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage, as the app opens files
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performClick();
        Intent opened = SignedInRun.nextStarted(list);
        assertEquals(MAPDFActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(rules.get("IN"), opened.getStringExtra("docID"));
        assertEquals("Rules.pdf", opened.getStringExtra("filename"));

        // the viewer downloads the file's bytes from the server (Ann lets the app read her files when asked)
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        org.robolectric.android.controller.ActivityController<MAPDFActivity> shown = Robolectric.buildActivity(MAPDFActivity.class, opened).setup();
        MAPDFActivity viewer = shown.get();
        MAPdfViewer pdf = (MAPdfViewer) viewer.getSupportFragmentManager().findFragmentByTag("MAPdfViewer");
        assertTrue("the file was not downloaded", SignedInRun.waitFor(() -> pdf.getMFile() != null && pdf.getMFile().isDownloaded));
        // the server counts the opening in the file's access history
        assertEquals("Downloaded", acme.documentAccessHistory((String) rules.get("IN"), 1, 20).get(0).get("access_type"));
        // the app keeps its copy encrypted, and the viewer draws the page from a decrypted copy of it
        File stored = new File(pdf.getMFile().localStorageDownloadedPath);
        assertFalse(Arrays.equals(RULES, Files.readAllBytes(stored.toPath())));
        File cache = viewer.getCacheDir();
        assertTrue("the stored copy was not decrypted to the file's bytes", SignedInRun.waitFor(() -> {
            for (File copy : cache.listFiles()) {
                try {
                    if (copy.isFile() && Arrays.equals(RULES, Files.readAllBytes(copy.toPath()))) {
                        return true;
                    }
                } catch (java.io.IOException e) {
                    return false;
                }
            }
            return false;
        }));
        // its page shows, and back closes the viewer and the document
        assertTrue("the page does not show", SignedInRun.waitFor(() -> ((android.widget.ImageView) viewer.findViewById(R.id.certificateImage)).getDrawable() != null));
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(viewer.isFinishing());
        shown.pause().stop().destroy();
    }

    @Test
    public void theMenuOfAFileOffersRenameAndDeleteToItsOwner() throws Exception {
        DocsListView list = openDocuments("ann@acme.test");
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        // the menu is first drawn without them; the server's answer says that Ann owns the file
        assertTrue("the owner's actions are not offered", SignedInRun.waitFor(() -> menu.getDialog() != null
                && menu.getDialog().getWindow().getDecorView().findViewWithTag(206) != null
                && menu.getDialog().getWindow().getDecorView().findViewWithTag(204) != null));
    }

    @Test
    public void theMenuOfAFileOpensToItsFullHeightOnceTheOwnersActionsAreIn() throws Exception {
        DocsListView list = openDocuments("ann@acme.test");
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null
                && menu.getDialog().getWindow().getDecorView().findViewWithTag(204) != null));
        // the sheet, grown by Rename, Move and Delete as it opened, ends on the screen once it has settled
        View sheet = menu.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        assertTrue("the sheet's last actions lie below the screen's edge", SignedInRun.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    && sheet.getBottom() <= ((View) sheet.getParent()).getHeight();
        }));
    }

    /** The owner's Delete (204), confirmed: the server no longer holds the file, the spinner goes and the list no longer shows it. */
    @Test
    public void aFileDeletedFromItsMenuLeavesTheServerAndTheList() throws Exception {
        DocsListView list = openDocuments("ann@acme.test");
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null && menu.getDialog().getWindow().getDecorView().findViewWithTag(204) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(204).performClick();
        list.getCurrentFragment().getDeleteDialog().findViewById(R.id.signout_yes_btn_id).performClick();

        assertTrue("the server still holds the file", SignedInRun.waitFor(() -> acme.folderPage("0", false, 1, 50).isEmpty()));
        assertTrue("the list still shows the file", SignedInRun.waitFor(() -> !SignedInRun.shows(list.getCurrentFragment().getBinding().teamList, "Rules.pdf")
                && list.getSupportFragmentManager().findFragmentByTag("1") == null));
    }

    /** Recent lists the files Ann opened lately. */
    @Test
    public void recentListsTheFilesOpenedLately() throws Exception {
        DocsListView list = openDocuments();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        acme.recordDocumentAccess((String) rules.get("IN"), acme.user("ann@acme.test"), "Viewed", 1_700_000_000_000L);
        list.getBinding().viewPager.setCurrentItem(2, false);
        assertTrue("Recent does not list the file", SignedInRun.waitFor(() -> list.getCurrentFragment() instanceof RecentlyAccessDocsFragment
                && list.getCurrentFragment().getView() != null && SignedInRun.shows(list.getCurrentFragment().getView(), "Rules.pdf")));
    }

    /**
     * The owner's Rename (206): the server keeps the new name (the extension stays), the spinner goes and the row shows it;
     * a file with metadata fields keeps them, and its menu still offers Metadata (213).
     */
    @Test
    public void aFileRenamedFromItsMenuShowsItsNewName() throws Exception {
        DocsListView list = openDocuments("ann@acme.test");
        acme.describeDocument((String) rules.get("IN"), "The company rules", Map.of("Site", "Plant 3"));
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null && menu.getDialog().getWindow().getDecorView().findViewWithTag(206) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(206).performClick();
        android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ed_comment)).setText("House rules");
        rename.findViewById(R.id.submit_btn).performClick();

        assertTrue("the server kept no new name", SignedInRun.waitFor(() -> "House rules.pdf".equals(acme.folderPage("0", false, 1, 50).get(0).get("FQ"))));
        assertTrue("the row does not show the new name", SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "House rules.pdf")
                && list.getSupportFragmentManager().findFragmentByTag("1") == null));

        list.getCurrentFragment().getBinding().teamList.getChildAt(1).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu again = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue("the renamed file's menu offers no Metadata", SignedInRun.waitFor(() -> again.getDialog() != null
                && again.getDialog().isShowing() && again.getDialog().getWindow().getDecorView().findViewWithTag(213) != null));
    }

    /** The owner's Rename (206) of a folder: the server keeps the new name, the spinner goes and the row shows it. */
    @Test
    public void aFolderRenamedFromItsMenuShowsItsNewName() throws Exception {
        DocsListView list = openDocuments("ann@acme.test");
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Handbooks")));
        list.getCurrentFragment().getBinding().teamList.getChildAt(0).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null && menu.getDialog().getWindow().getDecorView().findViewWithTag(206) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(206).performClick();
        android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ed_comment)).setText("Staff handbooks");
        rename.findViewById(R.id.submit_btn).performClick();

        assertTrue("the server kept no new name", SignedInRun.waitFor(() -> "Staff handbooks".equals(acme.folderPage("0", true, 1, 50).get(0).get("FQ"))));
        assertTrue("the row does not show the new name", SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Staff handbooks")
                && list.getSupportFragmentManager().findFragmentByTag("1") == null));
    }

    /**
     * A search that finds a folder already listed keeps it the one folder the list shows: closed again, the folder
     * renamed from its menu (206) shows its new name in its row.
     */
    @Test
    public void aFolderFoundByASearchAndRenamedAfterShowsItsNewName() throws Exception {
        DocsListView list = openDocuments("ann@acme.test");
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Handbooks")));
        list.findViewById(R.id.searchContainer).performClick();
        EditText field = list.findViewById(R.id.editQuery);
        field.setText("Handbooks");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the search does not list the folder", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(list), "Handbooks")
                && !SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        // the search bar's cancel brings the top's list back
        list.findViewById(R.id.btnCancel).performClick();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(list), "Rules.pdf")));

        list.getCurrentFragment().getBinding().teamList.getChildAt(0).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null && menu.getDialog().getWindow().getDecorView().findViewWithTag(206) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(206).performClick();
        android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ed_comment)).setText("Staff handbooks");
        rename.findViewById(R.id.submit_btn).performClick();

        assertTrue("the server kept no new name", SignedInRun.waitFor(() -> "Staff handbooks".equals(acme.folderPage("0", true, 1, 50).get(0).get("FQ"))));
        assertTrue("the row does not show the new name", SignedInRun.waitFor(() -> SignedInRun.shows(list.getCurrentFragment().getBinding().teamList, "Staff handbooks")
                && list.getSupportFragmentManager().findFragmentByTag("1") == null));
    }

    /** The owner's Move (205) of a folder: in the folder picker Ann opens Policies and moves Handbooks there. */
    @Test
    public void aFolderMovedFromItsMenuGoesIntoTheFolderChosen() throws Exception {
        DocsListView list = openDocuments("ann@acme.test");
        String policies = (String) acme.addDocument(acme.user("ann@acme.test"), "0", "Policies", true, 1_700_000_000L).get("IN");
        list.getCurrentFragment().onRefresh();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getCurrentFragment().getBinding().teamList, "Policies")));
        list.getCurrentFragment().getBinding().teamList.getChildAt(0).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue(SignedInRun.waitFor(() -> menu.getDialog() != null && menu.getDialog().getWindow().getDecorView().findViewWithTag(205) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(205).performClick();
        Intent opened = SignedInRun.nextStarted(list);
        com.ms.engage.ui.DocsListActivity picker = Robolectric.buildActivity(com.ms.engage.ui.DocsListActivity.class, opened).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(picker), "Policies")));
        picker.docsRecyclerView.getChildAt(1).findViewById(R.id.feeds_list_item_id).performClick();
        picker.findViewById(R.id.move_btn).performClick();
        Shadows.shadowOf(list).receiveResult(opened, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());

        assertTrue("the server did not move the folder", SignedInRun.waitFor(() -> !acme.folderPage(policies, true, 1, 50).isEmpty()));
        assertEquals("Handbooks", acme.folderPage(policies, true, 1, 50).get(0).get("FQ"));
        assertTrue("the top still lists the folder", SignedInRun.waitFor(() -> !SignedInRun.shows(list.getCurrentFragment().getBinding().teamList, "Handbooks")
                && list.getSupportFragmentManager().findFragmentByTag("1") == null));
    }
}
