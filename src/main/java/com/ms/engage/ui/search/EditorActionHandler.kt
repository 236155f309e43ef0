/*
 * Reacts to the keyboard action key in one of two ways, chosen by kind, and casts owner to match.
 * Kind 0 reads the key typed into an AuthorizeBottomSheetFragment and asks its view model to check
 * authorization. Any other kind handles the search action of an MASearchView: it either refreshes
 * the open web search fragment or attaches the web search list.
 */
package com.ms.engage.ui.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionHandler(val owner: Any, val kind: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = true
        return when (kind) {
            0 -> {
                val fragment = owner as AuthorizeBottomSheetFragment
                // Masking keeps only the action bits, so any set action passes and only an
                // unspecified action (0) falls to the else branch.
                if ((actionId and EditorInfo.IME_MASK_ACTION) != 0) {
                    if (fragment.binding.apiKeyEditText.text!!.isNotEmpty()) {
                        val viewModel = fragment.viewModel.value
                        val urlString = fragment.url
                        // the part after the last '=' of the url
                        val redirectIndex = urlString.lastIndexOf('=') + 1
                        viewModel.checkAuthorize(urlString, urlString.substring(redirectIndex, urlString.length), fragment.binding.apiKeyEditText.text.toString())
                    }
                } else {
                    // Returning false leaves the action to the text view's default handling.
                    handled = false
                }
                handled
            }


            else -> {
                val searchView = owner as com.ms.engage.ui.search.MASearchView
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(searchView.mode == com.ms.engage.ui.search.SearchViewType.WebSearch) {
                        // If no fragment carries this tag, the query is dropped, but the event is
                        // still reported as consumed.
                        val webSearchFragment: com.ms.engage.ui.search.SearchWebViewFragment? = searchView.supportFragmentManager.findFragmentByTag("SearchWebViewFragment") as com.ms.engage.ui.search.SearchWebViewFragment?
                        if(webSearchFragment != null) {
                            webSearchFragment.updateSearch(searchView.binding.searchLayout.editQuery.text.toString(),true)
                        }
                    }else{
                        val mSearchView = owner as com.ms.engage.ui.search.MASearchView
                        mSearchView.attachWebSearchList()
                    }
                }

                // For this kind every action is reported as consumed, including actions other than
                // search.
                true
            }
        }
    }
}
