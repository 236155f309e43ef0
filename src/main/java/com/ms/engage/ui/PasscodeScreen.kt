/*
 * A four-digit PIN lock screen that can also be unlocked with biometrics. Digit buttons fill the
 * boxes left to right, and the fourth digit joins them into pinValue and posts a check. A
 * biometric success instead posts characterAdder, which pads the boxes with "0", returns RESULT_OK
 * and finishes. Leaving by back or home either just finishes (for the "Turn_Off_Pin" action) or
 * restarts the task at DummyActivityForPassCode. Failed-attempt counts read from preferences drive
 * the attempt label, and in onStart they can lock the keypad while offline until the network
 * returns.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt

import com.ms.engage.Cache.Cache
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.callback.BiometricsAuthentication
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.PasscodeLockLayoutBinding
import com.ms.engage.handler.INetworkStateChangeNotifier
import com.ms.engage.utils.Constants
import com.ms.engage.utils.FingerPrintHelper
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BiometricHandler
import com.ms.engage.widget.MAToolBar

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@Suppress("DEPRECATION")
@SuppressLint("ApplySharedPref")
class PasscodeScreen : MAMAppCompatActivity(), View.OnTouchListener, View.OnClickListener,
    ICacheModifiedListener, INetworkStateChangeNotifier, BiometricsAuthentication {

    /**
     * Set in onMAMCreate, so the binding getter throws if it is used before creation.
     */
    private var _binding: PasscodeLockLayoutBinding? = null;
    val binding: PasscodeLockLayoutBinding
        get() = _binding!!;
    /**
     * Filled with the four layout boxes in onMAMCreate, and every later "!!" on an element relies
     * on that.
     */
    val pinBoxes: Array<EditText?> = arrayOfNulls(4);
    /**
     * Bound to the main looper, so posted runnables may touch views.
     */
    val uiHandler = Handler(Looper.getMainLooper());
    var pinValue: String = "";
    var helper: FingerPrintHelper? = null;
    private var biometricHandler: BiometricHandler? = null;
    var fromSettings: Boolean = false;
    /**
     * Local failed attempts, read from "local_pin_attempts". The attempt label appears only when
     * this is non-zero and maxPasswordAttempts is not -1.
     */
    var count = 0;
    var maxPasswordAttempts = -1;

    /**
     * Set only by characterAdder just before finishing, which lets onMAMDestroy tell an unlock
     * apart from leaving the screen.
     */
    private var resultSent = false;

    /**
     * Only request type 520 whose response holds "data" is handled. extraInfo picks the branch:
     * ACCOUNT_SUSPENDED posts MultiTaskRunnable 15 with the server message, and ACTION_MISMATCH
     * rereads the attempt limit. The response is returned unchanged in every case.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        if (transaction.requestType == 520) {
            if (transaction.mResponse.response
                    .containsKey("data")
            ) {
                val extraInfo = transaction.extraInfo.toString();

                // Unchecked cast, so a "data" value that is not a HashMap throws
                // ClassCastException here.
                val dataAttributes = transaction.mResponse
                    .response.get("data") as java.util.HashMap<String, Any>;
                val message = dataAttributes["message"].toString();

                if (extraInfo.equals("ACCOUNT_SUSPENDED", ignoreCase = true)) {
                    uiHandler.post(MultiTaskRunnable(15, this, message))
                } else if (extraInfo.equals("ACTION_MISMATCH", ignoreCase = true)) {
                    // Stored as a string; toInt throws NumberFormatException if the value is not
                    // an integer. Default "-1" means no limit.
                    val num_attempt = PulsePreferencesUtility.get(this).getString("num_password_attempts", "-1")!!;
                    maxPasswordAttempts = num_attempt.toInt();
                }
            }
        }
        return transaction.mResponse;
    }

    /**
     * Each press writes into the first empty box only, then breaks. With boxes "1","2","",""
     * pressing 7 fills the third box. When all four are full, a press does nothing.
     */
    private val buttonClickListener = View.OnClickListener { view ->
        for (i in pinBoxes.indices) {
            val pinBox = pinBoxes[i]
            // this is not null assertion
            if (pinBox!!.text.toString().isEmpty()) {
                pinBox.setText((view as Button).text)
                pinBox.requestFocus();
                // The fourth digit completes the PIN, which is checked after this click.
                if (i == pinBoxes.size - 1) {
                    // For example, boxes "1","2","7","4" give pinValue "1274".
                    pinValue = pinBoxes.joinToString("") { it!!.text.toString() }
                    uiHandler.post(RefreshRunnable(this, 24))
                }
                break;
            }
        }
    };

    // Fills the remaining pin boxes after biometric success, then closes the screen
    val characterAdder: Runnable = object : Runnable {
        // Each tick fills at most one empty box with "0", hides the keypad and reschedules itself
        // 100 ms later. Once all four boxes are non-empty, it finishes without rescheduling. With
        // one digit typed, ticks at 0, 100 and 200 ms fill three boxes, and the tick at 300 ms
        // finishes.
        override fun run() {
            for (i in pinBoxes.indices) {
                if (pinBoxes[i]!!.text.toString().isNotEmpty()) {
                    if (i == pinBoxes.size - 1) {
                        val intent = Intent();
                        if (!fromSettings) {
                            // The FROM_PASSCODE key is added only when the screen was not opened
                            // to turn the PIN off.
                            intent.putExtra("FROM_PASSCODE", "");
                        }
                        setResult(RESULT_OK, intent);
                        // Must be set before finish, so onMAMDestroy skips writing the minimized
                        // flags.
                        resultSent = true;
                        finish();
                        return;
                    }
                } else {
                    pinBoxes[i]!!.setText("0");
                    pinBoxes[i]!!.requestFocus();
                    binding.keyboardLyt.visibility = View.GONE;
                    break;
                }
            }
            uiHandler.postDelayed(this, 100);
        }
    };

    /**
     * Back is always consumed here. It marks BaseActivity as performed, then either simply
     * finishes for "Turn_Off_Pin" or starts the background job and restarts the task at
     * DummyActivityForPassCode.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BaseActivity.baseIntsance?.get() != null)
                (BaseActivity.baseIntsance.get() as BaseActivity).isActivityPerformed = true;
            if (intent.action != null && intent.action.equals("Turn_Off_Pin", ignoreCase = true)) {
                finish()
            } else {
                if (PushService.getPushService() != null)
                    PushService.getPushService().startBackgroundJob();
                // makeRestartActivityTask clears the current task and makes
                // DummyActivityForPassCode its root.
                val i = Intent.makeRestartActivityTask(Intent(applicationContext, DummyActivityForPassCode::class.java).component);
                this.startActivity(i);
                finish();
                Utility.setIsPasscodeScreenShown(true, applicationContext);
            }
            setResult(RESULT_CANCELED);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utility.setStatusBarColor(this, R.color.theme_color_dark);
        super.onMAMCreate(savedInstanceState);
        _binding = PasscodeLockLayoutBinding.inflate(layoutInflater);
        setContentView(binding.root);

        val tv: TextView = binding.passcodelockPrompt;
        tv.setText(R.string.enter_your_pin_str);
        val passCodeActivityName: Toolbar = binding.headerBar;
        val toolBar = MAToolBar(this, passCodeActivityName);
        toolBar.setActivityName(getString(R.string.str_pin), this);

        // A "message" extra replaces the prompt, but the "Turn_Off_Pin" action resets it to the
        // default text.
        val extra = intent.extras;
        if (extra != null && extra.getString("message") != null)
            tv.text = extra.getString("message");

        if (intent.action != null && intent.action.equals("Turn_Off_Pin", ignoreCase = true)) {
            fromSettings = true;
            tv.setText(R.string.enter_your_pin_str);
        }

        val filterArray = arrayOfNulls<InputFilter>(1);
        filterArray[0] = InputFilter.LengthFilter(1);
        pinValue = "";
        pinBoxes[0] = binding.pinBox0;
        pinBoxes[1] = binding.pinBox1;
        pinBoxes[2] = binding.pinBox2;
        pinBoxes[3] = binding.pinBox3;
        // onTouch consumes down and up events, so taps never reach the EditText's own handling.
        // Digits therefore come only from the on-screen buttons.
        pinBoxes[0]?.setOnTouchListener(this);
        pinBoxes[1]?.setOnTouchListener(this);
        pinBoxes[2]?.setOnTouchListener(this);
        pinBoxes[3]?.setOnTouchListener(this);
        MAThemeUtil.setPinBoxColor(pinBoxes[0]!!);
        MAThemeUtil.setPinBoxColor(pinBoxes[1]!!);
        MAThemeUtil.setPinBoxColor(pinBoxes[2]!!);
        MAThemeUtil.setPinBoxColor(pinBoxes[3]!!);

        binding.button0.setOnClickListener(buttonClickListener);
        binding.button1.setOnClickListener(buttonClickListener);
        binding.button2.setOnClickListener(buttonClickListener);
        binding.button3.setOnClickListener(buttonClickListener);
        binding.button4.setOnClickListener(buttonClickListener);
        binding.button5.setOnClickListener(buttonClickListener);
        binding.button6.setOnClickListener(buttonClickListener);
        binding.button7.setOnClickListener(buttonClickListener);
        binding.button8.setOnClickListener(buttonClickListener);
        binding.button9.setOnClickListener(buttonClickListener);
        // Clears the last filled box. With "1","2","","" the first empty index is 2, so box 1 is
        // cleared; with all four full, box 3 is cleared; with none filled, box 0 is cleared again.
        binding.buttonErase.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                for (i in pinBoxes.indices) {
                    if (pinBoxes[i]!!.text.toString().isEmpty()) {
                        pinBoxes[if (i == 0) 0 else i - 1]!!.setText("");
                        pinBoxes[if (i == 0) 0 else i - 1]!!.requestFocus();
                        break;
                    } else if (i == pinBoxes.size - 1) {
                        pinBoxes[i]!!.setText("");
                        pinBoxes[i]!!.requestFocus();
                        break;
                    }
                }
            }
        });

        // Stops the first onStart after creation from forwarding to BaseActivity.onStart.
        skipNextStart = true;
        // The "Turn_Off_Pin" action goes straight to the keypad. Otherwise biometrics are tried
        // only when the hardware flag is 1 and isTouchIDSet is stored.
        if (intent.action != null && (intent.action == null
                        || intent.action.equals(
                    "Turn_Off_Pin",
                    ignoreCase = true
                ))
        ) {
            pinBoxes[0]?.requestFocus();
            binding.keyboardLyt.visibility = View.VISIBLE;
        } else {
            val preferences: SharedPreferences = SettingPreferencesUtility.get(this)
            val isTouchIDSet = preferences.getBoolean("isTouchIDSet", false);

            if (EngageApp.hasFingerPrintHardwareSupport == 1 && isTouchIDSet) {
                biometricHandler = BiometricHandler(this, this);
                biometricHandler!!.createBiometricPrompt();
                helper = FingerPrintHelper(this);

                // If the helper cannot initialise, the keypad is the fallback.
                if (helper!!.initializedFigurePrint()) {
                    helper!!.authenticateUser(biometricHandler!!);
                } else {
                    pinBoxes[0]?.requestFocus();
                    binding.keyboardLyt.visibility = View.VISIBLE;
                }
            } else {
                pinBoxes[0]?.requestFocus();
                binding.keyboardLyt.visibility = View.VISIBLE;
            }
        }

        MAThemeUtil.setPinBtnColor(binding.button0);
        MAThemeUtil.setPinBtnColor(binding.button1);
        MAThemeUtil.setPinBtnColor(binding.button2);
        MAThemeUtil.setPinBtnColor(binding.button3);
        MAThemeUtil.setPinBtnColor(binding.button4);
        MAThemeUtil.setPinBtnColor(binding.button5);
        MAThemeUtil.setPinBtnColor(binding.button6);
        MAThemeUtil.setPinBtnColor(binding.button7);
        MAThemeUtil.setPinBtnColor(binding.button8);
        MAThemeUtil.setPinBtnColor(binding.button9);
        MAThemeUtil.setPinBtnColor(binding.buttonErase);

        // The attempt limit is stored as a string and parsed, with "-1" meaning no limit known.
        val sharedPreferences = PulsePreferencesUtility.get(this)
        count = sharedPreferences.getInt("local_pin_attempts", 0);
        val num_attempt = sharedPreferences.getString("num_password_attempts", "-1")!!;
        maxPasswordAttempts = num_attempt.toInt();

        // onBackInvokedDispatcher exists only from API 33, so the callback is registered only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val onBackCallback = BackPressCallback(this)
            BackCallbackCompat.registerOtherBackCallback(onBackInvokedDispatcher, onBackCallback);
        }
    }

    /**
     * Clears the local PIN flag when "pin_required" is false. Unless the screen unlocked or was
     * turning the PIN off, it also marks the app minimized and not to be restored. commit writes
     * synchronously, which the ApplySharedPref suppression permits.
     */
    override fun onMAMDestroy() {
        super.onMAMDestroy();

        val preferences = PulsePreferencesUtility.get(this);

        if (!(preferences.getBoolean("pin_required", false))) {
            Utility.updateLocalPinCodeFlag(false, this);
        }
        if (!resultSent && (intent.action == null || !intent.action.equals("Turn_Off_Pin", ignoreCase = true))) {
            val editor = preferences.edit();
            editor.putBoolean("restoreAppState", false);
            editor.putBoolean("isMinimized", true);
            editor.commit();
        }
    }

    /**
     * Stops a running biometric prompt. onMAMResume starts it again.
     */
    override fun onMAMPause() {
        super.onMAMPause()
        if (helper != null && biometricHandler != null)
            helper!!.cancelAuthentication(biometricHandler!!);
    }

    /**
     * On every resume the biometric error is hidden and the screen is marked shown. The keypad
     * appears unless biometric authentication starts. helper and biometricHandler are created
     * together, so the "!!" holds whenever helper is set.
     */
    override fun onMAMResume() {
        super.onMAMResume()

        binding.touchidError.visibility = View.GONE;

        Utility.setIsPasscodeScreenShown(true, applicationContext);
        Cache.isPasscodeScreenShown = true;
        if (helper == null || !helper!!.initializedFigurePrint() || !helper!!.authenticateUser(
                biometricHandler!!
            )
        ) {
            binding.keyboardLyt.show()
            pinBoxes[0]?.requestFocus();
        } else {
            binding.keyboardLyt.hide();
        }
    }

    /**
     * Leaving by home marks the app minimized, then exits the same way as the back key.
     */
    override fun onMAMUserLeaveHint() {
        super.onMAMUserLeaveHint()

        val preferences = PulsePreferencesUtility.get(this);
        val editor = preferences.edit();
        editor.putBoolean("isMinimized", true);
        editor.commit();

        if (BaseActivity.baseIntsance?.get() != null)
            (BaseActivity.baseIntsance.get() as BaseActivity).isActivityPerformed = true;
        if (intent.action != null && intent.action.equals("Turn_Off_Pin", ignoreCase = true)) {
            finish();
        } else {
            val i = Intent.makeRestartActivityTask(Intent(applicationContext, DummyActivityForPassCode::class.java).component);
            this.startActivity(i);
            finish();
            Utility.setIsPasscodeScreenShown(true, applicationContext);
        }
        setResult(RESULT_CANCELED);
        if (PushService.getPushService() != null)
            PushService.getPushService().startBackgroundJob();
    }

    /**
     * Re-enables the boxes and restores the keypad and attempt label that the offline lock in
     * onStart disabled.
     */
    override fun onNetworkConnected() {
        pinBoxes[0]?.setEnabled(true);
        pinBoxes[1]?.setEnabled(true);
        pinBoxes[2]?.setEnabled(true);
        pinBoxes[3]?.setEnabled(true);
        pinBoxes[0]?.requestFocus();
        if (maxPasswordAttempts != -1 && count != 0) {
            binding.failAttempt.text =
                    if (count == 1) getString(R.string.failed_attempt) else String.format(getString(R.string.failed_attempts), count);
            binding.failAttempt.visibility = View.VISIBLE;
        }
        binding.keyboardLyt.visibility = View.VISIBLE;
        binding.touchidError.hide();
    }

    override fun onNetworkDisconnected() {
    }

    private var skipNextStart: Boolean = false;
    override fun onStart() {
        super.onStart()

        // Forwards to BaseActivity.onStart on every start except the first.
        if (skipNextStart) {
            skipNextStart = false;
        } else if (BaseActivity.baseIntsance?.get() != null) {
            (BaseActivity.baseIntsance.get() as BaseActivity).onStart()
        }

        if (maxPasswordAttempts != -1 && count != 0) {
            binding.failAttempt.text =
                    if (count == 1) getString(R.string.failed_attempt) else String.format(getString(R.string.failed_attempts), count);
            binding.failAttempt.visibility = View.VISIBLE;
            binding.touchidError.hide();
            // Offline lock: with a limit of 5 and count 4 and no network, the keypad hides, the
            // first box is disabled and a no-network message shows, until onNetworkConnected.
            if (!Utility.isNetworkAvailable(this) && count >= (maxPasswordAttempts - 1)) {
                pinBoxes[0]?.requestFocus();
                binding.keyboardLyt.visibility = View.INVISIBLE;
                pinBoxes[0]?.setEnabled(false);
                binding.failAttempt.setText(R.string.no_network_connection);
            }
        }
        // Paired with the unregister call in onStop, so network callbacks arrive only while the
        // screen is started.
        if (PushService.getPushService() != null)
            PushService.getPushService().registerNetworkChangeNotifier(this);
    }

    override fun onStop() {
        super.onStop()

        if (PushService.getPushService() != null)
            PushService.getPushService().unregisterNetworkChangeNotifier();
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return (event.action == MotionEvent.ACTION_UP
                || event.action == MotionEvent.ACTION_DOWN)
    }

    override fun onClick(v: View) {

    }

    @SuppressLint("LogConditional")
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
        // Cancel codes hide the biometric error, while other errors show it. Either way the keypad
        // becomes the fallback.
        if ((errMsgId) == BiometricPrompt.ERROR_CANCELED || errMsgId == BiometricPrompt.ERROR_USER_CANCELED || errMsgId == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            binding.touchidError.hide()
            binding.keyboardLyt.visibility = View.VISIBLE;
        } else {
            binding.touchidError.visibility = View.VISIBLE;
            binding.keyboardLyt.visibility = View.VISIBLE;
        }
    }

    /**
     * Saves the unlock time, then posts characterAdder to pad the boxes and close the screen.
     */
    override fun onAuthenticationSucceeded() {
        saveTimeStamp(System.currentTimeMillis());
        uiHandler.postDelayed(characterAdder, 0);
        Utility.setIsPasscodeScreenShown(true, applicationContext);
    }

    override fun onAuthenticationFailed() {
    }

    /**
     * Stored under Constants.TIME_STAMP with a synchronous commit.
     */
    fun saveTimeStamp(timeStamp: Long) {
        val preferences = PulsePreferencesUtility.get(this).edit();
        preferences.putLong(Constants.TIME_STAMP, timeStamp);
        preferences.commit();
    }

    /**
     * Every exit path in this class calls finish, so the Cache flag is cleared whichever way the
     * screen closes.
     */
    override fun finish() {
        super.finish();
        Cache.isPasscodeScreenShown = false;
    }

    /**
     * Returns the app's local resources while an EngageApp instance is reachable, otherwise the
     * default resources.
     */
    override fun getResources(): Resources? {
        val baseAppIntsance = EngageApp.baseAppIntsance
        if (baseAppIntsance != null && baseAppIntsance.get() != null)
            return (EngageApp.baseAppIntsance.get() as EngageApp).getLocalResObject(super.getResources());
        else
            return super.getResources();
    }

    companion object
}
