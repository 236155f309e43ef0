/*
 * Turns each TrackerEntryState emitted by a flow into fragment UI updates. Empty and error states
 * show the empty view, and progress shows the spinner. Success renders the fields and, when the
 * host is a TrackerEntryScreen, copies the tracker ids and edit permission onto it.
 */
package com.ms.engage.ui.trackers

import android.widget.Toast
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

class TrackerStateCollector(private val fragment: TrackerEntryFragment) :
    FlowCollector<TrackerEntryState> {
    override suspend fun emit(value: TrackerEntryState) {
        when (value) {
            TrackerEntryState.EMPTY -> {
                fragment.showEmptyView()
            }

            TrackerEntryState.Progress -> {
                fragment.binding.progressBar.show()
            }


            is TrackerEntryState.Success -> {
                // Success stops both the spinner and any pull-to-refresh indicator before the
                // fields are drawn.
                fragment.binding.progressBar.hide()

                fragment.binding.swipeRefreshLayout.isRefreshing = false

                fragment.showData(value.fieldList, fragment.requireActivity())

                // The screen's fields are set before updatedEditAction runs, so it sees the new
                // canEdit value.
                if (fragment.requireActivity() is TrackerEntryScreen) {
                    (fragment.requireActivity() as TrackerEntryScreen).trackerId =
                        value.trackerId
                    (fragment.requireActivity() as TrackerEntryScreen).trackerViewId =
                        value.trackerViewId
                    (fragment.requireActivity() as TrackerEntryScreen).canEdit = value.canEdit
                    (fragment.requireActivity() as TrackerEntryScreen).updatedEditAction()
                }
            }

            is TrackerEntryState.Error -> {
                MAToast.makeText(fragment.requireContext(), value.feed, Toast.LENGTH_LONG)
                fragment.showEmptyView()

            }
        }
    }

}
