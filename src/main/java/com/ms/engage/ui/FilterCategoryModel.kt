/*
 * Holds one filter category: its id, display name and a nullable, replaceable option list.
 */
package com.ms.engage.ui

data class FilterCategoryModel(val filterId: String, val filterName: String, var optionList: ArrayList<MediaCategoryModel?>?)
