/*
 * Shows the vault's second-factor screen, where the user enters a code sent by email or read from
 * an authenticator app, and can switch between the two. The hosting VaultActivity holds the
 * current delivery type, which this fragment reads and changes. Generation and verification
 * requests go out through RequestUtility. Results come back through updatedQRImage, which handles
 * a new code or QR payload, and setError, which handles a failure. Each of these entry points,
 * like updateMessage, rebuilds the message, icon and button visibility from the type, isTimeOut
 * and isAttemptReach. The companion flag isReqSent stops onResume from sending a second generation
 * request; this file only ever sets it to true.
 */
package com.ms.engage.ui.vault

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.generateQR
import com.ms.engage.databinding.TwoFactorAuthBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class TwoFactorAuthFragment : Fragment() {

    /**
     * Set by setError when the server reports no attempts left; while true, the text watcher keeps
     * verify disabled whatever is typed. updatedQRImage and any error without the "false" suffix
     * clear it.
     */
    var isAttemptReach = false
    /**
     * Casts on every access, so it throws when activity is null, for example while the fragment is
     * detached.
     */
    val parentActivity: VaultActivity
        get() = activity as VaultActivity

    /**
     * When true, the expired-code notice is put in front of every message built below.
     */
    var isTimeOut = false
    private var _binding: TwoFactorAuthBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because _binding
     * is null.
     */
    val binding: TwoFactorAuthBinding get() = _binding!!
    /**
     * Set once a first-time QR setup arrives, so updateMessage redraws the cached QR instead of
     * the stock app icon.
     */
    var isVaultFirstFa = false

    var bitmap: Bitmap? = null
    var emailID = ""
    /**
     * Email validity shown until a response carries valid_time_for_email; it fills the second
     * format slot of str_twofa_email.
     */
    var timeOut = "15"

    // Retry stays hidden once the vault has been reset three times
    fun updateRetryVisibility() {
        // The reset counter defaults to 0 when the preference was never written.
        if ((SettingPreferencesUtility.get(requireContext())).getInt("VAULT_RESET_COUNT", 0) == 3) {
            binding.retryButton.hide()
            binding.errorString.hide()
        } else {
            binding.retryButton.show()
            binding.errorString.show()
        }
    }
    /**
     * Because isReqSent is checked first, repeated calls send at most one generation request;
     * retry and error are hidden while the spinner runs.
     */
    fun requestAuthCode() {
        if (!isReqSent) {
            isReqSent = true
            binding.progressBar.show()
            binding.retryButton.hide()
            binding.errorString.hide()
            Utility.hideKeyboard(activity)
            RequestUtility.sendAuthGenerationReq(activity as BaseActivity, parentActivity.selectedType)
        }
    }

    /**
     * Clears any typed code and redraws for the current type. AUTHAPP shows either the cached QR
     * with setup text or the authenticator placeholder. Email shows the verify icon and fills
     * str_twofa_email with emailID and timeOut, e.g. the user's address and "15".
     */
    fun updateMessage() {
        binding.codeEdit.setText("")
        binding.progressBar.hide()
        if (parentActivity.selectedType == "AUTHAPP") {
            binding.retryButton.hide()
            if (binding.retryButton.text == getString(R.string.str_resend_new_code)) {
                binding.errorString.show()
            } else {
                binding.errorString.show()
            }

            if (isVaultFirstFa) {
                try {
                    // bitmap is only assigned in updatedQRImage; when it is null, the icon and
                    // message keep their earlier content.
                    if (bitmap != null) {
                        binding.googleAuthIcon.setImageBitmap(bitmap)
                        binding.message.text = KUtility.fromHtml(
                            (if (isTimeOut) (getString(R.string.str_prev_mfa_code_expired)) else "") + getString(
                                R.string.str_twofa_qr_code
                            )
                        )
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            } else {
                binding.googleAuthIcon.hierarchy.setPlaceholderImage(AppResources.drawable.google_auth_img)
                // Clearing the URI lets the placeholder set just above show instead of any earlier
                // image.
                binding.googleAuthIcon.setImageURI("")
                val s = (if (isTimeOut) (getString(R.string.str_prev_mfa_code_expired)) else "") +
                    getString(R.string.str_twofa_auth_app)
                binding.message.text = s
            }
            binding.userGoogleAuth.text = getString(R.string.str_send_code_over_email)
        } else {
            binding.googleAuthIcon.hierarchy.setPlaceholderImage(AppResources.drawable.verfy_auth_icon)
            binding.googleAuthIcon.setImageURI("")

            updateRetryVisibility()

            binding.userGoogleAuth.text = getString(R.string.str_use_google_authenticator)
            // In email mode the notice is followed by "<br>" so it sits on its own line in the
            // HTML; the app-mode messages join the two without a break.
            binding.message.text = KUtility.fromHtml(
                (if (isTimeOut)
                    (getString(R.string.str_prev_mfa_code_expired) + "<br>") else "") + getString(
                    R.string.str_twofa_email
                ).format(emailID, timeOut)
            )
        }

    }

    /**
     * Hides the spinner and brings back retry and the error text.
     */
    fun hideProgress() {
        binding.progressBar.hide()
        binding.retryButton.show()
        binding.errorString.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root is not attached here because the fragment manager adds it.
        _binding = TwoFactorAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; the text watcher checks _binding so late
        // callbacks return early.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // isReqSent is shared by every instance, so a new fragment created after a request has
        // gone out does not send another.
        if(!isReqSent){
            requestAuthCode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Verify starts disabled; the watcher enables it once the field holds text.
        binding.verifyBtn.isEnabled = false
        // The QR spinner only matters in authenticator mode.
        if (parentActivity.selectedType != "AUTHAPP") {
            binding.picProgressBar.hide()
        }

        MAThemeUtil.setChatBtnThemeColor(
            requireContext(),
            binding.verifyBtn
        )
        binding.verifyBtn.setTextColor(
            MAThemeUtil.getButtonTextColor(requireContext())
        )
        // Read before the updateMessage call at the end of this method, so the first message
        // already carries the expiry notice.
        isTimeOut = requireArguments().getBoolean("isTimeOut", false)

        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding == null) return
                if (!isAttemptReach)
                    binding.verifyBtn.isEnabled = s!!.isNotEmpty()
                else
                    binding.verifyBtn.isEnabled = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // Set before updateMessage so the email text has an address; updatedQRImage may later
        // replace it with the server's email_id.
        emailID = Utility.getUserEmailID(context)
        // Lets links in the HTML message respond to taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.verifyBtn.setOnClickListener {
            val code = binding.codeEdit.text.toString()
            Utility.hideKeyboard(requireActivity())
            if (TextUtils.isEmpty(code)) return@setOnClickListener
            binding.progressBar.show()
            binding.errorString.hide()
            // Sends the typed code together with the current type so the request matches the
            // delivery method.
            RequestUtility.sendVaultVerifyCodeReq(requireActivity() as BaseActivity,parentActivity.selectedType, binding.codeEdit.text.toString())
        }

        binding.retryButton.setOnClickListener {
            // Retry asks for a fresh code through the helper that checks the network first; it
            // does not consult isReqSent.
            RequestUtility.sendAuthGenerationReqIfNetworkFound(
                requireActivity(),
                parentActivity.selectedType
            )
        }
        binding.userGoogleAuth.setOnClickListener {
            // Toggles between EMAIL and AUTHAPP, and any other value becomes EMAIL. The screen is
            // redrawn before the request so the new mode shows while it is pending.
            if (parentActivity.selectedType == AUTH_EMAIL) {
                parentActivity.selectedType = "AUTHAPP"
            } else {
                parentActivity.selectedType = AUTH_EMAIL
            }
            updateMessage()
            RequestUtility.sendAuthGenerationReqIfNetworkFound(
                requireActivity(),
                parentActivity.selectedType
            )
        }
        updateMessage()

        binding.helloUser.setTextColor(MAThemeUtil.getThemeColor(requireContext()))
        binding.userGoogleAuth.setTextColor(MAThemeUtil.getThemeColor(requireContext()))
        binding.retryButton.setTextColor(MAThemeUtil.getThemeColor(requireContext()))
    }


    /**
     * For example, "Invalid code||false" shows "Invalid code", locks the field and hides retry.
     * "Invalid code||true" keeps the field usable, and retry follows the reset count. Only the
     * exact suffix "false" locks.
     */
    fun setError(error: String) {
        binding.errorString.show()
        binding.progressBar.hide()
        binding.retryButton.setText(R.string.str_resend_new_code)
        binding.codeEdit.setText("")
        // An error may come as "<message>||<false when no attempts are left>"
        if (error.contains("||")) {
            // Since the text contains "||", split yields at least two parts, so index 1 exists.
            val stringList = error.split("||")
            binding.errorString.text = stringList[0]
            if (stringList[1] == "false") {
                isAttemptReach = true
                binding.codeEdit.isEnabled = false
                binding.retryButton.hide()
                if(binding.verifyBtn.isEnabled){
                    binding.verifyBtn.isEnabled = false
                }
            } else {
                isAttemptReach = false
                updateRetryVisibility()
                binding.codeEdit.isEnabled = true
            }
        } else {
            binding.errorString.text = error
            isAttemptReach = false
            binding.codeEdit.isEnabled = true
            updateRetryVisibility()
        }
        // Every error is drawn in red, whichever branch set the text.
        binding.errorString.setTextColor(ContextCompat.getColor(requireContext(), AppResources.color.red))
    }

    /**
     * Handles a generation response whose map may hold valid_time_for_email, email_id, qr_url and
     * vault_first_2fa. It resets isAttemptReach so the watcher can enable verify again.
     */
    fun updatedQRImage(hashMap: HashMap<String, Any>) {
        binding.progressBar.hide()
        isAttemptReach = false
        if (hashMap["valid_time_for_email"] != null) {
            timeOut = hashMap["valid_time_for_email"].toString()
        }

        if (parentActivity.selectedType == "AUTHAPP") {
            binding.googleAuthIcon.hierarchy.setPlaceholderImage(AppResources.drawable.google_auth_img)
            binding.retryButton.hide()
            binding.errorString.hide()
            binding.userGoogleAuth.text = getString(R.string.str_send_code_over_email)
            val s = (if (isTimeOut) (getString(R.string.str_prev_mfa_code_expired)) else "") +
                getString(R.string.str_twofa_auth_app)
            binding.message.text = s
            binding.googleAuthIcon.hierarchy.setPlaceholderImage(AppResources.drawable.google_auth_img)


            // A QR is drawn only when qr_url is present and vault_first_2fa is the Boolean true.
            // Any missing, non-Boolean or false value takes this early return with the plain app
            // text, picking up email_id if sent.
            if (!hashMap.containsKey("qr_url") || hashMap["vault_first_2fa"] == null || hashMap["vault_first_2fa"] !is Boolean || hashMap["vault_first_2fa"] as Boolean == false) {
                binding.picProgressBar.hide()
                if (hashMap["email_id"] != null) {
                    emailID = hashMap["email_id"].toString()
                }
                binding.message.text = getString(R.string.str_twofa_auth_app)
                return
            }
            isVaultFirstFa = true
            // The QR is generated 130dp wide in pixels and cached so updateMessage can redraw it
            // after a mode switch.
            bitmap = generateQR(
                hashMap["qr_url"].toString(),
                Utility.convertSizeInDP(requireContext(), 130)
            )
            if (bitmap != null) {
                try {
                    binding.googleAuthIcon.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.picProgressBar.hide()
            binding.message.text = KUtility.fromHtml(
                (if (isTimeOut) (getString(R.string.str_prev_mfa_code_expired)) else "") +
                        getString(R.string.str_twofa_qr_code)
            )
        } else {
            binding.googleAuthIcon.hierarchy.setPlaceholderImage(AppResources.drawable.verfy_auth_icon)
            updateRetryVisibility()
            binding.userGoogleAuth.text = getString(R.string.str_use_google_authenticator)
            // Uses the timeOut just read from this response, so the email text shows the server's
            // validity.
            binding.message.text = KUtility.fromHtml(
                (if (isTimeOut)
                    (getString(R.string.str_prev_mfa_code_expired) + "<br>") else "") + getString(
                    R.string.str_twofa_email
                ).format(emailID, timeOut)
            )
        }
    }

        companion object {
        const val TAG = "TwoFactorAuthFragment"
        private const val IS_TIME_OUT: String = "isTimeOut"
        /**
         * The argument is stored under the same "isTimeOut" key that onViewCreated reads back.
         */
        fun getInstance(isTimeOut: Boolean): TwoFactorAuthFragment {
            val twoFactorAuthFragment = TwoFactorAuthFragment()
            twoFactorAuthFragment.arguments = Bundle().apply {
                putBoolean(IS_TIME_OUT, isTimeOut)
            }
            return twoFactorAuthFragment
        }
        /**
         * A single flag for the whole process, shared by every instance.
         */
        var isReqSent:Boolean = false

        /** The 2FA type that sends the code by email (the other is "AUTHAPP"). */
        const val AUTH_EMAIL = "EMAIL"
    }
}
