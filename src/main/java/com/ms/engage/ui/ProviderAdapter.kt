/*
 * Lists the sign-in providers held in Cache.providerList as buttons in a RecyclerView. The item
 * count and each bind read that shared list directly, so its size must match what the adapter last
 * reported. Every button gets the same click listener and carries its SsoProvider in its tag, so
 * the listener gets the tapped provider through the view. Resource flags decide whether buttons
 * are centred text only or show an icon with a fallback image.
 */
package com.ms.engage.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.ProviderItemBinding
import com.ms.engage.model.SsoProvider
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class ProviderAdapter(val context: Context?, private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<ProviderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ProviderItemBinding = ProviderItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(Cache.providerList[position], onClickListener, context)
    }

    override fun getItemCount(): Int {
        return Cache.providerList.size
    }

    class ViewHolder(val binding: ProviderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: SsoProvider?, onClickListener: View.OnClickListener, context: Context?) {
            // The !! here and on context below throw if the list holds a null or the adapter was
            // built without a context.
            binding.providerBtnText.setText(itemData!!.name)
            binding.providerBtn.tag = itemData
            binding.providerBtn.setOnClickListener(onClickListener)

            (binding.providerBtn.background as GradientDrawable).setColor(ContextCompat.getColor(context!!, R.color.login_provider_bg_color))
            binding.providerBtnText.setTextColor(ContextCompat.getColor(context, R.color.login_provider_text_color))

            // If any one of these four boolean resources is true, the icon and divider are hidden
            // and the text is centred. Otherwise both are shown.
            if (context.resources.getBoolean(R.bool.showPreLoginUI) ||
                    context.resources.getBoolean((R.bool.isBreckenridgeApp)) ||
                    context.resources.getBoolean(R.bool.isStphApp)|| context.resources.getBoolean((R.bool.isStacksApp))) {
                binding.providerIcon.hide()
                binding.view.hide()
                binding.providerBtn.gravity = Gravity.CENTER
            }else{
                binding.providerIcon.show()
                binding.view.show()
                // The remote icon is requested first. The failure image set below is only used if
                // this load fails.
                binding.providerIcon.setImageURI(itemData.icon)
                // Fallback icon per SSO provider, shown when the remote icon can't be loaded
                val defaultDrawable = when (itemData.ssoKey) {
                    "M" -> R.drawable.office_provider_icon

                    "G" -> R.drawable.g_provider_icon

                    "Okta" -> R.drawable.okta_provider_icon

                    "OneLogin" -> R.drawable.one_login_provider

                    "Centrify" -> R.drawable.centrify_login_provider

                    "Bitium" -> R.drawable.bitium_login_provider

                    "Ilantus" -> R.drawable.ilantus_login_provider

                    "SecureAuth" -> R.drawable.secureauth_login_provider

                    "PingOne" -> R.drawable.pingone_login_provider

                    "ADFS" -> R.drawable.adfs_provider_icon

                    "Google Cloud Identity" -> R.drawable.google_cloud_identity_login_provider

                    "Other SAML Providers" -> R.drawable.other_saml_providers_login_provider

                    else -> R.drawable.ma_provider_icon
                }

                // Keys must match exactly, including case. For example, "okta" or an unknown key
                // gets ma_provider_icon.
                binding.providerIcon.hierarchy.setFailureImage(defaultDrawable)

            }
        }
    }
}
