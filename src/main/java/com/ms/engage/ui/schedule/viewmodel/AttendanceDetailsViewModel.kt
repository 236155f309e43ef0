/*
 * Loads the details of one attendance record through the attendance repo and publishes loading,
 * failure, empty or data states on a flow that the UI reads through stateExpose. It also sends an
 * acknowledgement for a record and reports each outcome as a toast. getData publishes Process
 * first, then reuses the cached detailsModel if one exists, and otherwise maps the repo reply into
 * a state. sendAcknowledge runs on its own and calls the closeDialog callback only after a reply
 * that carries ms_request.
 */
package com.ms.engage.ui.schedule.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.communication.RepoProvider
import com.ms.engage.widget.MAToast
import com.ms.dorbero.AttendanceRepo
import com.ms.dorbero.model.AttendanceDetailsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AttendanceDetailsViewModel : ViewModel(), ICacheModifiedListener {
    /**
     * Set when details first load, after which getData publishes it without another repo call.
     */
    var detailsModel: AttendanceDetailsModel? = null
    val repo: AttendanceRepo = RepoProvider.getAttendanceRepo()

    /**
     * Writable source of the screen state; stateExpose is its read-only view, so collectors see
     * every value assigned here.
     */
    var _state: MutableStateFlow<AttendanceDetailsState> =
        MutableStateFlow(AttendanceDetailsState.Process())
    var state: AttendanceDetailsState = _state.value
    val stateExpose: StateFlow<AttendanceDetailsState> = _state.asStateFlow()

    var isRefreshing = false

    override fun cacheModified(transaction: MTransaction?): MResponse {
        return transaction!!.mResponse
    }

    fun getData(id: String) {
        // Process is set before the coroutine starts, so the UI shows loading even when the cached
        // model is about to be returned.
        _state.value = AttendanceDetailsState.Process()

        viewModelScope.launch {
            // Details are loaded only once
            if (detailsModel != null) {
                _state.value = AttendanceDetailsState.ShowData(detailsModel!!)
                return@launch
            }
            // A null result is reported as a failure.
            val result = repo.getAttendanceDetailsList(id) ?: run {
                showNoNetworkError(this@AttendanceDetailsViewModel)
                return@launch
            }

            // A server error wins over any response body, and its message becomes the Failed text.
            if (result.ms_errors?.error != null) {
                _state.value = AttendanceDetailsState.Failed(
                    result.ms_errors!!.error!!.message
                )
                return@launch
            }

            // When a reply has neither an error nor ms_response, no new state is set and Process
            // remains.
            if (result.ms_response != null) {
                val model = result.ms_response?.attendance_details
                // A response without attendance_details becomes Empty rather than Failed.
                if (model == null) {
                    _state.value = AttendanceDetailsState.Empty()
                } else {
                    // The reply fields are copied into a new AttendanceDetailsModel, which is
                    // cached for later calls and then published.
                    detailsModel = AttendanceDetailsModel(
                        model.canned_message,
                        model.ack_message,
                        model.date,
                        model.user_id,
                        model.id,
                        model.out_from,
                        model.out_until,
                        model.reason,
                        model.reason_icon,
                        model.reference_number,
                        model.user_name,
                        model.request_raised_on,
                        model.status,
                        model.type,
                        model.userImage
                    )
                    _state.value = AttendanceDetailsState.ShowData(detailsModel!!)
                }
            }
        }
    }

    /**
     * Publishes the fixed network-failure message; getData calls it when the repo returns null.
     */
    private fun showNoNetworkError(model: AttendanceDetailsViewModel) {
        model._state.value = AttendanceDetailsState.Failed(
            "No data network available"
        )
    }

    /**
     * Sends the acknowledgement with the numeric id converted to a string, and shows every result
     * as a toast on mContext.
     */
    fun sendAcknowledge(
        mContext: Context,
        id: Int,
        optionalMessage: String,
        closeDialog: () -> Unit
    ) {
        viewModelScope.launch {
            // A null reply from sendAck is reported and the dialog stays open.
            val json = repo.sendAck(id.toString(), optionalMessage) ?: run {
                MAToast.makeText(mContext, "No data network available", Toast.LENGTH_SHORT)
                return@launch
            }
            // An error reply shows its message and leaves the dialog open.
            if (json.ms_errors?.error != null) {
                MAToast.makeText(mContext, json.ms_errors!!.error!!.message, Toast.LENGTH_SHORT)
                return@launch
            }
            // Only a reply with ms_request shows the server message and closes the dialog, so a
            // reply with neither field changes nothing.
            if (json.ms_request != null) {
                MAToast.makeText(
                    mContext,
                    json.ms_request!!.attendance_details.message,
                    Toast.LENGTH_SHORT
                )
                closeDialog()
            }
        }
    }
}
