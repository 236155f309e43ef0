/*
 * Shows course search results for the query typed in the parent LMSActivity header bar.
 * setListData only resets the screen, with no request, and turns off swipe refresh. loadMoreData
 * asks the server for the next 500-item page. setSearchResult adds each page to listData, starting
 * over when gotZero is "1", and hands listData to the adapter. setServerSearchingHint shows the
 * spinner while a request runs, and filterSearch with empty text puts the full result list back in
 * the adapter.
 */
package com.ms.engage.ui.learns

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.R
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.fragments.BaseCourseCatalogFragment
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

@StabilityInferred(parameters = 1)
class SearchCourseFragment : BaseCourseCatalogFragment() {
    override fun callOnResume() {
    }

    override fun setListData(fromReq: Boolean) {
        parentActivity = activity as LMSActivity
        listData.clear()
        binding.progressBarCircle.hide()
        binding.learnList.show()
        buildList("")
        binding.progressBar.root.hide()
        binding.mSwipeView.isEnabled = false
    }

    override fun loadMoreData() {
        // The page number comes from how many rows are already held: 499 rows gives 0 + 1 = page
        // 1, and 1000 rows gives 2 + 1 = page 3.
        var startRow = listData.size / 500
        startRow += 1
        RequestUtility.searchCourses(
            parentActivity,
            parentActivity!!.headerBar.searchQuery(),
            startRow
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchResult(text: String, list: ArrayList<LearnModel>, gotZero: String) {
        // When gotZero is "1" the page replaces the old results; any other value appends it.
        if (gotZero == "1") {
            listData.clear()
        }
        listData.addAll(list)
        // The adapter may hold listData itself, so it is handed the list rather than refilled.
        courseCatalogAdapter?.setListData(listData)
        // A page shorter than 500 items sets isGotZero, which marks it as the last page.
        this.isGotZero = list.size < 500
        binding.emptyText.text = String.format(
            getString(R.string.str_media_server_search_hint),
            text
        )
        binding.emptyLabel.show()
        binding.learnList.show()
        binding.progressBarCircle.hide()
        courseCatalogAdapter?.notifyDataSetChanged()
    }

    fun setServerSearchingHint() {
        binding.emptyView.hide()
        binding.progressBarCircle.show()
        binding.learnList.hide()
    }

    fun filterSearch(text: String) {

        binding.emptyLabel.hide()
        binding.emptyText.hide()

        // Only empty text restores the adapter's data from listData and re-runs its filter; other
        // text just hides the labels.
        if (text.length == 0) {

            courseCatalogAdapter?.datalist?.clear()
            courseCatalogAdapter?.datalist?.addAll(listData)
            courseCatalogAdapter?.filter?.filter(text)
        }
    }

    override fun sendRequest() {

    }

    companion object {
        const val TAG = "SearchCourseFragment"
    }
}
