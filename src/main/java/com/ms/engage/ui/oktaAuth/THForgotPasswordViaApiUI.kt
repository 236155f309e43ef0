/*
 * Runs password recovery as Compose screens over view models. THForgotPassConnectingURLVM resolves
 * the connected URL first, and only its Success state shows the nav host of three steps. Each step
 * collects its own view model's state in a LaunchedEffect, clears that model's progress flag on a
 * reply and toasts errors through errorText. On success a step stores the answer's state token and
 * moves on: user name, then SmsOtpUI, then ResetPasswordUI, then closeActivity. Every later
 * request reads the connected URL from the first view model, and the step layouts share StepColumn
 * and StepButton.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import org.json.JSONObject

/*
 * The forgot-password flow over the authn API: the sign-in address is resolved, the user name is
 * sent for an SMS code, the code is verified and a new password is set. Each step stores the
 * state token of its answer in Cache.mfaFactor for the next request.
 */

/** The start route of the flow: the user name entry. */
private const val FORGOT_PASSWORD_SMS_ROUTE = "ForgotPasswordSMS"

/**
 * Resolves the sign-in address for [baseURL] and, once it is known, shows the recovery steps.
 * [hideLoader] runs when the address is resolved or failed; [changeTitle] when the new-password
 * step opens; [closeActivity] when the password is set; [handleBackButton] tells the host whether
 * the current step can go back.
 */
@Composable
fun THForgotPasswordViaApiUI(
    viewModel: THForgotPassConnectingURLVM,
    baseURL: String?,
    fromSettings: Boolean,
    closeActivity: () -> Unit,
    hideLoader: () -> Unit,
    changeTitle: () -> Unit,
    handleBackButton: (Boolean) -> Any?
) {
    // Keyed on baseURL, so the address is resolved again only when baseURL changes. A null baseURL
    // is sent as an empty string.
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    LaunchedEffect(baseURL) {
        viewModel.showProgressBar.value = true
        viewModel.getConnectedURL(baseURL ?: "", fromSettings)
    }
    // Any state other than Loading, whether Success or Error, turns off the spinner and calls
    // hideLoader. This runs again on each state change.
    LaunchedEffect(state) {
        if (state != SMSVerificationState.Loading) {
            viewModel.showProgressBar.value = false
            hideLoader()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // An Error with an empty message shows the str_reset_pwd text instead. Loading shows only
        // the spinner.
        when (val current = state) {
            SMSVerificationState.Success ->
                SMSVerificationNavHost(context, viewModel, closeActivity, handleBackButton, changeTitle, fromSettings)
            is SMSVerificationState.Error -> Text(
                text = current.message.ifEmpty { context.getString(R.string.str_reset_pwd) },
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(20.dp),
                fontSize = 16.sp
            )
            SMSVerificationState.Loading -> Unit
        }
        if (viewModel.showProgressBar.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(AppResources.color.theme_color)
            )
        }
    }
}

/** The three recovery steps: user name, SMS code, new password. */
@Composable
fun SMSVerificationNavHost(
    context: Context,
    viewModel: THForgotPassConnectingURLVM,
    closeActivity: () -> Unit,
    handleBackButton: (Boolean) -> Any?,
    changeTitle: () -> Unit,
    setPassword: Boolean
) {
    val navController = rememberNavController()
    // Each destination reports on its first composition whether back is allowed: false on the user
    // name step, true on the two later ones.
    NavHost(navController = navController, startDestination = FORGOT_PASSWORD_SMS_ROUTE) {
        composable(FORGOT_PASSWORD_SMS_ROUTE) {
            // Moves to the code step with no navigation arguments.
            ShowSMSUI(viewModel.connectedURL.value) { navController.navigate(SmsOtpUI) }
            LaunchedEffect(Unit) { handleBackButton(false) }
        }
        composable<SmsOtpUI> {
            ShowSMSOTPUI(context, viewModel, navController, changeTitle)
            LaunchedEffect(Unit) { handleBackButton(true) }
        }
        // setPassword here is the fromSettings flag passed in from the host.
        composable<ResetPasswordUI> {
            ShowResetPasswordUI(context, viewModel, closeActivity, setPassword)
            LaunchedEffect(Unit) { handleBackButton(true) }
        }
    }
}

