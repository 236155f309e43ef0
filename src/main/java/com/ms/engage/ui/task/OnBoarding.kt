/*
 * Holds a banner URL string and a mutable list of onboarding stages.
 */
package com.ms.engage.ui.task

data class OnBoarding(
    var banner_url: String,
    var stages: ArrayList<OnBoardingStage> = ArrayList()
)
