/*
 * Shows a dialog for choosing a second sign-in factor. onCreate reads the raw factor list from
 * Cache.mfaFactor under "_embedded" and "factors". onViewCreated reduces that list to one name per
 * factor kind and shows up to three rows: OKTA, sms and GOOGLE. When exactly one factor exists,
 * any row passes that factor's verify link to MFALoginAuthentication.Login. Otherwise OKTA calls
 * Login without a link, sms opens SMSVerificationPage and GOOGLE opens OTPVerification. Every row
 * dismisses the dialog first.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.MfaListLayoutBinding

/**
 * source is only checked for null; a non-null value centres the dialog and moves it by 25dp.
 */
class MFAListFragment(val source: View?) : DialogFragment() {

    companion object {
        const val TAG: String = "MFAListFragment"
    }

    private var _binding: MfaListLayoutBinding? = null
    val binding: MfaListLayoutBinding get() = _binding!!
    private var factors: ArrayList<*>? = null

    /**
     * Converts using the screen density, e.g. 25dp at density 2.0 gives 50px. toInt drops any
     * fraction.
     */
    fun dpToPx(valueInDp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, valueInDp,
            requireActivity().resources.displayMetrics
        )
            .toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cache.mfaFactor must hold an "_embedded" map, or the cast throws. A missing "factors"
        // entry leaves null, and the !! in onViewCreated then throws.
        factors = ((Cache.mfaFactor.get("_embedded") as HashMap<*, *>)
            .get("factors") as ArrayList<*>?)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        if (source != null) {
            dialog!!.window?.apply {
                setGravity(Gravity.CENTER)
                attributes = attributes.apply {
                    // Reduces the window's y offset by 25dp from the centred position.
                    y -= dpToPx(25f)
                }
            }
        }

        _binding = MfaListLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()


        // Done in onStart, when the dialog's window exists. The dialog is given a light 0.2 dim,
        // full width and only the height its content needs.
        val window = dialog!!.window!!
        val params = window.attributes
        params.dimAmount = 0.2f
        window.attributes = params
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One entry per vendor; SMS factors are listed by their factor type
        val authenticationArray = arrayListOf<Any>()
        // SMS factors are added as "sms" each time they occur; other factors add their vendorName
        // only once. Example: [sms/OKTA, push/OKTA, token/GOOGLE] gives ["sms", "OKTA", "GOOGLE"].
        // An SMS factor never adds its vendor, so the OKTA row needs a non-SMS OKTA factor.
        for (factor in factors!!) {
            val factorMap = factor as HashMap<*, *>
            if (authenticationArray.contains(factorMap.get("vendorName")) &&
                factorMap.get("factorType").toString() != "sms"
            ) {
                continue
            } else if (factorMap.get("factorType").toString() == "sms") {
                authenticationArray.add(factorMap.get("factorType").toString())
            } else {
                authenticationArray.add(factorMap.get("vendorName").toString())
            }
        }

        authenticationArray.toString()

        if (authenticationArray.contains("OKTA")) {
            binding.factor2.visibility = View.VISIBLE
            binding.factor2ImageView.hierarchy.setPlaceholderImage(R.drawable.oktaverify)
            binding.factor2.setOnClickListener {
                // The size counts the raw factors, not the rows. With one factor, its "_links"
                // verify href is passed on, or "NA" when "_links" is missing.
                when (factors!!.size) {
                    1 -> {
                        dismiss()
                        val switchFactor: String = (factors!!.get(0) as HashMap<*, *>)
                            .get("_links")?.let {
                                ((it as HashMap<*, *>)
                                    .get("verify") as HashMap<*, *>)
                                    .get("href").toString()
                            } ?: "NA"
                        (requireActivity() as MFALoginAuthentication).Login(
                            true,
                            switchFactor, "",
                            false, true
                        )
                    }
                    else -> {
                        dismiss()
                        (requireActivity() as MFALoginAuthentication).Login(
                            true,
                            "", "", false, true
                        )
                    }
                }
            }
        } else {
            // A row whose name is not in the list is removed from the layout entirely.
            binding.factor2.visibility = View.GONE
        }

        if (authenticationArray.contains("sms")) {
            binding.factor3.visibility = View.VISIBLE
            binding.factor3ImageView.hierarchy.setPlaceholderImage(R.drawable.sms)
            binding.factor3.setOnClickListener {
                when (factors!!.size) {
                    1 -> {
                        dismiss()
                        val switchFactor: String = (factors!!.get(0) as HashMap<*, *>)
                            .get("_links")?.let {
                                ((it as HashMap<*, *>)
                                    .get("verify") as HashMap<*, *>)
                                    .get("href").toString()
                            } ?: "NA"
                        (requireActivity() as MFALoginAuthentication).Login(
                            true,
                            switchFactor, "", false, true
                        )
                    }
                    else -> {
                        dismiss()
                        // The SMS page is opened with "sms" as both the switch and the selected
                        // factor, along with the current activity's class name.
                        val intent = Intent(activity, SMSVerificationPage::class.java)
                        intent.putExtra("switchFactor", "sms")
                        intent.putExtra("selectedFactor", "sms")
                        intent.putExtra("SCN", activity?.localClassName.toString())

                        startActivity(intent)
                    }
                }
            }
        } else {
            binding.factor3.visibility = View.GONE
        }

        if (authenticationArray.contains("GOOGLE")) {
            binding.factor1.visibility = View.VISIBLE
            binding.factor1ImageView.hierarchy.setPlaceholderImage(R.drawable.google_auth_img)
            binding.factor1.setOnClickListener {

                when (factors!!.size) {
                    1 -> {
                        dismiss()
                        val switchFactor: String = (factors!!.get(0) as HashMap<*, *>)
                            .get("_links")?.let {
                                ((it as HashMap<*, *>)
                                    .get("verify") as HashMap<*, *>)
                                    .get("href").toString()
                            } ?: "NA"
                        (requireActivity() as MFALoginAuthentication).Login(
                            true,
                            switchFactor, "", false, true
                        )
                    }
                    else -> {
                        dismiss()
                        // Unlike the SMS path, this path passes an empty switchFactor and sets
                        // MFAType to "GOOGLE".
                        val intent = Intent(activity, OTPVerification::class.java)

                        intent.putExtra("switchFactor", "")
                        intent.putExtra("selectedFactor", "google")
                        intent.putExtra("SCN", activity?.localClassName.toString())
                        intent.putExtra("MFAType", "GOOGLE")
                        startActivity(intent)
                    }
                }
            }
        } else {
            binding.factor1.visibility = View.GONE
        }
    }
}
