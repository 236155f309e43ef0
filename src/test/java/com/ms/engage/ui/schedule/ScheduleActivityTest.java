/*
 * Drives the schedule screen against the company server set up by SignedInRun. The test adds one
 * shift in this week and one in next week, then opens the screen with the intent the menu's
 * schedule item builds. It steps through the weeks by tapping the week strip's arrows. arrow finds
 * those arrows by walking from the activity's decor view down to each Compose root, and then
 * through its unmerged semantics tree in pre-order, collecting the clickable nodes whose role is
 * Button. It treats the first button found as the previous arrow and the last as the next arrow,
 * and invokes that node's click action directly.
 */
package com.ms.engage.ui.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My schedule: Ann opens her schedule from the menu and sees this week's shifts from the company server; the
 * week strip's arrows move to the next week, whose shift loads, and back. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void theWeekOfShiftsShowsAndTheArrowsMoveByAWeek() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // previousOrSame keeps today when today is a Monday. Otherwise it steps back to this
        // week's Monday; on a Thursday, for example, it goes back three days.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // Monday plus 2 is this week's Wednesday. Monday plus 8 on the next line is next week's
        // Tuesday, so each shift falls in a different week.
        acme.addShift(ann, monday.plusDays(2).toString(), "09:00", "17:00", 30, "Cashier", "Store 12");
        acme.addShift(ann, monday.plusDays(8).toString(), "12:00", "20:00", 0, "Stocker", "Store 12");

        Intent open = SignedInRun.fromMenu(run.landOnFeed(), "schedule", ScheduleActivity.class);
        ScheduleActivity screen = Robolectric.buildActivity(ScheduleActivity.class, open).setup().get();

        assertTrue("this week's shift is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "09:00 - 17:00")));
        assertTrue("the shift's role is not shown", ComposeScreen.shows(screen, "Cashier"));
        // The absent next-week shift shows that the screen lists one week at a time rather than
        // every shift it has.
        assertFalse("next week's shift shows in this week", ComposeScreen.shows(screen, "12:00 - 20:00"));

        // previous is false here, so this taps the last button, the next-week arrow.
        arrow(screen, false);
        assertTrue("the next arrow does not load next week's shift", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "12:00 - 20:00")));
        assertFalse("this week's shift still shows in the next week", ComposeScreen.shows(screen, "09:00 - 17:00"));

        arrow(screen, true);
        assertTrue("the previous arrow does not go back to this week", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "09:00 - 17:00")
                && !ComposeScreen.shows(screen, "12:00 - 20:00")));
    }

    /** Taps the week strip's previous (or next) arrow: the first (last) button of the screen. */
    private static void arrow(Activity screen, boolean previous) {
        ComposeScreen.shows(screen, "");
        List<SemanticsNode> buttons = new ArrayList<>();
        collectButtons(screen.getWindow().getDecorView(), buttons);
        assertFalse("the week strip has no arrows", buttons.isEmpty());
        // This depends on the arrows being the first and last buttons in tree order. Any other
        // button placed before or after them in the tree would be tapped instead.
        SemanticsNode arrow = buttons.get(previous ? 0 : buttons.size() - 1);
        // collectButtons adds only nodes whose config contains OnClick, so this lookup always
        // finds an entry.
        AccessibilityAction<?> click = arrow.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        ScreenText.settle();
    }

    private static void collectButtons(android.view.View view, List<SemanticsNode> found) {
        // A Compose host view implements RootForTest, and its content is searched through its
        // semantics tree instead of through child views.
        if (view instanceof RootForTest) {
            // The unmerged tree is used so that buttons stay separate nodes instead of being
            // folded into a merged parent.
            collectButtons(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        } else if (view instanceof android.view.ViewGroup) {
            // Plain view groups are descended child by child, in index order, until a Compose root
            // is reached.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectButtons(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void collectButtons(SemanticsNode node, List<SemanticsNode> found) {
        // A node with no role gives null, and String.valueOf turns that into the text "null", so
        // the node is skipped. A clickable node without the Button role is not collected either.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && "Button".equals(String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null)))) {
            found.add(node);
        }
        // A parent is added before its children, so pre-order tree order decides which buttons
        // come first and last.
        for (SemanticsNode child : node.getChildren()) {
            collectButtons(child, found);
        }
    }
}
