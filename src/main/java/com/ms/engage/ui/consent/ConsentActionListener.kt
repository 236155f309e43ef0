/*
 * Runs one callback, chosen by the kind code given at construction, and the argument must match
 * that kind or the cast throws. Kind 0 takes a link URL and opens the dialer, an email composer or
 * the general link handler. Kind 1 takes a location settings response and runs the location
 * permission check again. Any other kind inflates the attachment layout, makes it visible and
 * returns it. Tel and mailto links are launched through the base activity held by
 * MALocationService, so that must be set first; other links use the activity passed in.
 */
package com.ms.engage.ui.consent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import com.google.android.gms.location.LocationSettingsResponse
import com.ms.engage.databinding.AttachmentLayoutBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.consent.MALocationService.baseActivity
import com.ms.engage.ui.consent.MALocationService.checkLocationPermission
import com.ms.engage.utils.UrlUtils
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps

class ConsentActionListener(
    private val kind: Int,
    private val activity: BaseActivity
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val url = p1 as String
                when {
                    url.startsWith("tel:") -> {
                        // When getSystemService returns null, no dial intent is sent and the tap
                        // does nothing.
                        val tel = baseActivity
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                        if (tel != null) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            baseActivity.isActivityPerformed = true
                            baseActivity.startActivity(intent)
                        }
                    }
                    url.startsWith("mailto:") -> {
                        val offset = url.indexOf(":") + 1
                        val question = url.indexOf("?")
                        val toEmail = if (question != -1) question else url.length
                        val receipt = arrayOf("")
                        val possibleEmail = url.substring(offset, toEmail)

                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.type = "message/rfc822"
                        receipt[0] = UrlUtils.urlDecode(possibleEmail)

                        emailIntent.putExtra(Intent.EXTRA_EMAIL, receipt)

                        // The test searches the whole URL, so a key missing from the parsed query
                        // still sets that extra to an empty string.
                        if (url.contains("subject") || url.contains("body")) {
                            val keyValues = Utility.getURLQueryMap(url)
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                if (keyValues["subject"] != null) UrlUtils.urlDecode(
                                    keyValues["subject"]!!
                                ) else ""
                            )
                            emailIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                if (keyValues["body"] != null) UrlUtils.urlDecode(
                                    keyValues["body"]!!
                                ) else ""
                            )

                        }
                        baseActivity.isActivityPerformed = true
                        baseActivity.startActivity(emailIntent)

                    }
                    else -> {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                        // Every scheme other than tel and mailto goes here as a view intent.
                        LinkifyWithMangoApps(this.activity, intent).handleLinkifyText()

                    }
                }
                return Unit
            }
            1 -> {
                val response = p1 as LocationSettingsResponse
                checkLocationPermission(this.activity)
                return Unit
            }
            else -> {
                val context = p1 as Context
                val binding = AttachmentLayoutBinding.inflate(LayoutInflater.from(activity))
                binding.attachmentsLayout.show()
                return binding.attachmentsLayout
            }
        }
    }
}
