/*
 * Click handler that opens the user profile through colorModel, only for a non-empty userID.
 */
package com.ms.dorbero.ui.schedule

import com.ms.dorbero.ui.common.ColorModel

class UserProfileClickAction(
    val userID: String,
    val colorModel: ColorModel,
) : () -> Unit {
    override fun invoke() {
        if(userID.isNotEmpty()) {
            colorModel.showUserProfile(true, userID)
        }
    }
}
