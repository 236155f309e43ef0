/*
 * Robolectric tests that sign a user in through SignedInRun, build the feed landing activity, open
 * the bottom-sheet menu by clicking the last cell of the bottom RecyclerView, and then drive the
 * sheet's Compose content through its semantics tree. openMenu stores the landing activity and the
 * sheet in fields that assertOpens reads later, so a test must call openMenu before it calls
 * assertOpens. Tests that change the run's server store do so before openMenu, because openMenu is
 * where the sign-in happens. find walks the view tree to each Compose root and searches its
 * semantics nodes by text, keeping only nodes that overlap the root's visible rectangle. tap
 * climbs from the found node to the nearest node with a click action, and scrollDown invokes
 * scroll actions.
 */
package com.ms.engage.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.docs.DocsListView;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.todos.ToDoListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu: from the landing page Ann opens the sheet of modules and taps one; its screen opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuBottomSheetTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own run.
     */
    private final SignedInRun run = new SignedInRun();
    /**
     * Both fields are set by openMenu and read by assertOpens and the tests.
     */
    private BaseFeedListActivity landing;
    private MenuBottomSheet sheet;

    /**
     * Runs after every test, including failed ones, so the run is closed even when an assertion
     * stops a test early.
     */
    @After
    public void stop() throws Exception {
        SignedInRun.forgetMenu();
        run.close();
    }

    /**
     * Signs Ann in (her company's modules come with the sign-in answer), lands on the feeds and opens the menu from
     * the bottom bar's last cell ("More").
     */
    private View openMenu() throws Exception {
        run.signIn();
        // setup() drives the activity through create, start and resume, so the bottom bar exists
        // before it is searched.
        landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        RecyclerView bar = landing.findViewById(R.id.bottomListView);
        // The last adapter position is the "More" cell; with 5 cells it is position 4.
        bar.findViewHolderForAdapterPosition(bar.getAdapter().getItemCount() - 1).itemView.performClick();
        // Settled before the lookup, so the fragment that the click adds can be found by its tag.
        ScreenText.settle();
        sheet = (MenuBottomSheet) landing.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertNotNull("the menu did not open", sheet);
        // The sheet's Compose content lives in the dialog's own window, not the activity's, so
        // every search starts from this decor view.
        return sheet.getDialog().getWindow().getDecorView();
    }

    private void assertOpens(Class<?> screen) throws InterruptedException {
        Intent opened = SignedInRun.nextStarted(landing);
        assertNotNull("the module opened nothing", opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertTrue("the menu stayed open", sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    @Test
    public void aModuleTappedInTheMenuOpensItsScreen() throws Exception {
        tap(openMenu(), "To-Dos");
        assertOpens(ToDoListActivity.class);
    }

    /** A module the company switched off is not listed; the others are. */
    @Test
    public void aModuleTheCompanySwitchedOffIsNotListed() throws Exception {
        // The module is switched off by its key "Docs", but the menu shows it as "Documents".
        run.server.store.addCompany("acme", "Acme").switchOff("Docs");
        View menu = openMenu();
        // A null window makes find ignore visibility and search the whole tree, so this proves the
        // row is absent, not just scrolled out of view.
        assertNull("a module switched off is in the menu", find(menu, "Documents", null));
        // The default window makes this a check that Courses is actually visible.
        assertNotNull(find(menu, "Courses"));
    }

    /** A group of modules shows in the menu for its modules; tapped, it lists them. */
    @Test
    public void aGroupTappedInTheMenuListsItsModules() throws Exception {
        run.server.store.addCompany("acme", "Acme").addToGroup("Docs", "Work");
        View menu = openMenu();
        // find only accepts nodes inside the visible rectangle, so the grid is scrolled to its end
        // first so the group card can be reached.
        scrollDown(menu);
        tap(menu, "Work");
        // The second tap finds "Documents" among the modules that the tapped group lists.
        tap(menu, "Documents");
        assertOpens(DocsListView.class);
    }

    /** The menu ends with the app's settings and About, after the company's modules; each opens its screen. */
    @Test
    public void theSettingsAndAboutInTheMenuOpenTheirScreens() throws Exception {
        View menu = openMenu();
        scrollDown(menu);
        tap(menu, "Settings");
        assertOpens(com.ms.engage.ui.Preferences.class);
        // Tapping Settings closed the menu, so it is opened again through the same "More" cell.
        RecyclerView bar = landing.findViewById(R.id.bottomListView);
        bar.findViewHolderForAdapterPosition(bar.getAdapter().getItemCount() - 1).itemView.performClick();
        ScreenText.settle();
        // The sheet is looked up again so the second assertOpens checks the newly shown dialog
        // rather than the closed one.
        sheet = (MenuBottomSheet) landing.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        scrollDown(sheet.getDialog().getWindow().getDecorView());
        tap(sheet.getDialog().getWindow().getDecorView(), "About");
        assertOpens(com.ms.engage.ui.About.class);
    }

    /** On a current server the menu's first row is Ann's own: tapped, the profile menu shows, and its Status sets one. */
    @Test
    public void theProfileRowOfTheMenuOpensTheProfileMenusStatus() throws Exception {
        // Set before openMenu signs in, so the sign-in answer reports this server version.
        run.server.store.serverVersion = "13.2";
        View menu = openMenu();
        assertNotNull("the menu does not show the status line", find(menu, landing.getString(R.string.str_status_txt)));
        // Tapping the user's own name row is expected to show the activity's moreOptionsPopup.
        tap(menu, "Ann Lee");
        ScreenText.settle();
        android.widget.PopupWindow profileMenu = landing.moreOptionsPopup;
        assertTrue("the profile menu did not show", profileMenu != null && profileMenu.isShowing());
        android.widget.ListView options = profileMenu.getContentView().findViewById(R.id.more_option_list);
        // Row 0 of the profile menu is the Status option.
        SignedInRun.tapRow(options, 0);
        assertOpens(com.ms.engage.ui.status.CustomStatusScreen.class);
    }

    /** Scrolls the menu's grid down to its end, as a user swipes it up. */
    private static void scrollDown(View view) {
        // Only Compose roots have a semantics tree; other views are just walked through.
        if (view instanceof RootForTest) {
            SemanticsNode grid = scrollable(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (grid != null) {
                ((kotlin.jvm.functions.Function2<Float, Float, ?>) grid.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())
                        .getAction()).invoke(0f, 10000f);
                ScreenText.settle();
            }
        }
        // The walk goes on into children even after a root is scrolled, so every Compose root
        // below the view is scrolled by its first scrollable node.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollDown(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Depth-first search that returns the node itself if it has a ScrollBy action, otherwise the
     * first match among its children in order, or null if there is none.
     */
    private static SemanticsNode scrollable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the menu card showing text (its nearest clickable node). */
    private static void tap(View root, String text) {
        // Uses the visible-rectangle check, so a card that is scrolled off screen fails this
        // assertion.
        SemanticsNode node = find(root, text);
        assertNotNull("the menu does not show " + text, node);
        // The text node usually sits inside a clickable card, so the loop climbs parents until it
        // reaches a node with an OnClick action.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenText.settle();
    }

    /** The menu's node showing text inside the sheet's window, as the window lays itself out. */
    private static SemanticsNode find(View view, String text) {
        // The empty Rect is filled with the root's visible rectangle by getGlobalVisibleRect
        // before nodes are tested against it.
        return find(view, text, new Rect());
    }

    /** The node under view holding text, inside view's visible rectangle (window) unless that is null. */
    private static SemanticsNode find(View view, String text, Rect window) {
        // Only at the top of the walk: settles, then advances the main looper's clock by 500 ms
        // and runs whatever falls due. This lets pending layout and animation finish before bounds
        // are read.
        if (view == view.getRootView()) {
            ScreenText.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        if (view instanceof RootForTest) {
            // && binds tighter than ||. Without a window, the root is always searched. With a
            // window, a root that is not shown, or has no visible area, gives null without
            // searching its nodes.
            return window == null || view.isShown() && view.getGlobalVisibleRect(window)
                    ? find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, window) : null;
        }
        // Depth-first over child views; the first match found wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text, window);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A node matches when its Text property, as a string, contains the text as a substring. When a
     * window is given, its bounds must also have positive width and height and overlap the window.
     * For example, bounds of (0,2000,200,2100) against a window of (0,0,1080,1920) do not overlap,
     * so the node is skipped.
     */
    private static SemanticsNode find(SemanticsNode node, String text, Rect window) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)
                && (window == null || bounds.getWidth() > 0 && bounds.getHeight() > 0
                && window.intersects((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom()))) {
            return node;
        }
        // A parent is checked before its children, so the outermost matching node is returned.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, window);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
