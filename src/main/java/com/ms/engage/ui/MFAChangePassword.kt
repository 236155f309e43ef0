/*
 * Runs a password-change form for a multi-factor sign-in. initUI reads the fragment arguments,
 * parses the "data" JSON policy with Gson, sets minLength and shows or hides each rule label.
 * changePassword later checks the visibility of the lowercase, uppercase and number labels to
 * decide which checks to run, so initUI must run before any submit. A valid form is posted as
 * JSON, together with the stateToken from Cache.mfaFactor, to connectedOktaUrl. The hosting
 * activity, cast to MFALoginAuthentication, receives the asynchronous response.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.google.gson.reflect.TypeToken
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.ChangePasswordLayoutMfaBinding
import com.ms.engage.utils.EncryptDecryptUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.WebViewCookieHandler
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class MFAChangePassword : BaseFragmentBinding() {

    /**
     * Kept as Double because Gson parses JSON numbers as Double. It stays 0.0 when no "data"
     * argument is given, and then any non-empty password passes the length check, because length <
     * 0 is never true.
     */
    var minLength: Double = 0.0
    private var _binding: ChangePasswordLayoutMfaBinding? = null
    /**
     * Throws if read before getLayoutView or after onDestroyView, since _binding is null outside
     * that span.
     */
    val binding: ChangePasswordLayoutMfaBinding get() = _binding!!
    var connectedOktaUrl: String = ""
    /**
     * Set in initUI. When true, the expired-password message replaces the expiry countdown and the
     * remind-later view is hidden.
     */
    var fromExpired: Boolean = false

    companion object {
        const val TAG: String = "MFAChangePassword"
    }

    // Submits the form from the keyboard's done action
    private val editorActionListener =
        TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                changePassword()
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the submit.
            false
        }

    /**
     * Checks run in a fixed order: empty fields, then mismatch, then length, then the pattern
     * rules. The first failure shows a dialog and returns before any request is built. Only the
     * lowercase, uppercase and number rules are checked here; the other policy labels are only
     * displayed.
     */
    fun changePassword() {

        // Holds the old password. All three values are trimmed, so spaces at either end are
        // neither checked nor sent.
        val name = binding.oldPwd.text.toString().trim()
        val password = binding.newPwd.text.toString().trim()
        val confirmpassword = binding.confirmPwd.text.toString().trim()

        if (name.isEmpty() || password.isEmpty() || confirmpassword.isEmpty()) {
            showError(getString(R.string.login_validation_msg))
            return
        }

        if (password != confirmpassword) {
            showError("New and confirm passwords should match")
            return
        }
        // Example: with minLength 8.0, "abc1234" (7 characters) is rejected.
        if (password.length < minLength.toInt()) {

            showError("New Password should have at least " + minLength.toInt() + " characters")
            return
        } else {
            // Each pattern check runs only when initUI made its label visible, so the policy
            // decides which checks apply.
            if (binding.lowerCaseLatter.visibility == View.VISIBLE) {
                // Regex.matches needs the whole input to match, so .* on both sides lets one
                // lowercase letter anywhere pass, e.g. "ABC1d". Java's \p{Lower} covers only ASCII
                // a-z.
                val pattern = ".*\\p{Lower}.*"
                if (!Regex(pattern).matches(password)) {
                    showError("Password should contain a lowercase letter")
                    return
                }
            }

            if (binding.upperCaseLatter.visibility == View.VISIBLE) {
                val pattern = ".*\\p{Upper}.*"
                if (!Regex(pattern).matches(password)) {
                    showError("Password should contain an uppercase letter")
                    return;
                }
            }

            if (binding.aNumber.visibility == View.VISIBLE) {

                // Needs at least one ASCII digit somewhere, e.g. "Secret1x" passes and "Secretxx"
                // fails.
                val pattern = ".*\\d+.*"
                if (!Regex(pattern).matches(password)) {
                    showError("Password should contain a number")
                    return;
                }
            }
        }

        // The progress dialog opens only once a network connection is available.
        Utility.hideKeyboard(activity)
        if (Utility.isNetworkAvailable(context)) {
            ProgressDialogHandler.show(
                activity,
                getString(R.string.processing_str),
                true,
                false,
                "1"
            )
            val client: OkHttpClient

            val builder1 = OkHttpClient.Builder()
            // A new client is built for every submit, using WebViewCookieHandler as its cookie
            // jar.
            client = builder1.cookieJar(WebViewCookieHandler()).build()


            val builder = Request.Builder()
            // The endpoint path is appended to the base URL taken from the "OktaUrl" argument.
            builder.url(connectedOktaUrl + "/api/v1/authn/credentials/change_password")
            builder.addHeader("Accept", "application/json")
            builder.addHeader("Content-Type", "application/json")


            // When Cache.mfaFactor holds no stateToken, an empty string is sent in its place.
            val authToken: String = if (Cache.mfaFactor.get("stateToken") != null)
                Cache.mfaFactor.get("stateToken") as String
            else ""
            val cookieJar = client.cookieJar
            // JSONObject escapes quotes and backslashes in the entered passwords
            val loginObject = JSONObject()
                .put("stateToken", authToken)
                .put("oldPassword", name)
                .put("newPassword", password)
                .toString()

            // The literal is a valid media type, so toMediaTypeOrNull returns non-null here and
            // the !! does not throw.
            val body: RequestBody =
                loginObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()!!)


            builder.post(body)
            // The new password is attached as the request tag, and whoever receives the Call can
            // read it through request().tag().
            builder.tag(password)

            val request: Request = builder.build()
            val tag: Any? = request.tag()

            try {
                val call: Call = client.newCall(request)
                // The request runs off the main thread. Its result goes to the hosting activity,
                // which must be an MFALoginAuthentication; any other host makes the cast throw,
                // and the catch below handles that.
                call.enqueue(
                    (requireActivity() as MFALoginAuthentication)
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showError("No network connection available")
        }
    }

    /**
     * The OK button only dismisses the dialog, so the form keeps what was entered.
     */
    fun showError(message: String) {
        val alertDialog = UiUtility.showAlertDialog(activity, message, "")
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ChangePasswordLayoutMfaBinding.inflate(inflater, container, false)
        // Hands the binding to BaseFragmentBinding before the root view is returned.
        setBinding(binding)
        return binding.root
    }

    /**
     * @see Fragment.onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after destruction. The binding getter throws from
        // here on.
        _binding = null
    }

    override fun initUI() {
        // requireArguments throws if the fragment was created without arguments.
        connectedOktaUrl = requireArguments().getString("OktaUrl", "")
        fromExpired = requireArguments().getBoolean("fromExpired", false)
        val data = requireArguments().getString("data", "")
        if (!data.isNullOrEmpty()) {

            val mapType = object : TypeToken<HashMap<String, Any>>() {}.type
            // Gson turns JSON numbers into Double, booleans into Boolean and arrays into
            // ArrayList, which is why the checks below compare with 1.0 and true and cast to
            // ArrayList.
            val authenticationMap: HashMap<String, Any> = Utility.gson.fromJson(data, mapType)
            val hashMap = authenticationMap

            hashMap?.let {

                // minLength must be present: a missing key gives null, and casting it to Double
                // throws.
                minLength = it.get("minLength") as Double
                // Example: minLength 8.0 is shown as 8 in the at-least-characters text.
                binding.charCount.text = String.format(
                    getString(R.string.at_least_characters),
                    minLength.toInt()
                )
                binding.charCount.show()
                // The label shows only when the value is exactly 1.0. A value of 0.0 or 2.0, or a
                // missing key, hides it, and hiding also turns off the lowercase check in
                // changePassword.
                if (it.containsKey("minLowerCase") && it.get("minLowerCase") == 1.0) {
                    binding.lowerCaseLatter.show()
                } else {
                    binding.lowerCaseLatter.hide()
                }

                if (it.containsKey("minUpperCase") && it.get("minUpperCase") == 1.0) {
                    binding.upperCaseLatter.show()
                } else {
                    binding.upperCaseLatter.hide()
                }

                if (it.containsKey("minNumber") && it.get("minNumber") == 1.0) {
                    binding.aNumber.show()
                } else {
                    binding.aNumber.hide()
                }

                // The symbol rule is only displayed. changePassword has no symbol check.
                if (it.containsKey("minSymbol") && it.get("minSymbol") == 1.0) {
                    binding.aSymbol.show()
                } else {
                    binding.aSymbol.hide()
                }

                // Here the value is compared with the Boolean true, not with a number.
                if (it.containsKey("excludeUsername") && it.get("excludeUsername")!! == true) {
                    binding.noPartOfUserName.show()
                } else {
                    binding.noPartOfUserName.hide()
                }

                // excludeAttributes must be a JSON array when present; the label shows when the
                // array holds "firstName".
                if (it.containsKey("excludeAttributes") && (it.get("excludeAttributes") as ArrayList<*>).contains(
                        "firstName"
                    )
                ) {
                    binding.noPartOfFirstName.show()
                } else {
                    binding.noPartOfFirstName.hide()
                }

                if (it.containsKey("excludeAttributes") && (it.get("excludeAttributes") as ArrayList<*>).contains(
                        "lastName"
                    )
                ) {
                    binding.noPartOfLastName.show()
                } else {
                    binding.noPartOfLastName.hide()
                }

                if (it.containsKey("historyCount")) {
                    // Example: historyCount 4.0 is shown as 4.
                    binding.noLast4Password.text = String.format(
                        getString(R.string.your_password_cannot_be_any_of_your_last_x_passwords),
                        (it.get("historyCount") as Double).toInt()
                    )
                    binding.apply {
                        noLast4Password.show()
                    }
                } else {
                    binding.noLast4Password.hide()
                }
                binding.apply {
                    pwdInfo2.hide()

                    // fromExpired wins over expiredays, so an expired password never shows a
                    // countdown or the remind-later option.
                    if (fromExpired) {
                        pwdInfo1.show()
                        pwdInfo1.text = getString(R.string.str_password_expired)
                        binding.remindLaterView.hide()
                    } else if (it.containsKey("expiredays")) {
                        pwdInfo1.show()
                        // Gson stores numbers as Double, so the comparisons use Double values and
                        // the day count is shown as a whole number.
                        pwdInfo1.text = if (it.get("expiredays") == 0.0)
                            // expiredays 0.0 selects the later-today text and 1.0 the singular
                            // text. Any other value uses the plural text, e.g. 5.0 is shown as 5
                            // days.
                            getString(R.string.your_password_will_expire_later_today)
                        else if (it.get("expiredays") == 1.0)
                            String.format(
                                getString(R.string.your_password_will_expire_in_x_day),
                                (it.get("expiredays") as Double).toInt()
                            )
                        else
                            String.format(
                                getString(R.string.your_password_will_expire_in_x_days),
                                (it.get("expiredays") as Double).toInt()
                            )
                        // Remind-later appears only for a password that has not expired yet.
                        binding.remindLaterView.show()
                    } else {
                        pwdInfo1.hide()
                        binding.remindLaterView.hide()
                    }
                }
            }
        }

        // Pressing done on the confirm field submits exactly as the button does.
        binding.confirmPwd.setOnEditorActionListener(editorActionListener)
        binding.changePwd.setOnClickListener {
            changePassword()
        }
        // Prefills the old password with the value decrypted under the key "O_PW_KEY".
        binding.oldPwd.setText(
            EncryptDecryptUtility.getDecryptedValue(
                "O_PW_KEY", activity
            )
        )
        // Leaves through the back dispatcher without sending any request.
        binding.remindLaterView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
