/*
 * An Android activity that changes the signed-in user's password and also offers a forgot-password
 * request. A live checklist follows the policy stored in preferences under
 * "current_password_complexity" and "current_password_length". The TextWatcher on the new-password
 * field ticks each rule and unlocks the confirm field. The confirm field's watcher unlocks submit
 * once both entries match. submitPassword sends the request, cacheModified turns the response into
 * a Message on mHandler whose what, arg1 and arg2 codes select a branch in handleUI, and that
 * branch either finishes the screen or shows a dialog whose DialogButtonListener resets the form
 * or closes the screen.
 */
package com.ms.engage.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ChangePasswordLayoutBinding
import com.ms.engage.utils.EncryptDecryptUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class ChangePasswordScreen : EngageBaseActivity(), View.OnClickListener {
    /**
     * Weak reference to this activity, set in onMAMCreate and restored in onServiceStartCompleted.
     * Almost every method dereferences it with !!, so it must be set before setupViews or any
     * callback runs.
     */
    private var activityRef: WeakReference<ChangePasswordScreen?>? = null
    /**
     * Holds the forgot-password confirmation dialog built in onClick. The yes and no branches
     * cancel it, so those buttons only work after the forgot layout has been tapped.
     */
    private var progressDialog: AppCompatDialog? = null
    lateinit var binding: ChangePasswordLayoutBinding
    /**
     * Text colours for ticked and unticked checklist rows. setupViews loads them from resources
     * before any watcher or the shared listener can use them.
     */
    var pwdSelectionColor = 0
    var pwdDefaultColor = 0

    /**
     * Shared by submitPassword and cacheModified. Each sets it and shows or forwards it only when
     * it holds non-blank text, so an empty string means nothing to report.
     */
    private var errorMessage: String? = null

    // Returns the complexity checkbox whose tag identifies the given rule
    private fun checkBoxFromTag(i: Int): CheckBox? {
        // Scans pwdOption1 to pwdOption6 in that order and returns the first whose tag equals i,
        // comparing the boxed Int tag. It returns null when no option carries that rule, for
        // example tag 3 under the default policy.
        return if (binding.pwdComplexityLayout.pwdOption1.tag != null && binding.pwdComplexityLayout.pwdOption1.tag == i) binding.pwdComplexityLayout.pwdOption1 else if (binding.pwdComplexityLayout.pwdOption2.tag != null && binding.pwdComplexityLayout.pwdOption2.tag == i) binding.pwdComplexityLayout.pwdOption2 else if (binding.pwdComplexityLayout.pwdOption3.tag != null && binding.pwdComplexityLayout.pwdOption3.tag == i) binding.pwdComplexityLayout.pwdOption3 else if (binding.pwdComplexityLayout.pwdOption4.tag != null && binding.pwdComplexityLayout.pwdOption4.tag == i) binding.pwdComplexityLayout.pwdOption4 else if (binding.pwdComplexityLayout.pwdOption5.tag != null && binding.pwdComplexityLayout.pwdOption5.tag == i) binding.pwdComplexityLayout.pwdOption5 else if (binding.pwdComplexityLayout.pwdOption6.tag != null && binding.pwdComplexityLayout.pwdOption6.tag == i) binding.pwdComplexityLayout.pwdOption6 else null
    }

    /**
     * Reports whether every policy rule except the confirm-match row is ticked. For each policy
     * the rows checked are exactly those that come before the tag-8 row that
     * updateComplexityOptions places last: options 1-5 for "ULANC", 1-4 for "ANC", 1-3 for "AN"
     * and 1-2 otherwise.
     */
    private fun isAllChecked(): Boolean {
        // Falls back to "AC" when nothing is stored, and any unrecognised value also takes the
        // two-row else branch. This matches the default layout chosen in updateComplexityOptions.
        return when (PulsePreferencesUtility.get(activityRef!!.get()!!).getString("current_password_complexity", "AC")) {
            "ANC" -> if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked && binding.pwdComplexityLayout.pwdOption3.isChecked && binding.pwdComplexityLayout.pwdOption4.isChecked) true else false
            "AN" -> if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked && binding.pwdComplexityLayout.pwdOption3.isChecked) true else false
            "ULANC" -> if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked && binding.pwdComplexityLayout.pwdOption3.isChecked && binding.pwdComplexityLayout.pwdOption4.isChecked && binding.pwdComplexityLayout.pwdOption5.isChecked) true else false
            else -> if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked) true else false
        }
    }

    /**
     * Wires the whole form. Called from onMAMCreate after the binding exists and again from
     * onServiceStartCompleted. It assumes activityRef and the content view are already set,
     * because it uses findViewById and activityRef!!.
     */
    private fun setupViews() {
        pwdSelectionColor = ContextCompat.getColor(activityRef!!.get()!!, R.color.pwd_selection_color)
        pwdDefaultColor = ContextCompat.getColor(activityRef!!.get()!!, R.color.pwd_default_color)
        val homeHeader = findViewById<View>(R.id.headerBar) as Toolbar
        val headerBar = MAToolBar(activityRef!!.get() as AppCompatActivity?, homeHeader)
        Utility.setOCHeaderBar(headerBar, resources.getString(R.string.change_password), activityRef!!.get() as AppCompatActivity?)

        headerBar.setActivityName(resources.getString(R.string.change_password), activityRef!!.get() as AppCompatActivity?, true)

        binding.currentPwdEdit.typeface = Typeface.DEFAULT
        (findViewById<View>(R.id.forgot_pwd_layout) as LinearLayout).setOnClickListener(activityRef!!.get() as View.OnClickListener?)
        binding.setPwdEdit.typeface = Typeface.DEFAULT
        // Every edit of the new password re-runs the rule checks in watcher, which alone decides
        // when the confirm field becomes enabled.
        binding.setPwdEdit.addTextChangedListener(watcher)
        // Builds the checklist rows and their tags before any typing, so checkBoxFromTag can find
        // the boxes that watcher ticks.
        updateComplexityOptions()
        binding.confirmPwdEdit.typeface = Typeface.DEFAULT
        binding.confirmPwdEdit.show()
        // The confirm field and submit button start disabled. watcher enables the confirm field
        // only once all rules pass, and the confirm watcher enables submit only on a match.
        binding.confirmPwdEdit.isEnabled = false
        binding.submitBtn.isEnabled = false
        val appearanceUtil = MAThemeUtil

        // Update according to theme in oldPassword textInputLayout
        appearanceUtil.setThemeColorToTextInputLayout(activityRef!!.get()!!, findViewById(R.id.oldPwdlayout))

        // Update according to theme in newPassword textInputLayout
        appearanceUtil.setThemeColorToTextInputLayout(activityRef!!.get()!!, findViewById(R.id.newPwdlayout))

        // Update according to theme in confirmPassword textInputLayout
        appearanceUtil.setThemeColorToTextInputLayout(activityRef!!.get()!!, findViewById(R.id.confirm_pwd_edit_layout))

        // Update according to theme in submitBtn
        appearanceUtil.setThemeColorStateSelector(binding.submitBtn)

        // Update according to theme in imageView
        findViewById<ImageView>(R.id.checkMark).drawable.colorFilter = PorterDuffColorFilter(appearanceUtil.getThemeColor(activityRef!!.get()!!), PorterDuff.Mode.MULTIPLY)

        // Focusing the confirm field brings the checklist back into view. It never hides the
        // checklist.
        binding.confirmPwdEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.pwdComplexityLayout.root.show()
        }
        // Keeps the match row and the submit button in step with whether the confirm text equals
        // the new password. It also runs when watcher clears the confirm field, which unticks the
        // match row.
        binding.confirmPwdEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Tag 8 is the confirm-match row. It is null only if no option carries that tag.
                val tcbConfirmMatch = checkBoxFromTag(8)
                // An exact, case-sensitive comparison that also requires a non-empty new password.
                // For example "Abc1!" against "Abc1!" enables submit, while "Abc1!" against
                // "abc1!" does not.
                if (binding.setPwdEdit.text.toString().isNotEmpty() && binding.setPwdEdit.text.toString().compareTo(s.toString()) == 0) {
                    binding.submitBtn.isEnabled = true
                    // The submit click handler and the Done-key handler are attached only here.
                    // After that, only submitBtn.isEnabled controls whether a tap submits.
                    binding.submitBtn.setOnClickListener(activityRef!!.get() as View.OnClickListener?)
                    binding.confirmPwdEdit.setOnEditorActionListener(doneBtnListener)
                    if (tcbConfirmMatch != null) {
                        tcbConfirmMatch.isChecked = true
                        tcbConfirmMatch.setTextColor(pwdSelectionColor)
                    }
                    binding.pwdComplexityLayout.root.show()
                    // When the rules list is showing, it goes fully transparent, becomes GONE
                    // after 500 ms and then has its alpha restored to 1, so a full match hides the
                    // rule rows.
                    if (binding.pwdComplexityLayout.pwdOptionsLayout.visibility == View.VISIBLE) {
                        binding.pwdComplexityLayout.pwdOptionsLayout.alpha = 0f
                        binding.pwdComplexityLayout.pwdOptionsLayout.visibility = View.VISIBLE
                        binding.pwdComplexityLayout.pwdOptionsLayout.setBackgroundResource(0)
                        binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animator: Animator) {
                                binding.pwdComplexityLayout.pwdOptionsLayout.visibility = View.GONE
                                binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(1f).setDuration(500).setListener(null)
                            }
                        })
                    }
                } else {
                    // On a mismatch, submit is disabled and the match row is unticked, but the
                    // click listener attached earlier stays in place.
                    binding.submitBtn.isEnabled = false
                    if (tcbConfirmMatch != null) {
                        tcbConfirmMatch.isChecked = false
                        tcbConfirmMatch.setTextColor(pwdDefaultColor)
                    }
                    binding.pwdComplexityLayout.root.show()
                    binding.pwdComplexityLayout.pwdOptionsLayout.visibility = View.VISIBLE
                    // The rules list is forced visible at alpha 0 and, after 500 ms, fades back in
                    // over another 500 ms, so the rows reappear when the entries diverge again.
                    if (binding.pwdComplexityLayout.pwdOptionsLayout.visibility == View.VISIBLE) {
                        binding.pwdComplexityLayout.pwdOptionsLayout.alpha = 0f
                        binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animator: Animator) {
                                binding.pwdComplexityLayout.pwdOptionsLayout.visibility = View.GONE
                                binding.pwdComplexityLayout.pwdOptionsLayout.visibility = View.VISIBLE
                                binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(1f).setDuration(500).setListener(null)
                            }
                        })
                    }
                }
            }
        })
        // Tints the password card's background with the header colour. SRC_IN keeps the drawable's
        // shape and replaces its colour.
        findViewById<View>(R.id.password_layout).background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(activityRef!!.get()!!, R.color.header_bg_color), PorterDuff.Mode.SRC_IN)
        // All three password fields get the same emoji filter applied.
        Utility.setEmojiFilter(binding.currentPwdEdit)
        Utility.setEmojiFilter(binding.setPwdEdit)
        Utility.setEmojiFilter(binding.confirmPwdEdit)
    }

    /**
     * Re-evaluates every policy rule on each change to the new password and then gates the confirm
     * field. Each rule only touches a box that exists for the current policy and is visible, so
     * rules outside the policy are skipped.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {
            val text = binding.setPwdEdit.text.toString()
            // Read on every keystroke, so a minimum length saved by handleUI takes effect on the
            // next edit without rebuilding the watcher. The default is 4.
            val minPwdLen = PulsePreferencesUtility.get(activityRef!!.get()!!).getInt("current_password_length", 4)
            if (text.isNotEmpty()) {
                var tcb = checkBoxFromTag(7) // length of password
                // Length in UTF-16 chars against the policy minimum. With a minimum of 8,
                // "abc1234" leaves the row unticked and "abc12345" ticks it.
                if (tcb != null && tcb.isVisible) if (text.length >= minPwdLen) {
                    tcb.isChecked = true
                    tcb.setTextColor(pwdSelectionColor)
                } else {
                    tcb.isChecked = false
                    tcb.setTextColor(pwdDefaultColor)
                }
                tcb = checkBoxFromTag(1) // atleast one char password
                // This branch only runs for non-empty text, so the any-char row ticks as soon as
                // one character is typed.
                if (tcb != null && tcb.isVisible) if (text.length > 0) {
                    tcb.isChecked = true
                    tcb.setTextColor(pwdSelectionColor)
                } else {
                    tcb.isChecked = false
                    tcb.setTextColor(pwdDefaultColor)
                }
                tcb = checkBoxFromTag(2) // atleast one number password
                // Regex.matches must cover the whole string, so the surrounding .* turns each
                // pattern into a contains-check. Here "pass1" passes and "password" fails.
                if (tcb != null && tcb.isVisible) if (text matches ".*\\d+.*".toRegex()) {
                    tcb.isChecked = true
                    tcb.setTextColor(pwdSelectionColor)
                } else {
                    tcb.isChecked = false
                    tcb.setTextColor(pwdDefaultColor)
                }
                tcb = checkBoxFromTag(6) // atleast one letter password
                if (tcb != null && tcb.isVisible) if (text matches ".*\\p{Alpha}.*".toRegex()) {
                    tcb.isChecked = true
                    tcb.setTextColor(pwdSelectionColor)
                } else {
                    tcb.isChecked = false
                    tcb.setTextColor(pwdDefaultColor)
                }
                tcb = checkBoxFromTag(4) // atleast one uppercase char password
                // Both the uppercase and lowercase rows use the same contains-style pattern. "Abc"
                // ticks both rows, while "ABC" ticks only the uppercase one.
                if (tcb != null && tcb.isVisible) if (text matches ".*\\p{Upper}.*".toRegex()) {
                    tcb.isChecked = true
                    tcb.setTextColor(pwdSelectionColor)
                } else {
                    tcb.isChecked = false
                    tcb.setTextColor(pwdDefaultColor)
                }
                tcb = checkBoxFromTag(5) // atleast one lowercase char password
                if (tcb != null && tcb.isVisible) if (text matches ".*\\p{Lower}.*".toRegex()) {
                    tcb.isChecked = true
                    tcb.setTextColor(pwdSelectionColor)
                } else {
                    tcb.isChecked = false
                    tcb.setTextColor(pwdDefaultColor)
                }
                tcb = checkBoxFromTag(3) // atleast one special char password
                // \W matches any non-word character, including a space. The extra contains check
                // means any space leaves the row unticked: "ab!" ticks it, but "a b!" does not.
                if (tcb != null && tcb.isVisible) if (text matches ".*\\W.*".toRegex() && !text.contains(" ")) {
                    tcb.isChecked = true
                    tcb.setTextColor(pwdSelectionColor)
                } else {
                    tcb.isChecked = false
                    tcb.setTextColor(pwdDefaultColor)
                }
            } else {
                // An empty field unticks and recolours all six rows directly instead of going
                // through checkBoxFromTag, so hidden rows are reset as well.
                binding.pwdComplexityLayout.pwdOption1.isChecked = false
                binding.pwdComplexityLayout.pwdOption1.setTextColor(pwdDefaultColor)
                binding.pwdComplexityLayout.pwdOption2.isChecked = false
                binding.pwdComplexityLayout.pwdOption2.setTextColor(pwdDefaultColor)
                binding.pwdComplexityLayout.pwdOption3.isChecked = false
                binding.pwdComplexityLayout.pwdOption3.setTextColor(pwdDefaultColor)
                binding.pwdComplexityLayout.pwdOption4.isChecked = false
                binding.pwdComplexityLayout.pwdOption4.setTextColor(pwdDefaultColor)
                binding.pwdComplexityLayout.pwdOption5.isChecked = false
                binding.pwdComplexityLayout.pwdOption5.setTextColor(pwdDefaultColor)
                binding.pwdComplexityLayout.pwdOption6.isChecked = false
                binding.pwdComplexityLayout.pwdOption6.setTextColor(pwdDefaultColor)
            }
            // Unlocks the confirm field once every non-match rule passes. The Done key then jumps
            // to the confirm field through doneBtnListener.
            if (text.isNotEmpty() && isAllChecked()) {
                binding.confirmPwdEdit.isEnabled = true
                binding.setPwdEdit.setOnEditorActionListener(doneBtnListener)
            } else {
                binding.submitBtn.isEnabled = false
                binding.confirmPwdEdit.isEnabled = false
                // Any rule failure wipes the confirm entry, so a confirm value typed against an
                // older new password cannot stay. Clearing it fires the confirm watcher, which
                // unticks the match row.
                if (binding.confirmPwdEdit.text.toString().isNotEmpty()) binding.confirmPwdEdit.setText("")
                binding.pwdComplexityLayout.root.show()
                binding.pwdComplexityLayout.pwdOptionsLayout.visibility = View.VISIBLE
                // After the 500 ms transparent phase, the success layout is hidden and the rule
                // list fades back in over 500 ms.
                if (binding.pwdComplexityLayout.pwdOptionsLayout.visibility == View.VISIBLE) {
                    binding.pwdComplexityLayout.pwdOptionsLayout.alpha = 0f
                    binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            binding.pwdComplexityLayout.pwdSuccessLayout.hide()
                            binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(1f).setDuration(500).setListener(null)
                        }
                    })
                }
            }
        }
    }
    /**
     * Shared by all six rows through updateComplexityOptions. It recolours a row whenever its
     * checked state changes.
     */
    var listener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView != null) buttonView.setTextColor(if (isChecked) pwdSelectionColor else pwdDefaultColor)
    }

    // arg1 288: change-password response, 252: forgot-password response
    override fun handleUI(msg: Message) {
        // what 1 carries a parsed result and what 2 a plain error string. arg1 is the request type
        // from cacheModified, and arg2 is 3 for a success map or 4 for a map that may carry policy
        // fields.
        if (msg.what == 1) {
            if (msg.arg1 == 288) {
                // Success for a password change: shows the server message, stores the new password
                // and closes the screen without setting a result.
                if (msg.arg2 == 3) {
                    val dataHT = msg.obj as HashMap<*, *>
                    val responseMessage = dataHT["msg"] as String?
                    val newPassword = dataHT["newPassword"] as String?
                    Utility.showHeaderToast(activityRef!!.get() as Context?, responseMessage, 0)
                    // The plain new password comes from the "newPassword" entry that cacheModified
                    // copied from transaction.extraInfo. It is encrypted under the "password_key"
                    // alias before being kept in Engage and the database.
                    Engage.password = EncryptDecryptUtility.getEncryptedValue("password_key", newPassword, this@ChangePasswordScreen.applicationContext)
                    Utility.storeEncryptedValuesInDB(Engage.loginId, Engage.password, activityRef!!.get() as Context?)
                    finishScreen(false)
                } else if (msg.arg2 == 4) {
                    val dataHT = msg.obj as HashMap<*, *>
                    val preferences = PulsePreferencesUtility.get(activityRef!!.get()!!)
                    var isUpdate = false
                    if (dataHT["min_password_length"] != null) {
                        val minPwdLength = dataHT["min_password_length"] as String?
                        val currentPwdLength = "" + preferences.getInt("current_password_length", 4)
                        // The stored Int is turned into a string before comparing. For example, a
                        // server value "8" against a stored 4 ("4") saves 8 and marks the policy
                        // as updated, while "4" against 4 changes nothing.
                        if (minPwdLength!!.trim { it <= ' ' }.isNotEmpty() && minPwdLength != currentPwdLength) {
                            val editor = preferences.edit()
                            editor.putInt("current_password_length", minPwdLength.toInt())
                            editor.commit()
                            isUpdate = true
                        }
                    }
                    if (dataHT["password_complexity"] != null) {
                        val pwdComplexity = dataHT["password_complexity"] as String?
                        val inNw = preferences.getString("current_password_complexity", "AC")
                        // A null from the map counts as different from the stored value, because
                        // the map entry itself was non-null only by key.
                        if (pwdComplexity != inNw) {
                            Utility.setCurrentPwdComplexityValue(activityRef!!.get() as Context?, pwdComplexity)
                            isUpdate = true
                        }
                    }
                    // A changed policy shows the server message with flag 1, so OK calls resetForm
                    // and rebuilds the checklist under the new rules. A blank message is replaced
                    // by the policy-changed string, but a null one is passed through as is.
                    if (isUpdate) {
                        var responseMessage = dataHT["msg"] as String?
                        if (responseMessage != null && responseMessage.trim { it <= ' ' }.isEmpty()) {
                            responseMessage = getString(R.string.str_pwd_policy_changed)
                        }
                        val builder = AlertDialog.Builder(activityRef!!.get()!!, R.style.customMaterialDialogNoTiitle)
                        builder.setMessage(responseMessage)
                        builder.setPositiveButton(getString(R.string.ok), DialogButtonListener(this, 1))
                        val dialog = builder.create()
                        UiUtility.showThemeAlertDialog(dialog, activityRef!!.get() as Context?, null)
                    } else {
                        // With no policy change, a non-blank message is shown with flag 0, so OK
                        // closes the screen with a result. A blank or null message shows no dialog
                        // at all.
                        val responseMessage = dataHT["msg"] as String?
                        if (responseMessage != null && responseMessage.trim { it <= ' ' }.isNotEmpty()) {
                            val builder = AlertDialog.Builder(activityRef!!.get()!!, R.style.customMaterialDialogNoTiitle)
                            builder.setMessage(responseMessage)
                            builder.setPositiveButton(getString(R.string.ok), DialogButtonListener(this, 0))
                            val dialog = builder.create()
                            dialog.setCanceledOnTouchOutside(false)
                            UiUtility.showThemeAlertDialog(dialog, activityRef!!.get() as Context?, null)
                        }
                    }
                }
            } else if (msg.arg1 == 252) {
                // Forgot-password success shows the optional message and closes the screen with a
                // result, so the caller receives result code 1020.
                if (msg.arg2 == 3) {
                    val dataHT = msg.obj as HashMap<*, *>
                    if (dataHT.containsKey("msg")) {
                        Utility.showHeaderToast(activityRef!!.get() as Context?, dataHT["msg"] as String?, 1)
                    }
                    finishScreen(true)
                }
            }
        } else if (msg.what == 2) {
            // A rejected password change with no status field in the error map. OK on this dialog
            // uses flag 2, which calls finish() directly.
            if (msg.arg1 == 288) {
                if (msg.arg2 == 4) {
                    val errorMessage = msg.obj as String
                    val builder = AlertDialog.Builder(activityRef!!.get()!!, R.style.customMaterialDialogNoTiitle)
                    builder.setMessage(errorMessage)
                    builder.setPositiveButton(getString(R.string.ok), DialogButtonListener(this, 2))
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    UiUtility.showThemeAlertDialog(dialog, activityRef!!.get() as Context?, null)
                }
            }
        }
    }

    /**
     * Every exit route funnels through here except DialogButtonListener's flag 2. It marks the
     * activity as performed, optionally sets a result, and runs the shared end transition after
     * finish().
     */
    private fun finishScreen(withResult: Boolean) {
        isActivityPerformed = true
        // Only true callers set result code 1020: forgot-password success and the no-policy-change
        // error dialog.
        if (withResult) setResult(1020)
        finish()
        UiUtility.endActivityTransition(activityRef!!.get() as Activity?)
    }

    /**
     * Used after a policy change. It rebuilds the rows first so the watcher checks the new rules.
     */
    fun resetForm() {
        updateComplexityOptions()
        // Clearing the new password fires watcher's empty branch, which unticks every row,
        // disables the confirm field and wipes it.
        binding.setPwdEdit.setText("")
        binding.currentPwdEdit.setText("")
        binding.currentPwdEdit.requestFocus()
        if (activityRef?.get() != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                // SHOW_IMPLICIT asks for the keyboard without forcing it, and the cursor is made
                // visible only when an InputMethodManager is available.
                imm.showSoftInput(binding.currentPwdEdit, InputMethodManager.SHOW_IMPLICIT)
                binding.currentPwdEdit.isCursorVisible = true
            }
        }
    }

    /**
     * Maps the stored policy onto the six reusable rows. Each row gets a label and a rule tag,
     * rows the policy does not use are hidden, and the match row (tag 8) is always the last
     * visible one. isAllChecked depends on that position.
     */
    private fun updateComplexityOptions() {
        binding.pwdComplexityLayout.root.show()
        val minPwdLen = PulsePreferencesUtility.get(activityRef!!.get()!!).getInt("current_password_length", 4)
        binding.pwdComplexityLayout.pwdOption1.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption2.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption3.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption4.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption5.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption6.setOnCheckedChangeListener(listener)

        binding.pwdComplexityLayout.pwdOption1.buttonDrawable = KUtility.getBlankIcon(this)
        binding.pwdComplexityLayout.pwdOption2.buttonDrawable = KUtility.getBlankIcon(this)
        binding.pwdComplexityLayout.pwdOption3.buttonDrawable = KUtility.getBlankIcon(this)
        binding.pwdComplexityLayout.pwdOption4.buttonDrawable = KUtility.getBlankIcon(this)
        binding.pwdComplexityLayout.pwdOption5.buttonDrawable = KUtility.getBlankIcon(this)
        binding.pwdComplexityLayout.pwdOption6.buttonDrawable = KUtility.getBlankIcon(this)
        // Each tag names the rule checked by the text watchers:
        // 1 any char, 2 number, 3 special char, 4 uppercase, 5 lowercase, 6 letter, 7 length, 8 match
        val strCurrentSecure = PulsePreferencesUtility.get(activityRef!!.get()!!).getString("current_password_complexity", "AC")
        // "ULANC" uses all six rows: uppercase, lowercase, number, special, length and match.
        if ("ULANC" == strCurrentSecure) {
            binding.pwdComplexityLayout.pwdOption1.show()
            binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_uchar) // Uppercase, lowercase, number and special char
            binding.pwdComplexityLayout.pwdOption1.tag = 4
            binding.pwdComplexityLayout.pwdOption2.show()
            binding.pwdComplexityLayout.pwdOption2.setText(R.string.str_pwd_option_lchar)
            binding.pwdComplexityLayout.pwdOption2.tag = 5
            binding.pwdComplexityLayout.pwdOption3.show()
            binding.pwdComplexityLayout.pwdOption3.setText(R.string.str_pwd_option_num)
            binding.pwdComplexityLayout.pwdOption3.tag = 2
            binding.pwdComplexityLayout.pwdOption4.show()
            binding.pwdComplexityLayout.pwdOption4.setText(R.string.str_pwd_option_schar)
            binding.pwdComplexityLayout.pwdOption4.tag = 3
            binding.pwdComplexityLayout.pwdOption5.show()
            // The length row's label is a format resource filled with the current minimum as a
            // string. For example, a minimum of 8 is passed in as "8".
            binding.pwdComplexityLayout.pwdOption5.text = (String.format((getString(R.string.str_pwd_option_pwd_length_formatted)), "" + minPwdLen))
            binding.pwdComplexityLayout.pwdOption5.tag = (7)
            binding.pwdComplexityLayout.pwdOption6.show()
            binding.pwdComplexityLayout.pwdOption6.setText(R.string.str_pwd_match)
            binding.pwdComplexityLayout.pwdOption6.tag = (8)
        } else if ("ANC" == strCurrentSecure) {
            binding.pwdComplexityLayout.pwdOption1.show()
            binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_char)
            binding.pwdComplexityLayout.pwdOption1.tag = (6)
            binding.pwdComplexityLayout.pwdOption2.show()
            binding.pwdComplexityLayout.pwdOption2.setText(R.string.str_pwd_option_num)
            binding.pwdComplexityLayout.pwdOption2.tag = (2)
            binding.pwdComplexityLayout.pwdOption3.show()
            binding.pwdComplexityLayout.pwdOption3.setText(R.string.str_pwd_option_schar)
            binding.pwdComplexityLayout.pwdOption3.tag = (3)
            binding.pwdComplexityLayout.pwdOption4.show()
            binding.pwdComplexityLayout.pwdOption4.text = (String.format((getString(R.string.str_pwd_option_pwd_length_formatted)), "" + minPwdLen))
            binding.pwdComplexityLayout.pwdOption4.tag = (7)
            binding.pwdComplexityLayout.pwdOption5.show()
            binding.pwdComplexityLayout.pwdOption5.setText(R.string.str_pwd_match)
            binding.pwdComplexityLayout.pwdOption5.tag = (8)
            binding.pwdComplexityLayout.pwdOption6.hide()
            binding.pwdComplexityLayout.div5.hide()
        } else if ("AN" == strCurrentSecure) {
            binding.pwdComplexityLayout.pwdOption1.show()
            binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_char)
            binding.pwdComplexityLayout.pwdOption1.tag = (6)
            binding.pwdComplexityLayout.pwdOption2.show()
            binding.pwdComplexityLayout.pwdOption2.setText(R.string.str_pwd_option_num)
            binding.pwdComplexityLayout.pwdOption2.tag = (2)
            binding.pwdComplexityLayout.pwdOption3.show()
            binding.pwdComplexityLayout.pwdOption3.text = (String.format((getString(R.string.str_pwd_option_pwd_length_formatted)), "" + minPwdLen))
            binding.pwdComplexityLayout.pwdOption3.tag = (7)
            binding.pwdComplexityLayout.pwdOption4.show()
            binding.pwdComplexityLayout.pwdOption4.setText(R.string.str_pwd_match)
            binding.pwdComplexityLayout.pwdOption4.tag = (8)
            binding.pwdComplexityLayout.pwdOption5.hide()
            binding.pwdComplexityLayout.pwdOption6.hide()
            binding.pwdComplexityLayout.div5.hide()
            binding.pwdComplexityLayout.divAutoExpiry.hide()
        } else {
            // Any other value, including the "AC" default, shows only the any-char, length and
            // match rows.
            binding.pwdComplexityLayout.pwdOption1.show()
            binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_any_char)
            binding.pwdComplexityLayout.pwdOption1.tag = (1)
            binding.pwdComplexityLayout.pwdOption2.show()
            binding.pwdComplexityLayout.pwdOption2.text = (String.format((getString(R.string.str_pwd_option_pwd_length_formatted)), "" + minPwdLen))
            binding.pwdComplexityLayout.pwdOption2.tag = (7)
            binding.pwdComplexityLayout.pwdOption3.show()
            binding.pwdComplexityLayout.pwdOption3.setText(R.string.str_pwd_match)
            binding.pwdComplexityLayout.pwdOption3.tag = (8)
            binding.pwdComplexityLayout.pwdOption4.hide()
            binding.pwdComplexityLayout.pwdOption5.hide()
            binding.pwdComplexityLayout.pwdOption6.hide()
            binding.pwdComplexityLayout.div5.hide()
            binding.pwdComplexityLayout.divAutoExpiry.hide()
        }
    }

    /**
     * Attached to the new-password field once the rules pass and to the confirm field once the
     * entries match.
     */
    private val doneBtnListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The focus move is posted to the main looper with a 100 ms delay, so it runs
                // after this callback returns.
                Handler(mainLooper).postDelayed({ binding.confirmPwdEdit.requestFocus() }, 100)
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // for the key still runs.
            return false
        }
    }

    /**
     * Validates the three fields, then sends current and new passwords with this activity as the
     * listener, so the reply arrives in cacheModified.
     */
    fun submitPassword() {
        val newPasswordString = binding.setPwdEdit.text.toString()
        val confirmNewPasswordString = binding.confirmPwdEdit.text.toString()
        val currentPasswordString = binding.currentPwdEdit.text.toString()
        // A missing current password is the first check. Focus goes to the first empty field among
        // new, confirm and current.
        if (currentPasswordString.isEmpty()) {
            errorMessage = getString(R.string.login_validation_msg)
            if (newPasswordString.isEmpty()) binding.setPwdEdit.requestFocus() else if (confirmNewPasswordString.isEmpty()) binding.confirmPwdEdit.requestFocus() else if (currentPasswordString.isEmpty()) binding.currentPwdEdit.requestFocus()
        } else if (newPasswordString.compareTo(confirmNewPasswordString) != 0) {
            // Mismatched entries clear both new-password fields, which also resets the checklist
            // through watcher, and return focus to the new-password field.
            errorMessage = getString(R.string.password_validation_msg)
            binding.setPwdEdit.setText("")
            binding.confirmPwdEdit.setText("")
            binding.setPwdEdit.requestFocus()
        } else {
            // Emptying errorMessage on the sending path suppresses the toast below.
            errorMessage = ""
            Utility.hideKeyboard(activityRef!!.get() as Activity?)
            showProgressDialog()
            // Shows the progress dialog before the request goes out. The reply cancels
            // progressDialog_new in cacheModified.
            RequestUtility.sendMAChangePasswordRequest(activityRef!!.get() as ICacheModifiedListener?, applicationContext, currentPasswordString, newPasswordString)
        }
        // The toast appears only for non-blank validation messages.
        if (errorMessage != null && errorMessage!!.trim { it <= ' ' }.isNotEmpty())
            Utility.showHeaderToast(this, errorMessage, 0)
    }

    /**
     * Receives transaction results, lets the base class handle them first, and for unhandled ones
     * posts a Message to mHandler. Its what, arg1 and arg2 values match the branches in handleUI.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        val respObj = response.response
        // When the base class marks the response handled, nothing else happens here apart from
        // clearing errorMessage.
        val mResponse = super.cacheModified(transaction)
        val requestType = transaction.requestType
        errorMessage = ""
        if (!mResponse.isHandled) {
            when {
                mResponse.isError -> {
                    errorMessage = mResponse.errorString
                    when (requestType) {
                        // Forgot-password failure posts what -1 with arg1 -162, but only when the
                        // error text is non-blank.
                        252 -> {
                            progressDialog_new?.cancel()
                            if (errorMessage != null && errorMessage!!.trim { it <= ' ' }.isNotEmpty()) {
                                val inError = mHandler.obtainMessage(-1, -162, 0, errorMessage)
                                mHandler.sendMessage(inError)
                            }
                        }
                        288 -> {
                            progressDialog_new?.cancel()
                            // An error map with a "status" key is forwarded as a what-1, arg2-4
                            // message so handleUI can inspect its policy fields. The base error
                            // text is copied into its "msg" entry when non-blank.
                            val errorHash = transaction.mResponse.response["error"] as HashMap<String, Any>?
                            if (errorHash != null && errorHash.containsKey("status")) {
                                if (errorMessage != null && errorMessage!!.trim { it <= ' ' }.isNotEmpty()) {
                                    errorHash["msg"] = errorMessage!!
                                }
                                val inSuccess = mHandler.obtainMessage(1, requestType, 4, errorHash)
                                mHandler.sendMessage(inSuccess)
                            } else {
                                if (errorMessage != null && errorMessage!!.trim { it <= ' ' }.isNotEmpty()) {
                                    // Without a status map, only a non-blank error string is
                                    // forwarded, and it ends in the plain error dialog.
                                    val inError = mHandler.obtainMessage(2, requestType, 4, errorMessage)
                                    mHandler.sendMessage(inError)
                                }
                            }
                        }
                        else -> {
                            // Other request types only have their progress dialog dismissed.
                            progressDialog_new?.cancel()
                        }
                    }
                }
                else -> {
                    when (requestType) {
                        252 -> {
                            progressDialog_new?.cancel()
                            // Extracts data.success.message into "msg" when present. Otherwise an
                            // empty map is still posted, and handleUI just closes the screen.
                            val dataHT = respObj["data"] as HashMap<String, Any>?
                            val hashMap = HashMap<String, Any?>()
                            if (dataHT != null && dataHT["success"] != null) {
                                val successHT = dataHT["success"] as HashMap<String, Any>?
                                val msg = successHT!!["message"] as String
                                hashMap["msg"] = msg
                            }
                            val inSuccess = mHandler.obtainMessage(1, requestType, 3, hashMap)
                            mHandler.sendMessage(inSuccess)
                        }
                        288 -> {
                            progressDialog_new?.cancel()
                            val dataHT = respObj["data"] as HashMap<String, Any>?
                            val hashMap = HashMap<String, Any?>()
                            if (dataHT != null && dataHT["success"] != null) {
                                val successHT = dataHT["success"] as HashMap<String, Any>?
                                val msg = successHT!!["message"] as String?
                                hashMap["msg"] = msg
                            }
                            // handleUI reads this value as the plain new password to encrypt and
                            // store.
                            hashMap["newPassword"] = transaction.extraInfo
                            val inSuccess = mHandler.obtainMessage(1, requestType, 3, hashMap)
                            mHandler.sendMessage(inSuccess)
                        }
                    }
                }
            }
        } // not handled
        // Returns the base class's response object whether or not this class acted on it.
        return mResponse!!
    }

    /**
     * Back goes through finishScreen without a result and consumes the key, so the default back
     * handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishScreen(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The toolbar home button closes without a result, and the item is still passed to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishScreen(false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Single click handler for the submit button, the forgot-password row, the yes and no buttons
     * of the forgot dialog (which gets this activity as its listener) and the header logos.
     */
    override fun onClick(view: View) {
        when {
            view.id == R.id.submit_btn -> {
                submitPassword()
            }
            view.id == R.id.forgot_pwd_layout -> {
                // The dialog is only shown if the activity is still alive. Its buttons report back
                // to this method.
                progressDialog = UiUtility.getDialogBox(activityRef!!.get() as Activity?, activityRef!!.get() as View.OnClickListener?, R.string.forgot_ol_pwd_txt, R.string.forgot_pwd_dialog_txt)
                if (UiUtility.isActivityAlive(activityRef!!.get() as Activity?)) progressDialog?.show()
            }
            view.id == R.id.signout_yes_btn_id -> {
                progressDialog!!.cancel()
                showProgressDialog()
                // The forgot-password request uses the stored user email and the domain joined to
                // the URL with a dot. Its reply arrives in cacheModified as the other request
                // type.
                RequestUtility.sendMAForgotPasswordRequest((activityRef!!.get() as ICacheModifiedListener?),
                    this.applicationContext,
                    Utility.getUserEmailID(activityRef!!.get() as Context?),
                    Engage.domain + "." + Engage.url)
            }
            view.id == R.id.signout_no_btn_id -> {
                progressDialog!!.cancel()
            }
            // Either header logo closes the screen without a result.
            view.id == R.id.activity_title_logo || view.id == R.id.app_header_logo -> {
                finishScreen(false)
            }
        }
    }

    /**
     * Holds the activity weakly and acts only on the positive button. Flag 1 resets the form, 2
     * calls finish() only, and any other value closes with a result through finishScreen.
     */
    class DialogButtonListener internal constructor(c: ChangePasswordScreen?, private val flag: Int) : DialogInterface.OnClickListener {
        private val mActivityRef: WeakReference<ChangePasswordScreen?> = WeakReference(c)
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // get()!! throws if the activity has already been collected when the button is
                // pressed.
                if (flag == 1) {
                    mActivityRef.get()!!.resetForm()
                } else if (flag == 2) mActivityRef.get()!!.finish() else mActivityRef.get()!!.finishScreen(true)
            }
        }

    }

    /**
     * Recreates activityRef if it is missing, then runs setupViews again in either case.
     */
    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        if (activityRef == null || activityRef!!.get() == null) {
            activityRef = WeakReference(this)
            setupViews()
        } else setupViews()
    }

    /**
     * Order matters: activityRef and the binding must exist, and the content view must be set,
     * before setupViews dereferences them and calls findViewById.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        activityRef = WeakReference(this)
        binding = ChangePasswordLayoutBinding.inflate(layoutInflater)
        // With bottom navigation on, the layout is placed through setMenuDrawer instead of
        // setContentView.
        if (BaseActivity.isBottomNavigationOn)
            super.setMenuDrawer(binding.root)
        else
            setContentView(binding.root)
        setupViews()
    }

    companion object
}
