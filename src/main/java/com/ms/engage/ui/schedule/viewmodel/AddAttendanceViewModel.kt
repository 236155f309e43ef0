/*
 * Loads the attendance configuration and submits attendance requests through the attendance repo,
 * publishing the outcomes on two separate state flows. getAttendanceConfigData moves stateExpose
 * from Process to ShowData, Empty or Failed. It also caches the config and may raise
 * showTranslatedText. addAttendance moves confirmStateExpose from Process to ShowData or Failed.
 * In both methods a server error object takes precedence over any payload.
 */
package com.ms.engage.ui.schedule.viewmodel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.dorbero.AttendanceRepo
import com.ms.dorbero.model.AddAttendanceModel
import com.ms.dorbero.model.AttendanceConfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddAttendanceViewModel : ViewModel() {
    val repo: AttendanceRepo = RepoProvider.getAttendanceRepo()
    var _state: MutableStateFlow<AddAttendanceState> =
        MutableStateFlow(AddAttendanceState.Process(false))
    var isRefreshing: Boolean = false
    /**
     * Captures _state's value at construction only; later emissions appear in stateExpose, not in
     * this property.
     */
    var state: AddAttendanceState = _state.value
    val stateExpose: StateFlow<AddAttendanceState> = _state.asStateFlow()

    var _confirmState: MutableStateFlow<ConfirmAddAttendanceState> =
        MutableStateFlow(ConfirmAddAttendanceState.Empty())
    val confirmStateExpose: StateFlow<ConfirmAddAttendanceState> = _confirmState.asStateFlow()

    var showTranslatedText: MutableState<Boolean> =
        mutableStateOf(false)

    /**
     * Holds the last configuration received; it becomes null when a response carries no
     * attendance_config.
     */
    var mAttendanceConfig: AttendanceConfig? = null

    fun addAttendance(model: AddAttendanceModel) {
        viewModelScope.launch {
            _confirmState.value = ConfirmAddAttendanceState.Process()
            repo.addAttendance(model)?.let { msResponse ->
                msResponse.ms_errors?.let {
                    it.error?.let { error ->
                        _confirmState.value =
                            ConfirmAddAttendanceState.Failed(error.message)
                        return@launch
                    }
                }
                // If the response has neither an error nor attendance_details, the confirm state
                // stays at Process.
                msResponse.ms_request?.attendance_details?.let { attendanceDetails ->
                    _confirmState.value = ConfirmAddAttendanceState.ShowData(
                        refNumber = attendanceDetails.reference_number,
                        reminder = attendanceDetails.reminder ?: "",
                        requestRaisedOn = attendanceDetails.request_raised_on
                    )
                }
            } ?: run {
                // A null response is reported with the malformed-URL string from the held
                // activity, or with a fixed text when baseIntsance.get() returns null.
                val string = if (BaseActivity.baseIntsance.get() != null) {
                    BaseActivity.baseIntsance.get()
                        ?.getString(R.string.EXP_MALFORMED_URL)
                        ?: ""
                } else {
                    "Server is not reachable"
                }
                _confirmState.value = ConfirmAddAttendanceState.Failed(string)
            }
        }
    }

    fun getAttendanceConfigData(activity: Context) {
        // Set synchronously before launching, so a reload at once replaces any earlier ShowData or
        // Failed.
        _state.value = AddAttendanceState.Process(false)
        viewModelScope.launch {
            val msResponse = repo.getAttendanceConfiguration()
            msResponse?.let { msConfig ->
                msConfig.ms_errors?.let {
                    it.error?.let { error ->
                        _state.value =
                            AddAttendanceState.Failed(error.message)
                        return@launch
                    }
                }
                // When ms_response is null and there is no error, _state stays at Process.
                msConfig.ms_response?.let {
                    it.attendance_config?.let { attendanceConfig ->
                        mAttendanceConfig = attendanceConfig

                        val label = attendanceConfig.attendance_label
                        // Language detection runs only for a non-empty label while Google
                        // translation is enabled in the configuration cache.
                        if (!label.isNullOrEmpty() && ConfigurationCache.googleTranslationEnabled) {
                            val labelLang = Utility.identifyLanguageUsingFirebase(label)!!
                            // Uses the saved user locale, or the default language string when none
                            // is stored; a null locale means no translation is offered.
                            val defaultLang = SettingPreferencesUtility.get(activity).getString(
                                "user_locale",
                                activity.getString(R.string.default_lang)
                            )
                            // Offer translation when the label's language differs from the user's locale
                            if (labelLang.isNotEmpty() && defaultLang?.startsWith(labelLang) == false) {
                                // For example, a label detected as fr with locale en_US sets the
                                // flag, while fr_FR does not; nothing here sets it back to false.
                                showTranslatedText.value = true
                            }
                        }

                        _state.value =
                            AddAttendanceState.ShowData(attendanceConfig)
                    } ?: run {
                        // attendance_config is null on this branch, so this clears any config
                        // cached by an earlier load.
                        mAttendanceConfig = it.attendance_config
                        _state.value =
                            AddAttendanceState.Empty
                    }
                }
            } ?: run {
                val string = activity.getString(R.string.EXP_MALFORMED_URL)
                _state.value = AddAttendanceState.Failed(string)
            }
        }
    }
}
