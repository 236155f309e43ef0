/*
 * Handles three clicks on the hashtag list screen, chosen by kind. Kinds 0 and 1 differ only in
 * the category string they pass to the host activity, "SUPER" or "FOLLOW". Any other kind clears
 * the selected hashtag in the cache and in the saved preferences, also clears the last hashtag
 * search, and then closes the host activity with an OK result.
 */
package app.hashtag.listeners

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.hashtag.HashTagFilter
import com.ms.engage.ui.hashtag.fragment.HashTagsListFragment

/** HashTagsListFragment click listeners (super and follow category filters, clearing the selection). */
class HashTagListClickListener(private val fragment: HashTagsListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The host activity is expected to implement HashTagFilter, because the category
                // request goes to it.
                val activity: FragmentActivity? = fragment.activity
                (activity as HashTagFilter).attacheCategoryHashTags("SUPER")
            }
            1 -> {
                val activity: FragmentActivity? = fragment.activity
                (activity as HashTagFilter).attacheCategoryHashTags("FOLLOW")
            }
            else -> {
                // The cache is cleared first, and the same empty value is then saved under the
                // selected-id key, so the cache and the preferences agree.
                Cache.selectedHashTag = ""
                val mPrefs: SharedPreferences? = fragment.hostActivity().mPrefs
                mPrefs!!.edit().putString("HASH_TAG_SELECTED_ID", Cache.selectedHashTag).apply()
                // The second preference edit writes through the same mPrefs object and blanks the
                // last hashtag search.
                val lastSearchPrefs: SharedPreferences? = fragment.hostActivity().mPrefs
                lastSearchPrefs!!.edit().putString("Last_Search_HashTAG", "").apply()
                // The result and the performed flag are set before finish, so the caller receives
                // RESULT_OK when the activity closes.
                fragment.hostActivity().setResult(Activity.RESULT_OK)
                fragment.hostActivity().isActivityPerformed = true
                fragment.hostActivity().finish()
            }
        }
    }
}
