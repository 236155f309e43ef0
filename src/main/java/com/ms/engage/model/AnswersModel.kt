/*
 * Holds one answer's text, author, permission flags, vote state and vote counts; none of the
 * thirteen fields has a default.
 */
package com.ms.engage.model

data class AnswersModel(
    var id: String,
    var msgComment : String,
    var createdAt : String,
    var ansAuthorID : String,
    var ansAuthor : String,
    var canEditAns: Boolean,
    var canDeleteAns: Boolean,
    var isVoted: Boolean,
    var selfVote : String,
    var upvoteCount: Int,
    var downvoteCount: Int,
    var canAcceptAns: Boolean,
    var isAcceptedAns: Boolean
)
