package listeners

import android.view.View
import com.ms.engage.ui.settings.NotificationSoundSettingFragment

/**
 * A row of the notification sound settings: [index] 0 is chat, 1 feed, 2 important messages.
 * The tap opens the sound list of that kind (sound screens 1, 2, 3), titled with the row's label.
 */
class SoundOptionClickListener(
    private val fragment: NotificationSoundSettingFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isAdded || fragment.view == null) return
        val label = when (index) {
            0 -> fragment.binding.chatLabel.text
            1 -> fragment.binding.feedLabel.text
            else -> fragment.binding.impLabel.text
        }.toString()
        fragment.parentActivity.showNotificationSoundListFragment(label, index + 1)
    }
}
