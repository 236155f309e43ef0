/*
 * Compose screens let the user set up a second sign-in factor by reading link hrefs out of authn
 * JSON responses and handing them to THSetup2FAViaApiViewModel. Each button turns on
 * viewModel.showProgressBar and calls a view-model method with an href. The view model's state
 * flow then drives THSetup2FAViaApiUI, which hides the spinner, navigates, shows a toast or passes
 * the finished body on. linkOf and factorTypesOf parse response strings and return empty results
 * instead of throwing. Flags and typed text live in MutableStates that the host remembers and
 * passes down, so their values survive moves between destinations.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ms.engage.AppResources
import com.ms.engage.R
import org.json.JSONArray
import org.json.JSONObject

/*
 * The 2FA setup flow over the authn API: the factor choice (SMS or Okta Verify, and skip when the
 * response allows it), the phone number, the SMS code and the Okta Verify code. Every screen shares
 * THSetup2FAViaApiViewModel; a response that finishes the flow goes to onVerified.
 */

/** The setup screens in one navigation host, started at the factor choice for [response]. */
@Composable
fun THSetup2FAViaApiUI(
    viewModel: THSetup2FAViaApiViewModel,
    response: String?,
    onVerified: (String) -> Unit,
    handleBackButton: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val navController = rememberNavController()
    // remember with no key reads the skip link once, from the response given at first composition;
    // a different response passed in later does not change this flag.
    val skipLink = remember { mutableStateOf(linkOf(response, "skip").isNotEmpty()) }
    val mobileNo = remember { mutableStateOf("") }
    // The default country code; it is prefixed to the phone number when the SMS code is sent.
    val countryCode = remember { mutableStateOf("+1") }
    val otp = remember { mutableStateOf("") }
    val activateLink = remember { mutableStateOf(false) }
    val resendLink = remember { mutableStateOf(false) }
    val oktaVerifyMail = remember { mutableStateOf("") }
    val state by viewModel.state.collectAsState()

    // Keyed by state, the effect restarts whenever the view model emits a different state, so each
    // result is handled once rather than on every recomposition. Every branch except Loading hides
    // the spinner that the screens turned on before calling the view model.
    LaunchedEffect(state) {
        when (val current = state) {
            is Setup2FAApiState.SMSSend -> {
                viewModel.showProgressBar.value = false
                // The code screen's activate and resend buttons are enabled only when this
                // response carries next and resend links, and the previous code is cleared before
                // the screen opens.
                activateLink.value = linkOf(current.body, "next").isNotEmpty()
                resendLink.value = linkOf(current.body, "resend").isNotEmpty()
                otp.value = ""
                navController.navigate(Setup2FApiNavList.EnterMobileOTPUI.route)
            }
            is Setup2FAApiState.OTPVerify -> {
                viewModel.showProgressBar.value = false
                // OTPVerify and Success both end the flow here with the raw response body.
                onVerified(current.body)
            }
            is Setup2FAApiState.Success -> {
                viewModel.showProgressBar.value = false
                onVerified(current.body)
            }
            is Setup2FAApiState.ResendOTP -> {
                viewModel.showProgressBar.value = false
                Toast.makeText(context, context.getString(R.string.resend), Toast.LENGTH_SHORT).show()
            }
            is Setup2FAApiState.Error -> {
                viewModel.showProgressBar.value = false
                // Errors get a long toast with no navigation, so the user stays on the screen that
                // made the request.
                Toast.makeText(context, current.message, Toast.LENGTH_LONG).show()
            }
            // Loading leaves the spinner as the calling screen set it.
            Setup2FAApiState.Loading -> Unit
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The builder receives every shared MutableState, so the destinations read and write the
        // same holders that the effect above updates.
        NavHost(
            navController = navController,
            startDestination = Setup2FApiNavList.MultipleSetupUI.route,
            builder = SetupNavGraphBuilder(
                viewModel, navController, response, skipLink, handleBackButton, context,
                mobileNo, countryCode, otp, activateLink, resendLink, oktaVerifyMail
            )
        )
        // Drawn after the NavHost inside the Box, so the spinner sits on top of whichever screen
        // is showing.
        if (viewModel.showProgressBar.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(AppResources.color.theme_color)
            )
        }
    }
}

/**
 * The factors of [availableMfa] the user can set up (SMS, Okta Verify) and, while [skipLink] holds,
 * a skip button that ends the setup through the response's skip link.
 */
