/*
 * Serves as one touch listener for many screens, where an integer kind selects what a touch does
 * to the captured target. Most branches do a side effect, such as enabling a filter field, opening
 * or hiding the keyboard, or dismissing a popup, and then return false so the view still handles
 * the touch. Kind 3 passes the event's result on from a DragStartHelper. The final branch consumes
 * only touches outside a popup. Kind 1 and every unlisted kind reach that final branch, and the
 * target must match the type its kind casts to.
 */
package app.hashtag.listeners

import android.view.MotionEvent
import android.view.View
import androidx.core.view.DragStartHelper
import com.ms.engage.reactactivity.ResourceReservationFragment
import com.ms.engage.ui.docs.BaseDocsFragment
import com.ms.engage.ui.hashtag.fragment.HashTagsDetailsFragment
import com.ms.engage.ui.learns.fragments.BaseSectionLearningFragment
import com.ms.engage.ui.learns.fragments.MyCertificatesFragment
import com.ms.engage.ui.learns.fragments.MyTranscriptsFragment
import com.ms.engage.ui.learns.fragments.FragmentTaskRunnable
import com.ms.engage.ui.todos.BaseTodoFragment
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.show
import com.ms.engage.widget.RelativePopupWindow
import com.ms.engage.databinding.TrackerEditorLayoutBinding
import app.focus.ActionHandler

/**
 * Touch listeners shared by several fragments and views, dispatched by [kind]
 * to the captured [target].
 */
class ViewTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                (target as HashTagsDetailsFragment).setSearchFocusable(true)
                // Returning false lets the touch continue to the view after the search field is
                // made focusable.
                return false
            }
            2 -> {
                val handler = target as ActionHandler
                // Only the finger lift toggles the popup, so a single tap causes one toggle.
                if (event.action == MotionEvent.ACTION_UP) {
                    // A popup shown more than 300 ms ago (or with a clock jump) is no longer dirty
                    val elapsed = System.currentTimeMillis() - handler.popupShownAt
                    // If the popup was shown at 1000 ms and the lift comes at 1200, the elapsed
                    // time of 200 is inside the window and the dirty flag is kept. At 1500 the
                    // elapsed time of 500 is outside the window and the flag is cleared. A
                    // negative gap from a clock change also clears it.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        handler.popupDirty = false
                    }
                    handler.togglePopup()
                    // After the toggle, the flag and the timestamp restart the 300 ms window from
                    // now.
                    handler.popupDirty = true
                    handler.popupShownAt = System.currentTimeMillis()
                }
                return false
            }
            // The drag helper's return value decides whether the touch is consumed.
            3 -> return (target as DragStartHelper).onTouch(v, event)
            4 -> {
                // The keyboard opens on the destination field, and returning false lets the field
                // still receive the touch.
                KUtility.showKeyboard((target as ResourceReservationFragment).binding!!.toEditText)
                return false
            }
            5 -> {
                val fragment = target as BaseDocsFragment
                // The popup is dismissed and its reference is dropped, so a later touch finds null
                // and does nothing.
                fragment.popupWindow?.dismiss()
                fragment.popupWindow = null
                return false
            }
            6 -> {
                (target as BaseSectionLearningFragment).setFilterEditEnabled(true)
                return false
            }
            7 -> {
                (target as MyCertificatesFragment).setFilterEnabled(true)
                return false
            }
            8 -> {
                (target as MyTranscriptsFragment).setFilterInputEnabled(true)
                return false
            }
            9 -> {
                (target as BaseTodoFragment).setFilterEnabled(true)
                return false
            }
            10 -> {
                val binding = target as TrackerEditorLayoutBinding
                // The parent is stopped from intercepting while a gesture is on the editor, so an
                // enclosing scroll view does not take it. The lift releases this below.
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking removes the pointer-index bits, so only a real ACTION_UP matches. A
                // second finger lifting gives ACTION_POINTER_UP and is ignored.
                val action = event.action and MotionEvent.ACTION_MASK
                if (action == MotionEvent.ACTION_UP) {
                    binding.areToolbar.show()
                    KUtility.hideKeyBoard(binding.richEditor.context)
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    KUtility.hideKeyBoard(binding.richEditor.context)
                    // The editor task runs 500 ms after the lift.
                    binding.richEditor.postDelayed(
                        FragmentTaskRunnable(binding, 5),
                        500
                    )
                }
                return false
            }
            else -> {
                // Dismiss the popup when the touch lands outside it
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    (target as RelativePopupWindow).dismiss()
                    // Returning true consumes the outside touch that closed the popup, while other
                    // events are passed on with false.
                    return true
                }
                return false
            }
        }
    }
}
