/*
 * Builds a dialog for entering a phone number as a country code plus a number, shown inside a
 * PreferencesFragment that must be its parent. The country code field cannot be typed into:
 * tapping it opens a single-choice list built from R.array.country_code. When the dialog is built,
 * the field is preselected from the code that KUtility.getCountryMapCode maps to Engage.timeZone.
 * The field's tag holds the index of the chosen entry, and the picker reads it back to check that
 * row. Edits to either field set isDirty, and Save hands both fields to ViewClickDispatcher.
 */
package com.ms.engage.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.AddPhonePreferenceLayoutBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RadioButtonAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.menudrawer.ColorDrawable

class AddPhoneDialog : DialogFragment() {
    /** The settings list that opened this dialog and saves the number. */
    val callerFragment: PreferencesFragment get() = requireParentFragment() as PreferencesFragment
    /**
     * Turns true on the first edit after creation; text set while the dialog is being built does
     * not count, because the watchers are attached only after the preselection loop.
     */
    var isDirty = false
    var listener: OnSignIn? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        AddPhonePreferenceLayoutBinding.inflate(inflater)
        val contentView = LayoutInflater.from(context).inflate(R.layout.add_phone_preference_layout, null) as LinearLayout
        val infoIcon = contentView.findViewById<View>(R.id.infoIcon)
        // The shared layout's info icon and privacy control are hidden, so only the two number
        // fields and the buttons are shown.
        infoIcon.visibility = View.GONE
        val isPrivate = contentView.findViewById<View>(R.id.isPrivate)
        isPrivate.visibility = View.GONE
        val layout = contentView.findViewById<TextInputLayout>(R.id.number)
        val phone = String.format(getString(R.string.str_Enter), getString(R.string.lbl_phone))
        layout.hint = KUtility.fromHtml(phone)
        layout.requestFocus()
        layout.isEnabled = true
        layout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardWhite))
        MAThemeUtil.setThemeColorToTextInputLayoutEdit(requireContext(), layout)
        val phoneNoEditText = layout.editText
        val countryCodeLayout = contentView.findViewById<TextInputLayout>(R.id.country_code)
        val countryCodeEditText = countryCodeLayout.editText

        // All field setup and the button listeners depend on both inner EditTexts being present;
        // without them the dialog still opens, but the fields and buttons do nothing.
        if (phoneNoEditText != null && countryCodeEditText != null) {
            phoneNoEditText.maxLines = 1
            // Caps the number at 20 characters.
            Utility.setInputLengthFilter(phoneNoEditText, 20)
            layout.id = R.string.lbl_phone
            var data1 = ""
            if (!TextUtils.isEmpty(data1)) {
                if (data1.contains(")")) {
                    val number = data1.substring(data1.indexOf(")") + 1, 0)
                    val countryCode = data1.substring(0, data1.indexOf(")"))
                    phoneNoEditText.setText(number)
                    countryCodeEditText.setText(countryCode)
                    data1 = countryCode
                } else if (data1.contains(" ")) {
                    val number = data1.substring(data1.indexOf(" ") + 1, 0)
                    val countryCode = data1.substring(0, data1.indexOf(" "))
                    phoneNoEditText.setText(number)
                    countryCodeEditText.setText(countryCode)
                    data1 = countryCode
                } else {
                    data1 = ""
                    phoneNoEditText.setText(data1)
                    countryCodeEditText.setText(data1)
                }
            }
            // Turning off focus stops typing, so the only way to choose a code is the picker
            // opened by the click listener below.
            countryCodeEditText.isFocusable = false
            val countryCodeList = resources.getStringArray(R.array.country_code)
            // Preselect the country code; clear both fields when none matches
            out@ while (true) {
                // With a previous value, the first list entry whose text contains the field's
                // current text wins; for example, the text "91" selects the first entry containing
                // "91", and its index is stored in the tag.
                if (data1.length != 0) {
                    val countryCode = countryCodeEditText.text.toString()
                    for (i in countryCodeList.indices) {
                        if (countryCodeList[i].contains(countryCode)) {
                            countryCodeEditText.setText(countryCodeList[i])
                            countryCodeEditText.tag = i
                            break@out
                        }
                    }
                } else {
                    try {
                        // With no previous value, a time zone missing from the map gives null and
                        // falls through to clearing. A code absent from the list gives an index of
                        // -1, and the array access then throws into the catch, which also falls
                        // through to clearing.
                        val index = KUtility.getCountryMapCode()[Engage.timeZone]?.let { countryCodeList.toList().indexOf(it) }
                        if (index != null) {
                            countryCodeEditText.setText(countryCodeList[index])
                            countryCodeEditText.tag = index
                            // An unlabelled break leaves the enclosing while loop, just as
                            // break@out does, so the clearing steps are skipped.
                            break
                        }
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
                // Reached only when no entry matched; the loop body runs once, and break is used
                // only to skip these lines.
                phoneNoEditText.setText("")
                countryCodeEditText.setText("")
                break
            }
            countryCodeEditText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val countryCodeAlertDialog = AlertDialog.Builder(requireContext() , R.style.AppCompatAlertDialogStyle)
                    countryCodeAlertDialog.setTitle(getString(R.string.country_code))
                    countryCodeAlertDialog.setIcon(0)
                    countryCodeAlertDialog.setCancelable(true)
                    // Both branches below replace this starting value.
                    var selectedIndex = 189
                    val defCountryCode = KUtility.getCountryMapCode()[Engage.timeZone]
                    // The tag is the index stored at preselection. Without one, the default code
                    // for the time zone is searched, and a result of -1 leaves no row checked.
                    if (view.tag != null) {
                        selectedIndex  = view.tag as Int
                    } else {
                        selectedIndex =countryCodeList.toList().indexOf(defCountryCode)
                    }
                    // A fresh copy of the same array resource feeds the adapter and the selection
                    // listener.
                    val countryCodeArray = resources.getStringArray(R.array.country_code)
                    countryCodeAlertDialog.setPositiveButton(R.string.str_clear, ClearTextClickListener(countryCodeEditText, view, 0))
                    val dialog = countryCodeAlertDialog.setSingleChoiceItems(RadioButtonAdapter(requireActivity(), ArrayList(countryCodeArray.toList()), R.layout.radio_button_adapter_list_item), selectedIndex, OptionSelectClickListener(countryCodeArray, view, countryCodeEditText, 0)).create()
                    UiUtility.showThemeAlertDialog(dialog, requireContext() , getString(R.string.country_code))
                }
            })

            countryCodeEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    isDirty = true
                }
            })
            phoneNoEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    isDirty = true
                }
            })

            val cancelButton = contentView.findViewById<TextView>(R.id.btn_cancel)
            cancelButton.setOnClickListener { dismiss() }
            val saveButton = contentView.findViewById<TextView>(R.id.btn_save)
            // Saving is handed to ViewClickDispatcher together with both fields, the value 2 and
            // this dialog.
            saveButton.setOnClickListener(ViewClickDispatcher(countryCodeEditText, 2, phoneNoEditText, this))
        }

        builder.setView(contentView)
        val dialog = builder.create()
        // A transparent window background lets the inflated layout draw its own shape.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Opens the soft keyboard together with the dialog, because focus was requested on the
        // number field.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    companion object {
        /**
         * Returns a new dialog with an empty arguments Bundle. It never returns null despite the
         * nullable return type, and the dialog finds its PreferencesFragment through
         * requireParentFragment.
         */
        fun newInstance(parentActivityObj: PreferencesFragment): AddPhoneDialog? {
            val dialog = AddPhoneDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