@Composable
fun MultipleMFASetupUI(
    viewModel: THSetup2FAViaApiViewModel,
    navController: NavHostController,
    availableMfa: String?,
    skipLink: MutableState<Boolean>
) {
    // Keyed on availableMfa, the parse runs again only when a different response string is passed.
    val factorTypes = remember(availableMfa) { factorTypesOf(availableMfa) }
    SetupColumn(title = "Set up multifactor authentication") {
        Text(text = "Your company requires a second factor to sign in. Choose one to set up.", fontSize = 15.sp)
        Spacer(modifier = Modifier.height(16.dp))
        // An empty list still shows SMS. factorTypesOf returns one for a null body, bad JSON or no
        // embedded factors. For example, MFAPreviewUI passes null and so gets only the SMS row.
        if (factorTypes.isEmpty() || factorTypes.any { it.equals("sms", ignoreCase = true) }) {
            FactorRow("SMS Authentication", "Get a code by text message", ClickAction(0, navController, true))
        }
        // Okta Verify matches a push factor or any software token type, ignoring case.
        // "token:software:totp" passes the startsWith check, while "token:hardware" does not.
        if (factorTypes.any { it.equals("push", ignoreCase = true) || it.startsWith("token:software", ignoreCase = true) }) {
            FactorRow("Okta Verify", "Use the Okta Verify app", ClickAction(0, navController, false))
        }
        if (skipLink.value) {
            Spacer(modifier = Modifier.height(16.dp))
            // The skip href is read from the response at click time. The state that comes back
            // reaches the host effect like any other.
            TextButton(onClick = {
                viewModel.showProgressBar.value = true
                viewModel.skipMFA(linkOf(availableMfa, "skip"))
            }) { with(SkipButtonText) { invoke() } }
        }
    }
}

