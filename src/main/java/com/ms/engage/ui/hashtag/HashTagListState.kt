/*
 * States a hashtag list can be in: loading, empty, a loaded list of HashtagModel, an error text,
 * or a search success carrying its term.
 */
package com.ms.engage.ui.hashtag

import com.ms.engage.model.HashtagModel

import java.util.ArrayList

sealed class HashTagListState {

    object Progress: HashTagListState()

    object EMPTY: HashTagListState()

    data class Success(val list: ArrayList<HashtagModel>): HashTagListState()

    data class Error(val e: String): HashTagListState()

    data class SearchSuccess(val tobeSearch: String): HashTagListState()
}
