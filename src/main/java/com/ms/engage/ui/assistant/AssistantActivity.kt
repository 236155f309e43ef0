/*
 * Hosts the assistant's Compose screen inside the app's base activity. On create it points the
 * assistant client at the app's domain and stores a login user, built from the Felix ID and the
 * session cookie, in the shared Cache. It then renders ComposeContent with the url and back-button
 * flag taken from the intent. Back presses finish the activity or pop navigation depending on
 * finishOnBack.
 */
package com.ms.engage.ui.assistant

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.ms.assistantcore.nw.model.LoginUser
import com.ms.assistantcore.store.Cache
import com.ms.engage.databinding.ComposeViewBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.widget.LinkifyWithMangoApps

class AssistantActivity: EngageBaseActivity() {
    private var navController: NavHostController? = null
    lateinit var binding: ComposeViewBinding
    /**
     * Compose state read on every back press; true means back closes the activity.
     */
    val finishOnBack = mutableStateOf(true)
    val url = ""


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {

            if(finishOnBack.value){
                isActivityPerformed = true
                finish()
            }else{
                navController?.popBackStack()
            }
            // Back is consumed in both branches, so the base class never receives it.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ComposeViewBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)

        com.ms.assistantcore.nw.RetrofitClient.BASE_URL_MA = "https://${com.ms.engage.Engage.domain}.${com.ms.engage.Engage.url}/"

        val id = com.ms.engage.utils.Utility.getFelixID(this)

        // A missing cookie gives an empty session id, which is also copied into the selected app
        // model below.
        val user = LoginUser(
            email = "",
            id = id.toInt(),
            intranetAdmin = "false",
            name = "",
            photo = "",
            sessionId = com.ms.engage.utils.Utility.getCookie() ?: "",
            domain_url = "https://${com.ms.engage.Engage.domain}.${com.ms.engage.Engage.url}/",
        )
        Cache.user = user
        // the assistant's requests carry the app's session (its cookie interceptor reads the selected app's cookies)
        Cache.selectedAppModel.cookies = user.sessionId
        val url = intent.getStringExtra("url") ?: ""
        val isShowBack = intent.getBooleanExtra("isShowBack", false)

        binding.composeView.setContent {
            ComposeContent(url = url, isShowBack = isShowBack, activity = this)
        }
    }

    override fun startActivity(intent: Intent) {
        // ACTION_VIEW intents, such as tapped links, go to LinkifyWithMangoApps instead of the
        // system.
        if (intent.action == Intent.ACTION_VIEW) {
            LinkifyWithMangoApps(this, intent).handleLinkifyText()
        } else {
            super.startActivity(intent)
        }
    }
}
