/*
 * Forwards a session enroll click to the adapter's listener along with the session; variant 0
 * passes false and any other variant passes true.
 */
package app.click

import android.view.View
import com.ms.engage.model.ILTSessionModel
import com.ms.engage.ui.learns.adapters.ILTCourseAdapter

class SessionEnrollClickListener(private val adapter: ILTCourseAdapter, private val model: ILTSessionModel, private val variant: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (variant) {
            0 -> {
                // With no listener set, the click does nothing.
                if (adapter.listener != null) {
                    adapter.listener!!.enrolledSession(model, false)
                }
            }

            else -> {
                if (adapter.listener != null) {
                    adapter.listener!!.enrolledSession(model, true)
                }
            }
        }
    }
}
