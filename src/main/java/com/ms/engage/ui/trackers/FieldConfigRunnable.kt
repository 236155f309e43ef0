/*
 * Sets up a numeric tracker field's keyboard and, for masked questions, hides its value behind
 * asterisks with a show/hide end icon. mode picks the input type: 0 and any value other than 1
 * allow decimals, while 1 allows whole numbers only; the mode is also handed to
 * PasswordToggleClickListener. For masked fields the form model is read from the hosting activity.
 * A value equal to that model's masked value identifier turns the layout off, and the box is
 * emptied on focus so a new value can be typed. The edit text is enabled at the end whichever
 * branch ran.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.text.InputType
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerEditableTypeModel
import com.ms.engage.model.TrackerFormModel
import com.ms.engage.ui.MoodFeedBackDialogFragmentDialog
import com.ms.engage.ui.MoodFormActivity
import kotlin.jvm.internal.Ref

/**
 * Holds the question model, its row binding and the hosting activity; nothing changes until run is
 * called, and each run installs new listeners on the same views.
 */
class FieldConfigRunnable(
    val trackerModel: BaseTrackerFormModel,
    val binding: TrackerEditableFieldLayoutBinding,
    val activity: Activity,
    val editableType: TrackerEditableTypeModel,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Decimal number field
            0 -> if ((trackerModel as TrackerEditableTypeModel).isMaskField) {
                binding.edtTextInputlayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
                // Combining the number class with the password variation keeps a numeric keypad
                // while marking the content as secret.
                binding.edtOption.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                // Replaces the default dot masking so each typed character shows as an asterisk
                // until the toggle reveals it.
                binding.edtOption.transformationMethod = TrackerFormUtility.AsteriskPasswordTransformationMethod()

                // A new BooleanRef starts false, which the toggle listener treats as masked; its
                // first click flips it to true and shows the digits.
                val flag = Ref.BooleanRef()
                binding.edtTextInputlayout.setEndIconOnClickListener(PasswordToggleClickListener(flag, binding, 0))

                // Filled only for the two known hosts. For any other activity, or a
                // MoodFormActivity whose fragment is null, it stays null, so the block below is
                // skipped and no focus listener is set.
                val currentModelRef = Ref.ObjectRef<Any?>()
                if (activity is TrackerFormActivity) {
                    currentModelRef.element = activity.trackerFormModel
                } else if (activity is MoodFormActivity) {
                    currentModelRef.element =
                        (activity.getMoodFragment() as MoodFeedBackDialogFragmentDialog?)?.trackerFormModel
                }

                var defaultValue = editableType.defaultValue

                // With no configured default, the text already in the box is used, so a prefilled
                // placeholder is still recognised.
                if (defaultValue.isEmpty()) {
                    defaultValue = binding.edtOption.text.toString().trim()
                }

                currentModelRef.element?.let { currentModel ->
                    if (defaultValue == (currentModel as TrackerFormModel).maskedValueIdentifier) {
                        binding.edtTextInputlayout.setEnabled(false)
                        binding.edtTextInputlayout.setFocusable(false)
                    }

                    // On focus, a box still showing the identifier is emptied and made editable,
                    // so the user types a fresh value instead of editing the placeholder; any
                    // other text is left as it is.
                    binding.edtOption.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && currentModelRef.element != null) {
                            val itemClickModel = currentModelRef.element as TrackerFormModel
                            // The trim with it <= ' ' strips spaces and control characters from
                            // both ends before the comparison.
                            itemClickModel.maskedValueIdentifier?.let { maskedId ->
                                if (binding.edtOption.getText().toString()
                                        .trim { it <= ' ' } == maskedId
                                ) {
                                    binding.edtOption.setText("")
                                    binding.edtOption.setEnabled(true)
                                    binding.edtOption.setFocusableInTouchMode(true)
                                }
                            }
                        }
                    }
                }
            } else {
                // An unmasked field drops any end icon and gets a plain decimal keypad.
                binding.edtTextInputlayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
                binding.edtOption.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }

            // Whole number field
            1 -> if ((trackerModel as TrackerEditableTypeModel).isMaskField) {
                binding.edtTextInputlayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
                binding.edtOption.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                binding.edtOption.transformationMethod = TrackerFormUtility.AsteriskPasswordTransformationMethod()

                val flag = Ref.BooleanRef()
                binding.edtTextInputlayout.setEndIconOnClickListener(PasswordToggleClickListener(flag, binding, 1))

                val currentModelRef = Ref.ObjectRef<Any?>()
                if (activity is TrackerFormActivity) {
                    currentModelRef.element = activity.trackerFormModel
                } else if (activity is MoodFormActivity) {
                    currentModelRef.element =
                        (activity.getMoodFragment() as MoodFeedBackDialogFragmentDialog?)?.trackerFormModel
                }

                var defaultValue = editableType.defaultValue

                if (defaultValue.isEmpty()) {
                    defaultValue = binding.edtOption.text.toString().trim()
                }

                currentModelRef.element?.let { currentModel ->
                    if (defaultValue == (currentModel as TrackerFormModel).maskedValueIdentifier) {
                        binding.edtTextInputlayout.setEnabled(false)
                        binding.edtTextInputlayout.setFocusable(false)
                    }

                    binding.edtOption.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && currentModelRef.element != null) {
                            val itemClickModel = currentModelRef.element as TrackerFormModel
                            itemClickModel.maskedValueIdentifier?.let { maskedId ->
                                if (binding.edtOption.getText().toString()
                                        .trim { it <= ' ' } == maskedId
                                ) {
                                    binding.edtOption.setText("")
                                    binding.edtOption.setEnabled(true)
                                    binding.edtOption.setFocusableInTouchMode(true)
                                }
                            }
                        }
                    }
                }
            } else {
                binding.edtTextInputlayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
                // Whole numbers only, with no end icon.
                binding.edtOption.setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            else -> if ((trackerModel as TrackerEditableTypeModel).isMaskField) {
                binding.edtTextInputlayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
                binding.edtOption.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                binding.edtOption.transformationMethod = TrackerFormUtility.AsteriskPasswordTransformationMethod()

                val flag = Ref.BooleanRef()
                binding.edtTextInputlayout.setEndIconOnClickListener(PasswordToggleClickListener(flag, binding, 2))

                val currentModelRef = Ref.ObjectRef<Any?>()
                if (activity is TrackerFormActivity) {
                    currentModelRef.element = activity.trackerFormModel
                } else if (activity is MoodFormActivity) {
                    currentModelRef.element =
                        (activity.getMoodFragment() as MoodFeedBackDialogFragmentDialog?)?.trackerFormModel
                }

                var defaultValue = editableType.defaultValue

                if (defaultValue.isEmpty()) {
                    defaultValue = binding.edtOption.text.toString().trim()
                }

                currentModelRef.element?.let { currentModel ->
                    if (defaultValue == (currentModel as TrackerFormModel).maskedValueIdentifier) {
                        binding.edtTextInputlayout.setEnabled(false)
                        binding.edtTextInputlayout.setFocusable(false)
                    }

                    binding.edtOption.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && currentModelRef.element != null) {
                            val itemClickModel = currentModelRef.element as TrackerFormModel
                            itemClickModel.maskedValueIdentifier?.let { maskedId ->
                                if (binding.edtOption.getText().toString()
                                        .trim { it <= ' ' } == maskedId
                                ) {
                                    binding.edtOption.setText("")
                                    binding.edtOption.setEnabled(true)
                                    binding.edtOption.setFocusableInTouchMode(true)
                                }
                            }
                        }
                    }
                }
            } else {
                binding.edtTextInputlayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
                binding.edtOption.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }
        }

        // Runs after every branch, so the edit text itself is enabled even when the masked branch
        // turned its TextInputLayout off.
        binding.edtOption.setEnabled(true)
    }
}