/** Phone number entry: sends the SMS code to [countryCode] + [mobileNo]. */
@Composable
fun EnterMobileNoUI(
    context: Context,
    mobileNo: MutableState<String>,
    countryCode: MutableState<String>,
    viewModel: THSetup2FAViaApiViewModel
) {
    SetupColumn(title = "Set up SMS Authentication") {
        OutlinedTextField(
            value = countryCode.value,
            onValueChange = { countryCode.value = it },
            label = { CountryCodeLabel() },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(
            value = mobileNo.value,
            onValueChange = { mobileNo.value = it },
            label = { PhoneNumberLabel.instance.Content() },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Only the number is checked: a blank or whitespace-only number shows the toast and sends
        // nothing, while an empty country code passes. Each part is trimmed and joined with no
        // separator, so " +44 " and "7700900123 " give "+447700900123".
        PrimaryButton(onClick = {
            if (mobileNo.value.isBlank()) {
                Toast.makeText(context, context.getString(R.string.str_please_enter), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.showProgressBar.value = true
                viewModel.sendMobileNoCode(countryCode.value.trim() + mobileNo.value.trim())
            }
        }) { with(SendCodeButtonText) { invoke() } }
    }
}

/**
 * SMS code entry: verifies [otp] through the activation link of the SMS response while
 * [activateLink] holds, and sends a new code through its resend link while [resendLink] holds.
 */
@Composable
fun EnterMobileOTPUI(
    viewModel: THSetup2FAViaApiViewModel,
    context: Context,
    otp: MutableState<String>,
    activateLink: MutableState<Boolean>,
    resendLink: MutableState<Boolean>
) {
    // The links come from the response that sent the code, the state this screen opens on.
    val smsBody = remember { (viewModel.state.value as? Setup2FAApiState.SMSSend)?.body }
    // Both hrefs are fixed for the life of this screen. If the state was not SMSSend when the
    // screen first composed, smsBody is null and both hrefs are empty strings.
    val activateHref = remember(smsBody) { linkOf(smsBody, "next") }
    val resendHref = remember(smsBody) { linkOf(smsBody, "resend") }
    // Storing the prev link in the view model lets BackToFactors offer a way back, here and on the
    // Okta Verify screens. Because smsBody is remembered without a key, this runs once after the
    // screen first composes.
    LaunchedEffect(smsBody) { viewModel.prevLink.value = linkOf(smsBody, "prev") }
    SetupColumn(title = "Enter the code sent to your phone") {
        OtpField(otp)
        Spacer(modifier = Modifier.height(24.dp))
        // The enabled flag comes from the host effect, but the href comes from smsBody. A blank
        // code only shows a toast; otherwise the code goes to the activation href through
        // resendVerifyOTP, the same call the resend button makes with an empty code.
        PrimaryButton(enabled = activateLink.value, onClick = {
            if (otp.value.isBlank()) {
                Toast.makeText(context, context.getString(R.string.str_please_enter), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.showProgressBar.value = true
                viewModel.resendVerifyOTP(activateHref, otp.value.trim())
            }
        }) { with(VerifyTextButtonContent(context)) { invoke() } }
        Spacer(modifier = Modifier.height(8.dp))
        // Resend passes an empty code, and the host answers a ResendOTP state with the resend
        // toast.
        TextButton(enabled = resendLink.value, onClick = {
            viewModel.showProgressBar.value = true
            viewModel.resendVerifyOTP(resendHref, "")
        }) { with(ResendTextButtonContent(context, resendLink)) { invoke() } }
        BackToFactors(viewModel)
    }
}

/** Okta Verify setup: how to add the account in the app before its code is entered. */
@Composable
fun OktaVerifySetupUI(viewModel: THSetup2FAViaApiViewModel) {
    SetupColumn(title = "Set up Okta Verify") {
        Text(text = "1. Install Okta Verify from your app store.", fontSize = 15.sp)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "2. In Okta Verify, add an account for your organization.", fontSize = 15.sp)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "3. Enter the code Okta Verify shows to finish the setup.", fontSize = 15.sp)
        // This screen never sets prevLink, so the back button appears only if an earlier step left
        // a non-empty one.
        BackToFactors(viewModel)
    }
}

/** Okta Verify code entry: verifies [codeVerifyOKTAToken] through the link of the current step. */
@Composable
fun EnterOKTAVerifyMailUI(
    context: Context,
    emailViewModel: THSetup2FAViaApiViewModel,
    codeVerifyOKTAToken: MutableState<String>
) {
    SetupColumn(title = "Enter the code from Okta Verify") {
        OtpField(codeVerifyOKTAToken)
        Spacer(modifier = Modifier.height(24.dp))
        // The link is looked up at click time from the view model's current state. After an Error,
        // ResendOTP or Loading state it is empty, so the click only shows the toast, just as a
        // blank code does.
        PrimaryButton(onClick = {
            val link = currentStepLink(emailViewModel)
            if (codeVerifyOKTAToken.value.isBlank() || link.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.str_please_enter), Toast.LENGTH_SHORT).show()
            } else {
                emailViewModel.showProgressBar.value = true
                emailViewModel.resendVerifyOTP(link, codeVerifyOKTAToken.value.trim())
            }
        }) { with(VerifyTextButtonContent(context)) { invoke() } }
        // As on the setup screen, the back button depends on a prevLink left by an earlier step.
        BackToFactors(emailViewModel)
    }
}

/** The factor choice as it looks with SMS offered and skip allowed, for previews. */
@Composable
fun MFAPreviewUI() {
    // Held by remember, so the preview keeps one view model across recompositions.
    val viewModel = remember { THSetup2FAViaApiViewModel() }
    MultipleMFASetupUI(viewModel, rememberNavController(), null, remember { mutableStateOf(false) })
}

/** The phone number destination; tells the host the screen can go back. */
@Composable
fun EnterMobileNumberContent(
    context: Context,
    mobileNo: MutableState<String>,
    countryCode: MutableState<String>,
    viewModel: THSetup2FAViaApiViewModel,
    handleBackButton: (Boolean) -> Unit
) {
    EnterMobileNoUI(context, mobileNo, countryCode, viewModel)
    // Keyed on Unit, the callback runs once after the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { handleBackButton(true) }
}

/** The SMS code destination; tells the host the screen can go back. */
@Composable
fun EnterMobileOTPContent(
    viewModel: THSetup2FAViaApiViewModel,
    context: Context,
    otp: MutableState<String>,
    activateLink: MutableState<Boolean>,
    resendLink: MutableState<Boolean>,
    handleBackButton: (Boolean) -> Unit
) {
    EnterMobileOTPUI(viewModel, context, otp, activateLink, resendLink)
    // The same one-time back-button signal as the phone number destination.
    LaunchedEffect(Unit) { handleBackButton(true) }
}

/** The Okta Verify code destination; tells the host the screen can go back. */
@Composable
fun EnterOktaVerifyMailContent(
    context: Context,
    viewModel: THSetup2FAViaApiViewModel,
    oktaVerifyMail: MutableState<String>,
    handleBackButton: (Boolean) -> Unit
) {
    EnterOKTAVerifyMailUI(context, viewModel, oktaVerifyMail)
    LaunchedEffect(Unit) { handleBackButton(true) }
}

