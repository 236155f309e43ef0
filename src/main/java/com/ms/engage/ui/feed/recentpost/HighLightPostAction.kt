/*
 * Wraps paging and view visibility as lambdas that can be passed around.
 */
package com.ms.engage.ui.feed.recentpost

import android.view.View
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import kotlinx.coroutines.Job

// Loads the next page of highlighted posts
fun HighlightViewModel.toAction(): () -> Job = { getList(true) }

fun HighLightPostView.show(): () -> Unit? = { view?.show() }

/**
 * Hiding also hides the activity's postLite view, which show leaves alone.
 */
fun HighLightPostView.hide(): () -> Unit? = {
    view?.hide()
    requireActivity().findViewById<View>(R.id.postLite)?.hide()
}
