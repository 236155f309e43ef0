package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.callback.OnHeaderItemClickListener
import com.ms.engage.databinding.ChecklistItemBinding
import com.ms.engage.ui.feed.questions.BaseQuestionsFeedListFragment
import com.ms.engage.ui.feed.recognition.BaseRecognitionFeedListFragment
import com.ms.engage.widget.FontDrawable
import com.ms.engage.widget.MAToolBar

import kotlin.jvm.internal.Ref

// Shared click listener; caseIndex selects which action the captured values belong to
class ActionClickListener(private val value1: Any?, private val value2: Any?,private val value3: Any?,private val value4: Any?,private val value5: Any?,private val caseIndex: Int) : View.OnClickListener {
    @SuppressLint("RestrictedApi")
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val value1: Ref.BooleanRef = value1 as Ref.BooleanRef
                val textInputLayout: TextInputLayout = value2 as TextInputLayout
                val advancedTaskAddEdit: AdvancedTaskAddEdit = value3 as AdvancedTaskAddEdit
                val binding: ChecklistItemBinding = value4 as ChecklistItemBinding
                val fontDrawable: FontDrawable = value5 as FontDrawable
                value1.element = value1.element.not()
                textInputLayout.endIconDrawable = FontDrawable.Builder(advancedTaskAddEdit.instance.get(), (if (value1.element) 61770 else 61640).toChar(), ResourcesCompat.getFont(advancedTaskAddEdit.instance.get()!!, if (value1.element) R.font.fa_solid_900 else R.font.fa_regular_400))
                    .setColor(ContextCompat.getColor(advancedTaskAddEdit.instance.get()!!, R.color.theme_color)).setSizeDp(20).build()
                if (value1.element){
                    advancedTaskAddEdit.updateChecklistState(true)
                    binding.editText.isFocusableInTouchMode = false
                    binding.editText.isFocusable = false
                    binding.editText.isClickable = false
                    textInputLayout.startIconDrawable = null
                    textInputLayout.endIconContentDescription = "true"
                }else
                {
                    binding.editText.isFocusableInTouchMode = true
                    binding.editText.isFocusable = true
                    binding.editText.isClickable = true
                    textInputLayout.startIconDrawable = fontDrawable
                    textInputLayout.endIconContentDescription = "false"
                }
            }
            1 -> {
                (value2 as BaseQuestionsFeedListFragment).sendVoteRequest(value3 as String,(value1 as EditText).text.toString(),value4 as Feed)
                val imm = value2.getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                imm as InputMethodManager
                imm.hideSoftInputFromWindow(value1.windowToken, 0)
                (value5 as AppCompatDialog).dismiss()
            }
            2 -> {
                value2 as BaseRecognitionFeedListFragment
                value2.sendVoteRequest(value3 as String,(value1 as EditText).text.toString(),value4 as Feed)
                val imm = value2.getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                imm as InputMethodManager
                imm.hideSoftInputFromWindow(value1.windowToken, 0)
                (value5 as AppCompatDialog).dismiss()
            }
            else -> {
                value1 as MAToolBar
                var filteredBy = "0"
                if (value2 != null && (value2 as String).equals("GRP", ignoreCase = true)) {
                    filteredBy = Cache.selectedGroupCategoryID
                } else if (value2 != null && (value2 as String).equals("PRJ", ignoreCase = true)) {
                    filteredBy = Cache.selectedProjectCategoryID
                } else if (value2 != null && (value2 as String).equals("DEP", ignoreCase = true)) {
                    filteredBy = Cache.selectedDepartmentCategoryID
                }
                if (filteredBy == "0") {
                    value1.showHeaderFilter(value3 as Array<String>,value4 as String, value5 as OnHeaderItemClickListener)
                }
            }
        }
    }

}
