/*
 * Wraps a list of recommendation items that is null unless one is passed.
 */
package com.ms.engage.ui.uac.viewmodel

data class UACRecommendationModel(
    var itemsList : ArrayList<UACRecommendationItemModel>?=null
)
