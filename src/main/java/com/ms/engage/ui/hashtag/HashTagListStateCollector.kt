/*
 * Collects HashTagListState emissions for the hashtag chooser and applies each state to its views.
 * Progress shows the bar. Success builds the list from the filtered server result, and Error
 * builds an empty list. SearchSuccess loads the cached search results and clears the header
 * loader.
 */
package com.ms.engage.ui.hashtag

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.communication.HttpsResponseUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import kotlinx.coroutines.flow.FlowCollector

class HashTagListStateCollector(val fragment: ChooseHashTagFragment): FlowCollector<HashTagListState> {
    override suspend fun emit(value: HashTagListState) {
        if(value is HashTagListState.Progress) {
            fragment.binding.progressBar.show()
        } else if(value is HashTagListState.Success) {
            fragment.binding.progressBar.hide()
            fragment.buildList(HttpsResponseUtil.getFilteredHashtagList(value.list))
        } else if(value is HashTagListState.Error) {
            fragment.binding.progressBar.hide()
            fragment.buildList(ArrayList())
        } else if(value is HashTagListState.SearchSuccess) {
            val searchKey = fragment.binding.filterEditText.text.toString()
            // Results are applied only while the field still holds the term they were fetched for,
            // ignoring case, so a late response for an older query cannot replace the list for
            // newer text. The hint and loader are updated either way.
            if(searchKey.equals(value.tobeSearch,true))
                fragment.adapter?.setData(Cache.searchHashtagList)
            fragment.binding.emptyText.text = String.format(fragment.getString(R.string.str_media_server_search_hint), searchKey)
            if (fragment.activity is HeaderBarInterface) (fragment.activity as HeaderBarInterface).getMAHeaderBar()?.hideProgressLoaderInUI()
        }
    }
}
