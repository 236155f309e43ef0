/*
 * Holds one review with its author, edit and delete permissions, and vote tallies.
 */
package com.ms.engage.model

data class ReviewsModel(var id: String, var rating: Double, var comment: String, var createdAt: String, var users: LearnUserModel,var canEditReview:Boolean,var canDeleteReview:Boolean, var isVoted: Boolean, var upvoteCount: Int, var downvoteCount: Int,var selfVote: String)
