/*
 * Shows the list of SSO providers and routes a tapped provider to the hosting activity. onStart
 * builds the list from Cache.providerList when it has entries. Otherwise it shows a spinner and
 * asks RequestUtility to fetch mangosso.json from the default domain, with the activity as cache
 * listener. buildList is open and public so it can be invoked again once data is present. A click
 * reads the SsoProvider stored in the button's tag and opens its URL and key through the activity.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.ProviderListBinding
import com.ms.engage.model.SsoProvider
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.MSLogger
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.ICacheModifiedListener

open class LoginProvider : Fragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ProviderListBinding? = null

    val binding: ProviderListBinding
        get() = _binding!!

    open fun buildList() {
        binding.progressBar.visibility = View.GONE
        binding.providerList.layoutManager = LinearLayoutManager(context)
        binding.providerList.visibility = View.VISIBLE
        binding.providerList.adapter =
            ProviderAdapter(activity, this)
    }

    override fun onClick(v: View?) {
        v!!

        // Only provider buttons carrying an SsoProvider tag are acted on; every other click is
        // ignored.
        if (v.id == R.id.providerBtn) {
            if (v.tag != null) {
                val ssoProvider: SsoProvider = v.tag as SsoProvider
                MSLogger.d("LoginProvider", ssoProvider.url + ssoProvider.ssoKey + "::" + activity)
                // The fragment assumes one of two hosts: anything that is not a LoginView is cast
                // to SSOAppsWebView.
                if (activity is LoginView) {
                    (activity as LoginView).openProviderUrl(ssoProvider.url, ssoProvider.ssoKey)
                } else {
                    (activity as SSOAppsWebView).openProviderUrl(ssoProvider.url, ssoProvider.ssoKey)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ProviderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onStart() {
        super.onStart()
        if (Cache.providerList.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
            MAThemeUtil.setProgressBarColor(binding.progress)
            // The request URL is the default domain string from resources, prefixed with https and
            // suffixed with the provider manifest path.
            val provideUrl = "https://" + getString(R.string.str_default_domain_url) + "/mangosso.json"
            RequestUtility.sendProviderUrl(
                activity as ICacheModifiedListener, provideUrl, getString(R.string.str_default_domain_url)
            )
        } else {
            buildList()
        }

        // Runs on every start, whichever branch was taken above.
        KUtility.updateDomainUrlViaSSOCCT(requireActivity())
    }

    companion object {
        @JvmField
        var TAG: String = LoginProvider::class.java.name
    }
}
