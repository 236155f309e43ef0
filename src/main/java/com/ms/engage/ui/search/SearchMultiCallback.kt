package com.ms.engage.ui.search

import android.graphics.RectF
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.shape.CornerSize
import com.ms.engage.callback.SearchBarListenerV2

/**
 * Top-level callback object implementing two functional interfaces in one hop.
 * As CornerSize it returns the icon padding of a TypeHeadSearchAdapter;
 * as ActivityResultCallback it cancels the search bar of a SearchTypeHeadListFragment.
 */
class SearchMultiCallback(
    private val target: Any,
    private val type: Int,
) : CornerSize,
    ActivityResultCallback<ActivityResult> {

    /**
     * Every type value returns the same result: the adapter's icon padding truncated to a whole
     * number, e.g. 12.7 gives 12.0. The rect is ignored.
     */
    override fun getCornerSize(rect: RectF): Float {
        return when (type) {
            // target must be a TypeHeadSearchAdapter here, or the cast throws ClassCastException.
            0 -> (target as TypeHeadSearchAdapter).iconPadding.toFloat()

            1 -> (target as TypeHeadSearchAdapter).iconPadding.toFloat()

            2 -> (target as TypeHeadSearchAdapter).iconPadding.toFloat()

            else -> (target as TypeHeadSearchAdapter).iconPadding.toFloat()
        }
    }

    /**
     * Both branches cancel the search bar, so the result code has no effect; target must be a
     * SearchTypeHeadListFragment.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 0 ) {
            val frag = (target as SearchTypeHeadListFragment)
            // Nothing happens when the host activity is not a SearchBarListenerV2.
            if (frag.requireActivity() is SearchBarListenerV2) {
                (frag.requireActivity() as SearchBarListenerV2).cancelHandle()
            }
        } else {
            val frag = (target as SearchTypeHeadListFragment)
            if (frag.requireActivity() is SearchBarListenerV2) {
                (frag.requireActivity() as SearchBarListenerV2).cancelHandle()
            }
        }
    }
}
