/*
 * Handles taps on the rows of ZalneMexScreen. Row 0 opens FeedTabConfigurationScreen through the
 * screen's result launcher, row 3 swaps the main layout for ShowInFeedFragment, and the other rows
 * each open a themed single-choice dialog whose checked row is read from ConfigurationCache or
 * Engage. Each dialog gets a ZalneMexChoiceListener with that same index as selected, so the
 * listener can tell a new choice from a repeat tap. The row number in from and the listener kind
 * differ: row 2 uses kind 0, row 1 kind 2 and every other value kind 1.
 */
package zalnemex

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.feed.setting.ZalneMexScreen
import com.ms.engage.ui.feed.setting.FeedTabConfigurationScreen
import com.ms.engage.ui.feed.setting.ShowInFeedFragment
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

// Click handlers of the feed settings screen rows; [from] selects the row.
class ZalneMexClickListener : View.OnClickListener {
    /**
     * Row selector; 0 to 3 are matched one by one and any other value opens the feed mode dialog.
     */
    @JvmField
    val from: Int

    @JvmField
    val screen: ZalneMexScreen

    constructor(screen: ZalneMexScreen, from: Int) {
        this.from = from
        this.screen = screen
    }

    override fun onClick(v: View) {
        when (from) {
            0 -> {
                // The screen is flagged before control passes to another activity.
                screen.isActivityPerformed = true
                screen.activityResultLauncher.launch(
                    Intent(
                        screen.instance.get() as Context?,
                        FeedTabConfigurationScreen::class.java
                    )
                )
            }

            2 -> {
                val builder = AlertDialog.Builder(
                    screen.instance.get() as Context,
                    R.style.AppCompatAlertDialogStyle
                )
                // A resource id of 0 sets no icon.
                builder.setIcon(0)
                builder.setTitle(R.string.str_unread_feeds_which)
                // ALL_PRIMARY_SECONDARY_FEEDS maps to row 0 and anything else, null included, to
                // row 1, the inverse of what kind 0 of ZalneMexChoiceListener writes.
                val which = if (ConfigurationCache.unreadFeedAppear == "ALL_PRIMARY_SECONDARY_FEEDS") 0 else 1
                val items = screen.resources.getStringArray(R.array.unread_feed_appear)

                builder.setSingleChoiceItems(
                    items, which,
                    ZalneMexChoiceListener(
                        which, screen, 0
                    )
                )
                val alertD = builder.create()
                UiUtility.showThemeAlertDialog(
                    alertD, screen.instance.get() as Context?,
                    screen.getString(R.string.str_unread_feeds_which)
                )
            }

            1 -> {
                val builder = AlertDialog.Builder(
                    screen.instance.get() as Context,
                    R.style.AppCompatAlertDialogStyle
                )
                builder.setIcon(0)
                builder.setTitle(R.string.str_display_order_setting)
                // NTO maps to row 0 and any other value, null included, to row 1, matching the NTO
                // and OTN values kind 2 writes back.
                val which = if (Engage.commentsOrder == "NTO") {
                    0
                } else {
                    1
                }
                val items = screen.resources.getStringArray(R.array.comment_order)

                builder.setSingleChoiceItems(
                    items, which,
                    ZalneMexChoiceListener(which, screen, 2)
                )
                val alertD = builder.create()
                UiUtility.showThemeAlertDialog(
                    alertD, screen.instance.get() as Context?,
                    screen.getString(R.string.str_display_order_setting)
                )
            }

            3 -> {
                // A new fragment is made on each tap, and replace removes whatever fragment the
                // container holds, so one ShowInFeedFragment stays there under the tag showInFeed.
                val fragment: Fragment = ShowInFeedFragment()
                screen.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, fragment, "showInFeed")
                    .commit()
                // The views are switched right after commit, which runs asynchronously, so the
                // container may be visible before the fragment attaches.
                screen.binding.container.show()
                screen.binding.mainLayout.hide()
                // The header reads the new feed settings title when the screen was opened from
                // settings, and the show in feed title otherwise.
                screen.headerBar.setActivityName(
                    screen.getString(if (screen.isFromSettings) R.string.str_new_feed_settings else R.string.str_show_in_feed),
                    screen.instance.get() as AppCompatActivity?, true
                )
            }

            else -> {
                val builder = AlertDialog.Builder(
                    screen.instance.get() as Context,
                    R.style.AppCompatAlertDialogStyle
                )
                builder.setIcon(0)
                builder.setTitle(R.string.str_feed_mode)
                // Recommended view maps to row 1 and the default view to row 0, the same mapping
                // kind 1 uses when it stores the choice.
                val which = if (ConfigurationCache.isFeedRecommendedView) 1 else 0
                val items = screen.resources.getStringArray(R.array.feed_mode)
                builder.setSingleChoiceItems(
                    items as Array<CharSequence?>,
                    which,
                    ZalneMexChoiceListener(
                        which, screen, 1
                    )
                )
                val alertD = builder.create()
                UiUtility.showThemeAlertDialog(
                    alertD, screen.instance.get() as Context?,
                    screen.getString(R.string.str_feed_mode)
                )
            }
        }
    }
}
