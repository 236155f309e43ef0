/*
 * Carries a post's promotion display data; id and lastPublishedOn cannot be null.
 */
package com.ms.engage.model

data class PostPromotionModel (
    var id:String,
    var title:String?,
    var titleTextColor:String?,
    var backgroundImgUrl:String?,
    var featuredImgUrl:String?,
    var lastPublishedOn:String
)