/**
 * Shared page frame: a semibold title, a 20dp gap, then the screen's content stacked from the top
 * inside 20dp side and 24dp vertical padding.
 */
@Composable
private fun SetupColumn(title: String, content: @Composable () -> Unit) {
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
}

/**
 * The text column has weight 1f, so it fills the leftover width and the set-up button stays at the
 * row's end however long the description is.
 */
@Composable
private fun FactorRow(name: String, description: String, onSetUp: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = name, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            Text(text = description, fontSize = 14.sp, color = colorResource(AppResources.color.black).copy(alpha = 0.5f))
        }
        Spacer(modifier = Modifier.width(8.dp))
        OutlinedButton(onClick = onSetUp) { with(SetUpButtonText) { invoke() } }
    }
}

/**
 * A full-width button in the theme colour; label runs in the Button's RowScope, so callers pass
 * the button text as a content lambda.
 */
@Composable
private fun PrimaryButton(enabled: Boolean = true, onClick: () -> Unit, label: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(AppResources.color.theme_color)),
        content = label
    )
}

/**
 * Non-digits are dropped on every change, so pasting "123 456" stores "123456". The NumberPassword
 * keyboard type only chooses which keyboard is shown.
 */
@Composable
private fun OtpField(code: MutableState<String>) {
    OutlinedTextField(
        value = code.value,
        onValueChange = { value -> code.value = value.filter { it.isDigit() } },
        label = { EnterCodeLabel() },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        modifier = Modifier.fillMaxWidth()
    )
}

/** Back to the factor choice through the previous link of the current step, when it has one. */
@Composable
private fun BackToFactors(viewModel: THSetup2FAViaApiViewModel) {
    // Hidden while prevLink is empty. A click shows the spinner and calls prevMFA with that link,
    // and the host effect handles the state that comes back.
    if (viewModel.prevLink.value.isNotEmpty()) {
        Spacer(modifier = Modifier.height(8.dp))
        TextButton(onClick = {
            viewModel.showProgressBar.value = true
            viewModel.prevMFA(viewModel.prevLink.value)
        }) { Text(text = "Back to factor list", color = colorResource(AppResources.color.theme_color)) }
    }
}

/** The href of link [name] of an authn response ("_links"; the first entry where it is a list). */
internal fun linkOf(body: String?, name: String): String {
    // Every failure path returns an empty string, so callers test isEmpty or isNotEmpty and never
    // need to catch.
    if (body.isNullOrEmpty()) return ""
    return try {
        val links = JSONObject(body).optJSONObject("_links") ?: return ""
        // For example, {"_links":{"next":{"href":"a"}}} gives "a" for next, and
        // {"_links":{"resend":[{"href":"b"},{"href":"c"}]}} gives "b" for resend. A string value,
        // an empty array or an absent name gives an empty string.
        when (val link = links.opt(name)) {
            is JSONObject -> link.optString("href", "")
            is JSONArray -> if (link.length() > 0) link.optJSONObject(0)?.optString("href", "") ?: "" else ""
            else -> ""
        }
    } catch (e: Exception) {
        ""
    }
}

/** The factor types an authn response offers ("_embedded" / "factors" / "factorType"). */
private fun factorTypesOf(body: String?): List<String> {
    // Returns an empty list for a null or empty body, unparsable JSON or a missing factors array;
    // array entries that are not JSON objects are skipped.
    if (body.isNullOrEmpty()) return emptyList()
    return try {
        val factors = JSONObject(body).optJSONObject("_embedded")?.optJSONArray("factors") ?: return emptyList()
        (0 until factors.length()).mapNotNull { factors.optJSONObject(it)?.optString("factorType") }
    } catch (e: Exception) {
        emptyList()
    }
}

/** The activation link of the step the flow is in, read from the last response it holds. */
private fun currentStepLink(viewModel: THSetup2FAViaApiViewModel): String {
    // Only states that carry a response body can yield a link. Error, ResendOTP and Loading give
    // null, which linkOf turns into an empty string.
    val body = when (val state = viewModel.state.value) {
        is Setup2FAApiState.SMSSend -> state.body
        is Setup2FAApiState.OTPVerify -> state.body
        is Setup2FAApiState.Success -> state.body
        else -> null
    }
    return linkOf(body, "next")
}
