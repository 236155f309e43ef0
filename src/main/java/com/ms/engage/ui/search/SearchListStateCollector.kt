/*
 * Maps each SearchListState emitted for the recent-search screen onto the fragment's views and its
 * two lists, recentSearches and saveSearches. Data states replace the list contents and then call
 * buildList so the view is rebuilt from them, while progress states only toggle indicators. A
 * value that is not a SearchListState makes the cast throw, and subclasses not matched here are
 * ignored.
 */
package com.ms.engage.ui.search

import android.widget.Toast
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consolidates simple anonymous FlowCollector implementations.
 */
class SearchListStateCollector(private val fragment: SearchRecentListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { when (val state = value as SearchListState) {
        is SearchListState.Progress -> { fragment.binding.listLayout.hide(); fragment.binding.swipeRefreshLayout.isRefreshing = false; fragment.binding.progressBar.show() }
        is SearchListState.SuccessRecent -> { val s = state
            fragment.binding.listLayout.show(); fragment.binding.progressBar.hide(); fragment.binding.clearProgress.hide()
            // Each list is cleared before it is filled, so repeated emissions replace its contents
            // rather than append to them.
            fragment.recentSearches.clear(); fragment.recentSearches.addAll(s.recentList)
            fragment.saveSearches.clear(); fragment.saveSearches.addAll(s.savedList)
            // The clear button appears only when there are recent searches to remove.
            if (fragment.recentSearches.isEmpty()) fragment.binding.clearBtn.hide() else fragment.binding.clearBtn.show()
            fragment.buildList()
        }
        is SearchListState.ClearRecent -> { val s = state
            fragment.binding.listLayout.show(); fragment.binding.progressBar.hide(); fragment.binding.clearProgress.hide()
            // After a clear only saved searches remain; recentSearches was just emptied, so the
            // check below always hides the clear button.
            fragment.recentSearches.clear(); fragment.saveSearches.clear(); fragment.saveSearches.addAll(s.savedList)
            if (fragment.recentSearches.isEmpty()) fragment.binding.clearBtn.hide() else fragment.binding.clearBtn.show()
            fragment.buildList()
        }
        is SearchListState.Error -> { MAToast.makeText(fragment.requireContext(), state.e, Toast.LENGTH_SHORT); fragment.binding.progressBar.hide(); fragment.saveSearches.clear(); fragment.recentSearches.clear(); fragment.buildList() }
        is SearchListState.ProgressSwipe -> { fragment.binding.swipeRefreshLayout.isRefreshing = true; if (fragment.recentSearches.isEmpty()) { fragment.binding.saveSearchTitle.hide(); fragment.binding.clearBtn.hide() } }
        is SearchListState.HintSearch -> { fragment.binding.emptySearchView.show(); fragment.binding.swipeRefreshLayout.hide(); fragment.binding.progressBar.hide() }
        else -> {}
    } }
}
