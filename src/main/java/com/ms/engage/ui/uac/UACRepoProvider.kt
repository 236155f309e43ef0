/*
 * Keeps a paged, in-memory list of UAC modules and publishes its state to observers through a
 * StateFlow. getUACModuleList sets the page number and refresh flag, then sends a request with
 * this object as its listener. cacheModified receives the reply and either replaces or appends the
 * rows, then emits Loading, Empty, Success or Failed. Callers set uacModelID before calling the
 * remove or update methods. Those methods find the matching module, change it locally, clear the
 * ID and republish without a network call.
 */
package com.ms.engage.ui.uac

import android.content.Context
import android.widget.Toast
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACTaskModel
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * In-memory cache of the UAC module list and its network state.
 */
object UACRepoProvider : ICacheModifiedListener {

    /**
     * True when the last loaded page had at least 20 rows, so more pages may follow; refresh
     * resets it.
     */
    var isFooter: Boolean = false
    /**
     * Set by getUACModuleList so the next successful reply replaces the list instead of appending
     * to it.
     */
    private var refreshing: Boolean = false
    var count: Int = 0
    var uacActionIsDirty: Boolean = false

    var _state = MutableStateFlow<UACNetworkState>(UACNetworkState.Loading)
    var state: UACNetworkState = _state.value
    /**
     * Read-only view for observers; every update goes through _state.
     */
    var stateExpose: StateFlow<UACNetworkState> = _state.asStateFlow()

    val dataList = ArrayList<UACModuleModel>()
    /**
     * 1-based page of the latest request; it goes up for next-page loads and back down on error.
     */
    var mPage = 1

    var title: String = ""
    var infoDetails: String = ""
    var uacIcon: String = ""

    var uacWidgetId: String = ""
    var uacActionType: String = ""
    var uacModelID: String = ""
    var uacActionModelList = ArrayList<UnifiedActionModel>()
    var uacDisplayType: String = "grid"

    /**
     * Chooses Empty or Success from the current list, so local edits reach the UI with the same
     * title, count and info as the last reply.
     */
    private fun publishState() {
        _state.value = if (dataList.isEmpty())
            UACNetworkState.Empty(title, count.toString(), infoDetails)
        else
            UACNetworkState.Success(dataList, isFooter, title, count.toString(), infoDetails)
    }

    // Syncs the count of the first action model of the given type with the current count
    private fun updateActionCount(modelType: String?) {
        if (uacActionModelList.isEmpty()) return
        for (model in uacActionModelList) {
            if (model.type == modelType) {
                model.count = count
                break
            }
        }
    }

    /**
     * Only handles responses not already marked handled. On error the page is rolled back so a
     * retry asks for the same page: a failed load of page 3 sets mPage to 2, and the next nextPage
     * call requests 3 again.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {

        val requestType = transaction?.requestType
        val mResponse = transaction?.mResponse

        if (mResponse != null && !mResponse.isHandled) {
            if (mResponse.isError) {
                if (mPage > 1) mPage--
                _state.value = UACNetworkState.Failed(mResponse.errorString)

            } else if (requestType == 790 || requestType == 791) {
                val data = mResponse.response
                if (data["data"] != null) {
                    val dataList = mResponse.response["data"] as ArrayList<UACModuleModel>
                    title = mResponse.response["title"] as String
                    if (mResponse.response["count"] != null)
                        count = mResponse.response["count"] as Int

                    infoDetails = mResponse.response["info_details"] as String
                    // Keeps the text before the first colon, so "a:b" gives "a".
                    uacIcon = (mResponse.response["icon_properties"] as String).split(":")[0]

                    // Only an empty first page yields Empty. An empty later page goes to the else
                    // branch, keeps the existing rows and sets isFooter false because 0 is below
                    // 20.
                    if (dataList.isEmpty() && mPage == 1) {
                        this.dataList.clear()
                        _state.value = UACNetworkState.Empty(title, count.toString(), infoDetails)
                    } else {
                        if (refreshing || mPage == 1) {
                            this.dataList.clear()
                        }
                        // For example, a page of 20 rows sets the footer and a page of 19 clears
                        // it.
                        isFooter = "20".toInt() <= dataList.size
                        this.dataList.addAll(dataList)
                        _state.value = UACNetworkState.Success(this.dataList, isFooter, title, count.toString(), infoDetails)
                    }
                } else {
                    // A reply without data keeps the rows already shown but drops the footer, then
                    // shows an error toast when a base activity instance exists.
                    if (this.dataList.isNotEmpty()) {
                        isFooter = false
                        _state.value = UACNetworkState.Success(this.dataList, false, title, count.toString(), infoDetails)
                    }
                    if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null)
                        MAToast.makeText(
                            ComposeModifierHelpers.currentActivity() as Context,
                            (ComposeModifierHelpers.currentActivity() as BaseActivity).getString(R.string.reminder_str_error),
                            Toast.LENGTH_SHORT
                        )
                }
            }
        }
        // A null transaction or response throws here through the non-null assertion.
        return mResponse!!
    }

    /**
     * Resets only the selection and action fields; dataList, paging, count and the published state
     * stay as they are.
     */
    fun clearAllCache() {
        uacWidgetId = ""
        uacActionType = ""
        uacModelID = ""
        uacActionIsDirty = false
        uacActionModelList = ArrayList()
        uacDisplayType = "grid"
    }

