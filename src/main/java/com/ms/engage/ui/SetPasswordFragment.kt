/*
 * Runs a password-setting form with a new-password field, a confirmation field, and a checklist of
 * policy rules that is checked live as the user types. Ticks on that checklist decide when the
 * confirmation field opens, and the match between the two fields decides when the submit button
 * works, or the host's Next button inside the setup wizard. The fragment can be hosted by
 * SetPasswordScreen or GettingStartedActivity: onAttach fills whichever lateinit host field
 * matches, and most later steps branch on isInitialized checks of those two fields. setPassword
 * validates the fields and sends the request through the host. cacheModified turns the response
 * into Handler messages on SetPasswordScreen's mHandler, and handleUI reads messages with that
 * same what/arg1/arg2 layout to store the new password and navigate, or to adopt a changed policy
 * and show a dialog. The policy's complexity code and minimum length come from the current wizard
 * step when one applies, else from preferences.
 */
package com.ms.engage.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.SetPasswordLayoutBinding
import com.ms.engage.model.SetupWizardStep
import com.ms.engage.utils.EncryptDecryptUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.MAToolBar

import java.util.HashMap

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Nearly every member reads binding, so all of them require getLayoutView to have inflated the
 * layout first. Members that touch setPasswordActivity without an isInitialized check, such as
 * cacheModified, also require a SetPasswordScreen host, because reading an unset lateinit property
 * throws.
 */
class SetPasswordFragment : BaseFragmentBinding() {
    /**
     * Backing field for the view binding; it stays null until getLayoutView inflates the layout.
     */
    private var _binding: SetPasswordLayoutBinding? = null
    /**
     * Non-null view of _binding. The !! throws NullPointerException if this is read before
     * getLayoutView has run or while _binding is null.
     */
    val binding: SetPasswordLayoutBinding
        get() = _binding!!
    /**
     * Set only when the attaching context is a GettingStartedActivity. The code uses
     * ::gettingStartedActivity.isInitialized to test whether the wizard is the host, because
     * reading the field while unset throws.
     */
    lateinit var gettingStartedActivity: GettingStartedActivity
    /**
     * Set only when the host is SetPasswordScreen. That host supplies the toolbar, the submit
     * click handling, the progress dialog and the mHandler that cacheModified posts to.
     */
    lateinit var setPasswordActivity: SetPasswordScreen
    /**
     * Rule identifiers stored as checkbox tags. updatePasswordComplexityOptions gives them to the
     * six slots according to the policy, so a rule's slot changes: the number rule is slot 3 under
     * ULANC but slot 2 under ANC and AN. For that reason the watchers look boxes up through
     * getCheckBoxFromTag instead of by position.
     */
    private val anyCharTag = 1
    private val numberTag = 2
    private val symbolTag = 3
    private val upperCaseTag = 4
    private val lowerCaseTag = 5
    private val alphaNumericTag = 6
    private val minLengthTag = 7
    /**
     * Marks the box that is ticked when the confirmation equals the new password. isAllChecked
     * never counts this slot, so the confirmation field can open before any match exists.
     */
    private val matchTag = 8
    /**
     * Shared between setPassword and cacheModified. setPassword fills it with a validation error
     * and shows a toast when it is non-blank; cacheModified clears it and then copies the
     * response's error string into it.
     */
    private var errorMessage: String = ""

