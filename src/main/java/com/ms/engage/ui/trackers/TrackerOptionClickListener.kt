/*
 * Dispatches taps for tracker attachment sources and for a profile date field. The tracker
 * constructor supplies a dialog, a host activity and an attachment model, together with a
 * caller-chosen mode: 0 launches the camera and 1 hands off to gallery picking. The profile
 * constructor fixes the mode at 2 and supplies the fragment, key and input layout that the date
 * picker needs. Each constructor sets only its own lateinit fields, so a branch that reads the
 * other set throws. A listener built with the tracker constructor must therefore use mode 0 or 1.
 */
package com.ms.engage.ui.trackers

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.Cache.KeyValue
import com.ms.engage.R
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.model.TrackerAttachmentTypeModel
import com.ms.engage.ui.EditProfileFragment
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.MoodFormActivity
import com.ms.engage.ui.ProfileDatePickerListener
import com.ms.engage.utils.KUtility
import java.util.Date
import kotlin.jvm.internal.Ref

class TrackerOptionClickListener : View.OnClickListener {

    private lateinit var dialogRef: Ref.ObjectRef<AlertDialog?>
    private lateinit var activity: EngageBaseActivity
    private lateinit var optionsModel: TrackerAttachmentTypeModel
    /**
     * In the profile constructor, this flag is passed on to the date listener and, when true,
     * forces the year to be hidden.
     */
    private val imageOnly: Boolean
    private val mode: Int
    private lateinit var key: KeyValue
    private lateinit var textInputLayoutRef: TextInputLayout
    private var editProfileFragment: EditProfileFragment? = null

    constructor(dialogRef: Ref.ObjectRef<AlertDialog?>,
                activity: EngageBaseActivity,
                imageOnly: Boolean,
                optionsModel: TrackerAttachmentTypeModel,
                mode: Int) {
        this.dialogRef = dialogRef
        this.activity = activity
        this.imageOnly = imageOnly
        this.optionsModel = optionsModel
        this.mode = mode
    }

    constructor(editProfileFragment: EditProfileFragment?,
                imageOnly: Boolean,
                key: KeyValue,
                textInputLayout: TextInputLayout) {
        this.editProfileFragment = editProfileFragment
        this.imageOnly = imageOnly
        this.key = key
        this.textInputLayoutRef = textInputLayout
        this.mode = 2
    }


    override fun onClick(v: View?) {
        when(mode){
            /* camera click*/
            0 -> {
                dialogRef.element?.dismiss()

                val intent = when(activity){
                    is TrackerFormActivity -> KUtility.getCameraIntent(activity)
                    else -> KUtility.getCameraIntent(activity as MoodFormActivity)
                }
                intent.putExtra("mode", 1)
                intent.putExtra("isCamera", true)
                intent.putExtra("fromCompose", true)
                intent.putExtra("isImageOnly", imageOnly)
                intent.putExtra("isShowAnnotation", true)

                // The attachment id is stored in the shared TrackerFormUtility.attachmentModelId
                // before launch, rather than being sent as an intent extra.
                TrackerFormUtility.attachmentModelId = optionsModel.id
                activity.isActivityPerformed = true
                TrackerFormUtility.resultLauncher?.launch(intent)
            }

            /* gallery click */
            1 -> {
                dialogRef.element?.dismiss()
                TrackerFormUtility.handlePickFromGallery(activity, imageOnly, optionsModel)
            }
            /* profile date field click */
            else -> {
                // The initial date is the layout's fa_key tag read as epoch milliseconds, falling
                // back to now when the tag is absent or empty; a non-numeric tag throws
                // NumberFormatException. Today is set as the latest selectable date only for the
                // date_of_joining, my_birthday and my_sother_bday keys, compared ignoring case;
                // all other keys pass null. The clear button shows only when the edit text is
                // non-empty. The year is hidden whenever imageOnly is true, and otherwise when
                // key.isShowYear is false. A null fragment throws at the !! check.
                SlideDateTimePicker.Builder(editProfileFragment!!.fragmentManager)
                    .setListener(ProfileDatePickerListener(imageOnly, key, textInputLayoutRef))
                    .setInitialDate(if(textInputLayoutRef.getTag(R.string.fa_key) != null && textInputLayoutRef.getTag(R.string.fa_key).toString().isNotEmpty())
                        Date(textInputLayoutRef.getTag(R.string.fa_key).toString().toLong())
                    else Date())
                    .setMaxDate(if (key.key.equals("date_of_joining", ignoreCase = true) ||
                        key.key.equals("my_birthday", ignoreCase = true) || key.key.equals("my_sother_bday", ignoreCase = true)) Date() else null)
                    .setShowClear(textInputLayoutRef.editText!!.length()>0)  //clear button
                    .setShowDateOnly(true)
                    .hideYear(if (imageOnly) true else !key.isShowYear)
                    .build()
                    .show()
            }
        }
    }
}
