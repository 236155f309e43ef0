/*
 * Loads the user's governance items in pages of 200 through RequestUtility and receives every
 * result in cacheModified, since the view model passes itself as the listener. Two lists, all and
 * unverified, each keep their own items and publish a MyGovernanceListState through a read-only
 * StateFlow. The status property picks which list a response updates. pageNumber, set by
 * fetchMyGovernanceList before each request, decides whether a response replaces or extends that
 * list. A successful 758 response reloads the list named by status and asks the list activity to
 * reload the other one.
 */
package com.ms.engage.ui.dashboard.viewmodels

import android.text.TextUtils

import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToast

import java.util.ArrayList
import java.util.HashMap
import java.util.Vector

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 0)
class MyGovernanceItemsViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Both flows start in Progress, so collectors show loading before the first response arrives.
     */
    private val _allItemsState = MutableStateFlow<MyGovernanceListState>(MyGovernanceListState.Progress)
    private val _unverifiedItemsState = MutableStateFlow<MyGovernanceListState>(MyGovernanceListState.Progress)

    val allItemsStateExpose: StateFlow<MyGovernanceListState> = _allItemsState.asStateFlow()
    val allUnverifiedStateExpose: StateFlow<MyGovernanceListState> = _unverifiedItemsState.asStateFlow()

    /**
     * Passed to the refetches made by refreshData and after a successful 758 response; it stays
     * empty until a caller sets it.
     */
    var conversionId: String = ""
    /**
     * cacheModified compares this with "all", and any other value sends responses to the
     * unverified list. fetchMyGovernanceList never sets it, so callers must keep it in step with
     * the status they request.
     */
    var status: String = ""

    private val pageSize = 200
    /**
     * Page of the most recent request. cacheModified reads it to choose between replacing the list
     * (page 1) and appending to it, so each response is judged against the latest request's page.
     */
    private var pageNumber = 1

    /**
     * Holds items across pages. The emitted states hold these same list instances, so later
     * appends change lists that were already emitted.
     */
    private val allItems = ArrayList<GovernanceItem>()
    private val unverifiedItems = ArrayList<GovernanceItem>()

    /**
     * On errors, the list requests put an Error state on the list named by status, while a 758
     * error only shows a toast.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val mResponse = transaction.mResponse
        if (mResponse != null) {
            if (mResponse.isError) {
                when (transaction.requestType) {
                    756, 757 -> {
                        if (status == "all") {
                            _allItemsState.value = MyGovernanceListState.Error(mResponse.errorString)
                        } else {
                            _unverifiedItemsState.value = MyGovernanceListState.Error(mResponse.errorString)
                        }
                    }
                    758 -> MAToast.makeText(BaseActivity.baseIntsance.get(), mResponse.errorString, Toast.LENGTH_SHORT)
                }
            } else {
                when (transaction.requestType) {
                    756, 757 -> {
                        if (mResponse.response != null && mResponse.response["data"] != null) {
                            // The casts assume a data map whose governance_list entry is a list of
                            // GovernanceItem; any other shape throws ClassCastException.
                            val data = mResponse.response["data"] as HashMap<String, Any>
                            val governanceList = data["governance_list"] as ArrayList<GovernanceItem>
                            // A full page means more may follow: 200 items gives true and 150
                            // gives false. This becomes the footer flag of the emitted state.
                            val ifRemainingExist = governanceList.size >= pageSize

                            // Page 1 replaces rather than appends, so a refresh drops earlier
                            // pages first.
                            if (pageNumber == 1) {
                                if (status == "all") allItems.clear() else unverifiedItems.clear()
                            }

                            // Only an empty first page counts as Empty. An empty later page falls
                            // through and re-emits the current list with the footer off.
                            if (governanceList.isEmpty() && pageNumber == 1) {
                                if (status == "all") _allItemsState.value = MyGovernanceListState.Empty
                                else _unverifiedItemsState.value = MyGovernanceListState.Empty
                            } else {
                                if (status == "all") {
                                    allItems.addAll(ArrayList(Vector<GovernanceItem>(governanceList)))
                                    if (pageNumber == 1) {
                                        // SuccessRefresh on page 1 and Success on later pages let
                                        // collectors tell a fresh list from an extended one.
                                        _allItemsState.value = MyGovernanceListState.SuccessRefresh(allItems, ifRemainingExist)
                                    } else {
                                        _allItemsState.value = MyGovernanceListState.Success(allItems, ifRemainingExist)
                                    }
                                } else {
                                    unverifiedItems.addAll(ArrayList(Vector<GovernanceItem>(governanceList)))
                                    if (pageNumber == 1) {
                                        _unverifiedItemsState.value = MyGovernanceListState.SuccessRefresh(unverifiedItems, ifRemainingExist)
                                    } else {
                                        _unverifiedItemsState.value = MyGovernanceListState.Success(unverifiedItems, ifRemainingExist)
                                    }
                                }
                            }
                        } else if (pageNumber == 1) {
                            if (status == "all") {
                                _allItemsState.value = MyGovernanceListState.Error(
                                    BaseActivity.baseIntsance.get()!!.getString(R.string.str_no_data_available)
                                )
                            } else {
                                _unverifiedItemsState.value = MyGovernanceListState.Error(
                                    BaseActivity.baseIntsance.get()!!.getString(R.string.str_no_data_available)
                                )
                            }
                        }
                    }

                    758 -> {
                        var message = ""
                        if (mResponse.response["message"] != null) {
                            message = mResponse.response["message"] as String
                        }

                        // success must be present and true; the cast assumes a Boolean.
                        if (mResponse.response["success"] != null && mResponse.response["success"] as Boolean) {
                            // Marks the governance widget in the shared cache for reloading.
                            Cache.refreshGovernanceWidget = true
                            val activity = BaseActivity.baseIntsance.get()
                            if (status == "all") {
                                // The activity reloads the other tab only when the front activity
                                // is the list activity. This tab is then reloaded from page 1
                                // without a Progress state.
                                if (activity != null && activity is MyGovernanceItemsListActivity) {
                                    activity.updateUnVerifiedGovernanceItems()
                                }
                                fetchMyGovernanceList(false, true, "all", conversionId)
                            } else {
                                if (activity != null && activity is MyGovernanceItemsListActivity) {
                                    activity.updateAllGovernanceItems()
                                }
                                fetchMyGovernanceList(false, true, "unverified", conversionId)
                            }
                        } else {
                            // Success is not a data class, so these new instances always emit,
                            // even though both lists are unchanged and the footer is on.
                            _allItemsState.value = MyGovernanceListState.Success(allItems, true)
                            _unverifiedItemsState.value = MyGovernanceListState.Success(unverifiedItems, true)
                        }

                        val activity = BaseActivity.baseIntsance.get()
                        // The server message, if any, is shown whether or not the action
                        // succeeded, and only while the activity is alive.
                        if (!TextUtils.isEmpty(message) && activity != null && UiUtility.isActivityAlive(activity)) {
                            MAToast.makeText(activity, message, Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }
        return transaction.mResponse!!
    }

    /**
     * With nextPage, the page comes from the number of items already held: 400 items gives
     * 400/200+1 = page 3. Otherwise page 1 is requested, and cacheModified then replaces the list.
     */
    fun fetchMyGovernanceList(nextPage: Boolean, isRefresh: Boolean, status: String, conversionId: String) {
        pageNumber = 1
        if (nextPage) {
            if (status == "all") {
                if (allItems.isNotEmpty()) pageNumber = (allItems.size / pageSize) + 1
            } else {
                if (unverifiedItems.isNotEmpty()) pageNumber = (unverifiedItems.size / pageSize) + 1
            }
        }

        // Emit progress state
        if (!nextPage && !isRefresh) {
            // Only a first load resets both lists to Progress. Paging and refresh keep the current
            // content while waiting.
            _allItemsState.value = MyGovernanceListState.Progress
            _unverifiedItemsState.value = MyGovernanceListState.Progress
        }
        RequestUtility.fetchGovernanceItems(this, status, pageNumber, pageSize, conversionId)
    }

    /**
     * Reloads the stored status and conversion from page 1 without showing Progress.
     */
    fun refreshData() {
        fetchMyGovernanceList(false, true, status, conversionId)
    }

    /**
     * Only the item's id is sent, and the result comes back through cacheModified.
     */
    fun verifyGovernanceItem(item: GovernanceItem) {
        RequestUtility.verifyGovernanceItem(this, item.id)
    }
}
