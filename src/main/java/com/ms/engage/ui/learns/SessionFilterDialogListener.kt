/*
 * Applies a choice from the location or time selection dialog. The entry at the tapped index
 * supplies the id stored on the activity and the name or title shown in the matching field, and
 * then the dialog is dismissed.
 */
package com.ms.engage.ui.learns

import com.ms.engage.model.SessionLocationFilterModel
import com.ms.engage.model.SessionTimeFilterModel

class SessionFilterDialogListener(private val isLocation: Boolean, private val activity: ILTSessionFilterActivity, private val locationList: kotlin.jvm.internal.Ref.ObjectRef<ArrayList<SessionLocationFilterModel>>, private val timeList: kotlin.jvm.internal.Ref.ObjectRef<ArrayList<SessionTimeFilterModel>>) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        if (isLocation) {
            // The list is read from the shared Ref at click time, so it must be filled by then.
            // The value of which indexes straight into the list.
            val _list = locationList.element!!
            activity.selectedLocationString = _list[which].locationId
            activity.binding.selectedLocation.setText(_list[which].locationName)
        } else {
            val _list = timeList.element!!
            activity.selectedTimeString = _list[which].timeId
            activity.binding.selectedTime.setText(_list[which].timeTitle)
        }
        dialog.dismiss()
    }
}
