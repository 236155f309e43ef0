/*
 * Click listener for a learning-course item that opens either the course detail screen (kind 0) or
 * a course web view (any other kind), using the adapter's context.
 */
package app.click

import android.view.View
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.adapters.LMSAdapter
import com.ms.engage.utils.KUtility

class ItemClickDispatcher(private val model:LearnModel,
                          private val adapter:LMSAdapter,
                          private val kind:Int):View.OnClickListener {
    override fun onClick(v: View?) {

        when (kind) {
            0 -> KUtility.openCourseDetail(model, adapter.context)
            else ->  KUtility.openCourseWebView(model, adapter.context, null)
        }
    }
}
