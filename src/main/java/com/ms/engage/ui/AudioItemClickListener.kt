/*
 * Handles a click on one row of AudioAdapter: whatever the case index, it moves the adapter's
 * selection to this row, records the row's item as the selected track and then calls the adapter's
 * audioTrackListener, which runs only after the selection fields are updated.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.Cache.CustomGalleryItem

/**
 * Marks the clicked audio item as selected in [AudioAdapter] and notifies its listener.
 */
class AudioItemClickListener(
    private val adapter: AudioAdapter,
    private val position: Int,
    private val audioItem: CustomGalleryItem,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // The old position is kept so both rows redraw; moving from row 2 to row 5
                // refreshes 2, then 5.
                val tempPreviousPos = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(tempPreviousPos)
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedAudioTrack = audioItem
                adapter.audioTrackListener.audioSelected()
            }
            else -> {
                val tempPreviousPos = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(tempPreviousPos)
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedAudioTrack = audioItem
                adapter.audioTrackListener.audioSelected()
            }
        }
    }
}
