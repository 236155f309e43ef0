/*
 * Single-method callback that receives a search text string.
 */
package com.ms.engage.utils

interface DebounceSearchListener {
    fun onSearch(it: String)
}
