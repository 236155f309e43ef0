/*
 * Handles touch events for three kinds of target, chosen by the kind given at construction. Kind 0
 * starts an asynchronous video load on the thread pool when a video strategy is set, or else
 * finishes the player activity with an OK result. Kind 2 runs a press-and-slide reaction picker:
 * down and move enlarge the emoticon under the finger, and release reports the chosen reaction and
 * shrinks it again. Kind 3 hides a showing media controller on touch down. focusedView carries
 * state between the events of one gesture, and kinds without a branch consume the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.touch

import android.app.Activity
import android.os.AsyncTask
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.chinalwb.are.activities.Are_VideoPlayerActivity
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.reactions.ReactionView
import com.ms.engage.widget.videoview.MAMediaController
import extractor.ReaderState

/**
 * focusedView makes each instance stateful, so one instance shared across several reaction views
 * would mix their gestures.
 */
class ReactionTouchListener : View.OnTouchListener {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    /** The emoticon enlarged under the finger while a reaction is being picked (kind 2). */
    private var focusedView: View? = null

    /**
     * kind must match target's type: 0 needs an Are_VideoPlayerActivity, 2 a ReactionView and 3 an
     * MAMediaController, or onTouch throws ClassCastException.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val videoStrategy = Are_VideoPlayerActivity.sVideoStrategy
                val activity = target as Are_VideoPlayerActivity
                if (videoStrategy != null) {
                    val readerState = ReaderState(activity, 4)
                    val videoUri = activity.k
                    val strategy = Are_VideoPlayerActivity.sVideoStrategy
                    val task = VideoLoadTask()
                    task.activity = activity
                    task.callback = readerState
                    task.videoUri = videoUri
                    task.strategy = strategy
                    // The task runs on the shared thread pool with an empty String varargs array.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls<String>(0))
                } else {
                    activity.setResult(Activity.RESULT_OK, activity.g)
                    activity.finish()
                }
                // Returning false in both branches leaves the event for the view's own handling.
                return false
            }

            2 -> {
                val timePosition = ReactionView.DEFAULT_VALUE
                val reactionView = target as ReactionView
                val action = event.action
                val geometryRect: List<View> = reactionView.containerViews
                val viewGroup: List<View> = reactionView.imageViews
                // Action 0 is ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE; any other action is
                // consumed without changing which emoticon is enlarged.
                if (action != 0) {
                    if (action == 1) {
                        val focused = focusedView
                        if (focused != null) {
                            // containerViews, imageViews and emoticons are indexed in parallel, so
                            // the focused image's index also selects its container and emoticon.
                            val outValues: Int = viewGroup.indexOf(focused)
                            // Released over the focused emoticon: report the chosen reaction
                            if (ReactionView.isPointInView(geometryRect.get(outValues) as View, event.x.toInt(), event.y.toInt())) {
                                // When isServerVersion16_2 is true, the label is the emoticon
                                // title only if the active set (selectedIndex 2 for chat, 1 for
                                // default) has a non-empty KUtility list and a ConfigurationCache
                                // reaction with that label, compared ignoring case; otherwise
                                // null. An empty list or another selectedIndex leaves the label as
                                // the empty string.
                                val serverVersion16_2 = Utility.isServerVersion16_2(reactionView.context)
                                var expandedGroupType: String? = ""
                                if (serverVersion16_2) {
                                    val reaction2 = reactionView.emoticons.get(outValues) as ReactionView.Emoticon
                                    if (reactionView.selectedIndex == 2) {
                                        if (!KUtility.chatReactionsList.isEmpty()) {
                                            expandedGroupType = if (!ConfigurationCache.chatReactionsArraylist.stream().anyMatch { reaction -> reaction.label.equals(reaction2.title, ignoreCase = true) }) null else reaction2.title
                                        }
                                    } else if (reactionView.selectedIndex == 1 && !KUtility.defaultReactionsList.isEmpty()) {
                                        expandedGroupType = if (!ConfigurationCache.defaultReactionsArraylist.stream().anyMatch { reaction -> reaction.label.equals(reaction2.title, ignoreCase = true) }) null else reaction2.title
                                    }
                                } else {
                                    // Otherwise position maps to a fixed label: index 1 gives
                                    // Super and Like split by a line break, and any index past 5
                                    // gives null.
                                    expandedGroupType = if (outValues == 0) "Like" else if (outValues == 1) "Super\nLike" else if (outValues == 2) "HaHa" else if (outValues == 3) "Wow" else if (outValues == 4) "Yay" else if (outValues == 5) "Sad" else null
                                }
                                // The listener is called even when the label is null or empty,
                                // with the emoticon at the same index.
                                reactionView.listener.onSelectReaction(expandedGroupType, reactionView.emoticons.get(outValues) as ReactionView.Emoticon)
                            }
                            // Shrinking happens on every release with a focused emoticon, whether
                            // or not the finger ended inside it, and clearing focusedView starts
                            // the next gesture fresh.
                            reactionView.shrinkEmoticon(outValues, focusedView)
                            focusedView = null
                        }
                        return true
                    } else if (action != 2) {
                        return true
                    }
                }
                // On down or move, enlarge the emoticon under the finger
                for (rect in geometryRect) {
                    if (ReactionView.isPointInView(rect as LinearLayout, event.x.toInt(), event.y.toInt())) {
                        val index: Int = geometryRect.indexOf(rect)
                        val emoticonView = viewGroup[index] as View
                        val rootView: View? = focusedView
                        // Staying on the focused emoticon does nothing; moving onto another
                        // shrinks the old one first, so only one stays enlarged. If containers
                        // overlap, the last match in the list ends up focused.
                        if (rootView == null || rootView == emoticonView) {
                            if (rootView == null) {
                                reactionView.enlargeEmoticon(index, emoticonView)
                                focusedView = emoticonView
                            }
                        } else {
                            reactionView.shrinkEmoticon(viewGroup.indexOf(rootView), focusedView)
                            reactionView.enlargeEmoticon(index, emoticonView)
                            focusedView = emoticonView
                        }
                    }
                }
                return true
            }

            3 -> {
                // Only ACTION_DOWN while the controller is showing is consumed; dismissedByTouch
                // records that this hide came from a touch.
                if (event.action == 0) {
                    val controller = (target as MAMediaController)
                    if (controller.showing) {
                        controller.hide()
                        controller.dismissedByTouch = true
                        return true
                    }
                }
                return false
            }

        }
        return true
    }
}
