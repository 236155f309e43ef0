package com.ms.engage.ui.dashboard.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ann's governance items, as a page's "my governance items" link opens them: the All tab lists the content she must
 * verify; she taps one, picks Verify and confirms, and the server has it verified by her, which the list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AllGovernanceItemsFragmentTest {

    private final SignedInRun run = new SignedInRun();
    /** The screens the test opened: closed after it, so none of their frames stays due for the tests after it. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void stop() throws Exception {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        run.close();
    }

    @Test
    public void anItemVerifiedFromTheListIsVerifiedAtTheServer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String hours = (String) acme.addGovernanceItem("Store hours policy", "Module::Page", "Operations", 90).get("id");
        acme.addGovernanceItem("Safety checklist", "Module::Wiki", "Operations", 30);
        run.landOn("D");

        // as the page's link (conversation_id, widget_id) opens it (MobileRedirectBridge)
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MyGovernanceItemsListActivity.class)
                .putExtra("conversationId", "").putExtra("widget_id", "");
        MyGovernanceItemsListActivity list = open(Robolectric.buildActivity(MyGovernanceItemsListActivity.class, open).setup()).get();
        assertTrue("the items are not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(list, "Store hours policy")
                && ComposeScreen.shows(list, "Safety checklist") && ComposeScreen.shows(list, "Unverified")));

        ComposeScreen.click(list, "Store hours policy");
        clickInDialog("Verify");
        clickInDialog("Ok");

        assertTrue("the server did not verify it", SignedInRun.waitFor(() ->
                "Verified".equals(acme.governanceItems(false).get(0).get("status"))));
        assertTrue(hours.equals(acme.governanceItems(false).get(0).get("id")));
        assertTrue("the list does not show it verified by Ann", SignedInRun.waitFor(() -> ComposeScreen.shows(list, "Ann Lee")
                && ComposeScreen.shows(list, "90 days")));
    }

    /** Taps the element showing exactly this text in the dialog on top (Compose dialogs have their own window). */
    private static void clickInDialog(String text) {
        ScreenText.settle();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SemanticsNode node = find(decor, text);
        if (node == null) {
            throw new AssertionError("the dialog shows no \"" + text + "\"");
        }
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                AccessibilityAction<?> action = at.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                ScreenText.settle();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" cannot be tapped");
    }

    private static SemanticsNode find(View view, String text) {
        if (view instanceof RootForTest) {
            return find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            StringBuilder shown = new StringBuilder();
            for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                shown.append(part.getText());
            }
            if (shown.toString().equals(text)) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(
            org.robolectric.android.controller.ActivityController<T> screen) {
        opened.add(screen);
        return screen;
    }
}
