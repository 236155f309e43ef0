/*
 * Opens the editor for a link or phone tracker answer when its field is clicked, after splitting
 * the saved answer into two parts. Saved answers come from TrackerFormUtility.answerMap, keyed by
 * the question id. The parts are written into the caller's two ObjectRefs, so the creator of this
 * listener can still read them after the click. Modes 0 and 1 hand a decoded URL and a link word
 * to editLinkField, other modes hand a country code and number to editPhoneField, and each click
 * ends with onFieldClickHandled.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.view.View
import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerEditableTypeModel
import com.ms.engage.utils.Utility
import kotlin.jvm.internal.Ref

class TrackerAnswerClickListener(
    val editableType: TrackerEditableTypeModel,
    val firstValue: Ref.ObjectRef<String>,
    val secondValue: Ref.ObjectRef<String>,
    val activity: Activity,
    val binding: TrackerEditableFieldLayoutBinding,
    val mode: Int
) : View.OnClickListener {

    /**
     * Takes the same arguments as the primary constructor but with binding and activity in the
     * other order.
     */
    constructor(
        editableType: TrackerEditableTypeModel,
        firstValue: Ref.ObjectRef<String>,
        secondValue: Ref.ObjectRef<String>,
        binding: TrackerEditableFieldLayoutBinding,
        activity: Activity,
        mode: Int
    ) : this(editableType, firstValue, secondValue, activity, binding, mode)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (TrackerFormUtility.answerMap.containsKey(editableType.id)) {
                    // A missing id skips this block and keeps the refs' current values; an id
                    // mapped to null makes the !! below throw.
                    val obj = TrackerFormUtility.answerMap[editableType.id] as BaseTrackerFormModel?
                    var answerType: String = obj!!.answerType
                    // Without the separator the whole answer is used as the link word.
                    firstValue.element = answerType
                    // A link answer is stored as "<encoded url>::::<link word>"
                    if (answerType.contains("::::")) {
                        // lastIndexOf splits at the final separator: for "abc::::Docs", "abc" is
                        // decoded into secondValue and "Docs", starting 4 characters past the
                        // separator, goes to firstValue.
                        secondValue.element = answerType.substring(0, answerType.lastIndexOf("::::"))
                        secondValue.element = Utility.decodeTags(secondValue.element!! as String)
                        answerType = answerType.substring(answerType.lastIndexOf("::::") + 4)
                        firstValue.element = answerType
                    }
                }
                // Both refs must hold non-null strings or !! throws; an empty link word falls back
                // to the text now in the field, while an empty URL stays empty.
                val second =
                    if (secondValue.element!! as String == "") "" else secondValue.element as String?
                val first =
                    if (firstValue.element!! as String == "") binding.edtOption.text.toString() else firstValue.element as String?
                TrackerFormUtility.editLinkField(
                    activity,
                    binding.edtOption,
                    editableType,
                    second,
                    first
                )
                TrackerFormUtility.onFieldClickHandled(activity)
            }

            1 -> {
                // Unlike mode 0, the refs are overwritten only when the saved answer contains the
                // separator; an answer without it leaves their earlier values in place.
                if (TrackerFormUtility.answerMap.containsKey(editableType.id)) {
                    val obj = TrackerFormUtility.answerMap[editableType.id] as BaseTrackerFormModel?
                    if (obj!!.answerType.length > 0 && obj.answerType.contains(
                            "::::"
                        )
                    ) {
                        var answerType: String = obj.answerType
                        firstValue.element = answerType
                        secondValue.element = answerType.substring(0, answerType.lastIndexOf("::::"))
                        secondValue.element = Utility.decodeTags(secondValue.element!! as String)
                        answerType = answerType.substring(answerType.lastIndexOf("::::") + 4)
                        firstValue.element = answerType
                    }
                }
                val second =
                    if (secondValue.element!! as String == "") "" else secondValue.element as String?
                val first =
                    if (firstValue.element!! as String == "") binding.edtOption.text.toString() else firstValue.element as String?
                TrackerFormUtility.editLinkField(
                    activity,
                    binding.edtOption,
                    editableType,
                    second,
                    first
                )
                TrackerFormUtility.onFieldClickHandled(activity)
            }

            2 -> {
                // Phone modes do not check the map first, so a missing id or a null entry makes !!
                // throw NullPointerException.
                val obj: BaseTrackerFormModel? =
                    TrackerFormUtility.answerMap[editableType.id] as BaseTrackerFormModel?
                val answerType: String = obj!!.answerType

                // "-1" means the part is missing from the stored answer
                firstValue.element = TrackerFormUtility.getCountryCode(answerType).toString()
                // A present code gets "+" appended after it, so 44 becomes "44+"; a missing code
                // becomes an empty string.
                firstValue.element =
                    if ((firstValue.element!! as String) == "-1") "" else "${firstValue.element}+"
                secondValue.element = TrackerFormUtility.getPhoneNumber(answerType).toString()
                // A missing number becomes an empty string; otherwise the number text passes
                // through unchanged.
                secondValue.element =
                    if ((secondValue.element!! as String?) == "-1") "" else secondValue.element as String?
                TrackerFormUtility.editPhoneField(
                    activity,
                    binding.edtOption,
                    editableType,
                    firstValue.element as String?,
                    secondValue.element as String?
                )
                TrackerFormUtility.onFieldClickHandled(activity)
            }

            else -> {
                // Every other mode repeats mode 2 step for step.
                val obj: BaseTrackerFormModel? =
                    TrackerFormUtility.answerMap[editableType.id] as BaseTrackerFormModel?
                val answerType: String = obj!!.answerType

                firstValue.element = TrackerFormUtility.getCountryCode(answerType).toString()
                firstValue.element =
                    if ((firstValue.element!! as String) == "-1") "" else "${firstValue.element}+"
                secondValue.element = TrackerFormUtility.getPhoneNumber(answerType).toString()
                secondValue.element =
                    if ((secondValue.element!! as String?) == "-1") "" else secondValue.element as String?
                TrackerFormUtility.editPhoneField(
                    activity,
                    binding.edtOption,
                    editableType,
                    firstValue.element as String?,
                    secondValue.element as String?
                )
                TrackerFormUtility.onFieldClickHandled(activity)
            }
        }
    }
}
