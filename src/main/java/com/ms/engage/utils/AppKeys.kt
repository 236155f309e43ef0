package com.ms.engage.utils

import com.ms.engage.R

/** Intent extra of the hashtag a trending-hashtag screen opens with. */
object APConstants {
    const val INTENT_HASTAG = "intent_hashtag"
}

/** Intent extras of the profile screen of learning users. */
object AppConstants {
    const val MESSAGE_SENDER_ID = "message_sender_id"
    const val PROFILE_LAUNCH_MODE = "profile_launch_mode"
}

/** Bundle keys shared by the company page screens. */
object BundleKey {
    const val FRESH_COMPANY_INFO = "fresh_company_info"
}

/** Destinations of the company pages' navigation. */
object NavControllerKey {
    val COMPANY_PAGE_LIST_FRAGMENT: Int = R.id.company_page
}
