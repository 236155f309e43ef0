/*
 * Names the three display modes a search view can be in.
 */
package com.ms.engage.ui.search

enum class SearchViewType {
	Recent,
	TypeAhead,
	WebSearch
}
