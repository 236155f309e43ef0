/*
 * One recommendation's title and description, with an action list that defaults to null.
 */
package com.ms.engage.ui.uac.viewmodel

data class UACRecommendationItemModel(
    var itemTitle : String,

    var itemDesc : String,

    var actions : ArrayList<String>?=null
)
