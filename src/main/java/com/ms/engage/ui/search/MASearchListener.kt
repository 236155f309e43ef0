/*
 * Callback that asks for a search on the string mData.
 */
package com.ms.engage.ui.search

interface MASearchListener{
    fun searchFor(mData: String)
}
