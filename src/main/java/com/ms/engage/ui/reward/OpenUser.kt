package com.ms.engage.ui.reward

import android.content.Context
import com.ms.engage.utils.Utility

/**
 * A person named in a recognition entry opens on their profile (the own profile for the signed-in
 * user). The entry's field type (dataType) only tells which kind of field held the user id.
 */
fun openUser(userId: String, context: Context, dataType: String) {
    Utility.openProfileScreen(context, userId)
}
