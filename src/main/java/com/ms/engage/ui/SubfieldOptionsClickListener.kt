/*
 * Opens a choice dialog for a metadata subfield when its value row is clicked. Mode 0 shows a
 * single-choice list with a Clear button. The option equal to the current value is pre-checked,
 * and the subfield's selection is reset to that option's key. Other modes show a multi-choice list
 * with an OK button handled by SubfieldChoiceListener. There an option is pre-checked when it
 * appears inside the current value, and the checked array is stored on the value view's tag.
 */
package com.ms.engage.ui

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.MetadataDescLayoutBinding
import com.ms.engage.model.FileSubfieldModel
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

class SubfieldOptionsClickListener(
    private val docMetadataView: DocMetadataView,
    private val subfield: FileSubfieldModel,
    private val optionList: ArrayList<String>,
    private val binding: MetadataDescLayoutBinding,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val builder = AlertDialog.Builder(docMetadataView, AppResources.style.AppCompatAlertDialogStyle)
                builder.setTitle(Utility.toCamelCase(subfield.name))
                builder.setIcon(0)
                builder.setCancelable(true)
                val childItems = optionList.toTypedArray()
                // A value of -1 means no option matched, so the dialog opens with nothing checked.
                var checkedItem = -1
                for (i in childItems.indices) {
                    // The option is trimmed and compared without regard to case, so the value Red
                    // matches the option " red ". If more than one option matches, the last one
                    // wins, because both checkedItem and the selection are overwritten.
                    if (binding.value.text.toString().equals(childItems[i].trim(), ignoreCase = true)) {
                        checkedItem = i
                    }
                    // Camel-casing happens after the comparison. Matching uses the raw option
                    // text, while the dialog shows the converted text.
                    childItems[i] = Utility.toCamelCase(childItems[i])
                    // The selection is reset to the key of the option matching the current value;
                    // options must have at least as many entries as optionList.
                    if (checkedItem == i) {
                        subfield.userSelectedOptions.clear()
                        subfield.userSelectedOptions.add(subfield.options.get(i).key)
                    }
                }
                // The positive button is labeled Clear and is handled by DialogClickListener3 mode
                // 4.
                builder.setPositiveButton(R.string.str_clear, DialogClickListener3(4, binding, subfield))
                val alert = builder.setSingleChoiceItems(childItems, checkedItem, SubfieldChoiceListener(childItems, binding, subfield)).create()
                UiUtility.showThemeAlertDialog(alert, docMetadataView.instance.get() as Context?, null)
            }
            else -> {
                val builder1 = AlertDialog.Builder(docMetadataView, AppResources.style.AppCompatAlertDialogStyle)
                // Unlike mode 0, the title here is the raw subfield name, not camel-cased.
                builder1.setTitle(subfield.name)
                builder1.setIcon(0)
                builder1.setCancelable(true)
                val checkedItems = BooleanArray(optionList.size)
                val value = binding.value.text.toString()
                // An empty value skips matching, so every option starts unchecked.
                if (TextUtils.isEmpty(value).not()) {
                    for (i in optionList.indices) {
                        // An option is checked if its lowercase text appears anywhere in the
                        // lowercase value. For example, the value Light Blue checks both Blue and
                        // Light Blue.
                        checkedItems[i] = value.lowercase().contains(optionList.get(i).lowercase())
                    }
                }
                // The tag holds the same array object that is passed to setMultiChoiceItems below.
                binding.value.tag = checkedItems
                val childItems1 = optionList.toTypedArray()
                builder1.setPositiveButton(docMetadataView.getString(R.string.ok), SubfieldChoiceListener(binding, subfield, childItems1))
                // The multi-choice listener gets the binding, with mode 0.
                val alert1 = builder1.setMultiChoiceItems(childItems1, checkedItems, MultiChoiceItemListener(binding, 0)).create()
                UiUtility.showThemeAlertDialog(alert1, docMetadataView.instance.get() as Context?, null)

            }
        }
    }
}
