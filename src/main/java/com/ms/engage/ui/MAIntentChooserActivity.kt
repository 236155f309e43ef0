package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import com.ms.engage.R
import com.ms.engage.databinding.ActivityMaIntentChooserBinding
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar

/**
 * Where content shared from another app arrives: plain text goes to the colleague and team share
 * screen, files (one or several) to the document import screen. The intent is handed on as it
 * came (action, type, extras and read grants) once the screen is drawn.
 */
class MAIntentChooserActivity : BaseActivity() {

    lateinit var binding: ActivityMaIntentChooserBinding

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ActivityMaIntentChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MAToolBar(this, binding.headerbar).setActivityName(getString(R.string.str_share), this, true)
        binding.progressLarge.show()
        binding.root.post(RefreshRunnable(this, 16))
    }

    /** Sends the shared content on to the screen that handles its kind, then closes. */
    fun handleIntent() {
        val received = intent
        if (received == null || isFinishing) {
            finish()
            return
        }
        val action = received.action
        val isSend = Intent.ACTION_SEND == action || Intent.ACTION_SEND_MULTIPLE == action
        val hasStream = received.hasExtra(Intent.EXTRA_STREAM) ||
            received.clipData?.let { clip -> (0 until clip.itemCount).any { clip.getItemAt(it).uri != null } } == true
        val isText = Intent.ACTION_SEND == action && "text/plain" == received.type &&
            received.hasExtra(Intent.EXTRA_TEXT) && !hasStream
        if (isSend) {
            val next = Intent(received)
            next.setClass(this, if (isText) MAColleagueTeamShare::class.java else ImportDocument::class.java)
            next.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            isActivityPerformed = true
            startActivity(next)
        }
        finish()
    }
}