/** The user name step; [onNext] gets the user name once the SMS code is sent. */
@Composable
fun ShowSMSUI(connectedURL: String, onNext: (String) -> Any?) {
    val context = LocalContext.current
    // viewModel() called inside a destination is scoped to that destination's back stack entry, so
    // each step keeps its own model.
    val emailViewModel = viewModel<THForgotPasswordEmailUIVM>()
    val state by emailViewModel.state.collectAsState()
    // The state at first composition is remembered and the effect skips it by identity. This way a
    // Success or Error already held by the model is not acted on again, for example when the step
    // is shown again from the back stack.
    val entryState = remember { state }
    LaunchedEffect(state) {
        if (state === entryState) return@LaunchedEffect
        when (val current = state) {
            is THForgotPasswordEmailState.Success -> {
                emailViewModel.showProgressBar.value = false
                storeStateToken(current.body)
                onNext(current.userName)
            }
            is THForgotPasswordEmailState.Error -> {
                emailViewModel.showProgressBar.value = false
                Toast.makeText(context, errorText(current.errorString), Toast.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }
    ForgotPasswordEmailUI(emailViewModel, connectedURL, context)
}

/** The user name field and the button that asks for the SMS code. */
@Composable
fun ForgotPasswordEmailUI(emailViewModel: THForgotPasswordEmailUIVM, connectedURL: String, context: Context) {
    // The user name lives only in this composition.
    val userName = remember { mutableStateOf("") }
    StepColumn(title = context.getString(R.string.str_reset_pwd), showProgress = emailViewModel.showProgressBar.value) {
        OutlinedTextField(
            value = userName.value,
            onValueChange = { userName.value = it },
            label = { EmailFieldLabel() },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        StepButton(onClick = {
            when {
                // An empty connected URL means the address is not resolved yet, so the user is
                // asked to wait.
                connectedURL.isEmpty() -> Toast.makeText(context, "Please wait...", Toast.LENGTH_SHORT).show()
                // A blank user name is refused before any request is sent.
                userName.value.isBlank() -> Toast.makeText(context, context.getString(R.string.str_please_enter), Toast.LENGTH_SHORT).show()
                else -> {
                    emailViewModel.showProgressBar.value = true
                    emailViewModel.sendUsername(connectedURL, userName.value)
                }
            }
        }) { SendCodeButtonLabel.instance.Content(this) }
    }
}

/** The SMS code step; [onNext] runs before the new-password step opens. */
@Composable
fun ShowSMSOTPUI(
    context: Context,
    viewModel: THForgotPassConnectingURLVM,
    navController: NavHostController,
    onNext: () -> Unit
) {
    val otpViewModel = androidx.lifecycle.viewmodel.compose.viewModel<THForgotPasswordOTPUIVM>()
    val state by otpViewModel.state.collectAsState()
    val entryState = remember { state }
    LaunchedEffect(state) {
        // The same identity check as in ShowSMSUI skips the state held at entry.
        if (state === entryState) return@LaunchedEffect
        when (val current = state) {
            is THForgotPasswordOTPState.OTPVerify -> {
                otpViewModel.showProgressBar.value = false
                storeStateToken(current.body)
                // onNext runs first, and the new-password step opens after it.
                onNext()
                navController.navigate(ResetPasswordUI)
            }
            is THForgotPasswordOTPState.OTPResend -> {
                otpViewModel.showProgressBar.value = false
                // A resend answer also carries a state token, which replaces the stored one.
                storeStateToken(current.body)
                Toast.makeText(context, context.getString(R.string.resend), Toast.LENGTH_SHORT).show()
            }
            is THForgotPasswordOTPState.Error -> {
                otpViewModel.showProgressBar.value = false
                Toast.makeText(context, errorText(current.errorString), Toast.LENGTH_LONG).show()
            }
            THForgotPasswordOTPState.Loading -> Unit
        }
    }
    ForgotPasswordOTPUI(otpViewModel, viewModel)
}

/** The SMS code field, its verify button and the resend button. */
@Composable
fun ForgotPasswordOTPUI(otpViewModel: THForgotPasswordOTPUIVM, urlViewModel: THForgotPassConnectingURLVM) {
    val context = LocalContext.current
    val code = remember { mutableStateOf("") }
    val canResend = remember { mutableStateOf(true) }
    StepColumn(title = "Enter the code sent to your phone", showProgress = otpViewModel.showProgressBar.value) {
        OutlinedTextField(
            value = code.value,
            onValueChange = { value -> code.value = value.filter { it.isDigit() } },
            label = { EnterCodeFieldLabel() },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        StepButton(onClick = {
            if (code.value.isNotEmpty()) {
                otpViewModel.showProgressBar.value = true
                // Verify passes the typed code. The resend button below passes an empty code
                // through the same call.
                otpViewModel.resendVerifyOTP(urlViewModel.connectedURL.value, code.value)
            } else {
                Toast.makeText(context, "Enter code", Toast.LENGTH_SHORT).show()
            }
        }) { with(VerifyTextButtonContent(context)) { invoke() } }
        Spacer(modifier = Modifier.height(8.dp))
        // Resend shows the spinner and sends the request without looking at the code field.
        TextButton(onClick = {
            otpViewModel.showProgressBar.value = true
            otpViewModel.resendVerifyOTP(urlViewModel.connectedURL.value, "")
        }) { with(ResendTextButtonContent(context, canResend)) { invoke() } }
    }
}

/**
 * The new-password step: both fields must match before the password is sent; [onBack] runs once
 * it is set. [setPassword] names the step "Set password" rather than "Reset password".
 */
@Composable
fun ShowResetPasswordUI(
    context: Context,
    viewModel: THForgotPassConnectingURLVM,
    onBack: () -> Unit,
    setPassword: Boolean
) {
    val resetViewModel = androidx.lifecycle.viewmodel.compose.viewModel<THForgotPasswordResetVM>()
    val state by resetViewModel.state.collectAsState()
    // Unlike the other steps, this one does not skip the state held at entry.
    LaunchedEffect(state) {
        when (val current = state) {
            is THForgotPasswordResetState.ResetPassword -> {
                resetViewModel.showProgressBar.value = false
                onBack()
            }
            is THForgotPasswordResetState.Error -> {
                resetViewModel.showProgressBar.value = false
                Toast.makeText(context, errorText(current.errorString), Toast.LENGTH_LONG).show()
            }
            THForgotPasswordResetState.Loading -> Unit
        }
    }
    // The title depends on setPassword: set_password when true, str_reset_pwd otherwise.
    val title = context.getString(if (setPassword) R.string.set_password else R.string.str_reset_pwd)
    StepColumn(title = title, showProgress = resetViewModel.showProgressBar.value) {
        OutlinedTextField(
            value = resetViewModel.newPassword.value,
            onValueChange = PasswordInputListener(resetViewModel, 0),
            label = { NewPasswordHintText(context) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(
            value = resetViewModel.reEnterPassword.value,
            onValueChange = PasswordInputListener(resetViewModel, 1),
            label = { ReEnterPasswordLabel() },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        ShowPasswordRequirementsUI(context.getString(R.string.new_password_hint))
        Spacer(modifier = Modifier.height(24.dp))
        StepButton(onClick = {
            val newPassword = resetViewModel.newPassword.value
            when {
                // A blank first field is refused first. The two fields are then compared exactly,
                // so "Pass1" and "pass1" do not match.
                newPassword.isBlank() ->
                    Toast.makeText(context, context.getString(R.string.str_please_enter), Toast.LENGTH_SHORT).show()
                newPassword != resetViewModel.reEnterPassword.value ->
                    Toast.makeText(context, "Passwords do not match", Toast.LENGTH_SHORT).show()
                else -> {
                    resetViewModel.showProgressBar.value = true
                    // Only the new password and the connected URL are sent.
                    resetViewModel.resetPassword(viewModel.connectedURL.value, newPassword)
                }
            }
        }) { SetPasswordButtonText(context, setPassword) }
    }
}

/** One password rule, as a bulleted line. */
@Composable
fun ShowPasswordRequirementsUI(requirement: String) {
    Text(
        text = "\u2022 $requirement",
        fontSize = 14.sp,
        color = colorResource(AppResources.color.black).copy(alpha = 0.6f),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Stacks the title and the step's content from the top, with a centred spinner over them while
 * showProgress is true.
 */
@Composable
private fun StepColumn(title: String, showProgress: Boolean, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = colorResource(AppResources.color.black))
            Spacer(modifier = Modifier.height(20.dp))
            content()
        }
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(AppResources.color.theme_color)
            )
        }
    }
}

/**
 * A full-width button in the theme colour.
 */
@Composable
private fun StepButton(onClick: () -> Unit, label: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(AppResources.color.theme_color)),
        content = label
    )
}

/** Keeps the state token of an authn answer for the next recovery request. */
private fun storeStateToken(body: String) {
    // A body that is not JSON, or has no stateToken, gives an empty token. In that case nothing is
    // stored and the previous token stays.
    val token = try {
        JSONObject(body).optString("stateToken", "")
    } catch (e: Exception) {
        ""
    }
    if (token.isNotEmpty()) {
        // The map is created on first use.
        if (Cache.mfaFactor == null) Cache.mfaFactor = HashMap()
        Cache.mfaFactor["stateToken"] = token
    }
}

/** The summary of an error answer, or the text itself when it is not an authn error body. */
private fun errorText(error: String): String = try {
    // errorSummary is tried first, then error, then the raw text. {"errorSummary":"Bad code"}
    // gives "Bad code"; text that is not JSON, such as "timeout", comes back unchanged.
    val json = JSONObject(error)
    json.optString("errorSummary").ifEmpty { json.optString("error").ifEmpty { error } }
} catch (e: Exception) {
    error
}
