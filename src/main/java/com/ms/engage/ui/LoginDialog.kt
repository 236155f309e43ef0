/*
 * Builds a modal username and password prompt for a named host. A factory stores the host in the
 * fragment arguments, and onCreateDialog inflates the layout and shows the host message. Two text
 * watchers share the isUsernameEnter and isPwdEnter flags, so the sign-in button stays disabled
 * and dimmed until both fields hold text. Tapping sign-in passes each value through
 * StringUtility.getUTF8EncodedStrings to the OnSignIn listener and then dismisses. Callers must
 * set that listener before the user can tap the button.
 */
package com.ms.engage.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ms.engage.databinding.LoginDialogLayoutBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.StringUtility
import com.ms.engage.widget.menudrawer.ColorDrawable

class LoginDialog : DialogFragment() {

    /**
     * Written by the username watcher and read by both watchers, so either field's change
     * re-evaluates the combined button state.
     */
    var isUsernameEnter = false
    var isPwdEnter = false
    var listener: OnSignIn? = null

    companion object {
        /**
         * The host travels in the arguments Bundle rather than a field, so it is still available
         * when the fragment is recreated and onCreateDialog reads it back.
         */
        fun newInstance(host: String): LoginDialog? {
            val frag = LoginDialog()
            val args = Bundle()
            args.putString("host", host)
            frag.arguments = args
            return frag
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val binding = LoginDialogLayoutBinding.inflate(inflater)
        // With no host argument, the layout's own default text is left in place.
        if (requireArguments().getString("host") != null) {
            binding.host.text =
                requireArguments().getString("host") + " requires a username and password"
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }


        // The button starts disabled because the watchers fire only on changes, and untouched
        // empty fields never trigger them.
        binding.signIn.isEnabled = false
        binding.signIn.alpha = 0.5f


        MAThemeUtil.setThemeColorToTextInputLayout(
            requireContext(),
            binding.usernameText
        )
        MAThemeUtil.setThemeColorToTextInputLayout(
            requireContext(),
            binding.pwdText
        )


        binding.usernameText.editText!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing "a" with the password still empty sets this flag true while
                // isPwdEnter stays false, so the button remains disabled at alpha 0.5.
                isUsernameEnter = s!!.length > 0
                binding.signIn.isEnabled = isUsernameEnter and isPwdEnter
                if (binding.signIn.isEnabled) binding.signIn.alpha = 1.0f else binding.signIn.alpha =
                    0.5f
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        binding.pwdText.editText!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isPwdEnter = s!!.length > 0
                binding.signIn.isEnabled = isUsernameEnter and isPwdEnter
                if (binding.signIn.isEnabled) binding.signIn.alpha = 1.0f else binding.signIn.alpha =
                    0.5f
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.signIn.setOnClickListener {
            val username = binding.usernameText.editText!!.text.toString()
            val password =  binding.pwdText.editText!!.text.toString()
            // The listener must be assigned by this point; the dialog itself never sets it.
            listener!!.onLoginClick(
                StringUtility.getUTF8EncodedStrings(
                    username
                ), StringUtility.getUTF8EncodedStrings(password)
            )
            dismiss()
        }

        binding.usernameText.editText!!.requestFocus()
        builder.setView(binding.root)

        val dialog = builder.create()

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Paired with the focus request above, this opens the dialog with the keyboard already up
        // on the username field.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }
}
