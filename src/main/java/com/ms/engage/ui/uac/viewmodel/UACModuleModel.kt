/*
 * Holds the fields for one UAC module entry as a mutable data class: shared text fields plus
 * several optional nested models, each null unless set, with no rule here limiting which are
 * filled.
 */
package com.ms.engage.ui.uac.viewmodel

/**
 * Every String field lacks a default and must be supplied; the defaulted fields sit between them,
 * so callers skip those only by using named arguments.
 */
data class UACModuleModel(
    var id: String,
    var title: String,
    var workflowId: String,
    var subTitle: String,
    var description: String,
    var imageUrl: String,
    var iconProperty: String,
    var closeDays: String,
    var closeDate: String,
    var isQuizSurveyStarted: Boolean = false,
    var countDescription: String,
    var uacLearnModel: UACLearnModel? = null,
    var uacTaskModel: UACTaskModel? = null,
    var uacPostModel: UACPostModel? = null,
    var uacEventModel: UACEventModel? = null,
    var uacToDosModel: UACToDosModel? = null,
    var uacRecommendationModel: UACRecommendationModel? = null,
    var uacTrackerRequest: UACTrackerRequest? = null,
    var objectType: String,
    var feedId: String,
    var requestedOnDate: String
)
