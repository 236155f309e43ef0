package com.ms.engage.ui.learns.fragments

import android.view.View

/**
 * A course page's "see all" and learner count links (mode 0 and 4: questions, 1: ongoing
 * learners, 2: completed learners, 3: reviews): a click hands the clicked view to [openPage],
 * which opens the page it was built for.
 */
class LibraryDeleteAllStatement(
    private val openPage: (Any?) -> Any?,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        openPage(v)
    }
}
