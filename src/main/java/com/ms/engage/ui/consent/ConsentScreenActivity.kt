/*
 * Compose activity showing ConsentScreen that back presses cannot close. It reads resources
 * through the app-wide instance when one is available and keeps a soft reference to itself.
 */
package com.ms.engage.ui.consent

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ms.engage.EngageApp
import java.lang.ref.SoftReference

class ConsentScreenActivity : ComponentActivity() {
    lateinit var instance: SoftReference<ConsentScreenActivity>
    override fun getResources(): Resources? {
        // Falls back to the platform resources when the app reference or its target is null.
        return if (EngageApp.baseAppIntsance != null && EngageApp.baseAppIntsance.get() != null) {
            EngageApp.baseAppIntsance.get()!!.getLocalResObject(super.getResources())
        } else
            super.getResources()
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Do Nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = SoftReference(this)
        setContent {
            ConsentScreen()
        }

    }
}
