/*
 * Handles taps on parts of a review row. Type 0 or 1 asks the adapter to open the rating update
 * for the review's id, and any other type opens the reviewer's profile on its second tab. The
 * profile screen is chosen by comparing the reviewer's id with Engage.felixId.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.view.View
import com.ms.engage.Engage
import com.ms.engage.model.ReviewsModel
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.learns.adapters.AllReviewsAdapter

class ReviewProfileClickListener(
    val adapter: AllReviewsAdapter,
    val model: ReviewsModel,
    val type: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0, 1 -> adapter.navigateToUpdateRating(model.id)
            else -> {
                val id = model.users.id
                val context: Context? = adapter.context
                // Own profile, colleague profile, or nothing for guest users
                val intent: Intent? = if (id == Engage.felixId) {
                    Intent(context, SelfProfileView::class.java)
                } else if (!Engage.isGuestUser) {
                    Intent(context, ColleagueProfileView::class.java)
                } else {
                    null
                }
                if (intent != null) {
                    // Both screens receive the reviewer id and tab number 1.
                    intent.putExtra("felixId", id)
                    intent.putExtra("currentTabNumber", 1)
                    adapter.activity.isActivityPerformed = true
                    // The adapter's context must be non-null here, or the !! throws.
                    context!!.startActivity(intent)
                }
            }
        }
    }
}
