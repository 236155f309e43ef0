/*
 * Holds one approval review item as a mutable record: review and feed identifiers, timestamps, the
 * reviewed comment, question, answer or rating, the reviewing user, and four separate attachment
 * lists. Every property has a default, so an instance can be created empty and filled in one field
 * at a time.
 */
package com.ms.engage.ui.uac.viewmodel

import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.EngageUser

import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy cover all these properties. Default list expressions
 * run on each construction, so each instance gets its own lists.
 */
data class UACApprovalFeedDetails(
    var reviewId: String = "",
    var feedId: String = "",
    var flaggedBy: String = "",
    var flaggedTime: String = "",
    var createdAt: String = "",
    var comment: String = "",
    var question: String = "",
    var ratingId: String = "",
    var rating: Int = 0,
    var platform: String = "",
    var feedCommentId: String = "",
    var isQuestion: Boolean = false,
    var imageUrl: String = "",
    var postId: String = "",
    var answerId: String = "",
    var answer: String = "",
    var reviewUser: EngageUser = EngageUser("", ""),
    var referenceAttachments: ArrayList<Attachment> = arrayListOf(),
    var docAttachments: ArrayList<Attachment> = arrayListOf(),
    var imageAttachments: ArrayList<Attachment> = arrayListOf(),
    var attachments: ArrayList<Attachment> = arrayListOf()
)
