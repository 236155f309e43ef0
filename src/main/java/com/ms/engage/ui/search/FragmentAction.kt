package com.ms.engage.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ms.engage.utils.show

/**
 * Fragment-bound action: kinds 0 and 1 create the fragment's view model,
 * any other kind starts the web search for the "query" argument.
 */
class FragmentAction(val kind: Int, val fragment: Fragment) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider(fragment as AuthorizeBottomSheetFragment).get(AuthorizeFreshdeskViewModel::class.java)
            1 -> ViewModelProvider(fragment as SearchRecentListFragment).get(RecentSearchViewModel::class.java)
            else -> {
                val searchFragment = fragment as SearchWebViewFragment
                // A missing "query" argument runs the search with an empty string.
                val query = searchFragment.requireArguments().getString("query", "")
                searchFragment.updateSearch(query, true)
                searchFragment.binding.fullSearchProgressBar.show()
                // Returns Unit so every branch satisfies the Any result type.
                Unit
            }
        }
    }
}
