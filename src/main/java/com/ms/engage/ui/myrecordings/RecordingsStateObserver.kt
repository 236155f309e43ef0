/*
 * Serves as a callback for the recordings fragment in one of two roles chosen by kind. With kind 0
 * it receives a tapped row view and opens the RecordingMediaItem stored in its tag through the
 * parent activity. Any other kind receives a RecordingsStateList and updates the fragment's
 * loading state, list, empty text and filter label. On success the rows come from
 * Cache.mainMyRecordingsItems as it stands when the state arrives, not from the state's payload.
 */
package com.ms.engage.ui.myrecordings

import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.myrecordings.MyRecordingsViewModel.RecordingsStateList
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class RecordingsStateObserver(
    private val fragment: MyRecordingsFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val v = arg as View
                val item = v.tag
                // The is check also rejects null, so views tagged with anything else are ignored.
                if (item != null && item is RecordingMediaItem) {
                    fragment.parentActivity.onItemClick(item)
                }
            }
            else -> {
                val it = arg as RecordingsStateList
                when (it) {
                    is RecordingsStateList.Success -> {
                        fragment.hideLoading()
                        if (Cache.mainMyRecordingsItems.isNotEmpty()) {
                            fragment.binding!!.myRecordingsRecycler.show()

                            // canLoadMore is read from the response's "data" map; a missing key or
                            // a non-Boolean value makes the cast throw.
                            fragment.hasMorePages =
                                (it.data.response["data"] as HashMap<*, *>)["canLoadMore"] as Boolean
                            fragment.showRecordings(Cache.mainMyRecordingsItems)
                        } else {
                            // With an empty cache both the recycler and its layout are hidden
                            // before the empty text is shown.
                            fragment.binding!!.myRecordingsRecycler.hide()
                            fragment.binding!!.layout.hide()
                            fragment.showEmptyText()
                        }
                        // The filter label is refreshed after every success, whether or not any
                        // items were found.
                        fragment.updateFilterLabel()
                    }
                    is RecordingsStateList.Progress -> {
                    }
                    is RecordingsStateList.Error -> {
                        fragment.hideLoading()
                        fragment.resetList(false)
                        fragment.showEmptyText()
                        fragment.binding!!.layoutEmptyText.show()
                        fragment.binding!!.emptyText.show()
                        // A duration of 0 is Toast.LENGTH_SHORT; the message is the error carried
                        // by the state.
                        Toast.makeText(fragment.parentActivity, it.e, 0).show()
                    }
                }
            }
        }
    }
}
