/*
 * Zero-argument callback for SearchTypeHeadListFragment chosen by type: 0 returns its
 * TypeAHeadSearchViewModel, 1 opens full search, and others rerun a federated search behind a
 * loading dialog.
 */
package com.ms.engage.ui.search

import androidx.lifecycle.ViewModelProvider
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler

/**
 * Consolidates simple Lambda function implementations.
 */
class TypeHeadFragmentProvider(private val fragment: SearchTypeHeadListFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? { when (type) {
        0 -> return ViewModelProvider(fragment)[TypeAHeadSearchViewModel::class.java]
        // In MASearchView the activity attaches the web search list; any other host makes the
        // fragment run fullSearch itself.
        1 -> { if (fragment.activity is MASearchView) { (fragment.requireActivity() as MASearchView).attachWebSearchList() } else { fragment.fullSearch() } }
        else -> { fragment.viewModel.federatedSearch(fragment.requireArguments().getString("query", "")); ProgressDialogHandler.show(fragment.requireActivity(), fragment.getString(R.string.loading_str), false, false, "0") }
    }
        // Every type except 0 returns Unit.
        return Unit
    }
}