    /**
     * For a response that is not yet handled, this cancels SetPasswordScreen's progress dialog on
     * any error or on a success of request type 253. Only request type 253 also posts a Message to
     * that screen's mHandler. The same response object is always returned.
     */
    fun cacheModified(transaction: MTransaction): MResponse {
        val mResponse = transaction.mResponse
        val response = mResponse.response

        val requestType = transaction.requestType
        // Cleared first, so an error text from an earlier transaction is not carried into this
        // one.
        errorMessage = ""
        // Responses already marked handled pass straight through, with no dialog or message
        // changes.
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                errorMessage = mResponse.errorString
                // An error for any other request type only cancels the progress dialog, as the
                // else branch below shows.
                if (requestType == 253) {
                    if (setPasswordActivity.progressDialog_new != null)
                        setPasswordActivity.progressDialog_new!!.cancel()
                    // Error payload read as a map. When it holds a "status" key, it is sent on as
                    // a structured error for handleUI's what=1/arg2=4 branch, which reads
                    // min_password_length, password_complexity and msg from it.
                    val setPassMap = transaction.mResponse.response["error"]
                    if (setPassMap != null && (setPassMap as HashMap<*, *>).containsKey("status")) {
                        // A non-blank error string replaces the map's "msg", so the dialog shows
                        // the response's error text. The unchecked cast assumes String keys and
                        // String? values.
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.trim { it <= ' ' }.isNotEmpty())
                            (setPassMap as MutableMap<String, String?>)["msg"] = errorMessage
                        // Message layout: what=1, arg1=the request type (253), arg2=4, obj=the
                        // error map.
                        val message = setPasswordActivity.mHandler.obtainMessage(1, requestType, 4, setPassMap)
                        setPasswordActivity.mHandler.sendMessage(message)
                    } else if (!TextUtils.isEmpty(errorMessage) && errorMessage.trim { it <= ' ' }.isNotEmpty()) {
                        val message = setPasswordActivity.mHandler.obtainMessage(2, requestType, 4, errorMessage)
                        setPasswordActivity.mHandler.sendMessage(message)
                    }
                } else {
                    if (setPasswordActivity.progressDialog_new != null)
                        setPasswordActivity.progressDialog_new!!.cancel()
                }
            } else if (requestType == 253) {

                if (setPasswordActivity.progressDialog_new != null)
                    setPasswordActivity.progressDialog_new!!.cancel()
                //Send message

                val responseMap = response["data"] as HashMap<String, Any>?
                val msgMap = java.util.HashMap<String, Any?>()

                // The success text is taken from data.success.message. If data or success is
                // missing, "msg" is never put, so handleUI reads null for it.
                if (responseMap != null && responseMap["success"] != null) {
                    val `object` = responseMap["success"] as HashMap<String, String?>?
                    msgMap["msg"] = `object`!!["message"]
                }
                // extraInfo is carried through as the new password. handleUI casts it to String?
                // and encrypts it before storing.
                msgMap["newPassword"] = transaction.extraInfo
                // what=1, arg2=3 is the success signal that handleUI reads.
                val message = setPasswordActivity.mHandler.obtainMessage(1, requestType, 3, msgMap)
                setPasswordActivity.mHandler.sendMessage(message)

            }
        }
        return mResponse
    }

    /**
     * Builds the form: it resolves the host, pre-fills the email, sets the toolbar title on the
     * standalone screen, attaches both watchers and builds the rule list. It starts with the
     * confirmation field disabled, and with submit and Next off until the rules are ticked and the
     * two passwords match.
     */
    fun callOnCreate() {
        // A fragment's context is its host activity, so this type check picks which lateinit field
        // to fill, repeating what onAttach does.
        if (context is SetPasswordScreen)
            setPasswordActivity = requireActivity() as SetPasswordScreen

        if (context is GettingStartedActivity) {
            gettingStartedActivity = requireActivity() as GettingStartedActivity
        }

        val appLogo: ImageView = binding.pwdComplexityLayout.checkMark
        MAThemeUtil.setViewBackgroundImageView(appLogo)

        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.emailLayout)
        // The read-only email field is pre-filled with the stored user email.
        binding.emailPwdEdit.setText(Utility.getUserEmailID(requireContext()))
        val img = binding.img
        img.show()
        // Only the standalone screen gets a toolbar title; under the wizard this block is skipped.
        if (::setPasswordActivity.isInitialized) {
            val headerBar = setPasswordActivity.findViewById<Toolbar>(R.id.headerBar)
            val maToolBar = MAToolBar(SetPasswordScreen.activityRef.get() as AppCompatActivity?, headerBar)
            maToolBar.setActivityNameWithoutArrowAppIcon(setPasswordActivity.getString(R.string.set_password))
            maToolBar.setTitleTextColor(R.color.header_bar_title_txt_color)
        }

        val tf = Typeface.DEFAULT
        binding.setPwdEdit.typeface = tf
        // The watcher re-checks every rule after each edit of the new password. It needs the tags
        // that updatePasswordComplexityOptions, on the next line, assigns.
        binding.setPwdEdit.addTextChangedListener(watcher)
        updatePasswordComplexityOptions()
        // Under the wizard, Next is dimmed to alpha 0.5 and disabled. Alpha 0.5 with disabled, and
        // alpha 1 with enabled, is the off/on pair used throughout this file.
        if (::gettingStartedActivity.isInitialized) {
            binding.confirmPwdEdit.hint = getString(R.string.str_re_eneter_new_password)
            gettingStartedActivity.binding.llCardNext.alpha = 0.5f
            gettingStartedActivity.binding.next.isEnabled = false
        } else {
            binding.confirmPwdEdit.hint = getString(R.string.confirm_new_password_hint)
        }
        binding.confirmPwdEdit.typeface = tf
        binding.confirmPwdEdit.show()
        // The confirmation field stays disabled until the new-password watcher finds that
        // isAllChecked is true.
        binding.confirmPwdEdit.isEnabled = false

        // Without the standalone host the submit button is hidden, because the wizard's own Next
        // button takes its role.
        if (!::setPasswordActivity.isInitialized) {
            binding.submitBtn.hide()
            binding.mainLayout.setBackgroundResource(R.color.cardWhite)
        }
        binding.submitBtn.isEnabled = false

        MAThemeUtil.setThemeColorToTextInputLayout(requireActivity(), binding.setPwdLayout)

        MAThemeUtil.setThemeColorToTextInputLayout(requireActivity(), binding.conPwdLayout)

        MAThemeUtil.setThemeColorStateSelector(binding.submitBtn)
        // The focus handler is built from this fragment and the code 7; FocusChangeHandler decides
        // what that code means.
        binding.confirmPwdEdit.onFocusChangeListener = FocusChangeHandler(this, 7)
        // For each edit, onTextChanged runs before afterTextChanged. Here onTextChanged enables
        // submit and Next as soon as any text exists, and afterTextChanged disables them again
        // unless the text equals the new password. The match test therefore decides the final
        // state.
        binding.confirmPwdEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.submitBtn.isEnabled = true
                    if (::gettingStartedActivity.isInitialized) {
                        gettingStartedActivity.binding.llCardNext.alpha = 1f
                        gettingStartedActivity.binding.next.isEnabled = true
                    }
                    if (::setPasswordActivity.isInitialized) {
                        // The host activity is the click listener, so the submit tap is handled
                        // there, not in this fragment.
                        binding.submitBtn.setOnClickListener(setPasswordActivity)
                    }
                    // Once the confirmation has text, the keyboard's done action is routed to
                    // doneBtnListener.
                    binding.confirmPwdEdit.setOnEditorActionListener(doneBtnListener)
                } else {
                    binding.submitBtn.isEnabled = false
                    if (::gettingStartedActivity.isInitialized) {
                        gettingStartedActivity.binding.llCardNext.alpha = 0.5f
                        gettingStartedActivity.binding.next.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                val matchChkBox = getCheckBoxFromTag(matchTag)
                var password = binding.setPwdEdit.text.toString()

                // compareTo returning 0 means the two strings are equal character for character.
                // An empty new password never counts as a match, even against an empty
                // confirmation.
                if (password.isNotEmpty() && password.compareTo(s.toString()) == 0) {
                    binding.submitBtn.isEnabled = true
                    if (::gettingStartedActivity.isInitialized) {
                        gettingStartedActivity.binding.llCardNext.alpha = 1f
                        gettingStartedActivity.binding.next.isEnabled = true
                    }
                    if (::setPasswordActivity.isInitialized) {
                        binding.submitBtn.setOnClickListener(setPasswordActivity)
                    }
                    binding.confirmPwdEdit.setOnEditorActionListener(doneBtnListener)

                    //update match option in pwd dialog
                    matchChkBox?.isChecked = true
                    // A ticked rule is coloured pwd_selection_color; unticked rules elsewhere use
                    // pwd_default_color.
                    matchChkBox?.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))

                    //if password complexity saved
                    binding.pwdComplexityLayout.root.show()
                    // When the rules list is showing, the success banner is made visible at alpha
                    // 0. The options list fades out and is hidden, and the banner then fades in.
                    if (binding.pwdComplexityLayout.pwdOptionsLayout.isVisible) {
                        binding.pwdComplexityLayout.pwdSuccessLayout.alpha = 0f
                        binding.pwdComplexityLayout.pwdSuccessLayout.show()
                        // The banner background is tinted header_bg_color with SRC_IN, which keeps
                        // the drawable's shape and replaces its colour.
                        binding.pwdComplexityLayout.pwdSuccessLayout
                            .background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.header_bg_color), PorterDuff.Mode.SRC_IN)
                        // Each fade takes 500 ms, so the swap takes about one second. It starts
                        // only while the options list is visible, so later matching edits after
                        // the swap do not restart it.
                        binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(0.0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.pwdComplexityLayout.pwdOptionsLayout.hide()
                                // View.animate() returns the same ViewPropertyAnimator for a view
                                // each time. Setting the listener to null clears any listener left
                                // on the banner's animator by the reverse swap, which would
                                // otherwise hide the banner when this fade-in ends.
                                binding.pwdComplexityLayout.pwdSuccessLayout.animate().alpha(1.0f)
                                    .setDuration(500).setListener(null)
                            }
                        })
                    }
                } else {
                    // Mismatch branch: submit and Next are switched off, and the match box is
                    // unticked and given a cross icon.
                    binding.submitBtn.isEnabled = false
                    if (::gettingStartedActivity.isInitialized) {
                        gettingStartedActivity.binding.llCardNext.alpha = 0.5f
                        gettingStartedActivity.binding.next.isEnabled = false
                    }
                    matchChkBox?.isChecked = false
                    matchChkBox?.buttonDrawable = KUtility.getCrossIcon(requireActivity())

                    //if password complexity saved
                    binding.pwdComplexityLayout.root.show()
                    // The options list is shown before the check, so it is visible during the
                    // reverse fade. Its alpha is set to 1 at once, while the banner fades out over
                    // it.
                    binding.pwdComplexityLayout.pwdOptionsLayout.show()
                    if (binding.pwdComplexityLayout.pwdSuccessLayout.isVisible) {
                        binding.pwdComplexityLayout.pwdOptionsLayout.alpha = 1f
                        binding.pwdComplexityLayout.pwdSuccessLayout.animate().alpha(0.0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.pwdComplexityLayout.pwdSuccessLayout.hide()
                                // Clearing the listener stops the one set at 214 on this view's
                                // animator from hiding the options list again when this fade-in
                                // ends.
                                binding.pwdComplexityLayout.pwdOptionsLayout.animate()
                                    .alpha(1.0f)
                                    .setDuration(500).setListener(null)
                            }
                        })
                    }
                }
            }
        })
        // Both password fields get the emoji input filter.
        Utility.setEmojiFilter(binding.setPwdEdit)
        Utility.setEmojiFilter(binding.confirmPwdEdit)
    }

    /**
     * Replaces the form with MFAWebView inside R.id.container, using the activity's fragment
     * manager with the tag "MFAWebView". The form layout is hidden, not removed. On the standalone
     * screen the toolbar is given an empty name.
     */
    fun showMfaWebView() {
        binding.mainLayout.hide()
        binding.container.show()
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.container, MFAWebView.newInstance(), "MFAWebView")
            .commit()
        if (::setPasswordActivity.isInitialized) {
            val headerBar = setPasswordActivity.findViewById<Toolbar>(R.id.headerBar)
            val maToolBar = MAToolBar(SetPasswordScreen.activityRef.get() as AppCompatActivity?, headerBar)
            maToolBar.setActivityName("", SetPasswordScreen.activityRef.get() as AppCompatActivity?, true)
        }
    }

    /*Set listener on done button of keyboard*/
    private val doneBtnListener: TextView.OnEditorActionListener = EditorActionListener2(this, 9)

    /**
     * update password complexity options based on password length, complexity etc
     */
    fun updatePasswordComplexityOptions() {
        // Rebuilds the rule list. It reads the policy, resets all six boxes to the blank icon with
        // the shared listener, then shows, labels and tags the slots the complexity code uses and
        // hides the rest. Any code other than ULANC, ANC and AN, including the default "AC", takes
        // the else branch.
        binding.pwdComplexityLayout.root.show()
        val pref = PulsePreferencesUtility.get(requireActivity())
        val gettingStartedItems: ArrayList<SetupWizardStep> = if (::gettingStartedActivity.isInitialized) gettingStartedActivity.gettingStartedItems else arrayListOf()
        val currentFragment = if (::gettingStartedActivity.isInitialized) gettingStartedActivity.currentFragment else -1
        // Minimum length and complexity come from the current wizard step only when the wizard is
        // the host, its step list is non-empty and the index is below the list size. Otherwise
        // they come from the preferences "current_password_length" (default 4) and
        // "current_password_complexity" (default "AC"). The watcher uses the same rule, so the
        // label and the length check agree.
        val minPasswordLength = if (::gettingStartedActivity.isInitialized && gettingStartedItems.size > 0 && currentFragment < gettingStartedItems.size) gettingStartedItems[currentFragment].minPasswordLength else pref.getInt("current_password_length", 4)
        val passwordComplexity = if (::gettingStartedActivity.isInitialized && gettingStartedItems.size > 0 && currentFragment < gettingStartedItems.size) gettingStartedItems[currentFragment].passwordComplexity else PulsePreferencesUtility.get(requireActivity()).getString("current_password_complexity", "AC")

        binding.pwdComplexityLayout.pwdOption1.setOnCheckedChangeListener(listener)
        // The blank icon clears any tick or cross left from an earlier pass. All six boxes share
        // the one listener.
        binding.pwdComplexityLayout.pwdOption1.buttonDrawable = KUtility.getBlankIcon(requireActivity())

        binding.pwdComplexityLayout.pwdOption2.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption2.buttonDrawable = KUtility.getBlankIcon(requireActivity())

        binding.pwdComplexityLayout.pwdOption3.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption3.buttonDrawable = KUtility.getBlankIcon(requireActivity())

        binding.pwdComplexityLayout.pwdOption4.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption4.buttonDrawable = KUtility.getBlankIcon(requireActivity())

        binding.pwdComplexityLayout.pwdOption5.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption5.buttonDrawable = KUtility.getBlankIcon(requireActivity())

        binding.pwdComplexityLayout.pwdOption6.setOnCheckedChangeListener(listener)
        binding.pwdComplexityLayout.pwdOption6.buttonDrawable = KUtility.getBlankIcon(requireActivity())

        // Slot layouts by code. ULANC: upper, lower, number, symbol, length, match. ANC: alpha,
        // number, symbol, length, match. AN: alpha, number, length, match. Others: any character,
        // length, match. isAllChecked reads these slots by position without the match slot, so the
        // two methods must change together.
        when (passwordComplexity) {
            "ULANC" -> {
                binding.pwdComplexityLayout.pwdOption1.show()
                binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_uchar)
                binding.pwdComplexityLayout.pwdOption1.tag = upperCaseTag
                binding.pwdComplexityLayout.pwdOption2.show()
                binding.pwdComplexityLayout.pwdOption2.setText(R.string.str_pwd_option_lchar)
                binding.pwdComplexityLayout.pwdOption2.tag = lowerCaseTag
                binding.pwdComplexityLayout.pwdOption3.show()
                binding.pwdComplexityLayout.pwdOption3.setText(R.string.str_pwd_option_num)
                binding.pwdComplexityLayout.pwdOption3.tag = numberTag
                binding.pwdComplexityLayout.pwdOption4.show()
                binding.pwdComplexityLayout.pwdOption4.setText(R.string.str_pwd_option_schar)
                binding.pwdComplexityLayout.pwdOption4.tag = symbolTag
                binding.pwdComplexityLayout.pwdOption5.show()
                // The length rule's label is filled from a localized template. For example, a
                // minPasswordLength of 8 puts 8 into the text.
                binding.pwdComplexityLayout.pwdOption5.text = String.format(getString(R.string.str_pwd_option_pwd_length_formatted), minPasswordLength)
                binding.pwdComplexityLayout.pwdOption5.tag = minLengthTag
                binding.pwdComplexityLayout.pwdOption6.show()
                binding.pwdComplexityLayout.pwdOption6.setText(R.string.str_pwd_match)
                binding.pwdComplexityLayout.pwdOption6.tag = matchTag
            }

            "ANC" -> {
                binding.pwdComplexityLayout.pwdOption1.show()
                binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_char)
                binding.pwdComplexityLayout.pwdOption1.tag = alphaNumericTag
                binding.pwdComplexityLayout.pwdOption2.show()
                binding.pwdComplexityLayout.pwdOption2.setText(R.string.str_pwd_option_num)
                binding.pwdComplexityLayout.pwdOption2.tag = numberTag
                binding.pwdComplexityLayout.pwdOption3.show()
                binding.pwdComplexityLayout.pwdOption3.setText(R.string.str_pwd_option_schar)
                binding.pwdComplexityLayout.pwdOption3.tag = symbolTag
                binding.pwdComplexityLayout.pwdOption4.show()
                binding.pwdComplexityLayout.pwdOption4.text = String.format(getString(R.string.str_pwd_option_pwd_length_formatted), minPasswordLength)
                binding.pwdComplexityLayout.pwdOption4.tag = minLengthTag
                binding.pwdComplexityLayout.pwdOption5.show()
                binding.pwdComplexityLayout.pwdOption5.setText(R.string.str_pwd_match)
                binding.pwdComplexityLayout.pwdOption5.tag = matchTag
                // The divider before slot 6 is hidden along with it. AN and the else branch also
                // hide divAutoExpiry.
                binding.pwdComplexityLayout.div5.hide()
                binding.pwdComplexityLayout.pwdOption6.hide()
            }

            "AN" -> {
                binding.pwdComplexityLayout.pwdOption1.show()
                binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_char)
                binding.pwdComplexityLayout.pwdOption1.tag = alphaNumericTag
                binding.pwdComplexityLayout.pwdOption2.show()
                binding.pwdComplexityLayout.pwdOption2.setText(R.string.str_pwd_option_num)
                binding.pwdComplexityLayout.pwdOption2.tag = numberTag
                binding.pwdComplexityLayout.pwdOption3.show()
                binding.pwdComplexityLayout.pwdOption3.text = String.format(getString(R.string.str_pwd_option_pwd_length_formatted), minPasswordLength)
                binding.pwdComplexityLayout.pwdOption3.tag = minLengthTag
                binding.pwdComplexityLayout.pwdOption4.show()
                binding.pwdComplexityLayout.pwdOption4.setText(R.string.str_pwd_match)
                binding.pwdComplexityLayout.pwdOption4.tag = matchTag
                binding.pwdComplexityLayout.pwdOption5.hide()
                binding.pwdComplexityLayout.divAutoExpiry.hide()
                binding.pwdComplexityLayout.div5.hide()
                binding.pwdComplexityLayout.pwdOption6.hide()
            }

            else -> {
                binding.pwdComplexityLayout.pwdOption1.show()
                binding.pwdComplexityLayout.pwdOption1.setText(R.string.str_pwd_option_any_char)
                binding.pwdComplexityLayout.pwdOption1.tag = anyCharTag
                binding.pwdComplexityLayout.pwdOption2.show()
                binding.pwdComplexityLayout.pwdOption2.text = String.format(getString(R.string.str_pwd_option_pwd_length_formatted), minPasswordLength)
                binding.pwdComplexityLayout.pwdOption2.tag = minLengthTag
                binding.pwdComplexityLayout.pwdOption3.show()
                // Hidden slots keep the tag from an earlier build. For example, after ULANC and
                // then AC, slot 6 still holds matchTag while slot 3 also gets it. Because
                // getCheckBoxFromTag scans from slot 1, it returns slot 3.
                binding.pwdComplexityLayout.pwdOption3.setText(R.string.str_pwd_match)
                binding.pwdComplexityLayout.pwdOption3.tag = matchTag
                binding.pwdComplexityLayout.pwdOption4.hide()
                binding.pwdComplexityLayout.pwdOption5.hide()
                binding.pwdComplexityLayout.divAutoExpiry.hide()
                binding.pwdComplexityLayout.div5.hide()
                binding.pwdComplexityLayout.pwdOption6.hide()
            }
        }
    }

    /**
     * Returns the first of the six boxes whose tag equals the given id, scanning slot 1 to slot 6,
     * or null if none matches. The tag is a boxed Int, so == compares by equals; a box with no tag
     * is skipped.
     */
    fun getCheckBoxFromTag(tag: Int): CheckBox? {
        if (binding.pwdComplexityLayout.pwdOption1.tag != null && binding.pwdComplexityLayout.pwdOption1.tag == tag) {
            return binding.pwdComplexityLayout.pwdOption1
        } else if (binding.pwdComplexityLayout.pwdOption2.tag != null && binding.pwdComplexityLayout.pwdOption2.tag == tag) {
            return binding.pwdComplexityLayout.pwdOption2
        } else if (binding.pwdComplexityLayout.pwdOption3.tag != null && binding.pwdComplexityLayout.pwdOption3.tag == tag) {
            return binding.pwdComplexityLayout.pwdOption3
        } else if (binding.pwdComplexityLayout.pwdOption4.tag != null && binding.pwdComplexityLayout.pwdOption4.tag == tag) {
            return binding.pwdComplexityLayout.pwdOption4
        } else if (binding.pwdComplexityLayout.pwdOption5.tag != null && binding.pwdComplexityLayout.pwdOption5.tag == tag) {
            return binding.pwdComplexityLayout.pwdOption5
        } else if (binding.pwdComplexityLayout.pwdOption6.tag != null && binding.pwdComplexityLayout.pwdOption6.tag == tag) {
            return binding.pwdComplexityLayout.pwdOption6
        }
        return null
    }

    /**
     * One listener for all six rule boxes, built from this fragment and the code 8.
     */
    var listener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener2(this, 8)

    /**
     * Inflates without attaching to the container, keeps the binding in _binding, hands it to the
     * base class through setBinding, and returns the root as the fragment's view.
     */
    public override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = SetPasswordLayoutBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    /**
     * Watcher on the new-password field; only afterTextChanged does any work.
     */
    val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // For a non-empty password, each visible rule box is ticked or unticked from the
            // current text. For an empty one, all six boxes are unticked. The result then decides
            // whether the confirmation field opens.
            val password = binding.setPwdEdit.text.toString()
            // The minimum length comes from the wizard step when one is present, else from
            // preferences, as in the displayed rule.
            // For example, with the default 4, "abc" leaves the length rule unchecked and "abcd"
            // checks it.
            val minPasswordLength = if (::gettingStartedActivity.isInitialized && gettingStartedActivity.gettingStartedItems.size > 0 && gettingStartedActivity.currentFragment < gettingStartedActivity.gettingStartedItems.size) gettingStartedActivity.gettingStartedItems[gettingStartedActivity.currentFragment].minPasswordLength else PulsePreferencesUtility.get(requireActivity()).getInt("current_password_length", 4)
            if (password.isNotEmpty()) {
                val chkBox = getCheckBoxFromTag(minLengthTag)
                // The isVisible check skips hidden slots that still carry an old tag.
                if (chkBox != null && chkBox.isVisible) {

                    if (password.length >= minPasswordLength) {
                        chkBox.isChecked = true
                        chkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))
                    } else {
                        chkBox.isChecked = false
                        chkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                    }
                }

                // The any-character rule is ticked for any non-empty password.
                val anyCharChkBox = getCheckBoxFromTag(anyCharTag)
                if (anyCharChkBox != null && anyCharChkBox.isVisible) {

                    if (password.isNotEmpty()) {
                        anyCharChkBox.isChecked = true
                        anyCharChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))
                    } else {
                        anyCharChkBox.isChecked = false
                        anyCharChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                    }
                }

                val numericChkBox = getCheckBoxFromTag(numberTag)
                if (numericChkBox != null && numericChkBox.isVisible) {
                    // matches must cover the whole string, so the ".*" on each side turns this
                    // into a "contains a digit" test. "abc1" ticks the box; "abc" does not.
                    if (password.matches(".*\\d+.*".toRegex())) {
                        numericChkBox.isChecked = true
                        numericChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))
                    } else {
                        numericChkBox.isChecked = false
                        numericChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                    }
                }

                val alphaNumericChkBox = getCheckBoxFromTag(alphaNumericTag)
                if (alphaNumericChkBox != null && alphaNumericChkBox.isVisible) {
                    // In Java regex, \p{Alpha} means ASCII letters only. "12a" ticks the box,
                    // while "1234é" does not.
                    if (password.matches(".*\\p{Alpha}.*".toRegex())) {
                        alphaNumericChkBox.isChecked = true
                        alphaNumericChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))
                    } else {
                        alphaNumericChkBox.isChecked = false
                        alphaNumericChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                    }
                }

                val upperCaseChkBox = getCheckBoxFromTag(upperCaseTag)
                if (upperCaseChkBox != null && upperCaseChkBox.isVisible) {
                    // \p{Upper} covers only ASCII A–Z. "abC" ticks the box, while "abc" does not.
                    if (password.matches(".*\\p{Upper}.*".toRegex())) {
                        upperCaseChkBox.isChecked = true
                        upperCaseChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))
                    } else {
                        upperCaseChkBox.isChecked = false
                        upperCaseChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                    }
                }

                val lowerCaseChkBox = getCheckBoxFromTag(lowerCaseTag)
                if (lowerCaseChkBox != null && lowerCaseChkBox.isVisible) {
                    // \p{Lower} covers only ASCII a–z. "ABc" ticks the box, while "ABC" does not.
                    if (password.matches(".*\\p{Lower}.*".toRegex())) {
                        lowerCaseChkBox.isChecked = true
                        lowerCaseChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))
                    } else {
                        lowerCaseChkBox.isChecked = false
                        lowerCaseChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                    }
                }

                val symbolChkBox = getCheckBoxFromTag(symbolTag)
                if (symbolChkBox != null && symbolChkBox.isVisible) {
                    // \W matches any character outside [a-zA-Z0-9_], and any space fails the rule.
                    // "ab!1" ticks the box; "ab 1" and "ab_1" do not. "abé" also ticks it, because
                    // é is not an ASCII word character.
                    if (password.matches(".*\\W.*".toRegex()) && !password.contains(" ")) {
                        symbolChkBox.isChecked = true
                        symbolChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_selection_color))
                    } else {
                        symbolChkBox.isChecked = false
                        symbolChkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                    }
                }
            } else {
                binding.pwdComplexityLayout.pwdOption1.isChecked = false
                binding.pwdComplexityLayout.pwdOption1.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                binding.pwdComplexityLayout.pwdOption2.isChecked = false
                binding.pwdComplexityLayout.pwdOption2.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                binding.pwdComplexityLayout.pwdOption3.isChecked = false
                binding.pwdComplexityLayout.pwdOption3.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                binding.pwdComplexityLayout.pwdOption4.isChecked = false
                binding.pwdComplexityLayout.pwdOption4.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                binding.pwdComplexityLayout.pwdOption5.isChecked = false
                binding.pwdComplexityLayout.pwdOption5.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
                binding.pwdComplexityLayout.pwdOption6.isChecked = false
                binding.pwdComplexityLayout.pwdOption6.setTextColor(ContextCompat.getColor(requireContext(), R.color.pwd_default_color))
            }

            // The confirmation field opens only when every counted rule is ticked. Otherwise
            // submit, Next and the confirmation field are switched off again.
            if (password.isNotEmpty() && isAllChecked()) {
                binding.confirmPwdEdit.isEnabled = true
                binding.setPwdEdit.setOnEditorActionListener(doneBtnListener)
            } else {
                binding.submitBtn.isEnabled = false
                if (::gettingStartedActivity.isInitialized) {
                    gettingStartedActivity.binding.llCardNext.alpha = 0.5f
                    gettingStartedActivity.binding.next.isEnabled = false
                }
                binding.confirmPwdEdit.isEnabled = false
                // Clearing the confirmation fires its watcher, which turns submit and Next off
                // again and unticks the match box. The emptiness check avoids firing that watcher
                // when there is nothing to clear.
                if (binding.confirmPwdEdit.text.toString().isNotEmpty())
                    binding.confirmPwdEdit.setText("")

                //if password complexity saved
                binding.pwdComplexityLayout.root.show()
                binding.pwdComplexityLayout.pwdOptionsLayout.show()
                // The same reverse fade as in the confirmation watcher, which brings the rule list
                // back if the success banner is showing.
                if (binding.pwdComplexityLayout.pwdSuccessLayout.isVisible) {
                    binding.pwdComplexityLayout.pwdOptionsLayout.alpha = 1f
                    binding.pwdComplexityLayout.pwdSuccessLayout.animate().alpha(0.0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.pwdComplexityLayout.pwdSuccessLayout.hide()
                            binding.pwdComplexityLayout.pwdOptionsLayout.animate().alpha(1.0f).setDuration(500).setListener(null)
                        }
                    })
                }
            }
        }
    }

    /**
     * Rebuilds the rule list so that any policy now stored in preferences is shown, then clears
     * the field. Clearing fires the watcher, which unticks every box and locks the confirmation
     * field. Focus, keyboard and cursor then return to the new-password field.
     */
    fun resetPasswordInput() {
        updatePasswordComplexityOptions()
        binding.setPwdEdit.setText("")
        binding.setPwdEdit.requestFocus()
        KUtility.showKeyboard(binding.setPwdEdit)
        binding.setPwdEdit.isCursorVisible = true
    }

    /**
     * Reads messages in the layout cacheModified posts, all with arg1 253. what 1 with arg2 3 is a
     * success map; what 1 with arg2 4 is a structured error map; what 2 with arg2 4 is a plain
     * error string. Other combinations do nothing.
     */
    fun handleUI(message: Message) {
        when (message.what) {
            1 -> when (message.arg1) {
                253 -> {
                    when (message.arg2) {
                        3 -> {
                            // On the standalone screen, success shows a toast, encrypts and stores
                            // the password, clears the first-login flag and moves on.
                            if (::setPasswordActivity.isInitialized) {
                                @Suppress("UNCHECKED_CAST" ) val responseMap: HashMap<String, Any?> = message.obj as HashMap<String, Any?>
                                val msg = responseMap["msg"] as String?
                                val newPassword = responseMap["newPassword"] as String?
                                Utility.showHeaderToast(requireActivity(), msg, Toast.LENGTH_SHORT)
                                // The password is encrypted under the key name "password_key",
                                // kept in Engage.password, and then persisted together with
                                // Engage.loginId.
                                val passwordKeyVal = EncryptDecryptUtility.getEncryptedValue("password_key", newPassword, requireActivity())
                                Engage.password = passwordKeyVal
                                Utility.storeEncryptedValuesInDB(Engage.loginId, Engage.password, requireContext())
                                Engage.isFirstTimeLogin = false
                                val pref = PulsePreferencesUtility.get(requireActivity())
                                // All edits are collected on one editor and written only by the
                                // apply() at the end of this branch, after navigation has started;
                                // apply() writes asynchronously.
                                val editor = pref.edit()
                                editor.putBoolean("first_login", Engage.isFirstTimeLogin)
                                editor.putBoolean("ENTER_PIN_SHOWN", false)
                                // A user who is already logged in goes to the landing screen.
                                // Anyone else goes to the wizard or the photo screen, chosen by
                                // KUtility.isGettingStartedFlow, through profileLauncher, with
                                // isActivityPerformed set before the launch.
                                if (Engage.isAlreadyLoggedin) {
                                    setPasswordActivity.showLandingScreenAfterSetupProfile()
                                } else {
                                    val intent = if (KUtility.isGettingStartedFlow(requireContext())) {
                                        Intent(requireActivity(), GettingStartedActivity::class.java)
                                    } else {
                                        Intent(requireActivity(), MAChangePhotoScreen::class.java)
                                    }
                                    setPasswordActivity.isActivityPerformed = true
                                    setPasswordActivity.profileLauncher.launch(intent)
                                }
                                editor.putBoolean("isPasscodeScreenShown", true)
                                editor.apply()
                            } else if (::gettingStartedActivity.isInitialized) {
                                if (gettingStartedActivity.progressDialog_new != null)
                                    gettingStartedActivity.progressDialog_new!!.cancel()
                                gettingStartedActivity.proceedToNextFragment()
                            }

                        }

                        4 -> {
                            // Structured error: the server's policy is compared with the stored
                            // one. Any difference is saved and dialog code 1 is shown; with no
                            // difference, dialog code 0 is shown, and only if msg is non-blank.
                            @Suppress("UNCHECKED_CAST" ) val responseMapError: HashMap<String?, String?> = message.obj as HashMap<String?, String?>
                            val pref2 = PulsePreferencesUtility.get(requireActivity())
                            var isPropertyChanged = false
                            if (responseMapError["min_password_length"] != null) {
                                val minPasswordLength = responseMapError["min_password_length"] as String
                                // The stored length is turned into a string to compare with the
                                // server value. For example, server "8" against a stored 4 ("4")
                                // differs, so 8 is saved. A blank server value is ignored. toInt
                                // expects a decimal integer string and throws
                                // NumberFormatException otherwise.
                                val localPasswordLength = java.lang.String.valueOf(pref2.getInt("current_password_length", 4))
                                if (!minPasswordLength.trim { it <= ' ' }.isEmpty() && minPasswordLength != localPasswordLength) {
                                    val edit = pref2.edit()
                                    edit.putInt("current_password_length", minPasswordLength.toInt())
                                    edit.apply()
                                    isPropertyChanged = true
                                }
                            }
                            if (responseMapError["password_complexity"] != null) {
                                val passwordComplexity = responseMapError["password_complexity"] as String
                                // Compared with the stored code, which defaults to "AC". A
                                // different value is handed to
                                // Utility.setCurrentPwdComplexityValue.
                                val localPasswordComplexity = pref2.getString("current_password_complexity", "AC")
                                if (passwordComplexity != localPasswordComplexity) {
                                    Utility.setCurrentPwdComplexityValue(requireContext(), passwordComplexity)
                                    isPropertyChanged = true
                                }
                            }

                            if (!isPropertyChanged) {
                                val msg: String? = responseMapError["msg"]
                                if (msg != null && msg.trim { it <= ' ' }.isNotEmpty()) {
                                    val setPasswordBuilder = AlertDialog.Builder(requireContext(), R.style.customMaterialDialogNoTiitle)
                                    setPasswordBuilder.setMessage(msg)
                                    // Listener codes 0, 1 and 2 tell apart the unchanged-policy,
                                    // changed-policy and plain-error dialogs; what each code does
                                    // is decided inside SetPasswordDialogListener.
                                    setPasswordBuilder.setPositiveButton(getString(R.string.ok), SetPasswordDialogListener(this, 0))

                                    val alertDialog = setPasswordBuilder.create()
                                    // A touch outside does not close this dialog. The plain-error
                                    // dialog below does not set this.
                                    alertDialog.setCanceledOnTouchOutside(false)
                                    UiUtility.showThemeAlertDialog(alertDialog, requireContext(), null)
                                }
                            } else {
                                var msg: String? = responseMapError["msg"]
                                // A blank msg is replaced by the generic policy-changed text; a
                                // non-blank one is kept.
                                if (msg != null && msg.trim { it <= ' ' }.isEmpty()) {
                                    msg = getString(R.string.str_pwd_policy_changed)
                                }
                                val setPasswordBuilder = AlertDialog.Builder(requireContext(), R.style.customMaterialDialogNoTiitle)
                                setPasswordBuilder.setMessage(msg)
                                setPasswordBuilder.setPositiveButton(getString(R.string.ok), SetPasswordDialogListener(this, 1))

                                val alertDialog = setPasswordBuilder.create()
                                alertDialog.setCanceledOnTouchOutside(false)
                                UiUtility.showThemeAlertDialog(alertDialog, requireContext(), null)
                            }
                        }
                    }
                }
            }

            2 -> when (message.arg1) {
                253 -> when (message.arg2) {
                    4 -> {
                        // In the plain-error case, obj is the error string itself.
                        val msg = message.obj as String
                        val setPasswordBuilder2 = AlertDialog.Builder(requireContext(), R.style.customMaterialDialogNoTiitle)
                        setPasswordBuilder2.setMessage(msg)
                        setPasswordBuilder2.setPositiveButton(getString(R.string.ok), SetPasswordDialogListener(this, 2))
                        val alertDialog = setPasswordBuilder2.create()
                        UiUtility.showThemeAlertDialog(alertDialog, requireContext(), null)
                    }
                }
            }
        }

    }

    /**
     * Calls onAttach again with the current activity so the host field is filled, then shows the
     * MFA web view if KUtility.isMfaEnable returns true, otherwise builds the form. Exceptions
     * from showMfaWebView are caught and dropped, leaving whatever state was reached.
     */
    public override fun initUI() {
        onAttach(requireActivity())

        if (KUtility.isMfaEnable(requireActivity())) {
            try {
                showMfaWebView()
            } catch (ignored: Exception) {
            }
        } else {
            // callOnCreate uses requireContext and requireActivity, which throw when the fragment
            // is detached, so the form is built only while attached.
            if (isAdded && context != null) {
                callOnCreate()
            }
        }
    }

    /**
     * True when every rule slot except match is ticked for the current policy: 5 slots for ULANC,
     * 4 for ANC, 3 for AN and 2 for any other code. For example, with the default AC policy and a
     * minimum of 4, "abc" ticks only slot 1 and gives false, while "abcd" ticks both slots and
     * gives true.
     */
    fun isAllChecked(): Boolean {
        // The policy comes from the current wizard step when the wizard is the host and its list
        // is non-empty, otherwise from preferences with default "AC".
        val passwordComplexity = if (::gettingStartedActivity.isInitialized && gettingStartedActivity.gettingStartedItems.size > 0) gettingStartedActivity.gettingStartedItems[gettingStartedActivity.currentFragment].passwordComplexity
        else PulsePreferencesUtility.get(requireActivity()).getString("current_password_complexity", "AC")
        when (passwordComplexity) {
            "ULANC" -> {
                if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked && binding.pwdComplexityLayout.pwdOption3.isChecked && binding.pwdComplexityLayout.pwdOption4.isChecked && binding.pwdComplexityLayout.pwdOption5.isChecked) return true
            }

            "AN", "ANC" -> {
                if (passwordComplexity == "ANC") {
                    if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked && binding.pwdComplexityLayout.pwdOption3.isChecked && binding.pwdComplexityLayout.pwdOption4.isChecked) return true
                } else if (passwordComplexity == "AN") {
                    if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked && binding.pwdComplexityLayout.pwdOption3.isChecked) return true
                }
            }

            else -> {
                if (binding.pwdComplexityLayout.pwdOption1.isChecked && binding.pwdComplexityLayout.pwdOption2.isChecked) return true
            }
        }
        return false
    }

    /**
     * Fills whichever host field matches the attaching context; another activity type leaves both
     * fields unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SetPasswordScreen) {
            setPasswordActivity = context
        }
        if (context is GettingStartedActivity) {
            gettingStartedActivity = context
        }
    }

    /**
     * Validates both fields and starts the request. An empty field gets focus. On a mismatch both
     * fields are cleared and the new-password field gets focus. Otherwise the keyboard is hidden
     * and the request goes through the host, with its progress dialog shown.
     */
    fun setPassword(): Boolean {

        var newPassword = binding.setPwdEdit.text.toString()
        val confirmPassword = binding.confirmPwdEdit.text.toString()
        if (newPassword.isEmpty() || confirmPassword.isEmpty()) {
            errorMessage = getString(R.string.login_validation_msg)
            if (newPassword.isEmpty()) {
                binding.setPwdEdit.requestFocus()
            } else if (confirmPassword.isEmpty()) {
                binding.confirmPwdEdit.requestFocus()
            }

        } else if (newPassword.compareTo(confirmPassword) != 0) {
            errorMessage = getString(R.string.password_validation_msg)
            binding.setPwdEdit.setText("")
            binding.confirmPwdEdit.setText("")
            binding.setPwdEdit.requestFocus()
        } else {
            errorMessage = ""
            Utility.hideKeyboard(requireActivity())
            if (::setPasswordActivity.isInitialized) {
                setPasswordActivity.showProgressDialog()
                RequestUtility.sendOCSetPasswordRequest(setPasswordActivity, setPasswordActivity, newPassword)
            }

            if (::gettingStartedActivity.isInitialized) {
                gettingStartedActivity.showProgressDialog()
                RequestUtility.sendOCSetPasswordRequest(gettingStartedActivity, gettingStartedActivity, newPassword)
            }

        }
        // A non-blank errorMessage means validation failed: it is shown as a toast and the result
        // is false. The sending path cleared it, so that path returns true.
        if (errorMessage.trim { it <= ' ' }.isNotEmpty()) {
            Utility.showHeaderToast(requireActivity(), errorMessage, Toast.LENGTH_SHORT)
            return false
        }
        return true
    }
}
