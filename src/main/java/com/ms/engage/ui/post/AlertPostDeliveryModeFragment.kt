/*
 * Shows the delivery-mode options for an alert post as cards with switches, and seeds each switch
 * from the host ShareScreen's deliveryModeList, where only the value "1" counts as on. Card clicks
 * and switch changes both go to shared listener classes, each given this fragment and an integer
 * index. Card and switch indices are numbered separately, so the same row can carry different
 * numbers. The SMS card appears only when ConfigurationCache.allowSMS is set. On a 17.1 server,
 * one combined popup card replaces the separate mobile and web popup cards.
 */
package com.ms.engage.ui.post

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.AlertDeliveryModeFragmentBinding
import com.ms.engage.ui.ShareScreen
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class AlertPostDeliveryModeFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null at any other
     * time.
     */
    private var _binding: AlertDeliveryModeFragmentBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    val binding: AlertDeliveryModeFragmentBinding get() = _binding!!
    var parentActivity: ShareScreen? = null
    var isServerVersion17_1 = false

    /**
     * The JvmName rename stops this function from clashing with the getter that Kotlin generates
     * for the public parentActivity property.
     */
    @JvmName("getParentActivity1")
    fun getParentActivity(): ShareScreen? {
        // Looks up the host only once and caches it. The cast fails if the fragment is not
        // attached or its host is not a ShareScreen.
        if (parentActivity == null) {
            parentActivity = activity as ShareScreen
        }
        return parentActivity
    }

    companion object {
        const val TAG = "AlertPostDeliveryModeFragment"
        @SuppressLint("StaticFieldLeak")
        fun getInstanceObj(): AlertPostDeliveryModeFragment {
            return AlertPostDeliveryModeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = AlertDeliveryModeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MAThemeUtil.setSwitchColor(binding.mbPopupSwitch)
        MAThemeUtil.setSwitchColor(binding.mbPushSwitch)
        MAThemeUtil.setSwitchColor(binding.textMsgSwitch)
        MAThemeUtil.setSwitchColor(binding.webPopupSwitch)
        MAThemeUtil.setSwitchColor(binding.deskPushSwitch)
        MAThemeUtil.setSwitchColor(binding.emailSwitch)
        // This must run before the deliveryModeList reads below, because they dereference
        // parentActivity with !!.
        parentActivity = getParentActivity() as ShareScreen
        // A missing key, or any value other than "1", leaves the switch off.
        binding.mbPopupSwitch.isChecked =
            parentActivity!!.deliveryModeList["mobile_popup"] == "1"
        binding.mbPushSwitch.isChecked =
            parentActivity!!.deliveryModeList["mobile_push_notification"] == "1"
        binding.textMsgSwitch.isChecked =
            parentActivity!!.deliveryModeList["text_sms"] == "1"
        binding.webPopupSwitch.isChecked =
            parentActivity!!.deliveryModeList["web_popup"] == "1"
        binding.deskPushSwitch.isChecked =
            parentActivity!!.deliveryModeList["desktop_push_notification"] == "1"
        binding.emailSwitch.isChecked  =
            parentActivity!!.deliveryModeList["email"] == "1"
        // Cards use indices 0 to 5 in layout order: mobile popup, mobile push, SMS, web popup,
        // desktop push, email.
        binding.cardviewMbPopup.setOnClickListener(
            DeliveryModeClickListener(
                this,
                0
            )
        )
        binding.cardviewMbPush.setOnClickListener(
            DeliveryModeClickListener(
                this,
                1
            )
        )

        // When SMS is not allowed, the card is hidden and no click listener is attached to it.
        if (ConfigurationCache.allowSMS) {
            show(binding.cardviewTextSms)
            binding.cardviewTextSms.setOnClickListener(
                DeliveryModeClickListener(
                    this,
                    2
                )
            )
        } else {
            hide(binding.cardviewTextSms)
        }
        binding.cardviewWebPopup.setOnClickListener(
            DeliveryModeClickListener(
                this,
                3
            )
        )
        binding.cardviewDesktopPush.setOnClickListener(
            DeliveryModeClickListener(
                this,
                4
            )
        )
        binding.cardviewEmail.setOnClickListener(
            DeliveryModeClickListener(
                this,
                5
            )
        )

        // Switches use their own numbering: SMS 0, web popup 1, desktop push 2, email 3, mobile
        // popup 4, mobile push 5. For example, the mobile popup card sends 0 while its switch
        // sends 4.
        binding.mbPopupSwitch.setOnCheckedChangeListener(
            DeliveryModeCheckListener(
                this,
                4
            )
        )
        binding.mbPushSwitch.setOnCheckedChangeListener(
            DeliveryModeCheckListener(
                this,
                5
            )
        )
        binding.textMsgSwitch.setOnCheckedChangeListener(
            DeliveryModeCheckListener(
                this,
                0
            )
        )
        binding.webPopupSwitch.setOnCheckedChangeListener(
            DeliveryModeCheckListener(
                this,
                1
            )
        )
        binding.deskPushSwitch.setOnCheckedChangeListener(
            DeliveryModeCheckListener(
                this,
                2
            )
        )
        binding.emailSwitch.setOnCheckedChangeListener(
            DeliveryModeCheckListener(
                this,
                3
            )
        )

        // This check runs after all listeners are attached, so the cards it hides keep their
        // listeners.
        isServerVersion17_1 = Utility.isServerVersion17_1(requireContext())
        if (isServerVersion17_1) {
            // Server 17.1+ shows the combined web and mobile popup card instead of the separate ones
            show(binding.cardViewWebAndMobilePopup)
            MAThemeUtil.setSwitchColor(binding.webMobileSwitch)
            // On 17.1 servers the desktop push row is relabelled with the messenger string.
            binding.deskPushLabel.text = getString(R.string.messenger_str)
            hide(binding.cardviewMbPopup)
            hide(binding.cardviewMbPush)
            hide(binding.cardviewWebPopup)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }
}
