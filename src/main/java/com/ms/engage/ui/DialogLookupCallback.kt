/*
 * Implements a three-argument callback whose behaviour depends on mode: mode 0 records a lookup
 * selection on a mood feedback dialog, and any other mode stores social advocacy settings on a
 * post detail activity and sends them to the server. The arguments are untyped, so each branch
 * casts them, and a wrong type throws a ClassCastException.
 */
package com.ms.engage.ui

import android.widget.TextView
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.utils.RequestUtility

class DialogLookupCallback(
    val target: Any,
    val mode: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (mode) {
            0 -> {
                val layout = p1 as FlowLayout
                val view = p2 as TextView
                val model = p3 as TrackerLookupsTypeModel
                val dialog = this.target as MoodFeedBackDialogFragmentDialog
                dialog.currentSelectionView = layout
                dialog.currentEditText = view
                dialog.currentLoookupModel = model
                dialog.currentSelectionId = model.id
            }

            else -> {
                val s = p1 as String
                val intValue = p2 as Int
                val booleanValue = p3 as Boolean
                val activity = this.target as NewReaderPostDetailActivity
                activity.isSocialAdvocacyEnabled = booleanValue
                activity.socialAdvocacyCustomUrl = s
                if (activity.headerBar != null) {
                    activity.headerBar!!.showProgressLoaderInUI()
                }
                // The integer argument picks the setting type: 0 sends "post" and any other value
                // sends "custom_url".
                RequestUtility.updateSocialAdvocacySettings(activity, activity.postId, booleanValue, s, if (intValue == 0) "post" else "custom_url")
            }
        }
    }
}
