/*
 * Routes a list-item click to one of five screens by the integer kind, casting the stored activity
 * to the type that kind expects, so a kind paired with another activity throws ClassCastException.
 * Each branch reads the clicked row's tag or position and updates activity or fragment state. It
 * then persists a filter choice to shared preferences and refreshes, copies text, dismisses a
 * popup, or starts or finishes a screen. Filter positions are written to the activity fields
 * before being saved, so the stored value and the in-memory one agree.
 */
package app.dialogs

import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import com.ms.engage.Cache.OrgUserCache
import com.ms.engage.R
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.feed.greeting.GreetingActivity
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.feed.questions.QuestionsFeedListViewFragment
import com.ms.engage.ui.orgchart.OrgChartActivity
import com.ms.engage.ui.trackers.TrackerDetailsWebView
import com.ms.engage.ui.trackers.TrackerEntryScreen
import com.ms.engage.ui.trackers.TrackerFormActivity
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.myLog

/**
 * Item-click handler for the option lists of several activities; [kind] picks the screen.
 */
class ItemClickDispatcher(
    private val activity: EngageBaseActivity,
    private val kind: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        pos: Int,
        id: Long
    ) {
        // Kinds 0 to 3 are matched exactly; any other value, including a negative one, falls to
        // the tracker-form branch.
        when (kind) {
            // 1. GreetingActivity filter list
            0 -> {
                val ga = activity as GreetingActivity
                // Rows without a tag are ignored, and choosing the already selected filter does
                // nothing, so the feed reloads only when the position changes; the comparison has
                // to run before selFilter is overwritten.
                if (view.tag != null && pos != ga.selFilter) {
                    ga.selFilter = pos
                    // apply writes the preference asynchronously, so the refresh below does not
                    // wait on storage.
                    val ed = ga.mPrefs.edit()
                    ed.putInt("GREETING_SELECTED_POS", ga.selFilter)
                    ed.apply()
                    ga.showAllPostFragment()
                }
            }
            // 2. OrgChartActivity choice list
            1 -> {
                val oa = activity as OrgChartActivity
                // The tag must be an Int string resource id; a null or non-Int tag throws here.
                // Only the navigate-to-top row has an action, but the popup is dismissed for every
                // row.
                when (view.tag as Int) {
                    R.string.navigate_to_top -> {
                        val fragment = oa.supportFragmentManager
                            .findFragmentById(R.id.container)
                        if (fragment != null) {
                            // With no cache entry under key "0" the fragment's sendNavigateTop is
                            // called; otherwise setOrgTop is called.
                            if (OrgUserCache.master["0"] == null)
                                (fragment as com.ms.engage.ui.orgchart.OrgChartFragment).sendNavigateTop()
                            else
                                (fragment as com.ms.engage.ui.orgchart.OrgChartFragment).setOrgTop()
                        }
                    }
                }
                oa.moreOptionsPopup.dismiss()
            }
            // 3. QuestionsActivity filter list
            2 -> {
                val qa = activity as QuestionsActivity
                // The popup is dismissed and the field cleared before the tag check, so it closes
                // even when an untagged row is tapped.
                val pw = qa.pw
                pw?.dismiss()
                qa.pw = null
                if (view.tag != null) {
                    val fragment = qa.getCurrentFragment()
                    if (fragment is QuestionsFeedListViewFragment) {
                        // The position is set on both the activity and the fragment before
                        // setCurrentRequestFlag and loadFeeds, so the reload uses the new filter;
                        // the same value is then stored under QUESTION_SELECTED_POS.
                        qa.selectedFilterPosition = pos
                        fragment.selectedFilterPosition = pos
                        fragment.setCurrentRequestFlag()
                        fragment.loadFeeds()
                        val pref = PulsePreferencesUtility.get(qa)
                        val sharedEdit = pref.edit()
                        sharedEdit.putInt("QUESTION_SELECTED_POS", pos)
                        sharedEdit.apply()
                        qa.setUpHeaderIcons()
                    }
                }
            }
            // 4. TrackerEntryScreen list
            3 -> {
                val tes = activity as TrackerEntryScreen
                val pw = tes.popupWindow
                pw?.dismiss()
                // The tag is compared with string resource ids; a row whose tag matches neither
                // only dismisses the popup.
                if (view.tag == R.string.str_compy_entry_url) {
                    if (Utility.copytext(tes.getOriginalUrl(), tes)) {
                        val mhandler = tes.mHandler
                        // The confirmation goes to the activity's handler with what set to -1 and
                        // the message string as obj, and only when copytext returns true.
                        mhandler.sendMessage(
                            mhandler.obtainMessage(
                                -1,
                                0,
                                0,
                                tes.getString(R.string.copy_to_clipboard)
                            )
                        )
                    }
                } else if (view.tag == R.string.str_jump_to_tracker) {
                    if (!tes.isTrackerOpen) {
                        // The id is encoded without trailing '=' characters or a newline.
                        val url =
                            "https://" + com.ms.engage.Engage.domain + "." + com.ms.engage.Engage.url + "/mlink/tracker/" + Base64.encodeToString(
                                tes.getTrackerId().toByteArray(),
                                Base64.NO_PADDING or Base64.NO_WRAP
                            )
                        val intent =
                            Intent(tes, TrackerDetailsWebView::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra(
                            "trackerId",
                            tes.getTrackerId()
                        )
                        myLog(url)
                        // isActivityPerformed is set before leaving in both branches, whether a
                        // new screen starts or this one finishes.
                        tes.isActivityPerformed = true
                        tes.startActivity(intent)
                    } else {
                        tes.isActivityPerformed = true
                        tes.finish()
                    }
                }
            }
            // 5. TrackerFormActivity popup — get link
            else -> {
                val tfa = activity as TrackerFormActivity
                // Only a click from the more-options list on the get-link row copies linkText and
                // dismisses the popup; popupWindow must be non-null or the !! throws.
                if (parent.id == R.id.more_option_list) {
                    if (view.tag as Int == R.string.str_get_link) {
                        Utility.copytext(tfa.linkText, tfa.getInstance().get())
                        tfa.popupWindow!!.dismiss()
                    }
                }
            }
        }
    }
}
