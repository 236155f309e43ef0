package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.ui.feed.setting.ZalneMexScreen

/**
 * Result of a screen opened for a result, chosen by [kind]: 15 is the feed tab configuration
 * opened from the feed settings. That screen saves its changes itself, so the settings only
 * report a tab change when they close (as they do for a change already stored on the server).
 */
class ResultCallback(
    private val screen: ZalneMexScreen,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        check(kind == 15) { "ResultCallback: unknown kind $kind" }
        if (result.resultCode != Activity.RESULT_OK) return
        screen.isServerMadeDirty = true
        if (!screen.serverChangeList.contains("tabOrderChange")) {
            screen.serverChangeList.add("tabOrderChange")
        }
    }
}
