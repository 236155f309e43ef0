/*
 * Renders each SearchListState from a collected flow into SearchTypeHeadListFragment by switching
 * between its list view and progress bar, replacing fragment.dataList and then calling
 * fragment.buildList so the list is rebuilt from that data. The fragment's binding and dataList
 * are the shared state, and every branch that builds the list fills dataList first. Federated
 * results are flattened into one list: the plain results come first, then a header row for each
 * group, followed by that group's result rows.
 */
package com.ms.engage.ui.search

import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Top-level FlowCollector that renders SearchListState updates in SearchTypeHeadListFragment.
 */
class SearchStateCollector(
    private val fragment: SearchTypeHeadListFragment
) : FlowCollector<SearchListState> {
    override suspend fun emit(value: SearchListState) {
        when (value) {
            is SearchListState.Progress -> {
                fragment.binding.listView.hide()
                fragment.binding.progressBar.show()
            }

            is SearchListState.ProgressSwipe -> {
            }

            is SearchListState.Success -> {
                // With no results, an empty search key and federated search on, the spinner stays
                // up and dataList keeps its old contents, so nothing is rebuilt.
                if (value.list.isEmpty() && fragment.getSearchKey()
                        .isEmpty() && KUtility.isFederatedSearchOn()
                ) {
                    fragment.binding.listView.hide()
                    fragment.binding.progressBar.show()
                } else {
                    fragment.binding.listView.show()
                    fragment.binding.progressBar.hide()
                    // Clearing before addAll replaces the rows instead of appending to earlier
                    // ones.
                    fragment.dataList.clear()
                    fragment.dataList.addAll(value.list)
                    fragment.buildList()
                }
            }

            is SearchListState.SuccessFederated -> {
                fragment.binding.listView.show()
                fragment.binding.progressBar.hide()
                fragment.dataList.clear()
                fragment.dataList.addAll(value.list)
                // A null federatedResponse leaves only the plain results from value.list.
                value.federatedResponse?.let {
                    var ahead: TypeAhead
                    for (response in it) {
                        // Header rows pass true and item rows pass false in the eighth argument.
                        // For example, a group with code 200 and three results adds four rows, a
                        // 401 group adds one header, and a 200 group with no results adds nothing.
                        if ((response.code != 401) && !response.resultValue.isNullOrEmpty()) {
                            fragment.dataList.add(
                                TypeAhead(
                                    response.id.toString(),
                                    response.groupLabelName,
                                    response.testConnectionUrl ?: "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    true,
                                    response.groupValue,
                                    "",
                                )
                            )
                            response.resultValue?.let { list ->
                                list.forEach { item ->
                                    fragment.dataList.add(
                                        TypeAhead(
                                            "",
                                            item.title,
                                            item.mlink,
                                            item.imageUrl ?: "",
                                            item.icon_properties,
                                            item.color,
                                            "",
                                            false,
                                            item.moduleName,
                                            "",
                                            ArrayList(),
                                            item.defaultImageOrIconProps,
                                            "",
                                            item.isFolder
                                        )
                                    )
                                }
                            }
                        } else if (response.code == 401) {
                            // A 401 group gets only its header, marked with isAuthReq so it can be
                            // told apart from ordinary headers.
                            ahead = TypeAhead(
                                response.id.toString(),
                                response.groupLabelName,
                                response.testConnectionUrl ?: "",
                                "",
                                "",
                                "",
                                "",
                                true,
                                response.groupValue,
                                "",
                            )
                            ahead.isAuthReq = true
                            fragment.dataList.add(
                                ahead
                            )
                        }
                    }
                }
                // The progress dialog keyed "0" is dismissed before the list is built, both here
                // and in the error branch.
                ProgressDialogHandler.dismiss(fragment.requireActivity(), "0")
                fragment.buildList()
            }

            is SearchListState.Error -> {
                ProgressDialogHandler.dismiss(fragment.requireActivity(), "0")
                // An empty error text falls back to the string resource EXP_MALFORMED_URL.
                val errMsg = if (value.e.isEmpty()) {
                    fragment.getString(R.string.EXP_MALFORMED_URL)
                } else {
                    value.e
                }
                MAToast.makeText(fragment.requireContext(), errMsg, Toast.LENGTH_SHORT)
                fragment.binding.progressBar.hide()
                // Clearing dataList before buildList leaves an empty list on screen behind the
                // toast.
                fragment.dataList.clear()
                fragment.binding.listView.show()
                fragment.buildList()
            }

            else -> {
                // no-op
            }
        }
    }
}
