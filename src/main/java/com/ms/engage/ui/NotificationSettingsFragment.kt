/*
 * Shows the notification settings step of the getting-started flow. It reads the email, mobile and
 * desktop choices for the current step from the host GettingStartedActivity and wires each switch,
 * and its row or card, to listeners. Row clicks only flip their switch, and that switch's
 * checked-change listener does the work, so both paths share one logic. Changes to email or mobile
 * send the email, mobile and desktop states to the server, and turning one of those two on turns
 * the other off. The lateinit activity is set only in onAttach, so the host must be a
 * GettingStartedActivity before initUI runs.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.LayoutNotificationSettingsBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.BaseFragmentBinding

class NotificationSettingsFragment : BaseFragmentBinding() {

    var isDirty: Boolean = false

    lateinit var gettingStartedActivity: GettingStartedActivity

    /**
     * Holds the inflated view binding; the binding getter throws if it is read before
     * getLayoutView assigns it.
     */
    private var _binding: LayoutNotificationSettingsBinding? = null

    val binding: LayoutNotificationSettingsBinding
        get() = _binding!!

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutNotificationSettingsBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        MAThemeUtil.setSwitchColor(binding.desktopSwitch)
        MAThemeUtil.setSwitchColor(binding.emailSwitch)
        MAThemeUtil.setSwitchColor(binding.mobileSwitch)
        MAThemeUtil.setSwitchColor(binding.adminSwitch)

        // Initial switch states come from the current setup wizard step
        binding.emailSwitch.isChecked = gettingStartedActivity.gettingStartedItems[gettingStartedActivity.currentFragment].notifyOnEmail
        binding.mobileSwitch.isChecked = gettingStartedActivity.gettingStartedItems[gettingStartedActivity.currentFragment].notifyOnMobile
        binding.desktopSwitch.isChecked = gettingStartedActivity.gettingStartedItems[gettingStartedActivity.currentFragment].notifyOnDesktop

        // Listeners are attached after the initial isChecked values are set, so restoring the
        // saved state does not send a server update.
        binding.info.setOnClickListener(NotificationSettingsClickListener(this, ACTION_INFO))
        binding.desktopSwitch.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, ACTION_SETTING_DESKTOP))
        binding.rlDesktop.setOnClickListener(NotificationSettingsClickListener(this, ACTION_SETTING_DESKTOP))
        binding.adminSwitch.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, ACTION_SETTING_ADMIN))
        binding.cardAdminSettings.setOnClickListener(NotificationSettingsClickListener(this, ACTION_SETTING_ADMIN))
        binding.mobileSwitch.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, ACTION_SETTING_MOBILE))
        binding.rlMobile.setOnClickListener(NotificationSettingsClickListener(this, ACTION_SETTING_MOBILE))
        binding.emailSwitch.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, ACTION_SETTING_EMAIL))
        binding.rlEmail.setOnClickListener(NotificationSettingsClickListener(this, ACTION_SETTING_EMAIL))

        // A space is put in front of the user's email before it is formatted into the description
        // string.
        binding.emailDescription.text = String.format(getString(R.string.str_send_email_to), " " + Utility.getUserEmailID(requireContext()))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With any other host, gettingStartedActivity stays uninitialized, and a later access
        // throws UninitializedPropertyAccessException.
        if (context is GettingStartedActivity) {
            gettingStartedActivity = context
        }
    }

    /**
     * Builds the dialog through UiUtility and adds an OK button that only dismisses it; tapping
     * outside the dialog also closes it.
     */
    fun showInfoDialog(title: String, message: String) {
        val dialog = UiUtility.showAlertDialog(requireActivity(), message, title)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), DialogInterface.OnClickListener { _, _ -> dialog.dismiss() })
        dialog.show()
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Shows a progress dialog, then sends each switch as "1" or "0" in email, mobile, desktop
     * order; for example email on, mobile off and desktop on send "1", "0", "1". The admin switch
     * is not sent.
     */
    fun updateUserNotificationSettings() {
        ProgressDialogHandler.show(gettingStartedActivity, "", true, false, "3")
        RequestUtility.updateUserNotificationSettings(gettingStartedActivity, if (binding.emailSwitch.isChecked) "1" else "0",
                if (binding.mobileSwitch.isChecked) "1" else "0",
                if (binding.desktopSwitch.isChecked) "1" else "0")
    }

    /**
     * Row and card taps toggle their switch, which fires that switch's
     * SettingsCheckedChangeListener; the info row shows an about dialog with the company name
     * filled into its message.
     */
    private class NotificationSettingsClickListener(val fragment: NotificationSettingsFragment, val actionId: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (actionId) {
                ACTION_INFO -> fragment.showInfoDialog(fragment.getString(R.string.str_about_notifications),
                        fragment.getString(R.string.str_notification_info_description_email_mobile_take_your_action,
                                ConfigurationCache.companyName))
                ACTION_SETTING_DESKTOP ->
                    fragment.binding.desktopSwitch.isChecked = !fragment.binding.desktopSwitch.isChecked
                ACTION_SETTING_ADMIN ->
                    fragment.binding.adminSwitch.isChecked = !fragment.binding.adminSwitch.isChecked
                ACTION_SETTING_MOBILE -> {
                    fragment.binding.mobileSwitch.isChecked = !fragment.binding.mobileSwitch.isChecked
                }
                ACTION_SETTING_EMAIL -> {
                    fragment.binding.emailSwitch.isChecked = !fragment.binding.emailSwitch.isChecked
                }
            }
        }

    }

    private class SettingsCheckedChangeListener(val fragment: NotificationSettingsFragment, val actionId: Int) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            when (actionId) {
                // Admin and desktop changes do nothing here and send no request.
                ACTION_SETTING_ADMIN, ACTION_SETTING_DESKTOP -> {
                }
                ACTION_SETTING_EMAIL -> {
                    // Turning email on while mobile is on sets mobile off, which fires the mobile
                    // listener and its own update, so that one tap sends two requests.
                    if (isChecked) {
                        fragment.binding.mobileSwitch.isChecked = false
                    }
                    fragment.updateUserNotificationSettings()
                }
                ACTION_SETTING_MOBILE -> {
                    // This mirrors the email branch: turning mobile on while email is on sets
                    // email off, and each listener then sends an update.
                    if (isChecked) {
                        fragment.binding.emailSwitch.isChecked = false
                    }

                    fragment.updateUserNotificationSettings()
                }
            }
        }

    }

    /**
     * Action ids shared by both listener classes; 0 is used only for the info row.
     */
    companion object {
        private const val ACTION_SETTING_DESKTOP: Int = 1
        private const val ACTION_SETTING_ADMIN: Int = 2
        private const val ACTION_SETTING_MOBILE: Int = 3
        private const val ACTION_SETTING_EMAIL: Int = 4
        private const val ACTION_INFO: Int = 0
    }
}
