package listeners

import android.view.View
import com.ms.engage.ui.CourseReminderSettingFragment
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity

/**
 * The Send button of the course reminder screen (kind 4): the reminder fragment shown in
 * [activity] sends its subject and message to [userId] about [courseId].
 */
class CourseReminderSettingClickListener(
    private val activity: ChooseHashTagsActivity,
    private val userId: String?,
    private val courseId: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        check(kind == 4) { "CourseReminderSettingClickListener: unknown kind $kind" }
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(CourseReminderSettingFragment.TAG) as? CourseReminderSettingFragment
        // No one to remind, or the screen is not up (yet): nothing is sent.
        if (userId == null || fragment == null || !fragment.isAdded) return
        fragment.sendReminder(userId, courseId)
    }
}