    /**
     * A plain load emits Loading, while refresh and next-page loads keep the current state visible
     * until the reply arrives.
     */
    fun getUACModuleList(isRefresh: Boolean, nextPage: Boolean, actionType: String) {
        if (!isRefresh && !nextPage) _state.value = UACNetworkState.Loading
        refreshing = isRefresh
        if (isRefresh) {
            isFooter = false
            mPage = 1
        } else if (nextPage) {
            mPage++
        } else {
            mPage = 1
        }
        RequestUtility.getUACModuleRequest(this, mPage, actionType)
    }

    /**
     * The match ignores case. The loop breaks right after removal, so it never keeps iterating
     * over a list it has just changed.
     */
    fun removeItemFromList(actionType: String) {
        for (model in dataList) {
            if (uacModelID.equals(model.id, ignoreCase = true)) {
                dataList.remove(model)
                count -= 1
                updateActionCount(actionType)
                break
            }
        }
        uacActionIsDirty = false
        uacModelID = ""
        publishState()
    }

    // uacModelID holds "<moduleId>::<todoId>" for todo items
    fun removeTodoItem(actionType: String) {
        // An ID without "::" returns early, with no reset and no publish.
        if (uacModelID.isNullOrEmpty() || !uacModelID.contains("::")) return
        val split = uacModelID.split("::")
        for (model in dataList) {
            if (split[0].equals(model.id, ignoreCase = true)) {
                val list = model.uacToDosModel!!.list
                for (todo in list) {
                    if (split[1].equals(todo.id, ignoreCase = true)) {
                        list.remove(todo)
                        count -= 1
                        updateActionCount(actionType)
                        model.uacToDosModel!!.list = list
                        break
                    }
                }
                if (list.isEmpty()) {
                    dataList.remove(model)
                    break
                }
            }
        }
        uacActionIsDirty = false
        uacModelID = ""
        publishState()
    }

    fun updateCourseStage() {
        for (model in dataList) {
            if (uacModelID.equals(model.id, ignoreCase = true)) {
                model.uacLearnModel!!.stage = 0
                break
            }
        }
        uacActionIsDirty = false
        uacModelID = ""
        publishState()
    }

    fun updateQuizSurveyStage() {
        for (model in dataList) {
            if (uacModelID.equals(model.id, ignoreCase = true)) {
                model.isQuizSurveyStarted = true
                break
            }
        }
        uacActionIsDirty = false
        uacModelID = ""
        publishState()
    }

    /**
     * With ctaEnable set, the actions become a single "Finish"; otherwise only the first action is
     * replaced by "Finish".
     */
    fun updatedTaskStateOfStart() {
        var ctaEnable: UACTaskModel? = null
        for (model in dataList) {
            if (uacModelID.equals(model.id, ignoreCase = true)) {
                ctaEnable = model.uacTaskModel
                if (model.uacTaskModel!!.ctaEnable) {
                    model.uacTaskModel?.actions = ArrayList()
                    model.uacTaskModel?.actions?.add("Finish")
                } else {
                    model.uacTaskModel?.actions?.set(0, "Finish")
                }
                break
            }
        }
        uacActionIsDirty = false
        // The ID is cleared only when the matched task has ctaEnable false, so an enabled CTA
        // keeps its ID selected after this call.
        if (ctaEnable != null && !ctaEnable.ctaEnable) uacModelID = ""
        publishState()
    }
}
