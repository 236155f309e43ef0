/*
 * Opens a course from the catalog: variant 0 shows its detail through the adapter's context, and
 * variant 1 opens its web view.
 */
package app.click

import android.view.View
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.adapters.CourseCatalogAdapter
import com.ms.engage.utils.KUtility

// variant 0 opens the course detail, 1 opens the course web view
class CourseCatalogClickListener private constructor(private val model: LearnModel, private val adapter: CourseCatalogAdapter, private val variant: Int) : View.OnClickListener {

    /**
     * The two public constructors take the same arguments in swapped order, and that order alone
     * selects variant 0 (model first) or 1 (adapter first).
     */
    constructor(model: LearnModel, adapter: CourseCatalogAdapter) : this(model, adapter, 0)

    constructor(adapter: CourseCatalogAdapter, model: LearnModel) : this(model, adapter, 1)

    override fun onClick(view: View?) {

        when (variant) {
            0 -> {
                KUtility.openCourseDetail(model, adapter.context)
            }
            else -> {
                // Without an adapter activity the click does nothing; otherwise otherLearning is
                // forwarded too.
                adapter.activity?.let {
                    KUtility.openCourseWebView(model, it, adapter.otherLearning)
                }
            }
        }
    }
}
